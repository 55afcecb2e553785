/*
 * Paging parameters plus an itemsLimit, with all three set together by the only constructor.
 */
package com.brimerio.android.domain.model;

public class UserClosetFollowerRequest extends Request {

    public int page;
    public int perPage;
    public int itemsLimit;

    public UserClosetFollowerRequest(int page, int perPage, int itemsLimit) {
        this.page = page;
        this.perPage = perPage;
        this.itemsLimit = itemsLimit;
    }
}
