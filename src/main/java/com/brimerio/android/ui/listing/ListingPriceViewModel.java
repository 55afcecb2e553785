/*
 * Holds the selling-price row's state in relays fed from the item's property change streams, and
 * writes user choices back into those properties. create subscribes to the minimum price, the
 * selling price and the properties a suggestion needs. Once condition tags, wear and brand are all
 * present, it asks the remote service for a suggested price, and the answer sets suggestedPrice,
 * usingSuggestedPrice and hasSuggestedPrice. Views read the relays and call the setters, and
 * destroy ends the property subscriptions and any pending request.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SuggestedPriceRequest;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.Utils;

import java.text.NumberFormat;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingPriceViewModel implements ListingViewModel {
    @Inject Context context;
    @Inject Activity activity;
    @Inject Listing listing;
    @Inject UserSession userSession;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;

    /**
     * Tracks the one pending suggestion request, so that a new request or destroy can cancel it
     * first.
     */
    Subscription suggestedPriceSubscription;
    CompositeSubscription subscriptions = new CompositeSubscription();
    NumberFormat numberFormat;
    ValueMapper valueMapper;
    ItemProperties itemProperties;
    Property property;
    String draftId;
    /**
     * Null until the minimum-selling-price property emits; getMinPrice then falls back to 1.
     */
    Double minPrice;

    /**
     * Only hasSuggestedPrice and updatedSuggestion start with a value, false. getValue on any of
     * the other relays returns null until its source has emitted.
     */
    public final BehaviorRelay<Double> price = BehaviorRelay.create();
    public final BehaviorRelay<Double> suggestedPrice = BehaviorRelay.create();
    public final BehaviorRelay<Boolean> emptyPrice = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> overview = BehaviorRelay.create();
    public final BehaviorRelay<Boolean> hasRequiredProperties = BehaviorRelay.create();
    public final BehaviorRelay<Boolean> usingSuggestedPrice = BehaviorRelay.create();
    public final BehaviorRelay<Boolean> hasSuggestedPrice = BehaviorRelay.create(false);
    public final BehaviorRelay<Boolean> updatedSuggestion = BehaviorRelay.create(false);

    public ListingPriceViewModel(ItemProperties itemProperties, Property property, String draftId) {
        this.itemProperties = itemProperties;
        this.property = property;
        this.draftId = draftId;

        this.valueMapper = new ValueMapper();
        this.numberFormat = ItemProperties.numberFormat();
    }

    /**
     * Every subscription made here goes into subscriptions and is cleared by destroy. A missing
     * selling price reaches price as 0, so emptyPrice is true both for 0 and for no value.
     */
    @Override
    public void create() {
        // Minimum selling price check
        subscriptions.add(
            itemProperties.changes(StringValue.of("minimum-selling-price"))
                .map(valueMapper::mapDouble)
                .doOnError(Timber::e)
                .subscribe(price -> minPrice = price)
        );

        // selling price
        subscriptions.add(
            itemProperties.changes(StringValue.of("selling-price"))
                .map(valueMapper::mapDouble)
                .map(input -> input == null ? 0 : input)
                .doOnError(Timber::e)
                .doOnNext(input -> emptyPrice.call(input == 0))
                .subscribe(price::call)
        );

        subscriptions.add(
            Observable.combineLatest(
                itemProperties.changes(StringValue.of("condition-tags")),
                itemProperties.changes(StringValue.of("condition-wear")),
                itemProperties.changes(StringValue.of("brand")),
                itemProperties.changes(StringValue.of("retail-price")),
                Tuple::create
            )
                .doOnError(Timber::e)
                .subscribe()
        );

        // Fetch suggested exact price when these properties change
        subscriptions.add(
            Observable.combineLatest(
                itemProperties.changes(StringValue.of("condition-tags")).map(ValueMapper::mapString),
                itemProperties.changes(StringValue.of("condition-wear")).map(ValueMapper::mapString),
                itemProperties.changes(StringValue.of("brand")).map(ValueMapper::mapString),
                itemProperties.changes(StringValue.of("retail-price")).map(valueMapper::mapDouble),
                (condition, wear, brand, price) -> {
                    // Both condition fields and the brand must be non-empty. The retail price is
                    // combined in, so a change to it also triggers a request, but it does not
                    // affect the check; for example, a brand with empty wear gives false and no
                    // request.
                    boolean hasCondition = !TextUtils.isEmpty(condition) &&
                        !TextUtils.isEmpty(wear);
                    boolean hasBrand = !TextUtils.isEmpty(brand);

                    return hasCondition && hasBrand;
                }
            )
            .subscribeOn(scheduler.ui())
            .doOnError(Timber::e)
            .subscribe(hasProperties -> {
                // The result is published whether true or false, so the active view can read the
                // latest answer when it is built.
                hasRequiredProperties.call(hasProperties);

                if (hasProperties) {
                    // Each emission with all the properties present starts a new request and
                    // cancels any earlier one still pending.
                    requestSuggestedPrice();
                }
            })
        );

        // overview feeds the normal row's amount text.
        subscriptions.add(
            itemProperties.changes(StringValue.of("selling-price"))
                .map(valueMapper::mapDouble)
                .map(Utils::formatCurrency)
                .doOnError(Timber::e)
                .subscribe(overview::call)
        );

        // current is the suggestion stored in the item's properties. The flag is true when one is
        // stored and differs from the latest fetched suggestion: stored 20.0 against fetched 22.0
        // gives true, and nothing stored gives false.
        subscriptions.add(
            Observable.combineLatest(
                itemProperties.changes(StringValue.of("selling-price-suggested")).map(valueMapper::mapDouble),
                suggestedPrice,
                (current, suggested) -> current != null && !current.equals(suggested)
            )
            .doOnError(Timber::e)
            .subscribe(updatedSuggestion::call)
        );
    }

    @Override
    public void destroy() {
        if (suggestedPriceSubscription != null) {
            suggestedPriceSubscription.unsubscribe();
        }

        // clear keeps the set usable, so create can add subscriptions to it again later.
        subscriptions.clear();
    }

    /**
     * A non-required property is always valid. A required one is valid only while the selling
     * price parses to more than 1, so 1.0 itself is invalid.
     */
    Observable<Boolean> validation() {
        if (!property.required) {
            return Observable.just(true);
        }

        return itemProperties.changes(StringValue.of("selling-price"))
            .map(valueMapper::mapDouble)
            .map(value -> value != null && value > 1);
    }

    void requestSuggestedPrice() {
        if (suggestedPriceSubscription != null) {
            suggestedPriceSubscription.unsubscribe();
        }

        // The request carries the formatted item properties and the session, goes through
        // Response.success(), runs on the network scheduler and delivers on the UI scheduler,
        // where the relays are set.
        suggestedPriceSubscription = brimerio.suggestPrice(
            (SuggestedPriceRequest) new SuggestedPriceRequest(itemProperties.formatted())
                .session(userSession)
        )
            .compose(Response.success())
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(response -> {
                // A suggestion counts only when it has an exact part above 0. Otherwise
                // suggestedPrice keeps its previous value and only the two flags change.
                boolean hasExact = response.exact != null && response.exact.suggested > 0;
                String sellingPrice = itemProperties.getAsString("selling-price");

                if (hasExact) {
                    suggestedPrice.call(response.exact.suggested);
                    // The listing counts as using the suggestion only when the stored selling
                    // price parses to exactly the suggested value, e.g. "25.0" against 25.0.
                    usingSuggestedPrice.call(
                        sellingPrice != null && Double.valueOf(sellingPrice).doubleValue() == response.exact.suggested
                    );
                } else {
                    usingSuggestedPrice.call(false);
                }

                hasSuggestedPrice.call(hasExact);
            }, e -> Timber.e(e, "Failed to retreive suggested pricing"));
    }

    public void setPrice(double price) {
        // Double.toString stores 12 as "12.0"; observers of the property see the change through
        // its stream.
        itemProperties.set("selling-price", Double.toString(price));
    }

    public void acceptSuggestedPrice() {
        // suggestedPrice has no initial value, so this needs a suggestion to have been fetched.
        itemProperties.set("selling-price", Double.toString(suggestedPrice.getValue()));
        usingSuggestedPrice.call(true);
    }

    public boolean hasNewSuggestion() {
        Double suggested = valueMapper.mapDouble(itemProperties.getAsString("selling-price-suggested"));
        // Compares the stored suggestion with the latest fetched one: stored 20.0 against fetched
        // 22.0 gives true. suggestedPrice must already hold a value.
        return suggested != null && suggested.doubleValue() != suggestedPrice.getValue().doubleValue();
    }

    public void resetSuggestedPrice() {
        // Records the latest fetched suggestion as the stored one, which is what hasNewSuggestion
        // compares against.
        itemProperties.set("selling-price-suggested", Double.toString(suggestedPrice.getValue()));
    }

    public void adjustExactPrice() {
        // Opens the adjust screen for this draft through the injected Activity, using the
        // transition's intent and options.
        Transition transition = AdjustExactPricingScreen.createTransition(context, draftId);
        activity.startActivity(transition.intent, transition.options);
    }

    public double getMinPrice() {
        // Without a minimum-selling-price value, the floor is 1.
        return minPrice == null ? 1 : minPrice;
    }
}
