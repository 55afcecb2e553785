/*
 * Wraps a string-to-string map as a value whose equality and hash come from the map's entries, so
 * two instances with the same entries compare equal.
 */
package com.brimerio.android.taxonomy;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object value: string keys to string values. Equal when the maps are equal.
 */
public class ValueMap implements Value {

    public final Map<String, String> values;

    public ValueMap(Map<String, String> values) {
        // Stores the caller's map itself, so later changes to that map change this value's
        // equality and hash.
        this.values = values;
    }

    public static ValueMap empty() {
        return new ValueMap(new HashMap<>());
    }

    @Override
    public String toString() {
        return String.valueOf(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueMap that = (ValueMap) o;

        return values != null ? values.equals(that.values) : that.values == null;
    }

    @Override
    public int hashCode() {
        return values != null ? values.hashCode() : 0;
    }
}
