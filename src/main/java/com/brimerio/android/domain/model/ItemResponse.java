/*
 * Response carrying only an item id string.
 */
package com.brimerio.android.domain.model;

/**
 * ItemResponse
 */
public class ItemResponse extends Response {

    public String id;
}
