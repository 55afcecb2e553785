/*
 * Binds the manage_payment_methods_item layout under a LinearLayout root. Its children are two
 * ImageViews, a divider View, and four FontTextViews with IDs default_payment, details,
 * expired_payment and name. The inflate overloads build the view and hand it to bind. bind finds
 * the seven children by ID and builds the binding only if none is missing.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ManagePaymentMethodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardBadge;

  @NonNull
  public final ImageView check;

  @NonNull
  public final FontTextView defaultPayment;

  @NonNull
  public final FontTextView details;

  /**
   * Declared as plain View, so the divider may be any view class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView expiredPayment;

  @NonNull
  public final FontTextView name;

  /**
   * Private, and reached only from bind once every lookup has succeeded.
   */
  private ManagePaymentMethodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cardBadge, @NonNull ImageView check, @NonNull FontTextView defaultPayment,
      @NonNull FontTextView details, @NonNull View divider, @NonNull FontTextView expiredPayment,
      @NonNull FontTextView name) {
    this.rootView = rootView;
    this.cardBadge = cardBadge;
    this.check = check;
    this.defaultPayment = defaultPayment;
    this.details = details;
    this.divider = divider;
    this.expiredPayment = expiredPayment;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManagePaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManagePaymentMethodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. It is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.manage_payment_methods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManagePaymentMethodsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go card_badge, check, default_payment, details, divider, expired_payment, name, and
    // the first null breaks out with id at that ID. For example, a layout missing details stops
    // after default_payment and the message names details.
    missingId: {
      id = R.id.card_badge;
      ImageView cardBadge = rootView.findViewById(id);
      if (cardBadge == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.default_payment;
      FontTextView defaultPayment = rootView.findViewById(id);
      if (defaultPayment == null) {
        break missingId;
      }

      id = R.id.details;
      FontTextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expired_payment;
      FontTextView expiredPayment = rootView.findViewById(id);
      if (expiredPayment == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast is last, so a root that is not a LinearLayout throws ClassCastException only
      // once all children exist.
      return new ManagePaymentMethodsItemBinding((LinearLayout) rootView, cardBadge, check,
          defaultPayment, details, divider, expiredPayment, name);
    }
    // getResourceName resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
