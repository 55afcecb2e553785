/*
 * Connects ItemCollectionScreen's nine view fields to views found by id under a root view, and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as
 * that root. Each lookup is required: a missing view or a view of the wrong type makes
 * construction fail, and the field-name string identifies the field in that error.
 */
package com.brimerio.android.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FABSpeedDial;

public class ItemCollectionScreen_ViewBinding implements Unbinder {
  private ItemCollectionScreen target;

  public ItemCollectionScreen_ViewBinding(ItemCollectionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ItemCollectionScreen_ViewBinding(ItemCollectionScreen target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.list, "field 'items'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.fabSpeedDial = Utils.findRequiredViewAsType(source, R.id.fab_speed_dial, "field 'fabSpeedDial'", FABSpeedDial.class);
    target.overlay = Utils.findRequiredView(source, R.id.refine_overlay, "field 'overlay'");
    target.emptyContainer = Utils.findRequiredView(source, R.id.empty_container, "field 'emptyContainer'");
    target.toolbarShadow = Utils.findRequiredView(source, R.id.toolbar_shadow, "field 'toolbarShadow'");
  }

  @Override
  public void unbind() {
    ItemCollectionScreen target = this.target;
    // The target is cleared on the first unbind, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.title = null;
    target.items = null;
    target.toolbar = null;
    target.progress = null;
    target.fabSpeedDial = null;
    target.overlay = null;
    target.emptyContainer = null;
    target.toolbarShadow = null;
  }
}
