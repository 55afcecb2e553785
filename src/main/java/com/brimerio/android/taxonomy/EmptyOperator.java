/*
 * Tests whether an item's property is absent or blank, ignoring the previous result; dependencies,
 * equality and hashing rest on the property key alone.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;
import java.util.Collections;

public class EmptyOperator implements Operator
{
    public final Value property;

    public EmptyOperator(Value property)
    {
        this.property = property;
    }

    @Override public String toString()
    {
        return "empty " + property;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean v)
    {
        Value value = item.get(property);
        // A string counts as empty when its text is null or has zero length, and a set when its
        // own isEmpty reports so.
        if (value instanceof StringValue) return ((StringValue) value).value == null || ((StringValue) value).value.isEmpty();
        if (value instanceof ValueSet) return ((ValueSet) value).isEmpty();
        // Any other non-null value counts as present; only a missing or null entry is empty.
        return value == null;
    }

    @Override public Collection<Value> dependencies()
    {
        return Collections.singletonList(property);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmptyOperator that = (EmptyOperator) o;

        return property.equals(that.property);

    }

    @Override
    public int hashCode()
    {
        return property.hashCode();
    }

}
