package com.brimerio.android.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brimerio.android.R;
import com.brimerio.android.ui.framework.BaseDialog;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;

/**
 * Tells a user who was signed out because the account looked compromised to reset the password,
 * or to get in touch with support.
 */
public class AccountCompromisedDialog extends BaseDialog {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.account_compromised_dialog, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  void onClickEmail() {
    start(UrlScreen.createTransition(requireContext(), getString(R.string.contact_url),
        getString(R.string.me_hub_help_contact)));
  }

  void onClickResetPassword() {
    start(ResetPasswordScreen.createTransition(requireContext()));
  }

  void start(Transition transition) {
    startActivity(transition.intent, transition.options);
    dismiss();
  }
}
