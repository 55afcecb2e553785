/*
 * Response payload whose label arrives as one string.
 */
package com.brimerio.android.domain.model;

public class ShippingLabelResponse extends Response {

  public String label;
}
