/*
 * Connects ReturnConfirmationScreen's annotated fields and click method to views in a layout. The
 * constructor finds and casts four views and keeps the save_label view so that it can attach a
 * click listener calling saveLabel. unbind nulls those fields and removes the listener, and it may
 * run only once.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReturnConfirmationScreen_ViewBinding implements Unbinder {
  private ReturnConfirmationScreen target;

  private View view7f0903ba;

  public ReturnConfirmationScreen_ViewBinding(ReturnConfirmationScreen target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnConfirmationScreen_ViewBinding(final ReturnConfirmationScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is absent or has another type. The quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.appboy.R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.image, "field 'image'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.amount, "field 'amount'", TextView.class);
    view = Utils.findRequiredView(source, com.brimerio.android.R.id.save_label, "method 'saveLabel'");
    view7f0903ba = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not request
    // permissions twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveLabel();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnConfirmationScreen target = this.target;
    // Clearing target first makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.image = null;
    target.amount = null;

    // Removing the listener drops its reference to the screen along with the field references.
    view7f0903ba.setOnClickListener(null);
    view7f0903ba = null;
  }
}
