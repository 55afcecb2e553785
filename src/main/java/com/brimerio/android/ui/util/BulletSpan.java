package com.brimerio.android.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

/**
 * Shows the text it covers (a bullet marker) as a bullet and a space, in the given colour or, with
 * none, in the text's own colour.
 */
public class BulletSpan extends ReplacementSpan {

    static final String BULLET = "\u2022 ";

    @ColorInt int color;
    boolean hasColor;

    public BulletSpan() {
    }

    public BulletSpan(@ColorInt int color) {
        setColor(color);
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        this.hasColor = true;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(BULLET));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        int textColor = paint.getColor();
        if (hasColor) {
            paint.setColor(color);
        }
        canvas.drawText(BULLET, x, y, paint);
        paint.setColor(textColor);
    }
}
