/*
 * Binds the login layout under a LinearLayout root. Its children are an email
 * FontAutoCompleteTextView, a password FontEditText, two TextInputLayouts, show-password and
 * forgot-password texts, a submit button, a facebook button, a facebook_error text, a loading
 * ProgressBarCompat, a title and a Toolbar. The inflate overloads create the tree and call bind,
 * which finds each of the twelve child views by ID. It builds the binding only when every one
 * exists and otherwise throws naming the first missing ID. The binding holds view references only
 * and keeps no other state.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontAutoCompleteTextView;
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a FontAutoCompleteTextView for R.id.email, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final FontAutoCompleteTextView email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button facebook;

  @NonNull
  public final FontTextView facebookError;

  @NonNull
  public final FontTextView forgotPassword;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontEditText password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FontTextView showPassword;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has checked all twelve views for null first.
   */
  private LoginBinding(@NonNull LinearLayout rootView, @NonNull FontAutoCompleteTextView email,
      @NonNull TextInputLayout emailLayout, @NonNull Button facebook,
      @NonNull FontTextView facebookError, @NonNull FontTextView forgotPassword,
      @NonNull ProgressBarCompat loading, @NonNull FontEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull FontTextView showPassword,
      @NonNull Button submit, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.facebook = facebook;
    this.facebookError = facebookError;
    this.forgotPassword = forgotPassword;
    this.loading = loading;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.showPassword = showPassword;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the login root itself. With true
    // it would return parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id holding its ID, so the lookups after it never
    // run. If email_layout is absent, the lookups from facebook onward are skipped and the message
    // names email_layout.
    missingId: {
      id = R.id.email;
      FontAutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      // The type is the Button from com.brimerio.android.ui.widget, not android.widget.Button. A
      // view with this ID of any other class throws ClassCastException on assignment.
      Button facebook = rootView.findViewById(id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_error;
      FontTextView facebookError = rootView.findViewById(id);
      if (facebookError == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      FontTextView forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.show_password;
      FontTextView showPassword = rootView.findViewById(id);
      if (showPassword == null) {
        break missingId;
      }

      // submit must be the same app Button class as facebook, or the assignment throws
      // ClassCastException.
      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all twelve lookups succeed.
      return new LoginBinding((LinearLayout) rootView, email, emailLayout, facebook, facebookError,
          forgotPassword, loading, password, passwordLayout, showPassword, submit, title, toolbar);
    }
    // getResourceName yields the full resource name for id, which concat appends to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
