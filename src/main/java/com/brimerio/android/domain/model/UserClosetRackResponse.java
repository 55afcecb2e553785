/*
 * One page of Item entries for a rack, tagged with the rack's type string.
 */
package com.brimerio.android.domain.model;

@SuppressWarnings({"PMD.MethodReturnsInternalArray", "PMD.ArrayIsStoredDirectly"})
public class UserClosetRackResponse extends Response {

    public String type;
    public int perPage;
    public int page;
    public int total;
    public Item[] items;
}
