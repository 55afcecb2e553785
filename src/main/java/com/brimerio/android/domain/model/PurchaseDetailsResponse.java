/*
 * Response wrapping the one purchase returned for a details request.
 */
package com.brimerio.android.domain.model;

public class PurchaseDetailsResponse extends Response {
    public Purchase purchase;
}
