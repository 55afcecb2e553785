/*
 * Immutable-reference holder for a bracketed list of values, with element-wise equality and
 * hashing.
 */
package com.brimerio.android.taxonomy;

import java.util.Arrays;

public class ValueSet implements Value {

    public final Value[] values;

    public ValueSet(Value[] values) {
        this.values = values;
    }

    /**
     * A null array counts as empty, just like a zero-length one.
     */
    public boolean isEmpty() {
        return values == null || values.length == 0;
    }

    public static ValueSet empty() {
        return new ValueSet(new Value[0]);
    }

    @Override
    public String toString() {
        return Arrays.toString(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueSet strings = (ValueSet) o;

        return Arrays.equals(values, strings.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

}
