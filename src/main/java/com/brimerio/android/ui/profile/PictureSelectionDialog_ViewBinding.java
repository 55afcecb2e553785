/*
 * Connects a PictureSelectionDialog to its inflated view. It looks up the title field and makes
 * clicks on the camera and browse views call the dialog's camera() and browse(). unbind() detaches
 * all of these so the views no longer reference the dialog, and it may run only once.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appboy.R;

public class PictureSelectionDialog_ViewBinding implements Unbinder {
  private PictureSelectionDialog target;

  private View view7f0900ba;

  private View view7f0900a0;

  public PictureSelectionDialog_ViewBinding(final PictureSelectionDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source, and the quoted text names the field or
    // method that needed the view.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.camera, "method 'camera'");
    view7f0900ba = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so a quick
    // double tap calls camera() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.camera();
      }
    });
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.browse, "method 'browse'");
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browse();
      }
    });
  }

  @Override
  public void unbind() {
    PictureSelectionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
