/*
 * Discount response holding a coupon with label, type, minimum purchase and credit amount.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class DiscountResponse extends Response {

    public Coupon coupon;

    public static class Coupon {

        public String label;
        public String type;
        /**
         * The boxed Double stays null when the key is absent, whereas a primitive double would
         * default to 0.
         */
        @SerializedName("min_purchase")
        public Double minPurchase;
        @SerializedName("credit_amount")
        public double amount;

    }

}
