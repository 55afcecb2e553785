/*
 * Binds CroppingImageScreen's crop view and toolbar by ID from a root view, failing if either is
 * missing or has the wrong type, and clears both fields again on unbind.
 */
package com.brimerio.android.ui.framework;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.CroppingImageView;

public class CroppingImageScreen_ViewBinding implements Unbinder {
  private CroppingImageScreen target;

  public CroppingImageScreen_ViewBinding(CroppingImageScreen target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CroppingImageScreen_ViewBinding(CroppingImageScreen target, View source) {
    this.target = target;

    target.cropping = Utils.findRequiredViewAsType(source, R.id.crop, "field 'cropping'", CroppingImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CroppingImageScreen target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropping = null;
    target.toolbar = null;
  }
}
