/*
 * Drives a screen for reporting an item's authenticity. It sends the user's chosen reasons as a
 * flag request and offers header navigation. While a view is attached, it forwards inbox, cart and
 * sales updates to that view, and detaching cancels those and any pending submit. submit builds
 * the request from the view model, runs it on the network scheduler and shows a success snackbar
 * on the UI scheduler.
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

public class ReportAuthenticityPresenter extends Presenter<ReportAuthenticityView> {

    @Inject
    Brimerio brimerio;
    @Inject
    Tracking tracking;
    @Inject
    Scheduler scheduler;
    @Inject
    UserSession userSession;
    @Inject Inbox inbox;
    @Inject Cart cart;
    @Inject Sales sales;
    @Inject
    Context context;

    /**
     * Holds the header subscriptions. clear() in onViewDetached unsubscribes them but leaves the
     * composite usable for the next attach.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Kept apart from subscriptions so that a new submit can cancel only the previous one.
     */
    Subscription submitSubscription;
    String itemId;

    public ReportAuthenticityPresenter(String itemId) {
        this.itemId = itemId;
    }

    @Override
    protected void onViewAttached(ReportAuthenticityView view) {
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    @Override
    protected void onViewDetached() {
        if (submitSubscription != null) submitSubscription.unsubscribe();
        subscriptions.clear();
    }


    public void submit(ReportAuthenticityView.ReportAuthenticityViewModel model) {
        FlagItemRequest.Builder builder = new FlagItemRequest.Builder()
                .itemId(itemId)
                .type("authenticity");

        // Each reason is sent as "true" or "false". For example, other=true adds other plus
        // other_txt taken from the model, while other=false sends no text.
        for (Map.Entry<String, Boolean> entry : model.getData().entrySet()) {
            builder.addData(entry.getKey(), entry.getValue().toString());

            if (entry.getKey().equals("other") && entry.getValue()) {
                builder.addData("other_txt", model.getOtherTxt());
            }
        }

        // Cancels an unfinished earlier submit, so only the latest request can show the snackbar.
        if (submitSubscription != null) submitSubscription.unsubscribe();
        // Response.success() is applied to the result before scheduling. The request runs on the
        // network scheduler, and the callbacks run on the UI scheduler, where the view is touched.
        submitSubscription = brimerio.flagItem(builder.build().session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(
                        response -> {
                            getView().showSnackbar(R.string.report_item_success);
                        }, error -> {
                            // Failures are ignored
                        }
                );

    }

    //region Header Actions
    public void bag() { getView().startActivity(BagScreen.createTransition(context)); }
    /**
     * Each header action opens a screen, building its transition from the injected context.
     */
    public void search() { getView().startActivity(SearchScreen.createTransition(context)); }
    public void inbox() { getView().startActivity(MessageFeedScreen.createTransition(context)); }
    public void me() { getView().startActivity(MeHubScreen.createTransition(context)); }
    //endregion
}
