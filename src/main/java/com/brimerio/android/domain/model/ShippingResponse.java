/*
 * Response payload with a shipping id, a name and address lines.
 */
package com.brimerio.android.domain.model;

public class ShippingResponse extends Response {
  public String shippingId;
  public String name;
  public String street1;
  public String street2;
  public String city;
  public String state;
  public String zip;
}
