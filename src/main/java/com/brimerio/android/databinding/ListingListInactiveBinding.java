/*
 * Wraps the listing_list_inactive layout, whose FrameLayout root is the only view the binding
 * keeps. bind does no lookups: it just checks the root for null and casts it.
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

public final class ListingListInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingListInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.listing_list_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListInactiveBinding bind(@NonNull View rootView) {
    // The check is explicit because nothing here dereferences rootView. Without it, a null root
    // would pass the cast and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListingListInactiveBinding((FrameLayout) rootView);
  }
}
