/*
 * Wraps a FrameLayout-rooted layout that exposes no child views, so bind only guards against a
 * null root and casts it. The inflate overloads produce the view either detached or added to a
 * given parent.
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

public final class ProfileDesignersSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProfileDesignersSeparatorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDesignersSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDesignersSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_designers_separator, parent, false);
    // The view is added to the parent after inflation rather than during it, which keeps root
    // pointing at the FrameLayout instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDesignersSeparatorBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and produce a binding whose getRoot
    // returns null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileDesignersSeparatorBinding((FrameLayout) rootView);
  }
}
