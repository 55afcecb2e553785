package com.brimerio.android.ui.checkout;

import com.brimerio.android.feature.googlepay.GooglePayPaymentMethod;
import com.brimerio.android.ui.framework.ScreenView;

import io.vavr.control.Option;

/**
 * Calls the checkout presenter makes on its screen.
 */
public interface CheckoutView extends ScreenView {

  /** Hides the whole form behind a progress wheel, for the first load. */
  void setContentLoading(boolean isLoading);

  /** Shows the progress bar and blocks back and place order, for later requests. */
  void setLoading(boolean isLoading);

  void bind(ViewModel model);

  /**
   * What the checkout screen shows. paymentMethod is 1 for a card, 2 Affirm, 4 PayPal and 5 Google
   * Pay; none means no payment method yet.
   */
  class ViewModel {
    public Option<Integer> paymentMethod = Option.none();
    public Option<String> affirmHeadline = Option.none();
    public Option<String> formattedAmountOfSiteCreditAvailable = Option.none();
    public boolean siteCreditIsAvailable;
    public boolean promoCodeAppliedByBrimerio;
    public Option<String> promoError = Option.none();
    public Option<String> salesTax = Option.none();
    public Option<String> formattedSubtotal = Option.none();
    public boolean showSummarySiteCredit;
    public Option<String> summarySiteCredit = Option.none();
    public boolean showSummaryCoupon;
    public Option<Double> couponDiscountApplied = Option.none();
    public String summaryCouponLabel = "";
    public boolean showSummaryPromo;
    public Option<Double> promoDiscountApplied = Option.none();
    public boolean brimerioCashIsSelected;
    public Option<String> formattedAddress = Option.none();
    public Option<String> formattedSavings = Option.none();
    public boolean showSavings;
    public int itemCount;
    public boolean totalIsZero;
    public Option<PaymentsDefaultCreditCard> paymentsDefaultCreditCard = Option.none();
    public Option<String> formattedFinalTotal = Option.none();
    public Option<GooglePayPaymentMethod> googlePayPaymentMethodDescription = Option.none();
  }
}
