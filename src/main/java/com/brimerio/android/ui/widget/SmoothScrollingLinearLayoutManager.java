/*
 * Replaces the default smooth scroll with a LinearSmoothScroller that moves at a fixed time per
 * inch, so the duration grows with distance and the speed matches across screen densities.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smoothScrollToPosition glides at a slower, even speed instead of
 * jumping.
 */
public class SmoothScrollingLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scrolling speed, milliseconds per inch.
     */
    static final float MILLISECONDS_PER_INCH = 100f;

    public SmoothScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel: on a 480 dpi screen, 100 / 480 is about
                // 0.21 ms per pixel, so a 960 px scroll takes roughly 200 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
