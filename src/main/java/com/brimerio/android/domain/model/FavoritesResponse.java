/*
 * Paged response carrying favorite items with their paging counts.
 */
package com.brimerio.android.domain.model;

public class FavoritesResponse extends Response {

    public Item[] items;

    public int perPage;

    public int page;

    public int total;

}
