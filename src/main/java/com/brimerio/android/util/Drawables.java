/*
 * Loads drawable resources and applies a tint colour, resolving colour resources to ARGB ints
 * first.
 */
package com.brimerio.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Drawables {

    private Drawables() {
        // no instance
    }

    public static Drawable resource(Context context, @DrawableRes int resourceId) {
        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Here tint is a colour resource id, resolved with ContextCompat.getColor before delegating;
     * color() takes an already resolved ARGB value.
     */
    public static Drawable resource(Context context, @DrawableRes int resourceId, @ColorRes int tint) {
        return color(context, resourceId, ContextCompat.getColor(context, tint));
    }

    public static Drawable color(Context context, @DrawableRes int resourceId, @ColorInt int tint) {
        return drawable(ContextCompat.getDrawable(context, resourceId), tint);
    }

    public static Drawable drawable(Drawable drawable, @ColorInt int tint) {
        Drawable wrapped = drawable;
        // The tint is set on the wrapper from DrawableCompat.wrap, so callers must use the
        // returned drawable, not the one passed in.
        wrapped = DrawableCompat.wrap(wrapped);
        DrawableCompat.setTint(wrapped, tint);
        return wrapped;
    }

}
