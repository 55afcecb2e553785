/*
 * Response returning the id of the created item.
 */
package com.brimerio.android.domain.model;

public class CreateItemResponse extends Response {

    public String id;

}
