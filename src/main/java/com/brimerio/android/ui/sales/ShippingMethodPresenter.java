/*
 * Loads the shipping methods for one sale when the view attaches, marking the method the sale
 * already uses, then tracks the user's choice and saves it. Save stays disabled until a different
 * method is picked; a successful save returns to that sale's screen. Each request replaces any
 * earlier subscription of its kind, and both are cancelled on detach.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.ShippingMethodsResponse;
import com.brimerio.android.service.Sales;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ShippingMethodPresenter extends Presenter<ShippingMethodView> {
    String saleId;
    Subscription methodsSubscription;
    Subscription saveSubscription;
    ShippingMethodsResponse.Method selected;
    /**
     * Id of the sale's existing method, compared with method ids both for marking and for enabling
     * save.
     */
    int current;
    List<ShippingMethodView.Method> items;

    @Inject Context context;
    @Inject Sales sales;
    @Inject Scheduler scheduler;

    public ShippingMethodPresenter(String saleId) {
        this.saleId = saleId;
    }

    @Override
    protected void onViewAttached(ShippingMethodView v) {
        getMethods();
    }

    @Override
    protected void onViewDetached() {
        if(methodsSubscription != null) methodsSubscription.unsubscribe();
        if(saveSubscription != null) saveSubscription.unsubscribe();
    }

    protected void getMethods() {
        getView().setLoading(true);

        // Cancels an earlier load so only the newest response updates the view.
        if(methodsSubscription != null) methodsSubscription.unsubscribe();

        methodsSubscription = sales.shippingMethods(saleId)
            .observeOn(scheduler.ui())
            .subscribe(
                response -> {
                    getView().setLoading(false);

                    current = response.method;
                    items = new ArrayList<>();

                    for (ShippingMethodsResponse.Method method : response.availableMethods) {
                        boolean isCurrent = method.id == current;
                        items.add(new ShippingMethodView.Method(method, isCurrent));
                    }

                    getView().set(items);
                    getView().enableSave(false);
                },
                error -> {
                    // On failure only the spinner is hidden and the error logged; items and
                    // current keep their old values.
                    getView().setLoading(false);
                    Timber.e(error, "Failed to retreive shipping methods");
                }
            );
    }

    public void select(ShippingMethodView.Method method) {
        selected = method.method;
        // E.g. with current 3, selecting 3 leaves save disabled and selecting 5 enables it.
        getView().enableSave(current != selected.id);

        update();
    }

    protected void update() {
        // Clears and redraws every other item; the chosen item is left as it is. Needs items from
        // a completed load.
        for (ShippingMethodView.Method method : items) {
            if(method.method.id == selected.id) continue;

            method.isSelected = false;
            getView().update(method);
        }
    }

    public void save() {
        getView().setLoading(true);

        if(saveSubscription != null) saveSubscription.unsubscribe();

        // Sends the chosen id along with current; needs a prior select call so selected is set.
        saveSubscription = sales.changeShippingMethod(saleId, selected.id, current)
            .observeOn(scheduler.ui())
            .subscribe(
                response -> {
                    getView().setLoading(false);

                    Transition t = SaleScreen.createTransition(context, saleId);

                    // With CLEAR_TOP, an existing SaleScreen in the task is brought back and the
                    // screens above it, this one included, are closed.
                    t.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getView().startActivity(t);
                },
                e -> {
                    Timber.e(e, "Failed to change shipping method");
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.shipping_method_save_fail);
                }
            );
    }

    public void back() {
        getView().back();
    }
}
