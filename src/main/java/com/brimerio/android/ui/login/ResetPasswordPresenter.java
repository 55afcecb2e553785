/*
 * Sends a password reset request for an email and reports the outcome to the attached
 * ResetPasswordView. brimerio, scheduler and userSession must be injected before resetPassword is
 * called.
 */
package com.brimerio.android.ui.login;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.ResetPasswordRequest;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;

import javax.inject.Inject;

import timber.log.Timber;

public class ResetPasswordPresenter extends Presenter<ResetPasswordView> {
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject UserSession userSession;

  public void resetPassword(String email) {
    // Calls getView() without an attachment check, so this must run while the view is attached.
    getView().setLoading(true);

    // The request runs on the network scheduler and its result is delivered on the UI scheduler.
    // Both outcomes check isViewAttached, because the view may detach while the request is in
    // flight. Failures are logged whether or not a view remains.
    brimerio.resetPassword((ResetPasswordRequest) new ResetPasswordRequest(email).session(userSession))
        .subscribeOn(scheduler.network())
        .compose(Response.success())
        .observeOn(scheduler.ui())
        .subscribe(response -> {
          if (isViewAttached()) {
            getView().setLoading(false);
            getView().showSnackbarWithArguments(R.string.reset_password_success_message, email);
          }
        }, e -> {
          Timber.e(e, "Failed to reset password");

          if (isViewAttached()) {
            getView().setLoading(false);
            getView().showSnackbar(R.string.reset_password_failed_message);
          }
        });
  }
}
