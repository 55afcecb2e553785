/*
 * One page of Brand entries, where UserClosetBrandResponse carries Item entries.
 */
package com.brimerio.android.domain.model;

public class UserClosetBrandsResponse extends Response {

    public int perPage;
    public int page;
    public int total;
    public Brand[] items;
}
