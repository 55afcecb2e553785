/*
 * Tests whether an item's property equals a given value, ignoring the previous result. When the
 * property's text matches the item's brand text and a brand slug exists, the slug is compared
 * instead; dependencies, equality and hashing use the key and operand.
 */
package com.brimerio.android.taxonomy;

import com.brimerio.android.util.Utils;

import java.util.Collection;
import java.util.Collections;

public class IsOperator implements Operator
{
    public final Value property;
    public final Value value;

    public IsOperator(Value property, Value value)
    {
        this.property = property;
        this.value = value;
    }

    @Override public String toString()
    {
        return "is " + property + " " + value;
    }

    @Override public boolean evaluate(ItemProperties item, Boolean value)
    {
        String brand = item.getAsString("brand");
        String brandSlug = item.getAsString("brand-slug");
        String property = item.getAsString(this.property);
        // For key brand with brand text Foo Bar and slug foo-bar, the operand is compared with
        // foo-bar rather than Foo Bar; both brand and slug must be strings on the item, otherwise
        // the plain comparison below runs.
        if (brand != null && brandSlug != null && brand.equals(property))
        {
            // Brands are compared by their slug
            return Utils.equals(StringValue.of(brandSlug), this.value);
        }
        return Utils.equals(item.get(this.property), this.value);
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

        IsOperator that = (IsOperator) o;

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
