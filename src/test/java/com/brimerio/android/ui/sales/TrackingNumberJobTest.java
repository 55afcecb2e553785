/*
 * Checks that a seller can pick a carrier and save a tracking number, against a stub server. The
 * seller opens TrackingNumberScreen for the seeded sale, types a number, picks a carrier row and
 * saves. The stored purchase must then hold both the number and the carrier.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the seller picks a carrier and enters a tracking number; the stored sale is shipped. */
@RunWith(RobolectricTestRunner.class)
public class TrackingNumberJobTest {

    @Test
    public void sellerEntersTrackingNumber() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            String saleId = server.store().purchases.keySet().iterator().next();

            TrackingNumberScreen screen = Robolectric.buildActivity(TrackingNumberScreen.class,
                    TrackingNumberScreen.createTransition(app, saleId, 0).intent).setup().get();
            AppHost.settle();
            screen.content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.content.layout(0, 0, 1080, 1920);
            // Carrier views are collected once, after layout, and their row is clicked later.
            ArrayList<View> found = new ArrayList<>();
            screen.content.findViewsWithText(found, "UPS", View.FIND_VIEWS_WITH_TEXT);
            screen.trackingNumber.setText("1Z999AA10123456784");
            AppHost.settle();
            // Save is enabled by the number alone, before any carrier is chosen.
            assertTrue("a typed number alone enables save", screen.save.isEnabled());
            View row = found.get(0);
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            // The number is entered again after the carrier pick, so that it is in the field when
            // save is pressed.
            screen.trackingNumber.setText("1Z999AA10123456784");
            screen.save.performClick();
            AppHost.settle();

            JsonObject tracking = server.store().purchases.get(saleId).getAsJsonObject("tracking");
            // The number is stored under trackingIdBuyer in the purchase's tracking object.
            assertEquals("1Z999AA10123456784", tracking.get("trackingIdBuyer").getAsString());
            assertEquals("UPS", tracking.get("carrier").getAsString());
        } finally {
            server.stop();
        }
    }
}
