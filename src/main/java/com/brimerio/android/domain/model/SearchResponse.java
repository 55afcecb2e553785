/*
 * Response payload with one page of items, a url string and a count.
 */
package com.brimerio.android.domain.model;

public class SearchResponse extends Response {
  public ItemStandard[] itemDetails;
  public String url;
  public int count;
}
