/*
 * Attaches the dialog's email and reset-password click handlers to their views and detaches them
 * on unbind. Each click passes through a debouncing listener to onClickEmail or
 * onClickResetPassword on the dialog.
 */
package com.brimerio.android.ui.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brimerio.android.R;

public class AccountCompromisedDialog_ViewBinding implements Unbinder {
  private AccountCompromisedDialog target;

  private View view7f0901f7;

  private View view7f0903a0;

  public AccountCompromisedDialog_ViewBinding(final AccountCompromisedDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.email, "method 'onClickEmail'");
    // The view is kept in a field so unbind can remove its listener later.
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password, "method 'onClickResetPassword'");
    view7f0903a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, otherwise clears the target and then each view's listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
  }
}
