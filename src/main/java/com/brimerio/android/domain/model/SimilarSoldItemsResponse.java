/*
 * Response listing sold items with an id, image, price and title.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SimilarSoldItemsResponse extends Response {

  public List<Item> items;

  public static class Item {
    public String id;
    /**
     * Gson fills this from the JSON key "image_cat".
     */
    @SerializedName("image_cat") public String image;
    public double price;
    public String title;
  }
}
