/*
 * Checked exception pairing a detail message with its underlying cause.
 */
package com.brimerio.android.tracking.segment;

public class SegmentException extends Exception {
    public SegmentException(Exception exception, String detailMessage) {
        super(detailMessage, exception);
    }
}
