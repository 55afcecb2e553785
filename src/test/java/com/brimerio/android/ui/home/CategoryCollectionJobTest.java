/*
 * Drives the app through Robolectric from a cold launch to a category list, with a StubServer as
 * the backend that is stopped in finally on every path. Each screen is built by hand from the
 * intent the previous screen started, read back with AppHost.nextStarted, and AppHost.settle runs
 * after each step before the next view is looked up. The screen's visible text is flattened by
 * AppHost.texts into one string, so the checks test which labels and prices appear and in what
 * order.
 */
package com.brimerio.android.ui.home;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.login.JoinScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a home promo opens its category (POST /categorypage), then Sort → Highest price reorders it. */
@RunWith(RobolectricTestRunner.class)
public class CategoryCollectionJobTest {

    @Test
    public void promoOpensItsCategoryThenSortsByHighestPrice() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The launcher intent for the app's own package opens HomeScreen as a device launch
            // would; this first instance goes on to JoinScreen, which is skipped to reach a
            // second, loaded HomeScreen.
            HomeScreen start = Robolectric.buildActivity(HomeScreen.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
            AppHost.settle();
            JoinScreen join = Robolectric.buildActivity(JoinScreen.class, AppHost.nextStarted(start)).setup().get();
            join.findViewById(R.id.skip).performClick();
            AppHost.settle();
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, AppHost.nextStarted(join)).setup().get();
            AppHost.settle();
            ((View) withText(home.getWindow().getDecorView(), "New in dresses").getParent()).performClick();
            Intent next = AppHost.nextStarted(home);
            // The class is checked before the screen is built, so a wrong destination fails here
            // and not as a later text mismatch.
            assertEquals(HomeItemCollectionScreen.class.getName(), next.getComponent().getClassName());
            HomeItemCollectionScreen screen = Robolectric.buildActivity(HomeItemCollectionScreen.class, next).setup().get();
            AppHost.settle();
            String shown = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("DVF Wrap Dress") && shown.contains("Lace Mini"));
            assertTrue(shown, !shown.contains("$35.00"));

            ViewGroup dial = screen.findViewById(R.id.fab_speed_dial);
            // Every child of the speed dial is checked; children without a label view are passed
            // over, and only the one labelled Sort is clicked.
            for (int i = 0; i < dial.getChildCount(); i++) {
                TextView label = dial.getChildAt(i).findViewById(R.id.label);
                if (label != null && "Sort".contentEquals(label.getText())) dial.getChildAt(i).performClick();
            }
            AppHost.settle();
            // The sort dialog is taken to be the last fragment in the activity's support fragment
            // manager, the one just added by the Sort tap.
            View dialog = screen.getSupportFragmentManager().getFragments().get(screen.getSupportFragmentManager().getFragments().size() - 1).getView();
            withText(dialog, "Highest price").performClick();
            dialog.findViewById(R.id.apply).performClick();
            AppHost.settle();
            shown = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            // With Highest price applied, the $310.00 item must come before the $120.00 one in the
            // flattened text.
            assertTrue(shown, shown.indexOf("$310.00") < shown.indexOf("$120.00"));
        } finally {
            server.stop();
        }
    }
}
