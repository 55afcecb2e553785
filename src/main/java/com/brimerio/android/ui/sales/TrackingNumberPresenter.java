/*
 * Drives the tracking-number screen. On attach it loads the sale's carriers and current tracking
 * number, then tracks the user's carrier choice and typed number to decide whether save is
 * enabled, and finally sends both to the sales service. Results are observed on the UI scheduler
 * and held in two subscriptions, which are cancelled on detach or before a repeat request. select
 * needs the carrier load to have succeeded, because update iterates carriers, which is null until
 * then.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Sales;
import com.brimerio.android.ui.framework.Presenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class TrackingNumberPresenter extends Presenter<TrackingNumberView> {

    @Inject
    Context context;

    @Inject
    Sales sales;

    @Inject
    Scheduler scheduler;

    /**
     * Rebuilt from each successful carrier response; null before the first one.
     */
    List<TrackingNumberView.Carrier> carriers;

    /**
     * The user's chosen carrier name; null until select is called.
     */
    String selected;
    String trackingNumber;
    /**
     * Last text passed to trackingNumberChanged; null until the user types, and sent as it is by
     * save.
     */
    String newTrackingNumber;
    /**
     * Carrier already set on the sale according to the carrier response; used to tell whether the
     * selection is a change.
     */
    String current;

    Subscription carriersSubscription;
    Subscription saveSubscription;

    String saleId;
    int shippingMethod;

    /**
     * saleId identifies the sale in both service calls; shippingMethod is only forwarded to the
     * save request.
     */
    public TrackingNumberPresenter(String saleId, int shippingMethod) {
        this.saleId = saleId;
        this.shippingMethod = shippingMethod;
    }

    @Override
    protected void onViewAttached(TrackingNumberView view) {
        // Every attach starts a fresh carrier load, which also resets the view's list from the
        // server.
        getCarriers();
    }

    @Override
    protected void onViewDetached() {
        // Cancelling keeps late results from reaching a detached view.
        if (carriersSubscription != null) carriersSubscription.unsubscribe();
        if (saveSubscription != null) saveSubscription.unsubscribe();
    }

    /**
     * Get available carriers
     */
    protected void getCarriers() {
        getView().setLoading(true);

        // Drops an earlier load still in flight, so only the latest response fills carriers.
        if (carriersSubscription != null) carriersSubscription.unsubscribe();

        carriersSubscription = sales.trackingCarriers(saleId)
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    carriers = new ArrayList<>();
                    current = response.carrier;
                    trackingNumber = response.trackingNumber;

                    for (String carrier : response.availableCarriers) {
                        // Only the carrier matching the sale's current one starts selected. For
                        // example, available ["UPS","DHL"] with current "DHL" gives UPS false and
                        // DHL true.
                        boolean selected = carrier.equals(response.carrier);
                        carriers.add(new TrackingNumberView.Carrier(carrier, selected));
                    }

                    getView().setLoading(false);
                    getView().set(carriers, trackingNumber);
                    // The fresh data matches what is saved, so save starts disabled until select
                    // or trackingNumberChanged enables it.
                    getView().enableSave(false);
                }, e -> {
                    // On failure carriers keeps its previous value, or stays null on the first
                    // load.
                    getView().setLoading(false);
                    Timber.e(e, "Failed to retreive carrier information");
                });
    }

    /**
     * Select a carrier
     */
    public void select(TrackingNumberView.Carrier carrier) {
        // Only the name is stored; the tapped Carrier's own isSelected flag is not changed here.
        selected = carrier.name;
        update();
        resolveEnableSave();
    }

    /**
     * Deselect every carrier other than the selected one
     */
    protected void update() {
        for (TrackingNumberView.Carrier carrier : carriers) {
            // The chosen carrier is skipped, so the view is told about each other carrier with
            // isSelected false, even ones that were already unselected.
            if (carrier.name.equals(selected)) continue;

            carrier.isSelected = false;
            getView().update(carrier);
        }
    }

    /**
     * Set tracking number
     */
    public void trackingNumberChanged(String trackingNumber) {
        newTrackingNumber = trackingNumber;
        resolveEnableSave();
    }

    /**
     * Calculate if save button should be enabled
     */
    protected void resolveEnableSave() {
        // Save is enabled when a carrier other than the current one is chosen, or when the typed
        // number is non-empty and differs from the loaded one. For example, current "UPS", selected
        // "UPS", loaded "A1" and typed "A1" gives false.
        boolean hasCarrier = selected != null && !selected.equals(current);
        boolean hasTrackingNumber = !TextUtils.isEmpty(newTrackingNumber) && !newTrackingNumber.equals(this.trackingNumber);

        // Re-evaluated after every selection or text change, so the button follows the latest
        // input.
        getView().enableSave(hasCarrier || hasTrackingNumber);
    }

    /**
     * Save tracking number and carrier
     */
    public void save() {
        getView().setLoading(true);

        // Cancels a save still in flight so only one request reports back.
        if (saveSubscription != null) saveSubscription.unsubscribe();

        // Sends the typed number and the chosen carrier as they are; either may be null when the
        // user changed only the other one.
        saveSubscription = sales.trackingNumber(saleId, newTrackingNumber, selected, shippingMethod)
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    // On success the sale id is handed back to the caller as the "sale-id" extra
                    // before the screen closes.
                    getView().setResult(new Intent().putExtra("sale-id", saleId));
                    back();
                }, e -> {
                    // On failure the screen stays open with loading hidden and a message shown, so
                    // the user can retry.
                    getView().setLoading(false);
                    getView().showSnackbar(R.string.enter_tracking_failure);
                    Timber.e(e, "Failed to set tracking number");
                });
    }

    /**
     * Go back
     */
    public void back() {
        getView().back();
    }
}
