/*
 * Looks up the signup screen's views under a root view with ButterKnife's Utils, stores each one
 * in a field of the target, and wires showPassword, submit, facebook and login to debounced click
 * handlers that call the target's matching methods. The constructor must run once the layout is
 * inflated, because each required lookup throws if its id is absent, naming the field in the
 * message. unbind reverses the work: it clears the target's view fields, detaches the four
 * listeners, and throws if called a second time.
 */
package com.brimerio.android.ui.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;

public class SignupScreen_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets it to null, and that null is the marker that the bindings were
   * already cleared.
   */
  private SignupScreen target;

  /**
   * Kept apart from the target's fields so unbind can still reach the clickable views and detach
   * their listeners after it has nulled those fields.
   */
  private View showPasswordView;

  private View submitView;

  private View facebookView;

  private View loginView;

  /**
   * Binds against the window's decor view, so the screen's content view has to be set before this
   * runs.
   */
  public SignupScreen_ViewBinding(SignupScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignupScreen_ViewBinding(final SignupScreen target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, since the listener is set
    // on the uncast View.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fullnameLayout = Utils.findRequiredViewAsType(source, R.id.fullname_layout, "field 'fullnameLayout'", TextInputLayout.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", AutoCompleteTextView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AutoCompleteTextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Looked up as a plain View and cast separately, because the same reference is kept for
    // listener removal while the field needs a TextView.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'showPassword'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", TextView.class);
    showPasswordView = view;
    // The debouncing listener ignores further clicks on any debounced view until a runnable posted
    // to the main thread re-enables them, so a rapid double tap toggles the password only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.loginGroup = Utils.findRequiredView(source, R.id.login_group, "field 'loginGroup'");
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = view;
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook, "field 'facebook' and method 'connectWithFacebook'");
    target.facebook = view;
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connectWithFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'signin'");
    target.login = view;
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signin();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.facebookError = Utils.findRequiredViewAsType(source, R.id.facebook_error, "field 'facebookError'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first, so a repeated unbind hits the guard and
    // throws IllegalStateException.
    SignupScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fullnameLayout = null;
    target.fullname = null;
    target.emailLayout = null;
    target.email = null;
    target.passwordLayout = null;
    target.password = null;
    target.showPassword = null;
    target.loginGroup = null;
    target.footer = null;
    target.submit = null;
    target.facebook = null;
    target.login = null;
    target.loading = null;
    target.facebookError = null;

    // The anonymous listeners capture the target, so leaving them on the views would keep the
    // screen reachable through its view tree.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
