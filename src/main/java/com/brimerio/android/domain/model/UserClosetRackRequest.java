/*
 * Paging parameters for a rack listing.
 */
package com.brimerio.android.domain.model;

public class UserClosetRackRequest extends Request {

    /**
     * The request has no type field, so these constants only name the two rack type strings.
     */
    public static final String RACK_TYPE_DRAFTS = "drafts";
    public static final String RACK_TYPE_SOLD = "sold";

    public int page;
    public int perPage;

    public UserClosetRackRequest(int page, int perPage) {
        this.page = page;
        this.perPage = perPage;
    }
}
