/*
 * Runs the payment-method picker. On attach it builds card, Affirm and PayPal rows, plus a Google
 * Pay row when one was passed in, and shows them at once in a loading state. Two network calls,
 * for saved payments and for Affirm eligibility, then fill those rows in on the UI scheduler. The
 * choice is kept in two places: on the row objects, which are changed in place and re-sent to the
 * view through update, and in Settings as a stored checkout payment code. Each selection handler
 * unselects the other rows and finishes in resolveSelection, which turns the next button on only
 * while some row is selected.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AffirmPriceRequest;
import com.brimerio.android.domain.model.PaymentsResponse;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.feature.googlepay.GooglePayPaymentMethod;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.AffirmUtils;
import com.brimerio.android.util.CreditCard;
import com.brimerio.android.util.Utils;

import io.vavr.control.Option;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

/**
 * The three subscription fields each hold at most one live request; starting a new one cancels the
 * last, and onViewDetached cancels all three.
 */
public class PaymentMethodsPresenter extends Presenter<PaymentMethodsView> {

    @Inject Context context;

    @Inject Brimerio brimerio;

    @Inject UserSession userSession;

    @Inject Scheduler scheduler;

    @Inject Settings settings;

    @Inject Tracking tracking;

    /**
     * Shown by back() when set; when null, back() pops the view instead.
     */
    Transition previous;

    /**
     * When null, the toolbar says Done, next() falls back to back(), and addCard continues to the
     * checkout screen.
     */
    Transition next;

    /**
     * Only the exact value "checkout" turns on the started and completed tracking events; null or
     * any other value skips them.
     */
    String task;

    Subscription paymentMethodsSubscription;

    Subscription affirmPriceSubscription;

    Subscription updateSubscription;

    /**
     * The row objects are kept as fields so that later callbacks can change these same instances
     * and hand them back to the view for re-rendering.
     */
    List<PaymentMethodsAdapter.Item> items;

    PaymentMethodsAdapter.CreditCardsItem creditCardsItem;
    PaymentMethodsAdapter.AffirmItem affirmItem;
    PaymentMethodsAdapter.PayPalItem payPalItem;
    /**
     * Stays null when no Google Pay method was supplied, which is why every use of it is
     * null-checked.
     */
    PaymentMethodsAdapter.GooglePayItem googlePayItem;

    /**
     * True while a default-card update is in flight; back() does nothing during that time.
     */
    boolean isLoading;

    double totalPrice;

    private final Option<GooglePayPaymentMethod> googlePayPaymentMethod;

    public PaymentMethodsPresenter(double totalPrice,
                                String task,
                                GooglePayPaymentMethod googlePayPaymentMethod,
                                Transition previous,
                                Transition next) {

        // The screen passes -1 when the total extra is missing, so a screen opened without a total
        // fails here instead of pricing against a bogus amount.
        if (totalPrice != -1) {
            this.totalPrice = totalPrice;
        }
        else {
            throw new IllegalStateException("Invalid total");
        }

        // A null argument gives an empty Option, and then buildItems adds no Google Pay row.
        this.googlePayPaymentMethod = Option.of(googlePayPaymentMethod);
        this.previous = previous;
        this.next = next;
        this.task = task;
    }

    @Override
    protected void onViewAttached(PaymentMethodsView view) {
        getView().setNavigationText(next == null ? R.string.toolbar_done : R.string.toolbar_next);
        getView().clear();

        // buildItems must run first, because checkAffirmPricing writes into the affirmItem that
        // buildItems creates.
        buildItems();
        checkAffirmPricing();
    }

    @Override
    protected void onViewDetached() {
        if (paymentMethodsSubscription != null) paymentMethodsSubscription.unsubscribe();
        if (affirmPriceSubscription != null) affirmPriceSubscription.unsubscribe();
        if (updateSubscription != null) updateSubscription.unsubscribe();
    }

    void buildItems() {
        items = new ArrayList<>();

        creditCardsItem = new PaymentMethodsAdapter.CreditCardsItem().isLoading(true);
        // The monthly estimate is computed locally from totalPrice. The row stays ineligible and
        // loading until checkAffirmPricing answers.
        affirmItem = new PaymentMethodsAdapter.AffirmItem()
                .priceEstimate(Utils.formatCurrency(AffirmUtils.Financing.of(totalPrice).monthlyPayment))
                .isSelected(settings.getCheckoutPaymentMethod() == 1)
                .isLoading(true)
                .isEligible(false);

        items.add(creditCardsItem);
        items.add(affirmItem);

        payPalItem = new PaymentMethodsAdapter.PayPalItem()
                .isSelected(settings.getCheckoutPaymentMethod() == 4);

        items.add(payPalItem);
        googlePayPaymentMethod.forEach( paymentMethod ->  {
            googlePayItem = new PaymentMethodsAdapter.GooglePayItem()
                    .paymentTitle(paymentMethod.getDescription())
                    .email(paymentMethod.getEmail())
                    .isSelected(settings.getCheckoutPaymentMethod() == 6);

            items.add(googlePayItem);
        });

        // The full list goes to the view before any request returns; later results only update
        // single rows.
        getView().set(items);

        getPaymentMethods();
    }

    public void getPaymentMethods() {
        // Cancels any earlier request so that a stale list cannot overwrite a newer one.
        if (paymentMethodsSubscription != null) {
            paymentMethodsSubscription.unsubscribe();
        }

        paymentMethodsSubscription = brimerio.payments(new Request()
                .session(userSession))
                .map(response -> {
                    List<PaymentMethodsAdapter.CreditCardsItem.CreditCard> cards = new ArrayList<>();
                    int paymentMethod = settings.getCheckoutPaymentMethod();
                    PaymentsResponse.Payment payment;
                    CreditCard card;
                    PaymentMethodsAdapter.CreditCardsItem.CreditCard creditCard;

                    for (int i = 0; i < response.payments.length; i++) {
                        payment = response.payments[i];
                        card = CreditCard.valueOfBrand(payment.brand);

                        creditCard = new PaymentMethodsAdapter.CreditCardsItem.CreditCard();
                        creditCard.cardTitle = card.name;
                        creditCard.cardBadge = card.badge;
                        creditCard.isDefaultPaymentMethod = payment.isDefault();
                        // Only the default card can start selected, and only when the stored code
                        // is 0. For example, a stored 4 (PayPal) leaves even the default card
                        // unselected.
                        creditCard.isSelected = creditCard.isDefaultPaymentMethod && paymentMethod == 0;
                        creditCard.lastFour = payment.lastFour;
                        // The payment id rides along as the tag; cardSelected sends it as the new
                        // default id and compares against it afterwards.
                        creditCard.tag = payment.id;

                        cards.add(creditCard);
                    }

                    return cards;
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(cards -> {
                    getView().update(creditCardsItem
                            .isLoading(false)
                            .creditCards(cards)
                            .hasCreditCards(!cards.isEmpty()));

                    // Loaded cards can supply the first selection, so the next button's state is
                    // worked out again here.
                    resolveSelection();
                }, e -> {
                    Timber.e(e, "Failed to get payment methods");
                    // On failure the spinner stops, but no cards are set and the next button is
                    // not recomputed.
                    getView().update(creditCardsItem.isLoading(false));
                });
    }

    public void checkAffirmPricing() {
        if (affirmPriceSubscription != null) {
            affirmPriceSubscription.unsubscribe();
        }

        affirmPriceSubscription = brimerio.affirmPrice((AffirmPriceRequest) new AffirmPriceRequest(totalPrice)
                .session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(res -> {
                    // An out-of-range total unselects Affirm even when it was the stored choice,
                    // and the row is marked ineligible.
                    if (!res.inPriceRange) {
                        affirmItem.isSelected = false;
                    }
                    affirmItem.isEligible = res.inPriceRange;
                    affirmItem.message = res.affirmMessage;
                    affirmItem.isLoading = false;
                    getView().update(affirmItem);
                }, e -> {
                    Timber.e(e, "Failed to retrieve check affirm pricing bounds");
                    // On failure the row only stops loading, so Affirm stays ineligible, as
                    // buildItems set it.
                    affirmItem.isLoading = false;
                    getView().update(affirmItem);
                });
    }

    private void paymentMethodStarted() {
        // The literal comes first in neither order; the null check keeps equals from being called
        // on a null task.
        if (task != null && task.equals("checkout")) {
            tracking.paymentMethodStarted();
        }
    }

    public void cardSelected(PaymentMethodsAdapter.CreditCardsItem.CreditCard card) {
        paymentMethodStarted();

        // Update preferences immediately on selection
        settings.setCheckoutPaymentMethod(0);

        // Every row is locked and the spinner shown until the server confirms the new default.
        // This stops a second tap from racing the update.
        getView().setLoading(isLoading = true);
        creditCardsItem.setCreditCardsClickable(false);
        getView().update(affirmItem.isSelected(false).isClickable(false));
        getView().update(payPalItem.isSelected(false).isClickable(false));
        if (googlePayItem != null) {
            getView().update(googlePayItem.isSelected(false).isClickable(false));
        }

        if (updateSubscription != null) {
            updateSubscription.unsubscribe();
        }

        // Asks the server to make the tapped card's payment id the default.
        updateSubscription = brimerio.update((UpdateRequest) UpdateRequest
                .builder()
                .defaultPaymentId((String) card.tag)
                .build()
                .session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(res -> {
                    // The view may already be gone when the response arrives, so the UI is touched
                    // only while it is attached.
                    if (isViewAttached()) {
                        getView().setLoading(isLoading = false);
                        // Moves the default flag to the one card whose tag matches. For example,
                        // tapping card B clears the flag on card A and sets it on B.
                        for (PaymentMethodsAdapter.CreditCardsItem.CreditCard c : creditCardsItem.creditCards) {
                            c.isDefaultPaymentMethod = c.tag.equals(card.tag);
                        }
                        getView().update(creditCardsItem.setCreditCardsClickable(true));
                        getView().update(affirmItem.isClickable(true));
                        getView().update(payPalItem.isClickable(true));
                        if (googlePayItem != null) {
                            getView().update(googlePayItem.isClickable(true));
                        }
                        resolveSelection();
                    }
                }, e -> {
                    // On failure the rows are unlocked and a message is shown, but the stored code
                    // has already been set to 0 above.
                    if (isViewAttached()) {
                        getView().setLoading(isLoading = false);
                        getView().showSnackbar(R.string.payment_methods_default_failed);
                        getView().update(creditCardsItem.setCreditCardsClickable(true));
                        getView().update(affirmItem.isClickable(true));
                        getView().update(payPalItem.isClickable(true));
                        if (googlePayItem != null) {
                            getView().update(googlePayItem.isClickable(true));
                        }
                    }
                    Timber.e(e, "Failed to change default payment method");
                });
    }

    public void affirmSelected() {
        paymentMethodStarted();
        settings.setCheckoutPaymentMethod(1);
        // Picking Affirm unselects every card along with PayPal and Google Pay; the Affirm row's
        // own flag is not changed here.
        getView().update(creditCardsItem.clearSelected());
        getView().update(payPalItem.isSelected(false));
        if (googlePayItem != null) {
            getView().update(googlePayItem.isSelected(false));
        }
        resolveSelection();
    }

    public void googlePaySelected() {
        // Google Pay needs no null check here, since its row exists only when a method was
        // supplied.
        getView().update(affirmItem.isSelected(false));
        getView().update(creditCardsItem.clearSelected());
        getView().update(payPalItem.isSelected(false));
        settings.setCheckoutPaymentMethod(6);
        resolveSelection();
    }

    public void payPalSelected() {
        paymentMethodStarted();
        settings.setCheckoutPaymentMethod(4);
        getView().update(affirmItem.isSelected(false));
        getView().update(creditCardsItem.clearSelected());
        if (googlePayItem != null) {
            getView().update(googlePayItem.isSelected(false));
        }
        resolveSelection();
    }

    public void resolveSelection() {
        boolean hasSelectedCard = false;
        // The next button is enabled when any card, Google Pay, Affirm or PayPal row is selected.
        for (PaymentMethodsAdapter.CreditCardsItem.CreditCard card : creditCardsItem.creditCards) {
            if (card.isSelected) {
                hasSelectedCard = true;
                break;
            }
        }

        boolean isGooglePaySelected = googlePayItem != null && googlePayItem.isSelected;

        getView().setNavigationEnabled(hasSelectedCard || isGooglePaySelected || affirmItem.isSelected || payPalItem.isSelected);
    }

    public void addCard() {
        paymentMethodStarted();

        // The billing screen gets this screen's next transition, or the checkout screen when next
        // is null, as its onward step.
        getView().startActivity(BillingInfoScreen.createTransition(context,
                task,
                null,
                next == null ? CheckoutScreen.createTransition(context) : next));
    }

    public void affirmLearnMore() {
        getView().startActivity(AffirmInfoScreen.createTransition(context, totalPrice));
    }

    public void back() {
        // Ignores back while the default-card update is in flight, so the user cannot leave
        // mid-request.
        if (isLoading) {
            return;
        }

        if (previous != null) {
            getView().startActivity(previous);
        }
        else {
            getView().back();
        }
    }

    public void next() {
        // Records completion for the checkout task before moving on, whether to next or, with no
        // next, through back().
        if (task != null && task.equals("checkout")) {
            tracking.paymentMethodCompleted();
        }

        if (next != null) getView().startActivity(next);
        else back();
    }
}
