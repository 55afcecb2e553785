package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows a photo that can be pinch-scaled, dragged and rotated over a focus view (the crop window)
 * and gives the matrix that draws the same crop into an output bitmap.
 * <p>
 * All values are in the focus window's pixels, its top-left corner at 0,0. At scale 1 and angle 0
 * the photo just covers the window, centred. A point p of that covering photo is shown at
 * offset + focus + R(angle) * scale * (p - focus): scale and rotation act about the scale focus
 * (by default the window's centre), and the offset moves the result.
 */
public class PhotoEditView extends View {

    static final float MIN_SCALE = 1f;
    static final float MAX_SCALE = 5f;

    Bitmap image;
    View focusView;

    float scaleFactor = MIN_SCALE;
    /**
     * NaN until set: the window's centre is used.
     */
    float scaleFocusX = Float.NaN;
    float scaleFocusY = Float.NaN;
    float offsetX;
    float offsetY;
    float rotateAngle;

    final RectF focusRect = new RectF();
    final Matrix drawMatrix = new Matrix();
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    ScaleGestureDetector scaleDetector;
    GestureDetector gestureDetector;

    public PhotoEditView(Context context) {
        super(context);
        initialize(context);
    }

    public PhotoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public PhotoEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    void initialize(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                updateFocusRect();
                scaleBy(detector.getScaleFactor(), detector.getFocusX() - focusRect.left,
                        detector.getFocusY() - focusRect.top);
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
                setImageOffset(offsetX - distanceX, offsetY - distanceY);
                return true;
            }
        });
    }

    public void setImage(Bitmap image) {
        this.image = image;
        invalidate();
    }

    /**
     * The view marking the crop window; it must share this view's parent.
     */
    public void setFocusView(View focusView) {
        this.focusView = focusView;
        invalidate();
    }

    /**
     * Back to the covering, centred, unrotated photo.
     */
    public void reset() {
        scaleFactor = MIN_SCALE;
        scaleFocusX = scaleFocusY = Float.NaN;
        offsetX = offsetY = 0;
        rotateAngle = 0;
        invalidate();
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scaleFactor));
        invalidate();
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFocus(float x, float y) {
        scaleFocusX = x;
        scaleFocusY = y;
        invalidate();
    }

    public float getScaleFocusX() {
        updateFocusRect();
        return Float.isNaN(scaleFocusX) ? focusRect.width() / 2f : scaleFocusX;
    }

    public float getScaleFocusY() {
        updateFocusRect();
        return Float.isNaN(scaleFocusY) ? focusRect.height() / 2f : scaleFocusY;
    }

    /**
     * The offset is kept so the photo's scale focus point stays inside the window.
     */
    public void setImageOffset(float x, float y) {
        updateFocusRect();
        if (focusRect.width() > 0 && focusRect.height() > 0) {
            float fx = getScaleFocusX();
            float fy = getScaleFocusY();
            x = Math.max(-fx, Math.min(focusRect.width() - fx, x));
            y = Math.max(-fy, Math.min(focusRect.height() - fy, y));
        }
        offsetX = x;
        offsetY = y;
        invalidate();
    }

    public float getImageOffsetX() {
        return offsetX;
    }

    public float getImageOffsetY() {
        return offsetY;
    }

    /**
     * Degrees, clockwise.
     */
    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    /**
     * Scales by factor about the point (px, py) of the window, within MIN_SCALE..MAX_SCALE.
     */
    void scaleBy(float factor, float px, float py) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scaleFactor * factor));
        float applied = target / scaleFactor;
        float fx = getScaleFocusX();
        float fy = getScaleFocusY();
        scaleFactor = target;
        // Keeps the photo point under (px, py) in place.
        setImageOffset(px + applied * (fx + offsetX - px) - fx, py + applied * (fy + offsetY - py) - fy);
    }

    /**
     * The matrix that draws the photo as it shows in the window into an output of width x height.
     */
    public Matrix getMatrix(int width, int height) {
        updateFocusRect();
        Matrix matrix = getWindowMatrix();
        if (focusRect.width() > 0 && focusRect.height() > 0) {
            matrix.postScale(width / focusRect.width(), height / focusRect.height());
        }
        return matrix;
    }

    /**
     * Photo pixels to window coordinates.
     */
    Matrix getWindowMatrix() {
        Matrix matrix = new Matrix();
        if (image == null) {
            return matrix;
        }
        float width = focusRect.width();
        float height = focusRect.height();
        float cover = Math.max(width / image.getWidth(), height / image.getHeight());
        matrix.setScale(cover, cover);
        matrix.postTranslate((width - image.getWidth() * cover) / 2f, (height - image.getHeight() * cover) / 2f);

        float fx = getScaleFocusX();
        float fy = getScaleFocusY();
        matrix.postScale(scaleFactor, scaleFactor, fx, fy);
        matrix.postRotate(rotateAngle, fx, fy);
        matrix.postTranslate(offsetX, offsetY);
        return matrix;
    }

    void updateFocusRect() {
        if (focusView != null && focusView.getWidth() > 0) {
            focusRect.set(focusView.getLeft() - getLeft(), focusView.getTop() - getTop(),
                    focusView.getRight() - getLeft(), focusView.getBottom() - getTop());
        } else {
            focusRect.set(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        updateFocusRect();
        drawMatrix.set(getWindowMatrix());
        drawMatrix.postTranslate(focusRect.left, focusRect.top);
        canvas.drawBitmap(image, drawMatrix, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
