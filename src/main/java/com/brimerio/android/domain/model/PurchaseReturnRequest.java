/*
 * Request sending a return reason string and free-text details.
 */
package com.brimerio.android.domain.model;

public class PurchaseReturnRequest extends Request {
    public String reason;
    public String details;

    public PurchaseReturnRequest(String reason, String details) {
        this.reason = reason;
        this.details = details;
    }
}
