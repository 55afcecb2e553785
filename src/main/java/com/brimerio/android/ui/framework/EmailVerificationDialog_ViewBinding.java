/*
 * Finds the email and resend text views in the dialog's view and stores them in its fields; it
 * fails if either id is missing. unbind clears both fields and the target, and a second unbind
 * throws.
 */
package com.brimerio.android.ui.framework;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.brimerio.android.R;

public class EmailVerificationDialog_ViewBinding implements Unbinder {
  private EmailVerificationDialog target;

  public EmailVerificationDialog_ViewBinding(final EmailVerificationDialog target, View source) {
    this.target = target;

    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.resend = Utils.findRequiredViewAsType(source, R.id.resend, "field 'resend'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailVerificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails fast instead of nulling fields again.
    this.target = null;

    target.email = null;
    target.resend = null;
  }
}
