/*
 * Response listing trends, each with an id and a name.
 */
package com.brimerio.android.domain.model;

public class TrendsResponse extends Response {

  public Trend[] trends;

  public static class Trend {
    public String id;
    public String name;
  }
}
