// Stand-in for Google's AdWords conversion-tracking library (not served here), called by
// tracking/Tracking.createdAccount. Ad tracking is not rebuilt: conversions are only counted in
// memory.
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsConversionReporter {
    public static int reported;

    public static void reportWithConversionId(Context context, String conversionId, String label, String value,
            boolean isRepeatable) {
        reported++;
    }
}
