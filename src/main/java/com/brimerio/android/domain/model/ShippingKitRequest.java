/*
 * Request payload with a purchase id, reason, size and changed flag.
 */
package com.brimerio.android.domain.model;

public class ShippingKitRequest extends Request {
  public String purchaseId;
  public String reason;
  public String size;
  public boolean changed;
}
