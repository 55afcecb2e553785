/*
 * Shows three password inputs, checks them as they change, and asks ChangePasswordPresenter to
 * save the current and new password. A save starts from the save button or from the keyboard's
 * done action on the confirm field. While the screen is started, a combined stream over the three
 * fields sets length and match errors and enables save only for a valid pair. onStart creates that
 * stream and onStop cancels it. The presenter reports back through setLoading, clear and back().
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Screen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.util.Events;
import com.brimerio.android.ui.util.FontManager;
import com.brimerio.android.ui.util.Views;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func3;

public class ChangePasswordScreen extends Screen<ChangePasswordView, ChangePasswordPresenter>
    implements ChangePasswordView {
  /**
   * Minimum length for the new and confirm fields; shorter non-empty entries show a length error.
   */
  static final int MINIMUM_PASSWORD_LENGTH = 8;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.current_password_input_layout) TextInputLayout currentPassword;
  @BindView(R.id.new_password_input_layout) TextInputLayout newPassword;
  @BindView(R.id.confirm_password_input_layout) TextInputLayout confirmPassword;
  @BindView(R.id.loading) View loading;
  @BindView(R.id.save) View save;

  Subscription passwordSubscription;

  public static Transition createTransition(Context context) {
    return new Transition(new Intent(context, ChangePasswordScreen.class), context,
        R.anim.slide_left_in, R.anim.slide_left_out);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.change_password);
    ButterKnife.bind(this);
    FontManager.create().setTypeface(this, "ProximaNova-Regular.otf", currentPassword, newPassword, confirmPassword);
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(final View view) {
        onBackPressed();
      }
    });
    confirmPassword.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(final TextView textView, final int actionId,
          final KeyEvent event) {
        // The done key only submits when save is enabled, so it follows the same checks as the
        // button; returning true consumes the action, and false leaves the default behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE && save.isEnabled()) {
          Views.hideKeyboard(ChangePasswordScreen.this);
          getPresenter().save(currentPassword.getEditText().getText().toString(),
              newPassword.getEditText().getText().toString());
          return true;
        }
        return false;
      }
    });
  }

  @Override protected void onStart() {
    super.onStart();
    // combineLatest waits until each of the three fields has emitted once, then recomputes on
    // every change to any of them. The current password only triggers a recompute; its value is
    // not checked.
    Observable<Boolean> newPasswords = Observable.combineLatest(
        Events.textChanged(currentPassword), Events.textChanged(newPassword),
        Events.textChanged(confirmPassword),
        new Func3<String, String, String, Boolean>() {
          @Override public Boolean call(final String password, final String newPass,
              final String confirm) {
            // Length errors apply only to non-empty input, so an empty field shows no error.
            // Example: a new password of 5 characters shows the minimum-length message.
            newPassword.setError(!TextUtils.isEmpty(newPass)
                && newPass.length() < MINIMUM_PASSWORD_LENGTH
                ? getString(R.string.change_password_min) : null);
            confirmPassword.setError(!TextUtils.isEmpty(confirm)
                && confirm.length() < MINIMUM_PASSWORD_LENGTH
                ? getString(R.string.change_password_min) : null);
            // Once both new and confirm are filled, the match result replaces the length errors,
            // except that equal values below the minimum keep them.
            // Save becomes enabled only when the two are equal and long enough.
            if (!TextUtils.isEmpty(newPass) && !TextUtils.isEmpty(confirm)) {
              if (newPass.equals(confirm)) {
                if (newPass.length() < MINIMUM_PASSWORD_LENGTH) {
                  return false;
                }
                newPassword.setError(null);
                confirmPassword.setError(null);
                // Example: both fields set to 'abcdefgh' (8 characters) clear both errors and
                // enable save.
                return true;
              } else {
                // Example: 'abcdefgh' and 'abcdefgx' put the mismatch message on both fields,
                // replacing any length error.
                newPassword.setError(getString(R.string.change_password_mismatch));
                confirmPassword.setError(getString(R.string.change_password_mismatch));
                return false;
              }
            }
            // Reached when new or confirm is empty, so save stays disabled.
            return false;
          }
        });
    passwordSubscription = newPasswords.subscribe(new Action1<Boolean>() {
      @Override public void call(final Boolean aBoolean) {
        save.setEnabled(aBoolean);
      }
    });
  }

  @Override protected void onStop() {
    // Cancels the stream created in onStart; the two calls must stay paired, since onStart
    // replaces the field without unsubscribing an earlier stream.
    passwordSubscription.unsubscribe();
    super.onStop();
  }

  @Override public void finish() {
    super.finish();
    // Plays the slide-right pair, reversing the slide-left animation set in createTransition.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @OnClick(R.id.save)
  void save() {
    // Only the current and new values are sent; whenever save is enabled, the confirm value equals
    // the new one.
    getPresenter().save(currentPassword.getEditText().getText().toString(),
        newPassword.getEditText().getText().toString());
  }

  @Override public void setLoading(boolean isLoading) {
    loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  /**
   * The presenter calls this after a failed change, so the user retypes all three fields.
   */
  @Override public void clear() {
    currentPassword.getEditText().setText(null);
    newPassword.getEditText().setText(null);
    confirmPassword.getEditText().setText(null);
  }

  @Override public ChangePasswordPresenter createPresenter() {
    ChangePasswordPresenter presenter = new ChangePasswordPresenter();
    // The presenter's @Inject fields are filled here, before it is returned for use.
    getComponent().inject(presenter);
    return presenter;
  }
}
