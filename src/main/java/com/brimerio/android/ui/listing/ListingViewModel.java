/*
 * Two lifecycle calls, create and destroy, that a listing view model must support.
 */
package com.brimerio.android.ui.listing;

public interface ListingViewModel {

    void create();
    void destroy();

}
