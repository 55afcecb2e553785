/*
 * Response payload listing sales, with count kept as its own field.
 */
package com.brimerio.android.domain.model;

public class SalesResponse extends Response {

  /**
   * Upper-case status codes, some with single spaces such as "SELLER CANCELED"; they match only
   * exact strings and differ in case from Sale.ListMeta's status values.
   */
  public static final String STATUS_COMPLETED = "COMPLETED";
  public static final String STATUS_CANCELED = "CANCELED";
  public static final String STATUS_SELLER_CANCELED = "SELLER CANCELED";
  public static final String STATUS_PENDING = "PENDING";
  public static final String STATUS_INCOMPLETE = "INCOMPLETE";
  public static final String STATUS_CHARGEBACK = "CHARGEBACK";
  public static final String STATUS_BUYER_REFUNDED = "BUYER REFUNDED";
  public static final String STATUS_SELLER_REFUNDED = "SELLER REFUNDED";
  public static final String STATUS_SELLER_FULLY_REFUNDED = "SELLER FULLY REFUNDED";
  public static final String STATUS_SELLER_PARTIALLY_REFUNDED = "SELLER PARTIALLY REFUNDED";
  public static final String STATUS_RELISTED = "RELISTED";
  public static final String STATUS_RETURNED = "RETURNED";
  public static final String STATUS_RETURNED_WITH_RESTOCKING = "RETURNED WITH RESTOCKING";
  public static final String STATUS_HOLD = "HOLD";
  public static final String STATUS_HOLD_CANCELED = "HOLD CANCELED";

  public Sale[] sales;
  /**
   * Independent of sales.length; no code here keeps the two in step.
   */
  public int count;
}
