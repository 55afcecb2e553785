/*
 * Request for similar sold items, carrying item properties, page size and a price range.
 */
package com.brimerio.android.domain.model;

import java.util.Map;

public class SimilarSoldItemsRequest extends Request {

  public Map<String, Object> properties;
  public int perPage;
  public double priceMin;
  public double priceMax;

  public SimilarSoldItemsRequest(Map<String, Object> properties, int perPage, double priceMin, double priceMax) {
    // Stores the caller's map reference, so later changes to that map show in this request.
    this.properties = properties;
    this.perPage = perPage;
    this.priceMin = priceMin;
    this.priceMax = priceMax;
  }
}
