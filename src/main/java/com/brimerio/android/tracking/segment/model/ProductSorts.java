/*
 * Translates a Filter's sort code into a sort type and direction, and reports it as a one-element
 * list holding a {type, value} map.
 */
package com.brimerio.android.tracking.segment.model;

import com.brimerio.android.service.Filter;
import com.brimerio.android.tracking.segment.SegmentException;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductSorts implements List {

    String        type;
    String        value;

    static public ProductSorts from(final Filter f) throws SegmentException {

        final ProductSorts fs = new ProductSorts();

        // Codes 1 and 2 sort by price, ascending and descending; codes 3 to 5 sort descending by
        // relevance, recency and favorites. Any other code leaves both fields null, yet asList
        // still emits one map with null values.
        switch (f.getSort()) {
            case 2:
                fs.type = "price";
                fs.value = "desc";
                break;
            case 1:
                fs.type = "price";
                fs.value = "asc";
                break;
            case 3:
                fs.type = "relevance";
                fs.value = "desc";
                break;
            case 4:
                fs.type = "recently listed";
                fs.value = "desc";
                break;
            case 5:
                fs.type = "most favorites";
                fs.value = "desc";
                break;
        }

        return fs;
    }

    @Override
    public ArrayList asList() {
        final ArrayList a = new ArrayList();
        final java.util.Map o =new HashMap();
        o.put("type", type);
        o.put("value", value);
        a.add(o);
        return a;
    }

}
