/*
 * Shows one taxonomy property as a single-choice list inside a listing form, in one of three
 * layouts chosen by a numeric state. The element builds a ListingSingleOptionViewModel through the
 * screen component. That model publishes the title and the chosen option's display text, and the
 * element binds those relays and the shared ItemProperties to the inflated views. create() sets up
 * the validation stream that destroy() unsubscribes, so create() has to run before destroy(). Each
 * createView call drops the bindings of the previously built view before building a new one.
 */
package com.brimerio.android.ui.listing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.domain.model.taxonomy.Element;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.taxonomy.StringValue;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingSingleOptionElement extends ListingPropertiesElement
{
    /**
     * Holds the bindings of the view built most recently; it is cleared on every createView call
     * and on destroy.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Lives from create() to destroy(), whichever layout is on screen in between.
     */
    Subscription validationSubscription;
    ItemProperties itemProperties;
    Property property;
    ListingSingleOptionViewModel model;

    public ListingSingleOptionElement(ScreenComponent component, ItemProperties itemProperties, Property property, boolean hideOptional)
    {
        this.itemProperties = itemProperties;
        this.property = property;
        // The model shares this element's ItemProperties and Property, so its writes are what the
        // bindings below observe.
        model = component.inject(new ListingSingleOptionViewModel(itemProperties, property, hideOptional));
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, int state)
    {
        // Clearing first means only the newest view stays bound; for example, after switching from
        // state 0 to 2 the old summary view stops receiving overview updates.
        subscriptions.clear();

        // State 2 gives the active layout with choice buttons, 0 gives the summary, and any other
        // value, such as 1 or -1, gives the inactive layout.
        if (state == 2)
            return createActiveView(inflater, container);

        if (state == 0)
            return createNormalView(inflater, container);

        return createInactiveView(inflater, container);
    }

    @Override public void create()
    {
        model.create();

        // Validation results for this property are forwarded to the inherited isValid while the
        // element exists, whatever view is shown.
        validationSubscription = ListingUtils.bindValidation(itemProperties, property)
                .subscribe(isValid::call);
    }

    @Override public void destroy()
    {
        // validationSubscription is only assigned in create(), so destroy() relies on create()
        // having run.
        validationSubscription.unsubscribe();
        model.destroy();
        subscriptions.clear();
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup container)
    {
        // The inactive layout gets no bindings at all.
        return inflater.inflate(R.layout.listing_single_option_inactive, container, false);
    }

    View createNormalView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_option_normal, container, false);
        TextView textView = (TextView) view.findViewById(R.id.text);

        // The summary is visible only when the visibility value is "visible" and an option with
        // non-empty display text is chosen; if the bound stream completes empty, visibility
        // defaults to true. With no choice the overview is null, so the row stays hidden even when
        // visible.
        subscriptions.add(Observable.combineLatest(
                ListingUtils.bind(itemProperties, property.element.visible)
                        .map(v -> "visible".equals(v))
                        .defaultIfEmpty(true),
                model.overview.map(v -> !TextUtils.isEmpty(v)),
                (a, b) -> a && b)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        subscriptions.add(model.overview.map(overview -> {
            // The format is applied only when the element defines one and an overview exists; a
            // null overview reaches the text view unformatted.
            if (property.element.overviewFormat != null && overview != null)
            {
                overview = ListingUtils.formatOverview(property.element.overviewFormat, overview);
            }

            return overview;
        })
                .subscribe(RxTextView.text(textView)));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_option_active, container, false);
        ViewGroup buttons = (ViewGroup) view.findViewById(R.id.container);

        subscriptions.add(model.title.subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));
        // Uses the same visibility rule as the summary but without requiring a chosen option; any
        // value other than "visible" hides the active view.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
                .map(v -> "visible".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));
        // Only the exact string "Yes" enables the view, and any other value disables it; a stream
        // that completes empty leaves it enabled.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
                .map(v -> "Yes".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.enabled(view), e -> Timber.e(e, "Failed to bind")));

        if (!Utils.isEmpty(property.element.elements))
        {
            // Buttons are added in the order returned by ListingUtils.sortElements.
            for (Element element : ListingUtils.sortElements(property.element.elements))
            {
                // An element with no characteristics, or one listing "choice", becomes a button;
                // anything else is logged and skipped.
                if (Utils.isEmpty(element.characteristics) || element.characteristics.contains("choice"))
                {
                    View button = inflater.inflate(R.layout.listing_single_option_choice, buttons, false);
                    TextView text = (TextView) button.findViewById(R.id.text);
                    text.setText(element.title);

                    // Elements without a value still appear but are neither clickable nor ever
                    // marked selected.
                    if (element.hasValue())
                    {
                        // model.select toggles, so clicking the option that is already chosen
                        // clears the property.
                        subscriptions.add(RxView.clicks(button).subscribe(v -> {
                            model.select(element);
                        }));

                        // Each button watches the property's changes and is selected only while
                        // the new value equals its own, so choosing one option deselects the rest
                        // without extra bookkeeping.
                        subscriptions.add(model.itemProperties
                                .changes(new StringValue(property.name))
                                .map(v -> Utils.equals(v.newValue, new StringValue(element.value)))
                                .subscribe(RxView.selected(button)));
                    }

                    buttons.addView(button);
                }

                else Timber.w("Unrecognized element with characteristics " + element.characteristics);
            }
        }

        return view;
    }
}
