/*
 * Response payload holding one available amount as a double.
 */
package com.brimerio.android.domain.model;

public class TransferFundsResponse extends Response {
  public double available;
}
