/*
 * Request for the shipping price of an asking price under one shipping method.
 */
package com.brimerio.android.domain.model;

public class ShippingPriceRequest extends Request {

  /**
   * Same values as Sale.Tracking.METHOD_KIT, METHOD_OWN and METHOD_LABEL.
   */
  public static final int SHIPPING_METHOD_KIT = 0;
  public static final int SHIPPING_METHOD_OWN = 1;
  public static final int SHIPPING_METHOD_LABEL = 2;

  public double askingPrice;
  public int shippingMethod;

  public ShippingPriceRequest(double askingPrice, int shippingMethod) {
    this.askingPrice = askingPrice;
    this.shippingMethod = shippingMethod;
  }
}
