/*
 * Shows a bitmap that the user pans with one finger and pinch-zooms, under a shaded mask with a
 * centered crop window (a circle when the crop width equals the crop height, a rectangle
 * otherwise). setBitmap and setCropArea only mark the view dirty. The next onDraw resets zoom and
 * pan, fits the window into the view minus padding, caches the bitmap size and clamps. Touch and
 * scale callbacks change posX/posY, scaleFactor and the focus point, and each change is followed
 * by adjustBoundaries so the bitmap keeps covering the window. getCroppingInfo maps the window
 * back into a source rectangle in bitmap pixels.
 */
package com.brimerio.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.brimerio.android.ui.util.Views;
import com.brimerio.android.util.BitmapUtils;

public class CroppingImageView extends View implements ScaleGestureDetector.OnScaleGestureListener {

  Bitmap bitmap;
  int bitmapHeight;
  int bitmapWidth;
  /**
   * Crop window in view pixels, computed in onDraw with the same cropWidth:cropHeight ratio as the
   * requested output.
   */
  Rect cropAreaRect;
  Path cropAreaCircle;
  /**
   * Gap of 10dp kept between the crop window and whichever view edge limits its size.
   */
  int cropPadding;
  int cropWidth;
  int cropHeight;
  ScaleGestureDetector scaleGestureDetector;
  /**
   * Zoom applied about (focusPointX, focusPointY); onScale keeps it within 0.1–5, and
   * adjustBoundaries may raise it so the bitmap covers the window.
   */
  float scaleFactor;
  float focusPointX;
  float focusPointY;
  float lastTouchX;
  float lastTouchY;
  int activePointerId;
  /**
   * Offsets are in unscaled units: the bitmap is drawn at pos + focus and then scaled about focus,
   * so on screen its top-left lands at pos * scaleFactor + focus.
   */
  float posY;
  float posX;
  boolean useCircle;

  /**
   * When true, the next onDraw redoes the layout, which depends on the view's measured size, and
   * resets zoom and pan.
   */
  boolean dirty;

  public CroppingImageView(Context context) {
    super(context);
    initialize(context);
  }

  public CroppingImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }

  public CroppingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }

  void initialize(Context c) {
    scaleGestureDetector = new ScaleGestureDetector(c, this);
    cropPadding = Views.transformDpiToPx(getContext(), 10);
    dirty = true;
    cropAreaRect = new Rect();
    cropAreaCircle = new Path();
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    invalidate();
    dirty = true;
  }

  public void setCropArea(int w, int h) {
    cropWidth = w;
    cropHeight = h;
    useCircle = w == h;
    invalidate();
    dirty = true;
  }

  /**
   * factor is the output pixels per bitmap pixel, so a window 500px wide with cropWidth 250 and
   * scaleFactor 2 gives factor 1 and a 250-pixel source width. x undoes the screen mapping: with
   * window left 100, focus 0, scale 2 and posX -50, x = 100/2 + 50 = 100. Only meaningful after
   * onDraw has laid out cropAreaRect.
   */
  public BitmapUtils.CroppingInfo getCroppingInfo() {
    float factor = scaleFactor * cropWidth / cropAreaRect.width();
    int x = Math.round((cropAreaRect.left - focusPointX) / scaleFactor - posX);
    int y = Math.round((cropAreaRect.top - focusPointY) / scaleFactor  - posY);
    int bmpCropWidth = Math.round(cropWidth / factor);
    int bmpCropHeight = Math.round(cropHeight / factor);
    BitmapUtils.CroppingInfo info = new BitmapUtils.CroppingInfo();
    info.src = new Rect(x, y, x + bmpCropWidth, y + bmpCropHeight);
    info.dst = new Rect(0, 0, cropWidth, cropHeight);
    info.bitmap = bitmap;
    return info;
  }

  /**
   * The gesture focus becomes the pivot for both drawing and clamping. The accumulated zoom is
   * clamped to 0.1–5 before adjustBoundaries checks whether the bitmap still fills the window.
   */
  @Override public boolean onScale(ScaleGestureDetector detector) {
    focusPointX = detector.getFocusX();
    focusPointY = detector.getFocusY();
    scaleFactor = Math.max(0.1f, Math.min(scaleFactor *= detector.getScaleFactor(), 5.0f));

    adjustBoundaries();
    invalidate();
    return true;
  }

  /**
   * The scale detector sees every event first. Touch points are stored as (x - focus) / scale, so
   * a finger move of d pixels adds d / scale to pos, which moves the bitmap d pixels on screen.
   * For example, at scale 2 a 40px move adds 20 to posX. Returning true keeps the rest of the
   * gesture coming.
   */
  @Override public boolean onTouchEvent(MotionEvent ev) {
    super.onTouchEvent(ev);
    scaleGestureDetector.onTouchEvent(ev);
    int action = MotionEventCompat.getActionMasked(ev);
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        int pointerIndex = MotionEventCompat.getActionIndex(ev);
        lastTouchX = (MotionEventCompat.getX(ev, pointerIndex) - focusPointX) / scaleFactor;
        lastTouchY = (MotionEventCompat.getY(ev, pointerIndex) - focusPointY) / scaleFactor;
        activePointerId = MotionEventCompat.getPointerId(ev, 0);
        break;

      case MotionEvent.ACTION_MOVE:
        // Follows the tracked finger by id, because pointer indices shift as other fingers go down
        // or up.
        pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
        float x = (MotionEventCompat.getX(ev, pointerIndex) - focusPointX) / scaleFactor;
        float y = (MotionEventCompat.getY(ev, pointerIndex) - focusPointY) / scaleFactor;
        float dx = x - lastTouchX;
        float dy = y - lastTouchY;
        posX += dx;
        posY += dy;

        adjustBoundaries();
        invalidate();
        lastTouchX = x;
        lastTouchY = y;
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // -1 marks that no finger is being tracked.
        activePointerId = -1;
        break;

      case MotionEvent.ACTION_POINTER_UP:
        pointerIndex = MotionEventCompat.getActionIndex(ev);
        int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

        // When the tracked finger lifts, tracking moves to the other finger (index 1 if the lifted
        // one was 0, else 0), and lastTouch is rebased so the image does not jump.
        if (pointerId == activePointerId) {
          int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          lastTouchX = (MotionEventCompat.getX(ev, newPointerIndex) - focusPointX) / scaleFactor;
          lastTouchY = (MotionEventCompat.getY(ev, newPointerIndex) - focusPointY) / scaleFactor;
          activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
        }
        break;
    }
    return true;
  }

  /**
   * Does nothing until onDraw has cached a non-zero bitmap size. It first raises the zoom so the
   * bitmap spans the window, checking width and then height against the possibly updated scale. It
   * then shifts pos so that no scaled bitmap edge lies inside the window.
   */
  void adjustBoundaries() {
    if (bitmapWidth == 0 || bitmapHeight == 0)
      return;
    // Scaled width is converted to output crop pixels. For example, a 400px bitmap at scale 1,
    // with cropWidth 250 and a 500px window, gives 200 < 250, so the scale becomes 500/400 = 1.25.
    int scaledWidth = Math.round((bitmapWidth * scaleFactor * cropWidth) / cropAreaRect.width());
    if (scaledWidth < cropWidth)
      scaleFactor = cropAreaRect.width() / (float)bitmapWidth;
    int scaledHeight = Math.round((bitmapHeight * scaleFactor * cropHeight) / cropAreaRect.height());
    if (scaledHeight < cropHeight)
      scaleFactor = cropAreaRect.height() / (float)bitmapHeight;

    // Example: window left 100, focus 0, scale 2 and posX 80 put the left edge at 160, so posX
    // becomes 50 and the edge meets the window at 100.
    if (posX * scaleFactor + focusPointX > cropAreaRect.left)
      posX = (cropAreaRect.left - focusPointX) / scaleFactor;

    if ((posX + bitmapWidth) * scaleFactor + focusPointX < cropAreaRect.right)
      posX = (cropAreaRect.right - focusPointX) / scaleFactor - bitmapWidth;

    if (posY * scaleFactor + focusPointY > cropAreaRect.top)
      posY = (cropAreaRect.top - focusPointY) / scaleFactor;

    if ((posY + bitmapHeight) * scaleFactor + focusPointY < cropAreaRect.bottom)
      posY = (cropAreaRect.bottom - focusPointY) / scaleFactor - bitmapHeight;
  }

  @Override protected void onDraw(Canvas canvas) {
    if (dirty) {
      dirty = false;
      scaleFactor = 1;
      posX = posY = focusPointX = focusPointY = 0;
      // compute cropping rectangle, in this rectangle bitmap must be zoomed and drawn
      int w = getWidth();
      int h = getHeight();
      float factor;
      // The fit uses the direction with fewer crop units. A 1080x1920 view with a 400x400 crop
      // gives 2.7 against 4.8, so the width limits the window.
      if ((float) w / cropWidth < (float) h / cropHeight)
        factor = (float) (w - cropPadding * 2) / cropWidth;
      else
        factor = (float) (h - cropPadding * 2) / cropHeight;
      w = Math.round(cropWidth * factor);
      h = Math.round(cropHeight * factor);
      cropAreaRect.left = (getWidth() - w) / 2;
      cropAreaRect.top = (getHeight() - h) / 2;
      cropAreaRect.right = cropAreaRect.left + w;
      cropAreaRect.bottom = cropAreaRect.top + h;
      cropAreaCircle.reset();
      // The circle is centered like the rectangle and has half its width as radius, so it fits the
      // window exactly when the crop is square.
      cropAreaCircle.addCircle(getWidth() / 2, getHeight() / 2, w / 2, Path.Direction.CW);
      // cache bitmap width and height for making adjustments
      bitmapWidth = bitmapHeight = 0;
      if (bitmap != null) {
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
      }
      adjustBoundaries();
    }
    if (bitmap != null) {
      canvas.save();
      canvas.scale(scaleFactor, scaleFactor, focusPointX, focusPointY);
      canvas.drawBitmap(bitmap, posX + focusPointX, posY + focusPointY, null);
      canvas.restore();
    }
    // Clipping out the crop shape makes drawColor below shade only the surroundings. The bitmap
    // has already been drawn without this clip.
    if (useCircle)
      canvas.clipPath(cropAreaCircle, Region.Op.DIFFERENCE);
    else
      canvas.clipRect(cropAreaRect, Region.Op.DIFFERENCE);
    canvas.drawColor(0xA0000000);
  }

  /**
   * Returning true lets the detector go on to deliver onScale calls.
   */
  @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
    return true;
  }

  @Override public void onScaleEnd(ScaleGestureDetector detector) {

  }
}
