/*
 * Reply to creating a thread: a thread id plus the full Thread type from InboxThreadResponse.
 */
package com.brimerio.android.domain.model;

/**
 * InboxCreateResponse
 */
public class InboxCreateResponse extends Response {

    public String threadId;
    public InboxThreadResponse.Thread thread;
}
