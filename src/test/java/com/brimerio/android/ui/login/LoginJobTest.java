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
import com.brimerio.android.service.UserSession;
import com.brimerio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: log in with e-mail and password from the welcome screen; a wrong password shows the error. */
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

    @Test public void logsInWithEmailAndPassword() throws Exception {
        LoginScreen login = typeAndSubmit("mia@example.com", "secret123");
        UserSession session = app.getComponent().userSession();
        assertTrue(session.isLoggedIn());
        assertEquals("mia@example.com", session.getEmail());
        assertTrue("login screen closes", login.isFinishing());
    }

    @Test public void wrongPasswordShowsTheError() throws Exception {
        LoginScreen login = typeAndSubmit("mia@example.com", "wrong-one");
        assertFalse(app.getComponent().userSession().isLoggedIn());
        TextView shown = login.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(app.getString(R.string.signup_failed_message), shown.getText().toString());
        assertFalse(login.isFinishing());
    }

    private LoginScreen typeAndSubmit(String email, String password) throws Exception {
        JoinScreen join = Robolectric.buildActivity(JoinScreen.class,
                JoinScreen.createTransition(app, null).intent).setup().get();
        join.findViewById(R.id.login).performClick();
        Intent next = AppHost.nextStarted(join);
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, next).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.submit).performClick();
        AppHost.settle();
        return login;
    }
}
