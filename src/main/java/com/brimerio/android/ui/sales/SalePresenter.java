/*
 * Drives a sale-detail screen. When a view attaches and no items are loaded yet, it fetches the
 * sale for the stored id on the network scheduler, turns it into an ordered list of card models
 * chosen by the sale's status, and hands that list and the primary action to the view on the UI
 * scheduler. Taps from the view come back through action() and the other public methods, which
 * open another screen, download the shipping label, or ask the view to confirm the sale.
 * buildItems stores the loaded sale in a field, so methods that read sale.id, sale.tracking or
 * sale.item need a load to have finished first. Load and confirm subscriptions are kept in fields
 * so a reload or a detach can cancel them.
 */
package com.brimerio.android.ui.sales;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.Sale;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.Time;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.widget.ProgressView;
import com.brimerio.android.util.GenericFileProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

import timber.log.Timber;

public class SalePresenter extends Presenter<SaleView> {

    @Inject
    Context context;
    @Inject
    Sales sales;
    @Inject
    Scheduler scheduler;
    @Inject
    UserSession userSession;
    @Inject
    Time time;

    /**
     * Id given at construction; getSale, change-shipping-method and cancelSale use it, while the
     * other actions read sale.id from the loaded sale instead.
     */
    String saleId;
    /**
     * Set inside the Rx map step of getSale, through buildItems, before observeOn hands the result
     * to the UI scheduler; null until the first load succeeds.
     */
    Sale sale;
    /**
     * Last list given to the view; null means nothing usable has loaded, which onViewAttached uses
     * to decide whether to fetch. An unrecognised status yields null here too, so the next attach
     * fetches again.
     */
    List<Object> items;

    Subscription saleSubscription;
    Subscription permissionsSubscription;
    Subscription confirmSubscription;
    /**
     * Guards against overlapping label downloads; set before subscribing and cleared in both the
     * success and the error callback.
     */
    boolean isSavingLabel;

    public SalePresenter(String saleId) {
        this.saleId = saleId;
    }

    @Override
    protected void onViewAttached(SaleView view) {
        // A re-attach after a successful load makes no network call.
        if (items == null) {
            getSale();
        }
    }

    @Override
    protected void onViewDetached() {
        // Cancels in-flight work whose callbacks call getView() without checking isViewAttached.
        // The label download is not stored in a field; its callbacks check isViewAttached instead.
        if (null != saleSubscription) {
            saleSubscription.unsubscribe();
        }

        if (null != permissionsSubscription) {
            permissionsSubscription.unsubscribe();
        }

        if (null != confirmSubscription) {
            confirmSubscription.unsubscribe();
        }
    }

    public void getSale() {
        getView().setContentLoading(true);
        // Cancels the previous load so a late result from an older request cannot overwrite a
        // newer one; confirmSale relies on this when it reloads.
        if (null != saleSubscription) {
            saleSubscription.unsubscribe();
        }
        // The map pairs the primary action from detailMeta with the built items so both reach the
        // UI thread together. On error only the spinner is hidden, items keep their old value, and
        // a later attach retries if nothing had loaded.
        saleSubscription = sales.sale(saleId)
                .map(sale -> Tuple.create(sale.detailMeta.actionPrimary,
                        buildItems(sale)))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(tuple -> {
                    getView().setPrimaryAction(tuple.val0);
                    getView().set(items = tuple.val1);
                    getView().setContentLoading(false);
                }, e -> {
                    getView().setContentLoading(false);
                    Timber.e(e, "Failed to retrieve sale");
                });
    }

    /**
     * Matches listMeta.status against exact, case-sensitive strings; any other status leaves
     * saleItems null and the view is handed null. In each builder the order of add calls is the
     * order of the cards.
     */
    protected List<Object> buildItems(Sale sale) {
        this.sale = sale;
        List<Object> saleItems = null;
        switch (sale.listMeta.status) {
            case "Pending Shipment":
                saleItems = buildPendingShipment(sale);
                break;
            case "Completed":
                saleItems = buildCompleted(sale);
                break;
            case "Canceled":
                saleItems = buildCanceled(sale);
                break;
            case "Unconfirmed":
                saleItems = buildUnconfirmed(sale);
                break;
        }
        return saleItems;
    }

    /**
     * Like pending shipment but with no tracking or address card.
     */
    protected List<Object> buildUnconfirmed(Sale sale){
        List<Object> saleItems = new ArrayList<>();
        saleItems.add(new SaleStatusBinder.Model(sale, buildTrack(sale)));
        saleItems.add(new SaleCardBinder.Model(sale));
        saleItems.add(new SaleEarningsBinder.Model(sale));
        saleItems.add(new SaleBuyerBinder.Model(sale.purchase.buyer));
        saleItems.add(new SaleItemDetailBinder.Model(sale.item));
        saleItems.add(new SaleOrderBinder.Model(sale, time));
        return saleItems;
    }
    protected List<Object> buildPendingShipment(Sale sale) {
        List<Object> saleItems = new ArrayList<>();

        saleItems.add(new SaleStatusBinder.Model(sale, buildTrack(sale)));
        saleItems.add(new SaleCardBinder.Model(sale));

        // Method 0 counts only once its tracking number is non-empty, while methods 1 and 2 count
        // regardless. For example, method 0 with "" gets the seller address card, and method 1
        // with a null number gets the tracking card. Any other method value also gets the address
        // card.
        boolean easyPostShipping = sale.tracking.method == 0 && !TextUtils.isEmpty(sale.tracking.trackingNumber);
        boolean sellerProvided = sale.tracking.method == 2;
        boolean sellerTrackingNumber = sale.tracking.method == 1;

        if (easyPostShipping || sellerProvided || sellerTrackingNumber) {
            saleItems.add(new SaleTrackingBinder.Model(sale));
        } else {
            saleItems.add(new SaleAddressBinder.Model(sale.shipping.seller));
        }
        saleItems.add(new SaleEarningsBinder.Model(sale));
        saleItems.add(new SaleBuyerBinder.Model(sale.purchase.buyer));
        saleItems.add(new SaleItemDetailBinder.Model(sale.item));
        saleItems.add(new SaleOrderBinder.Model(sale, time));

        return saleItems;
    }

    /**
     * Always shows the tracking card and has no earnings card.
     */
    protected List<Object> buildCompleted(Sale sale) {
        List<Object> saleItems = new ArrayList<>();

        saleItems.add(new SaleStatusBinder.Model(sale, buildTrack(sale)));
        saleItems.add(new SaleCardBinder.Model(sale));
        saleItems.add(new SaleTrackingBinder.Model(sale));
        saleItems.add(new SaleBuyerBinder.Model(sale.purchase.buyer));
        saleItems.add(new SaleItemDetailBinder.Model(sale.item));
        saleItems.add(new SaleOrderBinder.Model(sale, time));

        return saleItems;
    }

    /**
     * No sale card or tracking card; the status card still carries whatever buildTrack returns for
     * this status.
     */
    protected List<Object> buildCanceled(Sale sale) {
        List<Object> saleItems = new ArrayList<>();

        saleItems.add(new SaleStatusBinder.Model(sale, buildTrack(sale)));
        saleItems.add(new SaleEarningsBinder.Model(sale));
        saleItems.add(new SaleBuyerBinder.Model(sale.purchase.buyer));
        saleItems.add(new SaleItemDetailBinder.Model(sale.item));
        saleItems.add(new SaleOrderBinder.Model(sale, time));

        return saleItems;
    }

    /**
     * Builds the four checkpoints (confirmation, shipping, delivery, earnings) plus a float that
     * rises with progress: 0 for Unconfirmed, 1 or 1.5 while pending shipment, 2.5 or 3 when
     * completed. Reached steps get completed(false) and later ones completed(true). Returns null
     * for Canceled, for unknown statuses, and for pending sales whose tracking method is not 0, 1
     * or 2.
     */
    protected ProgressView.Track buildTrack(Sale sale) {
        ProgressView.Track track = null;
        switch (sale.listMeta.status) {
            case "Pending Shipment":
                switch (sale.tracking.method) {
                    case 0:
                        // Method 0 treats an empty string as no number, but method 1 below checks
                        // only for null. So a number of "" gives a shipping flag of true and 1f
                        // under method 0, but false and 1.5f under method 1.
                        boolean noTrackingNumber = TextUtils.isEmpty(sale.tracking.trackingNumber);
                        track = new ProgressView.Track(new ProgressView.Track.Checkpoint[]{
                                ProgressView.Track.Checkpoint.create().completed(false).text(R.string.sale_confirmation),
                                ProgressView.Track.Checkpoint.create().completed(noTrackingNumber).text(R.string.sale_shipping),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_delivery),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_earnings)},
                                noTrackingNumber ? 1f : 1.5f);
                        break;
                    case 2:
                        track = new ProgressView.Track(new ProgressView.Track.Checkpoint[]{
                                ProgressView.Track.Checkpoint.create().completed(false).text(R.string.sale_confirmation),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_shipping),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_delivery),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_earnings)},
                                1f);
                        break;
                    case 1:
                        noTrackingNumber = sale.tracking.trackingNumber == null;
                        track = new ProgressView.Track(new ProgressView.Track.Checkpoint[]{
                                ProgressView.Track.Checkpoint.create().completed(false).text(R.string.sale_confirmation),
                                ProgressView.Track.Checkpoint.create().completed(noTrackingNumber).text(R.string.sale_shipping),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_delivery),
                                ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_earnings)},
                                noTrackingNumber ? 1f : 1.5f);
                        break;
                }
                break;
            case "Completed":
                // An itemDeliveredAt of 0 means not delivered. Delivered with earnings available
                // gives delivery and earnings false and 3; delivered without earnings sets only
                // earnings true and gives 2.5; not delivered sets both true and gives 2.5.
                boolean delivered = sale.tracking.itemDeliveredAt != 0;
                track = new ProgressView.Track(new ProgressView.Track.Checkpoint[]{
                        ProgressView.Track.Checkpoint.create().completed(false).text(R.string.sale_confirmation),
                        ProgressView.Track.Checkpoint.create().completed(false).text(R.string.sale_shipping),
                        ProgressView.Track.Checkpoint.create().completed(!delivered).text(R.string.sale_delivery),
                        ProgressView.Track.Checkpoint.create().completed(!delivered || !sale.listMeta.areEarningsAvailable).text(R.string.sale_earnings)},
                        delivered && sale.listMeta.areEarningsAvailable ? 3 : 2.5f);
                break;
            case "Unconfirmed":
                track = new ProgressView.Track(new ProgressView.Track.Checkpoint[]{
                        ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_confirmation),
                        ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_shipping),
                        ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_delivery),
                        ProgressView.Track.Checkpoint.create().completed(true).text(R.string.sale_earnings)},
                        0);
                break;
        }

        return track;
    }

    /**
     * Routes on action.id. Ids not listed leave transition null and do nothing. Every branch
     * except change-shipping-method, earnings-available-now and confirm-sale reads the loaded sale
     * field.
     */
    public void action(Sale.Action action) {
        Transition transition = null;
        // -1 means no result is expected, so the transition is started with plain startActivity;
        // only the tracking actions set a code, 3.
        int requestCode = -1;
        switch (action.id) {
            case "print-label":
                saveShippingLabel(sale.id);
                break;
            case "enter-tracking":
            case "edit-tracking-number":
                transition = TrackingNumberScreen.createTransition(context, sale.id, sale.tracking.method);
                requestCode = 3;
                break;
            case "change-shipping-method":
                transition = ShippingMethodScreen.createTransition(context, saleId);
                break;
            case "cancel-sale":
                transition = CancelSaleScreen.createTransition(context, sale.id, true);
                break;
            case "earnings-available-now":
                transition = UrlScreen.createTransition(
                        context,
                        R.string.payouts_verified_url,
                        context.getString(R.string.me_hub_payouts)
                );
                break;
            case "confirm-sale":
                getView().confirmSale(sale);
                // Returns early because no transition is built; the view handles the confirmation
                // prompt.
                return;
        }

        if (null != transition) {
            if (requestCode == -1) {
                getView().startActivity(transition);
            } else {
                getView().startActivityForResult(transition, requestCode);
            }
        }
    }

    /**
     * Disables the button and shows loading until one of the callbacks restores them. The
     * subscription is not kept, so a detach does not cancel it and both callbacks check
     * isViewAttached.
     */
    public void saveShippingLabel(String saleId) {
        if (isSavingLabel) {
            return;
        }

        getView().enableButton(false);
        getView().setLoading(true);

        isSavingLabel = true;
        sales.saveShippingLabel(saleId)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(file -> {
                    // Cleared before the attachment check so a download that finishes while
                    // detached does not block later saves.
                    isSavingLabel = false;
                    if (isViewAttached()) {
                        getView().setLoading(false);
                        getView().enableButton(true);

                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // Wraps the file in a content URI under the authority package name plus
                        // ".provider", which must match the provider's registered authority.
                        // FLAG_GRANT_READ_URI_PERMISSION lets the app that handles ACTION_VIEW
                        // read the file.
                        Uri uri = GenericFileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                        intent.setDataAndType(uri, "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        getView().startActivity(intent);
                    }
                }, e -> {
                    isSavingLabel = false;
                    if (!isViewAttached()) {
                        Timber.e(e, "Failed to retrieve return label " + saleId);
                        return;
                    }
                    // Permission failures either send the user to settings or show a rationale
                    // whose retry calls this method again with the same id. isSavingLabel is
                    // already false, so the retry is not ignored.
                    if (e instanceof Permissions.PermissionException) {
                        if (((Permissions.PermissionException) e).permissionStatus.showSettings()) {
                            getView().showPermissionSettings(R.string.purchase_details_return_label_rationale);
                        } else {
                            getView().showPermissionRationale(() -> saveShippingLabel(saleId), R.string.purchase_details_return_label_rationale);
                        }
                    } else {
                        getView().showSnackbar(R.string.sale_save_label_failure);
                        Timber.e(e, "Failed to retrieve return label " + saleId);
                    }

                    getView().setLoading(false);
                    getView().enableButton(true);
                });
    }

    /**
     * Cancels any earlier confirm still running. The request is tagged "sale-detail". Only
     * observeOn is applied here, with no subscribeOn.
     */
    public void confirmSale(String saleId) {
        getView().setLoading(true);

        if (null != confirmSubscription) {
            confirmSubscription.unsubscribe();
        }
        confirmSubscription = sales.confirm(saleId, "sale-detail")
                .observeOn(scheduler.ui())
                .subscribe(response -> {
                    getView().dismissConfirmSale(R.string.sales_confirmed);
                    // Reloads so the status, cards and primary action reflect the confirmation.
                    getSale();
                    getView().setLoading(false);
                }, e -> {
                    getView().dismissConfirmSale(R.string.sales_confirmed_fail);
                    getView().setLoading(false);
                    Timber.e(e, "Failed to confirm sale");
                });
    }


    public void back() {
        getView().back();
    }

    public void item(String itemId) {
        getView().startActivity(IDPScreen.createTransition(context, itemId));
    }

    /**
     * Same screen as the tracking actions in action(), but started without a request code, so no
     * result comes back.
     */
    public void editTrackingNumber() {
        Transition transition = TrackingNumberScreen.createTransition(context, sale.id, sale.tracking.method);
        getView().startActivity(transition);
    }

    /**
     * Uses the constructor id, so it works before the sale has loaded.
     */
    public void cancelSale() {
        getView().startActivity(CancelSaleScreen.createTransition(context, saleId, true));
    }

    public void buyer(String buyerId) {
        getView().startActivity(ClosetScreen.createTransition(context, buyerId));
    }

    public void contactBuyer(String userId) {
        // Needs a loaded sale for the item id that goes with the buyer's user id.
        getView().startActivity(MessageThreadScreen.createTransition(context, userId, sale.item.id));
    }

    public void trackingNumber(String formattedNumber, String url) {
        // The formatted number goes where earningsLearnMore passes the screen title.
        getView().startActivity(UrlScreen.createTransition(context, url, formattedNumber));
    }

    public void earningsLearnMore() {
        getView().startActivity(UrlScreen.createTransition(context, context.getString(R.string.earnings_help_url), context.getString(R.string.sale_earnings)));
    }

}
