package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;
import com.brimerio.android.ui.widget.FontTextView;

/**
 * A view binding for {@link com.brimerio.android.R.layout#account_compromised_dialog}.
 */
public final class AccountCompromisedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView email;

  @NonNull
  public final FontTextView resetPassword;

  private AccountCompromisedDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView email, @NonNull FontTextView resetPassword) {
    this.rootView = rootView;
    this.email = email;
    this.resetPassword = resetPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This View is root of the loaded
   * hierarchy.
   *
   * @param inflater The layout inflater used to parse the XML resource.
   */
  @NonNull
  public static AccountCompromisedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource.
   *
   * @param inflater The layout inflater used to parse the XML resource
   *
   * @param parent Optional view to be the parent of the generated hierarchy.
   *
   * @param attachToParent Whether the new hierarchy should be attached to the parent. This method will cause new views to be attached to the specified
   *     {@code parent}, if attachToParent is true. If it is false, {@code parent} is only used to create the correct subclass of LayoutParams for the root view in the XML.
   *
   */
  @NonNull
  public static AccountCompromisedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately. This way the layout root, not
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.account_compromised_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the {@link androidx.viewbinding.ViewBinding} to a pre-inflated view hierarchy.
   *
   * <p class="note">The given root {@code view} is used as the View in the resulting
   * {@link androidx.viewbinding.ViewBinding}, and no further inflation is necessary.
   *
   * @param rootView The root {@link View} of the pre-inflated view
   *     hierarchy.
   */
  @NonNull
  public static AccountCompromisedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so leaving the block reports the first missing view,
    // checked in this order.
    missingId: {
      id = R.id.email;
      FontTextView email = rootView.findViewById(R.id.email);
      if (email == null) {
        break missingId;
      }

      id = R.id.reset_password;
      FontTextView resetPassword = rootView.findViewById(R.id.reset_password);
      if (resetPassword == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new AccountCompromisedDialogBinding((LinearLayout) rootView, email, resetPassword);
    }
    // The message names the resource, such as the full name of R.id.email, not the raw id number.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
