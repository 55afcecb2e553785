/*
 * Request carrying a seller id, an optional item id and a notify flag that turns the notification
 * on or off.
 */
package com.brimerio.android.domain.model;

public class NotifyOfSellerReturnRequest extends Request {
    public String sellerId;
    public String itemId;
    public boolean notify;

    /**
     * Leaves itemId null, so the request names only the seller.
     */
    public NotifyOfSellerReturnRequest(String sellerId, boolean notify) {
        super();
        this.sellerId = sellerId;
        this.notify = notify;
    }

    public NotifyOfSellerReturnRequest(String sellerId, String itemId, boolean notify) {
        super();
        this.sellerId = sellerId;
        this.itemId = itemId;
        this.notify = notify;
    }
}
