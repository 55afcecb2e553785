/*
 * Looks up the two views a loading placeholder cell needs and stores them on its
 * LoadingItemTileNewVH. unbind clears them and fails if it is called a second time. Each lookup
 * throws when the layout lacks that id.
 */
package com.brimerio.android.ui.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class LoadingItemTileBinder$LoadingItemTileNewVH_ViewBinding implements Unbinder {
  private LoadingItemTileBinder.LoadingItemTileNewVH target;

  public LoadingItemTileBinder$LoadingItemTileNewVH_ViewBinding(
      LoadingItemTileBinder.LoadingItemTileNewVH target, View source) {
    this.target = target;

    target.nextDayShipping = Utils.findRequiredView(source, R.id.next_day_shipping, "field 'nextDayShipping'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    LoadingItemTileBinder.LoadingItemTileNewVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextDayShipping = null;
    target.divider = null;
  }
}
