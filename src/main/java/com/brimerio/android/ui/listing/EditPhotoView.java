/*
 * Contract the presenter uses to drive the photo edit screen, plus Editor, a mutable holder for
 * transform state passed in both directions.
 */
package com.brimerio.android.ui.listing;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.brimerio.android.ui.framework.ScreenView;

public interface EditPhotoView extends ScreenView {
  void setEditor(Editor editor);

  void setUiEnabled(boolean enable);

  void setImage(Bitmap bitmap);

  class Editor {
    public float scaleFactor;
    public float scaleFocusX;
    public float scaleFocusY;
    public float offsetX;
    public float offsetY;
    public float rotateAngle;
    /**
     * Filled only by the screen's apply; invalidateEditor never reads it.
     */
    public Matrix matrix;
  }
}
