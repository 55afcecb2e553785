/*
 * Response payload wrapping a single Sale object.
 */
package com.brimerio.android.domain.model;

public class SaleResponse extends Response {
  public Sale sale;
}
