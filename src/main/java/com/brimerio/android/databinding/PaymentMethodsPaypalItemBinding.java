/*
 * Wraps an inflated layout whose root is a CardView and gives typed access to its one
 * FontTextView-free child, the radio button. Both inflate overloads end in bind, which looks the
 * radio up by id. bind then either builds the immutable holder or throws a NullPointerException
 * naming the absent id, so a caller never gets a binding with a null field.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;

public final class PaymentMethodsPaypalItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontRadioButton radio;

  private PaymentMethodsPaypalItemBinding(@NonNull CardView rootView,
      @NonNull FontRadioButton radio) {
    this.rootView = rootView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsPaypalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodsPaypalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. With attachToParent true, parent must not be null, or
    // the addView call throws.
    View root = inflater.inflate(R.layout.payment_methods_paypal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodsPaypalItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type fails here with
      // a ClassCastException.
      return new PaymentMethodsPaypalItemBinding((CardView) rootView, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
