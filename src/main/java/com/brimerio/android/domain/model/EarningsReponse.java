/*
 * Earnings response: available and pending doubles, an int sales count and a double earnings.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class EarningsReponse extends Response {

    @SerializedName("available")
    public double available;

    @SerializedName("pending")
    public double pending;

    @SerializedName("sales")
    public int sales;

    /**
     * With no annotation, Gson uses the field name earnings as the JSON key.
     */
    public double earnings;

}
