/*
 * Drives the return request screen. On attach it links the view to cart, inbox and session
 * updates, and then it either redraws cached rows or fetches the purchase details. Those details
 * become three rows (purchase info, item and reason), which are streamed one at a time into both
 * the cache and the view. submit sends the chosen reason and comment as a return request and, on
 * success, opens the confirmation screen. Four more methods only open other screens. Every stream
 * is released on detach.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.domain.model.PurchaseDetailsRequest;
import com.brimerio.android.domain.model.PurchaseReturnRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.ItemDetails;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ReturnRequestPresenter extends Presenter<ReturnRequestView> {
    @Inject Context context;
    @Inject UserSession userSession;
    @Inject Cart cart;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;
    @Inject Inbox inbox;
    /**
     * Only one details fetch runs at a time, because getDetails cancels the previous subscription
     * before it starts a new one.
     */
    Subscription detailsSubscription;
    /**
     * Holds the pending return submission so that a new submit or a detach can cancel it.
     */
    Subscription returnSubscription;
    /**
     * Holds the long-lived cart, inbox and session streams for as long as a view is attached.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Identifies the purchase whose details are fetched. It comes from the screen's intent extra.
     */
    final String purchaseId;
    /**
     * Rows already delivered. Once complete, ending with the reason row, they survive a detach, so
     * reattaching redraws them without fetching again.
     */
    ArrayList<ReturnRequestAdapter.Item> items;

    public ReturnRequestPresenter(String purchaseId) {
        this.purchaseId = purchaseId;
        // The list starts empty, so the first attach always fetches.
        items = new ArrayList<>();
    }

    @Override protected void onViewAttached(ReturnRequestView view) {
        // getView() is evaluated when the method reference is created, so updates go to the view
        // being attached now.
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        // The cache is complete only once the reason row, always the last, has arrived.
        // Otherwise the details are fetched again.
        if (items.isEmpty() || !(items.get(items.size() - 1) instanceof ReturnRequestAdapter.ReasonItem)) {
            getDetails(purchaseId);
        } else {
            getView().set(items);
        }
    }

    @Override protected void onViewDetached() {
        // clear unsubscribes every stream but leaves the composite usable, so the next attach can
        // add to it again.
        subscriptions.clear();
        // Cancelling in-flight work keeps callbacks away from a detached view. A fetch stopped
        // early leaves the cache without a reason row, so the next attach fetches again.
        if (detailsSubscription != null) detailsSubscription.unsubscribe();
        if (returnSubscription != null) returnSubscription.unsubscribe();
    }

    public void getDetails(String purchaseId) {
        // Cancelling first and then clearing both the cache and the view stops rows from a
        // previous fetch from being duplicated.
        if (detailsSubscription != null) detailsSubscription.unsubscribe();
        items.clear();
        getView().clear();
        getView().setLoading(true);
        // The cast is needed because session(...) is declared to return a broader request type
        // than PurchaseDetailsRequest.
        detailsSubscription = brimerio.purchaseDetails((PurchaseDetailsRequest) new PurchaseDetailsRequest(purchaseId).session(userSession))
                .compose(Response.success())
                .flatMap(response -> Observable.<ReturnRequestAdapter.Item>create(subscriber -> {
                    // Pattern: an abbreviated month followed by a period, the day without padding,
                    // and a four-digit year.
                    DateTimeFormatter format = DateTimeFormatter.ofPattern("MMM. d, yyyy");
                    LocalDateTime date = Utils.parseDateTime(response.purchase.createdAt);
                    ReturnRequestAdapter.PurchaseInfoItem purchaseInfoItem = new ReturnRequestAdapter.PurchaseInfoItem();
                    purchaseInfoItem.orderNumber = Purchases.createOrderNumber(response.purchase.orderId, response.purchase.seller.id, true);
                    // A creation time that cannot be parsed shows an empty date instead of failing
                    // the stream.
                    purchaseInfoItem.date = date == null ? "" : date.format(format);
                    subscriber.onNext(purchaseInfoItem);
                    ReturnRequestAdapter.PurchaseItem purchaseItem = new ReturnRequestAdapter.PurchaseItem();
                    purchaseItem.title = response.purchase.item.title;
                    purchaseItem.price = ItemDetails.from(response.purchase.item).getPrice();
                    // Only the first image is used. With no images the URL is null.
                    purchaseItem.imageUrl = Utils.isEmpty(response.purchase.item.imagePaths) ? null : response.purchase.item.imagePaths[0].url;
                    purchaseItem.item = response.purchase.item.id;
                    subscriber.onNext(purchaseItem);
                    ReturnRequestAdapter.ReasonItem reasonItem = new ReturnRequestAdapter.ReasonItem();
                    reasonItem.reason = 256;
                    // The tag carries the whole purchase, so submit can read the ids, the seller
                    // and the item from the row it is given.
                    reasonItem.tag = response.purchase;
                    subscriber.onNext(reasonItem);
                    subscriber.onCompleted();
                }))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(new Observer<ReturnRequestAdapter.Item>() {
                    @Override public void onCompleted() {
                        getView().setLoading(false);
                    }

                    // Rows already added stay on screen. Since no reason row was cached, the next
                    // attach fetches again.
                    @Override public void onError(Throwable e) {
                        Timber.e(e, "Failed to retrieve items");
                        getView().setLoading(false);
                    }

                    @Override public void onNext(ReturnRequestAdapter.Item item) {
                        // Each row goes into the cache and the view together, which keeps the two
                        // in step.
                        items.add(item);
                        getView().add(item);
                    }
                });
    }

    public void returnPolicy(ReturnRequestAdapter.ReasonItem item) {
        // Opens the return policy page in a URL screen titled with the policy string.
        getView().startActivity(UrlScreen.createTransition(context, context.getString(R.string.return_policy_url), context.getString(R.string.return_policy)));
    }

    public void submit(ReturnRequestAdapter.ReasonItem item, String comment) {
        // Cancelling a pending submission means that only the latest submission's result reaches
        // the view.
        if (returnSubscription != null) returnSubscription.unsubscribe();
        // The tag must be the Purchase that getDetails stored; any other object makes this cast
        // throw.
        Purchase purchase = (Purchase) item.tag;
        getView().setLoading(true);
        // For a code it does not map, getRequestReason throws here, before any request is sent.
        returnSubscription = brimerio.purchaseReturn(purchase.purchaseId, (PurchaseReturnRequest) new PurchaseReturnRequest(getRequestReason(item.reason), comment).session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    getView().setLoading(false);
                    ItemDetails details = ItemDetails.from(purchase.item);
                    // The confirmation amount is what was paid for the item: getPrice already
                    // adds shipping, e.g. 120.0 + 9.5 = 129.5.
                    double price = details.getPrice();
                    // The confirmation screen gets the purchase id, order id, seller id and the
                    // price computed above.
                    getView().startActivity(ReturnConfirmationScreen.createTransition(context, purchase.purchaseId, purchase.orderId, purchase.seller.id, price));
                }, e -> {
                    // On failure the presenter only hides loading and logs. The view receives no
                    // message.
                    getView().setLoading(false);
                    Timber.e(e, "Failed to request return " + purchaseId);
                });
    }

    public void bag() {
        // These four methods only start other screens through the view. The screen's toolbar menu
        // calls them.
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

    // Reason codes are grouped by category: 256 fit, 512 style, 1024 misrepresentation.
    static String getRequestReason(int reason) {
        // Only exact codes map, for example 257 to fit-small and 1029 to misrep-listing. Any other
        // value falls through to the exception.
        if (reason == 257) {
            return "fit-small";
        } else if (reason == 261) {
            return "fit-listing";
        } else if (reason == 260) {
            return "fit-general";
        } else if (reason == 258) {
            return "fit-large";
        } else if (reason == 259) {
            return "fit-uncomfortable";
        } else if (reason == 515) {
            return "style-changed-mind";
        } else if (reason == 517) {
            return "style-condition";
        } else if (reason == 516) {
            return "style-general";
        } else if (reason == 514) {
            return "style-expectation";
        } else if (reason == 513) {
            return "style-found-other";
        } else if (reason == 1029) {
            return "misrep-listing";
        } else if (reason == 1028) {
            return "misrep-wrong-item";
        } else if (reason == 1027) {
            return "misrep-authenticity";
        } else if (reason == 1026) {
            return "misrep-damage";
        } else if (reason == 1025) {
            return "misrep-wear";
        } else {
            throw new IllegalArgumentException("Unsupported reason " + reason);
        }
    }
}
