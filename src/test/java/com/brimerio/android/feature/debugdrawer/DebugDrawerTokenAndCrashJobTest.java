/*
 * Logs a seeded user in, opens HomeScreen and reads the debug drawer's push-token view, which must
 * not be empty once the app has settled. Pressing reset must show a different token. The server's
 * record for user "1" must then hold both the old and the new token, and the drawer's error
 * message must still be gone. The crash button must throw a RuntimeException with the message
 * "Test Crash" straight out of performClick.
 */
package com.brimerio.android.feature.debugdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the debug drawer shows the push token synced with FCM; its reset asks FCM for a new token,
 * shows it and sends it to the server; its crash button crashes.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugDrawerTokenAndCrashJobTest {

    @Test
    public void resetShowsAndSendsANewTokenAndCrashThrows() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // logIn drives LoginScreen and throws if no session results, so a failure at this line
            // points to login, not to the drawer.
            SeedUserLogin.logIn(app, "ava@example.com");
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            AppHost.settle();
            TextView token = home.findViewById(R.id.token);
            String first = token.getText().toString();
            assertFalse(first.isEmpty());

            home.findViewById(R.id.resetTokenButton).performClick();
            // Waits until the new token's background work and its upload to the server are done,
            // so the text and the store are read afterwards.
            AppHost.settle();
            String reset = token.getText().toString();
            assertNotEquals(first, reset);
            JsonArray saved = server.store().users.get("1").getAsJsonArray("pushTokens");
            // Both tokens must be stored: the reset adds the new token, and the old one is still
            // there.
            assertTrue(Store.contains(saved, first) && Store.contains(saved, reset));
            assertEquals(android.view.View.GONE, home.findViewById(R.id.errorMessage).getVisibility());

            // assertThrows can catch the crash because performClick runs the listener
            // synchronously on the test thread, so the exception comes out of the lambda.
            RuntimeException crash = assertThrows(RuntimeException.class,
                    () -> home.findViewById(R.id.crash).performClick());
            assertEquals("Test Crash", crash.getMessage());
        } finally {
            server.stop();
        }
    }
}
