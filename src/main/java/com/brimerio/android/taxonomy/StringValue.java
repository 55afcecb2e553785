package com.brimerio.android.taxonomy;

/**
 * A single string: a property name or a property value. Equal by its text, so a fresh instance
 * finds the same entry in maps and sets.
 */
public class StringValue implements Value {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public static StringValue of(String value) {
        return new StringValue(value);
    }

    public static StringValue empty() {
        return new StringValue("");
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StringValue that = (StringValue) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }
}
