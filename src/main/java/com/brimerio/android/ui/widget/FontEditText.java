/*
 * EditText that takes its font type from the first attribute of its styleable, regular when unset.
 * It applies the font through FontView.setFontType and keeps the type in fontType so setInputType
 * can apply it again. Every selection change is passed on to an optional OnSelectionChanged
 * listener after the superclass has handled it.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brimerio.android.R;

public class FontEditText extends AppCompatEditText {

    public interface OnSelectionChanged {
        void onSelectionChanged(int start, int end);
    }

    int fontType;
    OnSelectionChanged onSelectionChanged;

    public FontEditText(Context context) {
        super(context);

        initialize(context, null, 0);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.FontEditText, defStyleAttr, 0);
        try {
            fontType = typed.getInt(0, FontView.FONT_TYPE_REGULAR);
            FontView.setFontType(this, fontType);
        } finally {
            typed.recycle();
        }
    }

    /**
     * TextView can replace the typeface while it changes the input type, for instance for password
     * types. The stored font is applied again after super so the widget keeps its font.
     */
    @Override
    public void setInputType(int type) {
        super.setInputType(type);
        FontView.setFontType(this, fontType);
    }

    public void setOnSelectionChanged(OnSelectionChanged onSelectionChanged) {
        this.onSelectionChanged = onSelectionChanged;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // The null check also covers selection changes that arrive before any listener is set.
        if(onSelectionChanged != null)
            onSelectionChanged.onSelectionChanged(selStart, selEnd);
    }
}
