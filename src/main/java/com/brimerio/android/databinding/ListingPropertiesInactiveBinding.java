/*
 * Wraps the root FrameLayout of the listing_properties_inactive layout; the binding carries only
 * its root and no child views. Both inflate overloads end in bind, which rejects a null view and
 * casts the rest.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ListingPropertiesInactiveBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ListingPropertiesInactiveBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPropertiesInactiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPropertiesInactiveBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_properties_inactive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPropertiesInactiveBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would return a binding whose
        // getRoot yields null; the exception instead names rootView at the point of the call.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListingPropertiesInactiveBinding((FrameLayout) rootView);
    }
}
