/*
 * Wraps a layout whose root is a FrameLayout and that exposes no child fields, so the binding
 * keeps only that root. inflate builds the view and passes it to bind. bind rejects null and casts
 * the view; it looks up no children, so anything inside the frame is reached through getRoot.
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

public final class ListingSingleTextImageInactiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListingSingleTextImageInactiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingSingleTextImageInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise the root is added to it.
   */
  @NonNull
  public static ListingSingleTextImageInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_single_text_image_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingSingleTextImageInactiveBinding bind(@NonNull View rootView) {
    // Rejects null at run time, which the parameter annotation does not do by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ListingSingleTextImageInactiveBinding((FrameLayout) rootView);
  }
}
