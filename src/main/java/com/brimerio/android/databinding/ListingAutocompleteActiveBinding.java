/*
 * Binds the listing_autocomplete_active layout, a LinearLayout root with two FontTextView fields,
 * text and value. inflate creates the tree and hands its root to bind, which requires both views
 * and throws a NullPointerException naming the first missing id.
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

public final class ListingAutocompleteActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView text;

  @NonNull
  public final FontTextView value;

  private ListingAutocompleteActiveBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView text, @NonNull FontTextView value) {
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
  public static ListingAutocompleteActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAutocompleteActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.listing_autocomplete_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAutocompleteActiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // text is checked before value, so when both are missing the error names text.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListingAutocompleteActiveBinding((LinearLayout) rootView, text, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
