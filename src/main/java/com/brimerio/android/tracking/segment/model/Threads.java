/*
 * Wraps thread ids so that asList turns each into a one-entry {thread_id: id} map, in array order.
 */
package com.brimerio.android.tracking.segment.model;

import com.brimerio.android.tracking.segment.SegmentException;

import java.util.ArrayList;
import java.util.HashMap;

public class Threads implements List {

    String[] ids;

    /**
     * Keeps the given array without copying; a null array makes asList throw NullPointerException.
     */
    public static Threads from(final String[] ss) throws SegmentException {
        final Threads t = new Threads();
        t.ids = ss;
        return t;
    }

    @Override
    public ArrayList asList() {
        final ArrayList a = new ArrayList();
        for (final String id : ids) {
            final HashMap<String,String> o = new HashMap();
            o.put("thread_id", id);
            a.add(o);
        }
        return a;
    }

}
