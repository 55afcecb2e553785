package com.brimerio.android.ui.framework;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;

import rx.Observable;

/**
 * Interface defining public interactions between a view and a presenter.
 * Used instead of directly interacting with the screen class to decouple the two.
 */
public interface ScreenView {

  void startActivity(Intent i);

  /**
   * If Transition#options are {@code null}, then this is the same as calling {@link #startActivity(Intent)}.
   */
  void startActivity(Transition transition);

  /**
   * If Transition#options are {@code null}, then this is the same as calling
   * {@link android.app.Activity#startActivityForResult(Intent, int)}.
   */
  void startActivityForResult(Transition transition, int requestCode);

  /**
   * Emits a single value and completes. Every subscription shows a new rationale.
   */
  Observable<Boolean> showPermissionsRationale(int stringId);

  void showPermissionRationale(Runnable action, int stringId);

  void showPermissionSettings(int stringResId);

  void showSnackbar(int resId);

  void showSnackbar(int resId, int duration);

  /**
   * The snackbar is shown with a long duration.
   */
  void showSnackbar(int resId, int actionRes, Runnable action);

  void showSnackbarWithArguments(int resId, Object... resArgs);

  /**
   * The snackbar is returned so the caller can dismiss it or change it later.
   */
  Snackbar showSnackbar(int resId, int duration, int actionRes, Runnable action);

  void showSnackbar(String text);

  void showToast(int resId);

  void showDialogMessage(GenericDialog.Model model);

  void showDialog(DialogFragment dialog);

  void update(UserSession userSession);

  void update(Cart cart);

  void update(Inbox inbox);

  void update(Sales sales);

  /**
   * Logs the user out and resets the task to the home screen with the profile hub on top.
   */
  void showAccountCompromisedError();

  void back();
}
