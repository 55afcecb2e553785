/*
 * Response with size data per clothing category. Each category is a named field mapped from a JSON
 * key, and getById finds a category by its id.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SizesResponse extends Response {
  public Sizes sizes;

  public static class Sizes {
    /**
     * Keys keep their exact capitalization and underscores, and one contains "&", so each string
     * must equal the JSON key exactly.
     */
    @SerializedName("Bottoms") public Size bottoms;
    @SerializedName("Wedding_Shoes") public Size weddingShoes;
    @SerializedName("Suiting") public Size suiting;
    @SerializedName("Maternity") public Size maternity;
    @SerializedName("Intimates") public Size intimates;
    @SerializedName("Wedding_Dresses") public Size weddingDresses;
    @SerializedName("Activewear") public Size activewear;
    @SerializedName("Dresses") public Size dresses;
    @SerializedName("Shoes") public Size shoes;
    @SerializedName("Tops") public Size tops;
    @SerializedName("Jeans") public Size jeans;
    @SerializedName("Outerwear") public Size outerwear;
    @SerializedName("Bridesmaids_Dresses_&_MOBs") public Size bridesmaidsDresses;
    @SerializedName("Swim") public Size swim;

    /**
     * Tests the fields in the listed order, skipping null categories, and returns the first whose
     * id equals the argument, or null when none matches. If two categories share an id, the
     * earlier field wins, so bottoms comes before swim. A null argument matches nothing. Each
     * category that is present needs a non-null id, because its equals method is called directly.
     */
    public Size getById(String id) {
      if (bottoms != null && bottoms.id.equals(id)) return bottoms;
      if (weddingShoes != null && weddingShoes.id.equals(id)) return weddingShoes;
      if (suiting != null && suiting.id.equals(id)) return suiting;
      if (maternity != null && maternity.id.equals(id)) return maternity;
      if (intimates != null && intimates.id.equals(id)) return intimates;
      if (weddingDresses != null && weddingDresses.id.equals(id)) return weddingDresses;
      if (activewear != null && activewear.id.equals(id)) return activewear;
      if (dresses != null && dresses.id.equals(id)) return dresses;
      if (shoes != null && shoes.id.equals(id)) return shoes;
      if (tops != null && tops.id.equals(id)) return tops;
      if (jeans != null && jeans.id.equals(id)) return jeans;
      if (outerwear != null && outerwear.id.equals(id)) return outerwear;
      if (bridesmaidsDresses != null && bridesmaidsDresses.id.equals(id)) return bridesmaidsDresses;
      if (swim != null && swim.id.equals(id)) return swim;
      else return null;
    }
  }

  public static class Size {
    public String id;
    public String name;
    /**
     * Gson maps the capitalized keys "Standard", "Petite" and "Plus" onto these arrays.
     */
    @SerializedName("Standard") public String[] standard;
    @SerializedName("Petite") public String[] petite;
    @SerializedName("Plus") public String[] plus;
  }
}
