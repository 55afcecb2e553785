/*
 * Binds the listing_autocomplete_normal layout, whose root is itself a FontTextView, so bind does
 * no child lookup and getRoot and text both return the same view.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingAutocompleteNormalBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ListingAutocompleteNormalBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAutocompleteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAutocompleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the optional addView attaches the root afterwards.
    View root = inflater.inflate(R.layout.listing_autocomplete_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAutocompleteNormalBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView, since there is no id lookup that could
    // report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root itself cast, not a child found by id; a root of another type throws
    // ClassCastException here.
    FontTextView text = (FontTextView) rootView;

    return new ListingAutocompleteNormalBinding((FontTextView) rootView, text);
  }
}
