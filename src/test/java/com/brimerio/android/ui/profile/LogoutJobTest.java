/*
 * Logs an account in and checks that the server holds a session for it. It then taps logout in the
 * me hub list and checks that both the app's UserSession and the server's stored sessions no
 * longer hold that user.
 */
package com.brimerio.android.ui.profile;

import static com.brimerio.android.AppHost.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.service.UserSession;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: log out from the me hub; the server drops the session and the app forgets it. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test public void logsOutFromTheMeHub() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            UserSession session = app.getComponent().userSession();
            String userId = session.getUserId();
            // A secret mapped to this user id must exist before logout, so the later check proves
            // logout removed it.
            assertTrue(server.store().secrets.containsValue(userId));

            MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                    MeHubScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            // Finds the logout row by its label and taps it.
            row(hub.findViewById(R.id.content), app.getString(R.string.me_hub_logout)).performClick();
            AppHost.settle();

            // The same session object now reports logged out.
            assertFalse(session.isLoggedIn());
            assertFalse(server.store().secrets.containsValue(userId));
        } finally {
            server.stop();
        }
    }
}
