/*
 * Binds the address_book_item layout: inflate builds the tree, and bind looks up the six text
 * views by id and returns a binding that holds them along with the root. The root serves twice, as
 * the private root and as the public content field, so both refer to the same LinearLayout. A
 * failed lookup stops binding and reports the first absent id in lookup order. A root of another
 * type fails on a cast instead.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class AddressBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView addressLine1;

  @NonNull
  public final FontTextView addressLine2;

  @NonNull
  public final FontTextView addressLine3;

  @NonNull
  public final FontTextView addressName;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontTextView footer;

  @NonNull
  public final FontTextView header;

  /**
   * bind passes the same object for both rootView and content.
   */
  private AddressBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView addressLine1, @NonNull FontTextView addressLine2,
      @NonNull FontTextView addressLine3, @NonNull FontTextView addressName,
      @NonNull LinearLayout content, @NonNull FontTextView footer, @NonNull FontTextView header) {
    this.rootView = rootView;
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.addressLine3 = addressLine3;
    this.addressName = addressName;
    this.content = content;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and left detached; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params here; attaching happens on the next line,
    // so bind works on the inflated root.
    View root = inflater.inflate(R.layout.address_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named.
    int id;
    // id is assigned just before each lookup, so after a break it holds the id of the view that
    // was null.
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

      id = R.id.address_name;
      FontTextView addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        break missingId;
      }

      // content needs no lookup or null check because it is the root itself, so it sets no id.
      // This cast runs before the footer and header lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when those views exist.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer;
      FontTextView footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new AddressBookItemBinding((LinearLayout) rootView, addressLine1, addressLine2,
          addressLine3, addressName, content, footer, header);
    }
    // Example: with address_line_3 absent, the first two lookups pass, id is set to
    // address_line_3, the break fires, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
