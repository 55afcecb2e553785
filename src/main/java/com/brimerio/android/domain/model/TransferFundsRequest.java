/*
 * Request payload carrying a payout id and an amount as a double.
 */
package com.brimerio.android.domain.model;

public class TransferFundsRequest extends Request {
  public String payoutId;
  public double amount;
}
