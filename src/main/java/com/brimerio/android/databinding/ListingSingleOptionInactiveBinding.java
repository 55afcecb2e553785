/*
 * Wraps a layout whose root is a FrameLayout and that exposes no child views, so the binding holds
 * only the root. inflate creates the view, and bind checks it for null and casts it. Nothing
 * inside the tree is looked up, so any children the layout has are reached only through getRoot.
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

public final class ListingSingleOptionInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingSingleOptionInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleOptionInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; when attachToParent is true, parent must be
   * non-null because its addView is called.
   */
  @NonNull
  public static ListingSingleOptionInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_option_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleOptionInactiveBinding bind(@NonNull View rootView) {
    // Guards against null at run time, since the non-null annotation alone does not prevent it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ListingSingleOptionInactiveBinding((FrameLayout) rootView);
  }
}
