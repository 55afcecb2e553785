/*
 * Renders the shipping step of a listing form as either a compact summary or an editable panel,
 * both driven by one ListingShippingViewModel. createView picks the layout by view type, and each
 * layout subscribes to the model's observables through a shared CompositeSubscription that is
 * cleared whenever a new view is built and on destroy. In the editable panel, taps on the three
 * radio buttons or their surrounding groups write a shipping method into the model, and the
 * model's shippingMethod stream feeds back to check the matching radio and expand its detail
 * section. create must run before use so the model starts and validity results reach isValid;
 * destroy undoes both.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;
import com.brimerio.android.R;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.functional.Tuple3;
import com.brimerio.android.domain.model.PackagingOptionsResponse;
import com.brimerio.android.domain.model.taxonomy.Property;
import com.brimerio.android.internal.di.components.ScreenComponent;
import com.brimerio.android.taxonomy.ItemProperties;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.ViewStatePagerAdapter;
import com.brimerio.android.ui.util.AnimationUtils;
import com.brimerio.android.ui.util.Views;
import com.brimerio.android.ui.widget.PageIndicatorView;
import com.brimerio.android.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ListingShippingElement extends ListingPropertiesElement {

    /**
     * Created and injected in the constructor; holds the shipping state that both layouts read and
     * the active layout writes.
     */
    ListingShippingViewModel model;
    /**
     * Owns every view subscription; createView clears it first so subscriptions from a previously
     * built view stop updating widgets that are no longer shown.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    CompoundButton radioKit;
    CompoundButton radioLabel;
    CompoundButton radioOwn;
    ItemProperties itemProperties;
    /**
     * Null until the first non-empty packaging list arrives, which is why the kit selection checks
     * it before reading the chosen kit.
     */
    Adapter adapter;
    View kitGroup;
    View labelGroup;
    View ownGroup;
    View kitInformation;
    TextView labelCost;
    View ownInformation;
    /**
     * The detail section expanded for the current method and the one it replaced; shifting current
     * into previous on each method change lets the old section collapse while the new one expands.
     */
    View current;
    View previous;
    View kitDisabled;
    Property property;
    /**
     * Kept apart from subscriptions so that createView's clear does not stop validity updates;
     * only destroy ends it.
     */
    Subscription validationSubscription;

    public ListingShippingElement(ScreenComponent screenComponent, ItemProperties itemProperties, Property property) {
        this.itemProperties = itemProperties;
        this.property = property;
        model = screenComponent.inject(new ListingShippingViewModel(itemProperties, property));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int type) {
        // Clearing here means only the most recently created view stays bound to the model.
        subscriptions.clear();

        // 2 is the active (editing) state
        if (type == 2) {
            return createActiveView(inflater, parent);
        } else {
            return createNormalView(inflater, parent);
        }
    }

    @Override
    public void create() {
        model.create();
        // Validity is computed from itemProperties rather than from the model instance, and each
        // result is passed to the inherited isValid callback.
        validationSubscription = ListingShippingViewModel.validation(itemProperties).subscribe(isValid -> this.isValid.call(isValid));
    }

    @Override
    public void destroy() {
        // Null when destroy runs without a prior create.
        if (validationSubscription != null) {
            validationSubscription.unsubscribe();
        }
        model.destroy();
        subscriptions.clear();
    }

    View createNormalView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.listing_shipping_normal, parent, false);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView price = (TextView) view.findViewById(R.id.amount);

        // Shipping methods: 0 = shipping kit, 1 = own shipping, 2 = printable label
        subscriptions.add(
                Observable.combineLatest(
                        model.shippingMethod,
                        model.shippingPrice, Tuple::create)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(tuple -> {
                            // The summary shows only once both streams have emitted, since
                            // combineLatest waits for one value from each, and a null in either
                            // hides both lines. For example method 1 with price 5.0 shows the
                            // use-your-own title and the price through listing_shipping_price;
                            // method 0 or any other code shows the shipping-kit title.
                            if (tuple.val0 != null && tuple.val1 != null) {
                                title.setVisibility(View.VISIBLE);
                                title.setText(
                                        2 == tuple.val0 ? R.string.listing_shipping_label :
                                                1 == tuple.val0 ? R.string.listing_shipping_kit_use_your_own :
                                                        R.string.listing_shipping_kit_shipping_kit);
                                price.setVisibility(View.VISIBLE);
                                price.setText(parent.getContext().getString(R.string.listing_shipping_price, tuple.val1));
                            } else {
                                price.setVisibility(View.GONE);
                                title.setVisibility(View.GONE);
                            }
                        }));

        return view;
    }

    View createActiveView(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        View root = inflater.inflate(R.layout.listing_shipping_active, parent, false);
        EditText shippingPrice = (EditText) root.findViewById(R.id.shipping_price);

        radioKit = (CompoundButton) root.findViewById(R.id.shipping_kit_radio);
        radioLabel = (CompoundButton) root.findViewById(R.id.printable_label_radio);
        radioOwn = (CompoundButton) root.findViewById(R.id.own_radio);
        labelGroup = root.findViewById(R.id.label_group);
        ownGroup = root.findViewById(R.id.own_group);
        kitGroup = root.findViewById(R.id.kit_group);
        ViewPager kits = (ViewPager) root.findViewById(R.id.kits);
        // A 20 dp gap between kit pages, converted to pixels for the screen density.
        kits.setPageMargin(Views.transformDpiToPx(kits.getContext(), 20));
        PageIndicatorView indicator = (PageIndicatorView) root.findViewById(R.id.indicator);
        kitDisabled = root.findViewById(R.id.kit_disabled);
        kitInformation = root.findViewById(R.id.kit_information);
        labelCost = (TextView) root.findViewById(R.id.cost_to_buyer);
        ownInformation = root.findViewById(R.id.own_information);

        // All three detail sections start collapsed with zero duration; the shippingMethod
        // subscription below expands the one that matches.
        AnimationUtils.collapse(kitInformation, 0);
        AnimationUtils.collapse(labelCost, 0);
        AnimationUtils.collapse(ownInformation, 0);

        root.findViewById(R.id.whats_inside).setOnClickListener(
                v -> {
                    Transition transition = ShippingKitsScreen.createTransition(root.getContext());
                    startActivity(root.getContext(), transition);
                });

        Utils.prepareCurrencyInput(shippingPrice);

        // Choosing the kit also forwards the kit currently highlighted in the pager, but only once
        // the adapter exists.
        selections(radioKit, kitGroup, () -> {
            model.setShippingMethod(0);
            if (adapter != null) model.setKitType(adapter.getSelected());
        });

        // Method 2 is the printable label, and the model is also told that the label was picked.
        selections(radioLabel, labelGroup, () -> {
            model.setShippingMethod(2);
            model.setLabelSelected();
        });

        selections(radioOwn, ownGroup, () -> model.setShippingMethod(1));

        // The switching warning is visible exactly while the model reports that the shipping
        // choice is being updated.
        subscriptions.add(
                model.isUpdatingShipping
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isUpdatingShipping -> root.findViewById(R.id.switching_warning).setVisibility(isUpdatingShipping ? View.VISIBLE : View.GONE)));

        // model.packaging emits the selected kit index, the available kits and an original index;
        // an error, a null tuple or a null or empty kit list disables all three choices.
        subscriptions.add(
                model.packaging()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Tuple3<Integer, PackagingOptionsResponse.Packaging[], Integer>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                Timber.e(e, "Failed to set packaging options");
                                enableSelection(false);
                            }

                            @Override
                            public void onNext(Tuple3<Integer, PackagingOptionsResponse.Packaging[], Integer> tuple) {
                                if (tuple == null || tuple.val1 == null || tuple.val1.length == 0) {
                                    enableSelection(false);
                                } else {
                                    int selected = tuple.val0;
                                    PackagingOptionsResponse.Packaging[] packaging = tuple.val1;
                                    // A missing original index becomes -1, so the selected kit's
                                    // price is copied into the shipping price only when the
                                    // original index is 0.
                                    int originalIndex = (tuple.val2 != null) ? tuple.val2 : -1;

                                    // tuple.val0 is used directly as an array index, so it must
                                    // lie within the kits array.
                                    PackagingOptionsResponse.Packaging kit = packaging[selected];
                                    model.setKitType(kit);
                                    if (originalIndex == 0) {
                                        model.setShippingPrice(kit.price, false);
                                    }

                                    boolean hasValidPackaging = packaging != null;
                                    enableSelection(hasValidPackaging);
                                    if (hasValidPackaging) {
                                        // Card taps call setCurrentItem, which fires
                                        // onPageSelected when the page changes, so taps and swipes
                                        // reach the model the same way.
                                        adapter = new Adapter(
                                                selected,
                                                packaging,
                                                kits::setCurrentItem);
                                        kits.setAdapter(adapter);
                                        kits.setCurrentItem(selected);
                                        kits.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageSelected(int position) {
                                                // Marks the swiped-to page selected, rebinding every
                                                // created card, and sends that kit to the model.
                                                model.setKitType(adapter.setSelected(position));
                                            }

                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        });
                                        indicator.setupWithViewPager(kits);

                                        // Unsubscribing after the first usable list means the
                                        // adapter, page listener and indicator are set up once and
                                        // later packaging emissions are ignored; empty lists
                                        // before that keep the subscriber active.
                                        unsubscribe();
                                    }
                                }
                            }
                        }));

        // Label cost text is the model's label price formatted as currency and placed into
        // listing_shipping_kit_plus_cost_to_buyer.
        subscriptions.add(
                model.labelPrice
                        .map(Utils::formatCurrency)
                        .map(price -> context.getString(R.string.listing_shipping_kit_plus_cost_to_buyer, price))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(labelCost::setText));

        // Choices stay disabled until a usable packaging list arrives.
        enableSelection(false);

        // Typed prices are debounced by 100 ms, so a burst of keystrokes sends only the last
        // value, and text that parseCurrency returns null for is sent as 0.0; debounce emits off
        // the main thread, hence the observeOn before touching the model.
        subscriptions.add(
                RxTextView.textChanges(shippingPrice)
                        .debounce(100, TimeUnit.MILLISECONDS)
                        .map(CharSequence::toString)
                        .map(Utils::parseCurrency)
                        .map(price -> price == null ? 0.0 : price)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(shippingPrice1 -> model.setShippingPrice(shippingPrice1, true)));

        subscriptions.add(
                model.shippingMethod
                        .filter(method -> model.allowSelection.getValue())
                        .filter(method -> method != null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(method -> {
                            // Exactly one radio ends up checked for codes 0, 1 or 2; any other
                            // code unchecks all three and leaves current null so only the previous
                            // section collapses.
                            radioLabel.setChecked(method.equals(2));
                            radioOwn.setChecked(method.equals(1));
                            radioKit.setChecked(method.equals(0));

                            previous = current;
                            current = method.equals(0) ? kitInformation :
                                    method.equals(2) ? labelCost :
                                            method.equals(1) ? ownInformation : null;

                            // For own shipping, a stored custom price is written back into the
                            // input, otherwise a zero-dollar hint is shown; writing the text also
                            // passes through the textChanges stream above, so the model receives
                            // that price again after the debounce.
                            if (current == ownInformation) {
                                Double price = model.customShippingPrice.getValue();
                                if (price != null) {
                                    shippingPrice.setText(Utils.formatCurrency(price));
                                } else {
                                    shippingPrice.setHint(shippingPrice.getContext().getString(R.string.listing_shipping_kit_zero_dollars));
                                }
                            }

                            if (current != null) {
                                AnimationUtils.expand(current);
                            }

                            if (previous != null) {
                                AnimationUtils.collapse(previous);
                            }
                        }));

        // Without kit or label support both groups and their dividers are hidden, leaving own
        // shipping as the only visible choice.
        subscriptions.add(
                model.canUseKitOrLabel
                        .map(canUseKitOrLabel -> canUseKitOrLabel ? View.VISIBLE : View.GONE)
                        .subscribe(visibility -> {
                            kitGroup.setVisibility(visibility);
                            labelGroup.setVisibility(visibility);
                            root.findViewById(R.id.shipping_kit_divider).setVisibility(visibility);
                            root.findViewById(R.id.label_divider).setVisibility(visibility);
                        }));
        return root;
    }

    /**
     * Uses fields assigned in createActiveView, so it only works once the active view exists.
     * Disabling shows the kit-disabled notice, hides kit information, dims the groups to half
     * opacity and unchecks every radio; enabling restores clicks and full opacity but leaves the
     * checked state to the shippingMethod stream.
     */
    void enableSelection(boolean enabled) {
        kitDisabled.setVisibility(enabled ? View.GONE : View.VISIBLE);
        kitInformation.setVisibility(enabled ? View.VISIBLE : View.GONE);
        radioKit.setClickable(enabled);
        radioLabel.setClickable(enabled);
        radioOwn.setClickable(enabled);
        kitGroup.setClickable(enabled);
        labelGroup.setClickable(enabled);
        ownGroup.setClickable(enabled);
        kitGroup.setAlpha(enabled ? 1 : 0.5f);
        labelGroup.setAlpha(enabled ? 1 : 0.5f);
        ownGroup.setAlpha(enabled ? 1 : 0.5f);

        if (!enabled) {
            radioKit.setChecked(false);
            radioLabel.setChecked(false);
            radioOwn.setChecked(false);
        }
    }

    /**
     * A click on either the radio or its wrapping group runs the same selection, and the
     * subscription ends with the next createView or destroy.
     */
    void selections(View radio, View wrapper, Runnable selection) {
        subscriptions.add(
                Observable.merge(RxView.clicks(radio), RxView.clicks(wrapper))
                        .subscribe(aVoid -> selection.run()));
    }

    public void startActivity(Context context, Transition transition) {
        context.startActivity(transition.intent, transition.options);
    }

    /**
     * Pager adapter for the kit cards, each page taking 0.8 of the pager width. It caches every
     * created card by position so a selection change can rebind all of them and move the
     * highlight.
     */
    public static class Adapter extends ViewStatePagerAdapter {

        public interface Listener {
            void onClick(int index);
        }

        int selected;
        PackagingOptionsResponse.Packaging[] packaging;
        /**
         * Same length as packaging; an entry stays null until that page has been created.
         */
        View[] views;
        Listener listener;

        public Adapter(int selected, PackagingOptionsResponse.Packaging[] packaging, Listener listener) {
            this.selected = selected;
            this.packaging = packaging;
            this.listener = listener;

            views = new View[packaging.length];
        }

        @Override
        public View createView(ViewGroup parent, int position) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listing_shipping_kit_item, parent, false);
            bind(view, position);
            views[position] = view;
            // A tap first highlights the card, then reports its position to the listener.
            view.setOnClickListener(v -> {
                setSelected(position);
                listener.onClick(position);
            });
            return view;
        }

        /**
         * Rebinds every card created so far so only the new position shows the selected marker and
         * background, then returns that kit; the index must lie within packaging.
         */
        PackagingOptionsResponse.Packaging setSelected(int selected) {
            this.selected = selected;
            for (int index = 0; index < packaging.length; ++index) {
                if (views[index] != null) {
                    bind(views[index], index);
                }
            }
            return packaging[this.selected];
        }

        public PackagingOptionsResponse.Packaging getSelected() {
            return packaging[selected];
        }

        private void bind(View view, int position) {
            Context context = view.getContext();

            TextView title = (TextView) view.findViewById(R.id.title);
            TextView cost = (TextView) view.findViewById(R.id.cost);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            TextView dimensions = (TextView) view.findViewById(R.id.dimensions);
            View selected = view.findViewById(R.id.selected);

            PackagingOptionsResponse.Packaging packaging = this.packaging[position];

            title.setText(packaging.title);
            cost.setText(packaging.cost);
            Picasso.with(context).load(packaging.image).placeholder(R.drawable.unknown_placeholder).into(image);
            dimensions.setText(packaging.dimensions);
            // The highlight compares against the adapter's selected field, not the local view that
            // shares its name.
            selected.setVisibility((this.selected == position) ? View.VISIBLE : View.GONE);
            view.setBackgroundResource((this.selected == position) ? R.drawable.shipping_kit_selected : R.drawable.shipping_kit_unselected);
        }

        /**
         * Leaves views untouched, so a destroyed page's view stays cached and later rebinds still
         * update it.
         */
        @Override
        public void destroyView(View view, int position) {}

        @Override
        public int getCount() {
            return packaging.length;
        }

        @Override
        public float getPageWidth(int position) {
            return 0.8f;
        }
    }
}
