/*
 * SwitchCompat whose three constructors all call initialize. It takes the font type from the first
 * attribute of the FontSwitch styleable, regular when unset, and applies it through
 * FontView.setFontType.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.brimerio.android.R;

public class FontSwitch extends SwitchCompat {

    public FontSwitch(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public FontSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public FontSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.FontSwitch, defStyleAttr, 0);
        // try/finally returns the TypedArray even if applying the font throws on an unsupported
        // font type.
        try {
            FontView.setFontType(this, typed.getInt(0, FontView.FONT_TYPE_REGULAR));
        } finally {
            typed.recycle();
        }
    }

}
