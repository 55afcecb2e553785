/*
 * Request body for logout that adds a push service name and push token to the shared Request
 * fields.
 */
package com.brimerio.android.domain.model;

public class LogoutRequest extends Request {
    public static final String PUSH_SERVICE = "fcm";

    public String pushService;
    public String pushToken;

    public LogoutRequest(String pushService, String pushToken) {
        this.pushService = pushService;
        this.pushToken = pushToken;
    }
}
