/*
 * Response with two int counts and an unconfirmed value kept as a string.
 */
package com.brimerio.android.domain.model;

public class UnconfirmedSalesCountResponse extends Response {
  public int count;
  public int offers;
  public String unconfirmed;
}
