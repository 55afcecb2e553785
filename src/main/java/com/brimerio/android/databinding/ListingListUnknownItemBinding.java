/*
 * Wraps the listing_list_unknown_item layout, a FrameLayout root with no bound children. bind only
 * null-checks and casts the root, and the holder exposes it through getRoot.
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

public final class ListingListUnknownItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingListUnknownItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingListUnknownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingListUnknownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching goes through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.listing_list_unknown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingListUnknownItemBinding bind(@NonNull View rootView) {
    // Explicit, because the cast accepts null and no lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListingListUnknownItemBinding((FrameLayout) rootView);
  }
}
