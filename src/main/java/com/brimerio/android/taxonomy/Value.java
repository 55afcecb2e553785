/*
 * Marker type shared by every node of a parsed taxonomy expression.
 */
package com.brimerio.android.taxonomy;

public interface Value {
}
