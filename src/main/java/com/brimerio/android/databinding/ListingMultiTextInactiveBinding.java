/*
 * Wraps the listing_multi_text_inactive layout, whose root is a FrameLayout with no child views
 * exposed, so the holder carries only the root that getRoot returns. inflate creates the view and
 * bind casts it.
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

public final class ListingMultiTextInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingMultiTextInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingMultiTextInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingMultiTextInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps the returned view the FrameLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.listing_multi_text_inactive, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingMultiTextInactiveBinding bind(@NonNull View rootView) {
    // There is no findViewById call to touch the root, and a cast lets null through. Without this
    // check a null root would be stored and break the @NonNull contract of getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListingMultiTextInactiveBinding((FrameLayout) rootView);
  }
}
