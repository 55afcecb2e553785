/*
 * Exposes the views of the reset_push_notification layout, whose root is a ConstraintLayout
 * holding an error message, a token with its label and a reset button with its label, all platform
 * TextView and Button widgets. inflate creates the tree and delegates to bind. bind looks up five
 * child ids, and it also stores the root itself a second time under the name reset. A missing
 * child stops construction, and its resource name goes into a NullPointerException.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class ResetPushNotificationBinding implements ViewBinding {
  /**
   * Same object as the reset field; both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Not found by id: bind assigns the root view here, so reset and getRoot refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout reset;

  @NonNull
  public final Button resetTokenButton;

  @NonNull
  public final TextView resetTokenLabel;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView tokenLabel;

  private ResetPushNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull ConstraintLayout reset,
      @NonNull Button resetTokenButton, @NonNull TextView resetTokenLabel, @NonNull TextView token,
      @NonNull TextView tokenLabel) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.reset = reset;
    this.resetTokenButton = resetTokenButton;
    this.resetTokenLabel = resetTokenLabel;
    this.token = token;
    this.tokenLabel = tokenLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params; attaching
    // follows if requested.
    View root = inflater.inflate(R.layout.reset_push_notification, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPushNotificationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named.
    int id;
    missingId: {
      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(R.id.errorMessage);
      if (errorMessage == null) {
        break missingId;
      }

      // No id is recorded for this step, because nothing is looked up. A non-ConstraintLayout root
      // throws ClassCastException here, not the missing-view exception.
      ConstraintLayout reset = (ConstraintLayout) rootView;

      id = R.id.resetTokenButton;
      Button resetTokenButton = rootView.findViewById(R.id.resetTokenButton);
      if (resetTokenButton == null) {
        break missingId;
      }

      id = R.id.resetTokenLabel;
      TextView resetTokenLabel = rootView.findViewById(R.id.resetTokenLabel);
      if (resetTokenLabel == null) {
        break missingId;
      }

      id = R.id.token;
      TextView token = rootView.findViewById(R.id.token);
      if (token == null) {
        break missingId;
      }

      id = R.id.tokenLabel;
      TextView tokenLabel = rootView.findViewById(R.id.tokenLabel);
      if (tokenLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so the same object is
      // passed twice.
      return new ResetPushNotificationBinding((ConstraintLayout) rootView, errorMessage, reset,
          resetTokenButton, resetTokenLabel, token, tokenLabel);
    }
    // Only child lookups can break to here. For example, if token is absent, errorMessage,
    // resetTokenButton and resetTokenLabel are found, and the message names token.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
