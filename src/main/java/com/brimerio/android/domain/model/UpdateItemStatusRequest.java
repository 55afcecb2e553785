/*
 * Request payload carrying only a seller status string.
 */
package com.brimerio.android.domain.model;

public class UpdateItemStatusRequest extends Request {
  /**
   * Same four values as UpdateItemRequest's SELLER_STATUS_ constants, declared again here.
   */
  public static final String SELLER_STATUS_SALE = "Sale";
  public static final String SELLER_STATUS_DRAFT = "Draft";
  public static final String SELLER_STATUS_DELETED_DRAFT = "DeletedDraft";
  public static final String SELLER_STATUS_DELETED = "Deleted";

  public String status;

  public UpdateItemStatusRequest(String status) {
    this.status = status;
  }
}
