/*
 * Binds and releases the single ItemView of a closet rack row: the constructor looks up R.id.item
 * inside the row's view and stores it on the holder, and unbind clears it.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ItemView;

public class ClosetRackItemBinder$ProfileItemsVH_ViewBinding implements Unbinder {
  private ClosetRackItemBinder.ProfileItemsVH target;

  public ClosetRackItemBinder$ProfileItemsVH_ViewBinding(ClosetRackItemBinder.ProfileItemsVH target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.item, "field 'view'", ItemView.class);
  }

  @Override
  public void unbind() {
    ClosetRackItemBinder.ProfileItemsVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
