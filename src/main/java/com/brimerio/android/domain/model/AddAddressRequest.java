package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body for creating or updating an address. type is "buying" or "selling"; isDefault is sent under
 * the key "default".
 */
public class AddAddressRequest extends Request {
    public String name;
    public String street1;
    public String street2;
    public String city;
    public String state;
    public String zip;
    public String type;
    @SerializedName("default")
    public boolean isDefault;

    public AddAddressRequest(String name, String street1, String street2, String city,
            String state, String zip, String type) {
        this.name = name;
        this.street1 = street1;
        this.street2 = street2;
        this.city = city;
        this.state = state;
        this.zip = zip;
        this.type = type;
    }

    public AddAddressRequest isDefault(boolean isDefault) {
        this.isDefault = isDefault;
        return this;
    }
}
