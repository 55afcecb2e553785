/*
 * Paging parameters, page number and page size, the same shape as UserClosetBrandRequest.
 */
package com.brimerio.android.domain.model;

public class UserClosetBrandsRequest extends Request {

    public int page;
    public int perPage;

    public UserClosetBrandsRequest(int page, int perPage) {
        this.page = page;
        this.perPage = perPage;
    }
}
