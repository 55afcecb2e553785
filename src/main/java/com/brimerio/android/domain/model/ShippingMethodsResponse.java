/*
 * Response listing available shipping methods plus a separate int method field.
 */
package com.brimerio.android.domain.model;

public class ShippingMethodsResponse extends Response {

  public Method[] availableMethods;
  public int method;

  public static class Method {

    public int id;
    public String title;
    public String note;

    /**
     * Methods are equal when their ids match, and title and note are ignored; hashCode returns the
     * id itself to stay consistent with this.
     */
    @Override public boolean equals(Object other) {
      if (other == null) return false;
      if (!(other instanceof Method)) return false;
      return id == ((Method) other).id;
    }

    @Override public int hashCode() {
      return id;
    }
  }
}
