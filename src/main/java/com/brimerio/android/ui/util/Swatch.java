/*
 * Holds a two-colour scheme, either white background with near-black foreground or the reverse,
 * and applies its foreground colour to views and drawables. A scheme is either one of the two
 * shared constants or is derived from a bitmap's average luma, which picks the light background
 * when the image is brighter than one half. apply walks toolbars and action menus recursively: it
 * tints icons with a colour filter, sets text colours and hands itself to profile image views.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brimerio.android.ui.widget.ActionCounterView;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.util.Drawables;

public class Swatch {
    static final int LIGHT_COLOR = 0xffffffff;
    static final int DARK_COLOR = 0xff0f0f0f;

    /**
     * The two constants mirror each other. Every constructor sets the background to one of the two
     * colours, so exactly one of isLight and isDark is true for any swatch.
     */
    static final Swatch LIGHT = new Swatch(LIGHT_COLOR, DARK_COLOR);
    static final Swatch DARK =  new Swatch(DARK_COLOR, LIGHT_COLOR);

    static final Swatch DEFAULT = LIGHT;

    int backgroundColor;
    int foregroundColor;

    private Swatch(int backgroundColor, int foregroundColor) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
    }

    private Swatch(Bitmap bitmap) {
        // A brightness of exactly 0.5 counts as dark.
        boolean light = brightness(bitmap) > 0.5f;
        this.backgroundColor = light ? LIGHT_COLOR : DARK_COLOR;
        this.foregroundColor = light ? DARK_COLOR : LIGHT_COLOR;
    }


    public void apply(View... views) {
        for (View view : views) {
            apply(view);
        }
    }

    /**
     * Dispatches on the view's type, and the first match wins. ActionMenuItemView is tested before
     * TextView, which it extends, so its icons get tinted instead of its text colour. Views that
     * match no branch are left unchanged.
     */
    void apply(View view) {
        if (view instanceof ProfileImageView) {
            ((ProfileImageView) view).setSwatch(this);
        } else if (view instanceof Toolbar) {

            Toolbar toolbar = (Toolbar) view;
            // Navigation and overflow icons are drawables rather than children, so they are tinted
            // directly; a null icon is skipped by apply(Drawable).
            apply(toolbar.getNavigationIcon());
            apply(toolbar.getOverflowIcon());

            // loop all the children
            for (int i = 0 ; i < toolbar.getChildCount() ; i++) {
                // Children can include the ActionMenuView and title TextViews, which are handled
                // by the branches below.
                apply(toolbar.getChildAt(i));
            }
        } else if (view instanceof ActionCounterView) {
            apply(((ActionCounterView) view).getDrawable());
        } else if (view instanceof ActionMenuItemView) {
            apply((ActionMenuItemView) view);
        } else if (view instanceof ActionMenuView) {
            // loop all the children
            for (int i = 0 ; i < ((ActionMenuView) view).getChildCount() ; i++) {
                apply(((ActionMenuView) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setTextColor(getForegroundColor());
        } else if (view instanceof CollapsingToolbarLayout) {
            ((CollapsingToolbarLayout) view).setExpandedTitleColor(getForegroundColor());

        }

    }

    void apply(final ActionMenuItemView view) {
        // Visits every compound drawable slot; empty slots are null and are skipped.
        for (int i = 0, len = view.getCompoundDrawables().length ; i < len ; i++) {
            apply(view.getCompoundDrawables()[i]);
        }
    }

    void apply(final Drawable drawable) {
        if (drawable != null) {
            // mutate gives this drawable its own state, so the filter does not tint other
            // drawables that share its constant state.
            drawable.mutate();
            drawable.setColorFilter(getForegroundColor(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static Swatch getLight() {
        return LIGHT;
    }

    public static Swatch getDark() {
        return DARK;
    }

    public static Swatch getDefault() {
        return DEFAULT;
    }

    public static Swatch from(Bitmap bitmap) {
        return new Swatch(bitmap);
    }

    public boolean isLight() {
        return this.backgroundColor == LIGHT_COLOR;
    }

    public boolean isDark() {
        return this.backgroundColor == DARK_COLOR;
    }

    public Drawable filter(Drawable drawable) {
        return Drawables.drawable(drawable, foregroundColor);
    }

    public Drawable filter(Context context, int drawableResId) {
        return Drawables.color(context, drawableResId, foregroundColor);
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getForegroundColor() {
        return this.foregroundColor;
    }

    /**
     * Averages a per-pixel luma over every pixel, with each pixel scaled to 0..1 and green
     * weighted most; alpha is ignored. E.g. a bitmap that is half white and half black averages
     * 0.5, which the constructor treats as dark.
     */
    static float brightness(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixels = width * height;
        int[] argb = new int[pixels];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);

        float brightness = 0.0f;
        for (int i = 0 ; i < pixels ; i++) {
            int r = Color.red(argb[i]);
            int g = Color.green(argb[i]);
            int b = Color.blue(argb[i]);

            float luma = 0.2126f * r + 0.7152f * g + 0.0722f * b;   // high luma value is bright
            // Pure white gives 0.2126*255 + 0.7152*255 + 0.0722*255 = 255, so each pixel adds at
            // most 1.
            brightness += luma / 255;
        }

        brightness = brightness / pixels;
        return brightness;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Swatch swatch = (Swatch) o;

        // Only the two colours are compared, so a bitmap-derived swatch equals the constant with
        // the same colours, and hashCode matches.
        return backgroundColor == swatch.backgroundColor && foregroundColor == swatch.foregroundColor;

    }

    @Override
    public int hashCode() {
        int result = backgroundColor;
        result = 31 * result + foregroundColor;
        return result;
    }
}
