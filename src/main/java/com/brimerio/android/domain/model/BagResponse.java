/*
 * Response carrying an array of Item entries and an int ttl.
 */
package com.brimerio.android.domain.model;

public class BagResponse extends Response {

	public Item[] cart;

	public int ttl;

}
