/*
 * Plain mutable holder of a name, a slug and an int total.
 */
package com.brimerio.android.domain.model;

public class Brand {

	public String name;

	public String slug;

	public int total;

}
