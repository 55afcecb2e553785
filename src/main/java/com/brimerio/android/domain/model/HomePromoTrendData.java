/*
 * Filter values for a home promo or trend, each held as a string array; the price_bucket and
 * wash_look JSON keys map to camelCase fields.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * HomePromoTrendData
 */
public class HomePromoTrendData {

    public String[] brand;

    public String[] category;

    @SerializedName("price_bucket")
    public String[] priceBucket;

    public String[] trend;

    public String[] type;

    @SerializedName("wash_look")
    public String[] washLook;

    public String[] style;

    public String[] color;
}
