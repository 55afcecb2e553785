/*
 * Wires ResetPasswordScreen to its layout: it finds the toolbar, the email field and its layout,
 * the submit button, and the progress and content views, and routes taps on submit to the screen's
 * submit method. The submit view is also kept in viewSubmit, so unbind can detach the listener
 * after the screen's fields are nulled.
 */
package com.brimerio.android.ui.login;

import android.view.View;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.brimerio.android.R;
import com.google.android.material.textfield.TextInputLayout;

public class ResetPasswordScreen_ViewBinding implements Unbinder {
  private ResetPasswordScreen target;

  /**
   * Held apart from target.submit because unbind nulls the screen's fields before it removes the
   * listener.
   */
  private View viewSubmit;

  public ResetPasswordScreen_ViewBinding(ResetPasswordScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPasswordScreen_ViewBinding(final ResetPasswordScreen target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = view;
    viewSubmit = view;
    // The debouncing listener drops taps that follow too closely on one already handled, so a
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
  }

  @Override
  public void unbind() {
    ResetPasswordScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailLayout = null;
    target.email = null;
    target.submit = null;
    target.progress = null;
    target.content = null;

    // The anonymous listener holds the screen, so leaving it on the view would keep the screen
    // reachable after unbind.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
