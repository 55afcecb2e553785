/*
 * Paints its own background as one closed path, a rectangle whose top edge sits below an upward
 * triangle, filled and then stroked behind the children FrameLayout lays out. Pixel sizes and
 * paints are fixed once in initialize; setArrowPosition only stores the fraction and schedules a
 * redraw. onDraw rebuilds the path from the current width, height and fraction on every pass, so a
 * size change needs no extra call.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Views;

/**
 * Layout that draws a bordered background with a notice arrow on its top edge, pointing to an
 * area/item. The arrow is centered on a horizontal position given as a fraction of the width,
 * between 0.0 (left side) and 1.0 (right side); its left edge is clamped to the view bounds.
 */
public class NoticeLayout extends FrameLayout {
    Paint borderPaint;
    Paint backgroundPaint;
    Path path;
    int arrowSize;
    int strokeSize;
    float arrowPosition;

    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public NoticeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public NoticeLayout(Context context) {
        super(context);
        initialize(context);
    }

    void initialize(Context context) {
        // ViewGroups skip onDraw by default; without this flag the background and arrow would
        // never be painted.
        setWillNotDraw(false);

        arrowSize = Views.transformDpiToPx(context, 20);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.notice_background));
        backgroundPaint.setAntiAlias(true);

        borderPaint = new Paint();
        // Only the fill colour comes from resources; the border uses a literal ARGB value.
        borderPaint.setColor(0xffe0dfdd);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        strokeSize = Views.transformDpiToPx(context, 1);
        borderPaint.setStrokeWidth(strokeSize);

        path = new Path();
    }

    public void setArrowPosition(float percent) {
        this.arrowPosition = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float rightEdge = width - 1f;
        float bottomEdge = height - 1f;

        float arrowWidth = arrowSize;
        // The arrow is 0.6 times as tall as it is wide: a 40px-wide arrow rises 24px, and the
        // rectangle starts that far down.
        float arrowHeight = arrowWidth * 0.6f;

        // Centres the arrow on the fraction, then clamps: width 400, arrow 40 and fraction 0.5
        // give left 180; fraction 1.0 gives 380, clamped to 360, so the tip lands at 380 rather
        // than on the edge.
        float arrowLeft = (arrowPosition * width) - (arrowSize / 2f);
        arrowLeft = Math.max(0f, Math.min(width - arrowWidth, arrowLeft));
        float arrowRight = arrowLeft + arrowWidth;
        float arrowCenter = arrowLeft + (arrowWidth / 2f);

        // Rewind empties the reused path so the previous frame's outline is not drawn again.
        path.rewind();
        // The outline runs at x=1, width-1 and height-1 so the stroke is not clipped at the view's
        // edges; the band above arrowHeight is left open except for the triangle.
        path.moveTo(1f, arrowHeight);
        path.lineTo(arrowLeft, arrowHeight);
        path.lineTo(arrowCenter, 0);
        path.lineTo(arrowRight, arrowHeight);
        path.lineTo(rightEdge, arrowHeight);
        path.lineTo(rightEdge, bottomEdge);
        path.lineTo(1f, bottomEdge);
        path.lineTo(1f, arrowHeight);
        path.close();

        // Fill first and stroke second, so the border stays visible on top of the background.
        canvas.drawPath(path, backgroundPaint);
        canvas.drawPath(path, borderPaint);
    }
}
