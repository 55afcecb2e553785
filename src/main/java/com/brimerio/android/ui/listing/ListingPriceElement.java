/*
 * Builds the selling-price row of a listing form as one of three views, chosen by a status code,
 * all fed by one shared ListingPriceViewModel. The constructor creates the model and injects it,
 * and create starts the model and forwards its validation stream to isValid. createView then
 * inflates a view whose Rx subscriptions go into a shared CompositeSubscription, which is cleared
 * on each rebuild and on destroy. Only the active view edits the price: typed text is parsed and
 * checked against a minimum, then written to the item's properties by the model. Property changes
 * flow back as relay values that redraw the widgets.
 */
package com.brimerio.android.ui.listing;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.brimerio.android.R;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.util.Utils;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingPriceElement extends ListingPropertiesElement {
    /**
     * Held so destroy can end the validation stream, which is kept apart from the view
     * subscriptions that are cleared on each rebuild.
     */
    Subscription validationSubscription;
    /**
     * The view built most recently; close forwards to it, and it stays null until createView runs.
     */
    ElementView view;
    /**
     * Collects every subscription a built view makes, so that clearing it detaches a discarded
     * view from the model's relays.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    ListingPriceViewModel model;
    Property property;
    ItemProperties itemProperties;

    public ListingPriceElement(
        ScreenComponent screen,
        ItemProperties itemProperties,
        Property property,
        String draftId,
        boolean hideOptional
    ) {
        super();
        this.itemProperties = itemProperties;
        this.property = property;

        // The instance returned by the screen component replaces the new model, so the injected
        // Context, Activity and services are set before create uses them.
        model = new ListingPriceViewModel(itemProperties, property, draftId);
        model = screen.inject(model);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int status) {
        // Clearing first ends the previous view's subscriptions, so only the view about to be
        // built keeps updating from the model.
        subscriptions.clear();
        ElementView elementView;

        // 1 = inactive, 2 = active, anything else = normal
        if (status == 1) {
            elementView = new InactiveView(model, inflater, parent);
        } else if (status == 2) {
            elementView = new ActiveView(model, inflater, parent);
        } else {
            elementView = new NormalView(model, inflater, parent);
        }

        view = elementView;
        // build inflates the layout and adds its subscriptions to the shared set; the returned
        // root is what the caller places in the form.
        return elementView.build(subscriptions);
    }

    @Override
    public void create() {
        model.create();

        // Each validation value is passed to isValid, so the row's validity follows the selling
        // price for as long as this subscription lives.
        validationSubscription = model.validation()
            .subscribe(isValid::call);
    }

    @Override
    protected void close() {
        if (view != null) {
            // view is null until the first createView, so close does nothing before a view exists.
            view.onClose();
        }
    }

    @Override
    public void destroy() {
        // There is no null check here, so create must have run before destroy.
        validationSubscription.unsubscribe();
        model.destroy();
        // clear, unlike unsubscribe, leaves the set usable, so a later createView can add
        // subscriptions again.
        subscriptions.clear();
    }

    /**
     * Read-only row that shows the formatted selling price and toggles the updated-suggestion
     * marker from the model's relays.
     */
    static class NormalView extends ElementView<ListingPriceViewModel> {
        NormalView(ListingPriceViewModel model, LayoutInflater inflater, ViewGroup root) {
            super(model, inflater, root);
        }

        @Override
        protected View build(CompositeSubscription subscriptions) {
            view = inflater.inflate(R.layout.listing_price_normal, root, false);
            TextView amount = (TextView) view.findViewById(R.id.amount);
            // overview holds the currency-formatted selling price, so the amount text follows
            // every change to that property.
            subscriptions.add(model.overview.subscribe(RxTextView.text(amount)));

            // updatedSuggestion is true when the stored suggestion differs from the latest fetched
            // one. RxView.visibility shows the marker for true and sets it to gone for false.
            subscriptions.add(
                model.updatedSuggestion
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(RxView.visibility(view.findViewById(R.id.updated_suggestion)))
            );

            return view;
        }
    }

    /**
     * Editable row whose widgets are filled in by its view-binding class. It shows the suggested
     * price and an accept button, plus either the tappable price group or the custom price field.
     */
    static class ActiveView extends ElementView<ListingPriceViewModel> {
        @BindView(R.id.price) TextView price;
        @BindView(R.id.suggested_price) TextView suggestedPrice;
        @BindView(R.id.price_group) ViewGroup priceGroup;
        @BindView(R.id.custom_price) TextInputLayout customPrice;
        @BindView(R.id.exact_group) ViewGroup exactGroup;
        @BindView(R.id.suggested_group) View suggestedGroup;
        @BindView(R.id.suggestion_tooltip) View tooltip;
        @BindView(R.id.your_listing_price) View yourListingPrice;
        @BindView(R.id.adjust) TextView adjust;
        @BindView(R.id.accept) Button accept;
        @BindView(R.id.updated_suggestion) View updatedSuggestion;
        @BindView(R.id.exact_pricing) View exactPricing;

        ActiveView(ListingPriceViewModel model, LayoutInflater inflater, ViewGroup root) {
            super(model, inflater, root);
        }

        @Override
        protected View build(CompositeSubscription subscriptions) {
            view = inflater.inflate(R.layout.listing_price_active, root, false);
            // Binding must come before any widget field is used below, since the fields are null
            // until then.
            ButterKnife.bind(this, view);
            Utils.prepareCurrencyInput(price);
            // The key listener makes the shown price clickable; a tap on it is priceGroup's.
            price.setClickable(false);
            price.setLongClickable(false);
            Utils.prepareCurrencyInput(customPrice.getEditText());
            Utils.prepareCurrencyInput(suggestedPrice);
            NumberFormat format = ItemProperties.numberFormat(true);
            // The relay has no initial value, so the model's required-property check must have
            // emitted before build runs. The answer is read once here and is not observed
            // afterwards.
            boolean hasRequired = model.hasRequiredProperties.getValue();
            tooltip.setVisibility(hasRequired ? View.GONE : View.VISIBLE);

            // Without the required properties, createEmptyView draws the row as disabled and none
            // of the subscriptions below are made.
            if (hasRequired) {
                exactPricing.setClickable(false);
                exactPricing.setBackground(null);

                subscriptions.add(
                    model.usingSuggestedPrice.subscribe(isUsing -> {
                        accept.setText(isUsing ? R.string.listing_price_accepted : R.string.listing_price_accept);
                        accept.setStyle(isUsing ? 9 : 5);
                        accept.setClickable(!isUsing);
                        accept.setDrawable(isUsing ? R.drawable.ic_check_green_24dp : 0);
                    })
                );

                // Each fetched suggestion is formatted with the grouping format and shown in the
                // suggested-price text.
                subscriptions.add(
                    model.suggestedPrice
                        .map(format::format)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(suggestion -> {
                            suggestedPrice.setText(suggestion);
                            // hasNewSuggestion compares the stored suggestion with the new one, so
                            // it must run before resetSuggestedPrice stores the new value.
                            updatedSuggestion.setVisibility(model.hasNewSuggestion() ? View.VISIBLE : View.GONE);
                            // This writes the new suggestion into the selling-price-suggested
                            // property; running it first would compare the new value against
                            // itself.
                            model.resetSuggestedPrice();
                        })
                );

                // hasSuggestedPrice starts false, so until a fetch returns an exact price the
                // custom field shows and the price and suggested groups are hidden.
                subscriptions.add(
                    model.hasSuggestedPrice.subscribe(has -> {
                        customPrice.setVisibility(has ? View.GONE : View.VISIBLE);
                        priceGroup.setVisibility(has ? View.VISIBLE : View.GONE);
                        updatedSuggestion.setVisibility(has ? View.VISIBLE : View.GONE);
                        suggestedGroup.setVisibility(has ? View.VISIBLE : View.GONE);
                    })
                );

                // The current price seeds the field once. A missing price or one below 1, such as
                // 0 after clearing, leaves the field empty with a hint, while 25.0 is written as
                // formatted text.
                Double input = model.price.getValue();
                Timber.d("price: " + input);

                if (input == null || input < 1) {
                    customPrice.getEditText().setHint(R.string.listing_price_hint);
                } else {
                    customPrice.getEditText().setText(format.format(input));
                }

                // Typing flows through here. After 100 ms without changes, the text is parsed as
                // currency and a null result becomes 0; amounts under the minimum only show an
                // error, and others are written as the selling price. For example, with no minimum
                // set the floor is 1, so 0.5 shows the error and leaves the price unchanged, while
                // 12 sets it to 12.0.
                subscriptions.add(
                    RxTextView.afterTextChangeEvents(customPrice.getEditText())
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .map(event -> {
                            // editable can be null, in which case null is passed on to
                            // parseCurrency instead of a string.
                            if (event.editable() != null) {
                                return event.editable().toString();
                            }

                            return null;
                        })
                        .map(Utils::parseCurrency)
                        .map(amount -> amount == null ? 0 : amount.doubleValue())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(amount -> {
                            double minPrice = model.getMinPrice();

                            if (amount < model.getMinPrice()) {
                                // The error text embeds the minimum formatted as currency.
                                customPrice.setError(context.getString(R.string.adjust_exact_pricing_lower_bound, Utils.formatCurrency(minPrice)));
                            } else {
                                customPrice.setError(null);
                                // setPrice writes the selling-price property, whose change stream
                                // in the model updates price and emptyPrice, and these redraw the
                                // shown price below.
                                model.setPrice(amount);
                            }
                        })
                );

                // Only the formatted half of the tuple reaches the price text.
                subscriptions.add(
                    model.price
                        .map(price -> Tuple.create(price, format.format(price)))
                    .subscribe(amount -> {
                        this.price.setText(amount.val1);
                    })
                );

                subscriptions.add(
                    model.emptyPrice.subscribe(isEmpty -> {
                        // The model maps a missing price to 0 and flags it as empty, so both cases
                        // are drawn in the hint color.
                        price.setTextColor(ContextCompat.getColor(price.getContext(), isEmpty ? R.color.hint_text : R.color.primary_text));
                    })
                );

                // Accepting copies the suggested price into the selling price and marks it as
                // used, which the button subscription above then redraws.
                subscriptions.add(
                    RxView.clicks(accept)
                        .subscribe(ignored -> model.acceptSuggestedPrice())
                );

                // A tap on the price group opens the exact-pricing adjustment screen for this
                // draft.
                subscriptions.add(
                    RxView.clicks(priceGroup)
                        .subscribe(ignored -> model.adjustExactPrice())
                );
            } else {
                createEmptyView();
            }

            return view;
        }

        /**
         * Draws the row as disabled when the required properties are missing. Texts turn the
         * secondary color, the adjust icon is swapped for its disabled version, and both groups
         * take the deactivated color. The accept button is disabled and the price group stops
         * taking clicks.
         */
        private void createEmptyView() {
            updatedSuggestion.setVisibility(View.GONE);
            TextView title = (TextView) view.findViewById(R.id.your_listing_price);
            title.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            title = (TextView) view.findViewById(R.id.suggested_price_title);
            title.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            price.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            adjust.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            Drawable adjustCompoundDrawable = ContextCompat.getDrawable(context, R.drawable.ic_exact_pricing_adjust_disabled);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
            // first set to its intrinsic size.
            adjustCompoundDrawable.setBounds(0, 0, adjustCompoundDrawable.getIntrinsicWidth(), adjustCompoundDrawable.getIntrinsicHeight());
            adjust.setCompoundDrawables(adjustCompoundDrawable, null, null, null);
            suggestedPrice.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            customPrice.setVisibility(View.GONE);
            priceGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.deactivated));
            View suggestedGroup = view.findViewById(R.id.suggested_group);
            suggestedGroup.setBackgroundColor(ContextCompat.getColor(context, R.color.deactivated));

            accept.setEnabled(false);

            exactPricing.setClickable(false);
            priceGroup.setClickable(false);
        }
    }

    /**
     * Placeholder row that inflates its layout and subscribes to nothing, so it shows no model
     * data.
     */
    static class InactiveView extends ElementView<ListingPriceViewModel> {
        InactiveView(ListingPriceViewModel model, LayoutInflater inflater, ViewGroup root) {
            super(model, inflater, root);
        }

        @Override
        protected View build(CompositeSubscription subscriptions) {
            view = inflater.inflate(R.layout.listing_price_inactive, root, false);
            return view;
        }
    }
}
