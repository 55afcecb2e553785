/*
 * Runs the log-in screen, reached through JoinScreen's log-in button, against a StubServer. It
 * covers e-mail and password success and failure, then Facebook log-in, where the SDK's activity
 * is only checked to be started and its answer is fed straight into the screen's
 * facebookLoginCallback. Results are read from the app's UserSession, from whether the screen is
 * finishing and from the snackbar text.
 */
package com.brimerio.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.service.UserSession;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookException;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginResult;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/**
 * Job: log in with e-mail and password from the welcome screen; a wrong password shows the error;
 * Facebook login hands over to the SDK and logs in with the token the SDK hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    StubServer server;
    App app;

    @Before public void start() throws Exception {
        server = new StubServer().start();
        app = AppHost.start(server);
    }

    @After public void stop() {
        server.stop();
    }

    /**
     * A good login fills the session with the typed e-mail and closes the screen.
     */
    @Test public void logsInWithEmailAndPassword() throws Exception {
        LoginScreen login = typeAndSubmit("mia@example.com", "secret123");
        UserSession session = app.getComponent().userSession();
        assertTrue(session.isLoggedIn());
        assertEquals("mia@example.com", session.getEmail());
        assertTrue("login screen closes", login.isFinishing());
    }

    /**
     * A refused password keeps the session empty and the screen open, with the reason shown in the
     * snackbar.
     */
    @Test public void wrongPasswordShowsTheError() throws Exception {
        LoginScreen login = typeAndSubmit("mia@example.com", "wrong-one");
        assertFalse(app.getComponent().userSession().isLoggedIn());
        TextView shown = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("That didn't work. Check your email and password, and try again.", shown.getText().toString());
        assertFalse(login.isFinishing());
    }

    @Test public void facebookLoginHandsOverToTheSdkAndLogsInWithItsToken() throws Exception {
        // Mia's stored user record is given a facebookToken, so a login with that token string can
        // resolve to her; the test then expects her id and name in the session.
        JsonObject mia = server.store().users.values().stream()
                .filter(u -> "mia@example.com".equals(Store.str(u, "email"))).findFirst().get();
        mia.addProperty("facebookToken", "fb-token-of-mia");
        LoginScreen login = openLogin();
        login.findViewById(R.id.facebook).performClick();
        assertEquals(FacebookActivity.class.getName(), AppHost.nextStarted(login).getComponent().getClassName());

        // The token is built as the SDK would hand it back, with the app's own facebook_app_id,
        // and passed to onSuccess directly instead of going through FacebookActivity.
        AccessToken token = new AccessToken("fb-token-of-mia", app.getString(R.string.facebook_app_id), "fb-7",
                Set.of("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        login.facebookLoginCallback.onSuccess(new LoginResult(token, Set.of("email"), Set.of()));
        AppHost.settle();
        assertEquals(Store.str(mia, "id"), app.getComponent().userSession().getUserId());
        assertEquals(Store.str(mia, "name"), app.getComponent().userSession().getName());
        assertTrue("login screen closes", login.isFinishing());
    }

    /**
     * A token that no stored user holds is refused: the session stays empty and the
     * signup_facebook_failed_message text is shown.
     */
    @Test public void facebookTokenTheServerRefusesShowsTheFacebookError() throws Exception {
        LoginScreen login = openLogin();
        login.findViewById(R.id.facebook).performClick();
        AccessToken token = new AccessToken("fb-token-of-nobody", app.getString(R.string.facebook_app_id), "fb-8",
                Set.of("email"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        login.facebookLoginCallback.onSuccess(new LoginResult(token, Set.of("email"), Set.of()));
        AppHost.settle();
        assertFalse(app.getComponent().userSession().isLoggedIn());
        assertEquals(app.getString(R.string.signup_facebook_failed_message), snackbar(login));
        assertFalse(login.isFinishing());
    }

    /**
     * The Facebook button stays disabled while the SDK is out. onCancel re-enables it without a
     * message; onError re-enables it and shows the login failure message.
     */
    @Test public void facebookCancelledOrFailedInTheSdkLeavesTheFormUsable() throws Exception {
        LoginScreen login = openLogin();
        login.findViewById(R.id.facebook).performClick();
        assertFalse(login.findViewById(R.id.facebook).isEnabled());
        login.facebookLoginCallback.onCancel();
        AppHost.settle();
        assertTrue(login.findViewById(R.id.facebook).isEnabled());
        assertFalse(SeedUserLogin.shows(login.getWindow().getDecorView(), app.getString(R.string.login_facebook_failed_message)));

        login.findViewById(R.id.facebook).performClick();
        login.facebookLoginCallback.onError(new FacebookException("no network"));
        AppHost.settle();
        assertTrue(login.findViewById(R.id.facebook).isEnabled());
        assertEquals(app.getString(R.string.login_facebook_failed_message), snackbar(login));
        assertFalse(app.getComponent().userSession().isLoggedIn());
    }

    /**
     * Reads the text of the material snackbar; one must be on screen, or the lookup yields null.
     */
    private static String snackbar(LoginScreen login) {
        return ((TextView) login.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    /**
     * Opens JoinScreen, taps its log-in button and builds LoginScreen from the intent that click
     * started.
     */
    private LoginScreen openLogin() {
        JoinScreen join = Robolectric.buildActivity(JoinScreen.class,
                JoinScreen.createTransition(app, null).intent).setup().get();
        join.findViewById(R.id.login).performClick();
        Intent next = AppHost.nextStarted(join);
        return Robolectric.buildActivity(LoginScreen.class, next).setup().get();
    }

    /**
     * Fills both fields, submits and settles, so the server's answer has been applied before the
     * caller checks it.
     */
    private LoginScreen typeAndSubmit(String email, String password) throws Exception {
        LoginScreen login = openLogin();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.submit).performClick();
        AppHost.settle();
        return login;
    }
}
