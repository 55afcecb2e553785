package com.brimerio.android.ui.listing;

import android.view.View;

import rx.Observable;

/**
 * A listing card with an observable visibility state.
 */
public abstract class ListingPersistentCard extends ListingCard {

    View[] visibilities;

    /**
     * The visibility dependencies for the card.
     *
     * @param dependencies the view visibilities
     */
    public abstract void visiblityDependencies(View... dependencies);

    /**
     * The observable visibility state
     *
     * @return the states
     */
    public abstract Observable<Integer> states();

    /**
     * Destroys and recreates the card.
     */
    public void refresh() {
        // Order matters: destroy() releases the old subscriptions before create() sets up new ones
        // on the same card.
        destroy();
        create();
    }
}
