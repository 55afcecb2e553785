/*
 * Finds the description text view in a closet about row and assigns it to the holder. Unbind
 * clears that field and works once.
 */
package com.brimerio.android.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ClosetAboutBinder$ClosetAboutVH_ViewBinding implements Unbinder {
  private ClosetAboutBinder.ClosetAboutVH target;

  public ClosetAboutBinder$ClosetAboutVH_ViewBinding(ClosetAboutBinder.ClosetAboutVH target,
      View source) {
    this.target = target;

    target.description = Utils.findRequiredViewAsType(source, com.brimerio.android.R.id.description, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    ClosetAboutBinder.ClosetAboutVH target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
  }
}
