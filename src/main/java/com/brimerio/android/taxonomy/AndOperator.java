/*
 * Combines the previous result with one wrapped operand in a logical and; dependencies, equality
 * and hashing all come from the wrapped value alone.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;
import java.util.Collections;

public class AndOperator implements Operator
{
    public final Value value;

    public AndOperator(Value value)
    {
        this.value = value;
    }

    @Override public String toString()
    {
        return "and " + value;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean value)
    {
        // A null previous result (the first term of an expression) or a false one gives false, and
        // the wrapped operator is then given true rather than the previous value.
        return value != null && value && this.value instanceof Operator
                && ((Operator)this.value).evaluate(item, true);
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

        AndOperator that = (AndOperator) o;

        return value.equals(that.value);

    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }
}
