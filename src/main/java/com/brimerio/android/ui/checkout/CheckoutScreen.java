/*
 * Shows the checkout page and forwards user taps to its presenter, which redraws the page by
 * passing a ViewModel to bind. Views are bound once in onCreate. The reactive wiring is built anew
 * in each onStart and torn down in onStop through one CompositeSubscription. Two BehaviorSubjects
 * hold shared state: the loading flag shows the progress bar and blocks back navigation, and
 * together with the place-order flag set by bind it decides whether the place-order button is
 * enabled. createTransition builds the opening intent, which can carry Google Pay data that
 * createPresenter reads back.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.feature.googlepay.TGooglePayPaymentData;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.util.Drawables;
import com.brimerio.android.util.Utils;

import io.vavr.API;
import io.vavr.Patterns;
import io.vavr.control.Option;

import javax.annotation.Nullable;

import rx.Observable;
import rx.observables.ConnectableObservable;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CheckoutScreen
    extends Screen<CheckoutView, CheckoutPresenter>
    implements CheckoutView {
  /**
   * Intent extra key: createTransition writes it and createPresenter reads it.
   */
  private static final String KEY_GOOGLE_PAY_PAYMENT_DATA = "googlePayPaymentData";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.progress_bar) View progressBar;
  @BindView(R.id.progress_wheel) View progressWheel;
  @BindView(R.id.content) View content;
  @BindView(R.id.address) TextView address;
  @BindView(R.id.brimerio_cash_group) View brimerioCashGroup;
  @BindView(R.id.brimerio_cash) TextView brimerioCash;
  @BindView(R.id.brimerio_cash_check) ImageView brimerioCashCheck;
  @BindView(R.id.summary_promo) View summaryPromo;
  @BindView(R.id.summary_promo_amount) TextView summaryPromoAmount;
  @BindView(R.id.affirm) View affirm;
  @BindView(R.id.price_estimate) TextView affirmPriceEstimate;
  @BindView(R.id.paypal) View payPal;
  @BindView(R.id.summary_brimerio_cash) View summaryBrimerioCash;
  @BindView(R.id.summary_brimerio_cash_amount) TextView summaryBrimerioCashAmount;
  @BindView(R.id.summary_subtotal_amount) TextView summarySubtotalAmount;
  @BindView(R.id.summary_subtotal) View summarySubtotal;
  @BindView(R.id.summary_coupon) View summaryCoupon;
  @BindView(R.id.summary_coupon_title) TextView summaryCouponTitle;
  @BindView(R.id.summary_coupon_amount) TextView summaryCouponAmount;
  @BindView(R.id.summary_sales_tax_amount) TextView summarySalesTaxAmount;
  @BindView(R.id.summary_shipping) View summaryShipping;
  @BindView(R.id.place_order) Button placeOrder;
  @BindView(R.id.credit_card) View creditCard;
  @BindView(R.id.add_payment_method) View addPaymentMethod;
  @BindView(R.id.google_pay_group) View googlePayGroup;
  @BindView(R.id.google_pay_payment) TextView googlePayDetails;
  @BindView(R.id.google_pay_email) TextView googlePayEmail;
  @BindView(R.id.card_badge) ImageView cardBadge;
  @BindView(R.id.card_title) TextView cardTitle;
  @BindView(R.id.promo) TextInputLayout promo;
  @BindView(R.id.promo_check) ImageView promoCheckmark;
  @BindView(R.id.promo_items) LinearLayout promoItems;
  @BindView(R.id.order_items) TextView orderItems;
  @BindView(R.id.order_total) TextView orderTotal;
  @BindView(R.id.promo_apply) View promoApply;
  @BindView(R.id.coupon_details) TextView couponDetails;

  /**
   * Holds the inverse of the loading flag. Both the toolbar arrow and onBackPressed check it, so
   * back does nothing while loading.
   */
  boolean isBackAllowed;
  /**
   * Starts false in onCreate. A BehaviorSubject replays its latest value, so the subscriptions
   * made in each onStart see the current state immediately.
   */
  BehaviorSubject<Boolean> loadingObservable;
  /**
   * bind sets this to whether a payment method is chosen or the total is zero.
   */
  BehaviorSubject<Boolean> placeOrderObservable;

  CompositeSubscription subscriptions;

  /**
   * Length of the coupon text after trimming, or 0 when the text is empty. It is rebuilt from a
   * fresh text stream on every onStart.
   */
  private Observable<Integer> trimmedCouponCodeLengthObservable;

  boolean starting;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set when the base
    // class's onCreate runs.
    getComponent().inject(this);
    super.onCreate(savedInstanceState);

    setContentView(R.layout.checkout);
    ButterKnife.bind(this);

    // Tints the check icon with a fixed ARGB color.
    promoCheckmark.setImageDrawable(Drawables.color(this, R.drawable.ic_check_24dp, 0xFFB7D050));

    FontManager.create()
        .setTypeface(this, "ProximaNova-Regular.otf", promo);

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    // The toolbar back arrow is gated by the same isBackAllowed flag as the system back key.
    toolbar.setNavigationOnClickListener(v -> {
      if (isBackAllowed) {
        onBackPressed();
      }
    });

    loadingObservable = BehaviorSubject.create(false);
    placeOrderObservable = BehaviorSubject.create(false);
    subscriptions = new CompositeSubscription();

    // The promo items list starts collapsed.
    AnimationUtils.collapse(promoItems, 0);
  }

  @Override public void onBackPressed() {
    if (isBackAllowed) {
      super.onBackPressed();
    }
  }

  @Override public void finish() {
    super.finish();
    // Runs after super.finish so the slide-right animation replaces the default exit animation.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override protected void onStart() {
    super.onStart();

    starting = true;

    // publish shares one text-change stream. Nothing reaches the subscribers below until connect,
    // so all of them are attached before the first emission.
    ConnectableObservable<String> couponObservable = Events.textChanged(promo.getEditText())
        .publish();

    this.subscriptions.add(couponObservable.doOnNext(s -> Timber.d("couponObservable emission %s", s))
        .subscribe(s -> {
          Timber.d("couponObservable emission %s", s);
          promoCheckmark.setVisibility(View.GONE);
        }));

    // For example, "  AB " maps to 2, "   " maps to 0, and empty or null text maps to 0.
    trimmedCouponCodeLengthObservable = couponObservable
        .map(s -> TextUtils.isEmpty(s) ? 0 : TextUtils.getTrimmedLength(s));

    // Notifies the presenter once, as soon as a non-blank coupon code is typed
    this.subscriptions.add(trimmedCouponCodeLengthObservable.filter(i -> i > 0).map(l -> true)
        .firstOrDefault(false).subscribe(clearBrimerioCash -> {
          // firstOrDefault completes after the first positive length, so further typing in the
          // same start cycle does not call the presenter again. false arrives only if the stream
          // completes with no non-blank text.
          if (clearBrimerioCash) {
            getPresenter().couponEntered();
          }
        }));

    // connect starts the shared stream. Adding its subscription lets onStop disconnect it.
    this.subscriptions.add(couponObservable.connect());

    subscriptions.add(loadingObservable.subscribe(loading -> {
      isBackAllowed = !loading;
      progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }));

    // combineLatest emits once both subjects have a value, which BehaviorSubjects provide at once.
    // For example, loading false and flag true enables the button, while loading true disables it
    // whatever the flag is.
    subscriptions.add(Observable.combineLatest(loadingObservable, placeOrderObservable,
        (loading, authorized) ->  !loading && authorized)
        .subscribe(placeOrder::setEnabled));
  }

  @Override protected void onStop() {
    // clear unsubscribes everything but keeps the CompositeSubscription usable, so the next
    // onStart can add to it again.
    subscriptions.clear();
    super.onStop();
  }

  @Override public void setContentLoading(boolean isLoading) {
    // Full-page loading swaps the content for the progress wheel. This is separate from
    // setLoading's progress bar.
    content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    progressWheel.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  @Override public void setLoading(boolean isLoading) {
    // Going through the subject updates both back gating and the place-order button.
    loadingObservable.onNext(isLoading);
  }

  @Override public void bind(CheckoutView.ViewModel model) {
    address.setText(model.formattedAddress.getOrElse(""));
    // Chooses the button label by payment-method code: 4 gives the PayPal text, 2 the continue
    // text, and any other code or no method gives the place-order text.
    placeOrder.setText(model.paymentMethod.eq(Option.of(4)) ?
        R.string.checkout_paypal_checkout :
        model.paymentMethod.eq(Option.of(2)) ? R.string.checkout_continue : R.string.checkout_place_order);

    // Each listed code shows exactly one payment panel and hides the rest. Codes not listed leave
    // the panels as they were.
    API.Match(model.paymentMethod).of(
        API.Case(Patterns.$Some(API.$()), paymentMethod -> API.run(() -> {
          switch (paymentMethod) {
            case 1: // credit card
              // The badge and title are set only when a default card is present; otherwise the
              // earlier values stay.
              model.paymentsDefaultCreditCard.forEach(creditCardMethod -> {
                cardBadge.setImageDrawable(ContextCompat.getDrawable(this, creditCardMethod.getBadge()));
                cardTitle.setText(creditCardMethod.getDetails());
              });
              addPaymentMethod.setVisibility(View.GONE);
              creditCard.setVisibility(View.VISIBLE);
              googlePayGroup.setVisibility(View.GONE);
              affirm.setVisibility(View.GONE);
              payPal.setVisibility(View.GONE);
              break;

            case 2: // Affirm
              model.affirmHeadline.forEach(headline -> {
                affirmPriceEstimate.setText(headline);
              });
              addPaymentMethod.setVisibility(View.GONE);
              creditCard.setVisibility(View.GONE);
              googlePayGroup.setVisibility(View.GONE);
              affirm.setVisibility(View.VISIBLE);
              payPal.setVisibility(View.GONE);
              break;

            case 4: // PayPal
              addPaymentMethod.setVisibility(View.GONE);
              creditCard.setVisibility(View.GONE);
              googlePayGroup.setVisibility(View.GONE);
              affirm.setVisibility(View.GONE);
              payPal.setVisibility(View.VISIBLE);
              break;

            case 5: // Google Pay
              model.googlePayPaymentMethodDescription.forEach(paymentMethodDescription -> {
                googlePayDetails.setText(paymentMethodDescription.getDescription());
                googlePayEmail.setText(paymentMethodDescription.getEmail());
              });
              addPaymentMethod.setVisibility(View.GONE);
              creditCard.setVisibility(View.GONE);
              googlePayGroup.setVisibility(View.VISIBLE);
              affirm.setVisibility(View.GONE);
              payPal.setVisibility(View.GONE);
              break;
          }
        })),
        API.Case(Patterns.$None(), API.run(() -> {
          addPaymentMethod.setVisibility(View.VISIBLE);
          creditCard.setVisibility(View.GONE);
          googlePayGroup.setVisibility(View.GONE);
          affirm.setVisibility(View.GONE);
          payPal.setVisibility(View.GONE);
        }))
    );

    // Placing an order is allowed with a payment method, or without one when the total is zero.
    placeOrderObservable.onNext(model.paymentMethod.isDefined() || model.totalIsZero);
    // Taps on the site-credit row are handled only when credit is available.
    brimerioCashGroup.setClickable(model.siteCreditIsAvailable);
    brimerioCash.setText(model.formattedAmountOfSiteCreditAvailable.getOrElse(""));
    brimerioCashCheck.setImageResource(model.brimerioCashIsSelected ?
        R.drawable.ic_list_check_selected : R.drawable.ic_list_check_normal);
    setSummary(model);

    promoCheckmark.setVisibility(model.promoCodeAppliedByBrimerio ? View.VISIBLE : View.GONE);
    // The font is reapplied after every change to the error, and both branches do it. The error
    // always ends up matching the model, since getOrNull gives null and clears the error when
    // there is none.
    model.promoError.forEach(error -> {
      promo.setError(error);
      FontManager.create()
          .setTypeface(this, "ProximaNova-Regular.otf", promo);
    });
    promo.setError(model.promoError.getOrNull());
    if (model.promoError.isEmpty()) {
      FontManager.create()
          .setTypeface(this, "ProximaNova-Regular.otf", promo);
    }
    // itemCount picks the plural form and also fills in the number.
    orderItems.setText(getResources()
        .getQuantityString(R.plurals.checkout_order_items, model.itemCount, model.itemCount));
    orderTotal.setText(model.formattedFinalTotal.getOrNull());
  }

  /**
   * Each summary row's visibility comes from its own show flag. Amount text falls back to an empty
   * string when the value is absent.
   */
  private void setSummary(CheckoutView.ViewModel model) {
    summarySalesTaxAmount.setText(model.salesTax.getOrElse(""));
    summarySubtotalAmount.setText(model.formattedSubtotal.getOrElse(""));

    summaryBrimerioCash.setVisibility(model.showSummarySiteCredit ? View.VISIBLE : View.GONE);
    // A present credit is shown in the minus format; an absent one gives an empty string.
    summaryBrimerioCashAmount.setText(API.Match(model.summarySiteCredit).of(
        API.Case(Patterns.$Some(API.$()), siteCredit -> getString(R.string.checkout_minus, siteCredit)),
        API.Case(API.$(), () -> ""))
    );

    summaryCoupon.setVisibility(model.showSummaryCoupon ? View.VISIBLE : View.GONE);
    // The discount is converted to double before being formatted as currency.
    String couponDiscount = API.Match(model.couponDiscountApplied).of(
        API.Case(Patterns.$Some(API.$()), discount -> getString(R.string.checkout_minus, Utils.formatCurrency(discount.doubleValue()))),
        API.Case(API.$(), () -> ""));
    summaryCouponAmount.setText(couponDiscount);
    summaryCouponTitle.setText(model.summaryCouponLabel);

    summaryPromo.setVisibility(model.showSummaryPromo ? View.VISIBLE : View.GONE);
    String promoDiscount = API.Match(model.promoDiscountApplied).of(
        API.Case(Patterns.$Some(API.$()), discount -> getString(R.string.checkout_minus, Utils.formatCurrency(discount.doubleValue()))),
        API.Case(API.$(), () -> ""));
    summaryPromoAmount.setText(promoDiscount);
  }

  @OnClick(R.id.place_order) void placeOrder() {
    getPresenter().placeOrder();
  }

  @OnClick({R.id.change_address, R.id.address}) void address() {
    getPresenter().address();
  }

  @OnClick({R.id.change_payment_method, R.id.add_payment_method}) void paymentMethod() {
    getPresenter().paymentMethods();
  }

  @OnClick(R.id.brimerio_cash_group) void brimerioCash() {
    getPresenter().toggleApplyBrimerioCash();
  }

  @OnClick(R.id.promo_apply) void applyPromo() {
    Views.hideKeyboard(this);
    // Hides the keyboard, then sends the coupon text exactly as typed, without trimming.
    getPresenter().applyCoupon(promo.getEditText().getText().toString());
  }

  @Override public CheckoutPresenter createPresenter() {
    // Reads back the Google Pay data put in by createTransition. It is null when the screen was
    // opened without it.
    return getComponent().inject(
        new CheckoutPresenter((TGooglePayPaymentData) getIntent().getParcelableExtra(KEY_GOOGLE_PAY_PAYMENT_DATA)));
  }

  /**
   * Opens checkout without Google Pay data.
   */
  public static Transition createTransition(Context context) {
    return createTransition(context, null);
  }

  public static Transition createTransition(Context context, @Nullable TGooglePayPaymentData googlePayPaymentData) {
    // With CLEAR_TOP, an existing checkout instance in the task is brought forward and the
    // activities above it are closed.
    Intent intent = new Intent(context, CheckoutScreen.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (googlePayPaymentData != null) {
      intent.putExtra(KEY_GOOGLE_PAY_PAYMENT_DATA, googlePayPaymentData);
    }
    // Slides in from the left on open, paired with the slide-right animation in finish.
    return new Transition(intent, context, R.anim.slide_left_in, R.anim.slide_left_out);
  }
}
