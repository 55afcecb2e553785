/*
 * Presenter that builds the checkout screen's model from server answers and the user's choices,
 * and places the order. The data object holds everything shown; applyCredit and coupon are the
 * user's inputs, sent again with every totals request. Each attach runs load, which fetches
 * addresses and payments together, fills in address and payment method, then asks for totals and
 * shows the merged result. Credit and promo changes go through refreshCheckoutInfo, and placeOrder
 * either hands off to another screen or posts the purchase. The three subscriptions are each
 * cancelled before being replaced and all cancelled on detach.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.AddressesResponse;
import com.brimerio.android.domain.model.CheckoutInfoRequest;
import com.brimerio.android.domain.model.CheckoutInfoResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.domain.model.PurchaseRequest;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.feature.googlepay.FunctionsKt;
import com.brimerio.android.feature.googlepay.GooglePayPaymentMethod;
import com.brimerio.android.feature.googlepay.TGooglePayPaymentData;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.profile.SelectAddressScreen;
import com.brimerio.android.ui.purchases.OrderConfirmationScreen;
import com.brimerio.android.util.CreditCard;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import io.vavr.Tuple;
import io.vavr.control.Either;
import io.vavr.control.Option;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Drives checkout: loads the shipping address, the saved cards and the totals
 * (POST /me/checkout-info), applies a promo code or site credit, and places the order
 * (POST /purchase) with the chosen payment method. Affirm and PayPal finish on their own screens.
 */
public class CheckoutPresenter extends Presenter<CheckoutView> {
  /** Stripe does not charge less than this. */
  static final double STRIPE_MINIMUM = 0.5;

  @Inject Context context;
  @Inject Scheduler scheduler;
  @Inject Brimerio brimerio;
  @Inject UserSession userSession;
  @Inject Cart cart;
  @Inject Tracking tracking;
  @Inject Settings settings;

  /**
   * Passed into every transition back to checkout, so the Google Pay token survives trips to the
   * address and payment screens.
   */
  @Nullable final TGooglePayPaymentData googlePayPaymentData;

  CheckoutData data = new CheckoutData();
  /** Site credit requested by the user. */
  boolean applyCredit;
  /** Promo code sent with checkout-info and the purchase; null when none. */
  String coupon;
  /**
   * After the first success, later loads show the small loading bar instead of hiding the whole
   * form.
   */
  boolean loaded;
  /**
   * Keeps the checkout-started event to one per presenter, although load runs on every attach.
   */
  boolean checkoutStartedTracked;

  Subscription loadSubscription;
  Subscription checkoutInfoSubscription;
  Subscription purchaseSubscription;

  public CheckoutPresenter(@Nullable TGooglePayPaymentData googlePayPaymentData) {
    this.googlePayPaymentData = googlePayPaymentData;
  }

  @Override protected void onViewAttached(CheckoutView view) {
    // Reloading on each attach picks up changes made on the address or payment screens.
    load();
  }

  @Override protected void onViewDetached() {
    if (loadSubscription != null) loadSubscription.unsubscribe();
    if (checkoutInfoSubscription != null) checkoutInfoSubscription.unsubscribe();
    if (purchaseSubscription != null) purchaseSubscription.unsubscribe();
  }

  /** Loads address and cards, then the totals for the resulting payment method. */
  void load() {
    if (loaded) {
      getView().setLoading(true);
    } else {
      getView().setContentLoading(true);
    }
    if (loadSubscription != null) loadSubscription.unsubscribe();
    // Waits for both requests; if either fails, the whole load fails and no totals are asked for.
    loadSubscription = Observable.zip(
        brimerio.addresses(userSession.getUserId()).compose(Response.success()),
        brimerio.payments(new Request().session(userSession)).compose(Response.success()),
        (addresses, payments) -> Tuple.of(addresses, payments))
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .doOnNext(responses -> {
          setAddress(responses._1);
          // Must run before the totals request, because checkoutInfo sends the purchase type that
          // this sets.
          setPaymentMethod(responses._2);
        })
        .flatMap(responses -> checkoutInfo().subscribeOn(scheduler.network()))
        .observeOn(scheduler.ui())
        .subscribe(info -> {
          setCheckoutInfo(info);
          loaded = true;
          show();
          if (!checkoutStartedTracked) {
            checkoutStartedTracked = true;
            tracking.checkoutStarted(data, cart.getItems());
          }
        }, e -> {
          Timber.e(e, "Failed to load checkout");
          // Both indicators are cleared because either may be showing, depending on whether this
          // was the first load.
          getView().setContentLoading(false);
          getView().setLoading(false);
          showError(e);
        });
  }

  Observable<CheckoutInfoResponse> checkoutInfo() {
    // With no purchase type chosen, null is sent.
    return brimerio.checkoutInfo(new CheckoutInfoRequest(applyCredit, coupon, data.getPurchaseType().getOrNull())
        .session(userSession))
        .compose(Response.success());
  }

  /** Reloads the totals after the credit or promo changed. */
  void refreshCheckoutInfo() {
    getView().setLoading(true);
    if (checkoutInfoSubscription != null) checkoutInfoSubscription.unsubscribe();
    // Captured now, because coupon can change before the answer arrives.
    final String requestedCoupon = coupon;
    checkoutInfoSubscription = checkoutInfo()
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(info -> {
          setCheckoutInfo(info);
          // Only counts as applied when the server's answer marks the promo as applied.
          if (requestedCoupon != null && data.getPromoCodeAppliedByBrimerio().isDefined()) {
            tracking.couponApplied(requestedCoupon);
          }
          show();
        }, e -> {
          Timber.e(e, "Failed to get checkout info");
          if (requestedCoupon != null && e instanceof Brimerio.ResponseException) {
            // The code was refused: keep its error and load the totals without it.
            String error = ((Brimerio.ResponseException) e).error;
            // Retrying with coupon null cannot loop: the retry has no requested coupon, so a
            // second failure goes to showError.
            coupon = null;
            data.setPromoError(Option.of(error));
            // A refusal without a message is recorded as an empty error.
            data.setPromoAppliedByBrimerio(Either.left(error == null ? "" : error));
            refreshCheckoutInfo();
          } else {
            getView().setLoading(false);
            showError(e);
          }
        });
  }

  void setAddress(AddressesResponse response) {
    AddressesResponse.Address address = null;
    if (response.addresses != null) {
      for (AddressesResponse.Address a : response.addresses) {
        // Takes the first address unless a default buying address exists, which wins and ends the
        // loop; [A, B default, C] gives B, [A, C] gives A.
        if (address == null || a.isDefaultBuying()) address = a;
        if (a.isDefaultBuying()) break;
      }
    }
    data.setUserHasAtLeastOneAddress(address != null);
    data.setShippingAddress(Option.of(address));
    data.setAddressId(Option.of(address).map(a -> a.id));
    // The name needs at least two words: "Ann Lee" passes, " Ann " splits to one word and fails.
    data.setAddressNameIsValid(address != null && address.name != null
        && address.name.trim().split("\\s+").length > 1);
    data.setFormattedAddress(Option.of(address).map(a -> {
      StringBuilder text = new StringBuilder();
      // Name and second street line appear only when non-empty; the first street line and city
      // line are always written.
      if (!TextUtils.isEmpty(a.name)) text.append(a.name).append('\n');
      text.append(a.street1).append('\n');
      if (!TextUtils.isEmpty(a.street2)) text.append(a.street2).append('\n');
      text.append(context.getString(R.string.address_book_city_state_zip, a.city, a.state, a.zip));
      return text.toString();
    }));
  }

  /**
   * The purchase type follows the method chosen on the payment methods screen; a card needs a
   * default card, Google Pay needs the payment data it was started with.
   */
  void setPaymentMethod(PaymentsResponse response) {
    PaymentsResponse.Payment card = response.getDefaultPayment();
    data.setDefaultCreditCardPaymentId(Option.of(card).map(c -> c.id));
    data.setPaymentsDefaultCreditCard(Option.of(card).map(c -> {
      CreditCard type = CreditCard.valueOfBrand(c.brand);
      // The label is the brand's name, " ..", then the last four digits.
      return new PaymentsDefaultCreditCard(c.id, context.getString(type.name) + " .." + c.lastFour, type.badge);
    }));

    Integer purchaseType = null;
    GooglePayPaymentMethod googlePayMethod = null;
    // A Google Pay token takes precedence over the saved setting.
    if (googlePayPaymentData != null && googlePayPaymentData.getHasToken()) {
      purchaseType = PurchaseRequest.PURCHASE_TYPE_GOOGLE_PAY;
      googlePayMethod = FunctionsKt.googlePayPaymentMethod(googlePayPaymentData);
    } else {
      switch (settings.getCheckoutPaymentMethod()) {
        case Settings.PAYMENT_METHOD_AFFIRM:
          purchaseType = PurchaseRequest.PURCHASE_TYPE_AFFIRM;
          break;
        case Settings.PAYMENT_METHOD_PAYPAL:
          purchaseType = PurchaseRequest.PURCHASE_TYPE_PAYPAL_EXPRESS;
          break;
        case Settings.PAYMENT_METHOD_GOOGLE_PAY:
          // Google Pay chosen but no token available leaves the purchase type empty.
          break;
        default:
          // The card type needs a default card; without one no purchase type is set.
          if (card != null) purchaseType = PurchaseRequest.PURCHASE_TYPE_CREDIT_CARD;
      }
    }
    data.setPurchaseType(Option.of(purchaseType));
    data.setGooglePayPaymentMethodDescription(Option.of(googlePayMethod));
    data.setItemCount(cart.getCheckout().getCount());
  }

  /**
   * Takes the totals, credit, Affirm estimate and discount of the answer, keeping this data's
   * address, payment and promo error.
   */
  void setCheckoutInfo(CheckoutInfoResponse info) {
    CheckoutData fresh = new CheckoutData();
    // The purchase type is copied so the merge does not lose it, since the answer carries none.
    fresh.setPurchaseType(data.getPurchaseType());

    CheckoutInfoResponse.Totals totals = info.getTotals();
    if (totals != null) {
      fresh.setFinalTotal(Option.of(totals.getFinal()));
      fresh.setFormattedFinalTotal(Option.of(totals.getFinalFormatted()));
      fresh.setSubtotal(Option.of(totals.getSubtotal()));
      fresh.setFormattedSubtotal(Option.of(totals.getSubtotalFormatted()));
      fresh.setDiscount(Option.of(totals.getDiscount()));
      fresh.setDiscountFormatted(Option.of(totals.getDiscountFormatted()));
      fresh.setSalesTax(Option.of(totals.getSalesTax()));
      fresh.setFormattedSalesTax(Option.of(totals.getSalesTaxFormatted()));
      fresh.setSavings(Option.of(totals.getSavings()));
      fresh.setFormattedSavings(Option.of(totals.getSavingsFormatted()));
      fresh.setDisplayShipping(Option.of(totals.getDisplayShipping()));
      fresh.setTotalIsZero(totals.isTotalZero());
      // Null counts as below; e.g. 0.49 is false and 0.5 is true.
      fresh.setFinalTotalIsAboveStripeMinimum(totals.getFinal() != null && totals.getFinal() >= STRIPE_MINIMUM);
    }

    CheckoutInfoResponse.SiteCredit siteCredit = info.getSiteCredit();
    if (siteCredit != null) {
      fresh.setSiteCreditIsAvailable(siteCredit.isAvailable());
      fresh.setAmountOfSiteCreditAvailable(Option.of(siteCredit.getTotal()));
      fresh.setFormattedAmountOfSiteCreditAvailable(Option.of(siteCredit.getTotalFormatted()));
      // Credit counts as used only when the user asked for it and the answer reports a positive
      // used amount.
      boolean used = applyCredit && siteCredit.getUsed() != null && siteCredit.getUsed() > 0;
      fresh.setBrimerioCashIsAppliedByBrimerio(used);
      fresh.setSiteCreditAppliedByBrimerio(used ? Option.of(siteCredit.getUsedFormatted()) : Option.none());
    }

    CheckoutInfoResponse.Affirm affirm = info.getAffirm();
    if (affirm != null) {
      fresh.setAffirmHeadline(Option.of(affirm.getEstimate()).flatMap(e -> Option.of(e.getHeadline())));
    }

    CheckoutInfoResponse.Discount.Applied applied = info.getDiscount() == null ? null : info.getDiscount().getApplied();
    // A discount matches the user's code when it names no code or the same code ignoring case,
    // e.g. "save10" against "SAVE10"; any other applied discount is recorded as a coupon from the
    // server instead.
    if (applied != null && coupon != null
        && (applied.getCouponCode() == null || applied.getCouponCode().equalsIgnoreCase(coupon))) {
      fresh.setPromoAppliedByBrimerio(Either.<String, Option<CheckoutInfoResponse.Discount.Applied>>right(Option.of(applied)));
      fresh.setPromoCodeAppliedByBrimerio(Option.of(coupon));
    } else if (applied != null) {
      fresh.setCouponAppliedByBrimerio(Option.of(applied));
    }

    CheckoutInfoResponse.Segment segment = info.getSegment();
    if (segment != null) {
      fresh.setTrackingRevenue(Option.of(segment.getRevenue()));
      fresh.setTrackingShipping(Option.of(segment.getShipping()));
      fresh.setTrackingValue(Option.of(segment.getValue()));
    }

    data = CheckoutData.Companion.merge(fresh, data);
    // Set after the merge from the fresh answer, so the label follows this answer's coupon.
    data.setLabelOfCouponAppliedByBrimerio(fresh.getCouponAppliedByBrimerio().flatMap(a -> Option.of(a.getLabel())));
  }

  void show() {
    getView().bind(data.getModel());
    getView().setContentLoading(false);
    getView().setLoading(false);
  }

  void showError(Throwable e) {
    // Shows the server's own message when it has one, otherwise a generic error.
    if (e instanceof Brimerio.ResponseException && !TextUtils.isEmpty(((Brimerio.ResponseException) e).error)) {
      getView().showSnackbar(((Brimerio.ResponseException) e).error);
    } else {
      getView().showSnackbar(R.string.encountered_internal_error);
    }
  }

  /** Typing a promo code gives up site credit: the two are not combined. */
  public void couponEntered() {
    tracking.couponEntered();
    if (applyCredit) {
      applyCredit = false;
      refreshCheckoutInfo();
    }
  }

  public void applyCoupon(String code) {
    // A blank code clears the coupon; "  ab " is sent as "ab". The old promo error is cleared
    // before the request.
    coupon = TextUtils.isEmpty(code) || TextUtils.getTrimmedLength(code) == 0 ? null : code.trim();
    data.setPromoError(Option.none());
    refreshCheckoutInfo();
  }

  public void toggleApplyBrimerioCash() {
    // Without available credit the toggle does nothing and no request is made.
    if (!data.getSiteCreditIsAvailable()) return;
    applyCredit = !applyCredit;
    refreshCheckoutInfo();
  }

  public void address() {
    Option<AddressesResponse.Address> address = data.getShippingAddress();
    // A usable address opens the selection list; a missing address or one-word name opens the edit
    // form instead, with the current id or null for a new one.
    if (address.isDefined() && data.getAddressNameIsValid()) {
      getView().startActivity(SelectAddressScreen.createTransition(context, "buying", "checkout",
          null, CheckoutScreen.createTransition(context, googlePayPaymentData)));
    } else {
      getView().startActivity(AddressScreen.createTransition(context, address.map(a -> a.id).getOrNull(),
          "buying", "checkout", null, CheckoutScreen.createTransition(context, googlePayPaymentData),
          true, address.isDefined()));
    }
  }

  public void paymentMethods() {
    // An unknown final total is passed as 0.
    getView().startActivity(PaymentMethodsScreen.createTransition(context, data.getFinalTotal().getOrElse(0d),
        "checkout", data.getGooglePayPaymentMethodDescription().getOrNull(), null,
        CheckoutScreen.createTransition(context, googlePayPaymentData)));
  }

  public void placeOrder() {
    // Without a usable address the order is not sent; the user is taken to fix the address first.
    if (!data.getUserHasAtLeastOneAddress() || !data.getAddressNameIsValid()) {
      address();
      return;
    }

    Option<Integer> type = data.getPurchaseType();
    // This purchase type is finished on its own screen, so no purchase request is sent from here.
    if (type.contains(PurchaseRequest.PURCHASE_TYPE_AFFIRM)) {
      getView().startActivity(AffirmScreen.createTransition(context, applyCredit, coupon,
          data.getTrackingRevenue(), OrderConfirmationScreen.createTransition(context)));
      return;
    }

    // With no purchase type set, the order is sent as a site-credit purchase.
    final int purchaseType = type.getOrElse(PurchaseRequest.PURCHASE_TYPE_BRIMERIO_CREDIT);
    PurchaseRequest request = PurchaseRequest.builder()
        .purchaseType(purchaseType)
        .paymentId(purchaseType == PurchaseRequest.PURCHASE_TYPE_CREDIT_CARD
            ? data.getDefaultCreditCardPaymentId().getOrNull() : null)
        .purchaseToken(purchaseType == PurchaseRequest.PURCHASE_TYPE_GOOGLE_PAY && googlePayPaymentData != null
            ? googlePayPaymentData.getToken() : null)
        .coupon(coupon)
        .applyCredit(applyCredit)
        .build()
        .session(userSession);

    getView().setLoading(true);
    if (purchaseSubscription != null) purchaseSubscription.unsubscribe();
    // Items are read before the request, so tracking reports the bag as ordered even though
    // cart.sync runs afterwards.
    final List<Item> items = cart.getItems();
    purchaseSubscription = brimerio.purchase(request)
        .compose(Response.success())
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(response -> {
          // For PayPal the answer carries a URL to finish payment, and this screen stays, so
          // loading is turned off.
          if (purchaseType == PurchaseRequest.PURCHASE_TYPE_PAYPAL_EXPRESS) {
            getView().setLoading(false);
            getView().startActivity(UrlScreen.createPayPalTransition(context, response.paypalUrl));
            return;
          }
          // The site-credit fallback, chosen when no purchase type was set, is not tracked as a
          // placed order.
          if (type.isDefined()) {
            tracking.placeOrder(data, items, new Tracking.Bag()
                .count(items.size())
                .subtotal(data.getSubtotal().getOrElse(0d))
                .shipping(data.getDisplayShipping().getOrElse(0d))
                .bagItems(items.stream().map(i -> new Tracking.Bag.BagItem().id(i.id).askingPrice(i.askingPrice))
                    .toArray(Tracking.Bag.BagItem[]::new))
                .isLoggedIn(true), response.orderId);
          }
          cart.sync();
          getView().startActivity(OrderConfirmationScreen.createTransition(context));
        }, e -> {
          Timber.e(e, "Failed to place order");
          getView().setLoading(false);
          showError(e);
        });
  }
}
