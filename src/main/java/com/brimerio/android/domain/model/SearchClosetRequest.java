/*
 * Closet search request built through the nested Builder: each setter stores one value and returns
 * the same builder for chaining, and build() copies all four values into a new request.
 */
package com.brimerio.android.domain.model;

public class SearchClosetRequest extends Request {
  public String query;
  /**
   * Boxed Integer, so a value never set on the builder stays null instead of 0.
   */
  public Integer page;
  public Integer perPage;
  public Integer itemsLimit;

  private SearchClosetRequest(Builder builder) {
    query = builder.query;
    page = builder.page;
    perPage = builder.perPage;
    itemsLimit = builder.itemsLimit;
  }

  public static final class Builder {
    private String query;
    private Integer page;
    private Integer perPage;
    private Integer itemsLimit;

    public Builder query(String query) {
      this.query = query;
      return this;
    }

    public Builder page(Integer page) {
      this.page = page;
      return this;
    }

    public Builder perPage(Integer perPage) {
      this.perPage = perPage;
      return this;
    }

    public Builder itemsLimit(Integer itemsLimit) {
      this.itemsLimit = itemsLimit;
      return this;
    }

    /**
     * Each call creates a new request from the builder's current values, so one builder can
     * produce several requests.
     */
    public SearchClosetRequest build() {
      return new SearchClosetRequest(this);
    }
  }
}
