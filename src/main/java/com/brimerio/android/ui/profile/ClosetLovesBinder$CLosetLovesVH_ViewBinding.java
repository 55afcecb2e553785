/*
 * Finds the ItemView in a loved-item card and assigns it to the holder; unbind nulls that field
 * and works once.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.ItemView;

public class ClosetLovesBinder$CLosetLovesVH_ViewBinding implements Unbinder {
  private ClosetLovesBinder.CLosetLovesVH target;

  public ClosetLovesBinder$CLosetLovesVH_ViewBinding(ClosetLovesBinder.CLosetLovesVH target,
      View source) {
    this.target = target;

    target.view = Utils.findRequiredViewAsType(source, R.id.item, "field 'view'", ItemView.class);
  }

  @Override
  public void unbind() {
    ClosetLovesBinder.CLosetLovesVH target = this.target;
    // A null target means bindings were already cleared, so unbind throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
  }
}
