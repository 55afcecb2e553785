/*
 * Reply to posting in a thread, holding one InboxPost.
 */
package com.brimerio.android.domain.model;

/**
 * InboxReplyResponse
 */
public class InboxReplyResponse extends Response {

    public InboxPost post;
}
