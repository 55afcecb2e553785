/*
 * Response holding similar items as an array.
 */
package com.brimerio.android.domain.model;

public class RecommendedItemsResponse extends Response {
    public Item[] similarItems;
}
