/*
 * Wraps the purchase_return_reason_item layout, whose root is itself a FontRadioButton. The
 * binding therefore holds no child references, and bind performs no id lookups.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;

public final class PurchaseReturnReasonItemBinding implements ViewBinding {
  @NonNull
  private final FontRadioButton rootView;

  private PurchaseReturnReasonItemBinding(@NonNull FontRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseReturnReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_return_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseReturnReasonItemBinding bind(@NonNull View rootView) {
    // No resource id is involved here, so a null root fails with the bare message "rootView"
    // instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view passed in is not a FontRadioButton, so bind
    // accepts only that type.
    return new PurchaseReturnReasonItemBinding((FontRadioButton) rootView);
  }
}
