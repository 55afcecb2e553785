/*
 * Base for one card in the listing flow. Each card builds its own view, starts with isValid false
 * and unopened true, does nothing on create, destroy or close by default, and declines to prepare
 * animations.
 */
package com.brimerio.android.ui.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxrelay.BehaviorRelay;

public abstract class ListingCard implements ListingAnimator.ListingAnimatorListener {
    public final BehaviorRelay<Boolean> isValid = BehaviorRelay.create(false);

    boolean unopened;

    public ListingCard() {
        unopened = true;
    }

    void setUnopened(boolean unopened) {
        this.unopened = unopened;
    }

    public void create() {}

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, int viewType);

    public void destroy() {}

    public void close() {}

    @Override public boolean onPrepareAnimation(ListingAnimator animator) {
        return false;
    }
}
