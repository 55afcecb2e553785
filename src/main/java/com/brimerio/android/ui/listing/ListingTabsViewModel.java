/*
 * Drives a list row that summarizes a two-level choice: a parent value stored under the property's
 * name and a child value stored under one of its child elements' keys. create merges the change
 * streams of both, keeps only pairs that belong to the same child element, and publishes the
 * combined text and description to relays. destroy clears those subscriptions, and tabs opens
 * ListingTabsScreen, where the pair is chosen.
 */
package com.brimerio.android.ui.listing;

import android.app.Activity;
import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple2;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import java.math.RoundingMode;
import java.text.NumberFormat;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class ListingTabsViewModel implements ListingViewModel {

    @Inject Context context;
    @Inject Activity activity;

    public final BehaviorRelay<CharSequence> text = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> description = BehaviorRelay.create();

    ItemProperties itemProperties;
    String draftId;
    Property property;
    boolean hideOptional;
    NumberFormat numberFormat;
    /**
     * Holds both subscriptions made in create. clear ends them but leaves the container usable, so
     * create can run again.
     */
    CompositeSubscription subscriptions;

    public ListingTabsViewModel(ItemProperties itemProperties, String draftId, Property property, boolean hideOptional) {
        this.itemProperties = itemProperties;
        this.draftId = draftId;
        this.property = property;
        this.hideOptional = hideOptional;
        this.numberFormat = NumberFormat.getInstance(Utils.getCurrencyLocale());
        this.numberFormat.setGroupingUsed(false);
        this.numberFormat.setMaximumFractionDigits(2);
        this.numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        subscriptions = new CompositeSubscription();
    }

    @Override public void create() {
        title.call(ListingUtils.getTitle(context, property, hideOptional));
        hint.call(property.element.hint);

        // combineLatest emits only after both sources have emitted once, then on every change to
        // either, pairing the newest parent change with the newest child change.
        Observable<Tuple2<ItemProperties.PropertyChange, ItemProperties.PropertyChange>> tabChanges =
                Observable.combineLatest(changes(), tabChanges(), Tuple::create)
                    .filter(matchingChild());

        subscriptions.add(tabChanges.map(this::resolveText).subscribe(text::call));
        subscriptions.add(tabChanges.map(this::resolveDescription).subscribe(description::call));
    }

    @Override public void destroy() {
        subscriptions.clear();
    }

    /**
     * Opens ListingTabsScreen for this property and draft, using the context to build the Intent
     * and the activity to start it.
     */
    public void tabs() {
        Transition transition = ListingTabsScreen.createTransition(context, property.element, property.name, draftId);
        activity.startActivity(transition.intent, transition.options);
    }

    Observable<ItemProperties.PropertyChange> changes() {
        return itemProperties.changes(StringValue.of(property.name));
    }

    /**
     * Expects property.element.elements to be non-null. It watches every key named by a child's
     * value, so a change to any of them emits.
     */
    Observable<ItemProperties.PropertyChange> tabChanges() {
        Element[] elements = property.element.elements;
        StringValue[] values = new StringValue[elements.length];
        for (int i = 0; i < elements.length; i++) {
            values[i] = StringValue.of(elements[i].value);
        }

        return itemProperties.changes(values);
    }

    /**
     * Accepts a pair only when some child element has the parent's current value as its
     * parentValue and the changed child key as its value. A removal on either side fails the
     * check, so text and description keep their last value. With children {US, us-size} and {EU,
     * eu-size}, a parent of EU paired with a change to us-size is dropped.
     */
    Func1<Tuple2<ItemProperties.PropertyChange, ItemProperties.PropertyChange>, Boolean> matchingChild() {
        return tuple -> {
            ItemProperties.PropertyChange parent = tuple.val0;
            ItemProperties.PropertyChange child = tuple.val1;
            if (parent.newValue == null || child.newValue == null) return false;
            String parentValue = ((StringValue) parent.newValue).value;
            String childValue = ((StringValue) child.property).value;
            for (Element element : property.element.elements) {
                if (parentValue.equals(element.parentValue) && childValue.equals(element.value)) {
                    return true;
                }
            }
            return false;
        };
    }
    
    /**
     * Joins the parent and child values with a space. For size-by-country only the parent's first
     * word is kept, so "US Men" and "9" give "US 9".
     */
    CharSequence resolveText(Tuple2<ItemProperties.PropertyChange, ItemProperties.PropertyChange> change) {
        String parentValue = ((StringValue) change.val0.newValue).value;
        String childValue = ((StringValue) change.val1.newValue).value;
        if ("size-by-country".equals(property.name)) {
            parentValue = parentValue.split(" ")[0];
        }
        return new StringBuilder(parentValue).append(" ").append(childValue);
    }

    /**
     * When the stored value under the parent's key is "EU Size", converts the child with
     * ItemProperties.EUShoeSizeToUSShoeSize and keeps only the parent's first word. Otherwise the
     * description is the same as the text.
     */
    CharSequence resolveDescription(Tuple2<ItemProperties.PropertyChange, ItemProperties.PropertyChange> change) {
        String parentValue = ((StringValue) change.val0.newValue).value;
        String childValue = ((StringValue) change.val1.newValue).value;
        if ("EU Size".equals(itemProperties.getAsString(change.val0.property))) {
            childValue = ItemProperties.EUShoeSizeToUSShoeSize(childValue);
            parentValue = parentValue.split(" ")[0];
            return new StringBuilder(parentValue).append(" ").append(childValue);
        }
        return resolveText(change);
    }

}
