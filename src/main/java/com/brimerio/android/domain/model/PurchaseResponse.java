/*
 * Response to a purchase, carrying the new order id and a paypalUrl string.
 */
package com.brimerio.android.domain.model;

public class PurchaseResponse extends Response {
    public String orderId;
    public String paypalUrl;
}
