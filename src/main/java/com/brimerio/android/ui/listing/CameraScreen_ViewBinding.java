/*
 * Connects a CameraScreen to its layout through ButterKnife. The constructor looks up each
 * required view by id, stores it in the screen's fields, and attaches debounced click listeners
 * for capture, flash toggle, tooltip filter, edit, library and next; each listener calls back into
 * the screen. The binding keeps its own references to those six clickable views so that unbind can
 * detach their listeners later. unbind nulls the screen's view fields and those references, and
 * works once per binding; a second call throws.
 */
package com.brimerio.android.ui.listing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.CameraFrameView;

public class CameraScreen_ViewBinding implements Unbinder {
  private CameraScreen target;

  /**
   * Held only so unbind can remove this view's click listener; the other five View fields below
   * serve the same purpose for their views.
   */
  private View captureView;

  private View torchView;

  private View toolTipFilterView;

  private View editView;

  private View libraryView;

  private View nextView;

  /**
   * Binds against the activity window's decor view, so each id is searched for in the whole window
   * hierarchy.
   */
  public CameraScreen_ViewBinding(CameraScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, naming the field in its
   * message, so a layout missing any of these views fails here rather than at first use.
   */
  public CameraScreen_ViewBinding(final CameraScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.capture, "field 'capture' and method 'capture'");
    target.capture = view;
    captureView = view;
    // DebouncingOnClickListener ignores a click that arrives in the same frame as a previous
    // debounced click, so rapid taps do not run capture twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.capture();
      }
    });
    target.captureCircle = Utils.findRequiredView(source, R.id.capture_circle, "field 'captureCircle'");
    view = Utils.findRequiredView(source, R.id.torch, "field 'torch' and method 'toggleFlash'");
    // castView throws if the torch view is not an ImageView; the uncast view is still kept in
    // torchView for listener removal.
    target.torch = Utils.castView(view, R.id.torch, "field 'torch'", ImageView.class);
    torchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFlash();
      }
    });
    target.thumbnails = Utils.findRequiredViewAsType(source, R.id.previews, "field 'thumbnails'", RecyclerView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", CameraFrameView.class);
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", ImageView.class);
    target.tooltip = Utils.findRequiredView(source, R.id.tooltip, "field 'tooltip'");
    view = Utils.findRequiredView(source, R.id.tooltip_filter, "field 'toolTipFilter' and method 'hideFilter'");
    target.toolTipFilter = view;
    toolTipFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onClickEdit'");
    target.edit = view;
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    target.delete = Utils.findRequiredView(source, R.id.delete, "field 'delete'");
    target.instructions = Utils.findRequiredView(source, R.id.instructions, "field 'instructions'");
    target.holdDrag = Utils.findRequiredView(source, R.id.hold_drag, "field 'holdDrag'");
    view = Utils.findRequiredView(source, R.id.library, "field 'library' and method 'onClickLibrary'");
    target.library = Utils.castView(view, R.id.library, "field 'library'", ImageView.class);
    libraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLibrary();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'next'");
    // Same pattern as torch: the field gets the TextView cast, while nextView keeps the plain view
    // for unbind.
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    CameraScreen target = this.target;
    // Clearing target before anything else makes unbind single-use, so a repeated call fails fast
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.surface = null;
    target.capture = null;
    target.captureCircle = null;
    target.torch = null;
    target.thumbnails = null;
    target.frame = null;
    target.preview = null;
    target.tooltip = null;
    target.toolTipFilter = null;
    target.edit = null;
    target.delete = null;
    target.instructions = null;
    target.holdDrag = null;
    target.library = null;
    target.next = null;

    // Removing the listeners means these views no longer hold the anonymous classes that reference
    // the screen.
    captureView.setOnClickListener(null);
    captureView = null;
    torchView.setOnClickListener(null);
    torchView = null;
    toolTipFilterView.setOnClickListener(null);
    toolTipFilterView = null;
    editView.setOnClickListener(null);
    editView = null;
    libraryView.setOnClickListener(null);
    libraryView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
