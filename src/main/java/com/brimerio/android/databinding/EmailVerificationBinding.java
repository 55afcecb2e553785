/*
 * Wraps the email_verification layout, a RelativeLayout root with five FontTextView children, so
 * callers get typed references without doing their own lookups. Both inflate methods build the
 * view tree and pass it to bind. bind finds each child by id and builds the binding only after all
 * five are found. If one is absent, it throws with that child's resource name, so a returned
 * binding never holds a null reference.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

public final class EmailVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final FontTextView email;

  @NonNull
  public final FontTextView header;

  @NonNull
  public final FontTextView resend;

  @NonNull
  public final FontTextView title;

  private EmailVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView description, @NonNull FontTextView email, @NonNull FontTextView header,
      @NonNull FontTextView resend, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.email = email;
    this.header = header;
    this.resend = resend;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params for the root.
    // Attaching is done below as one explicit addView.
    View root = inflater.inflate(R.layout.email_verification, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, and the lookups run in this fixed order. If both
      // email and title are missing, the message names email, the first one that failed.
      id = R.id.description;
      FontTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      FontTextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.header;
      FontTextView header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.resend;
      FontTextView resend = rootView.findViewById(R.id.resend);
      if (resend == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all five children were found.
      return new EmailVerificationBinding((RelativeLayout) rootView, description, email, header,
          resend, title);
    }
    // getResourceName gives the package:type/entry form, so a failed title lookup yields a message
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
