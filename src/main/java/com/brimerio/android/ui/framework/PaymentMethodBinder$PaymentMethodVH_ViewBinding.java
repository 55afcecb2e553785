/*
 * Java binding class for ButterKnife that connects a PaymentMethodVH to the views of one inflated
 * list item. The constructor finds each required view by id and stores it in the matching holder
 * field. unbind clears those fields and the stored holder, so it can run only once per binding.
 */
package com.brimerio.android.ui.framework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class PaymentMethodBinder$PaymentMethodVH_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind checks for null to tell that bindings
   * were already released.
   */
  private PaymentMethodBinder.PaymentMethodVH target;

  public PaymentMethodBinder$PaymentMethodVH_ViewBinding(PaymentMethodBinder.PaymentMethodVH target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field in the quoted string if the id is not
    // in the layout, so every view listed here must exist in the item layout.
    target.cardBadge = Utils.findRequiredViewAsType(source, R.id.card_badge, "field 'cardBadge'", ImageView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.defaultPayment = Utils.findRequiredView(source, R.id.default_payment, "field 'defaultPayment'");
    target.expiredPayment = Utils.findRequiredView(source, R.id.expired_payment, "field 'expiredPayment'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    PaymentMethodBinder.PaymentMethodVH target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardBadge = null;
    target.check = null;
    target.name = null;
    target.details = null;
    target.defaultPayment = null;
    target.expiredPayment = null;
    target.divider = null;
  }
}
