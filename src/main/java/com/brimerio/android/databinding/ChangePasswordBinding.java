/*
 * Binds the change_password layout: three password FontEditTexts, each with a TextInputLayout
 * found by its own id, plus a progress bar, a save button, a title and a toolbar. inflate builds
 * the tree and passes its root to bind. bind looks up the ten views in a fixed order and returns a
 * binding only if every one exists; otherwise it throws naming the first missing id. Because each
 * field is set once in the private constructor and checked in bind, callers can use the fields
 * without null checks.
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

/**
 * Generated binding for the layout R.layout#change_password.
 */
@SuppressWarnings("all")
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit text and its input layout are separate fields found by separate ids, so both must be
   * present for bind to succeed.
   */
  @NonNull
  public final FontEditText confirmPassword;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final FontEditText currentPassword;

  @NonNull
  public final TextInputLayout currentPasswordInputLayout;

  @NonNull
  public final ProgressBarCompat loading;

  @NonNull
  public final FontEditText newPassword;

  @NonNull
  public final TextInputLayout newPasswordInputLayout;

  /**
   * This Button is the app's own com.brimerio.android.ui.widget.Button from the imports, not
   * android.widget.Button, and the lookup casts to that class.
   */
  @NonNull
  public final Button save;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText confirmPassword,
      @NonNull TextInputLayout confirmPasswordInputLayout, @NonNull FontEditText currentPassword,
      @NonNull TextInputLayout currentPasswordInputLayout, @NonNull ProgressBarCompat loading,
      @NonNull FontEditText newPassword, @NonNull TextInputLayout newPasswordInputLayout,
      @NonNull Button save, @NonNull FontTextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.currentPassword = currentPassword;
    this.currentPasswordInputLayout = currentPasswordInputLayout;
    this.loading = loading;
    this.newPassword = newPassword;
    this.newPasswordInputLayout = newPasswordInputLayout;
    this.save = save;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the root is what bind receives; with attachment on, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the field order, so the first absent view is the one reported. For example,
    // with save and toolbar both missing, the exception names save.
    missingId: {
      id = R.id.confirm_password;
      // A view with this id of another class throws ClassCastException here instead of breaking
      // out of the block.
      FontEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_input_layout;
      TextInputLayout confirmPasswordInputLayout = rootView.findViewById(id);
      if (confirmPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.current_password;
      FontEditText currentPassword = rootView.findViewById(id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.current_password_input_layout;
      TextInputLayout currentPasswordInputLayout = rootView.findViewById(id);
      if (currentPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBarCompat loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.new_password;
      FontEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_input_layout;
      TextInputLayout newPasswordInputLayout = rootView.findViewById(id);
      if (newPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.save;
      // A view with id save that is not the app's Button class fails the cast here.
      Button save = rootView.findViewById(id);
      if (save == null) {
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

      // Reached only after all ten lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ChangePasswordBinding((LinearLayout) rootView, confirmPassword,
          confirmPasswordInputLayout, currentPassword, currentPasswordInputLayout, loading,
          newPassword, newPasswordInputLayout, save, title, toolbar);
    }
    // id still holds the lookup that broke out, which is converted to its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
