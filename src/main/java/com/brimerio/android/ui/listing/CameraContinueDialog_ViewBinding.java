/*
 * Connects CameraContinueDialog's two buttons to continueListing and keepEditing through
 * debouncing click listeners, and removes them on unbind. The dialog has no bound fields, so only
 * the two button views are kept, so their listeners can be cleared later.
 */
package com.brimerio.android.ui.listing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class CameraContinueDialog_ViewBinding implements Unbinder {
  private CameraContinueDialog target;

  private View view2131296655;

  private View view2131296929;

  public CameraContinueDialog_ViewBinding(final CameraContinueDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.continue_listing, "method 'continueListing'");
    view2131296655 = view;
    // Rapid repeat taps are dropped, so the host gets one continueListing per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueListing();
      }
    });
    view = Utils.findRequiredView(source, R.id.keep_editing, "method 'keepEditing'");
    view2131296929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keepEditing();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296929.setOnClickListener(null);
    view2131296929 = null;
  }
}
