/*
 * Contract for models that turn themselves into Segment analytics Properties.
 */
package com.brimerio.android.tracking.segment.model;

import com.segment.analytics.Properties;
import com.brimerio.android.tracking.segment.SegmentException;

public interface SegmentModel {
    Properties asSegmentModel() throws SegmentException;
}
