/*
 * Request registering a push token; Gson writes service and token under the keys pushService and
 * pushToken, the same names LogoutRequest uses for its fields.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class PushTokenRequest extends Request {
    public static final String SERVICE = "fcm";

    @SerializedName(value = "pushService")
    public String service;
    @SerializedName(value = "pushToken")
    public String token;

    public PushTokenRequest(String service, String token) {
        this.service = service;
        this.token = token;
    }
}
