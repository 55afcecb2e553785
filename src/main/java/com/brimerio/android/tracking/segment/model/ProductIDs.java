/*
 * Wraps product ids so that each becomes a one-entry {product_id: id} map, listed in array order.
 */
package com.brimerio.android.tracking.segment.model;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductIDs implements List {
    String[] ids;

    /**
     * The array is stored as given, not copied.
     */
    public ProductIDs(final String[] ids) {
        this.ids = ids;
    }

    @Override
    public ArrayList asList() {
        final ArrayList a = new ArrayList();
        for (final String id : ids) {
            final HashMap<String,String> o = new HashMap();
            o.put("product_id", id);
            a.add(o);
        }
        return a;
    }

}
