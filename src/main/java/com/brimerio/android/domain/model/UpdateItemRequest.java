/*
 * Request carrying an item's properties map and seller status, with constants for the status
 * strings.
 */
package com.brimerio.android.domain.model;

import java.util.Map;

public class UpdateItemRequest extends Request {
  public static final String SELLER_STATUS_SALE = "Sale";
  public static final String SELLER_STATUS_DRAFT = "Draft";
  public static final String SELLER_STATUS_DELETED_DRAFT = "DeletedDraft";
  public static final String SELLER_STATUS_DELETED = "Deleted";

  public Map<String, Object> properties;
  public String status;

  /**
   * Writes status into the caller's map under "status", replacing any value there. For example,
   * {title=x} with "Draft" becomes {title=x, status=Draft}. properties must be non-null and
   * mutable.
   */
  public UpdateItemRequest(Map<String, Object> properties, String status) {
    this.properties = properties;
    this.status = status;

    properties.put("status", status);
  }
}
