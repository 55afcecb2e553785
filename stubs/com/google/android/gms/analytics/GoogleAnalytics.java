// Stand-in for Google Analytics' GoogleAnalytics (its classes are in play-services-analytics-impl,
// which is not served here), used by internal/di/modules/TrackingModule. Analytics is not rebuilt:
// trackers keep their hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** The configuration resource is not read. */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
