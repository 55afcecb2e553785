/*
 * Wraps the debug drawer layout, exposing its LinearLayout root as its only view, with no child
 * fields. inflate creates the tree, and bind wraps the given root after checking it.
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

public final class DebugDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DebugDrawerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the drawer root; addView attaches it only when asked, and then
    // needs a parent.
    View root = inflater.inflate(R.layout.debug_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugDrawerBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what turns a null root into an
    // error naming the argument before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DebugDrawerBinding((LinearLayout) rootView);
  }
}
