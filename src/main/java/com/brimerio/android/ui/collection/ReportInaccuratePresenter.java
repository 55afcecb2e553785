/*
 * Backs the inaccurate-item report screen. While a view is attached, it forwards inbox, cart and
 * sales updates to that view. It also turns a submitted view model into a flag request for the
 * item and starts the navigation screens. Subscriptions made on attach are dropped on detach,
 * together with any pending submit, so no result reaches a detached view.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.FlagItemRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ReportInaccuratePresenter extends Presenter<ReportInaccurateView> {

    @Inject
    Context context;
    @Inject
    Scheduler scheduler;
    @Inject
    Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Inbox inbox;
    @Inject Cart cart;
    @Inject Tracking tracking;
    @Inject Sales sales;

    /**
     * A reusable container: clear() on detach unsubscribes every stream, and the next attach adds
     * fresh ones.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    Subscription submitSubscription;

    /**
     * The item the report is about, taken from the screen's intent and sent with every request.
     */
    String itemId;

    public ReportInaccuratePresenter(String itemId) {
        this.itemId = itemId;
    }

    @Override protected void onViewAttached(ReportInaccurateView view) {
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    @Override protected void onViewDetached() {
        if (submitSubscription != null) submitSubscription.unsubscribe();
        subscriptions.clear();
    }

    public void submit(ReportInaccurateView.ReportInaccurateViewModel model) {
        FlagItemRequest.Builder builder = new FlagItemRequest.Builder().itemId(itemId).type("inaccurate");

        // Every key goes into the request as "true" or "false", whether checked or not. For
        // example, retail checked with other text "x" gives retail=true, selling=false,
        // condition=false, other=true and other_txt=x. HashMap order is unspecified, so the order
        // of the data is too.
        for (Map.Entry<String, Boolean> entry : model.getData().entrySet()) {
            builder.addData(entry.getKey(), entry.getValue().toString());
            if (entry.getKey().equals("other") && entry.getValue()) {
                builder.addData("other_txt", model.getOtherTxt());
            }
        }

        // Only the latest submit may report back, so an earlier request still in flight is
        // cancelled.
        if (submitSubscription != null) submitSubscription.unsubscribe();

        // The request runs on the network scheduler and its result is delivered on the UI thread;
        // a successful response shows the snackbar, and the error handler leaves the view
        // unchanged.
        submitSubscription = brimerio.flagItem((FlagItemRequest) builder.build().session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response ->  getView().showSnackbar(R.string.report_item_success), error -> {});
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
