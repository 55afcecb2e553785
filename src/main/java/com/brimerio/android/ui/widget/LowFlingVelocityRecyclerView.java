package com.brimerio.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that flings at a fraction of the gesture's velocity, so a fling travels a shorter
 * way.
 */
public class LowFlingVelocityRecyclerView extends RecyclerView {

    static final float FLING_VELOCITY_FACTOR = 0.5f;

    public LowFlingVelocityRecyclerView(Context context) {
        super(context);
    }

    public LowFlingVelocityRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LowFlingVelocityRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling((int) (velocityX * FLING_VELOCITY_FACTOR), (int) (velocityY * FLING_VELOCITY_FACTOR));
    }
}
