/*
 * Request carrying only the purchase id to confirm.
 */
package com.brimerio.android.domain.model;

public class ConfirmSaleRequest extends Request {

    public String purchaseId;

    public ConfirmSaleRequest(String purchaseId) {
        this.purchaseId = purchaseId;
    }

}
