package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Gallery image that fits the view and can be pinch-zoomed between 1x and MAX_ZOOM and panned
 * while zoomed; a double tap zooms in to DOUBLE_TAP_ZOOM or back out. The image never leaves a gap
 * at an edge it overflows, and is centred along a side it does not fill. While zoomed, horizontal
 * drags stay with the image until it reaches its edge, so a pager then takes over.
 */
public class TouchImageView extends AppCompatImageView {

    static final float MIN_ZOOM = 1f;
    static final float MAX_ZOOM = 4f;
    static final float DOUBLE_TAP_ZOOM = 2.5f;

    Matrix matrix;
    RectF rect = new RectF();
    /**
     * Zoom relative to the fitted image.
     */
    float zoom = MIN_ZOOM;

    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        initialize(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        matrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                panBy(-distanceX, -distanceY);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = zoom > MIN_ZOOM ? MIN_ZOOM : DOUBLE_TAP_ZOOM;
                zoomBy(target / zoom, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor sets a drawable before the fields exist.
        if (matrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /**
     * Back to zoom 1: the whole image centred in the view.
     */
    void fit() {
        zoom = MIN_ZOOM;
        matrix.reset();
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && width > 0 && height > 0) {
            matrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    /**
     * Scales about the point (px, py), keeping the zoom within MIN_ZOOM..MAX_ZOOM.
     */
    void zoomBy(float factor, float px, float py) {
        float target = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * factor));
        float applied = target / zoom;
        zoom = target;
        matrix.postScale(applied, applied, px, py);
        constrain();
    }

    void panBy(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        constrain();
    }

    /**
     * The image's bounds in view coordinates.
     */
    RectF getImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            rect.setEmpty();
        } else {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            matrix.mapRect(rect);
        }
        return rect;
    }

    void constrain() {
        RectF bounds = getImageRect();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        matrix.postTranslate(correction(bounds.left, bounds.right, width),
                correction(bounds.top, bounds.bottom, height));
        setImageMatrix(matrix);
    }

    /**
     * The shift along one axis that centres content narrower than the view, or closes a gap at
     * either edge of wider content.
     */
    static float correction(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2f - start;
        } else if (start > 0) {
            return -start;
        } else if (end < size) {
            return size - end;
        }
        return 0;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (zoom <= MIN_ZOOM) {
            return false;
        }
        RectF bounds = getImageRect();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Negative means towards the left edge of the image.
        return direction < 0 ? bounds.left < -0.5f : bounds.right > width + 0.5f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // A pinch stays with the image, so a pager doesn't take it as a swipe.
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
