package com.brimerio.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.domain.model.PurchaseRequest;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.login.LoginScreen;

import org.robolectric.Robolectric;

/** Logs a seed user (password secret123) in through the app's own LoginScreen, and makes the seed sale, for the job tests. */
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

    /** Ava logs in and buys Mia's item 103 with her stored card, through the app's cart and purchase calls. */
    public static void avaBuysMiasItem(App app) throws InterruptedException {
        avaBuys(app, "103");
    }

    public static void avaBuys(App app, String itemId) throws InterruptedException {
        logIn(app, "ava@example.com");
        app.getComponent().cart().add(itemId, new Product(), null, null).subscribe();
        AppHost.settle();
        app.getComponent().brimerio().purchase(PurchaseRequest.builder()
                .purchaseType(PurchaseRequest.PURCHASE_TYPE_CREDIT_CARD).paymentId("401").applyCredit(false)
                .build().session(app.getComponent().userSession())).subscribe();
        AppHost.settle();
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
