/*
 * Binds one payment option card: a CardView root holding an email text view, a LinearLayout group,
 * a logo image, a payment text view and a FontRadioButton. inflate builds
 * R.layout.payment_methods_google_pay_item and passes the root to bind. bind looks up the five
 * children by ID and stores them through the private constructor. Every field in a returned
 * binding is set and cannot be reassigned.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;

public final class PaymentMethodsGooglePayItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FontTextView email;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FontTextView payment;

  @NonNull
  public final FontRadioButton radio;

  private PaymentMethodsGooglePayItemBinding(@NonNull CardView rootView,
      @NonNull FontTextView email, @NonNull LinearLayout group, @NonNull ImageView logo,
      @NonNull FontTextView payment, @NonNull FontRadioButton radio) {
    this.rootView = rootView;
    this.email = email;
    this.group = group;
    this.logo = logo;
    this.payment = payment;
    this.radio = radio;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodsGooglePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation leaves the view detached, so parent only contributes layout parameters.
   * attachToParent true leads to an addView call on parent, which must then be non-null, before
   * the view is bound.
   */
  @NonNull
  public static PaymentMethodsGooglePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_methods_google_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run email, group, logo, payment, radio, and id holds the ID being searched.
   * The first null breaks out, and id then names that view. For example, with email and group
   * present but no logo, the message names logo, and payment and radio are never searched. A view
   * with the right ID but the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static PaymentMethodsGooglePayItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.email;
      FontTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.group;
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payment;
      FontTextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.radio;
      FontRadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The CardView cast of the root runs last, so it is reached only when every child exists.
      return new PaymentMethodsGooglePayItemBinding((CardView) rootView, email, group, logo,
          payment, radio);
    }
    // The integer ID becomes its resource name so the NullPointerException says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
