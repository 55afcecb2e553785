/*
 * Request body carrying one search query for closet autocomplete suggestions.
 */
package com.brimerio.android.domain.model;

public class AutoCompleteClosetRequest extends Request {
    public String query;

    public AutoCompleteClosetRequest(String query) {
        this.query = query;
    }
}
