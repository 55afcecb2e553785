/*
 * Response describing a return; Gson fills returnInfo from the "return" key, because return is a
 * Java keyword and cannot be a field name.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class PurchaseReturnResponse extends Response {
    @SerializedName(value = "return")
    public Return returnInfo;

    public static class Return {
        public String id;
        public String userId;
        public String reason;
        public String details;
        public String purchaseId;
        public String status;
    }
}
