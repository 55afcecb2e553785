/*
 * Loads one order and shows it. On attach it sets the title, subscribes the view to inbox, session
 * and sales updates, and fetches the order on the network scheduler, delivering it to the view as
 * a list. Detach cancels the fetch and every update subscription, and the other methods start
 * screens through the view.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class OrderPresenter extends Presenter<OrderView> {

    @Inject Context context;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject UserSession userSession;
    @Inject Inbox inbox;
    @Inject Sales sales;

    String orderId;
    /**
     * Holds only the latest order request so a new fetch or a detach can cancel it; it is kept
     * apart from subscriptions, which hold the long-lived update streams.
     */
    Subscription orderSubscription;
    CompositeSubscription subscriptions;

    public OrderPresenter(String orderId) {
        this.orderId = orderId;
        subscriptions = new CompositeSubscription();
    }

    @Override protected void onViewAttached(OrderView view) {
        // Each stream's values go straight to the view's update method; these are added on every
        // attach and removed on detach.
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
        getView().setTitle(orderId);
        getOrder(orderId);

    }

    @Override protected void onViewDetached() {
        if (orderSubscription != null) orderSubscription.unsubscribe();
        // clear() unsubscribes the entries but leaves the composite usable for the next attach;
        // unsubscribe() would instead cancel anything added later at once.
        subscriptions.clear();
    }

    public void getOrder(String orderId) {
        // Cancels any earlier request so a late response cannot overwrite a newer one.
        if (orderSubscription != null) orderSubscription.unsubscribe();
        getView().setLoading(true);
        orderSubscription = brimerio.getOrder(orderId)
                .compose(Response.success())
                .map(purchaseResponse -> Arrays.asList(purchaseResponse.order))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(purchases -> {
                    getView().set(purchases);
                    getView().setLoading(false);
                }, throwable -> {
                    getView().setLoading(false);
                    Timber.e(throwable, "Failed to retrieve order");
                });
    }

    public void purchaseDetails(Purchase purchase) {
        getView().startActivity(PurchaseDetailsScreen.createTransition(context, purchase.purchaseId));
    }

    public void item(Purchase.Item item) {
        getView().startActivity(IDPScreen.createTransition(context, item.id));
    }

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }

    public void inbox() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }

    public void back() {
        getView().back();
    }
}
