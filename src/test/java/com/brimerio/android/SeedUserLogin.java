package com.brimerio.android;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Logs a seed user of the stand-in in through the app's own UserSession, as LoginPresenter does, for the job tests. */
public final class SeedUserLogin {

    private SeedUserLogin() {
    }

    public static void logIn(App app, String email) throws InterruptedException {
        // What LoginPresenter.login does on submit; LoginScreen itself can't start here (Facebook's
        // login needs androidx.browser, which the build doesn't carry).
        app.getComponent().userSession().login(email, "secret123")
                .switchMap(s -> app.getComponent().cart().merge()).subscribe();
        AppHost.settle();
        assertTrue(email + " logged in", app.getComponent().userSession().isLoggedIn());
    }

    /** Whether a visible view under this one shows the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
