/*
 * Response whose only own field is paymentId, the id of the added payment.
 */
package com.brimerio.android.domain.model;

public class AddPaymentResponse extends Response {
    public String paymentId;
}
