/*
 * Defines what a camera screen offers its presenter: starting the camera, showing and updating
 * thumbnail preview items, switching visual state, toggling the capture, continue and delete
 * controls, and showing instructions, a tooltip, and delete or maximum dialogs.
 */
package com.brimerio.android.ui.listing;

import android.net.Uri;

import com.brimerio.android.ui.framework.ScreenView;

import java.io.File;
import java.util.List;

public interface CameraView extends ScreenView {
  void startCamera();

  boolean canPreviewsBeUpdated();

  void updateItem(CameraAdapter.PreviewItem previewItem);

  void enableCapture(boolean enable, boolean isClickable);

  void set(List<CameraAdapter.PreviewItem> previewItems);

  void setPreview(File file, int rotation);

  void transitionTo(int state);

  void visuallyUnselectAll();

  void setUserLibraryPhoto(Uri imgUri);

  void enableContinue(boolean enable);

  void showInstructions(boolean showHolding);

  void showDeleteDialog();

  void showMaxDialog();

  void showTooltip();

  void enableDelete(boolean selected);
}
