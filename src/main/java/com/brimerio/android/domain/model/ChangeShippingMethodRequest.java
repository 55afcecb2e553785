/*
 * Request holding a purchase id and an int shipping method code.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class ChangeShippingMethodRequest extends Request {

    public String purchaseId;
    /**
     * Gson writes and reads this field under the JSON name shippingFlag instead of method.
     */
    @SerializedName("shippingFlag")
    public int method;

    public ChangeShippingMethodRequest(String purchaseId, int method) {
        this.purchaseId = purchaseId;
        this.method = method;
    }

}
