/*
 * Immutable value of a required filter and optional page and numPerPage, compared and hashed by
 * all three. Its Builder sets bit 0 when filter is given, and build throws, naming filter as
 * missing, if it never was.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

/**
 * Immutable InboxRequest. filter must not be null; page and numPerPage may be.
 */
final class AutoParcel_InboxRequest extends InboxRequest {
  private final String filter;
  private final Integer page;
  private final Integer numPerPage;

  private AutoParcel_InboxRequest(
      String filter,
      Integer page,
      Integer numPerPage) {
    // filter(null) still sets the flag, so a null filter is only caught here.
    if (filter == null) {
      throw new NullPointerException("Null filter");
    }
    this.filter = filter;
    // page and numPerPage are boxed Integers, so null stands for not given and is kept as is.
    this.page = page;
    this.numPerPage = numPerPage;
  }

  @Override
  public String filter() {
    return filter;
  }

  @Override
  public Integer page() {
    return page;
  }

  @Override
  public Integer numPerPage() {
    return numPerPage;
  }

  @Override
  public String toString() {
    return "InboxRequest{"
         + "filter=" + filter + ", "
         + "page=" + page + ", "
         + "numPerPage=" + numPerPage
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Any InboxRequest is compared through its accessors; a null page or numPerPage matches only
    // null.
    if (obj instanceof InboxRequest) {
      InboxRequest that = (InboxRequest) obj;
      return (this.filter.equals(that.filter()))
           && ((this.page == null) ? (that.page() == null) : this.page.equals(that.page()))
           && ((this.numPerPage == null) ? (that.numPerPage() == null) : this.numPerPage.equals(that.numPerPage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same chain as the other value types: XOR each field's hash in, then multiply by 1000003; a
    // null page or numPerPage adds 0.
    return (((1000003 ^ filter.hashCode()) * 1000003)
         ^ ((page == null) ? 0 : page.hashCode())) * 1000003
         ^ ((numPerPage == null) ? 0 : numPerPage.hashCode());
  }

  /**
   * Bit 0 stands for filter, the only required property.
   */
  static final class Builder extends InboxRequest.Builder {
    private String filter;
    private Integer page;
    private Integer numPerPage;
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Copying through the setters sets the filter flag, so the copy builds without further calls.
     */
    Builder(InboxRequest source) {
      filter(source.filter());
      page(source.page());
      numPerPage(source.numPerPage());
    }

    @Override
    public InboxRequest.Builder filter(String filter) {
      this.filter = filter;
      setFlags.set(0);
      return this;
    }

    @Override
    public InboxRequest.Builder page(Integer page) {
      this.page = page;
      return this;
    }

    @Override
    public InboxRequest.Builder numPerPage(Integer numPerPage) {
      this.numPerPage = numPerPage;
      return this;
    }

    @Override
    public InboxRequest build() {
      // With no filter given the message is Missing required properties: filter.
      if (setFlags.cardinality() < 1) {
        String[] propertyNames = {"filter"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 1; i++) {
          if (!setFlags.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_InboxRequest(
          this.filter,
          this.page,
          this.numPerPage);
    }
  }

}
