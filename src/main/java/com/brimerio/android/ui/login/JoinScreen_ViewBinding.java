/*
 * Connects clicks on the join, skip and login views to the matching JoinScreen methods through
 * debouncing listeners, and removes those listeners on unbind. The one-argument constructor
 * searches the activity's whole window, and each lookup requires its view to exist.
 */
package com.brimerio.android.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class JoinScreen_ViewBinding implements Unbinder {
  private JoinScreen target;

  private View view7f0902a0;

  private View view7f090409;

  private View view7f0902cc;

  public JoinScreen_ViewBinding(JoinScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public JoinScreen_ViewBinding(final JoinScreen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.join, "method 'join'");
    // Each clicked view is stored so unbind can later clear its listener.
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.join();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'skip'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'login'");
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
  }
}
