/*
 * Empty response type that adds nothing to Response.
 */
package com.brimerio.android.domain.model;

/**
 * InboxArchiveResponse
 */
public class InboxArchiveResponse extends Response {

    public InboxArchiveResponse() {
    }
}
