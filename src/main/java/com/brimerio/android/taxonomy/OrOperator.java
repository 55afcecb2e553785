/*
 * OrOperator is the right-hand half of an "or" expression and holds only its right operand. It
 * never sees its left operand; an enclosing evaluator passes the left side's result in as
 * leftValue. Its dependencies are those of its operand.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;
import java.util.Collections;

public class OrOperator implements Operator {

    public final Value value;

    public OrOperator(Value value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "or " + value;
    }

    @Override
    public boolean evaluate(ItemProperties properties, Boolean leftValue) {
        // When the left side is already true, the operand is never evaluated. Otherwise the
        // operand is evaluated with false as its own left input, so a chained operand starts
        // fresh. An operand that is not an Operator, such as a plain StringValue, makes the whole
        // "or" false.
        if (leftValue != null && leftValue) {
            return true;
        } else if (value instanceof Operator) {
            return ((Operator) value).evaluate(properties, false);
        } else {
            return false;
        }
    }

    @Override
    public Collection<Value> dependencies() {
        return (value instanceof Operator) ? ((Operator) value).dependencies() : Collections.emptySet();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrOperator that = (OrOperator) o;

        return value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

}
