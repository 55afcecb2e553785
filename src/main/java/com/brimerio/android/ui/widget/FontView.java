/*
 * Maps the four font type constants to font asset file names and sets the matching Typeface,
 * obtained from FontManager for the view's context, on a TextView. The Font* widgets call
 * setFontType from their initialize methods, and IndexRecyclerLayout uses getFontName to resolve
 * typefaces for its own painting.
 */
package com.brimerio.android.ui.widget;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.brimerio.android.ui.util.FontManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Applies the app's font types to text views.
 */
public class FontView {

    /**
     * SOURCE retention makes FontType a lint check only. At runtime any int can arrive, for
     * example from an XML attribute, which is why getFontName throws on values outside the four
     * constants.
     */
    @IntDef({FONT_TYPE_LIGHT, FONT_TYPE_REGULAR, FONT_TYPE_SEMIBOLD, FONT_TYPE_BOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontType {
    }

    public static final int FONT_TYPE_LIGHT = 0;
    public static final int FONT_TYPE_REGULAR = 1;
    public static final int FONT_TYPE_SEMIBOLD = 2;
    public static final int FONT_TYPE_BOLD = 3;

    // utility class, not instantiable
    private FontView() {
    }

    public static void setFontType(TextView fontView, @FontType int fontType) {
        FontManager fontManager = FontManager.create();
        Typeface font = fontManager.getTypeFace(fontView.getContext(), getFontName(fontType));
        fontView.setTypeface(font);
    }

    public static String getFontName(@FontType int fontType) {
        String fontName;
        if (fontType == FONT_TYPE_REGULAR) {
            fontName = "ProximaNova-Regular.otf";
        } else if (fontType == FONT_TYPE_BOLD) {
            fontName = "ProximaNova-Bold.otf";
        } else if (fontType == FONT_TYPE_SEMIBOLD) {
            fontName = "ProximaNova-Semibold.otf";
        } else if (fontType == FONT_TYPE_LIGHT) {
            fontName = "ProximaNova-Light.otf";
        } else {
            // A value such as 4 ends here, and the exception propagates out of setFontType into
            // the calling widget's initialize.
            throw new IllegalArgumentException("Unsupported font type: " + fontType);
        }
        return fontName;
    }

}
