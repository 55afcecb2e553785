/*
 * Confirms a return for one purchase: it shows the amount and, once permission to write storage is
 * granted, saves the return label and opens the downloaded file in an image viewer. The purchase,
 * order and seller ids from the constructor go to the label download, and the purchase id is also
 * used to go back to the details screen. permissionSubscription allows one permission request at a
 * time, and savingLabel stops a new download from starting while one is running.
 */
package com.brimerio.android.ui.purchases;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.util.Utils;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class ReturnConfirmationPresenter extends Presenter<ReturnConfirmationView> {

    @Inject
    Context context;

    @Inject
    Purchases purchases;

    @Inject
    Scheduler scheduler;

    @Inject
    Permissions permissions;

    String purchaseId;
    String orderId;
    String sellerId;
    double amount;

    boolean savingLabel;

    Subscription permissionSubscription;

    public ReturnConfirmationPresenter(String purchaseId, String orderId, String sellerId, double amount) {
        this.purchaseId = purchaseId;
        this.orderId = orderId;
        this.sellerId = sellerId;
        this.amount = amount;
    }

    @Override
    protected void onViewAttached(ReturnConfirmationView view) {
        getView().setAmount(Utils.formatCurrency(amount));
    }

    @Override
    protected void onViewDetached() {

        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }
    }

    /**
     * Any earlier request is dropped first. A denial that needs the system settings leads the user
     * there; other denials show a rationale whose action calls this method again; any other error
     * is only logged.
     */
    public void requestPermissions() {
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        permissionSubscription = permissions.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(Permissions.granted())
                .subscribe(granted -> {
                    saveLabel();

                }, error -> {
                    if (error instanceof Permissions.PermissionException) {
                        if (((Permissions.PermissionException) error).permissionStatus.showSettings()) {
                            getView().showPermissionSettings(R.string.purchase_details_return_label_rationale);

                        } else {
                            getView().showPermissionRationale(() -> requestPermissions(),
                                    R.string.purchase_details_return_label_rationale);
                        }

                    } else {
                        Timber.e(error, "Failed to request permission");
                    }
                });
    }

    public void saveLabel() {
        // Calls made while a download is running are ignored; the success and error paths both
        // clear the flag.
        if (savingLabel) {
            return;
        }

        savingLabel = true;

        purchases.downloadReturnLabel(purchaseId, orderId, sellerId, true)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(file -> {
                    savingLabel = false;

                    // The download result still arrives after the view detaches, so the viewer
                    // opens only if a view is attached.
                    if (isViewAttached()) {
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(file), "image/*");
                        getView().startActivity(intent);
                    }
                }, e -> {
                    savingLabel = false;

                    Timber.e(e, "Failed to retrieve return label " + orderId);
                });
    }

    /**
     * Goes forward to the details screen instead of finishing; if that screen is already below in
     * the task, its clear-top flag closes this one.
     */
    public void back() {
        getView().startActivity(PurchaseDetailsScreen.createTransition(context, purchaseId));
    }
}
