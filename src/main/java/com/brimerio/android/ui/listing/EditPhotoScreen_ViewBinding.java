/*
 * Butter Knife binding for EditPhotoScreen: the constructor, reached from ButterKnife.bind, finds
 * each annotated view in the layout, assigns it to the screen's field and wires the rotate and
 * reset buttons through debouncing click listeners. unbind reverses all of this and can run only
 * once.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.PhotoEditView;
import com.brimerio.android.ui.widget.RotateControlView;

public class EditPhotoScreen_ViewBinding implements Unbinder {
  private EditPhotoScreen target;

  /**
   * Kept so unbind can detach the click listeners it attached.
   */
  private View view7f0903ab;
  private View view7f09039d;

  public EditPhotoScreen_ViewBinding(EditPhotoScreen target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public EditPhotoScreen_ViewBinding(final EditPhotoScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.photoEdit = Utils.findRequiredViewAsType(source, R.id.photo_edit, "field 'photoEdit'", PhotoEditView.class);
    target.photoGrid = Utils.findRequiredView(source, R.id.photo_grid, "field 'photoGrid'");
    target.degree = Utils.findRequiredViewAsType(source, R.id.degree, "field 'degree'", TextView.class);
    // The rotate view is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.rotate, "field 'rotate' and method 'rotate'");
    target.rotate = view;
    view7f0903ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotate();
      }
    });
    target.rotateControl = Utils.findRequiredViewAsType(source, R.id.rotate_control, "field 'rotateControl'", RotateControlView.class);
    view = Utils.findRequiredView(source, R.id.reset, "method 'reset'");
    view7f09039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    EditPhotoScreen target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.photoEdit = null;
    target.photoGrid = null;
    target.degree = null;
    target.rotate = null;
    target.rotateControl = null;

    // Removing the listeners stops the views from keeping a reference back to the screen.
    view7f0903ab.setOnClickListener(null);
    view7f0903ab = null;
    view7f09039d.setOnClickListener(null);
    view7f09039d = null;
  }
}
