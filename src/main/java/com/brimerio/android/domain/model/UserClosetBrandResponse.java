/*
 * One page of Item entries with its page number, page size and total.
 */
package com.brimerio.android.domain.model;

public class UserClosetBrandResponse extends Response {

    public int perPage;
    public int page;
    public int total;
    public Item[] items;
}
