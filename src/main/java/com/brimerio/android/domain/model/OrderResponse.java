/*
 * Response wrapping the purchases that make up an order, as an array.
 */
package com.brimerio.android.domain.model;

public class OrderResponse extends Response {
    public Purchase[] order;
}
