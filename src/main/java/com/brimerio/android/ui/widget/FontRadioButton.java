/*
 * RadioButton whose three constructors all call initialize. It reads the first attribute of the
 * FontRadioButton styleable as a FontView font type, regular by default, and applies it with
 * FontView.setFontType.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brimerio.android.R;

public class FontRadioButton extends AppCompatRadioButton {

    public FontRadioButton(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.FontRadioButton, defStyleAttr, 0);
        // The finally block recycles the TypedArray even when setFontType throws, for example when
        // the attribute holds a value that FontView.getFontName rejects.
        try {
            FontView.setFontType(this, typed.getInt(0, FontView.FONT_TYPE_REGULAR));
        } finally {
            typed.recycle();
        }
    }

}
