package com.brimerio.android.ui.purchases;

import com.brimerio.android.ui.framework.Presenter;

public class RateSellerPresenter extends Presenter<RateSellerView> {

    @Override
    protected void onViewAttached(RateSellerView view) {
        // Fixed item and seller names are set on every attach.
        getView().setMessage("Rolex Submariner", "Example Seller");
    }

    @Override
    protected void onViewDetached() {
        super.onViewDetached();
    }
}
