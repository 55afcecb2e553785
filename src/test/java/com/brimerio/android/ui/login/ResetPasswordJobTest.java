/*
 * Checks the forgot-password path: LoginScreen's link starts ResetPasswordScreen, which sends the
 * typed e-mail to the StubServer and reports the outcome in a snackbar. Each test compares that
 * text with the string resource it expects.
 */
package com.brimerio.android.ui.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: reset a password from the login screen's "forgot password"; an unknown e-mail fails. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {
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
     * A known address gets the success message with that address filled in.
     */
    @Test public void sendsTheResetMail() throws Exception {
        assertEquals(app.getString(R.string.reset_password_success_message, "zoe@example.com"),
                submit("zoe@example.com"));
    }

    @Test public void unknownEmailShowsTheFailure() throws Exception {
        assertEquals(app.getString(R.string.reset_password_failed_message), submit("nobody@example.com"));
    }

    /**
     * LoginScreen is opened directly with a welcome origin, and the reset screen is built from the
     * intent its forgot-password click started. settle() lets the request finish before the
     * snackbar is read.
     */
    private String submit(String email) throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class,
                LoginScreen.createTransition(app, null, null, "welcome").intent).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        ResetPasswordScreen reset = Robolectric.buildActivity(ResetPasswordScreen.class,
                AppHost.nextStarted(login)).setup().get();
        ((EditText) reset.findViewById(R.id.email)).setText(email);
        reset.findViewById(R.id.submit).performClick();
        AppHost.settle();
        return ((TextView) reset.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }
}
