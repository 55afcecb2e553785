/*
 * Contract for tracking models that flatten themselves into a HashMap.
 */
package com.brimerio.android.tracking.segment.model;

import java.util.HashMap;

public interface Map {
    HashMap asMap();
}
