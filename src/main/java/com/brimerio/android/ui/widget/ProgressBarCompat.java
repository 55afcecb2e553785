/*
 * Applies one accent tint, resolved from resources during construction, to both the indeterminate
 * spinner and the determinate progress drawable, whichever constructor creates the view.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;

/**
 * Progress spinner tinted in the app's accent colour on every Android version.
 */
public class ProgressBarCompat extends ProgressBar {

    public ProgressBarCompat(Context context) {
        super(context);
        initialize(context);
    }

    public ProgressBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ProgressBarCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        // ColorStateList.valueOf yields a single colour for every state, so pressed or disabled
        // states get no separate tint.
        ColorStateList accent = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accent));
        setIndeterminateTintList(accent);
        setProgressTintList(accent);
    }
}
