/*
 * Presenter for the report menu of one item. It forwards inbox, cart and sales updates to the
 * attached view and starts the authenticity, image or inaccurate report screen, each given the
 * same itemId. The remaining methods open the bag, search, messages and profile screens or ask the
 * view to go back.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ReportPresenter extends Presenter<ReportView> {

    @Inject
    Context context;
    @Inject UserSession userSession;
    @Inject Inbox inbox;
    @Inject Cart cart;
    @Inject Sales sales;

    /**
     * Filled on attach and emptied on detach with clear(), which keeps it reusable when a view is
     * attached again.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    String itemId;

    public ReportPresenter(String itemId) {
        this.itemId = itemId;
    }

    @Override protected void onViewAttached(ReportView view) {
        // getView() is read when the subscription is made, so each stream keeps updating the view
        // attached at that time until detach.
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    @Override protected void onViewDetached() {
        subscriptions.clear();
    }

    public void authenticity() {
        // Each report screen gets the itemId passed to this presenter, so all three reports refer
        // to the same item.
        getView().startActivity(ReportAuthenticityScreen.createTransition(context, itemId));
    }

    public void image() {
        getView().startActivity(ReportImageScreen.createTransition(context, itemId));
    }

    public void inaccurate() {
        getView().startActivity(ReportInaccurateScreen.createTransition(context, itemId));
    }

    public void back() {
        getView().back();
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void inbox() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }
}
