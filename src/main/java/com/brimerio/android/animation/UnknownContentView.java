/*
 * A plain view that paints the same grey over its whole area, or over rectangles added with
 * addRect. It also carries a reference to another view through setOriginalView, which drawing does
 * not use. All three constructors call initialize, so the paint exists before the first onDraw.
 */
package com.brimerio.android.animation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

class UnknownContentView extends View {
    /**
     * The same ARGB value as the default paint color of UnknownContentDrawable.
     */
    static final int color = 0xffe7e7e7;
    View originalView;
    Paint paint;
    /**
     * Stays null until the first addRect. While it is null, onDraw fills the whole view.
     */
    ArrayList<Rect> rects;

    public UnknownContentView(Context context) {
        super(context);
        this.initialize();
    }

    public UnknownContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initialize();
    }

    public UnknownContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initialize();
    }

    public void setOriginalView(View view) {
        this.originalView = view;
    }

    public View getOriginalView() {
        return this.originalView;
    }

    void initialize() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    public void addRect(Rect rect) {
        if (rects == null) rects = new ArrayList<>();
        rects.add(rect);
    }

    /**
     * Rects are drawn in this view's own coordinates, with no padding offset applied here.
     */
    protected void onDraw(Canvas canvas) {
        if (rects == null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        } else {
            for (int i=0, l=rects.size(); i<l; i++) {
                canvas.drawRect(rects.get(i), paint);
            }
        }
    }
}
