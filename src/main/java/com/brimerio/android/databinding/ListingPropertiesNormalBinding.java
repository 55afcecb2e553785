/*
 * Binds the listing_properties_normal layout, whose LinearLayout root is itself the container.
 * bind checks for null, then stores the same view as both the root and the container field, so
 * getRoot() and container are one object.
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

public final class ListingPropertiesNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private ListingPropertiesNormalBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListingPropertiesNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListingPropertiesNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only provides layout params; attaching, if asked, is
        // done afterwards by addView.
        View root = inflater.inflate(R.layout.listing_properties_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListingPropertiesNormalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no findViewById lookup: the container is the root view cast to LinearLayout.
        // Any change to the layout must keep its root a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout container = (LinearLayout) rootView;

        return new ListingPropertiesNormalBinding((LinearLayout) rootView, container);
    }
}
