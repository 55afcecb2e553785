/*
 * Checks two browse paths that start from the home's departments list, each going one screen at a
 * time. HomeScreen is built from its own createTransition intent, so no launch or join screens
 * come first. The open helper finds a row by its text, taps it, checks the class of the started
 * screen and builds that screen; shown flattens a screen's text with AppHost.texts for the
 * assertions. The StubServer is stopped in finally.
 */
package com.brimerio.android.ui.home;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: on the home's Departments page a department opens its list of categories and a category its
 * items; the editor's picks' "See all" lists the picks and a pick opens its items.
 */
@RunWith(RobolectricTestRunner.class)
public class DepartmentsJobTest {

    @Test
    public void departmentAndEditorsPickOpenTheirItems() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            BrowseScreen browse = open(home, home.departmentsList, "Clothing", BrowseScreen.class);
            // In the flattened text each label ends with a |, so "|Browse all|Activewear|" needs
            // those two rows next to each other.
            assertTrue(shown(browse), shown(browse).startsWith("Clothing|") && shown(browse).contains("|Browse all|Activewear|"));
            HomeItemCollectionScreen dresses = open(browse, browse.getWindow().getDecorView(), "Dresses", HomeItemCollectionScreen.class);
            assertTrue(shown(dresses), shown(dresses).contains("DVF Wrap Dress|") && shown(dresses).contains("Lace Mini|")
                    && !shown(dresses).contains("Tote"));

            // The editor's picks and their See all sit at the end of the list, so it is scrolled
            // to the last adapter position and settled to bind that row before it is searched.
            home.departmentsList.scrollToPosition(home.departmentAdapter.getItemCount() - 1);
            AppHost.settle();
            BrowseEditorsPicksScreen picks = open(home, home.departmentsList, "See all", BrowseEditorsPicksScreen.class);
            assertTrue(shown(picks), shown(picks).contains("|Carry It All|Date Night|"));
            HomeItemCollectionScreen bags = open(picks, picks.getWindow().getDecorView(), "Carry It All", HomeItemCollectionScreen.class);
            assertTrue(shown(bags), shown(bags).startsWith("Carry It All|") && shown(bags).contains("Intrecciato Tote|")
                    && !shown(bags).contains("Dress"));
        } finally {
            server.stop();
        }
    }

    /**
     * Returns all text in the screen's window as one string, for both the checks and the failure
     * messages.
     */
    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** Taps the row showing this text and starts the screen it leads to. */
    private static <T extends Activity> T open(Activity from, View in, String text, Class<T> screen) throws Exception {
        // The view holding the text is often not the clickable one, so the loop climbs to the
        // nearest ancestor that has a click listener.
        View row = withText(in, text);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent next = AppHost.nextStarted(from);
        // Checking the class first keeps a wrong destination from surfacing later as a text
        // mismatch.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T started = Robolectric.buildActivity(screen, next).setup().get();
        AppHost.settle();
        return started;
    }
}
