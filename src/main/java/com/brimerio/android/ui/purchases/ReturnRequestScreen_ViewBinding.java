/*
 * Looks up a ReturnRequestScreen's toolbar, list and loading views under a root view and keeps
 * them in its fields; each lookup must succeed, and unbind nulls the fields and may be called only
 * once.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

/**
 * Binds ReturnRequestScreen's toolbar, list and loading views and nulls them in unbind.
 */
public class ReturnRequestScreen_ViewBinding implements Unbinder {
  private ReturnRequestScreen target;

  public ReturnRequestScreen_ViewBinding(ReturnRequestScreen target) {
    // Defaults the search root to the decor view, so the screen's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRequestScreen_ViewBinding(ReturnRequestScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    ReturnRequestScreen target = this.target;
    // Once target is cleared, another unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.loading = null;
  }
}
