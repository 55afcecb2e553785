/*
 * Request body carrying one search query for item autocomplete suggestions.
 */
package com.brimerio.android.domain.model;

public class AutoCompleteRequest extends Request {
    public String query;

    public AutoCompleteRequest(String query) {
        this.query = query;
    }
}
