/*
 * Holds one public compile-time boolean constant, set to false.
 */
package com.brimerio.android.service;

public class Ab {

    public static final boolean HAS_EXPERIMENTS = false;
}
