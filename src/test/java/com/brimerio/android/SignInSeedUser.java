package com.brimerio.android;

import static org.junit.Assert.assertTrue;

/**
 * Signs a seed user in through the app's own UserSession, as LoginScreen's presenter does
 * (LoginScreen itself needs androidx.browser for its Facebook button, which is not on the class path).
 */
public final class SignInSeedUser {

    private SignInSeedUser() {
    }

    public static void signIn(App app, String email) throws InterruptedException {
        app.getComponent().userSession().login(email, "secret123").subscribe();
        AppHost.settle();
        assertTrue(email + " signed in", app.getComponent().userSession().isLoggedIn());
    }
}
