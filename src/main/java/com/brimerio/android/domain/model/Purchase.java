/*
 * A purchase record from the server, together with the logic that turns its raw status strings
 * into one display status. Gson fills the fields, mapping JSON "id" to purchaseId and "return" to
 * returnInfo. getStatusHelper calls StatusHelper.getStatusHelper. That method first uses
 * resolveStatus to reduce the purchase status, tracking status and return status to one
 * StatusHelper integer code. It then picks a string resource, a color resource and a delivered
 * flag for that code. The string constants are the server values for purchase, tracking and return
 * status, return reasons and payment methods.
 */
package com.brimerio.android.domain.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.brimerio.android.R;

public class Purchase {

    /**
     * Server purchase status values; resolveStatus matches RELISTED, CANCELED, PENDING, HOLD and
     * INCOMPLETE exactly, and it treats any other status containing "CANCEL" as cancelled.
     */
    public static final String STATUS_CANCELED = "CANCELED";
    public static final String STATUS_RELISTED = "RELISTED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_HOLD = "HOLD";
    public static final String STATUS_INCOMPLETE = "INCOMPLETE";
    public static final String STATUS_COMPLETED = "COMPLETED";
    public static final String STATUS_RETURNED = "RETURNED";
    public static final String STATUS_RETURNED_WITH_RESTOCKING = "RETURNED WITH RESTOCKING";
    public static final String STATUS_CHARGEBACK = "CHARGEBACK";
    public static final String STATUS_PAYMENT_COMPLETED = "PAYMENT: COMPLETED";
    public static final String STATUS_BUYER_REFUNDED = "BUYER REFUNDED";
    public static final String STATUS_BUYER_PARTIALLY_REFUNDED = "BUYER PARTIALLY REFUNDED";
    public static final String STATUS_SELLER_REFUNDED = "SELLER REFUNDED";
    public static final String STATUS_SELLER_PARTIALLY_REFUNDED = "SELLER PARTIALLY REFUNDED";
    public static final String STATUS_SELLER_FULLY_REFUNDED = "SELLER FULLY REFUNDED";
    public static final String STATUS_MANUAL_HOLD = "MANUAL HOLD";
    public static final String STATUS_REFUND_NOT_PROCESSED = "REFUND: NOT_PROCESSED";
    public static final String STATUS_REFUND_ALREADY_REVERSED_OR_REFUNDED = "REFUND: ALREADY_REVERSED_OR_REFUNDED";
    public static final String STATUS_REFUND_REFUNDED = "REFUND: REFUNDED";
    public static final String STATUS_HOLD_CANCELED = "HOLD CANCELED";
    public static final String STATUS_SELLER_CANCELED = "SELLER CANCELED";

    /**
     * Values of tracking.status; in resolveStatus, INITIALIZED, SELLER_DEPARTED and
     * SELLER_DELIVERED give CONFIRMED, BUYER_DEPARTED gives SHIPPED and BUYER_DELIVERED gives
     * DELIVERED.
     */
    public static final String TRACKING_STATUS_CANCELED = "CANCELED";
    public static final String TRACKING_STATUS_BUYER_DELIVERED = "BUYER_DELIVERED";
    public static final String TRACKING_STATUS_SELLER_DELIVERED = "SELLER_DELIVERED";
    public static final String TRACKING_STATUS_SELLER_DEPARTED = "SELLER_DEPARTED";
    public static final String TRACKING_STATUS_BUYER_DEPARTED = "BUYER_DEPARTED";
    public static final String TRACKING_STATUS_INITIALIZED = "INITIALIZED";
    public static final String TRACKING_STATUS_STATUS_RB_CHAIN_PAYMENT = "RB_CHAIN_PAYMENT";

    /**
     * Return reason codes, grouped by the style-, fit- and misrep- prefixes of their values.
     */
    public static final String RETURN_REASON_STYLE_CHANGED_MIND = "style-changed-mind";
    public static final String RETURN_REASON_STYLE_FOUND_OTHER = "style-found-other";
    public static final String RETURN_REASON_STYLE_EXPECTATION = "style-expectation";
    public static final String RETURN_REASON_STYLE_GENERAL = "style-general";
    public static final String RETURN_REASON_STYLE_LISTING = "style-condition";

    public static final String RETURN_REASON_FIT_SMALL = "fit-small";
    public static final String RETURN_REASON_FIT_LARGE = "fit-large";
    public static final String RETURN_REASON_FIT_UNCOMFORTABLE = "fit-uncomfortable";
    public static final String RETURN_REASON_FIT_GENERAL = "fit-general";
    public static final String RETURN_REASON_FIT_LISTING = "fit-listing";

    public static final String RETURN_REASON_MISREP_DAMAGE = "misrep-damage";
    public static final String RETURN_REASON_MISREP_WRONG_ITEM = "misrep-wrong-item";
    public static final String RETURN_REASON_MISREP_WEAR = "misrep-wear";
    public static final String RETURN_REASON_MISREP_AUTHENTICITY = "misrep-authenticity";
    public static final String RETURN_REASON_MISREP_GENERAL = "misrep-listing";

    /**
     * Values of returnInfo.status; resolveStatus maps INITIALIZED to a requested return and
     * RETURN_CREDIT or RETURN_PAYPAL to returned, while any other non-empty value falls through to
     * the final checks.
     */
    public static final String RETURN_STATUS_INITIALIZED = "INITIALIZED";
    public static final String RETURN_STATUS_CANCELED = "CANCELED";
    public static final String RETURN_STATUS_SHIPPED = "SHIPPED";
    public static final String RETURN_STATUS_CHECKEDIN = "CHECKEDIN";
    public static final String RETURN_STATUS_DELIVERED = "DELIVERED";
    public static final String RETURN_STATUS_RETURN_CREDIT = "RETURN_CREDIT";
    public static final String RETURN_STATUS_RETURN_PAYPAL = "RETURN_PAYPAL";

    /**
     * Payment method strings as the server puts them in paymentMethod.
     */
    public static final String PAYMENT_METHOD_CREDIT = "credit";
    public static final String PAYMENT_METHOD_BALANCED = "stripe";
    public static final String PAYMENT_METHOD_MOBILE = "mobile";
    public static final String PAYMENT_METHOD_AFFIRM = "affirm";
    public static final String PAYMENT_METHOD_PAYPAL = "paypal";
    public static final String PAYMENT_METHOD_STRIPE = "stripe";

    @SerializedName("id")
    public String purchaseId;
    public String paymentMethod;
    public String buyerId;
    public String status;
    public String total;
    public String salesTax;
    public String createdAt;
    public String confirmDate;
    public double discount;
    @SerializedName("return")
    public ReturnInfo returnInfo;
    public Item item;
    public Tracking tracking;
    public User seller;
    public String orderId;
    public boolean isReturnable;
    public boolean wasFinalSale;
    public boolean isOnlyMisrepReturnable;

    private StatusHelper statusHelper;

    /**
     * Returns statusHelper when it is non-null; otherwise each call builds a new StatusHelper from
     * the current fields, so the result follows any status changes made since the last call.
     */
    public StatusHelper getStatusHelper() {
        if (statusHelper != null) {
            return statusHelper;
        }

        return StatusHelper.getStatusHelper(this);
    }

    /**
     * Shipping tracking details; its status is what resolveStatus compares against the
     * TRACKING_STATUS values.
     */
    public static class Tracking {
        public String id;
        public String sellerShippingDate;
        public String carrier;
        public String buyerTrackingNumber;
        public String packageShippedDate;
        public String status;
        public String deliveryDate;
    }

    /**
     * Snapshot of the purchased item, with its prices as doubles and its images.
     */
    public static class Item {
        public int reservedStatus;
        public String id;
        public String title;
        public double originalPrice;
        public double askingPrice;
        public double shippingPrice;
        public double discount;
        public String status;
        public ImagePath[] imagePaths;
    }

    /**
     * Return details; resolveStatus treats a null object the same as an empty status, meaning no
     * return is in play.
     */
    public static class ReturnInfo {
        public String id;
        public String reason;
        public String status;
        public String createdAt;
        public String resolvedAt;
        public String returnCarrier;
        public String returnTrackingNumber;
    }

    /**
     * Immutable display status made by getStatusHelper: the resolved code, resource ids for the
     * label and color, and whether the purchase counts as delivered.
     */
    public static class StatusHelper {

        /**
         * Codes switched on in getStatusHelper; resolveStatus yields RELISTED, CANCELLED,
         * AWAITING, CONFIRMED, SHIPPED, DELIVERED, RETURN_REQUESTED, RETURNED and PENDING_TRUST.
         */
        public static final int RELISTED = 0;
        public static final int CANCELLED = 1;
        public static final int AWAITING = 2;
        public static final int CONFIRMED = 3;
        public static final int SHIPPED = 4;
        public static final int DELIVERED = 5;
        public static final int RETURN_REQUESTED = 6;
        public static final int RETURNED = 7;
        public static final int PENDING_TRUST = 8;
        public static final int RETURN_CANCELED = 9;
        public static final int CHARGEBACK = 10;
        public static final int REFUNDED = 11;
        public static final int RETURN_IN_PROGRESS = 12;


        /**
         * String resource id for the label, not the text itself.
         */
        public final int statusString;
        public final int status;
        /**
         * Set for the CANCELLED, DELIVERED and RETURNED codes.
         */
        public final boolean isDelivered;
        /**
         * Color resource id.
         */
        public final int statusColor;

        /**
         * Private so that helpers are made through getStatusHelper.
         */
        private StatusHelper(int status, int statusString, int statusColor, boolean delivered) {
            this.status = status;
            this.statusString = statusString;
            this.statusColor = statusColor;
            this.isDelivered = delivered;
        }

        /**
         * Resolves the code first and then starts from defaults: the awaiting-seller-confirmation
         * label, the purchase_default color and isDelivered false. Each case overrides only what
         * differs. For example, an empty return status with BUYER_DELIVERED tracking resolves to
         * DELIVERED, which gives the delivered label, the purchase_completed color and isDelivered
         * true.
         */
        public static StatusHelper getStatusHelper(Purchase purchase) {
            int status = resolveStatus(purchase);
            int statusString = R.string.purchases_status_awaiting_seller_confirmation;
            int statusColor = R.color.purchase_default;
            boolean isDelivered = false;
            // There is no default branch, so an unmatched code keeps the starting label, color and
            // flag.
            switch (status) {
                case RELISTED:
                    statusString = R.string.purchases_status_relisted;
                    break;
                case CANCELLED:
                    statusString = R.string.purchases_status_cancelled;
                    // Cancelled sets isDelivered, just as DELIVERED and RETURNED do.
                    isDelivered = true;
                    break;
                case AWAITING:
                    statusString = R.string.purchases_status_awaiting_seller_confirmation;
                    break;
                case CONFIRMED:
                    statusString = R.string.purchases_status_confirmed;
                    statusColor = R.color.purchase_completed;
                    break;
                case SHIPPED:
                    statusString = R.string.purchases_status_shipped;
                    statusColor = R.color.purchase_completed;
                    break;
                case DELIVERED:
                    statusString = R.string.purchases_status_delivered;
                    statusColor = R.color.purchase_completed;
                    isDelivered = true;
                    break;
                case RETURN_REQUESTED:
                    statusString = R.string.purchases_status_return_requested;
                    break;
                case RETURNED:
                    statusString = R.string.purchases_status_return_decision_made;
                    isDelivered = true;
                    break;
                case REFUNDED:
                    statusString = R.string.purchases_status_refunded;
                    break;
                case PENDING_TRUST:
                    statusString = R.string.purchases_status_pending_trust;
                    statusColor = R.color.purchase_pending_trust;
                    break;
                case RETURN_CANCELED:
                    statusString = R.string.purchases_status_return_request_cancelled;
                    break;
                case CHARGEBACK:
                    statusString = R.string.purchases_status_chargeback;
                    break;
                case RETURN_IN_PROGRESS:
                    statusString = R.string.purchases_status_return_in_progress;
                    break;
            }

            return new StatusHelper(status, statusString, statusColor, isDelivered);
        }

        /**
         * Reduces the three status strings to one code by checking them in a fixed order; the
         * first match wins.
         */
        private static int resolveStatus(Purchase purchase) {
            String purchaseStatus = purchase.status;
            String trackingStatus = purchase.tracking.status;
            // A missing return object counts the same as an empty return status.
            String returnStatus = purchase.returnInfo == null ? null : purchase.returnInfo.status;

            // Relisted wins over everything, including a return that is in progress.
            if (STATUS_RELISTED.equals(purchaseStatus)) return RELISTED;

            // With no return, the purchase status is checked before tracking, so a PENDING
            // purchase reads as AWAITING even when tracking says BUYER_DELIVERED.
            if (TextUtils.isEmpty(returnStatus)) {
                if (STATUS_CANCELED.equals(purchaseStatus)) return CANCELLED;
                if (STATUS_PENDING.equals(purchaseStatus)) return AWAITING;
                if (STATUS_HOLD.equals(purchaseStatus)) return PENDING_TRUST;
                if (!TextUtils.isEmpty(trackingStatus)) {
                    // INCOMPLETE is checked only when the tracking status is non-empty, and it
                    // gives CONFIRMED whatever the tracking value.
                    if (TRACKING_STATUS_INITIALIZED.equals(trackingStatus) ||
                        TRACKING_STATUS_SELLER_DEPARTED.equals(trackingStatus) ||
                        TRACKING_STATUS_SELLER_DELIVERED.equals(trackingStatus) ||
                        STATUS_INCOMPLETE.equals(purchaseStatus))
                        return CONFIRMED;
                    if (TRACKING_STATUS_BUYER_DEPARTED.equals(trackingStatus)) return SHIPPED;
                    if (TRACKING_STATUS_BUYER_DELIVERED.equals(trackingStatus)) return DELIVERED;
                }
            } else {
                // With a return present, the purchase and tracking checks are skipped; a return
                // status other than these three falls through.
                if (RETURN_STATUS_INITIALIZED.equals(returnStatus)) return RETURN_REQUESTED;
                if (RETURN_STATUS_RETURN_PAYPAL.equals(returnStatus)
                    || RETURN_STATUS_RETURN_CREDIT.equals(returnStatus)) return RETURNED;
            }

            // Fallback for statuses such as HOLD CANCELED or SELLER CANCELED that no exact check
            // matched. For example, status "SELLER CANCELED" with return status "SHIPPED" skips
            // the return checks and ends here as CANCELLED.
            if (purchaseStatus.contains("CANCEL")) return CANCELLED;

            // Anything still unmatched reads as awaiting; for example, a COMPLETED purchase with
            // no return and an empty tracking status.
            return AWAITING;
        }
    }
}
