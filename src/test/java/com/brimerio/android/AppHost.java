package com.brimerio.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.util.BrimerioEnvironment;
import com.brimerio.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does around the app's start that Robolectric leaves to its caller, for the tests and
 * the start command (src/start): normal permissions granted at install, the manifest's content
 * providers created, and the app's environment pointed at the API server stand-in.
 */
public final class AppHost {

    private AppHost() {
    }

    public static App start(StubServer server) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        // No Google ad-id service here: the Facebook SDK's bind to it fails at once, rather than its
        // AsyncTask thread waiting for a connection that never comes (20 such threads fill AsyncTask's pool).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        BrimerioEnvironment environment = app.getComponent().brimerioEnvironment();
        environment.setEndpoint(server.url());
        environment.setImageEndpoint(server.imageUrl());
        return app;
    }

    /** Lets the app's network calls (on their own threads) come back to the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the given one, or the app itself, asked to start. */
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen with the intent the app built for it, and lets its first calls come back. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the next screen the given one started, which must be the expected one. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Types into the field of the screen's TextInputLayout. */
    public static void type(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }
}
