/*
 * One page of Follower entries with page number, page size and total.
 */
package com.brimerio.android.domain.model;

public class UserClosetFollowerResponse extends Response {

    public int perPage;
    public int page;
    public int total;
    public Follower[] items;
}
