/*
 * A listing view model that also exposes an observable integer state.
 */
package com.brimerio.android.ui.listing;

import rx.Observable;

public interface ListingPersistentViewModel extends ListingViewModel {

    Observable<Integer> state();
}
