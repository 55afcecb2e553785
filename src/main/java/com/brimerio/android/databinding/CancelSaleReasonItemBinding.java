/*
 * Wraps the cancel_sale_reason_item layout, whose root is itself a FontRadioButton, so there are
 * no child views to look up. bind checks the root for null and casts it, and inflate creates the
 * button and passes it to bind.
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

/**
 * Generated binding for the layout R.layout#cancel_sale_reason_item.
 */
@SuppressWarnings("all")
public final class CancelSaleReasonItemBinding implements ViewBinding {
  @NonNull
  private final FontRadioButton rootView;

  private CancelSaleReasonItemBinding(@NonNull FontRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FontRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelSaleReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelSaleReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the value handed to bind is the button and not
    // the parent.
    View root = inflater.inflate(R.layout.cancel_sale_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelSaleReasonItemBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would become a binding holding
    // null; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FontRadioButton throws ClassCastException here.
    return new CancelSaleReasonItemBinding((FontRadioButton) rootView);
  }
}
