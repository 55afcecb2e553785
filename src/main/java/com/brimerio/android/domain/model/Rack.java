/*
 * Group of items with its type, category details and a total count; the constants are the known
 * type values.
 */
package com.brimerio.android.domain.model;

public class Rack {
    public static final String TYPE_REMOVED = "removed";
    public static final String TYPE_DRAFTS = "drafts";
    public static final String TYPE_SOLD = "sold";
    public static final String TYPE_FEATURED = "featured";

    public String type;
    public String category;
    public String categoryType;
    public boolean isCategory;
    public int total;
    public Item[] items;
}
