/*
 * Wraps a layout whose LinearLayout root exposes no child views, so bind has nothing to look up
 * and only checks and casts the root. The inflate overloads differ only in whether a parent
 * provides layout params and receives the view.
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

public final class PolybagKitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PolybagKitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolybagKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolybagKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.polybag_kit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolybagKitBinding bind(@NonNull View rootView) {
    // This check keeps a null root from reaching the cast, where it would pass silently, since
    // casting null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PolybagKitBinding((LinearLayout) rootView);
  }
}
