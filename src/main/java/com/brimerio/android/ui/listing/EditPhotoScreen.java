/*
 * Lets the user rotate, scale and pan a photo, then hands the resulting transform to the
 * presenter. Tapping the toolbar's apply item copies the current PhotoEditView state into an
 * Editor and passes it to the presenter's apply; the presenter pushes state back through
 * setEditor, setImage and setUiEnabled. Rotation comes from two controls: the rotate button steps
 * the angle by 90 degrees, and the rotate control adds a fine offset of up to 45 degrees either
 * way. The intent extras written by createTransition are read by both apply and createPresenter,
 * each falling back to 100 for missing sizes.
 */
package com.brimerio.android.ui.listing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brimerio.android.R;
import com.brimerio.android.service.Media;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.widget.PhotoEditView;
import com.brimerio.android.ui.widget.RotateControlView;

import java.util.Locale;

public class EditPhotoScreen extends Screen<EditPhotoView, EditPhotoPresenter> implements EditPhotoView,
    RotateControlView.OnValueChangedListener {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.photo_edit) PhotoEditView photoEdit;
  @BindView(R.id.photo_grid) View photoGrid;
  @BindView(R.id.degree) TextView degree;
  @BindView(R.id.rotate) View rotate;
  @BindView(R.id.rotate_control) RotateControlView rotateControl;

  // an angle that corresponds to the max value of the rotation control, degrees
  static final float MAX_ROTATE_CONTROL_ANGLE = 45f;

  /**
   * Last known transform, either built by apply or received from the presenter; null makes
   * invalidateEditor restore defaults, and the reset button replays whatever is stored here.
   */
  Editor editor;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.edit_photo);
    ButterKnife.bind(this);

    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());
    toolbar.inflateMenu(R.menu.menu_edit_photo);

    // Returning false for other items leaves them to the toolbar's default handling; only the
    // apply item builds and sends an Editor.
    toolbar.setOnMenuItemClickListener(item -> {
      if (item.getItemId() != R.id.action_apply) {
        return false;
      }

      apply();

      return true;
    });

    photoEdit.setFocusView(photoGrid);
    rotateControl.setListener(this);
  }

  /**
   * The 100x100 fallback matches createPresenter, so the matrix and the presenter agree on output
   * size even when the extras are missing.
   */
  void apply() {
    editor = new Editor();
    editor.matrix = photoEdit.getMatrix(getIntent().getIntExtra("outputWidth", 100),
        getIntent().getIntExtra("outputHeight", 100));
    editor.offsetX = photoEdit.getImageOffsetX();
    editor.offsetY = photoEdit.getImageOffsetY();
    editor.rotateAngle = photoEdit.getRotateAngle();
    editor.scaleFactor = photoEdit.getScaleFactor();
    editor.scaleFocusX = photoEdit.getScaleFocusX();
    editor.scaleFocusY = photoEdit.getScaleFocusY();

    getPresenter().apply(editor);
  }

  @Override public void setUiEnabled(boolean enable) {
    rotateControl.setEnabled(enable);
    rotate.setEnabled(enable);
    // Looks up the menu item's view inside the toolbar, so it depends on the menu inflated in
    // onCreate.
    toolbar.findViewById(R.id.action_apply).setEnabled(enable);
  }

  /**
   * Slide-right animations mirror the slide-left pair set in createTransition.
   */
  @Override public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override protected void onStart() {
    super.onStart();

    // The control value is scaled by 45, so a value of 0.5 shows "22.5°".
    degree.setText(formatDegree(rotateControl.getValue() * MAX_ROTATE_CONTROL_ANGLE));
  }

  @Override public void setEditor(Editor editor) {
    this.editor = editor;
    invalidateEditor();
  }

  @Override public void setImage(Bitmap image) {
    photoEdit.setImage(image);
  }

  /**
   * Splits the stored angle into the photo's full angle and a fine offset for the control, which
   * is kept within -45..45 by folding the remainder of division by 90.
   */
  void invalidateEditor() {
    if (editor == null) {
      photoEdit.reset();
      rotateControl.setValue(0f);
      degree.setText(formatDegree(0f));
      return;
    }

    photoEdit.setScaleFactor(editor.scaleFactor);
    photoEdit.setScaleFocus(editor.scaleFocusX, editor.scaleFocusY);
    photoEdit.setImageOffset(editor.offsetX, editor.offsetY);
    photoEdit.setRotateAngle(editor.rotateAngle);

    // set rotate control position
    float angle = editor.rotateAngle % 90;

    // Java's remainder keeps the sign, so -140 % 90 gives -50, which is below -45 and becomes 40;
    // 130 % 90 gives 40 and stays.
    if (angle < -MAX_ROTATE_CONTROL_ANGLE) {
      angle += 90;
    }

    if (angle > MAX_ROTATE_CONTROL_ANGLE) {
      angle -= 90;
    }

    // The control works in units of 45 degrees, so an offset of 40 sets it to about 0.89.
    rotateControl.setValue(angle / MAX_ROTATE_CONTROL_ANGLE);
    degree.setText(formatDegree(angle));
  }

  @OnClick(R.id.reset) void reset() {
    invalidateEditor();
  }

  /**
   * Steps the photo 90 degrees in the negative direction; the control and label are left alone
   * because the remainder modulo 90 does not change.
   */
  @OnClick(R.id.rotate) void rotate() {
    float rotateAngle = photoEdit.getRotateAngle() - 90f;
    photoEdit.setRotateAngle(rotateAngle);
    getPresenter().trackRotation(rotateAngle);
  }

  /**
   * The photo angle comes from resolveAngle, but the label is taken from the control's own value,
   * so it shows only the fine offset.
   */
  @Override public void onValueChanged(RotateControlView view, float value) {
    float rotateAngle = resolveAngle(value);
    photoEdit.setRotateAngle(rotateAngle);
    degree.setText(formatDegree(rotateControl.getValue() * MAX_ROTATE_CONTROL_ANGLE));
  }

  /**
   * Only the angle at the end of a drag is reported, not each intermediate change.
   */
  @Override public void onRelease(float value) {
    getPresenter().trackRotation(photoEdit.getRotateAngle());
  }

  /**
   * Adds the scaled control value to whatever angle the photo has now; for example, a current
   * angle of 90 and a value of 0.2 give 90 + 9 = 99.
   */
  float resolveAngle(float controlValue) {
    float currentDegree = photoEdit.getRotateAngle();
    float diff = controlValue * MAX_ROTATE_CONTROL_ANGLE;
    float rotateAngle = currentDegree + diff;

    return rotateAngle;
  }

  /**
   * The first decimal digit decides the pattern: 22.5 gives 225 % 10 = 5 and prints "22.5°", while
   * 30.04 gives 300 % 10 = 0 and prints "30°"; -22.5 gives -5, which is non-zero, so it keeps its
   * decimal. Locale.US fixes the decimal point.
   */
  static String formatDegree(float degreeValue) {
    int value = (int) (10 * degreeValue) % 10;
    String format = value == 0 ? "%.00f\u00B0" : "%.01f\u00B0";

    return String.format(Locale.US, format, degreeValue);
  }

  /**
   * The extra keys written here must match those read by apply and createPresenter.
   */
  public static Transition createTransition(Context context, Media.Item media, String draftId, int width, int height) {
    return new Transition(
        new Intent(context, EditPhotoScreen.class)
            .putExtra("item", media)
            .putExtra("draftId", draftId)
            .putExtra("outputWidth", width)
            .putExtra("outputHeight", height),
        context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override public EditPhotoPresenter createPresenter() {
    EditPhotoPresenter presenter = new EditPhotoPresenter(
        getIntent().getParcelableExtra("item"), getIntent().getStringExtra("draftId"),
        getIntent().getIntExtra("outputWidth", 100), getIntent().getIntExtra("outputHeight", 100));
    // Dependencies are injected before the presenter is returned to the framework.
    getComponent().inject(presenter);

    return presenter;
  }
}
