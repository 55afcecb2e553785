package com.brimerio.android.domain.model;

/**
 * Makes an address the default for one side: type is "buying" or "selling".
 */
public class AddressDefaultRequest extends Request {
    public String type;

    public AddressDefaultRequest(String type) {
        this.type = type;
    }
}
