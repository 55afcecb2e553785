/*
 * Request for the return label of one purchase, by purchase id.
 */
package com.brimerio.android.domain.model;

public class ReturnLabelRequest extends Request {
    public String purchaseId;

    public ReturnLabelRequest(String purchaseId) {
        this.purchaseId = purchaseId;
    }
}
