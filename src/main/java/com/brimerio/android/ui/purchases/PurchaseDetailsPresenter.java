/*
 * Drives a screen that shows one purchase. It fetches the purchase details and the shipping data
 * together and turns them into an ordered list of adapter items, chosen by the purchase's status
 * code. Each item goes to the attached view and into a cached list. On attach it subscribes to the
 * cart, inbox, session and sales streams, then either starts the fetch or replays the cached
 * items; on detach it cancels the fetch, any permission request and those streams. Taps on list
 * items turn the item's tag, which holds the Purchase, into a screen transition or an intent.
 * Downloading the return label first asks for storage write permission, then fetches the file on
 * the network scheduler.
 */
package com.brimerio.android.ui.purchases;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.domain.model.PurchaseDetailsRequest;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.ShippingResponse;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.Purchases;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.util.PurchaseDetailsScreenTransition;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Keeps its state across view detach and reattach, so a reattached view gets the cached items
 * rather than a new request. The carrier constants below pair a carrier name with the prefix of
 * its tracking page.
 */
public class PurchaseDetailsPresenter extends Presenter<PurchaseDetailsView> {
    /**
     * Each name is matched case-insensitively in createUrl. Its paired prefix ends exactly where
     * the tracking number is appended.
     */
    private static final String DHL = "DHL";
    private static final String DHL_WEBSITE = "https://www.dhl.com/en/express/tracking.html?brand=DHL&AWB=";
    private static final String FEDEX = "Fedex";
    private static final String FEDEX_WEBSITE = "https://www.fedex.com/Tracking?action=track&tracknumbers=";
    private static final String USPS = "USPS";
    private static final String USPS_WEBSITE = "https://tools.usps.com/go/TrackConfirmAction_input?qtc_tLabels1=";
    private static final String UPS = "UPS";
    private static final String UPS_WEBSITE = "https://wwwapps.ups.com/WebTracking/track?track=yes&trackNums=";
    private static final String BORDER_FREE = "borderfree";
    private static final String BORDER_FREE_WEBSITE = "https://parceltracking.pb.com/app/#/dashboard/";

    /**
     * Groups the four stream subscriptions made on attach. Detach clears it rather than
     * unsubscribing it, so the same composite can take new subscriptions on the next attach.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Used for the details load on attach, and formatted into the subject and body of the
     * misrepresentation return email.
     */
    final String purchaseId;
    /**
     * Every item emitted by the current or last details load, in emission order. It is emptied at
     * the start of each load and handed back to the view on attach when it is not empty.
     */
    ArrayList<PurchaseDetailsAdapter.Item> items;
    /**
     * Only the latest details load is kept. getDetails and onViewDetached unsubscribe it, so an
     * older response cannot add items.
     */
    Subscription detailsSubscription;
    /**
     * Only one permission request is kept. A new request or a detach cancels the previous one
     * before its callbacks run.
     */
    Subscription permissionSubscription;
    /**
     * True while a return-label download is in flight. saveLabel ignores further taps until the
     * success or error callback sets it back to false.
     */
    boolean savingLabel;

    /**
     * These fields are filled by field injection; the constructor uses none of them.
     */
    @Inject Brimerio brimerio;
    @Inject UserSession userSession;
    @Inject Scheduler scheduler;
    @Inject Context context;
    @Inject Cart cart;
    @Inject Inbox inbox;
    @Inject Sales sales;
    @Inject Permissions permissions;
    @Inject Purchases purchases;
    @Inject PurchaseDetailsScreenTransition purchaseDetailsScreenTransition;

    /**
     * The constructor only stores the id and creates an empty cache, so the first attach always
     * starts a load.
     */
    public PurchaseDetailsPresenter(final String purchaseId) {
        this.purchaseId = purchaseId;

        items = new ArrayList<>();
    }

    @Override
    protected void onViewAttached(final PurchaseDetailsView view) {
        // Each stream only forwards its updates to the view. All four go into the composite, so
        // detach stops them together.
        subscriptions.add(cart.observe().subscribe(getView()::update));

        subscriptions.add(inbox.observe().subscribe(getView()::update));

        subscriptions.add(userSession.observe().subscribe(getView()::update));

        subscriptions.add(sales.observe().subscribe(getView()::update));

        // An empty cache starts a network load. A non-empty cache is set on the view as a whole,
        // with no network call.
        if (items.isEmpty()) {
            getDetails(purchaseId);
        }
        else {
            getView().set(items);
        }
    }

    @Override
    protected void onViewDetached() {
        // Both fields stay null until their first request, hence the null checks.
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
        }

        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        // clear() unsubscribes every member but leaves the composite usable. unsubscribe() would
        // reject every later add, so the next attach would lose its streams.
        subscriptions.clear();
    }

    public void rateSeller(final PurchaseDetailsAdapter.SellerItem item) {
        // Every builder below stores the Purchase as the item's tag. The casts in these handlers
        // rely on the tapped item having been built by this presenter.
        final Purchase purchase = (Purchase)item.getTag();
        getView().startActivity(RateSellerScreen.createTransition(context, purchase.item.title, purchase.seller.displayName));
    }

    public void openItem(final PurchaseDetailsAdapter.PurchaseItem item) {
        final Purchase tag = (Purchase)item.getTag();
        getView().startActivity(purchaseDetailsScreenTransition.toIDPScreen(context, tag.item.id));
    }

    /**
     * Saving the label needs WRITE_EXTERNAL_STORAGE, so this runs before saveLabel and is
     * re-entered when the user retries from the rationale.
     */
    public void requestPermissions(PurchaseDetailsAdapter.ReturnStatusItem item) {
        // Cancelling first leaves at most one pending request, even after repeated taps or a retry
        // from the rationale.
        if (permissionSubscription != null) {
            permissionSubscription.unsubscribe();
        }

        permissionSubscription = permissions
            .requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .compose(Permissions.granted())
            .subscribe(permissionStatus -> {
                // Reached only on the success path, after the granted() filter. saveLabel still
                // has its own guard against overlapping downloads.
                saveLabel(item);
            }, ex -> {
                // Errors split three ways. A PermissionException whose status asks for settings
                // shows the settings prompt. Any other PermissionException shows the rationale
                // with a retry. Anything else is only logged.
                if (ex instanceof Permissions.PermissionException) {
                    if (((Permissions.PermissionException)ex).permissionStatus.showSettings()) {
                        getView().showPermissionSettings(R.string.purchase_details_return_label_rationale);
                    }
                    else {
                        getView().showPermissionRationale(() -> {
                            // The retry calls this method again, which unsubscribes this
                            // subscription before making a new one.
                            requestPermissions(item);
                        }, R.string.purchase_details_return_label_rationale);
                    }
                }
                else {
                    Timber.e(ex, "Failed to request permission");
                }
            });
    }

    private void saveLabel(final PurchaseDetailsAdapter.ReturnStatusItem item) {
        // The tag must be the Purchase set by the return-status builders. Its purchase id, order
        // id and seller id select the label.
        final Purchase purchase = (Purchase) item.getTag();

        // Taps that arrive while a download is running are dropped, not queued, so only one label
        // request is in flight at a time.
        if (!savingLabel) {
            savingLabel = true;

            // The download runs on the network scheduler and its result comes back on the UI
            // scheduler, because the callbacks touch the view and savingLabel. The subscription is
            // not stored, so detaching does not cancel it.
            purchases
                .downloadReturnLabel(purchase.purchaseId, purchase.orderId, purchase.seller.id, true)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .subscribe(file -> {
                    // The flag is reset before the attached check, so a download that finishes
                    // after detach still allows a later tap.
                    savingLabel = false;
                    // The download can outlive the view. Starting an activity is skipped when
                    // nothing is attached.
                    if (isViewAttached()) {
                        final Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The file is opened with the generic view action and an image MIME type,
                        // so the system picks an image viewer.
                        intent.setDataAndType(Uri.fromFile(file), "image/*");
                        getView().startActivity(intent);
                    }

                }, ex -> {
                    // Resetting on failure lets the next tap try again. The error is only logged;
                    // the view is not told.
                    savingLabel = false;
                    Timber.e(ex, "Failed to retrieve return label %s", purchase.purchaseId);
                });
        }
    }

    public void helpSupport() {
        // Both the contact URL and the screen title come from string resources.
        getView().startActivity(purchaseDetailsScreenTransition.toUrlScreen(context, context.getString(R.string.contact_url), context.getString(R.string.idp_help_support)));
    }

    public void askQuestion(PurchaseDetailsAdapter.SellerItem item) {
        final Purchase purchase = (Purchase)item.getTag();
        getView().startActivity(purchaseDetailsScreenTransition.toMessageThreadScreen(context, purchase.seller.id, purchase.item.id));
    }

    public void sellerProfile(PurchaseDetailsAdapter.SellerItem item) {
        final Purchase purchase = (Purchase)item.getTag();
        getView().startActivity(purchaseDetailsScreenTransition.toClosetScreen(context, purchase.seller.id));
    }

    public void requestReturn(PurchaseDetailsAdapter.ReturnPolicyItem item) {
        // Items flagged as returnable only for misrepresentation go to an email, not the in-app
        // return flow. Subject and body use this presenter's purchaseId, not the tag's id.
        if (item.isOnlyMisrepReturnable) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto: " + context.getString(R.string.purchase_details_return_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.purchase_details_return_email_subject, purchaseId));
            intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.purchase_details_return_email_body, purchaseId));

            getView().startActivity(intent);
        }
        else {
            // Every other return request opens the return-request screen for the tagged purchase's
            // id.
            final Purchase purchase = (Purchase) item.getTag();
            getView().startActivity(purchaseDetailsScreenTransition.toReturnRequestScreen(context, purchase.purchaseId));
        }
    }

    public void search() {
        getView().startActivity(purchaseDetailsScreenTransition.toSearchScreen(context));
    }

    public void inbox() {
        getView().startActivity(purchaseDetailsScreenTransition.toMessageFeedScreen(context));
    }

    public void me() {
        getView().startActivity(purchaseDetailsScreenTransition.toMeHubScreen(context));
    }

    public void bag() {
        getView().startActivity(purchaseDetailsScreenTransition.toBagScreen(context));
    }

    /**
     * Returns the matching prefix followed by trackingId, or null when no carrier matches. Calling
     * equalsIgnoreCase on the constant keeps a null company from throwing. For example, a
     * lowercase "fedex" with id "123" matches the second check and returns that prefix with "123"
     * appended.
     */
    static String createUrl(final String company, final String trackingId) {
        if (DHL.equalsIgnoreCase(company)) {
            return DHL_WEBSITE + trackingId;
        }
        if (FEDEX.equalsIgnoreCase(company)) {
            return FEDEX_WEBSITE + trackingId;
        }
        if (USPS.equalsIgnoreCase(company)) {
            return USPS_WEBSITE + trackingId;
        }
        if (UPS.equalsIgnoreCase(company)) {
            return UPS_WEBSITE + trackingId;
        }
        if (BORDER_FREE.equalsIgnoreCase(company)) {
            return BORDER_FREE_WEBSITE + trackingId;
        }
        return null;
    }

    public void tracking(PurchaseDetailsAdapter.TrackingItem item) {
        final Purchase purchase = (Purchase) item.getTag();
        // The carrier name and the buyer tracking number come from the tag's tracking block.
        final String trackingWebsite = createUrl(purchase.tracking.carrier, purchase.tracking.buyerTrackingNumber);

        // isEmpty also covers the null from createUrl, so a tap on an unknown carrier does
        // nothing. The raw carrier string becomes the screen title.
        if (!TextUtils.isEmpty(trackingWebsite)) {
            getView().startActivity(purchaseDetailsScreenTransition.toUrlScreen(context, trackingWebsite, purchase.tracking.carrier));
        }
    }

    /**
     * Cancels any running load, clears both the cache and the view, then streams items into both.
     * The view sees loading until completion or error.
     */
    public void getDetails(final String purchaseId) {
        if (detailsSubscription != null) {
            detailsSubscription.unsubscribe();
        }

        // The cache and the view are emptied together before the new load. This keeps items from
        // an earlier load from mixing with the new ones.
        items.clear();

        getView().setLoading(true);
        getView().clear();

        try {
            // zip waits for one purchase response and one shipping response and pairs them into an
            // OrderDetails. An error from either source fails the whole load through onError.
            detailsSubscription =
                Observable.zip(brimerio.purchaseDetails((PurchaseDetailsRequest) new PurchaseDetailsRequest(purchaseId).session(userSession)).compose(Response.success()),
                    brimerio.shipping(new Request().session(userSession)).compose(Response.success()),
                    (purchaseResponse, shippingResponse) -> new OrderDetails(purchaseResponse.purchase, shippingResponse))
                    .flatMap(details -> {
                        // Emits the items in order: purchase info, the purchase card, the
                        // status-specific items, then the footer, then completion.
                        return Observable.<PurchaseDetailsAdapter.Item>create(subscriber -> {
                            onOrderRetrieved(details, subscriber);
                            subscriber.onNext(buildPurchaseDetailsFooterItem());
                            subscriber.onCompleted();
                        });
                    })
                    .subscribeOn(scheduler.network())
                    .observeOn(scheduler.ui())
                    .subscribe(new Observer<PurchaseDetailsAdapter.Item>() {
                        @Override
                        public void onCompleted() {
                            // Loading is switched off here on success. The error path switches it
                            // off in onPurchaseDetailsError.
                            getView().setLoading(false);
                        }

                        @Override
                        public void onError(final Throwable ex) {
                            onPurchaseDetailsError(ex);
                        }

                        @Override
                        public void onNext(final PurchaseDetailsAdapter.Item item) {
                            // Each item goes to both the cache and the view in the same order, so
                            // the cache mirrors what is on screen.
                            items.add(item);
                            getView().add(item);
                        }
                    });
        }
        catch (Throwable ex) {
            onPurchaseDetailsError(ex);
        }
    }

    /**
     * Shared by the stream's onError and the synchronous catch. It stops loading, shows one fixed
     * error message and logs the cause.
     */
    private void onPurchaseDetailsError(Throwable ex) {
        getView().setLoading(false);
        getView().onError(R.string.unable_to_load_purchase_details);
        Timber.e(ex, "Failed to retrieve purchase details");
    }

    /**
     * Builds the header items, then hands the status-specific items to one builder per status
     * code. "MMM" gives the short month for event badges; "MMM. d, yyyy" formats the purchase date
     * and the delivery text.
     */
    private void onOrderRetrieved(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber) {
        final DateTimeFormatter monthFormatter = DateTimeFormatter.ofPattern("MMM");
        final DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("MMM. d, yyyy");

        // Parsed once and shared by every builder that shows the order date. When it is null, the
        // date fields fall back to 0 or an empty string.
        final LocalDateTime purchaseDateTime = Utils.parseDateTime(order.purchase.createdAt);

        final PurchaseDetailsAdapter.PurchaseInfoItem purchaseInfoItem = createPurchaseInfoItem(fullDateFormatter, order, purchaseDateTime);
        final PurchaseDetailsAdapter.PurchaseItem purchaseItem = createPurchaseItem(order);

        final Purchase.ReturnInfo returnInfo = order.purchase.returnInfo;

        final Purchase.StatusHelper helper = order.purchase.getStatusHelper();

        // The purchase info and the purchase card are always emitted first, whatever the status.
        subscriber.onNext(purchaseInfoItem);
        subscriber.onNext(purchaseItem);

        // Codes 5 and 9 both use the delivered layout. Any code not listed adds nothing here, so
        // the screen shows only the info item, the purchase card and the footer.
        switch (helper.status) {
            case 2:
                buildForAwaitingState(order, subscriber, monthFormatter, purchaseDateTime);
                break;
            case 3:
                buildForConfirmedState(order, subscriber, monthFormatter, purchaseDateTime);
                break;
            case 4:
                buildForShippedState(order, subscriber, monthFormatter, purchaseDateTime);
                break;
            case 1:
                buildForCancelledState(order, subscriber);
                break;
            case 5:
                buildForDeliveredState(order, subscriber, fullDateFormatter);
                break;
            case 6:
                buildForReturnRequestedState(order, subscriber, returnInfo);
                break;
            case 12:
                buildForReturnInProgressState(order, subscriber, returnInfo);
                break;
            case 7:
                buildForReturnedState(order, subscriber, returnInfo);
                break;
            case 11:
                buildForRefundedState(order, subscriber);
                break;
            case 8:
                buildForPendingTrustState(order, subscriber, monthFormatter, purchaseDateTime);
                break;
            case 9:
                buildForDeliveredState(order, subscriber, fullDateFormatter);
                break;
            case 0:
                buildForRelistedState(order, subscriber, fullDateFormatter);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the delivered-style status for the tracking delivery date plus the seller card. It has
     * no tracking or return-policy items.
     */
    private void buildForRelistedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter fullDateFormatter) {
        final PurchaseDetailsAdapter.StatusItem relistedStatusItem = buildRelistedStatusItem(fullDateFormatter, order);
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);

        subscriber.onNext(relistedStatusItem);
        subscriber.onNext(sellerItem);
    }

    /**
     * A cancelled purchase shows a fixed status text and the seller card, with no dated events.
     */
    private void buildForCancelledState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber) {
        final PurchaseDetailsAdapter.StatusItem statusItem = buildPurchaseCancelledStatusItem();
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);

        subscriber.onNext(statusItem);
        subscriber.onNext(sellerItem);
    }

    /**
     * Emitted order is status, order-placed event, then seller card.
     */
    private void buildForAwaitingState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusItem statusItem = buildPurchasePendingStatusItem();
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);
        final PurchaseDetailsAdapter.StatusEventItem orderPlacedEventItem = buildAwaitingConfirmationStatusEventItem(monthFormatter, purchaseDateTime);

        subscriber.onNext(statusItem);
        subscriber.onNext(orderPlacedEventItem);
        subscriber.onNext(sellerItem);
    }

    private void buildForConfirmedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusItem statusItem = buildSellerConfirmedStatusItem();
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);

        final PurchaseDetailsAdapter.StatusEventItem orderPlacedEventItem = buildOrderPlacedStatusEventItem(monthFormatter, purchaseDateTime);
        final PurchaseDetailsAdapter.StatusEventItem confirmedEventItem = buildSellerConfirmedStatusEventItem(monthFormatter, order, purchaseDateTime);

        // The confirmed event goes out before the order-placed event, so the later step is listed
        // first.
        subscriber.onNext(statusItem);
        subscriber.onNext(confirmedEventItem);
        subscriber.onNext(orderPlacedEventItem);
        subscriber.onNext(sellerItem);
    }

    /**
     * Each flow's event items carry the same code as that flow's status item: 1 awaiting, 2
     * shipped, 4 confirmed, 6 pending trust.
     */
    private void buildForShippedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusItem statusItem = buildPurchaseShippedStatusItem();
        final PurchaseDetailsAdapter.TrackingItem trackingItem = buildTrackingItem(order);
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);

        final PurchaseDetailsAdapter.StatusEventItem shippedEventItem = buildPurchaseShippedStatusEventItem(monthFormatter, order);
        final PurchaseDetailsAdapter.StatusEventItem confirmDateEventItem = buildConfirmDateOfShipmentStatusEventItem(monthFormatter, order);
        final PurchaseDetailsAdapter.StatusEventItem orderDateEventItem = buildOrderDateOfShipmentStatusEventItem(monthFormatter, purchaseDateTime);

        // The events run from shipment back to the order date, then the tracking and seller items.
        subscriber.onNext(statusItem);
        subscriber.onNext(shippedEventItem);
        subscriber.onNext(confirmDateEventItem);
        subscriber.onNext(orderDateEventItem);
        subscriber.onNext(trackingItem);
        subscriber.onNext(sellerItem);
    }

    private void buildForDeliveredState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter fullDateFormatter) {
        // This one parsed delivery date feeds both the status text and the return-by date.
        final LocalDateTime deliveryDateTime = Utils.parseDateTime(order.purchase.tracking.deliveryDate);

        final PurchaseDetailsAdapter.TrackingItem trackingItem = buildTrackingItem(order);
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);
        final PurchaseDetailsAdapter.StatusItem deliveredStatusItem = buildDeliveredStatusItem(fullDateFormatter, deliveryDateTime);
        final PurchaseDetailsAdapter.ReturnPolicyItem returnPolicyItem = buildReturnPolicyItem(order, deliveryDateTime);

        subscriber.onNext(deliveredStatusItem);
        subscriber.onNext(trackingItem);
        subscriber.onNext(returnPolicyItem);
        subscriber.onNext(sellerItem);
    }

    /**
     * Each return and refund state emits a single return-status item: no seller card, tracking or
     * events.
     */
    private void buildForReturnRequestedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final Purchase.ReturnInfo returnInfo) {
        subscriber.onNext(buildReturnRequestedStatusItem(order, returnInfo));
    }

    private void buildForReturnedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final Purchase.ReturnInfo returnInfo) {
        subscriber.onNext(buildReturnDeliveredReturnStatusItem(order, returnInfo));
    }

    private void buildForRefundedState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber) {
        subscriber.onNext(buildRefundedReturnStatusItem(order));
    }

    private void buildForPendingTrustState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusItem statusItem = buildPendingTrustStatusItem();
        final PurchaseDetailsAdapter.SellerItem sellerItem = buildSellerItem(order);
        final PurchaseDetailsAdapter.StatusEventItem eventItem = buildPendingTrustStatusEventItem(monthFormatter, purchaseDateTime);

        subscriber.onNext(statusItem);
        subscriber.onNext(eventItem);
        subscriber.onNext(sellerItem);
    }

    private void buildForReturnInProgressState(final OrderDetails order, final Subscriber<? super PurchaseDetailsAdapter.Item> subscriber, final Purchase.ReturnInfo returnInfo) {
        subscriber.onNext(buildReturnShippedReturnStatusItem(order, returnInfo));
    }

    /**
     * Fixes availableForCall from the current time in the named zone, not the device zone, so the
     * answer is the same on every device.
     */
    private PurchaseDetailsAdapter.FooterItem buildPurchaseDetailsFooterItem() {
        final PurchaseDetailsAdapter.FooterItem footerItem = new PurchaseDetailsAdapter.FooterItem();

        // Call availability is based on Pacific time: weekdays 8-16, weekends 8-14
        final LocalDateTime now = LocalDateTime.now(ZoneId.of("America/Los_Angeles"));

        // ISO day values run from 1 for Monday to 7 for Sunday. For example, Saturday 13:30 gives
        // 6, takes the weekend branch, and 13 < 14 makes it available. Wednesday 16:05 gives 3,
        // and 16 < 16 fails.
        if (now.getDayOfWeek().getValue() >= 1 && now.getDayOfWeek().getValue() <= 5) {
            footerItem.availableForCall = now.getHour() >= 8 && now.getHour() < 16;
        }
        else {
            footerItem.availableForCall = now.getHour() >= 8 && now.getHour() < 14;
        }

        return footerItem;
    }

    private PurchaseDetailsAdapter.ReturnStatusItem buildRefundedReturnStatusItem(final OrderDetails order) {
        final PurchaseDetailsAdapter.ReturnStatusItem item = new PurchaseDetailsAdapter.ReturnStatusItem();
        item.title = context.getString(R.string.purchase_details_return_status_refunded);
        item.description = context.getString(R.string.purchase_details_return_status_refunded_description);
        // A refunded return shows neither the label action nor a refund line.
        item.showLabel = false;
        item.showRefund = false;
        item.tag = order.purchase;

        return item;
    }

    private PurchaseDetailsAdapter.ReturnStatusItem buildReturnDeliveredReturnStatusItem(final OrderDetails order, final Purchase.ReturnInfo returnInfo) {
        final PurchaseDetailsAdapter.ReturnStatusItem item = new PurchaseDetailsAdapter.ReturnStatusItem();
        item.title = context.getString(R.string.purchase_details_return_status_delivered);
        item.description = context.getString(R.string.purchase_details_return_status_delivered_description);
        item.showLabel = false;
        item.showRefund = true;
        // The refund wording depends on the stated return reason; see getRefundText.
        item.refund = context.getString(getRefundText(returnInfo.reason));
        item.tag = order.purchase;

        return item;
    }

    private PurchaseDetailsAdapter.ReturnStatusItem buildReturnShippedReturnStatusItem(final OrderDetails order, final Purchase.ReturnInfo returnInfo) {
        final PurchaseDetailsAdapter.ReturnStatusItem item = new PurchaseDetailsAdapter.ReturnStatusItem();
        item.title = context.getString(R.string.purchase_details_return_status_shipped);
        item.description = context.getString(R.string.purchase_details_return_status_shipped_description);
        item.showLabel = false;
        item.showRefund = true;
        item.refund = context.getString(getRefundText(returnInfo.reason));
        item.tag = order.purchase;

        return item;
    }

    private PurchaseDetailsAdapter.ReturnStatusItem buildReturnRequestedStatusItem(final OrderDetails order, final Purchase.ReturnInfo returnInfo) {
        // The return's own creation date is used, not the delivery date. A null result leaves the
        // description empty.
        final LocalDateTime createdDate = Utils.parseDateTime(returnInfo.createdAt);

        final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy");

        final PurchaseDetailsAdapter.ReturnStatusItem item = new PurchaseDetailsAdapter.ReturnStatusItem();
        item.title = context.getString(R.string.purchase_details_return_status_processing);
        // The promised date is the creation date plus 7 days, written with the full month name.
        // For example, day 28 of a 30-day month becomes day 5 of the next month.
        item.description = createdDate == null ? "" : context.getString(R.string.purchase_details_return_status_processing_description, formatter.format(createdDate.plusDays(7)));
        item.showRefund = true;
        // This is the only return-status item that offers the label. Its tag feeds
        // requestPermissions and saveLabel.
        item.showLabel = true;
        item.refund = context.getString(getRefundText(returnInfo.reason));
        item.tag = order.purchase;

        return item;
    }

    private PurchaseDetailsAdapter.SellerItem buildSellerItem(final OrderDetails order) {
        final PurchaseDetailsAdapter.SellerItem sellerItem = new PurchaseDetailsAdapter.SellerItem();
        // Feedback depends on the purchase's raw status string, not on the numeric status code
        // used to pick the layout.
        sellerItem.showFeedback = isShowFeedback(order.purchase.status);
        // Both title and name are set to the seller's display name.
        sellerItem.title = order.purchase.seller.displayName;
        sellerItem.name = order.purchase.seller.displayName;
        sellerItem.imageUrl = order.purchase.seller.profilePic;
        sellerItem.tag = order.purchase;

        return sellerItem;
    }

    private boolean isShowFeedback(final String status) {
        // The match is exact and case-sensitive: "COMPLETED" enables feedback, while "completed"
        // or any other value does not.
        return "COMPLETED".equals(status) || "CANCELED".equals(status) || "HOLD CANCELED".equals(status);
    }

    private PurchaseDetailsAdapter.StatusItem buildRelistedStatusItem(final DateTimeFormatter fullDateFormatter, final OrderDetails order) {
        final LocalDateTime deliveryDateTime = Utils.parseDateTime(order.purchase.tracking.deliveryDate);
        return buildDeliveredStatusItem(fullDateFormatter, deliveryDateTime);
    }

    private PurchaseDetailsAdapter.ReturnPolicyItem buildReturnPolicyItem(final OrderDetails order, final LocalDateTime deliveredDateTime) {
        final DateTimeFormatter fullDateFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy");

        final PurchaseDetailsAdapter.ReturnPolicyItem returnPolicyItem = new PurchaseDetailsAdapter.ReturnPolicyItem();
        // Returns are due 4 days after delivery. For example, delivery on day 28 of a 30-day month
        // gives day 2 of the next month. With no delivery date the field is empty.
        returnPolicyItem.returnByDate = deliveredDateTime == null ? "" : fullDateFormatter.format(deliveredDateTime.plusDays(4));
        // The final-sale and returnable flags are copied as given; requestReturn later branches on
        // isOnlyMisrepReturnable.
        returnPolicyItem.wasFinalSale = order.purchase.wasFinalSale;
        returnPolicyItem.isReturnable = order.purchase.isReturnable;
        returnPolicyItem.isOnlyMisrepReturnable = order.purchase.isOnlyMisrepReturnable;
        returnPolicyItem.tag = order.purchase;

        return returnPolicyItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildDeliveredStatusItem(final DateTimeFormatter fullDateFormatter, final LocalDateTime deliveredDateTime) {
        final PurchaseDetailsAdapter.StatusItem statusItem = new PurchaseDetailsAdapter.StatusItem();
        // Fixed code passed through to the adapter for the delivered layout.
        statusItem.status = 3;
        statusItem.title = context.getString(R.string.purchase_details_status_delivered);
        // Without a delivery date the description is left empty instead of formatting a null.
        statusItem.description = deliveredDateTime == null ? "" : context.getString(R.string.purchase_details_status_delivered_description, fullDateFormatter.format(deliveredDateTime));

        return statusItem;
    }

    private PurchaseDetailsAdapter.TrackingItem buildTrackingItem(final OrderDetails order) {
        final PurchaseDetailsAdapter.TrackingItem trackingItem = new PurchaseDetailsAdapter.TrackingItem();
        trackingItem.tag = order.purchase;
        // Only the carrier name is shown. tracking() later reads the tag to build the URL.
        trackingItem.carrierName = order.purchase.tracking.carrier;

        return trackingItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildOrderDateOfShipmentStatusEventItem(final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusEventItem shippedStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        shippedStatusEventItem.status = 2;
        // A null purchase date gives day 0 and an empty month, which the adapter receives as is.
        shippedStatusEventItem.day = purchaseDateTime == null ? 0 : purchaseDateTime.getDayOfMonth();
        shippedStatusEventItem.month = purchaseDateTime == null ? "" : purchaseDateTime.format(monthFormatter);
        shippedStatusEventItem.title = context.getString(R.string.purchase_details_status_event_order_placed_title);
        shippedStatusEventItem.description = context.getString(R.string.purchase_details_status_event_order_placed_description);

        return shippedStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildConfirmDateOfShipmentStatusEventItem(final DateTimeFormatter monthFormatter, final OrderDetails order) {
        // The seller's confirm date is parsed separately; a null result falls back to day 0 and an
        // empty month.
        final LocalDateTime confirmDate = Utils.parseDateTime(order.purchase.confirmDate);

        final PurchaseDetailsAdapter.StatusEventItem shippedStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        shippedStatusEventItem.status = 2;
        shippedStatusEventItem.day = confirmDate == null ? 0 : confirmDate.getDayOfMonth();
        shippedStatusEventItem.month = confirmDate == null ? "" : confirmDate.format(monthFormatter);
        shippedStatusEventItem.title = context.getString(R.string.purchase_details_status_event_seller_confirmed_title);
        shippedStatusEventItem.description = context.getString(R.string.purchase_details_status_event_seller_confirmed_description);

        return shippedStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildPurchaseShippedStatusEventItem(final DateTimeFormatter monthFormatter, final OrderDetails order) {
        // The badge date is the seller's shipping date from the tracking block.
        final LocalDateTime shippingDate = Utils.parseDateTime(order.purchase.tracking.sellerShippingDate);

        final PurchaseDetailsAdapter.StatusEventItem shippedStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        shippedStatusEventItem.status = 2;
        shippedStatusEventItem.day = shippingDate == null ? 0 : shippingDate.getDayOfMonth();
        shippedStatusEventItem.month = shippingDate == null ? "" : shippingDate.format(monthFormatter);
        shippedStatusEventItem.title = context.getString(R.string.purchase_details_status_event_shipped_title);
        shippedStatusEventItem.description = context.getString(R.string.purchase_details_status_event_shipped_description);

        return shippedStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildPurchaseShippedStatusItem() {
        final PurchaseDetailsAdapter.StatusItem statusItem = new PurchaseDetailsAdapter.StatusItem();
        statusItem.status = 2;
        statusItem.title = context.getString(R.string.purchase_details_status_shipped);
        statusItem.description = context.getString(R.string.purchase_details_status_shipped_description);

        return statusItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildOrderPlacedStatusEventItem(final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusEventItem orderPlacedStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        orderPlacedStatusEventItem.status = 4;
        orderPlacedStatusEventItem.day = purchaseDateTime == null ? 0 : purchaseDateTime.getDayOfMonth();
        orderPlacedStatusEventItem.month = purchaseDateTime == null ? "" : purchaseDateTime.format(monthFormatter);
        orderPlacedStatusEventItem.title = context.getString(R.string.purchase_details_status_event_order_placed_title);
        orderPlacedStatusEventItem.description = context.getString(R.string.purchase_details_status_event_order_placed_description);

        return orderPlacedStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildSellerConfirmedStatusEventItem(final DateTimeFormatter monthFormatter, final OrderDetails order, final LocalDateTime purchaseDateTime) {
        // Unlike the shipped flow, a missing confirm date here falls back to the purchase date
        // rather than to 0 or empty.
        final LocalDateTime confirmDate = Utils.parseDateTime(order.purchase.confirmDate);
        final boolean useDefault = confirmDate == null;

        final PurchaseDetailsAdapter.StatusEventItem confirmedStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        confirmedStatusEventItem.status = 4;
        confirmedStatusEventItem.day = !useDefault ? confirmDate.getDayOfMonth() : purchaseDateTime.getDayOfMonth();
        confirmedStatusEventItem.month = !useDefault ? confirmDate.format(monthFormatter) : purchaseDateTime.format(monthFormatter);
        confirmedStatusEventItem.title = context.getString(R.string.purchase_details_status_event_seller_confirmed_title);
        confirmedStatusEventItem.description = context.getString(R.string.purchase_details_status_event_seller_confirmed_description);

        return confirmedStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildSellerConfirmedStatusItem() {
        final PurchaseDetailsAdapter.StatusItem sellerConfirmedStatusItem = new PurchaseDetailsAdapter.StatusItem();
        sellerConfirmedStatusItem.status = 4;
        sellerConfirmedStatusItem.title = context.getString(R.string.purchase_details_status_seller_confirmed);

        return sellerConfirmedStatusItem;
    }

    private PurchaseDetailsAdapter.PurchaseInfoItem createPurchaseInfoItem(final DateTimeFormatter fullDateFormatter, final OrderDetails order, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.PurchaseInfoItem purchaseInfoItem = new PurchaseDetailsAdapter.PurchaseInfoItem();
        // Built by Purchases.createOrderNumber from the order id and seller id. The date falls
        // back to empty when the purchase date is null.
        purchaseInfoItem.orderNumber = Purchases.createOrderNumber(order.purchase.orderId, order.purchase.seller.id, true);
        purchaseInfoItem.date = purchaseDateTime == null ? "" : purchaseDateTime.format(fullDateFormatter);

        return purchaseInfoItem;
    }

    private PurchaseDetailsAdapter.PurchaseItem createPurchaseItem(final OrderDetails order) {
        final PurchaseDetailsAdapter.PurchaseItem purchaseItem = new PurchaseDetailsAdapter.PurchaseItem();
        // Only the first image is used. An empty image list gives a null URL.
        purchaseItem.imageUrl = Utils.isEmpty(order.purchase.item.imagePaths) ? null : order.purchase.item.imagePaths[0].url;
        purchaseItem.title = order.purchase.item.title;
        // The displayed price adds the asking and shipping prices: 40 and 7 give 47. Tax, total
        // and discount are copied without recomputation.
        purchaseItem.price = order.purchase.item.askingPrice + order.purchase.item.shippingPrice;
        purchaseItem.salesTax = order.purchase.salesTax;
        purchaseItem.total = order.purchase.total;
        purchaseItem.item = order.purchase.item.id;
        purchaseItem.tag = order.purchase;
        purchaseItem.discount = order.purchase.discount;

        return purchaseItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildPendingTrustStatusEventItem(final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusEventItem pendingStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        // Same code 6 as the pending-trust status item, keeping the status item and its event
        // styled alike.
        pendingStatusEventItem.status = 6;
        pendingStatusEventItem.day = purchaseDateTime == null ? 0 : purchaseDateTime.getDayOfMonth();
        pendingStatusEventItem.month = purchaseDateTime == null ? "" : purchaseDateTime.format(monthFormatter);
        pendingStatusEventItem.title = context.getString(R.string.purchase_details_status_pending_trust);
        pendingStatusEventItem.description = context.getString(R.string.purchase_details_status_event_pending_trust_description);

        return pendingStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildPendingTrustStatusItem() {
        final PurchaseDetailsAdapter.StatusItem pendingTrustStatusItem = new PurchaseDetailsAdapter.StatusItem();
        pendingTrustStatusItem.status = 6;
        pendingTrustStatusItem.title = context.getString(R.string.purchase_details_status_pending_trust);

        return pendingTrustStatusItem;
    }

    private PurchaseDetailsAdapter.StatusEventItem buildAwaitingConfirmationStatusEventItem(final DateTimeFormatter monthFormatter, final LocalDateTime purchaseDateTime) {
        final PurchaseDetailsAdapter.StatusEventItem awaitingStatusEventItem = new PurchaseDetailsAdapter.StatusEventItem();
        // Code 1 matches the awaiting status item, although the title and description are the
        // order-placed strings.
        awaitingStatusEventItem.status = 1;
        awaitingStatusEventItem.day = purchaseDateTime == null ? 0 : purchaseDateTime.getDayOfMonth();
        awaitingStatusEventItem.month = purchaseDateTime == null ? "" : purchaseDateTime.format(monthFormatter);
        awaitingStatusEventItem.title = context.getString(R.string.purchase_details_status_event_order_placed_title);
        awaitingStatusEventItem.description = context.getString(R.string.purchase_details_status_event_order_placed_description);

        return awaitingStatusEventItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildPurchasePendingStatusItem() {
        final PurchaseDetailsAdapter.StatusItem statusItem = new PurchaseDetailsAdapter.StatusItem();
        // Awaiting seller confirmation has a title but no description.
        statusItem.status = 1;
        statusItem.title = context.getString(R.string.purchase_details_status_awaiting_seller_confirmation);

        return statusItem;
    }

    private PurchaseDetailsAdapter.StatusItem buildPurchaseCancelledStatusItem() {
        final PurchaseDetailsAdapter.StatusItem statusItem = new PurchaseDetailsAdapter.StatusItem();
        // Code 5 is used only by the cancelled status; no event items accompany it.
        statusItem.status = 5;
        statusItem.title = context.getString(R.string.purchase_details_status_cancelled);
        statusItem.description = context.getString(R.string.purchase_details_status_cancelled_description);

        return statusItem;
    }

    /**
     * Picks a refund-wording resource from the return reason. For example, "fit-small" gives the
     * site-credit text, while null or an unlisted reason such as "damaged" gives the inspection
     * text.
     */
    static int getRefundText(final String reason) {
        if (reason == null) {
            return R.string.purchase_details_return_status_refund_inspection;
        }
        switch (reason) {
            case "fit-general":
            case "fit-small":
            case "fit-large":
            case "fit-uncomfortable":
            case "style-changed-mind":
            case "style-found-other":
            case "style-expectation":
            case "style-general":
                return R.string.purchase_details_return_status_refund_site_credit;
            default:
                return R.string.purchase_details_return_status_refund_inspection;
        }
    }

    /**
     * Holds the pair of zip results as one value for the item builders.
     */
    static class OrderDetails {
        Purchase purchase;
        ShippingResponse shipping;

        public OrderDetails(final Purchase purchase, final ShippingResponse shipping) {
            this.purchase = purchase;
            this.shipping = shipping;
        }
    }
}
