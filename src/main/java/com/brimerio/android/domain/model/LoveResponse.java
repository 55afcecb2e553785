/*
 * Response naming the item and the user that a love action applied to.
 */
package com.brimerio.android.domain.model;

public class LoveResponse extends Response {
    public String itemId;
    public String userId;
}
