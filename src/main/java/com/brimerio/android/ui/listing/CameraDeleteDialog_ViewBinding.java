/*
 * Connects CameraDeleteDialog's delete and cancel buttons to its methods through debouncing click
 * listeners, and removes them on unbind. Both button views are kept only so their listeners can be
 * cleared.
 */
package com.brimerio.android.ui.listing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class CameraDeleteDialog_ViewBinding implements Unbinder {
  private CameraDeleteDialog target;

  private View view2131296709;

  private View view2131296446;

  public CameraDeleteDialog_ViewBinding(final CameraDeleteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
    view2131296709 = view;
    // Rapid repeat taps are dropped, so one tap sends one delete request to the host.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
