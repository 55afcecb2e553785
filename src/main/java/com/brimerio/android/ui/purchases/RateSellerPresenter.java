/*
 * Holds the item and seller names from the launching screen and puts them in the view's message
 * whenever a view attaches; detaching does nothing beyond the base class.
 */
package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.Presenter;

public class RateSellerPresenter extends Presenter<RateSellerView> {
    final String item;
    final String seller;

    public RateSellerPresenter(String item, String seller) {
        this.item = item;
        this.seller = seller;
    }

    @Override
    protected void onViewAttached(RateSellerView view) {
        // The purchase's item and seller names are set on every attach.
        getView().setMessage(item, seller);
    }

    @Override
    protected void onViewDetached() {
        super.onViewDetached();
    }
}
