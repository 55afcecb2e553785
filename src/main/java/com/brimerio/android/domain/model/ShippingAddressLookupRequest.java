/*
 * Request payload carrying only a zip code, set once in the constructor.
 */
package com.brimerio.android.domain.model;

public class ShippingAddressLookupRequest extends Request {
  public String zip;

  public ShippingAddressLookupRequest(String zip) {
    this.zip = zip;
  }
}
