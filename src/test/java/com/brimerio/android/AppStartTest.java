/*
 * Drives a cold start the way the launcher would. AppHost.start readies the app against a fresh
 * StubServer, the package's launch intent opens HomeScreen, and with no one logged in that screen
 * sends the user to JoinScreen. Skipping there starts HomeScreen again, whose view tree must then
 * show the first seeded promo header. Every step is followed by AppHost.settle, so network answers
 * reach the main thread before an assertion reads views or the queue of started activities.
 */
package com.brimerio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.login.JoinScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start as Android makes it: the manifest's App and LAUNCHER activity, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void loggedOutStartWelcomesThenShowsTheFeed() throws Exception {
        // A fresh server for this test alone; the finally block stops it even when an assertion
        // fails.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Checks that the manifest's LAUNCHER activity is HomeScreen, so the test opens what
            // Android itself would open.
            assertEquals(HomeScreen.class.getName(), launch.getComponent().getClassName());
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
            AppHost.settle();

            // nextStarted looks in the activity's queue first, then the application's, since
            // either one may issue the redirect.
            Intent welcome = AppHost.nextStarted(home);
            assertEquals(JoinScreen.class.getName(), welcome.getComponent().getClassName());
            JoinScreen join = Robolectric.buildActivity(JoinScreen.class, welcome).setup().get();
            assertTrue("a member can log in", SeedUserLogin.shows(join.findViewById(R.id.login), "Log in"));
            assertTrue(((TextView) join.findViewById(R.id.description)).length() > 0);
            join.findViewById(R.id.skip).performClick();
            AppHost.settle();

            Intent feed = AppHost.nextStarted(join);
            HomeScreen shown = Robolectric.buildActivity(HomeScreen.class, feed).setup().get();
            AppHost.settle();
            // Read from the server's seed, so the expected text follows whatever the stub serves
            // rather than a copy kept in the test.
            String promo = server.store().seed.getAsJsonArray("promos").get(0).getAsJsonObject()
                    .get("header").getAsString();
            assertTrue(promo + " on the home feed",
                    SeedUserLogin.shows(shown.getWindow().getDecorView(), promo));
        } finally {
            server.stop();
        }
    }
}
