/*
 * Presenter for the image report screen that turns the ticked reasons into a flag request for one
 * item. While a view is attached, it forwards inbox, cart and sales updates to the view's update
 * method. Detaching cancels those updates and any submit still in flight. submit builds a
 * FlagItemRequest of type "image" from every model entry, sends it on the network scheduler, and
 * shows a success snackbar on the UI scheduler. The four navigation methods open the bag, search,
 * message feed and profile hub screens.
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

public class ReportImagePresenter extends Presenter<ReportImageView> {

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Inbox inbox;
    @Inject Cart cart;
    @Inject Tracking tracking;
    @Inject Sales sales;

    /**
     * Holds the three update subscriptions made on attach. clear() on detach cancels them but
     * leaves the container usable for the next attach.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Kept apart from the other subscriptions so that a new submit, or a detach, can cancel it.
     */
    Subscription submitSubscription;
    String itemId;

    public ReportImagePresenter(String itemId) {
        this.itemId = itemId;
    }

    @Override
    protected void onViewAttached(ReportImageView view) {
        // getView() is evaluated once when each method reference is created, so updates go to the
        // view attached at that moment.
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    @Override
    protected void onViewDetached() {
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        subscriptions.clear();
    }

    public void submit(ReportImageView.ReportImageViewModel model) {
        FlagItemRequest.Builder flagItemBuilder = new FlagItemRequest.Builder().itemId(itemId).type("image");

        // Every entry is added as the text "true" or "false", not only the ticked ones. For
        // example, frame=false and blurry=true add "false" and "true" under those keys, in the
        // map's iteration order.
        for (Map.Entry<String, Boolean> entry : model.getData().entrySet()) {
            flagItemBuilder.addData(entry.getKey(), entry.getValue().toString());
            // "other_txt" is added only when the "other" entry is true, and it carries the stored
            // text.
            if(entry.getKey().equals("other") && entry.getValue()) {
                flagItemBuilder.addData("other_txt", model.getOtherTxt());
            }
        }

        // Cancels a submit that is still running, so only the latest request can show the
        // snackbar.
        if (submitSubscription != null) {
            submitSubscription.unsubscribe();
        }
        // The user session is attached to the built request before sending. The call runs on
        // scheduler.network() and its result is observed on scheduler.ui().
        submitSubscription = brimerio.flagItem(flagItemBuilder.build().session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(result -> getView().showSnackbar(R.string.report_item_success), error-> {});

    }

    public void bag() {
        // Each navigation method builds a transition with the injected context and asks the view
        // to start it.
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
