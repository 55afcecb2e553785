/*
 * Drives the billing-info checkout screen: it loads the user's shipping address, turns the entered
 * card and address into a Stripe card token, registers the token as a payment method and can make
 * it the default. When the view attaches, the billing address is required and the shipping address
 * is requested; if that request succeeds, the view makes the billing address optional and offers
 * to reuse the shipping address. save chains token creation, the add-payment call and an optional
 * default-payment update, then moves to the next transition or back. Each async operation keeps
 * its own Subscription, which is cancelled before it restarts and again on detach.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.location.Address;

import androidx.core.util.Pair;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.State;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddPaymentRequest;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.ShippingAddressLookupRequest;
import com.brimerio.android.domain.model.ShippingAddressLookupResponse;
import com.brimerio.android.domain.model.UpdateRequest;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.Utils;

import javax.inject.Inject;

import rx.Emitter;
import rx.Observable;
import rx.Observer;
import rx.Subscription;

import timber.log.Timber;

public class BillingInfoPresenter extends Presenter<BillingInfoView>
{
    /**
     * Holds the shipping response under card-address names: street1 and street2 become line1 and
     * line2, and zip becomes zipCode.
     */
    static class ShippingAddress
    {
        String city;
        String line1;
        String line2;
        String name;
        String state;
        String zipCode;
    }

    @Inject
    Context context;

    @Inject
    Brimerio brimerio;
    @Inject
    Scheduler scheduler;
    @Inject
    UserSession userSession;
    @Inject
    Stripe stripe;
    @Inject
    Permissions permissions;
    @Inject
    Settings settings;
    @Inject
    Tracking tracking;

    /**
     * Compared with "checkout" after a successful save to decide whether the payment-completed
     * tracking event fires.
     */
    String task;
    /**
     * previous and next come from the launching intent; either may be null, and null means "go
     * back" instead of starting a transition.
     */
    Transition previous;
    Transition next;

    Observable<Address> currentAddressObservable;
    Subscription currentAddressSubscription;
    Subscription autoCompleteAddressSubscription;
    Subscription saveSubscription;
    Subscription shippingAddressSubscription;
    /**
     * Set only after a successful shipping lookup, and stays null otherwise; save reads it only
     * when the view reports sameShippingAddress as true.
     */
    ShippingAddress shippingAddress;

    public BillingInfoPresenter(String task, Transition previous, Transition next)
    {
        this.previous = previous;
        this.next = next;
        this.task = task;
    }

    @Override
    protected void onViewAttached(BillingInfoView view)
    {
        getView().setAutoCompleteName(userSession.getName());
        // The billing address starts as required, so if the shipping lookup fails the user must
        // type the full address and can't choose the missing shipping address.
        getView().setBillingAddressOptional(false);
        requestShippingAddress();
    }

    @Override
    protected void onViewDetached()
    {
        // Cancels pending work so its callbacks don't reach a detached view.
        if (shippingAddressSubscription != null)
        {
            shippingAddressSubscription.unsubscribe();
        }
        if (saveSubscription != null)
        {
            saveSubscription.unsubscribe();
        }
        if (currentAddressSubscription != null)
        {
            currentAddressSubscription.unsubscribe();
        }
        if (autoCompleteAddressSubscription != null)
        {
            autoCompleteAddressSubscription.unsubscribe();
        }
    }

    public void requestShippingAddress()
    {
        getView().setContentLoading(true);
        // Drops any earlier lookup so that only one response can update the view.
        if (shippingAddressSubscription != null)
        {
            shippingAddressSubscription.unsubscribe();
        }
        shippingAddressSubscription = brimerio.shipping(new Request().session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .map(response -> {
                    ShippingAddress shippingAddress = new ShippingAddress();
                    shippingAddress.city = response.city;
                    shippingAddress.line1 = response.street1;
                    shippingAddress.line2 = response.street2;
                    shippingAddress.name = response.name;
                    shippingAddress.state = response.state;
                    shippingAddress.zipCode = response.zip;
                    return shippingAddress;
                })
                .observeOn(scheduler.ui())
                .subscribe(shippingAddress -> {
                    this.shippingAddress = shippingAddress;
                    getView().setContentLoading(false);
                    getView().setBillingAddressOptional(true);
                }, e -> {
                    // On failure the loading state is cleared but the billing address stays
                    // required.
                    getView().setContentLoading(false);
                    Timber.e(e, "Failed to retrieve shipping address");
                });
    }

    public void save(String cardName, String cardNumber, String cardExpirationDate, String cardSecurityCode,
            String addressLine1, String addressLine2, String addressZipCode, String addressCity, State addressState,
            boolean setDefault, boolean sameShippingAddress)
    {
        // A badly formed expiry date stops the save before any network call; for example "1225"
        // has no slash and gives null, so only the failure snackbar shows.
        Pair<Integer, Integer> expirationDate = parseExpirationDate(cardExpirationDate);
        if (expirationDate == null)
        {
            getView().showSnackbar(R.string.billing_info_failed_message);
            return;
        }
        getView().setLoading(true);
        // With sameShippingAddress set, every address field comes from the loaded shipping address
        // and the entered values, including addressState, are ignored. The country is always "US".
        Card card = new Card.Builder(cardNumber, expirationDate.first, expirationDate.second, cardSecurityCode)
                .name(cardName)
                .addressCountry("US")
                .addressCity(sameShippingAddress ? this.shippingAddress.city : addressCity)
                .addressLine1(sameShippingAddress ? this.shippingAddress.line1 : addressLine1)
                .addressLine2(sameShippingAddress ? this.shippingAddress.line2 : addressLine2)
                .addressState(sameShippingAddress ? this.shippingAddress.state : addressState.abbreviation)
                .addressZip(sameShippingAddress ? this.shippingAddress.zipCode : addressZipCode)
                .build();
        if (saveSubscription != null)
        {
            saveSubscription.unsubscribe();
        }
        // In RxJava 1 the subscribeOn nearest the source decides where createToken is subscribed,
        // which is the ui scheduler here. The token id then feeds addPayment.
        saveSubscription = createToken(stripe, card)
                .subscribeOn(scheduler.ui())
                .flatMap(token -> brimerio.addPayment((AddPaymentRequest) AddPaymentRequest.builder()
                        .paymentToken(token.getId())
                        .paymentType(0)
                        .build()
                        .session(userSession)))
                .subscribeOn(scheduler.network())
                .flatMap(addPaymentResponse -> {
                    // When setDefault is set, the update call's response replaces the add-payment
                    // response, so response.success below reflects the default update rather than
                    // the add.
                    if (setDefault)
                    {
                        return brimerio.update((UpdateRequest) UpdateRequest.builder()
                                .defaultPaymentId(addPaymentResponse.paymentId)
                                .build()
                                .session(userSession));
                    } else
                    {
                        return Observable.just(addPaymentResponse);
                    }
                })
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    // This runs before the success check, so it runs whenever setDefault is true,
                    // even if the server reports failure.
                    if (setDefault)
                    {
                        settings.setCheckoutPaymentMethod(0);
                    }
                    getView().setLoading(false);
                    if (response.success)
                    {
                        if (this.task != null && this.task.equals("checkout"))
                        {
                            tracking.paymentMethodCompleted();
                        }
                        // A null next means this screen was opened to edit in place, so it returns
                        // to the caller instead of starting the next step.
                        if (next == null)
                        {
                            getView().back();
                        } else
                        {
                            getView().startActivity(next);
                        }
                    } else
                    {
                        getView().showSnackbar(R.string.billing_info_failed_message);
                    }
                }, e -> {
                    Timber.e(e, "Failed to save billing information");
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.billing_info_failed_message);
                });
    }

    // Wraps Stripe's callback-based token creation in an Observable.
    private static Observable<Token> createToken(final Stripe stripe, final Card card)
    {
        // Emits exactly one Token and then completes on success, or a single error. BUFFER keeps
        // the token if it arrives before the downstream requests it.
        return Observable.create(emitter ->
                stripe.createCardToken(card, new ApiResultCallback<Token>()
                {
                    @Override
                    public void onSuccess(Token token)
                    {
                        emitter.onNext(token);
                        emitter.onCompleted();
                    }

                    @Override
                    public void onError(Exception e)
                    {
                        emitter.onError(e);
                    }
                }), Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Splits on "/" and needs exactly two integer parts. For example "12/25" gives (12, 25), while
     * "12/25/1" or " 12/25" (with a leading space) gives null. The numbers are not range-checked,
     * so "13/99" still parses.
     */
    static Pair<Integer, Integer> parseExpirationDate(String expirationDate)
    {
        String[] parts = expirationDate.split("/");
        if (parts.length == 2)
        {
            try
            {
                return Pair.create(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
            } catch (NumberFormatException e)
            {
                // Ignore
            }
        }
        return null;
    }

    /**
     * Used to fill the city and state from a ZIP code. Cancelling the previous lookup means only
     * the latest ZIP can overwrite the fields.
     */
    public void autoCompleteAddress(final String zipCode)
    {
        if (autoCompleteAddressSubscription != null)
        {
            autoCompleteAddressSubscription.unsubscribe();
        }
        autoCompleteAddressSubscription = brimerio.shippingAddressLookup(
                (ShippingAddressLookupRequest) new ShippingAddressLookupRequest(zipCode)
                        .session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Observer<ShippingAddressLookupResponse>()
                {
                    @Override
                    public void onCompleted()
                    {
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Lookup failures are only logged, and the user's typed values are left as
                        // they are.
                        Timber.e(e, "Failed to lookup shipping address by zip code " + zipCode);
                    }

                    @Override
                    public void onNext(ShippingAddressLookupResponse response)
                    {
                        // The city's first letter is capitalized. The state may resolve to null,
                        // and the view then leaves its state selection unchanged.
                        getView().setAutoCompleteAddress(Utils.capitalizeFirstLetter(response.city),
                                State.valueOfAbbreviation(response.state));
                    }
                });
    }

    /**
     * Mirrors the forward navigation: a null previous pops this screen, otherwise the given
     * transition is started.
     */
    public void back()
    {
        if (previous == null)
        {
            getView().back();
        } else
        {
            getView().startActivity(previous);
        }
    }
}
