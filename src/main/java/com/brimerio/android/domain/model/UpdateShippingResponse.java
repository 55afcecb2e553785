/*
 * Response body for a shipping update, carrying just the shippingId.
 */
package com.brimerio.android.domain.model;

@SuppressWarnings("PMD.ShortVariable")
public class UpdateShippingResponse extends Response {

    public String shippingId;
}
