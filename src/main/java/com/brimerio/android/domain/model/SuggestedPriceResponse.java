/*
 * Response with one exact suggested price and its range, plus a series of weekly entries.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SuggestedPriceResponse extends Response {
  public Exact exact;
  public Week[] flexible;

  public static class Exact {
    public double suggested;
    public double min;
    public double max;
  }

  public static class Week {
    public int week;
    public String date;
    /**
     * Gson maps "default", a Java keyword, to isDefault and "new_asking_price" to newAskingPrice.
     */
    @SerializedName("default") public boolean isDefault;
    @SerializedName("new_asking_price") public double newAskingPrice;
  }
}
