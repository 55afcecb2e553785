/*
 * Runs site links through a live HomeScreen against a StubServer, first logged out and then logged
 * in. Each link reaches the activity through newIntent as an ACTION_VIEW intent. The opened helper
 * then drains every activity started since, so each assertion sees only the screens that link
 * opened. Logged out, account links lead to signup or login; after login, the same links open
 * their own screens.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: web links arrive at HomeScreen as ACTION_VIEW and open their screens, with login where asked. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    /** The site's address, as DeepLink's own patterns spell it. */
    private static final String SITE = "https://www."
            + DeepLink.ME.substring(DeepLink.ME.indexOf(")?") + 2, DeepLink.ME.indexOf("/me/")).replace("\\", "");

    /**
     * Set up once in the test and reused by opened for every link.
     */
    private ActivityController<HomeScreen> home;

    @Test
    public void eachLinkOpensItsScreen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Starts HomeScreen with the launcher intent and runs it through setup, the way the
            // app is opened.
            home = Robolectric.buildActivity(HomeScreen.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            AppHost.settle();
            // Drains whatever the launch itself started, so the first link's list holds only its
            // own screens.
            opened("");

            assertTrue(opened("/i/dvf-wrap-dress/101").contains("IDPScreen"));
            assertTrue(opened("/closet/2").contains("ClosetScreen"));
            assertTrue(opened("/search?q=tote").contains("SearchItemsScreen"));
            // Selling while logged out leads to SignupScreen.
            assertTrue(opened("/sell").contains("SignupScreen"));
            List<String> inbox = opened("/inbox");
            // Logged out, the inbox link leads to SignupScreen and not to the feed.
            assertTrue(inbox.contains("SignupScreen") && !inbox.contains("MessageFeedScreen"));
            // An order link asks for LoginScreen rather than signup.
            assertTrue(opened("/your-purchases?o_id=9").contains("LoginScreen"));

            SeedUserLogin.logIn(app, "ava@example.com");
            // Drains whatever login started before the logged-in links are checked.
            opened("");
            assertTrue(opened("/inbox").contains("MessageFeedScreen"));
            assertTrue(opened("/me").contains("MeHubScreen"));
            assertTrue(opened("/sales").contains("SalesScreen"));
            assertTrue(opened("/sell").contains("ListingCategoryScreen"));
            assertTrue(opened("/edit-profile").contains("EditProfileScreen"));
            List<String> order = opened("/your-purchases?o_id=9");
            // The list is top first, so OrderScreen sits on top with PurchasesScreen beneath it.
            assertEquals("OrderScreen", order.get(0));
            assertTrue(order.contains("PurchasesScreen"));
        } finally {
            server.stop();
        }
    }

    /** Hands the link to the running HomeScreen as Android does for a singleTask activity; the screens it started, top first. */
    private List<String> opened(String path) throws InterruptedException {
        // An empty path only drains the started intents and sends no link.
        if (!path.isEmpty()) {
            home.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + path)));
            AppHost.settle();
        }
        List<String> started = new ArrayList<>();
        // Pulls started intents until none remain; intents without a component, such as implicit
        // ones, are skipped.
        for (Intent next; (next = AppHost.nextStarted(home.get())) != null; ) {
            if (next.getComponent() != null) started.add(next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        return started;
    }
}
