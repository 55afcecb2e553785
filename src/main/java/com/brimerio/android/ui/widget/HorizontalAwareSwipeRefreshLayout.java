/*
 * SwipeRefreshLayout that stops intercepting a gesture once the finger has moved sideways beyond
 * the system touch slop, so children that scroll horizontally keep the drag. ACTION_DOWN records
 * the start x and clears the declined flag, and later moves are measured against that start.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class HorizontalAwareSwipeRefreshLayout extends SwipeRefreshLayout {
    float initialTouchX;
    int touchSlop;
    boolean declined;

    public HorizontalAwareSwipeRefreshLayout(Context context) {
        super(context);

        initialize(context);
    }

    public HorizontalAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context);
    }

    void initialize(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialTouchX = ev.getX();
                declined = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // a horizontal drag is left to the children for the rest of the gesture
                if (declined || Math.abs(ev.getX() - initialTouchX) > touchSlop) {
                    declined = true;
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
