/*
 * Request carrying the page number and page size for a favorites listing.
 */
package com.brimerio.android.domain.model;

public class FavoritesRequest extends Request {

    public int page;
    public int perPage;

    public FavoritesRequest(int page, int perPage) {
        this.page = page;
        this.perPage = perPage;
    }

}
