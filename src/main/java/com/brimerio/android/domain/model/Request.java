/*
 * Base request body with platform, device, timestamp, guest and user fields; session() hands the
 * request to a Session, which fills them in.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class Request {
    public String platform = "android";
    public String deviceId;
    public long timestamp;
    public String guestId;
    /**
     * Sent under the JSON key "id".
     */
    @SerializedName(value = "id")
    public String userId;
    public String token;

    public Request guestId(String guestId) {
        this.guestId = guestId;
        return this;
    }

    /**
     * Unchecked cast back to the caller's subtype so that chained calls keep their type; asking
     * for the wrong class throws ClassCastException at the call site.
     */
    @SuppressWarnings("unchecked")
    public <T extends Request> T session(Session session) {
        return (T) session.apply(this);
    }

    public interface Session {
        <T extends Request> T apply(T input);
    }
}
