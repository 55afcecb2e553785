/*
 * Shows an email address with a resend action, reporting the tap to a listener and then closing.
 */
package com.brimerio.android.ui.framework;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brimerio.android.R;

public class EmailVerificationDialog extends BaseDialog {

  public interface Listener {

    void onClickResend();
  }

  @BindView(R.id.email) TextView email;
  @BindView(R.id.resend) TextView resend;
  String emailAddress;
  Listener listener;

  /**
   * Must be called before the view is created, since the address is read only in onCreateView.
   */
  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.email_verification, container, false);
    ButterKnife.bind(this, view);
    email.setText(emailAddress);
    // The listener must be set before the user taps resend; the dialog closes right after the
    // callback.
    resend.setOnClickListener(v -> {
      listener.onClickResend();
      dismiss();
    });
    return view;
  }
}
