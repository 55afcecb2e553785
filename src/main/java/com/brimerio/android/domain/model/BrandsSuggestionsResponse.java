/*
 * Response holding only an array of suggestion strings.
 */
package com.brimerio.android.domain.model;

public class BrandsSuggestionsResponse extends Response {

    public String[] suggestions;

}
