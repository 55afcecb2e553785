/*
 * Binds the listing_price_normal layout: a LinearLayout root holding two FontTextView children,
 * amount and updatedSuggestion, which are looked up once and kept as final fields. The
 * one-argument inflate delegates to the three-argument one, which inflates the view detached,
 * optionally adds it to the parent and hands it to bind. bind looks up each child by id in field
 * order. It then either builds the binding or throws, naming the first id it could not find.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingPriceNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView amount;

    @NonNull
    public final FontTextView updatedSuggestion;

    private ListingPriceNormalBinding(@NonNull LinearLayout rootView, @NonNull FontTextView amount,
                                      @NonNull FontTextView updatedSuggestion) {
        this.rootView = rootView;
        this.amount = amount;
        this.updatedSuggestion = updatedSuggestion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPriceNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPriceNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view, so parent only provides layout
        // params and the returned view is the LinearLayout root that bind casts; addView below
        // attaches it when requested.
        View root = inflater.inflate(R.layout.listing_price_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPriceNormalBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.amount;
            FontTextView amount = rootView.findViewById(id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.updated_suggestion;
            FontTextView updatedSuggestion = rootView.findViewById(id);
            if (updatedSuggestion == null) {
                break missingId;
            }

            return new ListingPriceNormalBinding((LinearLayout) rootView, amount,
                    updatedSuggestion);
        }
        // getResourceName turns the numeric id left by the break into its full resource name. A
        // layout without updated_suggestion, for example, reports that name rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
