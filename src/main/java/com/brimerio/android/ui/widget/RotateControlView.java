/*
 * Draws a horizontal ruler of tick marks that slides under a fixed center marker as the user drags
 * sideways, keeping a value between -1 and 1. Touch events go to a GestureDetector whose onScroll
 * callback moves and clamps the value, redraws, and reports each change to the listener. When the
 * finger lifts, the listener also gets the last nonzero change. The value survives instance-state
 * save and restore through a Bundle.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.brimerio.android.R;
import com.brimerio.android.ui.util.Views;

public class RotateControlView extends View implements GestureDetector.OnGestureListener {

    Paint stepPaint, selectorPaint;
    RectF rect;
    /**
     * Position of the ruler: -1 puts the first tick under the center marker, 0 the middle tick,
     * and 1 the last tick.
     */
    float value;

    /**
     * Ten sections of five steps give 50 intervals, so 51 ticks are drawn, and every fifth tick is
     * drawn full height.
     */
    int sectionCount, sectionStepCount, stepCount;
    float stepWidth, stepRadius;
    float selectorWidth, selectorRadius;
    /**
     * Last nonzero change applied in onScroll. It is not reset between gestures, so onRelease
     * reports whatever the most recent scroll left here.
     */
    float difference;

    GestureDetector gestureDetector;
    OnValueChangedListener listener;

    public RotateControlView(Context context) {
        super(context);
        initialize(context);
    }

    public RotateControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public RotateControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    void initialize (Context context) {
        sectionCount = 10;
        sectionStepCount = 5;
        stepCount = sectionCount * sectionStepCount;

        stepWidth = Views.transformDpiToPx(context, 2);
        stepRadius = Views.transformDpiToPx(context, 2);
        selectorWidth = Views.transformDpiToPx(context, 3);
        selectorRadius = Views.transformDpiToPx(context, 3);

        // Steps
        stepPaint = new Paint();
        stepPaint.setAntiAlias(true);
        stepPaint.setColor(Color.GRAY);

        // Selector
        selectorPaint = new Paint();
        selectorPaint.setAntiAlias(true);
        selectorPaint.setColor(ContextCompat.getColor(context, R.color.accent));

        rect = new RectF();
        gestureDetector = new GestureDetector(context, this);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        bundle.putFloat("value", value);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        value = bundle.getFloat("value");
        invalidate();
    }

    public void setListener (OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_UP is checked before the detector sees the event, so onRelease runs on every
        // lift, even when no scroll happened.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (listener != null)
                listener.onRelease(difference);
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        float height = getHeight();

        // Minor ticks start 20% of the height down from the top. Ticks in the outer 30% of the
        // width on each side fade out.
        float tall = height * 0.2f;
        float tailWidth = width * 0.3f;

        // The spacing makes one tick pitch (stepWidth + space) equal 2 * width / stepCount, so the
        // whole ruler spans twice the view width. For example, width 1000 gives a pitch of 40.
        float space = width * 2f / stepCount - stepWidth;

        // Tick i starts at this offset plus i pitches. With width 1000 and pitch 40, value 0 gives
        // (-1000 - stepWidth) / 2, which puts tick 25 centered at 500. Value 1 centers tick 50,
        // and value -1 centers tick 0.
        float left = ((-.5f - value) * (stepWidth + space) * stepCount) - stepWidth;
        left = left / 2;

        for (int i = 0; i <= stepCount; i++) {
            // Ticks whose left edge falls outside the view are skipped, but left still advances.
            if (left >= 0 && left < width) {
                float alpha = 1f;
                // Opacity ramps linearly toward each edge. With width 1000 and a tail of 300, a
                // tick at left 150 gets alpha 0.5.
                if (left < tailWidth) {
                    alpha = left / tailWidth;
                }  else {
                    float rightPart = width - left;
                    if (rightPart < tailWidth) {
                        alpha = rightPart / tailWidth;
                    }
                }
                rect.set(left, i % sectionStepCount == 0 ? 0 : tall, left + stepWidth, height);
                stepPaint.setAlpha(Math.round(alpha * 0xff));
                canvas.drawRoundRect(rect, stepRadius, stepRadius, stepPaint);
            }
            left += stepWidth + space;
        }

        // The accent marker is drawn last, so it sits on top of the ticks at the horizontal
        // center.
        float halfWidth = width / 2f;
        rect.set(halfWidth - selectorWidth / 2f, 0, halfWidth + selectorWidth / 2f, height);
        canvas.drawRoundRect(rect, selectorRadius, selectorRadius, selectorPaint);
    }

    public void setValue (float value) {
        // Set programmatically: the value is not clamped and the listener is not notified.
        if (value != this.value) {
            this.value = value;
            invalidate();
        }
    }

    public float getValue() {
        return value;
    }

    // Interface

    public interface OnValueChangedListener {
        void onValueChanged (RotateControlView view, float delta);
        void onRelease (float lastDelta);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Returning true for the down event lets the detector go on to deliver scroll callbacks
        // for this gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float distX, float distY) {
        // GestureDetector gives distX as the previous x minus the current x, so dragging left
        // raises the value. With width 1000, a distX of 50 adds 0.05.
        float delta = distX / getWidth(); // relative to controller width
        // Clamped to [-1, 1]. At a limit, newValue equals value, so no redraw or callback happens.
        float newValue = Math.max(-1f, Math.min(1f, value + delta));
        if (newValue != value) {
            difference = newValue - value;
            this.value = newValue;
            invalidate();
            if (listener != null)
                listener.onValueChanged(this, difference);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }
}
