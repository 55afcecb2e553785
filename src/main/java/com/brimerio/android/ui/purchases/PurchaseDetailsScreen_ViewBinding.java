/*
 * Fills PurchaseDetailsScreen's view fields from a root view once, at construction; each required
 * lookup fails if its id is missing or has the wrong type, and unbind may run only once.
 */
package com.brimerio.android.ui.purchases;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

/**
 * Binds PurchaseDetailsScreen's toolbar, list and progress views and nulls them in unbind.
 */
public class PurchaseDetailsScreen_ViewBinding implements Unbinder {
  private PurchaseDetailsScreen target;

  public PurchaseDetailsScreen_ViewBinding(PurchaseDetailsScreen target) {
    // With no root given, the lookup uses the window's decor view, which needs the screen's
    // content view set first.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseDetailsScreen_ViewBinding(PurchaseDetailsScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    PurchaseDetailsScreen target = this.target;
    // target becomes null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list = null;
    target.progress = null;
  }
}
