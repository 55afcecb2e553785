/*
 * Response listing the available search filters by type.
 */
package com.brimerio.android.domain.model;

public class SearchFiltersResponse extends Response {
  public static final String SALES = "sales";

  public Filter[] filters;

  /**
   * Scans the filters in order and returns true at the first whose type equals "sales"; an empty
   * array gives false.
   */
  public boolean supportsSalesFilter() {
    for (int i = 0; i < filters.length; i++) {
      if (SALES.equals(filters[i].type)) {
        return true;
      }
    }
    return false;
  }

  public static class Filter {
    public String type;
  }
}
