/*
 * Drives SignupScreen, reached from JoinScreen's join button, against a StubServer. A new account
 * gets logged in and stored, a guest's address goes through EmailVerificationDialog, and the
 * footer links open UrlScreen. typeAndSubmit fills every field and settles before returning, so
 * checks see the server's answer.
 */
package com.brimerio.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.EmailVerificationDialog;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: sign up from the welcome screen; a guest's e-mail gets verified; terms and privacy open UrlScreen. */
@RunWith(RobolectricTestRunner.class)
public class SignupJobTest {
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
     * Success shows in three places: the session is logged in with the new e-mail, the server
     * store holds a user with it, and the screen closes.
     */
    @Test public void signsUpANewAccount() throws Exception {
        SignupScreen signup = typeAndSubmit("Nia New", "nia@example.com");
        assertTrue(app.getComponent().userSession().isLoggedIn());
        assertEquals("nia@example.com", app.getComponent().userSession().getEmail());
        assertTrue(server.store().users.values().stream()
                .anyMatch(u -> "nia@example.com".equals(Store.str(u, "email"))));
        assertTrue(signup.isFinishing());
    }

    @Test public void guestEmailIsVerifiedThroughTheDialog() throws Exception {
        SignupScreen signup = typeAndSubmit("Gail Guest", "guest@example.com");
        EmailVerificationDialog dialog = (EmailVerificationDialog) signup.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof EmailVerificationDialog).findFirst().get();
        assertEquals("guest@example.com", ((TextView) dialog.getView().findViewById(R.id.email)).getText().toString());
        dialog.getView().findViewById(R.id.resend).performClick();
        AppHost.settle();
        assertFalse(Store.bool(server.store().users.get("4"), "guest"));
    }

    /**
     * Every clickable span in the footer must start UrlScreen with either the terms URL or the
     * privacy URL. The count of two is checked after the loop, so a footer with no links cannot
     * pass by skipping it.
     */
    @Test public void termsAndPrivacyOpenUrlScreen() throws Exception {
        SignupScreen signup = open();
        TextView footer = signup.findViewById(R.id.footer);
        Spanned text = (Spanned) footer.getText();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            link.onClick(footer);
            Intent page = AppHost.nextStarted(signup);
            assertEquals(UrlScreen.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra(UrlScreen.KEY_URL);
            assertTrue(url, url.equals(app.getString(R.string.terms_of_service_url))
                    || url.equals(app.getString(R.string.privacy_policy_url)));
        }
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
    }

    private SignupScreen open() {
        JoinScreen join = Robolectric.buildActivity(JoinScreen.class,
                JoinScreen.createTransition(app, null).intent).setup().get();
        join.findViewById(R.id.join).performClick();
        return Robolectric.buildActivity(SignupScreen.class, AppHost.nextStarted(join)).setup().get();
    }

    /**
     * Name and e-mail vary per test, while the password is always secret456.
     */
    private SignupScreen typeAndSubmit(String name, String email) throws Exception {
        SignupScreen signup = open();
        ((EditText) signup.findViewById(R.id.fullname)).setText(name);
        ((EditText) signup.findViewById(R.id.email)).setText(email);
        ((EditText) signup.findViewById(R.id.password)).setText("secret456");
        signup.findViewById(R.id.submit).performClick();
        AppHost.settle();
        return signup;
    }
}
