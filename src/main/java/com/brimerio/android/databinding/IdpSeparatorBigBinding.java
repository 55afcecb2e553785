/*
 * Wraps the idp_separator_big layout, which exposes no child views, so the binding holds only its
 * LinearLayout root; inflate creates the tree and bind wraps it.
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

public final class IdpSeparatorBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IdpSeparatorBigBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpSeparatorBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpSeparatorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idp_separator_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpSeparatorBigBinding bind(@NonNull View rootView) {
    // Explicit null check because no findViewById call follows that would fail first; the cast
    // below then requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IdpSeparatorBigBinding((LinearLayout) rootView);
  }
}
