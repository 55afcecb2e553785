/*
 * Binds one saved card row: a RelativeLayout root with a badge image, a card text view, a
 * default-payment text view and a FontRadioButton. The inflate overloads inflate
 * R.layout.payment_methods_credit_cards_item_item and defer to bind. bind finds the four children
 * and builds the binding through the private constructor. Because bind accepts any already
 * inflated view, one row layout can be bound many times, with one binding for each inflated row.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class PaymentMethodsCreditCardsItemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final FontTextView card;

  @NonNull
  public final FontTextView defaultPaymentMethod;

  @NonNull
  public final FontRadioButton radio;

  private PaymentMethodsCreditCardsItemItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView badge, @NonNull FontTextView card,
      @NonNull FontTextView defaultPaymentMethod, @NonNull FontRadioButton radio) {
    this.rootView = rootView;
    this.badge = badge;
    this.card = card;
    this.defaultPaymentMethod = defaultPaymentMethod;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsCreditCardsItemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached, with parent used only for its layout parameters. If
   * attachToParent is true, addView attaches it to parent before binding.
   */
  @NonNull
  public static PaymentMethodsCreditCardsItemItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_credit_cards_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run badge, card, default_payment_method, radio, with id updated first each time. A
   * null result breaks out of the block with id naming the first absent view. For example, if
   * default_payment_method is missing, that name appears in the exception and radio is not
   * searched.
   */
  @NonNull
  public static PaymentMethodsCreditCardsItemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.card;
      FontTextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.default_payment_method;
      FontTextView defaultPaymentMethod = rootView.findViewById(id);
      if (defaultPaymentMethod == null) {
        break missingId;
      }

      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found. A root of another
      // class throws ClassCastException here.
      return new PaymentMethodsCreditCardsItemItemBinding((RelativeLayout) rootView, badge, card,
          defaultPaymentMethod, radio);
    }
    // getResourceName resolves the integer ID to a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
