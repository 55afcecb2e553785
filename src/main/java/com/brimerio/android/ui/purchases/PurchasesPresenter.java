/*
 * Loads the purchases for the current session page by page and splits each page into two lists,
 * those whose status says delivered and all others, which it pushes to the view. Paging state
 * (page number, loading flag, has-more flag) lives in fields, so it survives the view detaching
 * and reattaching, and a reattach shows the cached lists again instead of fetching. refresh resets
 * that state and fetches page one with the pull-to-refresh indicator. While attached, the view
 * also receives cart, inbox, session and sales updates, and the remaining methods start navigation
 * transitions.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.domain.model.PurchasesRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PurchasesPresenter extends Presenter<PurchasesView> {

    public static final String CREATED_DATE_FORMAT = "MMM. d, yyyy";
    static final String EXPIRED_DATE_FORMAT = "MMM. d, yyyy h:mm a";
    /**
     * Page size sent with every request; page numbers start at 1.
     */
    static final int NUM_PER_PAGE = 12;

    @Inject
    Context context;

    @Inject
    Brimerio brimerio;

    @Inject
    UserSession userSession;

    @Inject
    Scheduler scheduler;

    @Inject
    Cart cart;

    @Inject
    Inbox inbox;

    @Inject
    Sales sales;

    Transition previous;

    Subscription purchasesSubscription;
    Subscription nextPurchasesPageSubscription;

    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * isPurchasesLoading blocks a second page request while one is running.
     */
    boolean isPurchasesLoading;
    boolean isOffersLoading;

    /**
     * Turns false once a page comes back empty, which ends paging until refresh.
     */
    boolean hasMorePurchases = true;
    boolean hasMoreOffers = true;

    List<Purchase> orderItems = new ArrayList<>();
    List<Purchase> deliveredItems = new ArrayList<>();

    int purchasesPage = 1;
    int offersPage = 1;

    public PurchasesPresenter(Transition previous) {
        this.previous = previous;
    }

    @Override
    protected void onViewAttached(PurchasesView view) {

        // Both lists empty means nothing has been fetched yet, or refresh just cleared them, so
        // page one is requested; otherwise the cached items are shown again.
        if (orderItems.isEmpty() && deliveredItems.isEmpty()) {
            nextPurchasesPage(false);

        } else {
            getView().setOrders(orderItems);
            getView().setDelivered(deliveredItems);
        }

        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    @Override
    protected void onViewDetached() {

        // clear unsubscribes the four observers but leaves the composite usable, so the next
        // attach can add to it again.
        subscriptions.clear();

        if (purchasesSubscription != null) {
            purchasesSubscription.unsubscribe();
        }

        if (nextPurchasesPageSubscription != null) {
            nextPurchasesPageSubscription.unsubscribe();
            // A cancelled page never reached onNext, so purchasesPage was not advanced; clearing
            // the flag lets the next attach ask for the same page.
            isPurchasesLoading = false;
        }
    }

    /**
     * An in-flight page request is not cancelled here; nextPurchasesPage unsubscribes it before it
     * starts page one.
     */
    public void refresh() {
        offersPage = 1;
        purchasesPage = 1;
        hasMoreOffers = true;
        hasMorePurchases = true;
        isOffersLoading = false;
        isPurchasesLoading = false;
        orderItems.clear();
        deliveredItems.clear();

        if (isViewAttached()) {
            nextPurchasesPage(true);
        }
    }

    /**
     * Example with 12 per page and 27 purchases: pages 1 and 2 bring 12 each, and page 3 brings 3
     * but paging stays open. Page 4 brings none, and hasMorePurchases turns false. Only page 1
     * shows the full loading view; later pages pass false to setLoading.
     */
    public void nextPurchasesPage(boolean refreshing) {
        if (isPurchasesLoading || !hasMorePurchases) {
            return;
        }

        isPurchasesLoading = true;

        if (refreshing) {
            getView().setRefreshing(true);
        } else {
            getView().setLoading(purchasesPage == 1);
        }

        if (nextPurchasesPageSubscription != null) {
            nextPurchasesPageSubscription.unsubscribe();
        }

        // The page counter moves on when the page arrives, so a failed page is asked for again.
        nextPurchasesPageSubscription = brimerio.purchases(
                new PurchasesRequest(purchasesPage, NUM_PER_PAGE).session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .flatMap(response -> Observable.<List<Purchase>>create(subscriber -> {
                    // The response's array is emitted once as a single list and then completes,
                    // and that completion is where the loading flag is cleared.
                    subscriber.onNext(Arrays.asList(response.purchases));
                    subscriber.onCompleted();
                }))
                .observeOn(scheduler.ui())
                .subscribe(purchases -> {
                    purchasesPage++;

                    for (Purchase purchase : purchases) {
                        if (purchase.getStatusHelper().isDelivered) {
                            deliveredItems.add(purchase);

                        } else {
                            orderItems.add(purchase);
                        }
                    }

                    // Once false, the flag stays false, so only refresh can reopen paging.
                    if (hasMorePurchases) {
                        hasMorePurchases = !purchases.isEmpty();
                    }

                    getView().setOrders(orderItems);
                    getView().setDelivered(deliveredItems);

                }, error -> {
                    // The flag is cleared so a later call can try again.
                    isPurchasesLoading = false;

                    if (refreshing) {
                        getView().setRefreshing(false);
                    } else {
                        getView().setLoading(false);
                    }

                    Timber.e(error, "Failed to get purchases");

                }, () -> {
                    isPurchasesLoading = false;

                    if (refreshing) {
                        getView().setRefreshing(false);
                    } else {
                        getView().setLoading(false);
                    }
                });
    }

    public void details(Purchase purchase) {
        getView().startActivity(PurchaseDetailsScreen.createTransition(context, purchase.purchaseId));
    }

    public void item(Purchase.Item item) {
        getView().startActivity(IDPScreen.createTransition(context, item.id));
    }

    /**
     * With no saved transition the view goes back normally; otherwise the screen it came from is
     * started again.
     */
    public void back() {
        if (previous == null) {
            getView().back();

        } else {
            getView().startActivity(previous);
        }
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }

    public void inbox() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }
}
