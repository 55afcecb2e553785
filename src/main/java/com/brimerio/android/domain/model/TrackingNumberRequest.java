/*
 * Request carrying a purchase id, tracking number and carrier, all three set by the constructor.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class TrackingNumberRequest extends Request {
  public TrackingNumberRequest(String purchaseId, String trackingNumber, String carrier) {
    this.purchaseId = purchaseId;
    this.trackingNumber = trackingNumber;
    this.carrier = carrier;
  }

  public String purchaseId;
  /**
   * Sent under the JSON key "tracking".
   */
  @SerializedName("tracking") public String trackingNumber;
  public String carrier;
}
