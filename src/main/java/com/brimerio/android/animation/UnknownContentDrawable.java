/*
 * A drawable that fills its bounds, or a list of rectangles, with one grey paint. Its alpha is
 * read and written through getAlpha and setAlpha, which is what the "alpha" ObjectAnimator in
 * UnknownContentAnimator drives.
 */
package com.brimerio.android.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class UnknownContentDrawable extends Drawable {
    Paint paint;
    /**
     * Stays null until the first add. While it is null, draw fills the whole bounds.
     */
    ArrayList<Rect> rects;

    public UnknownContentDrawable() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(0xffe7e7e7);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

    public void add(Rect rect) {
        if (rects == null) rects = new ArrayList<>();
        rects.add(rect);
    }

    public void draw(@NonNull Canvas canvas) {
        if (rects == null) {
            // getBounds is whatever setBounds last set. UnknownContentAnimator sets it to the full
            // view size.
            canvas.drawRect(getBounds(), paint);
        } else {
            for (int i=0, l=rects.size(); i<l; i++) {
                canvas.drawRect(rects.get(i), paint);
            }
        }
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the host to redraw, so each animation frame becomes visible.
        invalidateSelf();
    }

    public int getAlpha() {
        return paint.getAlpha();
    }

    /**
     * Color filters are ignored, so only setColor and setAlpha change the output.
     */
    public void setColorFilter(@Nullable ColorFilter colorFilter) {}

    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
