/*
 * Backs a multi-choice listing property whose stored value is a set of strings. create publishes
 * the title and prepares a value set under the property name. It then maps each change of that
 * entry into a newline-separated overview of element display values, which it pushes into the
 * overview relay. select adds or removes one element's value in that set, and the resulting change
 * produces a new overview through the same subscription. destroy drops that subscription.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.util.ListingUtils;

import java.util.Arrays;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingMultiOptionViewModel implements ListingViewModel {
    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;

    @Inject Context context;

    CompositeSubscription subscriptions = new CompositeSubscription();

    public final BehaviorRelay<CharSequence> overview = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();

    public ListingMultiOptionViewModel(ItemProperties itemProperties, Property property, boolean hideOptional) {
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
    }

    @Override
    public void create() {
        title.call(ListingUtils.getTitle(context, property, hideOptional));

        // Called before subscribing to changes, so whatever it prepares under this key is in place
        // for the first change.
        ListingUtils.sureValueSet(itemProperties, new StringValue(property.name));

        subscriptions.add(itemProperties
                .changes(StringValue.of(property.name))
                .map(this::createOverview)
                .subscribe(overview));
    }

    @Override public void destroy() {
        subscriptions.clear();
    }

    private CharSequence createOverview(ItemProperties.PropertyChange propertyChange) {
        // A missing value or any value that is not a set yields null rather than an empty
        // overview.
        if(!(propertyChange.newValue instanceof ValueSet)) return null;

        SpannableStringBuilder overview = new SpannableStringBuilder();

        ValueSet set = (ValueSet)propertyChange.newValue;
        for(Value value : set.values) {
            if(value instanceof StringValue) {
                Element[] elements = property.element.elements;

                StringValue sv = (StringValue)value;
                Element element = ListingUtils.findElementByValue(elements, sv.value);
                if(null == element) {
                    // Unknown value: build an element for it and append it to the property's elements
                    Timber.e("No element found for value: "+sv.value+
                            " with property: "+property.name+". Building and adding element");
                    element = createElement(
                            sv.value,
                            sv.value,
                            sv.value,
                            elements
                    );

                    Element[] temp = Arrays.copyOf(elements, elements.length + 1);
                    temp[temp.length - 1] = element;
                    elements = temp;
                    // The enlarged array is written back to the property object, so later lookups
                    // through the same Property find the new element.
                    property.element.elements = elements;
                }
                // Elements with empty display text are skipped, and a newline goes only between
                // entries, so display values A and B give "A\nB" with no trailing break.
                if(!TextUtils.isEmpty(element.displayValue)) {
                    if(overview.length() > 0) {
                        overview.append('\n');
                    }
                    overview.append(element.displayValue);
                }
            }
        }

        return overview;
    }

    private Element createElement(String title, String value, String displayValue, Element[] elements) {
        Element element = new Element();
        element.title = title;
        element.value = value;
        element.displayValue = displayValue;
        // order equals the old array length, which is the index the element takes once appended;
        // with 3 existing elements it gets order 3.
        element.order = elements.length;
        return element;
    }

    public void select(Element element) {
        if(element.hasValue()) {
            StringValue key = new StringValue(property.name);
            StringValue value = new StringValue(element.value);

            // When addValueToSet returns false, the same value is removed from the set instead.
            if(!ListingUtils.addValueToSet(itemProperties, key, value)) {
                ListingUtils.removeValueFromSet(itemProperties, key, value);
            }
        } else {
            Timber.w("Element does not have an value "+element);
        }
    }
}
