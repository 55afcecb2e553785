/*
 * Request carrying a purchase id, a reason and a message, all set once through the constructor
 * without checks.
 */
package com.brimerio.android.domain.model;

public class CancelSaleRequest extends Request {

    public String purchaseId;
    public String reason;
    public String message;

    public CancelSaleRequest(String purchaseId, String reason, String message) {
        this.purchaseId = purchaseId;
        this.reason = reason;
        this.message = message;
    }

}
