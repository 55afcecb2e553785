/*
 * Text view whose font is set from the fontType attribute when it is built, and later through
 * setFontType. The work is handed to FontView.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brimerio.android.R;

/**
 * TextView in one of the app's fonts, chosen by the fontType attribute (regular by default) or
 * setFontType.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // Reads the FontTextView styleable, taking defaults from defStyleAttr.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0);
        try {
            // Reads the styleable's first attribute, falling back to the regular font when it is
            // absent.
            setFontType(typed.getInt(0, FontView.FONT_TYPE_REGULAR));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if setFontType throws.
            typed.recycle();
        }
    }

    public void setFontType(@FontView.FontType int fontType) {
        FontView.setFontType(this, fontType);
    }

    /**
     * Letter spacing in ems.
     */
    public void setLetterSpacingCompat(float letterSpacing) {
        setLetterSpacing(letterSpacing);
    }
}
