/*
 * Backs a listing form row for one taxonomy property and exposes its title, hint and current value
 * as relays a view can bind to. create must run first: it fills title and hint once, then
 * subscribes to changes of the property in the shared ItemProperties and forwards each new string
 * to value and description. destroy drops those subscriptions. click opens the autocomplete screen
 * for the same draft and property through the transition wrapper. context and activity come by
 * injection and must be set before create or click.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.ListingUtils;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingAutocompleteViewModel implements ListingViewModel {
    /**
     * BehaviorRelay replays its latest value, so a view bound after create still receives the
     * current text.
     */
    public final BehaviorRelay<CharSequence> description = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> value = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();

    @Inject Context context;
    @Inject Activity activity;

    private final ItemProperties itemProperties;
    private final Property property;
    private final String draftId;
    private final boolean hideOptional;
    private final boolean create;
    private final ListingAutocompleteScreenTransitionWrapper transitionWrapper;
    private final CompositeSubscription subscriptions;

    /**
     * Supplies the default transition wrapper and a fresh CompositeSubscription; the second
     * constructor lets the caller provide both.
     */
    public ListingAutocompleteViewModel(final String draftId, final ItemProperties itemProperties, final Property property, final boolean hideOptional, final boolean create) {
        this(draftId, itemProperties, property, hideOptional, create, new DefaultListingAutocompleteScreenTransitionWrapper(), new CompositeSubscription());
    }

    public ListingAutocompleteViewModel(final String draftId, final ItemProperties itemProperties, final Property property, final boolean hideOptional, final boolean create, final ListingAutocompleteScreenTransitionWrapper transitionWrapper, final CompositeSubscription subscriptions) {
        this.draftId = draftId;
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
        this.create = create;
        this.transitionWrapper = transitionWrapper;
        this.subscriptions = subscriptions;
    }

    @Override public void create() {
        // Fails fast and names property.id, because the hint read below needs element.
        if(property.element == null) {
            throw new NullPointerException(String.format(Locale.US, "No element is provided for this property=[%s]", property.id));
        }

        title.call(ListingUtils.getTitle(context, property, hideOptional));
        hint.call(property.element.hint);

        // A new value that is not a StringValue is logged with Timber.wtf, naming its class or
        // "NULL", and mapped to null instead of failing the stream.
        final Observable<String> changes = itemProperties.changes(StringValue.of(property.name)).map(change -> {
            final Value newValue = change.newValue;
            if(newValue instanceof StringValue) {
                return ((StringValue) newValue).value;
            }
            final String message = "newValue: Expected=[StringValue] actual=[%s]";
            Timber.wtf(String.format(Locale.US, message, newValue != null ? newValue.getClass().getSimpleName() : "NULL"));
            return null;
        });

        // value and description each get their own subscription and receive the same string,
        // including null for non-string values.
        subscriptions.add(changes.subscribe(value::call));
        subscriptions.add(changes.subscribe(description::call));

        description.doOnError(throwable -> { Timber.wtf(throwable, "Miscellaneous Error Occurred for this description behavior relay."); });
        title.doOnError(throwable -> { Timber.wtf(throwable, "Miscellaneous Error Occurred for this title behavior relay."); });
        value.doOnError(throwable -> { Timber.wtf(throwable, "Miscellaneous Error Occurred for this value behavior relay."); });
        hint.doOnError(throwable -> { Timber.wtf(throwable, "Miscellaneous Error Occurred for this hint behavior relay."); });
    }

    @Override public void destroy() {
        // CompositeSubscription.clear unsubscribes everything but leaves the composite usable, so
        // create can add subscriptions again later.
        subscriptions.clear();
    }

    public void click() {
        // The create flag is passed on to the autocomplete screen; the resulting Transition
        // carries both the intent and its start options.
        final Transition transition = transitionWrapper.createListingAutocompleteScreenTransition(context,
                draftId,
                property,
                create);
        activity.startActivity(transition.intent, transition.options);
    }
}
