/*
 * Contract for tracking models that flatten themselves into an ArrayList.
 */
package com.brimerio.android.tracking.segment.model;

import java.util.ArrayList;

public interface List {
    ArrayList asList();
}
