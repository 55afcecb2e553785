/*
 * Binds the listing_autocomplete_inactive layout, whose FrameLayout root exposes no child views,
 * so the binding carries only the root and bind does no id lookups.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ListingAutocompleteInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingAutocompleteInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAutocompleteInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingAutocompleteInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.listing_autocomplete_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingAutocompleteInactiveBinding bind(@NonNull View rootView) {
    // With no ids to look up there is no missing-view path; a null root is rejected here with the
    // message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout; a root that is not a FrameLayout throws
    // ClassCastException.
    return new ListingAutocompleteInactiveBinding((FrameLayout) rootView);
  }
}
