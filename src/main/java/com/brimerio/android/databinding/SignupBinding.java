/*
 * Holds typed references to the views of the signup layout, so callers avoid repeated lookups. An
 * instance comes from either inflate overload or from bind on an already inflated tree, and both
 * inflate paths end in bind. bind finds sixteen required views by id below the root and hands
 * them, with the root, to the private constructor. Every field is final and set once, so the
 * binding does not change after construction. If any required view is absent, bind throws a
 * NullPointerException naming the first missing id, and no partly filled binding is ever returned.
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

public final class SignupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts it to LinearLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontAutoCompleteTextView email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final Button facebook;

  @NonNull
  public final FontTextView facebookError;

  @NonNull
  public final FontTextView footer;

  @NonNull
  public final FontAutoCompleteTextView fullname;

  @NonNull
  public final TextInputLayout fullnameLayout;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontTextView login;

  @NonNull
  public final LinearLayout loginGroup;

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
   * Only bind calls this, and only after every lookup returned non-null, so each public field
   * holds a non-null view for the life of the binding.
   */
  private SignupBinding(@NonNull LinearLayout rootView, @NonNull FontAutoCompleteTextView email,
      @NonNull TextInputLayout emailLayout, @NonNull Button facebook,
      @NonNull FontTextView facebookError, @NonNull FontTextView footer,
      @NonNull FontAutoCompleteTextView fullname, @NonNull TextInputLayout fullnameLayout,
      @NonNull ProgressBarCompat loading, @NonNull FontTextView login,
      @NonNull LinearLayout loginGroup, @NonNull FontEditText password,
      @NonNull TextInputLayout passwordLayout, @NonNull FontTextView showPassword,
      @NonNull Button submit, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.email = email;
    this.emailLayout = emailLayout;
    this.facebook = facebook;
    this.facebookError = facebookError;
    this.footer = footer;
    this.fullname = fullname;
    this.fullnameLayout = fullnameLayout;
    this.loading = loading;
    this.login = login;
    this.loginGroup = loginGroup;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.showPassword = showPassword;
    this.submit = submit;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that was given to bind; the narrowed LinearLayout return type spares
   * callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives false for attaching, so it returns the layout's own top view
   * rather than parent, while parent can still supply layout parameters during inflation;
   * attaching is a separate step below.
   */
  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its id.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first in this
    // sequence is reported. Example: a tree with email and email_layout but no facebook view
    // passes two checks, and the break happens with id equal to R.id.facebook.
    missingId: {
      id = R.id.email;
      FontAutoCompleteTextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(R.id.email_layout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      Button facebook = rootView.findViewById(R.id.facebook);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.facebook_error;
      FontTextView facebookError = rootView.findViewById(R.id.facebook_error);
      if (facebookError == null) {
        break missingId;
      }

      id = R.id.footer;
      FontTextView footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fullname;
      FontAutoCompleteTextView fullname = rootView.findViewById(R.id.fullname);
      if (fullname == null) {
        break missingId;
      }

      id = R.id.fullname_layout;
      TextInputLayout fullnameLayout = rootView.findViewById(R.id.fullname_layout);
      if (fullnameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login;
      FontTextView login = rootView.findViewById(R.id.login);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_group;
      LinearLayout loginGroup = rootView.findViewById(R.id.login_group);
      if (loginGroup == null) {
        break missingId;
      }

      id = R.id.password;
      FontEditText password = rootView.findViewById(R.id.password);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = rootView.findViewById(R.id.password_layout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.show_password;
      FontTextView showPassword = rootView.findViewById(R.id.show_password);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(R.id.submit);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast comes last, so a missing
      // child is reported ahead of a wrong root type.
      return new SignupBinding((LinearLayout) rootView, email, emailLayout, facebook, facebookError,
          footer, fullname, fullnameLayout, loading, login, loginGroup, password, passwordLayout,
          showPassword, submit, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message, so the failure names the view instead of letting a
    // null field escape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
