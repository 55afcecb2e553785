/*
 * Response payload with similar item ids as ints and their item details.
 */
package com.brimerio.android.domain.model;

public class SimilarItemsResponse extends Response {

  public int[] similarItemsIds;
  public Item[] itemDetails;
}
