/*
 * Wraps the cancel_sale_warning layout, whose FrameLayout root has no views bound by id. bind only
 * rejects a null root and casts it, and inflate builds the layout and passes it to bind.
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

/**
 * Generated binding for the layout R.layout#cancel_sale_warning.
 */
@SuppressWarnings("all")
public final class CancelSaleWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CancelSaleWarningBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and then added to the parent by hand only if attachToParent is
    // set, so bind always gets the FrameLayout.
    View root = inflater.inflate(R.layout.cancel_sale_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleWarningBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and yield a binding holding null, because
    // no lookup runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new CancelSaleWarningBinding((FrameLayout) rootView);
  }
}
