/*
 * Binds shipping_state_item, a layout whose root is itself the single FontTextView, so rootView
 * and text refer to the same view. bind checks only for null and casts, with no ID lookup.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ShippingStateItemBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  @NonNull
  public final FontTextView text;

  private ShippingStateItemBinding(@NonNull FontTextView rootView, @NonNull FontTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shipping_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingStateItemBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass through, since casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FontTextView fails here with a ClassCastException; no child is
    // searched, so the text field is the root itself.
    FontTextView text = (FontTextView) rootView;

    return new ShippingStateItemBinding((FontTextView) rootView, text);
  }
}
