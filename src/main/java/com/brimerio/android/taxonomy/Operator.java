/*
 * Values that evaluate against item properties and report which keys they read.
 */
package com.brimerio.android.taxonomy;

import java.util.Collection;

public interface Operator extends Value
{
    boolean evaluate(ItemProperties item, Boolean value);

    Collection<Value> dependencies();
}
