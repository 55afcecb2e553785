/*
 * Binds one taxonomy property of a listing draft to a single text field. create pushes the title,
 * description and hint into BehaviorRelays once. It then subscribes to changes of the property in
 * itemProperties and republishes each value, formatted, on text, and destroy ends that
 * subscription. User edits come back through setInput, which normalizes price values and writes or
 * removes the property, and that write flows back through the same change stream.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class ListingSingleTextViewModel implements ListingViewModel {

    /**
     * Set by member injection before create runs, because create reads it to build the title.
     */
    @Inject Context context;

    public final BehaviorRelay<CharSequence> text = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> hint = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> title = BehaviorRelay.create();
    public final BehaviorRelay<CharSequence> description = BehaviorRelay.create();

    ItemProperties itemProperties;
    Property property;
    boolean hideOptional;
    /**
     * Shared by formatInput and processInput: the currency locale, no grouping separators, at most
     * two fraction digits and half-up rounding.
     */
    NumberFormat numberFormat;
    /**
     * Assigned only in create, so destroy depends on create having run first.
     */
    Subscription inputSubscription;

    public ListingSingleTextViewModel(ItemProperties itemProperties,
                                      Property property,
                                      boolean hideOptional) {
        this.itemProperties = itemProperties;
        this.property = property;
        this.hideOptional = hideOptional;
        this.numberFormat = NumberFormat.getInstance(Utils.getCurrencyLocale());
        this.numberFormat.setGroupingUsed(false);
        this.numberFormat.setMaximumFractionDigits(2);
        this.numberFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    @Override public void create() {
        title.call(ListingUtils.getTitle(context, property, hideOptional));
        description.call(property.element.description);
        hint.call(property.element.hint);

        // A change whose new value is not a StringValue, such as a removal, is published on text
        // as null.
        Observable<CharSequence> input = itemProperties.changes(new StringValue(property.name))
            .map(change -> {
                if (change.newValue instanceof StringValue) {
                    return formatInput(((StringValue) change.newValue).value);
                } else {
                    return null;
                }
            });

        inputSubscription = input.subscribe(text::call);
    }

    @Override public void destroy() {
        inputSubscription.unsubscribe();
    }

    /**
     * For price properties, parses the stored plain number and renders it with
     * Utils.formatCurrency, and a string numberFormat cannot parse is shown as a zero amount.
     * Other properties, and null, pass through unchanged.
     */
    CharSequence formatInput(CharSequence input) {
        if (input != null && property.element.characteristics.contains("price")) {
            try {
                double amount = numberFormat.parse(input.toString()).doubleValue();
                return Utils.formatCurrency(amount);
            } catch (ParseException e) {
                return Utils.formatCurrency(0.);
            }
        } else {
            return input;
        }
    }

    /**
     * Reverses formatInput for price properties: Utils.parseCurrency reads the display text and
     * numberFormat writes a plain number, so a parsed 1234.567 is stored as 1234.57. Returns null
     * when parsing fails.
     */
    CharSequence processInput(CharSequence input) {
        if (input != null && property.element.characteristics.contains("price")) {
            Double parsed = Utils.parseCurrency(input.toString());
            return parsed == null ? null : numberFormat.format(parsed);
        } else {
            return input;
        }
    }

    public void setInput(CharSequence translated) {
        CharSequence processed = processInput(translated);
        // Null input, or a price that Utils.parseCurrency rejects, deletes the property rather
        // than storing a value.
        if (processed == null) {
            itemProperties.remove(property.name);
        } else {
            itemProperties.set(property.name, processed.toString());
        }
    }

}
