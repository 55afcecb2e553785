/*
 * Holds the title, hint and text relays for a text-with-image property and keeps the text in step
 * with the shared ItemProperties. create() copies imageRight, the title and the hint from the
 * property and subscribes to the property's change stream. That subscription feeds the text relay,
 * setInput writes typed text back, and destroy() ends the subscription, so create() must come
 * first.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.util.ListingUtils;

import javax.inject.Inject;

import rx.Subscription;

public class ListingSingleTextImageViewModel implements ListingViewModel
{
    @Inject Context context;
    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;
    public final BehaviorRelay<CharSequence> text = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    Subscription inputSubscription;
    /**
     * Stays null until create() copies it; the element reads it when it builds the active view.
     */
    String imageRight;

    public ListingSingleTextImageViewModel(ItemProperties itemProperties, Property property, boolean hideOptional)
    {
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
    }

    @Override public void create()
    {
        imageRight = property.element.imageRight;
        title.call(ListingUtils.getTitle(context, property, hideOptional));
        hint.call(property.element.hint);

        // A new value that is not a StringValue publishes null; otherwise the stored string is
        // published as-is.
        inputSubscription = itemProperties.changes(new StringValue(property.name)).map(value -> {
            String text = null;

            if (value.newValue instanceof StringValue)
            {
                StringValue v = (StringValue) value.newValue;
                text = v.value;
            }

            return text;
        })
                .subscribe(text::call);
    }

    @Override public void destroy()
    {
        inputSubscription.unsubscribe();
    }

    public void setInput(CharSequence text)
    {
        // A null input removes the property; any other input, including an empty one, is stored as
        // its String.
        if (text == null)
        {
            itemProperties.remove(property.name);
        }

        else itemProperties.set(property.name, text.toString());
    }
}
