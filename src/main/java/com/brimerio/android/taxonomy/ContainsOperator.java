/*
 * Tests whether an item's property holds a given value. A single string operand is matched against
 * a string property or against any member of a set property, while a set operand must be wholly
 * contained in the item's set. Dependencies name only the property key, and the previous result
 * passed in is ignored.
 */
package com.brimerio.android.taxonomy;

import com.brimerio.android.util.Utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class ContainsOperator implements Operator
{
    public final Value property;
    public final Value value;

    public ContainsOperator(Value property, Value value)
    {
        this.property = property;
        this.value = value;
    }

    @Override public String toString()
    {
        return "contains " + property + " " + value;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean value)
    {
        // A missing property gives null here, which matches none of the branches below and so
        // yields false.
        Value property = item.get(this.property);
        if (this.value instanceof StringValue)
        {
            if (property instanceof StringValue)
            {
                return Utils.equals(property, this.value);
            }
            else if (property instanceof ValueSet)
            {
                for (Value v : ((ValueSet) property).values)
                {
                    if (Utils.equals(v, this.value))
                    {
                        return true;
                    }
                }
            }
        }
        else if (this.value instanceof ValueSet)
        {
            if (property instanceof ValueSet)
            {
                // Subset test: operand {a, b} against item {a, b, c} is true, against {a} is
                // false; an empty operand set is true whenever the item holds any set.
                HashSet<Value> src = new HashSet<>(Arrays.asList(((ValueSet) property).values));
                for (Value v : ((ValueSet) this.value).values)
                {
                    if (!src.contains(v)) return false;
                }
                return true;
            }
        }
        // Other pairings, such as a string property against a set operand or a set property
        // against nothing, end here as false.
        return false;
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

        ContainsOperator that = (ContainsOperator) o;

        return property.equals(that.property) && value.equals(that.value);

    }

    @Override
    public int hashCode()
    {
        int result = property.hashCode();
        result = 31 * result + value.hashCode();
        return result;
    }

}
