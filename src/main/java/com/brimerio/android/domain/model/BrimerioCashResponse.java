/*
 * Response payload that carries one credit amount as a double.
 */
package com.brimerio.android.domain.model;

public class BrimerioCashResponse extends Response {
  public double credit;
}
