/*
 * Gives typed access to the views of one select_address_item layout: a radio button, a header, a
 * name, three address lines, an edit label and a content container under a RelativeLayout root.
 * inflate builds the tree and hands it to bind, and bind is the only path to a constructed
 * instance, so every field is non-null once an instance exists. A caller can keep the instance and
 * read the fields instead of searching the tree again.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class SelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView addressLine1;

  @NonNull
  public final FontTextView addressLine2;

  @NonNull
  public final FontTextView addressLine3;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView edit;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FontRadioButton radio;

  private SelectAddressItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView addressLine1, @NonNull FontTextView addressLine2,
      @NonNull FontTextView addressLine3, @NonNull LinearLayout content,
      @NonNull FontTextView edit, @NonNull FontTextView header, @NonNull FontTextView name,
      @NonNull FontRadioButton radio) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.content = content;
    this.edit = edit;
    this.header = header;
    this.name = name;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent to derive layout parameters from; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to compute the root's layout parameters, and attachToRoot stays false
    // so the returned view is the row root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching so the labeled break can report exactly the one
    // that came back null; the order here decides which ID is named when several are missing.
    missingId: {
      id = R.id.address_line_1;
      FontTextView addressLine1 = rootView.findViewById(R.id.address_line_1);
      if (addressLine1 == null) {
        break missingId;
      }

      id = R.id.address_line_2;
      FontTextView addressLine2 = rootView.findViewById(R.id.address_line_2);
      if (addressLine2 == null) {
        break missingId;
      }

      id = R.id.address_line_3;
      FontTextView addressLine3 = rootView.findViewById(R.id.address_line_3);
      if (addressLine3 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.edit;
      FontTextView edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      // The cast assumes the row's root is a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new SelectAddressItemBinding((RelativeLayout) rootView, addressLine1, addressLine2,
          addressLine3, content, edit, header, name, radio);
    }
    // For instance, a tree missing only edit passes the first four lookups, leaves id at
    // R.id.edit, and the message ends with the full resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
