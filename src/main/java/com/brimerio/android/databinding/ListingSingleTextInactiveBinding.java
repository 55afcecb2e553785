/*
 * Wraps a layout whose root is a FrameLayout and that exposes no child views, so the binding holds
 * only the root. inflate creates the view, and bind checks it for null and casts it without
 * looking anything up inside it. Callers reach any content through getRoot.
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

public final class ListingSingleTextInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingSingleTextInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleTextInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root; it must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static ListingSingleTextInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_text_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleTextInactiveBinding bind(@NonNull View rootView) {
    // An explicit guard, since the non-null annotation alone does not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a FrameLayout.
    return new ListingSingleTextInactiveBinding((FrameLayout) rootView);
  }
}
