/*
 * Routes clicks on the update_app view to ForceUpdateDialog.updateApp and keeps that view so
 * unbind can detach the listener; a second unbind throws.
 */
package com.brimerio.android.ui.framework;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class ForceUpdateDialog_ViewBinding implements Unbinder {
  private ForceUpdateDialog target;

  private View updateAppView;

  public ForceUpdateDialog_ViewBinding(final ForceUpdateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.update_app, "method 'updateApp'");
    updateAppView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateAppView.setOnClickListener(null);
    updateAppView = null;
  }
}
