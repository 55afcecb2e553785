/*
 * Shows one taxonomy property as a free-text field inside a listing form, with the same
 * three-state layout switching as the single-option element. A ListingSingleTextViewModel built
 * through the screen component supplies title, hint, description and text relays, and it receives
 * typed input through setInput. The element binds these relays and the shared ItemProperties to
 * the inflated views. create() sets up the validation stream that destroy() releases, and each
 * createView call first drops the previous view's bindings.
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
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.util.ListingUtils;
import com.brimerio.android.util.Utils;
import com.telvator.rxactions.BooleanActions;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingSingleTextElement extends ListingPropertiesElement
{
    /**
     * Holds the bindings of the most recently built view only; it is cleared on each createView
     * and on destroy.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    Subscription validationSubscription;
    ItemProperties itemProperties;
    Property property;
    ListingSingleTextViewModel model;

    public ListingSingleTextElement(ScreenComponent component, ItemProperties itemProperties, Property property, boolean hideOptional)
    {
        this.itemProperties = itemProperties;
        this.property = property;
        model = component.inject(new ListingSingleTextViewModel(itemProperties, property, hideOptional));
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, int state)
    {
        // Clearing first unsubscribes the old view, so a replaced view no longer receives text or
        // visibility updates.
        subscriptions.clear();

        // State 2 gives the editable layout, 0 the summary, and any other value the inactive
        // layout.
        if (state == 2)
            return createActiveView(inflater, container);

        if (state == 0)
            return createNormalView(inflater, container);

        return createInactiveView(inflater, container);
    }

    @Override public void create()
    {
        model.create();

        // Validation results are forwarded to the inherited isValid from create() until destroy().
        validationSubscription = ListingUtils.bindValidation(itemProperties, property)
                .subscribe(isValid::call);
    }

    @Override public void destroy()
    {
        // Relies on create() having assigned validationSubscription.
        validationSubscription.unsubscribe();
        model.destroy();
        subscriptions.clear();
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup container)
    {
        return inflater.inflate(R.layout.listing_single_text_inactive, container, false);
    }

    View createNormalView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_text_normal, container, false);
        TextView textView = (TextView) view.findViewById(R.id.text);

        // The summary shows only when the visibility value is "visible", or the stream completes
        // empty, and the text is non-empty.
        subscriptions.add(Observable.combineLatest(
                ListingUtils.bind(itemProperties, property.element.visible)
                        .map(v -> "visible".equals(v))
                        .defaultIfEmpty(true),
                model.text.map(v -> !TextUtils.isEmpty(v)),
                (a, b) -> a && b)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        subscriptions.add(model.text.map(text -> {
            // Only the presence of a format is checked here, so the text is handed to
            // formatOverview whatever its content.
            if (property.element.overviewFormat != null)
            {
                text = ListingUtils.formatOverview(property.element.overviewFormat, text);
            }

            return text;
        })
                .subscribe(RxTextView.text(textView)));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.listing_single_text_active, container, false);
        TextView descriptionView = (TextView) view.findViewById(R.id.description);
        TextView inputView = (TextView) view.findViewById(R.id.input);
        // The input type is derived from the element's characteristics before the "price" check
        // adds currency handling.
        inputView.setInputType(ListingUtils.getInputType(property.element.characteristics));

        if (property.element.characteristics.contains("price"))
        {
            Utils.prepareCurrencyInput(inputView);
        }

        subscriptions.add(model.description.subscribe(RxTextView.text(descriptionView)));
        // Empty description maps to true, and BooleanActions.not inverts it, so the description
        // view is shown only when there is text.
        subscriptions.add(model.description.map(t -> TextUtils.isEmpty(t))
                .subscribe(BooleanActions.not(RxView.visibility(descriptionView))));

        // set property title
        subscriptions.add(model.title.subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));

        // Only the first text value is copied into the field, so later text emissions never
        // overwrite the field while the user is typing.
        subscriptions.add(model.text
                .take(1)
                .subscribe(RxTextView.text(inputView)));

        subscriptions.add(model.hint.subscribe(RxTextView.hint(inputView)));

        // Keystrokes are debounced by 50 ms on the main thread, so a burst typed within 50 ms
        // reaches setInput once, carrying the last text.
        subscriptions.add(RxTextView.textChanges(inputView)
                .debounce(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(model::setInput));

        // Any visibility value other than "visible" hides the whole editor.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.visible)
                .map(v -> "visible".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        // Only "Yes" enables the editor; a stream that completes empty leaves it enabled.
        subscriptions.add(ListingUtils.bind(itemProperties, property.element.enabled)
                .map(v -> "Yes".equals(v))
                .defaultIfEmpty(true)
                .subscribe(RxView.enabled(view), e -> Timber.e(e, "Failed to bind")));

        return view;
    }
}
