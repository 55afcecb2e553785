/*
 * Tests only whether an item has a value stored under a property key, ignoring the previous
 * result; dependencies, equality and hashing use that key alone.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;
import java.util.Collections;

public class IssetOperator implements Operator
{
    public final Value property;

    public IssetOperator(Value property)
    {
        this.property = property;
    }

    @Override public String toString()
    {
        return "isset " + property;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean value)
    {
        // An empty string or empty set still counts as set, unlike the empty check; only a missing
        // or null entry returns false.
        return item.get(property) != null;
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

        IssetOperator that = (IssetOperator) o;

        return property.equals(that.property);
    }

    @Override
    public int hashCode()
    {
        return property.hashCode();
    }
}
