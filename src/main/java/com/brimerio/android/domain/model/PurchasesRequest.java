/*
 * Paged request for purchases: page picks which page is wanted and numPerPage sets its size.
 */
package com.brimerio.android.domain.model;

public class PurchasesRequest extends Request {
    public int page;
    public int numPerPage;

    public PurchasesRequest(int page, int numPerPage) {
        super();
        this.page = page;
        this.numPerPage = numPerPage;
    }
}
