/*
 * Response wrapping one address, reusing the Address type nested in AddressesResponse.
 */
package com.brimerio.android.domain.model;

/**
 * One stored address.
 */
public class AddressResponse extends Response {
    public AddressesResponse.Address address;
}
