/*
 * Request naming one item type, which is set through the constructor.
 */
package com.brimerio.android.domain.model;

/**
 * ItemPropertiesRequest
 */
public class ItemPropertiesRequest extends Request {

    public String type;

    public ItemPropertiesRequest(String type) {
        this.type = type;
    }
}
