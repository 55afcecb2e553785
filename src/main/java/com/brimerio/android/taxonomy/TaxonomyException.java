/*
 * Checked exception raised for syntax errors while tokenizing taxonomy expressions.
 */
package com.brimerio.android.taxonomy;

public class TaxonomyException extends Exception {

    public TaxonomyException(String message) {
        super(message);
    }

}
