/*
 * Draws a rule-of-thirds overlay on top of whatever lies beneath the view: first the translucent
 * one-dp dividing lines, then the opaque two-dp white outline over them. Both paints are built
 * once, at construction, and reused on every draw.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brimerio.android.ui.util.Views;

/**
 * The photo editor's crop window: its outline and the lines dividing it in thirds both ways.
 */
public class PhotoGridView extends View {

    /**
     * This is the number of equal parts per axis, so the loop draws LINES - 1 dividers each way; 3
     * puts lines at one third and two thirds.
     */
    static final int LINES = 3;

    Paint framePaint;
    Paint linePaint;

    public PhotoGridView(Context context) {
        super(context);
        initialize(context);
    }

    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PhotoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xffffffff);
        framePaint.setStrokeWidth(Views.transformDpiToPx(context, 2));

        // Copying framePaint keeps its anti-aliasing and stroke style, so only the colour and the
        // width need changing.
        linePaint = new Paint(framePaint);
        linePaint.setColor(0x99ffffff);
        linePaint.setStrokeWidth(Views.transformDpiToPx(context, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        for (int i = 1; i < LINES; i++) {
            // In a 300 px wide view, i = 1 and i = 2 give x = 100 and x = 200.
            float x = width * i / LINES;
            float y = height * i / LINES;
            canvas.drawLine(x, 0, x, height, linePaint);
            canvas.drawLine(0, y, width, y, linePaint);
        }
        // A stroke straddles its path, so the rectangle is inset by half the stroke width;
        // otherwise the outer half of the outline would be clipped at the view's edges.
        float half = framePaint.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, width - half, height - half, framePaint);
    }
}
