/*
 * Request for a suggested price, holding the properties map passed to the constructor.
 */
package com.brimerio.android.domain.model;

import java.util.Map;

public class SuggestedPriceRequest extends Request {
  public Map<String, Object> properties;

  public SuggestedPriceRequest(Map<String, Object> properties) {
    this.properties = properties;
  }
}
