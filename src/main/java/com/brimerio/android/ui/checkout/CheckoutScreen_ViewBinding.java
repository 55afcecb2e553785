/*
 * Binds the checkout screen's view fields to views found under a root view and connects seven
 * clickable views to the screen's action methods. The constructor looks up every required id in
 * turn and fails at the first one missing or of the wrong type, so the layout and the field types
 * must agree. Clickable views are also kept in this binding's own fields, because two pairs of
 * them have no field on the screen and unbind still has to detach their listeners. Each binding is
 * meant to be unbound once, after which the screen's view fields are null.
 */
package com.brimerio.android.ui.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;

public class CheckoutScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. Null means unbind has already run, and a second unbind
   * then throws.
   */
  private CheckoutScreen target;

  /**
   * Each of the seven click fields keeps a view only so that unbind can remove its listener. The
   * screen's own field for the same view is already null by then.
   */
  private View brimerioCashGroupClick;

  private View promoApplyClick;

  private View placeOrderClick;

  /**
   * These four views have no field on the screen, so this binding holds the only reference to
   * them.
   */
  private View addressGroupClick;

  private View changeAddressClick;

  private View paymentMethodClick;

  private View changePaymentMethodClick;

  public CheckoutScreen_ViewBinding(final CheckoutScreen target) {
    // The window's decor view is the search root here, so the screen's layout must already be
    // installed in its window. If it is not, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description goes into the error that a required lookup throws when an id is
   * missing, so a failure names the field or method that could not be bound.
   */
  public CheckoutScreen_ViewBinding(final CheckoutScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressWheel = Utils.findRequiredView(source, R.id.progress_wheel, "field 'progressWheel'");
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    View view;
    // The same view is both stored on the screen and kept here for the listener, which is why the
    // description names a field and a method.
    view = Utils.findRequiredView(source, R.id.brimerio_cash_group, "field 'brimerioCashGroup' and method 'brimerioCash'");
    target.brimerioCashGroup = view;
    brimerioCashGroupClick = view;
    // The debouncing listener drops further clicks that arrive before the main thread posts again.
    // This keeps one burst of taps to a single brimerioCash() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brimerioCash();
      }
    });
    target.brimerioCashCheck = Utils.findRequiredViewAsType(source, R.id.brimerio_cash_check, "field 'brimerioCashCheck'", ImageView.class);
    target.brimerioCash = Utils.findRequiredViewAsType(source, R.id.brimerio_cash, "field 'brimerioCash'", TextView.class);
    target.promo = Utils.findRequiredViewAsType(source, R.id.promo, "field 'promo'", TextInputLayout.class);
    // The promo apply view is bound like the cash group: it is stored on the screen, kept here for
    // the listener and routed to applyPromo().
    view = Utils.findRequiredView(source, R.id.promo_apply, "field 'promoApply' and method 'applyPromo'");
    target.promoApply = view;
    promoApplyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromo();
      }
    });
    target.couponDetails = Utils.findRequiredViewAsType(source, R.id.coupon_details, "field 'couponDetails'", TextView.class);
    target.promoItems = Utils.findRequiredViewAsType(source, R.id.promo_items, "field 'promoItems'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.place_order, "field 'placeOrder' and method 'placeOrder'");
    // castView checks that the found view is the app's own Button widget rather than a plain view.
    // A layout using any other type fails here with the 'placeOrder' description.
    target.placeOrder = Utils.castView(view, R.id.place_order, "field 'placeOrder'", Button.class);
    placeOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placeOrder();
      }
    });
    target.promoCheckmark = Utils.findRequiredViewAsType(source, R.id.promo_check, "field 'promoCheckmark'", ImageView.class);
    target.summarySubtotal = Utils.findRequiredView(source, R.id.summary_subtotal, "field 'summarySubtotal'");
    target.summaryShipping = Utils.findRequiredView(source, R.id.summary_shipping, "field 'summaryShipping'");
    target.summaryBrimerioCash = Utils.findRequiredView(source, R.id.summary_brimerio_cash, "field 'summaryBrimerioCash'");
    target.summaryPromo = Utils.findRequiredView(source, R.id.summary_promo, "field 'summaryPromo'");
    target.summaryCoupon = Utils.findRequiredView(source, R.id.summary_coupon, "field 'summaryCoupon'");
    target.summarySubtotalAmount = Utils.findRequiredViewAsType(source, R.id.summary_subtotal_amount, "field 'summarySubtotalAmount'", TextView.class);
    target.summarySalesTaxAmount = Utils.findRequiredViewAsType(source, R.id.summary_sales_tax_amount, "field 'summarySalesTaxAmount'", TextView.class);
    target.summaryBrimerioCashAmount = Utils.findRequiredViewAsType(source, R.id.summary_brimerio_cash_amount, "field 'summaryBrimerioCashAmount'", TextView.class);
    target.summaryPromoAmount = Utils.findRequiredViewAsType(source, R.id.summary_promo_amount, "field 'summaryPromoAmount'", TextView.class);
    target.summaryCouponAmount = Utils.findRequiredViewAsType(source, R.id.summary_coupon_amount, "field 'summaryCouponAmount'", TextView.class);
    target.summaryCouponTitle = Utils.findRequiredViewAsType(source, R.id.summary_coupon_title, "field 'summaryCouponTitle'", TextView.class);
    target.creditCard = Utils.findRequiredView(source, R.id.credit_card, "field 'creditCard'");
    target.cardBadge = Utils.findRequiredViewAsType(source, R.id.card_badge, "field 'cardBadge'", ImageView.class);
    target.cardTitle = Utils.findRequiredViewAsType(source, R.id.card_title, "field 'cardTitle'", TextView.class);
    target.affirm = Utils.findRequiredView(source, R.id.affirm, "field 'affirm'");
    target.affirmPriceEstimate = Utils.findRequiredViewAsType(source, R.id.price_estimate, "field 'affirmPriceEstimate'", TextView.class);
    target.googlePayGroup = Utils.findRequiredView(source, R.id.google_pay_group, "field 'googlePayGroup'");
    target.googlePayDetails = Utils.findRequiredViewAsType(source, R.id.google_pay_payment, "field 'googlePayDetails'", TextView.class);
    target.googlePayEmail = Utils.findRequiredViewAsType(source, R.id.google_pay_email, "field 'googlePayEmail'", TextView.class);
    target.payPal = Utils.findRequiredView(source, R.id.paypal, "field 'payPal'");
    target.addPaymentMethod = Utils.findRequiredView(source, R.id.add_payment_method, "field 'addPaymentMethod'");
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", TextView.class);
    target.orderItems = Utils.findRequiredViewAsType(source, R.id.order_items, "field 'orderItems'", TextView.class);
    // Both the address group and the change-address view call address(), so tapping either one
    // opens the same flow.
    view = Utils.findRequiredView(source, R.id.address_group, "method 'address'");
    addressGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_address, "method 'address'");
    changeAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    // The payment method row and its change button both call paymentMethod(), as the two address
    // views call address().
    view = Utils.findRequiredView(source, R.id.payment_method, "method 'paymentMethod'");
    paymentMethodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethod();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_payment_method, "method 'paymentMethod'");
    changePaymentMethodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.paymentMethod();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target into a local and nulling the field first lets the method clear the
    // screen's fields while making any later unbind throw.
    CheckoutScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressWheel = null;
    target.progressBar = null;
    target.content = null;
    target.address = null;
    target.brimerioCashGroup = null;
    target.brimerioCashCheck = null;
    target.brimerioCash = null;
    target.promo = null;
    target.promoApply = null;
    target.couponDetails = null;
    target.promoItems = null;
    target.placeOrder = null;
    target.promoCheckmark = null;
    target.summarySubtotal = null;
    target.summaryShipping = null;
    target.summaryBrimerioCash = null;
    target.summaryPromo = null;
    target.summaryCoupon = null;
    target.summarySubtotalAmount = null;
    target.summarySalesTaxAmount = null;
    target.summaryBrimerioCashAmount = null;
    target.summaryPromoAmount = null;
    target.summaryCouponAmount = null;
    target.summaryCouponTitle = null;
    target.creditCard = null;
    target.cardBadge = null;
    target.cardTitle = null;
    target.affirm = null;
    target.affirmPriceEstimate = null;
    target.googlePayGroup = null;
    target.googlePayDetails = null;
    target.googlePayEmail = null;
    target.payPal = null;
    target.addPaymentMethod = null;
    target.orderTotal = null;
    target.orderItems = null;

    // Listeners are removed through the kept views because the screen fields were nulled above and
    // four of these views never had a screen field.
    brimerioCashGroupClick.setOnClickListener(null);
    brimerioCashGroupClick = null;
    promoApplyClick.setOnClickListener(null);
    promoApplyClick = null;
    placeOrderClick.setOnClickListener(null);
    placeOrderClick = null;
    addressGroupClick.setOnClickListener(null);
    addressGroupClick = null;
    changeAddressClick.setOnClickListener(null);
    changeAddressClick = null;
    paymentMethodClick.setOnClickListener(null);
    paymentMethodClick = null;
    changePaymentMethodClick.setOnClickListener(null);
    changePaymentMethodClick = null;
  }
}
