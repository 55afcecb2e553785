/*
 * Draws another drawable centered in these bounds. It is scaled, keeping its aspect ratio, to the
 * largest size that fits in half the bounds' width and half their height. Example: bounds 400x300
 * and intrinsic 100x50 allow 200x150, so the scale is min(2, 3) = 2 and the image is drawn at
 * 200x100 from (100, 100). Nothing is drawn until a bounds change produces a non-zero scaled size,
 * because ready starts false.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class PlaceHolderDrawable extends Drawable {
    Drawable drawable;
    boolean ready;

    public PlaceHolderDrawable(final Context context, final @DrawableRes int res) {
        super();
        drawable = ContextCompat.getDrawable(context, res);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        final int maxwidth = bounds.width() / 2;
        final int maxheight = bounds.height() / 2;
        final float ndx = maxwidth / (float) width;
        final float ndy = maxheight / (float) height;
        final float dimen = Math.min(ndx, ndy);
        final int nwidth = (int) (width * dimen);
        final int nheight = (int) (height * dimen);
        final int left = bounds.left + (bounds.width() - nwidth) / 2;
        final int top = bounds.top + (bounds.height() - nheight) / 2;
        // Bounds that scale to zero width or height, such as empty bounds, disable drawing instead
        // of drawing a collapsed image.
        ready = nwidth > 0 && nheight > 0;
        drawable.setBounds(left, top, left + nwidth, top + nheight);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (ready) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int i) {
        drawable.setAlpha(i);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports the wrapped drawable's opacity, even though the area around the centered image
        // is left undrawn.
        return drawable.getOpacity();
    }
}
