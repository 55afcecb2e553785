/*
 * Request body for adding a payment method, made only through the nested Builder, which collects
 * the token and type and copies them into the request when build is called.
 */
package com.brimerio.android.domain.model;

/**
 * Adds a payment method from a card token. Built only through Builder.
 */
public class AddPaymentRequest extends Request {
    public String paymentToken;
    public int paymentType;

    /**
     * Copies values at build time, so changing the builder afterwards does not alter a built
     * request.
     */
    private AddPaymentRequest(Builder builder) {
        paymentToken = builder.paymentToken;
        paymentType = builder.paymentType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String paymentToken;
        private int paymentType;

        public Builder paymentToken(String paymentToken) {
            this.paymentToken = paymentToken;
            return this;
        }

        public Builder paymentType(int paymentType) {
            this.paymentType = paymentType;
            return this;
        }

        /**
         * Nothing is checked: an unset token stays null and an unset type stays 0.
         */
        public AddPaymentRequest build() {
            return new AddPaymentRequest(this);
        }
    }
}
