/*
 * Holds typed references to the text and value FontTextViews inside the listing_list_active
 * layout's LinearLayout root. inflate builds the tree and passes it to bind, which finds both
 * children by id in that order. bind then either returns the holder or throws, naming the first id
 * it could not find.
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

public final class ListingListActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView value;

  private ListingListActiveBinding(@NonNull LinearLayout rootView, @NonNull FontTextView text,
      @NonNull FontTextView value) {
    this.rootView = rootView;
    this.text = text;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens separately, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listing_list_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListActiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so the lines after it run only when a
    // lookup failed, with id naming that lookup.
    missingId: {
      id = R.id.text;
      FontTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ListingListActiveBinding((LinearLayout) rootView, text, value);
    }
    // For example, a tree that has text but not value passes the first check and reports value, as
    // a name of the form package:id/value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
