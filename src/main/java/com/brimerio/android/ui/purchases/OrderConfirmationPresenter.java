/*
 * Drives the order-confirmation screen. On attach it may ask the view for a one-time rating
 * prompt, then syncs the cart. Its navigation methods start the Home or Purchases transitions
 * through the view.
 */
package com.brimerio.android.ui.purchases;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Settings;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.home.HomeScreen;

import javax.inject.Inject;

public class OrderConfirmationPresenter extends Presenter<OrderConfirmationView> {

    @Inject Context context;
    @Inject Cart cart;
    @Inject Settings settings;

    @Override protected void onViewAttached(OrderConfirmationView view) {
        requestRating();
        cart.sync();
    }

    public void back() {
        getView().startActivity(HomeScreen.createTransition(context));
    }

    public void viewOrder() {
        getView().startActivity(PurchasesScreen.createTransition(context, HomeScreen.createTransition(context)));
    }

    /**
     * The flag is cleared before the view is asked, so the prompt appears at most once each time
     * the setting is turned on.
     */
    public void requestRating() {
        if (settings.showRatingDialog()) {
            settings.setShowRatingDialog(false);
            getView().requestRating();
        }
    }

    public void rateApp(Intent intent){
        getView().startActivity(intent);
    }
}
