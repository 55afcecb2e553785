/*
 * Search payload with optional filter fields, sort and paging. Callers fill fields directly or
 * through the constructors. Filter objects can then be passed in, each returning the request to
 * use next.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SearchRequest extends Request {

  // Conditions
  public static final String CONDITION_NEW_TAGS = "new-with-tags";
  public static final String CONDITION_LIKE_NEW = "like-new";
  public static final String CONDITION_GENTLY_USED = "gently-used";
  // Colors
  public static final String COLOR_BEIGE = "beige";
  public static final String COLOR_BLACK = "black";
  public static final String COLOR_BLUE = "blue";
  public static final String COLOR_BROWN = "brown";
  public static final String COLOR_GOLD = "gold";
  public static final String COLOR_GREEN = "green";
  public static final String COLOR_GREY = "grey";
  public static final String COLOR_MULTI = "multi";
  public static final String COLOR_ORANGE = "orange";
  public static final String COLOR_PINK = "pink";
  public static final String COLOR_PURPLE = "purple";
  public static final String COLOR_RED = "red";
  public static final String COLOR_SILVER = "silver";
  public static final String COLOR_WHITE = "white";
  public static final String COLOR_YELLOW = "yellow";
  // Sort options
  public static final int SORT_RELEVANCE = 0;
  public static final int SORT_RECENTLY_USED = 1;
  public static final int SORT_FAVORITE = 2;
  public static final int SORT_LOWEST_PRICE = 3;
  public static final int SORT_HIGHEST_PRICE = 4;

  public String query;
  public String[] brand;
  public String[] category;
  public String[] condition;
  public Double[] price;
  public String[] size;
  /**
   * Primitive int, so it is 0 when never set, while boxed fields such as sort stay null.
   */
  public int listedSince;
  public String[] color;
  public String[] style;
  public String[] type;
  public String[] discount;
  /**
   * Gson uses the hyphenated JSON key "editors-pick" for this field.
   */
  @SerializedName("editors-pick") public String[] editorsPick;
  public boolean newArrivals;
  public String[] length;
  public String trendId;
  public boolean onSale;
  /**
   * Holds one of the SORT_ values 0 to 4; null means no sort was chosen.
   */
  public Integer sort;
  /**
   * Starts true for every new request, whichever constructor is used.
   */
  public boolean itemModel = true;
  public Integer pageNumber;
  public Integer numPerPage;

  public SearchRequest() {
  }

  /**
   * Sets only query and paging; every filter field keeps its default.
   */
  public SearchRequest(String query, Integer pageNumber, Integer numPerPage) {
    this.query = query;
    this.pageNumber = pageNumber;
    this.numPerPage = numPerPage;
  }

  public SearchRequest(Integer pageNumber, Integer numPerPage) {
    this.pageNumber = pageNumber;
    this.numPerPage = numPerPage;
  }

  /**
   * Returns whatever the filter returns, which may be this request or another instance. In
   * req.filter(a).filter(b), b receives the request that a returned.
   */
  public SearchRequest filter(Filter filter) {
    return filter.apply(this);
  }

  /**
   * apply receives the request and returns the one to continue with.
   */
  public interface Filter {
    public SearchRequest apply(SearchRequest searchRequest);
  }
}
