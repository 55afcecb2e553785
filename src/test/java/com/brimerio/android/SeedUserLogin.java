package com.brimerio.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.ui.login.LoginScreen;

import org.robolectric.Robolectric;

/** Logs a seed user (password secret123) in through the app's own LoginScreen, for the job tests. */
public final class SeedUserLogin {

    private SeedUserLogin() {
    }

    public static void logIn(App app, String email) throws InterruptedException {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class,
                LoginScreen.createTransition(app, null, null, "test").intent).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 5 && !login.isFinishing(); i++) AppHost.settle();
        if (!app.getComponent().userSession().isLoggedIn()) throw new AssertionError(email + " not logged in");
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
