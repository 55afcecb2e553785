/*
 * Request carrying a coupon string and a flag asking whether items should be included.
 */
package com.brimerio.android.domain.model;

public class CouponRequest extends Request {

    public String coupon;
    public boolean includeItems;

    public CouponRequest(String coupon, boolean includeItems) {
        this.coupon = coupon;
        this.includeItems = includeItems;
    }

}
