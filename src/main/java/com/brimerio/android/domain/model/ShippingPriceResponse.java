/*
 * Response payload holding one shipping price as a double.
 */
package com.brimerio.android.domain.model;

public class ShippingPriceResponse extends Response {
  public double shippingPrice;
}
