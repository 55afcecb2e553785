/*
 * Draws a pulsing white focus ring for the camera. One ValueAnimator runs from 0 to 1 and back
 * forever; each frame stores the value in progress and invalidates. draw turns progress into a
 * radius between the full size and 75% of it. Nothing is drawn while the animator is not running,
 * so stop makes the ring disappear.
 */
package com.brimerio.android.ui.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * The camera's focus ring: a white circle that pulses while focusing runs (start) and is gone
 * once it stops.
 */
public class CameraFocusDrawable extends Drawable implements Animatable {

    /**
     * Time in ms for one shrink; with REVERSE, a full shrink and grow takes 800 ms.
     */
    static final long PULSE_DURATION = 400;
    /**
     * The ring's smallest radius, as a fraction of its largest.
     */
    static final float MIN_RADIUS = 0.75f;

    Paint paint;
    ValueAnimator animator;
    /**
     * Between 0 (largest ring) and 1 (smallest ring).
     */
    float progress;

    public CameraFocusDrawable(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Views.transformDpiToPx(context, 2));

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PULSE_DURATION);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void start() {
        // Reset so the first frame shows the full-size ring.
        progress = 0f;
        animator.start();
        invalidateSelf();
    }

    @Override
    public void stop() {
        // After cancel, isRunning is false, and the redraw clears the ring.
        animator.cancel();
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        if (!isRunning()) {
            return;
        }
        Rect bounds = getBounds();
        // The radius is inset by half the stroke so the ring stays inside the bounds. For example,
        // 100x80 bounds with a 6 px stroke give 40 - 3 = 37.
        float max = Math.min(bounds.width(), bounds.height()) / 2f - paint.getStrokeWidth() / 2f;
        // With max 37, progress 0 gives 37 and progress 1 gives 37 × 0.75 = 27.75.
        float radius = max * (1f - (1f - MIN_RADIUS) * progress);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because everything around the ring is transparent.
        return PixelFormat.TRANSLUCENT;
    }
}

