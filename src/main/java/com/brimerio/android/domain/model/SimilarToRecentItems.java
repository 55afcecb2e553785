/*
 * Groups items similar to one recent item, in a short form and a full Item form held in separate
 * arrays.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SimilarToRecentItems {

  public String recentItemId;
  public SimilarItem[] similarItems;
  public Item[] similarItemsFull;

  public static class SimilarItem {

    public String id;
    public String title;
    public double price;
    /**
     * Gson maps the snake_case keys "original_price" and "image_cat" onto these fields.
     */
    @SerializedName("original_price") public double originalPrice;
    @SerializedName("image_cat") public String imageUrl;
    public double shippingPrice;
    public String status;
    public double askingPrice;
    public int reservedStatus;
  }
}
