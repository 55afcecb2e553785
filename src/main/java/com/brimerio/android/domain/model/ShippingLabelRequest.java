/*
 * Request payload for a shipping label; packageSizeSet stays 0 unless assigned after construction.
 */
package com.brimerio.android.domain.model;

public class ShippingLabelRequest extends Request {
  public String purchaseId;
  public int packageSizeSet;

  public ShippingLabelRequest(String purchaseId) {
    this.purchaseId = purchaseId;
  }
}
