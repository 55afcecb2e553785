/*
 * Connects LoginScreen's @BindView fields to views found by id under a root view and wires three
 * debounced click handlers: show_password, submit and forgot_password. The one-argument
 * constructor uses the window's decor view as that root. The three clickable views are also kept
 * in their own fields so that unbind can detach their listeners after it has nulled the screen's
 * fields.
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

public class LoginScreen_ViewBinding implements Unbinder {
  private LoginScreen target;

  private View view2131297283;

  private View view2131297337;

  private View view2131296828;

  public LoginScreen_ViewBinding(LoginScreen target) {
    // Binds against the whole window, so every id must exist in the activity's current content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginScreen_ViewBinding(final LoginScreen target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AutoCompleteTextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // One lookup serves both the field and the click handler. The view is also stored in its own
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'showPassword'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", TextView.class);
    view2131297283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = view;
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // facebookButton and loading get no click handler here. The Facebook click is set in
    // LoginScreen.onCreate.
    target.facebookButton = Utils.findRequiredView(source, R.id.facebook, "field 'facebookButton'");
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'forgotPassword'");
    target.forgotPassword = view;
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    target.facebookError = Utils.findRequiredViewAsType(source, R.id.facebook_error, "field 'facebookError'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginScreen target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of running
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.emailLayout = null;
    target.email = null;
    target.passwordLayout = null;
    target.password = null;
    target.showPassword = null;
    target.submit = null;
    target.facebookButton = null;
    target.forgotPassword = null;
    target.loading = null;
    target.facebookError = null;

    // Removes the listeners, since each anonymous listener holds a reference to the screen.
    view2131297283.setOnClickListener(null);
    view2131297283 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
  }
}
