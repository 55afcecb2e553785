/*
 * Coupon lookup response: a type, a double amount and an array of promo items.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class CouponResponse extends Response {

    public Coupon coupon;

    public static class Coupon {

        public String type;
        public double amount;
        public PromoItem[] items;

    }

    public static class PromoItem {

        public ItemStandard item;
        /**
         * Gson maps the JSON key promo_price to this field. The price is kept as a string.
         */
        @SerializedName("promo_price")
        public String promoPrice;

    }

}
