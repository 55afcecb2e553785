/*
 * Wraps the toolbar_drop_shadow layout, whose root is a plain View with no children bound, and
 * exposes that root a second time as toolbarShadow.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ToolbarDropShadowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final View toolbarShadow;

  private ToolbarDropShadowBinding(@NonNull View rootView, @NonNull View toolbarShadow) {
    this.rootView = rootView;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDropShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDropShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_drop_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDropShadowBinding bind(@NonNull View rootView) {
    // No cast is applied, so any View type is accepted; only null is rejected, with a
    // NullPointerException tagged rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarDropShadowBinding(rootView, rootView);
  }
}
