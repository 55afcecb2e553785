package com.brimerio.android;

import android.widget.TextView;

import com.brimerio.android.ui.login.LoginScreen;

import org.robolectric.Robolectric;

/** Signs a seed user in the way a user does: LoginScreen, email and password typed, submit tapped. */
public final class SignIn {

    private SignIn() {
    }

    public static void as(App app, String email) throws InterruptedException {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class,
                LoginScreen.createTransition(app, null, null, "test").intent).setup().get();
        ((TextView) login.findViewById(R.id.email)).setText(email);
        ((TextView) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.submit).performClick();
        AppHost.settle();
        if (!app.getComponent().userSession().isLoggedIn()) throw new AssertionError(email + " not signed in");
    }
}
