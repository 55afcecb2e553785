/*
 * A button built as a FrameLayout around one centred FontTextView: the constructors create that
 * text child, then read the Button styleable attributes and apply size, text, text size, drawable,
 * style and letter spacing through the public setters. Size and style are stored as ints that
 * start at -1, so the first call of each setter always applies and later calls with the same value
 * do nothing. onMeasure turns the stored size into a fixed height, while setStyle picks a
 * background drawable and a text colour state list.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntDef;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Views;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Button extends FrameLayout {
    /**
     * Has the same value as SIZE_DEFAULT, so setSize and onMeasure treat it as the default size.
     */
    public static final int SIZE_MEDIUM = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SIZE_SMALL, SIZE_DEFAULT, SIZE_LARGE})
    public @interface ButtonSize {
    }

    public static final int STYLE_DEFAULT = 1;
    /**
     * Same value as STYLE_DEFAULT; both reach the final branch of setStyle.
     */
    public static final int STYLE_REGULAR = 1;
    public static final int STYLE_LIGHT = 0;
    public static final int STYLE_FACEBOOK = 2;
    public static final int STYLE_BORDER = 3;
    public static final int STYLE_BORDER_WHITE = 4;
    public static final int STYLE_BORDER_BLACK = 6;
    public static final int STYLE_BORDER_GRAY = 7;
    public static final int STYLE_ACCENT = 5;
    public static final int STYLE_ACCENT_DARK = 8;
    public static final int STYLE_AFFIRMATIVE = 9;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({STYLE_LIGHT, STYLE_DEFAULT, STYLE_BORDER, STYLE_BORDER_WHITE, STYLE_FACEBOOK, STYLE_BORDER_BLACK, STYLE_BORDER_GRAY, STYLE_ACCENT, STYLE_ACCENT_DARK, STYLE_AFFIRMATIVE})
    public @interface ButtonStyle {
    }

    /**
     * In sp; it is turned into pixels with the display's scaled density before use.
     */
    public static final int TEXT_SIZE_DEFAULT = 16;
    public static final int SIZE_SMALL_DPI = 36;
    public static final int SIZE_DEFAULT_DPI = 40;
    public static final int SIZE_LARGE_DPI = 54;

    /**
     * Values that no valid size or style equals, so the first setSize and setStyle calls are never
     * skipped.
     */
    static final int SIZE_INVALID = -1;
    static final int STYLE_INVALID = -1;

    public static final int SIZE_SMALL = 0;
    public static final int SIZE_DEFAULT = 1;
    public static final int SIZE_LARGE = 2;
    public static final int SIZE_MEDIUM_DPI = 40;

    FontTextView text;

    int size = SIZE_INVALID;
    int style = STYLE_INVALID;

    public Button(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public Button(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr);
    }

    void initialize(Context context, AttributeSet attrs, int defStyleAttr) {
        // Must come first, because every setter called below writes to the text child.
        createText();

        // Indices into R.styleable.Button
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Button, defStyleAttr, 0);
        try {
            setSize(array.getInt(4, SIZE_DEFAULT));
            setText(array.getText(1));
            // The default 16 sp becomes ceil(16 × scaled density) pixels, for example 32 px at a
            // scaled density of 2.0, and setTextSize reads the value as pixels.
            setTextSize(array.getDimensionPixelSize(0, Views.transformSpToPx(context, TEXT_SIZE_DEFAULT)));
            setDrawable(array.getDrawable(2));
            setStyle(array.getInt(5, STYLE_DEFAULT));
            text.setLetterSpacingCompat(array.getFloat(3, 0.05f));
        } finally {
            array.recycle();
        }
    }

    void createText() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER;

        text = new FontTextView(getContext());
        text.setLayoutParams(params);
        // The text child takes neither clicks nor focus, so touches reach the Button, and
        // duplicating the parent state lets the text colour state list follow the Button's pressed
        // and enabled states.
        text.setClickable(false);
        text.setFocusable(false);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setCompoundDrawablePadding(Views.transformDpiToPx(getContext(), 5));
        text.setDuplicateParentStateEnabled(true);
        // Gives a default text size before any attributes are read; initialize then replaces it
        // with the attribute value or the same default.
        setTextSize(Views.transformSpToPx(text.getContext(), TEXT_SIZE_DEFAULT));

        addView(text);
    }

    public void setDrawable(@DrawableRes int resource) {
        // A resource id of 0 clears the drawable instead of loading one.
        Drawable drawable = resource == 0 ? null : ContextCompat.getDrawable(getContext(), resource);
        setDrawable(drawable);
    }

    public void setDrawable(Drawable drawable) {
        // The drawable sits left of the text at its intrinsic size; null removes it.
        text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    public void setText(@StringRes int resource) {
        setText(getContext().getText(resource));
    }

    public void setStyle(@ButtonStyle int style) {
        // An equal style skips the resource work; only a changed value reloads the background and
        // colours.
        if (this.style != style) {
            this.style = style;

            if (style == STYLE_LIGHT) {
                setBackgroundResource(R.drawable.button_light_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_light_text));
            } else if (style == STYLE_FACEBOOK) {
                setBackgroundResource(R.drawable.button_facebook_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text));
            } else if (style == STYLE_BORDER_WHITE) {
                setBackgroundResource(R.drawable.button_border_white_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text));
            } else if (style == STYLE_ACCENT) {
                setBackgroundResource(R.drawable.button_accent_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text));
            } else if (style == STYLE_ACCENT_DARK) {
                setBackgroundResource(R.drawable.button_accent_dark_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text_dark));
            } else if (style == STYLE_BORDER_BLACK) {
                setBackgroundResource(R.drawable.button_border_black_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_light_text));
            } else if (style == STYLE_BORDER_GRAY) {
                setBackgroundResource(R.drawable.button_border_gray_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_light_text));
            } else if (style == STYLE_AFFIRMATIVE) {
                setBackgroundResource(R.drawable.button_light_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text_affirmative));
            } else {
                setBackgroundResource(R.drawable.button_background);
                text.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.button_text));
            }
        }
    }

    public void setSize(@ButtonSize int sizeId) {
        if (size != sizeId) {
            size = sizeId;

            // A new size changes the height onMeasure forces, so a layout pass is requested.
            requestLayout();

            // Small uses font type 1, default and large use font type 2, and other values keep the
            // current font.
            if (sizeId == SIZE_SMALL) {
                text.setFontType(1);
            } else if (sizeId == SIZE_DEFAULT) {
                text.setFontType(2);
            } else if (sizeId == SIZE_LARGE) {
                text.setFontType(2);
            }

        }
    }

    /**
     * value is in pixels, not sp.
     */
    public void setTextSize(float value) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int actualHeight = 0;

        // Size maps to dp, then to px through ceil(dp × density): at density 1.5, SIZE_SMALL gives
        // ceil(36 × 1.5) = 54 px, and sizes without a branch get 40 dp.
        if (size == SIZE_SMALL) {
            actualHeight = Views.transformDpiToPx(getContext(), SIZE_SMALL_DPI);
        } else if (size == SIZE_DEFAULT) {
            actualHeight = Views.transformDpiToPx(getContext(), SIZE_DEFAULT_DPI);
        } else if (size == SIZE_LARGE) {
            actualHeight = Views.transformDpiToPx(getContext(), SIZE_LARGE_DPI);
        } else {
            actualHeight = Views.transformDpiToPx(getContext(), SIZE_MEDIUM_DPI);
        }

        // EXACTLY fixes the height whatever the parent offered, while the width spec is passed
        // through unchanged.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
