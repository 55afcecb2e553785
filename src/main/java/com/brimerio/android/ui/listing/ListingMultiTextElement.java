/*
 * Listing form row for a multi-line text property that keeps its state in a
 * ListingMultiTextViewModel, built in the constructor and passed through the screen component's
 * inject. create starts the view model and streams validation results into isValid; destroy stops
 * both and drops the view bindings. createView inflates one of three layouts and binds it to the
 * view model's relays. It first clears the bindings of any previously created view, so only the
 * latest view stays wired.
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

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingMultiTextElement extends ListingPropertiesElement {

    CompositeSubscription subscriptions = new CompositeSubscription();

    ListingMultiTextViewModel model;

    ItemProperties itemProperties;
    Property property;

    Subscription validationSubscription;

    public ListingMultiTextElement(String draftId,
                                   ScreenComponent parent,
                                   ItemProperties itemProperties,
                                   Property property,
                                   boolean hideOptional) {
        super();

        this.itemProperties = itemProperties;
        this.property = property;

        model = parent.inject(new ListingMultiTextViewModel(
                draftId,
                itemProperties,
                property,
                hideOptional));
    }

    @Override public View createView(LayoutInflater layoutInflater, ViewGroup root, int viewType) {
        // CompositeSubscription.clear unsubscribes the old view's bindings but leaves the
        // container usable for the new ones.
        subscriptions.clear();

        // 2: active, 0: normal, anything else: inactive
        View view;
        if (viewType == 2) {
            view = createActiveView(layoutInflater, root);
        } else if (viewType == 0) {
            view = createNormalView(layoutInflater, root);
        } else {
            view = createInactiveView(layoutInflater, root);
        }
        return view;
    }

    @Override public void create() {
        model.create();

        // Kept outside subscriptions because createView clears that set on every inflation, which
        // would otherwise cut the validation stream.
        validationSubscription = ListingUtils
                .bindValidation(itemProperties, property)
                .subscribe(isValid);
    }

    @Override public void destroy() {
        if(validationSubscription != null) {
            validationSubscription.unsubscribe();
        }
        model.destroy();
        subscriptions.clear();
    }

    View createInactiveView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                R.layout.listing_multi_text_inactive,
                parent, false);
    }

    View createNormalView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.listing_multi_text_normal, parent, false);

        // The row shows only when the visibility property reads exactly "visible", or emits
        // nothing and defaults to shown, and the overview is non-empty; combineLatest waits for
        // both sources before its first value.
        Observable<Boolean> visibility = Observable.combineLatest(
                ListingUtils.bind(itemProperties, property.element.visible)
                        .map(visible -> "visible".equals(visible))
                        .defaultIfEmpty(true),
                model.overview.map(text -> !TextUtils.isEmpty(text)),
                (a, b) -> a && b);
        subscriptions.add(visibility.subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        // An element overviewFormat, when present, wraps the text through
        // ListingUtils.formatOverview; otherwise the raw overview is shown.
        Observable<CharSequence> overview = model.overview
                .map(text ->
                        property.element.overviewFormat != null ?
                                ListingUtils.formatOverview(property.element.overviewFormat, text) :
                                text);
        subscriptions.add(overview.subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.listing_multi_text_active, parent, false);

        subscriptions.add(model.title
                .subscribe(RxTextView.text((TextView) view.findViewById(R.id.text))));

        subscriptions.add(model.input
                .subscribe(RxTextView.text((TextView) view.findViewById(R.id.input))));

        subscriptions.add(model.hint
                .subscribe(RxTextView.hint((TextView) view.findViewById(R.id.input))));

        // Tapping the field opens the full-screen editor rather than editing in place.
        subscriptions.add(RxView.clicks(view.findViewById(R.id.input))
                .subscribe(click -> model.inputText())
        );

        subscriptions.add(ListingUtils
                .bind(itemProperties, property.element.visible)
                .map(visible -> "visible".equals(visible))
                .defaultIfEmpty(true)
                .subscribe(RxView.visibility(view), e -> Timber.e(e, "Failed to bind")));

        // Only the exact string "Yes" enables the row; any other value disables it, and an empty
        // stream leaves it enabled.
        subscriptions.add(ListingUtils
                .bind(itemProperties, property.element.enabled)
                .map(enabled -> "Yes".equals(enabled))
                .defaultIfEmpty(true)
                .subscribe(RxView.enabled(view), e -> Timber.e(e, "Failed to bind")));

        return view;
    }
}
