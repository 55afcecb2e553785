/*
 * Binds the listing_shipping_active layout, a LinearLayout root with three FontRadioButton
 * children and their title, group and information views, a ViewPager of kits with a
 * PageIndicatorView, a FontEditText price field and several text views and dividers. bind resolves
 * all 23 children by id in field order and passes them to a private constructor, so every public
 * field is non-null on any returned binding. A missing id aborts with a NullPointerException
 * naming it.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontRadioButton;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.PageIndicatorView;

public final class ListingShippingActiveBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to LinearLayout in bind; getRoot returns it to ViewBinding
     * callers.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView calculateShipping;

    @NonNull
    public final FontTextView costToBuyer;

    /**
     * bind only checks that this view and the other app widget views are found; this binding
     * stores them without configuring them.
     */
    @NonNull
    public final PageIndicatorView indicator;

    @NonNull
    public final RelativeLayout kit;

    @NonNull
    public final FontTextView kitDisabled;

    @NonNull
    public final LinearLayout kitGroup;

    @NonNull
    public final LinearLayout kitInformation;

    @NonNull
    public final FontTextView kitTitle;

    /**
     * Nothing here sets this pager's adapter or connects it to indicator; the binding only holds
     * the reference.
     */
    @NonNull
    public final ViewPager kits;

    @NonNull
    public final RelativeLayout label;

    /**
     * labelDivider and shippingKitDivider are typed as plain View, so a view of any class under
     * those ids passes bind's check.
     */
    @NonNull
    public final View labelDivider;

    @NonNull
    public final LinearLayout labelGroup;

    @NonNull
    public final FontTextView labelTitle;

    @NonNull
    public final LinearLayout ownGroup;

    @NonNull
    public final LinearLayout ownInformation;

    @NonNull
    public final FontRadioButton ownRadio;

    @NonNull
    public final FontTextView ownTitle;

    @NonNull
    public final FontRadioButton printableLabelRadio;

    @NonNull
    public final View shippingKitDivider;

    @NonNull
    public final FontRadioButton shippingKitRadio;

    /**
     * The only editable view in this binding; its text is neither read nor validated here.
     */
    @NonNull
    public final FontEditText shippingPrice;

    @NonNull
    public final FontTextView switchingWarning;

    @NonNull
    public final FontTextView whatsInside;

    /**
     * Private and reached only from bind after every lookup succeeded; it stores each argument in
     * the matching final field without further checks.
     */
    private ListingShippingActiveBinding(@NonNull LinearLayout rootView,
                                         @NonNull FontTextView calculateShipping, @NonNull FontTextView costToBuyer,
                                         @NonNull PageIndicatorView indicator, @NonNull RelativeLayout kit,
                                         @NonNull FontTextView kitDisabled, @NonNull LinearLayout kitGroup,
                                         @NonNull LinearLayout kitInformation, @NonNull FontTextView kitTitle,
                                         @NonNull ViewPager kits, @NonNull RelativeLayout label,
                                         @NonNull View labelDivider, @NonNull LinearLayout labelGroup,
                                         @NonNull FontTextView labelTitle, @NonNull LinearLayout ownGroup,
                                         @NonNull LinearLayout ownInformation, @NonNull FontRadioButton ownRadio,
                                         @NonNull FontTextView ownTitle,
                                         @NonNull FontRadioButton printableLabelRadio,
                                         @NonNull View shippingKitDivider,
                                         @NonNull FontRadioButton shippingKitRadio,
                                         @NonNull FontEditText shippingPrice,
                                         @NonNull FontTextView switchingWarning,
                                         @NonNull FontTextView whatsInside) {
        this.rootView = rootView;
        this.calculateShipping = calculateShipping;
        this.costToBuyer = costToBuyer;
        this.indicator = indicator;
        this.kit = kit;
        this.kitDisabled = kitDisabled;
        this.kitGroup = kitGroup;
        this.kitInformation = kitInformation;
        this.kitTitle = kitTitle;
        this.kits = kits;
        this.label = label;
        this.labelDivider = labelDivider;
        this.labelGroup = labelGroup;
        this.labelTitle = labelTitle;
        this.ownGroup = ownGroup;
        this.ownInformation = ownInformation;
        this.ownRadio = ownRadio;
        this.ownTitle = ownTitle;
        this.printableLabelRadio = printableLabelRadio;
        this.shippingKitDivider = shippingKitDivider;
        this.shippingKitRadio = shippingKitRadio;
        this.shippingPrice = shippingPrice;
        this.switchingWarning = switchingWarning;
        this.whatsInside = whatsInside;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingShippingActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root gets no parent layout params
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingShippingActiveBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so inflate returns the layout root itself rather than
        // the parent. This keeps root a LinearLayout for the cast in bind, and addView attaches it
        // afterwards when requested.
        View root = inflater.inflate(R.layout.listing_shipping_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingShippingActiveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is reassigned before every lookup, so at a break it holds the id that failed. A
            // layout lacking only kit_disabled passes the first four lookups and leaves with id
            // equal to R.id.kit_disabled.
            id = R.id.calculate_shipping;
            FontTextView calculateShipping = rootView.findViewById(id);
            if (calculateShipping == null) {
                break missingId;
            }

            id = R.id.cost_to_buyer;
            FontTextView costToBuyer = rootView.findViewById(id);
            if (costToBuyer == null) {
                break missingId;
            }

            id = R.id.indicator;
            PageIndicatorView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.kit;
            RelativeLayout kit = rootView.findViewById(id);
            if (kit == null) {
                break missingId;
            }

            id = R.id.kit_disabled;
            FontTextView kitDisabled = rootView.findViewById(id);
            if (kitDisabled == null) {
                break missingId;
            }

            id = R.id.kit_group;
            LinearLayout kitGroup = rootView.findViewById(id);
            if (kitGroup == null) {
                break missingId;
            }

            id = R.id.kit_information;
            LinearLayout kitInformation = rootView.findViewById(id);
            if (kitInformation == null) {
                break missingId;
            }

            id = R.id.kit_title;
            FontTextView kitTitle = rootView.findViewById(id);
            if (kitTitle == null) {
                break missingId;
            }

            id = R.id.kits;
            // The assignment casts to the androidx ViewPager; a layout declaring another view
            // class under kits throws ClassCastException here rather than taking the missing-view
            // path.
            ViewPager kits = rootView.findViewById(id);
            if (kits == null) {
                break missingId;
            }

            id = R.id.label;
            RelativeLayout label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label_divider;
            View labelDivider = rootView.findViewById(id);
            if (labelDivider == null) {
                break missingId;
            }

            id = R.id.label_group;
            LinearLayout labelGroup = rootView.findViewById(id);
            if (labelGroup == null) {
                break missingId;
            }

            id = R.id.label_title;
            FontTextView labelTitle = rootView.findViewById(id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.own_group;
            LinearLayout ownGroup = rootView.findViewById(id);
            if (ownGroup == null) {
                break missingId;
            }

            id = R.id.own_information;
            LinearLayout ownInformation = rootView.findViewById(id);
            if (ownInformation == null) {
                break missingId;
            }

            id = R.id.own_radio;
            FontRadioButton ownRadio = rootView.findViewById(id);
            if (ownRadio == null) {
                break missingId;
            }

            id = R.id.own_title;
            FontTextView ownTitle = rootView.findViewById(id);
            if (ownTitle == null) {
                break missingId;
            }

            id = R.id.printable_label_radio;
            FontRadioButton printableLabelRadio = rootView.findViewById(id);
            if (printableLabelRadio == null) {
                break missingId;
            }

            id = R.id.shipping_kit_divider;
            View shippingKitDivider = rootView.findViewById(id);
            if (shippingKitDivider == null) {
                break missingId;
            }

            id = R.id.shipping_kit_radio;
            FontRadioButton shippingKitRadio = rootView.findViewById(id);
            if (shippingKitRadio == null) {
                break missingId;
            }

            id = R.id.shipping_price;
            FontEditText shippingPrice = rootView.findViewById(id);
            if (shippingPrice == null) {
                break missingId;
            }

            id = R.id.switching_warning;
            FontTextView switchingWarning = rootView.findViewById(id);
            if (switchingWarning == null) {
                break missingId;
            }

            id = R.id.whats_inside;
            FontTextView whatsInside = rootView.findViewById(id);
            if (whatsInside == null) {
                break missingId;
            }

            // The argument order follows the constructor parameters. Many arguments share the
            // FontTextView, LinearLayout or View types, so swapping two of the same type would
            // compile and bind the wrong views.
            return new ListingShippingActiveBinding((LinearLayout) rootView, calculateShipping,
                    costToBuyer, indicator, kit, kitDisabled, kitGroup, kitInformation, kitTitle,
                    kits, label, labelDivider, labelGroup, labelTitle, ownGroup, ownInformation,
                    ownRadio, ownTitle, printableLabelRadio, shippingKitDivider, shippingKitRadio,
                    shippingPrice, switchingWarning, whatsInside);
        }
        // Reached only through a break; getResourceName turns the stored id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name. If whats_inside is the
        // only absent id, it ends with that entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
