/*
 * Runs the signup screen's logic. Email and password signup and Facebook login both feed one
 * signUp pipeline. That pipeline merges the cart, refreshes the inbox, records tracking, and then
 * moves to the next transition or goes back. Failures of type NotAcceptableHttpException are
 * mapped by their response code to snackbars, an inline Facebook error, a website dialog or a
 * guest verification dialog. The last email attempt is kept so a verification email can be resent.
 * Both running subscriptions live in fields, and each is cancelled before it is replaced and when
 * the view detaches.
 */
package com.brimerio.android.ui.login;

import android.Manifest;
import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Permissions;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.framework.GenericDialog;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.util.AccountUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class SignupPresenter extends Presenter<SignupView> {

    /**
     * When previous is null, close goes back instead of starting a screen. When next is null, a
     * successful signup also goes back.
     */
    Transition previous;
    Transition next;

    /**
     * task and source are only forwarded to tracking and to the login screen. facebookUserId is
     * set only on the Facebook path, so an email signup tracks it as null.
     */
    String task;
    String source;
    String facebookUserId;

    /**
     * Each field holds at most one live request of its kind, because the old one is unsubscribed
     * before the field is reassigned.
     */
    Subscription signupSubscription;
    Subscription guestVerificationSubscription;
    /**
     * Credentials from the most recent email signup. They are reused when the server asks for
     * guest verification and when a verification email is resent.
     */
    SignupAttempt attempt;

    public SignupPresenter(Transition previous, Transition next, String source, String task) {
        this.previous = previous;
        this.next = next;
        this.source = source;
        this.task = task;
    }

    @Inject Context context;
    @Inject Permissions permissions;
    @Inject UserSession userSession;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject Cart cart;
    @Inject Inbox inbox;
    @Inject Tracking tracking;

    Observable<List<AccountUtils.Account>> autoCompleteEmails;

    /**
     * Built once and then returned on every call. cache() makes all subscribers share a single
     * permission request and a single accounts lookup. The view shows the rationale, the accounts
     * are read on the disk scheduler and results arrive on the UI scheduler.
     */
    public Observable<List<AccountUtils.Account>> autoCompleteEmail() {
        if (autoCompleteEmails == null) {
            autoCompleteEmails = permissions.requestPermissionsRationale(getView()
                    .showPermissionsRationale(R.string.signup_message_rationale),
                    Manifest.permission.READ_CONTACTS)
                    .compose(Permissions.granted())
                    .observeOn(scheduler.disk())
                    .flatMap(status -> AccountUtils.accounts(context))
                    .observeOn(scheduler.ui())
                    .cache();
        }
        return autoCompleteEmails;
    }

    @Override protected void onViewAttached(SignupView view) {
        // Fires on every attach, so the form-viewed event can be recorded more than once per
        // presenter.
        tracking.registrationFormViewed(task);
    }

    /**
     * Stops any pending signup or resend, so none of their callbacks reach a view that is gone.
     */
    @Override protected void onViewDetached() {
        if (signupSubscription != null) {
            signupSubscription.unsubscribe();
        }
        if (guestVerificationSubscription != null) {
            guestVerificationSubscription.unsubscribe();
        }
    }

    /**
     * Shared end of both signup paths. Loading is shown first, and any earlier signup is cancelled
     * so two submissions cannot both complete. switchMap means a newer emitted session replaces a
     * cart merge that is still pending.
     */
    void signUp(Observable<UserSession> session) {
        getView().setLoading(true);
        if (signupSubscription != null)
            signupSubscription.unsubscribe();
        signupSubscription = session
                .switchMap(__ -> cart.merge())
                .observeOn(scheduler.ui())
                .subscribe(c -> {
                    inbox.requestUpdate();
                    tracking.createdAccount();
                    // Email and name are read from userSession after the session stream has
                    // emitted, not taken from the form.
                    tracking.signedUp(userSession.getEmail(), userSession.getName(),
                            source, facebookUserId, task);
                    getView().setLoading(false);
                    // Clears an inline Facebook link error left over from an earlier failed
                    // attempt.
                    getView().showFacebookLinkError(false);
                    if (next == null) {
                        getView().back();
                    } else {
                        getView().startActivity(next);
                    }
                }, e -> {
                    getView().setLoading(false);
                    // Only this exception type carries a response code worth mapping. Any other
                    // error gets the generic failure snackbar.
                    if (e instanceof Brimerio.NotAcceptableHttpException) {
                        resolveSignupError((Brimerio.NotAcceptableHttpException) e);
                    } else {
                        getView().showSnackbar(R.string.signup_failed_message, 0);
                    }
                });
    }

    /**
     * Chooses feedback by the server's response code. The four grouped FB codes share one
     * snackbar. FB_3 shows the inline link error. ME_10 opens a dialog whose message is the
     * server's error text. ME_11 opens guest verification for the stored attempt's email. Any
     * other code gets the generic message.
     */
    void resolveSignupError(Brimerio.NotAcceptableHttpException e) {
        Response response = e.getResponse();
        switch (response.code) {
            case "FB_0":
            case "FB_1":
            case "FB_2":
            case "FB_4":
                getView().showSnackbar(R.string.signup_facebook_failed_message, 0);
            break;
            case "FB_3":
                getView().showFacebookLinkError(true);
                break;
            case "ME_10":
                GenericDialog.Model dialog = new GenericDialog.Model();
                dialog.title = R.string.user_session_unsupported_region_error_title;
                dialog.message = response.error;
                dialog.affirmative = R.string.user_session_visit_website;
                dialog.negative = R.string.user_session_cancel;
                getView().showDialogMessage(dialog);
                break;
            case "ME_11":
                getView().showGuestVerification(attempt.email);
                break;
            default:
                getView().showSnackbar(R.string.signup_failed_message, 0);
        }
    }

    /**
     * Needs a prior email signup. Without one it logs and returns without doing anything. A resend
     * that is already running is cancelled before the new one starts.
     */
    public void resendEmailVerification() {
        if (attempt == null) {
            Timber.e("No signup attempt set");
            return;
        }

        if (guestVerificationSubscription != null) {
            guestVerificationSubscription.unsubscribe();
        }

        guestVerificationSubscription = userSession
                .guestVerification(attempt.email, attempt.name, attempt.password)
                .observeOn(scheduler.ui())
                .subscribe(__ -> {
                    getView().showSnackbar(R.string.user_session_guest_verification_sent);
                }, e -> {
                    Timber.e(e, "Failed to resend email verification");
                    getView().showSnackbar(R.string.user_session_guest_verification_fail, 0);
                });
    }

    public void signup(String name, String email, String password) {
        // Stored before the request starts, so resolveSignupError and resendEmailVerification can
        // find it if verification is requested.
        attempt = new SignupAttempt(email, name, password);
        signUp(userSession.signUp(name, email, password));
    }

    /**
     * Keeps the Facebook user id for the signedUp event, then logs in with the token through the
     * shared pipeline. attempt is left unchanged.
     */
    public void onFacebookConnected(String token, String userId) {
        facebookUserId = userId;
        signUp(userSession.login(token));
    }

    public void connectWithFacebook() {
        // Loading stays on until the Facebook callback arrives. onFacebookConnected ends it
        // through signUp, and onFacebookCancel or onFacebookError end it directly.
        getView().setLoading(true);
        getView().facebookLoginWithPermissions("email");
    }

    public void signin() {
        // Passes on the same previous, next, source and task, so the login screen carries on the
        // same flow.
        getView().startActivity(LoginScreen.createTransition(context,
                previous, next, source, task));
    }

    public void termsOfService() {
        getView().startActivity(UrlScreen.createTransition(context,
                context.getString(R.string.terms_of_service_url),
                context.getString(R.string.terms_of_service)));
    }

    public void privacyPolicy() {
        getView().startActivity(UrlScreen.createTransition(context,
                context.getString(R.string.privacy_policy_url),
                context.getString(R.string.privacy_policy)));
    }

    public void close() {
        if (previous == null) {
            getView().back();
        } else {
            getView().startActivity(previous);
        }
    }

    public void onFacebookCancel() {
        getView().setLoading(false);
    }

    public void onFacebookError() {
        getView().setLoading(false);
        getView().showSnackbar(R.string.signup_facebook_failed_message, -2);
    }

    /**
     * Plain holder for the credentials of one email signup attempt.
     */
    public static class SignupAttempt {
        public String email;
        public String name;
        public String password;

        public SignupAttempt(String email, String name, String password) {
            this.email = email;
            this.name = name;
            this.password = password;
        }
    }
}
