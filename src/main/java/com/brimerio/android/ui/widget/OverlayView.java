/*
 * Dims the whole view with a translucent colour except for a cutout, and lets touches inside the
 * cutout through to whatever lies behind. setCutout stores the rectangle and corner radius and
 * posts a redraw; onDraw fills an offscreen layer and then erases the cutout from it before
 * compositing. Until setCutout has been called nothing is tinted, yet onTouchEvent still consumes
 * every touch.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;

import timber.log.Timber;

public class OverlayView extends RelativeLayout {
    private RectF circleRect;
    private int radius;
    private int color;
    private Paint paint;
    private PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    public OverlayView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setWillNotDraw(false);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setWillNotDraw(false);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setWillNotDraw(false);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Convenience form that wraps the four edges in a new RectF; the radius is used both for the
     * drawn corners and for the circular touch test.
     */
    public void setCutout(float left, float top, float right, float bottom, int radius) {
        setCutout(new RectF(left, top, right, bottom), radius);
    }

    public void setCutout(RectF rect, int radius) {
        this.circleRect = rect;
        this.radius = radius;
        postInvalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so they appear above the tint and are not dimmed.
        if (circleRect != null) {
            // The colour field is used as a colour resource id, not an ARGB value; 0 falls back to
            // R.color.primary.
            paint.setColor(ContextCompat.getColor(getContext(), color == 0 ? R.color.primary : color));
            paint.setStyle(Paint.Style.FILL);
            // Set after setColor so it overrides the colour's own alpha: 191 of 255 is about 75%
            // opaque.
            paint.setAlpha(191);
            // the clear mode from the previous draw would wipe the whole overlay
            paint.setXfermode(null);
            // CLEAR erases only this offscreen layer, not the window below the overlay.
            int layer = canvas.saveLayer(null, null);
            // Covers the whole layer with the tint before the cutout is removed from it.
            canvas.drawPaint(paint);

            paint.setXfermode(mode);
            // With CLEAR, the rounded rectangle's pixels become fully transparent in the layer,
            // opening a hole in the tint.
            canvas.drawRoundRect(circleRect, radius, radius, paint);
            // Composites the layer, hole included, onto the real canvas and drops it.
            canvas.restoreToCount(layer);
        }

        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true outside the cutout swallows the event so views beneath never get it;
        // false inside lets it fall through to them.
        if (!isInsideCutout(event.getX(), event.getY())) {
            super.onTouchEvent(event);
            return true;
        }

        return false;
    }

    private boolean isInsideCutout(float x, float y) {

        if (circleRect == null) {
            return false;
        }

        // The hit test is a circle around the rectangle's centre, not the rounded rectangle:
        // centre (100,100), radius 50 and touch (130,140) give 900+1600=2500, not below 2500, so
        // outside.
        double t = Math.pow(x - circleRect.centerX(), 2)
                + Math.pow(y - circleRect.centerY(), 2);
        Timber.d(t < Math.pow(radius, 2) ? "inside" : "outside");
        return t < Math.pow(radius, 2);
    }
}
