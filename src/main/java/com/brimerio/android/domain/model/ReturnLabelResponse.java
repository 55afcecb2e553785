/*
 * Response carrying the return label as a string.
 */
package com.brimerio.android.domain.model;

public class ReturnLabelResponse extends Response {
    public String label;
}
