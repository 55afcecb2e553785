/*
 * Binds the listing_properties_active layout, whose RelativeLayout root holds a LinearLayout
 * container and a FontTextView next. Inflation always goes through bind, so a binding exists only
 * when both children were found. Its fields are final and are never looked up again.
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

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class ListingPropertiesActiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FontTextView next;

    private ListingPropertiesActiveBinding(@NonNull RelativeLayout rootView,
                                           @NonNull LinearLayout container, @NonNull FontTextView next) {
        this.rootView = rootView;
        this.container = container;
        this.next = next;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPropertiesActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPropertiesActiveBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and attached through addView only when attachToParent is
        // true; parent, if given, only supplies layout params for the root.
        View root = inflater.inflate(R.layout.listing_properties_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPropertiesActiveBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.container;
            // findViewById searches the whole subtree under rootView, so container and next need
            // not be direct children of the root.
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.next;
            FontTextView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a RelativeLayout; any other
            // root type fails here with ClassCastException.
            return new ListingPropertiesActiveBinding((RelativeLayout) rootView, container, next);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
