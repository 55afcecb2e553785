/*
 * Activity where the user types an email to request a password reset. Submit is enabled only while
 * the watched text is non-empty. Pressing it hides the keyboard and hands the email to
 * ResetPasswordPresenter, which swaps content for a progress view through setLoading and reports
 * the result in a snackbar. The screen enters sliding left and exits sliding right.
 */
package com.brimerio.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.Views;

import rx.Subscription;

public class ResetPasswordScreen extends Screen<ResetPasswordView, ResetPasswordPresenter>
    implements ResetPasswordView {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.email_layout) TextInputLayout emailLayout;
  @BindView(R.id.email) EditText email;
  @BindView(R.id.submit) View submit;
  @BindView(R.id.progress) View progress;
  @BindView(R.id.content) View content;
  /**
   * Created in onStart and unsubscribed in onStop, so onStop relies on onStart having run first.
   */
  Subscription subscription;

  public static Transition createTransition(Context context) {
    return new Transition(new Intent(context, ResetPasswordScreen.class), context, R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.reset_password);

    ButterKnife.bind(this);

    toolbar.setContentInsetStartWithNavigation(0);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(v -> onBackPressed());
  }

  @Override
  public void finish() {
    super.finish();

    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override
  protected void onStart() {
    super.onStart();

    // Watches the TextInputLayout emailLayout and maps its text to non-empty, which drives
    // submit's enabled state.
    subscription = Events.textChanged(emailLayout)
        .map(input -> !TextUtils.isEmpty(input))
        .subscribe(submit::setEnabled);
  }

  @Override
  protected void onStop() {
    subscription.unsubscribe();

    super.onStop();
  }

  /**
   * Shows either the content or the progress view, never both.
   */
  @Override public void setLoading(boolean loading) {
    content.setVisibility(loading ? View.GONE : View.VISIBLE);
    progress.setVisibility(loading ? View.VISIBLE :  View.GONE);
  }

  /**
   * Formats the string resource with the arguments, for example the success message together with
   * the submitted email.
   */
  @Override public void showSnackbarWithArguments(int message, Object... args) {
    Snackbar.make(getView(), getString(message, args), Snackbar.LENGTH_LONG).show();
  }

  @OnClick(R.id.submit) void submit() {
    // Hide the keyboard
    Views.hideKeyboard(this);

    getPresenter().resetPassword(email.getText().toString());
  }

  @Override
  public ResetPasswordPresenter createPresenter() {
    // Creates the presenter with no arguments and injects it through the component.
    return getComponent().inject(new ResetPasswordPresenter());
  }
}
