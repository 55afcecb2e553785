/*
 * Shows a multi-option property of a listing draft in one of three layouts and binds its widgets
 * to the draft's item properties through a ListingMultiOptionViewModel. The active layout has one
 * tappable row per choice, selected when its value is in the property's set. The normal layout
 * shows a formatted overview, and the inactive layout is static. create and destroy start and stop
 * the model and a validation binding, and each createView drops the bindings of the view created
 * before it.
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
import com.brimerio.android.taxonomy.ValueSet;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;

import java.util.Arrays;
import java.util.HashSet;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingMultiOptionElement extends ListingPropertiesElement {

    /**
     * Built and injected in the constructor. It supplies the title and overview and handles
     * selections.
     */
    ListingMultiOptionViewModel model;
    ItemProperties itemProperties;
    CompositeSubscription subscriptions = new CompositeSubscription();
    Property property;
    /**
     * Kept apart from subscriptions, so the clear in createView does not stop validation.
     */
    Subscription validationSubscription;

    public ListingMultiOptionElement(ScreenComponent component, ItemProperties itemProperties, Property property, boolean hideOptional) {
        this.itemProperties = itemProperties;
        this.property = property;

        model = component.inject(new ListingMultiOptionViewModel(itemProperties, property, hideOptional));
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, int layout) {
        // Bindings of the previous view are dropped first, so only the newest view follows the
        // draft.
        subscriptions.clear();

        // 2 = active layout, 0 = normal layout, anything else = inactive
        if (layout == 2) {
            return createActiveView(inflater, container);
        } else if (layout == 0) {
            return createNormalView(inflater, container);
        } else {
            return createInactiveView(inflater, container);
        }
    }

    @Override public void create() {
        model.create();

        // Validation results go into isValid until destroy unsubscribes.
        validationSubscription = ListingUtils.bindValidation(itemProperties, property)
                .subscribe(isValid::call);
    }

    @Override public void destroy() {

        // Null when destroy runs without a prior create.
        if (validationSubscription != null) {
            validationSubscription.unsubscribe();
        }
        model.destroy();
        subscriptions.clear();
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.listing_multi_option_inactive, container, false);

        return view;
    }

    View createNormalView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.listing_multi_option_normal, container, false);

        // The row shows only when the visibility binding yields "visible" (or emits nothing and so
        // defaults to true) and the overview is non-empty. For example, a visible property with an
        // empty overview stays hidden.
        subscriptions.add(Observable.combineLatest(
                ListingUtils.bind(itemProperties, property.element.visible)
                        .map("visible"::equals)
                        .defaultIfEmpty(true),
                model.overview.map(TextUtils::isEmpty).map(p -> !p),
                (visible, hasValue) -> visible && hasValue)
                .subscribe(RxView.visibility(view)
                        , e -> Timber.e(e, "Failed to bind")));

        // When the element defines an overviewFormat, the text goes through formatOverview;
        // otherwise it is shown as is.
        subscriptions.add(
                model.overview
                        .map(value ->
                                property.element.overviewFormat != null ?
                                        ListingUtils.formatOverview(property.element.overviewFormat, value) : value)
                        .subscribe(RxTextView.text(view.findViewById(R.id.text))));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.listing_multi_option_active, container, false);

        ViewGroup controls = view.findViewById(R.id.container);

        subscriptions.add(model.title.subscribe(RxTextView.text(view.findViewById(R.id.text))));
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
                .map("visible"::equals)
                .defaultIfEmpty(true)
                .subscribe(RxView.visibility(view), e -> {
                    Timber.e(e, "Failed to bind");
                }));

        // Enabled only for the exact string "Yes"; a binding that emits nothing leaves the view
        // enabled.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
                .map("Yes"::equals)
                .defaultIfEmpty(true)
                .subscribe(RxView.enabled(view), e -> {
                    Timber.e(e, "Failed to bind");
                }));

        // Rows follow sorted order. Only elements with no characteristics, or marked choice,
        // become rows; any other element is logged and skipped.
        if (!Utils.isEmpty(property.element.elements)) {
            for (Element element: ListingUtils.sortElements(property.element.elements)) {
                if (Utils.isEmpty(element.characteristics) || element.characteristics.contains("choice")) {
                    View choice = inflater.inflate(R.layout.listing_multi_option_choice, controls, false);
                    ((TextView)choice.findViewById(R.id.text)).setText(element.title);

                    // A choice without a value is shown but gets no click or selection binding.
                    if (element.hasValue()) {
                        subscriptions.add(RxView.clicks(choice).subscribe(click -> {
                            model.select(element);
                        }));

                        // Values that are not a ValueSet are filtered out and leave the selected
                        // state as it was. Otherwise the row is selected when the set holds a
                        // StringValue equal to this element's value.
                        subscriptions.add(model.itemProperties.changes(new StringValue(property.name))
                                .map(change -> change.newValue)
                                .filter(v -> v instanceof ValueSet)
                                .cast(ValueSet.class)
                                .map(v -> new HashSet<>(Arrays.asList(v.values)))
                                .map(v -> v.contains(new StringValue(element.value)))
                                .subscribe(RxView.selected(choice)));
                    }


                    controls.addView(choice);
                } else {
                    Timber.w("Unrecognized element with characteristics " + element.characteristics);
                }
            }
        }

        return view;
    }
}
