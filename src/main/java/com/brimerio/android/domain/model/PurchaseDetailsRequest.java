/*
 * Request naming, by id, the single purchase whose details are wanted.
 */
package com.brimerio.android.domain.model;

public class PurchaseDetailsRequest extends Request {
    public String purchaseId;

    public PurchaseDetailsRequest(String purchaseId) {
        super();
        this.purchaseId = purchaseId;
    }
}
