/*
 * Keeps the overview and title relays for a single-choice property and writes the user's choice
 * into the shared ItemProperties. create() publishes the title, passes the property to
 * ListingUtils.sureStringValue, and then computes the overview. select() toggles the stored value
 * and recomputes the overview through the same invalidateDescription path.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.taxonomy.Value;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import javax.inject.Inject;

import timber.log.Timber;

public class ListingSingleOptionViewModel implements ListingViewModel
{
    @Inject Context context;
    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;
    public final BehaviorRelay<CharSequence> overview = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();

    public ListingSingleOptionViewModel(ItemProperties itemProperties, Property property, boolean hideOptional)
    {
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
    }

    @Override public void create()
    {
        title.call(ListingUtils.getTitle(context, property, hideOptional));
        ListingUtils.sureStringValue(itemProperties, new StringValue(property.name));
        invalidateDescription();
    }

    /**
     * Nothing to release, because this model holds no subscriptions.
     */
    @Override public void destroy()
    {
    }

    void invalidateDescription()
    {
        // The overview is the displayValue of the element whose value matches the stored string. A
        // value that is not a StringValue, including null, publishes null, and so does a string
        // with no matching element.
        Value value = itemProperties.get(property.name);

        if (value instanceof StringValue)
        {
            StringValue v = (StringValue) value;
            Element element = ListingUtils.findElementByValue(property.element.elements, v.value);
            String str = (element != null) ? element.displayValue : null;
            overview.call(str);
        }

        else
        {
            overview.call(null);
        }
    }

    public void select(Element element)
    {
        if (element.hasValue())
        {
            // Choosing the option already stored removes the property, so a second tap clears it;
            // any other option overwrites it. For example, with "A" stored, tapping A removes the
            // value, while tapping B stores B's value.
            if (Utils.equals(itemProperties.get(property.name), new StringValue(element.value)))
            {
                itemProperties.remove(property.name);
            }

            else itemProperties.set(property.name, element.value);
            // Recomputed straight after the write, so the summary reflects the new value.
            invalidateDescription();
        }

        else Timber.w("Element does not have an value " + element);
    }
}
