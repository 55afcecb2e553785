/*
 * Negates one wrapped operand and passes the previous result straight through to it; dependencies,
 * equality and hashing come from the wrapped value.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;
import java.util.Collections;

public class NotOperator implements Operator
{
    public final Value value;

    public NotOperator(Value value)
    {
        this.value = value;
    }

    @Override public String toString()
    {
        return "not " + value;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean value)
    {
        // A wrapped value that is not an operator gives false rather than true, so in that case
        // this is not a plain inversion.
        return this.value instanceof Operator && !((Operator) this.value).evaluate(item, value);
    }

    @Override public Collection<Value> dependencies()
    {
        return value instanceof Operator ? ((Operator)value).dependencies() : Collections.<Value>emptySet();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotOperator that = (NotOperator) o;

        return value.equals(that.value);

    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }
}
