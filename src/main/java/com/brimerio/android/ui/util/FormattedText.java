/*
 * Builds a SpannableString in which every occurrence of the BULLET text gets its own BulletSpan.
 * The characters are kept and only covered by a span. setBulletColor then recolors all of those
 * spans at once.
 */
package com.brimerio.android.ui.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.ColorInt;

public class FormattedText extends SpannableString {
    public static final String BULLET = "&#8226;";

    public static FormattedText from(CharSequence string) {
        // Null input becomes an empty string, which produces no spans.
        final FormattedText spannable = new FormattedText(string == null ? "" : string);
        final int start = 0;
        final int len = spannable.length();
        // Tries each start index where a full match still fits. indexOf, limited to the window
        // starting at i, returns i only for a match that starts there. Example: a text of 9
        // characters with BULLET at index 1 gets one span over [1, 8).
        for (int i = start; i <= len - BULLET.length(); ++i) {
            if (TextUtils.indexOf(spannable, BULLET, i, i + BULLET.length()) == i) {
                spannable.setSpan(new BulletSpan(), i, i + BULLET.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    private FormattedText(CharSequence source) {
        super(source);
    }

    /**
     * Returns this so calls can be chained after from().
     */
    public FormattedText setBulletColor(@ColorInt final int color) {
        for (BulletSpan span : getSpans(0, length(), BulletSpan.class)) {
            span.setColor(color);
        }
        return this;
    }
}
