/*
 * Reply request whose message is sent under the JSON key body.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * InboxReplyRequest
 */
public class InboxReplyRequest extends Request {

    public String toId;
    @SerializedName("body")
    public String message;

    /**
     * The no-argument constructor leaves toId and message null.
     */
    public InboxReplyRequest() {
    }

    public InboxReplyRequest(String toId, String message) {
        this.toId = toId;
        this.message = message;
    }
}
