/*
 * Response holding a list of purchases as an array.
 */
package com.brimerio.android.domain.model;

public class PurchasesResponse extends Response {
    public Purchase[] purchases;
}
