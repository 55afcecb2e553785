/*
 * Evaluates a parenthesised sequence of values, threading a running boolean from one element to
 * the next. Its dependencies are the union of its elements' dependencies.
 */
package com.brimerio.android.taxonomy;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ValueGroup implements Operator {

    public final Value[] values;

    public ValueGroup(Value[] values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "group " + Arrays.toString(values);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueGroup that = (ValueGroup) o;

        return Arrays.equals(values, that.values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public boolean evaluate(ItemProperties properties, Boolean leftValue) {
        // The result starts as leftValue, with null treated as false. Each element then receives
        // the running result as its leftValue and replaces it. For example, with [X, or Y] where X
        // gives true, the OrOperator returns true without evaluating Y. Any element that is not an
        // Operator sets the result to false.
        boolean value = leftValue != null && leftValue;
        for (Value operator : values) {
            value = (operator instanceof Operator) && ((Operator) operator).evaluate(properties, value);
        }
        return value;
    }

    @Override
    public Collection<Value> dependencies() {
        // A HashSet collapses dependencies that several elements share into a single entry.
        Set<Value> dependencies = new HashSet<>();
        for (Value value : values) {
            if (value instanceof Operator) {
                dependencies.addAll(((Operator) value).dependencies());
            }
        }
        return dependencies;
    }

}
