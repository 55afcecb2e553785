/*
 * Response holding the user's stored payment methods. The lookups scan the array in order and
 * return the first match, and they return null when the array is null or nothing matches.
 */
package com.brimerio.android.domain.model;

public class PaymentsResponse extends Response {
    public Payment[] payments;

    /**
     * True exactly when getDefaultPayment finds one, so each call costs a full scan in the worst
     * case.
     */
    public boolean hasDefaultPayment() {
        return getDefaultPayment() != null;
    }

    /**
     * Returns the first payment whose isDefault string is "1"; if several are marked default, the
     * later ones are never returned.
     */
    public Payment getDefaultPayment() {
        if (payments != null) {
            for (Payment p : payments) {
                if (p.isDefault()) return p;
            }
        }

        return null;
    }

    /**
     * Compares ids with equals, so a null paymentId matches nothing and yields null.
     */
    public Payment getPayment(String paymentId) {
        if (payments != null) {
            for (Payment p : payments) {
                if (p.id.equals(paymentId)) return p;
            }
        }

        return null;
    }

    public static class Payment {
        public static final int TYPE_CREDIT_CARD = 0;

        public String id;
        public String userId;
        public int type;
        public String lastFour;
        public String brand;
        public int expirationYear;
        public int expirationMonth;
        public String invalid;
        public String isDefault;

        /**
         * The server sends these flags as strings; only the exact value "1" reads as true, so
         * null, "0" or "true" all give false.
         */
        public boolean isDefault() {
            return "1".equals(isDefault);
        }

        public boolean isInvalid() {
            return "1".equals(invalid);
        }
    }
}
