/*
 * Draws a circular badge: an oval filled with the swatch's background colour, an outline in the
 * foreground colour when the swatch is light, and the given text centred in the foreground colour.
 * The geometry depends on the bounds, so onBoundsChange only marks it stale and draw recomputes
 * the inset oval and the text size on its next pass. The colour filter is passed to both paints,
 * so the circle and the label are tinted together.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

public class ProfileImageDrawable extends Drawable {

    CharSequence name;
    TextPaint textPaint;
    Paint paint;
    Swatch swatch;

    RectF destRect;
    /**
     * Set on construction and on every bounds change; draw clears it after recomputing destRect
     * and the text size, so that work runs once per bounds change instead of on every frame.
     */
    boolean destRectDirty;

    public ProfileImageDrawable(Context context, CharSequence name, Swatch swatch) {

        this.name = name;
        this.swatch = swatch;

        this.destRect = new RectF();
        this.destRectDirty = true;

        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(swatch.getForegroundColor());
        this.textPaint.setTypeface(FontManager.create().getTypeFace(context, "ProximaNova-Regular.otf"));
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        // The stroke width also decides how far draw insets the oval from the bounds.
        this.paint.setStrokeWidth(Views.transformDpiToPx(context, 1));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        this.destRectDirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.destRectDirty) {
            this.destRectDirty = false;
            // A stroke is centred on the oval's edge, so insetting by half the stroke keeps the
            // outline inside the bounds; e.g. a 3px stroke insets each side by 1.5px.
            float half = this.paint.getStrokeWidth() / 2.0f;
            this.destRect.set(copyBounds());
            this.destRect.inset(half, half);

            // Text size is 46% of the full bounds height, not the inset oval; e.g. bounds 100px
            // tall give 46px text.
            this.textPaint.setTextSize(getBounds().height() * 0.46f);
        }

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(this.swatch.getBackgroundColor());
        canvas.drawOval(this.destRect, this.paint);

        // Only light swatches get the outline, which on the white fill draws a dark ring.
        if (this.swatch.isLight()) {
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setColor(this.swatch.getForegroundColor());
            canvas.drawOval(this.destRect, this.paint);
        }

        // A null or empty name skips the text and leaves just the circle.
        if (!TextUtils.isEmpty(this.name)) {
            // vertically center, so use the half of ascent + descent
            canvas.drawText(this.name, 0, this.name.length(), this.destRect.centerX(),
                    this.destRect.centerY() - (this.textPaint.descent() + this.textPaint.ascent()) / 2.0f,
                    this.textPaint);
        }
    }

    @Override
    public int getAlpha() {
        return this.paint.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public ColorFilter getColorFilter() {
        return this.paint.getColorFilter();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        this.paint.setColorFilter(cf);
        this.textPaint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the oval is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
