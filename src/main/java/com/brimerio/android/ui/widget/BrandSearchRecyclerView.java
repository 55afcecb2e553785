/*
 * A list that paints one framed background behind all visible rows and a 1 dp divider between
 * neighbouring rows, before the rows themselves draw. initialize loads the frame drawable, its
 * padding and the divider paint once, and dispatchDraw reuses them on every frame.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Views;

public class BrandSearchRecyclerView extends RecyclerView {
    Drawable frame;
    Paint dividerPaint;
    Rect padding;

    public BrandSearchRecyclerView(Context context) {
        super(context);
        initialize(context);
    }

    public BrandSearchRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public BrandSearchRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    void initialize(Context context) {
        frame = ContextCompat.getDrawable(context, R.drawable.listing_frame_background);
        padding = new Rect();
        // The drawable's padding is kept so the frame can grow by it on each side, putting the
        // padded border outside the rows.
        frame.getPadding(padding);

        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(Views.transformDpiToPx(context, 1));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // With no children nothing extra is painted, so an empty list shows neither frame nor
        // dividers.
        if (getChildCount() > 0) {
            RecyclerView.LayoutManager l = getLayoutManager();
            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();

            // The frame spans the first child's decorated top to the last child's decorated
            // bottom, so it follows the rows as they scroll.
            int top = l.getDecoratedTop(getChildAt(0));
            int bottom = l.getDecoratedBottom(getChildAt(getChildCount() - 1));

            frame.setBounds(left - padding.left, top - padding.top, right + padding.right, bottom + padding.bottom);
            frame.draw(canvas);

            int start = left + Views.transformDpiToPx(getContext(), 5);
            int stop = right - Views.transformDpiToPx(getContext(), 5);

            // j is the last index, so a line goes under every child but the last: three rows give
            // two dividers, each inset 5 dp from both sides.
            for (int i = 0, j = getChildCount() - 1; i < j; i++) {
                View child = getChildAt(i);
                float y = l.getDecoratedBottom(child);

                canvas.drawLine(start, y, stop, y, dividerPaint);
            }
        }
        // Runs after the frame and lines so the rows paint over them.
        super.dispatchDraw(canvas);
    }
}
