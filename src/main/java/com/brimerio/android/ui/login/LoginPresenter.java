/*
 * Drives the login screen: email-and-password or Facebook login, contact-based email suggestions,
 * and where to go afterwards. Each login attempt turns a user session observable into a cart
 * merge, then refreshes the inbox, records tracking with the stored Facebook id, clears the
 * loading state and opens next or goes back. Failures either show a snackbar or, for
 * not-acceptable responses, are handled by their response code. Only one login subscription is
 * live at a time, and it is cancelled when the view detaches.
 */
package com.brimerio.android.ui.login;

import android.Manifest;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.GenericDialog;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.util.AccountUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class LoginPresenter extends Presenter<LoginView> {
  Transition previous;
  Transition next;
  String source;
  String task;
  Observable<List<AccountUtils.Account>> autoCompleteEmails;
  Subscription subscription;
  String facebookId;

  @Inject UserSession userSession;
  @Inject Brimerio brimerio;
  @Inject Cart cart;
  @Inject Inbox inbox;
  @Inject Scheduler scheduler;
  @Inject Context context;
  @Inject Tracking tracking;
  @Inject TAppboy appboy;
  @Inject Permissions permissions;

  public LoginPresenter(Transition previous, Transition next, String source, String task) {
    this.previous = previous;
    this.next = next;
    this.source = source;
    this.task = task;
  }

  public Observable<List<AccountUtils.Account>> autoCompleteEmail() {
    // Built once and cached, so later callers replay the same accounts without asking for the
    // contacts permission again.
    if (autoCompleteEmails == null) {
      autoCompleteEmails = permissions.requestPermissionsRationale(
          getView().showPermissionsRationale(R.string.login_message_rationale),
          Manifest.permission.READ_CONTACTS)
          .compose(Permissions.granted())
          .observeOn(scheduler.disk())
          .flatMap(s -> AccountUtils.accounts(context))
          .observeOn(scheduler.ui())
          .cache();
    }
    return autoCompleteEmails;
  }

  @Override protected void onViewAttached(LoginView view) {
    // Runs on every attach, so each re-attach is tracked as another view of the form.
    tracking.loginFormViewed(task);
  }

  @Override protected void onViewDetached() {
    if (subscription != null) subscription.unsubscribe();
  }

  public void close() {
    // With no previous transition the view simply goes back, otherwise it opens previous.
    if (previous == null) {
      getView().back();
    } else {
      getView().startActivity(previous);
    }
  }

  public void forgotPassword() {
    getView().startActivity(ResetPasswordScreen.createTransition(context));
  }

  public void connectWithFacebook() {
    getView().setLoading(true);
    // Loading stays on until onFacebookConnected, onFacebookError or onFacebookCancel ends it.
    getView().facebookLoginWithPermissions("email");
  }

  void login(Observable<UserSession> session) {
    getView().setLoading(true);
    // Cancelling the earlier attempt keeps its stale result from reaching the view after a new
    // attempt starts.
    if (subscription != null) subscription.unsubscribe();
    subscription = session
        .switchMap(s -> cart.merge())
        .observeOn(scheduler.ui())
        .subscribe(merged -> {
          inbox.requestUpdate();
          tracking.loggedIn(userSession.getUserId(), userSession.getFirstName(),
              userSession.getLastName(), userSession.getEmail(), source, facebookId, task);
          getView().setLoading(false);
          // A successful login clears any Facebook link error left by a previous attempt.
          getView().showFacebookLinkError(false);
          if (next == null) {
            getView().back();
          } else {
            getView().startActivity(next);
          }
        }, e -> {
          getView().setLoading(false);
          // Only NotAcceptableHttpException carries a response code to inspect, so every other
          // error gets the generic failure message.
          if (!(e instanceof Brimerio.NotAcceptableHttpException)) {
            getView().showSnackbar(R.string.signup_failed_message, Snackbar.LENGTH_LONG);
          } else {
            resolveLoginError((Brimerio.NotAcceptableHttpException) e);
          }
        });
  }

  void resolveLoginError(Brimerio.NotAcceptableHttpException e) {
    Response response = e.getResponse();
    // For example, code "FB_3" shows the Facebook link error instead of a snackbar, while "ME_10"
    // opens a dialog that uses the server's error text as its message.
    switch (response.code) {
      case "ME_10":
        GenericDialog.Model dialogModel = new GenericDialog.Model();
        dialogModel.title = R.string.user_session_unsupported_region_error_title;
        dialogModel.message = response.error;
        dialogModel.affirmative = R.string.user_session_visit_website;
        dialogModel.negative = R.string.user_session_cancel;
        getView().showDialogMessage(dialogModel);
        break;
      case "FB_0":
      case "FB_1":
      case "FB_2":
      case "FB_4":
        getView().showSnackbar(R.string.signup_facebook_failed_message, Snackbar.LENGTH_LONG);
        break;
      case "FB_3":
        getView().showFacebookLinkError(true);
        break;
      default:
        getView().showSnackbar(R.string.signup_failed_message, Snackbar.LENGTH_LONG);
    }
  }

  public void login(String email, String password) {
    // Cleared so tracking for an email login does not report a Facebook id left over from an
    // earlier attempt.
    facebookId = null;
    login(userSession.login(email, password));
  }

  void onFacebookConnected(String token, String id) {
    // Set before logging in so the success path can report it to tracking.
    facebookId = id;
    login(userSession.login(token));
  }

  void onFacebookError() {
    getView().setLoading(false);
    // Unlike the other failure messages, this snackbar stays until it is dismissed.
    getView().showSnackbar(R.string.login_facebook_failed_message, Snackbar.LENGTH_INDEFINITE);
  }

  void onFacebookCancel() {
    getView().setLoading(false);
  }
}
