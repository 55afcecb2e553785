/*
 * Drives the exact-price editor for one listing draft. On attach it loads the draft synchronously,
 * then asks the pricing service for a suggested range and works out a starting price. It sends
 * min, suggested, max and that price to the view, then requests similar sold items inside that
 * range. It also listens to the draft's minimum-selling-price property so the screen can flag
 * prices that are too low. save writes the chosen price back to the draft's selling-price property
 * and navigates back. Requests run on the network scheduler and deliver on the UI scheduler, and
 * detach cancels both requests.
 */
package com.brimerio.android.ui.listing;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SimilarSoldItemsRequest;
import com.brimerio.android.domain.model.SuggestedPriceRequest;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.ui.framework.Presenter;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class AdjustExactPricingPresenter extends Presenter<AdjustExactPricingView> {

    @Inject
    Brimerio brimerio;
    @Inject
    UserSession userSession;
    @Inject
    Scheduler scheduler;
    @Inject
    Listing listing;

    /**
     * Holds only the minimum-price listener. It is cleared on attach and again on detach, so one
     * listener is live per attachment.
     */
    CompositeSubscription subscriptions;
    String draftId;
    Listing.Draft draft;
    ValueMapper valueMapper;
    /**
     * Latest minimum-selling-price from the draft. It stays null until the property emits, or if
     * the mapper returns null, and getMinPrice then falls back to 1.
     */
    Double minPrice;

    /**
     * Range from the last successful suggestion, set inside the pricing callback and then handed
     * to getSimilarItems.
     */
    double min, max, suggested;

    /**
     * These are kept apart from subscriptions so each request can be cancelled on its own before a
     * replacement starts.
     */
    Subscription pricingSubscription;
    Subscription similarItemsSubscription;

    public AdjustExactPricingPresenter(String draftId) {
        this.draftId = draftId;
        valueMapper = new ValueMapper();
        subscriptions = new CompositeSubscription();
    }

    @Override
    protected void onViewAttached(AdjustExactPricingView view) {
        // Blocks until the listing service emits the draft. Everything below dereferences draft,
        // so this must finish before getPricing runs.
        draft = listing.draft(draftId).toBlocking().first();
        // Drops a listener left from an earlier attachment before getPricing adds a new one.
        subscriptions.clear();
        getPricing();
    }

    @Override
    protected void onViewDetached() {
        // Cancels the two network requests, so their callbacks can't reach a detached view.
        // The minimum-price listener is dropped too; the next attach subscribes it again.
        if (pricingSubscription != null) {
            pricingSubscription.unsubscribe();
        }
        if (similarItemsSubscription != null) {
            similarItemsSubscription.unsubscribe();
        }
        subscriptions.clear();
    }

    void getPricing() {
        // Cancels any suggestion still in flight, so only the latest response can reach the view.
        if (pricingSubscription != null) {
            pricingSubscription.unsubscribe();
        }

        // The price input stays disabled until the request either succeeds or fails, and both
        // callbacks enable it again.
        getView().setEnabled(false);

        // Keeps minPrice current for getMinPrice, which the screen reads on every text edit.
        subscriptions.add(draft.getItemProperties().changes(StringValue.of("minimum-selling-price"))
                .map(valueMapper::mapDouble)
                .subscribe(minPrice -> this.minPrice = minPrice));

        // The draft's properties are read inside switchMap, so that work happens at subscription
        // time on the network scheduler.
        pricingSubscription = Observable.just(draft)
                .switchMap(draft -> {
                    ItemProperties properties = draft.getItemProperties();

                    return brimerio.suggestPrice((SuggestedPriceRequest) new SuggestedPriceRequest(properties.formatted()).session(userSession))
                            .compose(Response.success())
                            .map(response -> {
                                // A stored selling price of 1 or more is kept. Otherwise the
                                // server's exact suggestion is used, or 1 if the response has no
                                // exact block. For example, a stored "30" gives 30, while a stored
                                // "0.5" with a suggestion of 24.0 gives 24.0.
                                Double price = valueMapper.mapDouble(properties.getAsString("selling-price"));
                                if (price == null || price < 1) {
                                    price = 1d;
                                    if (response.exact != null) {
                                        price = response.exact.suggested;
                                    }
                                }

                                // Pairs the response with the starting price so the UI callback
                                // receives both.
                                return Tuple.create(response, price);
                            });
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(suggestion -> {
                    getView().setEnabled(true);
                    getView().setLoading(false);
                    // Without an exact block the view gets no prices and no similar-items request
                    // is made. Loading is still hidden and input re-enabled.
                    if (suggestion.val0.exact != null) {
                        // The fields are assigned inside the call, in the view's argument order:
                        // min, suggested, max, current.
                        getView().setPrices(min = suggestion.val0.exact.min, suggested = suggestion.val0.exact.suggested, max = suggestion.val0.exact.max, suggestion.val1);
                        getSimilarItems(min, max);
                    }
                }, e -> {
                    getView().setEnabled(true);
                    Timber.e(e, "Failed to get pricing");
                });
    }

    void getSimilarItems(double min, double max) {
        if (similarItemsSubscription != null) {
            similarItemsSubscription.unsubscribe();
        }

        // Loading stays visible until this request ends, whether it succeeds or fails.
        getView().setLoading(true);

        // The request combines the draft's formatted properties, the count 6 and the range just
        // shown.
        SimilarSoldItemsRequest request = new SimilarSoldItemsRequest(draft.getItemProperties().formatted(), 6, min, max);
        similarItemsSubscription = brimerio.priceSimilarSoldItems((SimilarSoldItemsRequest) request.session(userSession))
                .compose(Response.success())
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(items -> {
                    getView().setLoading(false);
                    getView().setSimilarItems(items.items);
                }, e -> {
                    getView().setLoading(false);
                    Timber.e(e, "Failed to retrieve similar items");
                });
    }

    /**
     * Stores the value via Double.toString, so 12.5 becomes "12.5". No lower-bound check happens
     * here.
     */
    public void save(double value) {
        draft.getItemProperties().set("selling-price", Double.toString(value));
        back();
    }

    /**
     * Returns 1 until a minimum has been received.
     */
    public double getMinPrice() {
        return minPrice == null ? 1 : minPrice;
    }

    public void back() {
        getView().back();
    }
}
