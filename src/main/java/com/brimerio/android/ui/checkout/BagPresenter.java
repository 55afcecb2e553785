/*
 * Drives the shopping bag screen. When a view attaches, the presenter subscribes to the inbox,
 * user session, sales and cart streams and pushes their values into BagView. The cart's items are
 * combined with a one-shot Google Pay readiness check before the first render. Each render
 * recomputes the reservation status and, while the reservation is live, starts a one-second
 * countdown. A relay counts removals still in flight and keeps checkout disabled until it returns
 * to zero. Navigation methods start other screens through the view, and detaching tears down the
 * subscriptions held in the presenter's fields.
 */
package com.brimerio.android.ui.checkout;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AddressDefaultRequest;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.feature.googlepay.GooglePayService;
import com.brimerio.android.feature.googlepay.TGooglePayPaymentData;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Settings;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Pair;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BagPresenter extends Presenter<BagView> {

    @Inject
    Context context;
    @Inject
    Brimerio brimerio;
    @Inject
    Scheduler scheduler;
    @Inject
    UserSession userSession;
    @Inject
    Cart cart;
    @Inject
    Inbox inbox;
    @Inject
    Tracking tracking;
    @Inject
    Settings settings;
    @Inject
    Sales sales;
    @Inject
    GooglePayService googlePayService;

    /**
     * Countdown for the current reservation. It is replaced each time setReservedRemainingTime
     * runs and is cancelled on detach.
     */
    Subscription reserveTimeSubscription;

    /**
     * Cart refresh in flight. Starting a new refresh cancels the previous one.
     */
    Subscription refreshSubscription;

    /**
     * Number of removals started but not yet settled. It starts at 0, and checkout is only enabled
     * while it is 0. removeItemFromUI increments it; restoreItemToUI and either outcome of
     * removeItem decrement it.
     */
    BehaviorRelay<Integer> pendingRemovedItems = BehaviorRelay.create(0);

    /**
     * RxJava 1 subscriptions tied to the attached view.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * RxJava 2 subscriptions tied to the attached view, here only the combined bag stream.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    private PaymentsClient googlePayClient;
    /**
     * Latest Google Pay readiness result, read by every call that enables or disables checkout. It
     * stays false until the combined bag stream first emits.
     */
    private boolean googlePayIsAvailable;

    @Override
    protected void onViewAttached(BagView view) {
        cart.trackViewBag();
        //inbox
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        //me
        subscriptions.add(userSession.observe().subscribe(getView()::update));

        subscriptions.add(sales.observe().subscribe(getView()::update));

        // The client must exist before loadPaymentData is called, so that method relies on the
        // view having attached first.
        googlePayClient = googlePayService.createPaymentsClient(context);

        Single<GooglePayService.GooglePayResult> googlePayResult = googlePayService.isReadyToPay(googlePayClient);


        final Observable<List<Item>> cartSynchronized = RxJavaInterop.toV2Observable(cart.observe().map(Cart::getItems))
                .doOnNext(items -> Timber.d("cart item %s", items));

        // combineLatest emits only after both the cart and the readiness check have produced a
        // value. After that it emits again on every cart change, paired with the single readiness
        // result. An error from either side ends the stream and is only logged.
        final Observable<Pair<List<Item>, GooglePayService.GooglePayResult>> bag = Observable.combineLatest(
                cartSynchronized,
                googlePayResult
                        .doOnEvent((result, e) -> Timber.d("google pay event %s", result))
                        .toObservable(),
                (items, paymentsResult) -> new Pair<>(items, paymentsResult)
        );

        // The content loading indicator is shown on subscribe and hidden on each combined
        // emission.
        disposables.add(bag
                .doOnSubscribe(disposable -> getView().setContentLoading(true))
                .subscribe(tuple -> {
                    final List<Item> items = tuple.getFirst();

                    getView().setContentLoading(false);
                    getView().setEmpty(items.isEmpty());
                    getView().set(items);
                    // Stored before the reservation and checkout calls below, since both read it.
                    googlePayIsAvailable = tuple.getSecond() == GooglePayService.GooglePayResult.GooglePayAvailable.INSTANCE;

                    // Recomputes the status and restarts the countdown on every cart emission,
                    // using the cart's current TTL.
                    setReservedRemainingTime(cart.getTtl(), cart.getCheckout().isAllowed(), items.isEmpty());

                    getView().setCheckout(cart.getCheckout().getCount(), cart.getCheckout().getAmount(), googlePayIsAvailable);
                    getView().setRefreshing(false);
                }, e -> {
                    timber.log.Timber.e(e, "Failed to set bag");
                }));

        // Maps the pending count to eligibility: for example, 2 pending gives false and 0 gives
        // true. If the relay errors, checkout falls back to enabled.
        subscriptions.add(pendingRemovedItems
                .map(pending -> pending == 0)
                .observeOn(scheduler.ui())
                .subscribe(eligible -> getView().setCheckoutEnabled(eligible, googlePayIsAvailable),
                        throwable -> {
                            Timber.e(throwable, "Failed to resolve checkout eligibility from pending removed items");
                            getView().setCheckoutEnabled(true, googlePayIsAvailable);
                        }));
        // Started on each attach. Its subscription is not kept in the containers cleared on
        // detach.
        getAddresses();
    }

    @SuppressWarnings("unused")
    public static class BagRefreshTime {
        public int message;
        public boolean isActive;
        public boolean wasExpanded;
    }

    @SuppressWarnings("unused")
    public static class BagReservedTime {
        public int remainingTimeSeconds;
        public boolean isActive;
        public boolean wasExpanded;
    }

    @Override
    protected void onViewDetached() {
        // Uses clear() rather than unsubscribe(), so the same containers accept new subscriptions
        // when a view attaches again.
        subscriptions.clear();
        disposables.clear();
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        if (reserveTimeSubscription != null) {
            reserveTimeSubscription.unsubscribe();
        }
    }


    /**
     * Fetches the user's addresses on the network scheduler. When there is exactly one and it is
     * not the default buying address, it is made the default. With zero or several addresses
     * nothing changes, and a failure is only logged.
     */
    public void getAddresses() {
        brimerio.addresses(userSession.getUserId())
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    if(response.addresses.length == 1 && !response.addresses[0].isDefaultBuying()) {
                        setDefaultBuyingAddress(response.addresses[0].id);
                    }
                }, e -> {
                    Timber.e("Failed to retrieve addresses");
                });
    }

    public void messages() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }


    /**
     * Chooses the bag status from emptiness, then TTL, then checkout permission, in that order of
     * precedence.
     */
    public void setReservedRemainingTime(int ttlSeconds, boolean checkoutIsAllowed, boolean empty) {
        // Cancels any running countdown first, so only one timer updates the view.
        if (reserveTimeSubscription != null) {
            reserveTimeSubscription.unsubscribe();
        }

        // An empty bag shows no status, whatever its TTL.
        if (empty) {
            getView().setStatus(BagView.BAG_STATUS_NONE);
            return;
        }

        // An elapsed TTL takes precedence over the checkout flag, so when both fail the expired
        // message is shown.
        if (ttlSeconds <= 0) {
            getView().setStatus(BagView.BAG_STATUS_EXPIRED);
            getView().setRefreshMessage(R.string.bag_item_refresh_expired);
            getView().setCheckoutEnabled(false, googlePayIsAvailable);
        } else if (!checkoutIsAllowed) {
            getView().setStatus(BagView.BAG_STATUS_EXPIRED);
            getView().setRefreshMessage(R.string.bag_item_refresh_unavailable);
            getView().setCheckoutEnabled(false, googlePayIsAvailable);
        } else {
            getView().setStatus(BagView.BAG_STATUS_RESERVED);
            // While reserved, checkout is still held off by any removals in flight.
            getView().setCheckoutEnabled(pendingRemovedItems.getValue() == 0, googlePayIsAvailable);

            // Reserved countdown
            reserveTimeSubscription = rx.Observable.interval(0L, 1L, TimeUnit.SECONDS, scheduler.computation())
                    .onBackpressureBuffer()
                    .map(n -> ttlSeconds - n.intValue())
                    .takeUntil(n -> n <= 0)
                    .observeOn(scheduler.ui())
                    .subscribe(n -> {
                        // Ticks start immediately. With ttlSeconds 3, the view receives 3, 2, 1, 0
                        // one second apart, and takeUntil passes the 0 through before completing.
                        // onBackpressureBuffer queues ticks if the UI thread falls behind.
                        getView().setReservedTime(n);
                    }, e -> Timber.e(e, "Error while counting down"), () -> {
                        // On completion the reservation is treated as expired, matching the
                        // ttlSeconds <= 0 branch.
                        getView().setRefreshMessage(R.string.bag_item_refresh_expired);
                        getView().setCheckoutEnabled(false, googlePayIsAvailable);
                        getView().setStatus(BagView.BAG_STATUS_EXPIRED);
                    });
        }
    }

    public void restoreItemToUI(Item item) {
        // Undoes the increment from removeItemFromUI. Items whose reservedStatus is 1 are also
        // unblocked in the cart.
        pendingRemovedItems.call(pendingRemovedItems.getValue() - 1);
        rx.Observable.just(item)
                .filter(necessary -> item.reservedStatus == 1)
                .switchMap(localItem -> cart.unblock(localItem.id))
                .subscribe();
    }

    /**
     * Handles the result intent of a Google Pay request by parsing the payment JSON with Gson.
     * Only when the data carries a token does it record payment method 6 in settings and open
     * checkout with that data. A missing PaymentData or JSON returns without doing anything.
     */
    void buyWithGooglePay(Intent intent) {
        PaymentData data = PaymentData.getFromIntent(intent);
        if (data == null) {
            return;
        }
        String paymentInfo = data.toJson();

        if (paymentInfo == null) {
            return;
        }

        TGooglePayPaymentData paymentData = new GsonBuilder()
                .create()
                .fromJson(paymentInfo, TGooglePayPaymentData.class);

        if (paymentData.getHasToken()) {
            settings.setCheckoutPaymentMethod(6);
            if (userSession.isLoggedIn()) {
                getView().startActivity(CheckoutScreen.createTransition(context, paymentData));
            } else {
                // Guests go to signup, which receives the bag transition and a checkout
                // transition. FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing checkout
                // instance when that checkout is started.
                getView().startActivity(SignupScreen.createTransition(context, true, "checkout google pay", "checkout",
                        BagScreen.createTransition(context), CheckoutScreen.createTransition(context, paymentData).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
            }
        }

    }


    public void removeItemFromUI(Item item) {
        // Counts the removal as pending, so checkout disables at once. Items whose reservedStatus
        // is 1 are also blocked in the cart.
        pendingRemovedItems.call(pendingRemovedItems.getValue() + 1);
        rx.Observable.just(item)
                .filter(needed -> item.reservedStatus == 1)
                .switchMap(localItem -> cart.block(item.id))
                .subscribe();
    }

    public void removeItem(Item item) {
        // The pending count drops once the cart confirms the removal or it fails.
        cart.remove(item.id)
                .subscribe(updated -> {
                    pendingRemovedItems.call(pendingRemovedItems.getValue() - 1);
                }, e -> {
                    Timber.e(e, "Failed to remove item from bag");
                    pendingRemovedItems.call(pendingRemovedItems.getValue() - 1);
                });
    }

    /**
     * Logged-in users go straight to checkout; others sign up first, with checkout as the
     * follow-up screen.
     */
    public void checkout() {
        if (userSession.isLoggedIn()) {
            getView().startActivity(CheckoutScreen.createTransition(context));
        } else {
            getView().startActivity(SignupScreen.createTransition(context, true, "checkout", "checkout",
                    BagScreen.createTransition(context), CheckoutScreen.createTransition(context).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
        }
    }

    public void sync() {
        cart.sync();
    }

    public void refresh() {
        getView().setLoading(true);
        // Cancels an earlier refresh, so only the newest result clears the loading state.
        if (refreshSubscription != null) {
            refreshSubscription.unsubscribe();
        }
        refreshSubscription = cart.refresh().subscribe(updated -> {
            getView().setLoading(false);
        }, error -> {
            getView().setLoading(false);
            Timber.e(error, "Failed to refresh item from bag");
        });
    }

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void list() {
        getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, false));
    }

    public void item(Item item) {
        getView().startActivity(IDPScreen.createTransition(context, item.id));
    }

    public void returnPolicy(boolean isFinalSale) {
        getView().showReturnPolicy(isFinalSale);
    }

    /**
     * Marks the given address as the user's default buying address. The response is ignored and
     * failures are logged.
     */
    public void setDefaultBuyingAddress(String id) {
        brimerio.defaultAddress(id,
                (AddressDefaultRequest) new AddressDefaultRequest("buying")
                        .session(userSession))

                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(value -> {
                }, e -> {
                    Timber.e(e, "Failed to set default address");
                });
    }

    Task<PaymentData> loadPaymentData() {

        // Requests payment for the cart's current checkout amount through the client created in
        // onViewAttached.
        return googlePayService.loadPaymentData(googlePayClient, context, cart.getCheckout().getAmount());
    }

}
