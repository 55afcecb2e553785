/*
 * Collects the views of the reset_password layout: a toolbar, a title, a content LinearLayout, an
 * email edit text with its surrounding TextInputLayout, a progress indicator and a submit button.
 * inflate creates the view tree and forwards it to bind, which resolves each id in turn. Only when
 * all seven are found does bind call the private constructor. Otherwise it throws a
 * NullPointerException that names the first id that was absent.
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
import com.brimerio.android.ui.widget.FontEditText;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FontEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final Button submit;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FontEditText email, @NonNull TextInputLayout emailLayout,
      @NonNull ProgressBarCompat progress, @NonNull Button submit, @NonNull FontTextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.email = email;
    this.emailLayout = emailLayout;
    this.progress = progress;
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
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent contributes layout params only.
    View root = inflater.inflate(R.layout.reset_password, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      FontEditText email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      // The email field and its TextInputLayout are looked up separately from the root, so this
      // check does not depend on the edit text being nested inside the layout.
      TextInputLayout emailLayout = rootView.findViewById(R.id.email_layout);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view under this id that is not a ProgressBarCompat fails the implicit cast with
      // ClassCastException rather than breaking out.
      ProgressBarCompat progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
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

      // The root cast to LinearLayout is not guarded, so a different root type throws
      // ClassCastException.
      return new ResetPasswordBinding((LinearLayout) rootView, content, email, emailLayout,
          progress, submit, title, toolbar);
    }
    // id still holds the lookup that broke out. For example, with email_layout missing, content
    // and email succeed, and the message names email_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
