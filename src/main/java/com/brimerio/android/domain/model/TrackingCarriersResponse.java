/*
 * Response with a carrier, the available carriers and a tracking number.
 */
package com.brimerio.android.domain.model;

public class TrackingCarriersResponse extends Response {
  public String carrier;
  public String[] availableCarriers;
  public String trackingNumber;
}
