/*
 * Sets the archive state of a thread. The constants give the two status values; the constructor
 * does not check status against them.
 */
package com.brimerio.android.domain.model;

/**
 * InboxArchiveRequest
 */
public class InboxArchiveRequest extends Request {

    public static final String STATUS_ARCHIVED = "archived";
    public static final String STATUS_NOT_ARCHIVED = "not-archived";

    public String threadId;
    public String status;

    public InboxArchiveRequest(String threadId, String status) {
        this.threadId = threadId;
        this.status = status;
    }
}
