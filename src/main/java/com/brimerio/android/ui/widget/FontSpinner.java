/*
 * Spinner subclass whose three constructors all go through initialize. initialize obtains the
 * FontSpinner styled attributes for the given attribute set and default style, then recycles them
 * without reading any value, so no font is applied here.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

import com.brimerio.android.R;

public class FontSpinner extends AppCompatSpinner {

    public FontSpinner(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public FontSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public FontSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.FontSpinner, defStyleAttr, 0);
        typed.recycle();
    }

}
