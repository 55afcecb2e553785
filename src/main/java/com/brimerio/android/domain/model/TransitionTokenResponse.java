/*
 * Response payload carrying a single token string.
 */
package com.brimerio.android.domain.model;

public class TransitionTokenResponse extends Response {
  public String token;
}
