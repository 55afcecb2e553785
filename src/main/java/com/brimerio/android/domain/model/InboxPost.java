/*
 * Gson-mapped single message in a thread. message holds the JSON body text, censoredBody holds the
 * censored_body text, and censored holds is_censored.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * InboxPost
 */
public class InboxPost {

    public boolean disapproved;
    public String from;
    public String id;

    @SerializedName("is_censored")
    public boolean censored;

    @SerializedName("body")
    public String message;

    @SerializedName("censored_body")
    public String censoredBody;

    public boolean redacted;

    public String threadId;
    public String to;

    /**
     * The JSON created key is read as a long.
     */
    @SerializedName("created")
    public long createdSeconds;

    public boolean read;

    @SerializedName("in_approval")
    public boolean inApproval;
}
