/*
 * Response payload with the city, state, country and zip for a zip lookup.
 */
package com.brimerio.android.domain.model;

public class ShippingAddressLookupResponse extends Response {
  public String city;
  public String state;
  public String country;
  public String zip;
}
