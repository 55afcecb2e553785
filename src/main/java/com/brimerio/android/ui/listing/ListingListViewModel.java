/*
 * Summarises one list property of a listing draft for display and publishes the results through
 * behavior relays: title, hint, and a readable path of the chosen elements. create starts
 * listening to the property's changes and destroy stops it, so the two are called in pairs. list
 * opens the list screen for the property, and that screen later returns to the listing screen.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.ListingUtils;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ListingListViewModel implements ListingViewModel {

    @Inject Activity activity;
    @Inject Context context;

    public final BehaviorRelay<CharSequence> description = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> value = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();

    /**
     * Holds the change subscriptions made by create. clear in destroy ends them but keeps the
     * container usable for a later create.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    String draftId;
    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;

    public ListingListViewModel(String draftId, ItemProperties itemProperties, Property property, boolean hideOptional) {
        this.draftId = draftId;
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
    }

    @Override public void create() {
        title.call(ListingUtils.getTitle(context, property, hideOptional));

        hint.call(property.element.hint);

        // Each change becomes the set of chosen strings, taken from a single StringValue or from
        // the StringValue members of a non-empty ValueSet. Anything else gives an empty set and so
        // a null path.
        Observable<CharSequence> path =
                itemProperties.changes(new StringValue(property.name))
                        .map(change -> {
                            Set<String> values = new HashSet<>();
                            if (change.newValue instanceof StringValue) {
                                values.add(((StringValue) change.newValue).value);
                            } else if (change.newValue instanceof ValueSet && !((ValueSet)change.newValue).isEmpty()) {
                                for (Value value: ((ValueSet)change.newValue).values) {
                                    if (value instanceof StringValue) {
                                        values.add(((StringValue) value).value);
                                    }
                                }
                            }

                            return buildPath(property.element, values);
                        });

        subscriptions.add(path.subscribe(value::call));

        // The same path text feeds both value and description, and the observable is subscribed
        // once for each relay.
        subscriptions.add(path.subscribe(description::call));
    }

    @Override public void destroy() {
        subscriptions.clear();
    }

    public void list() {
        // After the list, the next transition goes to the listing screen for this draft with
        // FLAG_ACTIVITY_CLEAR_TOP. An existing listing screen in the task is brought back and the
        // screens above it are closed.
        Transition transition = ListingListScreen.createTransition(context,
                property.name, draftId, property.element,
                ListingScreen.createTransition(context, draftId, null,
                        false, false)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        activity.startActivity(transition.intent, transition.options);
    }

    /**
     * Works depth first and returns null when nothing matches. If any direct children match, their
     * titles are joined with ", " and deeper levels are ignored. Otherwise the first child whose
     * subtree matches is prefixed with "title > ". Example: children A (value a) and B, where B
     * has a child B1 (value b1). Values {b1} give "B > B1". Values {a, b1} give just "A".
     */
    static CharSequence buildPath(Element element, Set<String> values) {
        if (element.elements == null) {
            return null;
        }

        StringBuilder builder = null;
        for (Element sub: element.elements) {
            if (sub.hasValue() && values.contains(sub.value)) {
                if (builder == null) {
                    builder = new StringBuilder(sub.title);
                } else {
                    builder.append(", ").append(sub.title);
                }
            }
        }

        if (builder != null) {
            return builder.toString();
        }

        for (Element sub: element.elements) {
            CharSequence path = buildPath(sub, values);
            if (path != null) {
                return sub.title + " > " + path;
            }
        }
        return null;
    }
}
