/*
 * Wraps the idp_separator layout, whose root has no bound children; inflate builds it and bind
 * wraps whatever view it is given.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class IdpSeparatorBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind needs no cast and accepts a root of any view class.
   */
  @NonNull
  private final View rootView;

  private IdpSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IdpSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdpSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.idp_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdpSeparatorBinding bind(@NonNull View rootView) {
    // The only failure path: a null root throws here with the message rootView, since no lookup
    // follows that would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IdpSeparatorBinding(rootView);
  }
}
