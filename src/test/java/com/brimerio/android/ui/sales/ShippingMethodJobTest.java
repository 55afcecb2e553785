/*
 * Checks that a seller can change the shipping method of a confirmed sale, against a stub server.
 * The sale is seeded and confirmed through the sales service. Then the sale screen opens, its
 * "change shipping method" action leads to ShippingMethodScreen, and the new choice must be
 * written to the stored purchase before the app returns to the sale screen.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: from a confirmed sale's card the seller switches from the shipping kit to her own shipping; the stored sale has it. */
@RunWith(RobolectricTestRunner.class)
public class ShippingMethodJobTest {

    @Test
    public void sellerChangesShippingMethod() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            // The store holds only the seeded purchase, so the first key is its id.
            String saleId = server.store().purchases.keySet().iterator().next();
            // Confirming first puts the sale at the shipping step, and settle waits for the call
            // to finish.
            app.getComponent().sales().confirm(saleId, "test").subscribe();
            AppHost.settle();

            // the sale's card offers the step its bottom button does not
            SaleScreen sale = AppHost.open(SaleScreen.class, SaleScreen.createTransition(app, saleId).intent);
            // The content is given a fixed size and laid out so its children are placed before the
            // text lookups and clicks.
            sale.content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            sale.content.layout(0, 0, 1080, 4000);
            // The bottom button offers tracking, so the shipping change is reached only from the
            // card.
            assertTrue(SeedUserLogin.shows(sale.primaryAction, "Enter tracking number"));
            View change = AppHost.withText(sale.content, "CHANGE SHIPPING METHOD");
            assertTrue(change.isEnabled());
            change.performClick();
            ShippingMethodScreen screen = AppHost.open(ShippingMethodScreen.class, AppHost.next(sale, ShippingMethodScreen.class));
            screen.content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.content.layout(0, 0, 1080, 1920);
            // With the current method still selected, the save button stays off.
            assertFalse("current method is not saved again", screen.next.isEnabled());
            ArrayList<View> found = new ArrayList<>();
            screen.content.findViewsWithText(found, "Own shipping", View.FIND_VIEWS_WITH_TEXT);
            View row = found.get(0);
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            assertTrue("a new method can be saved", screen.next.isEnabled());
            screen.next.performClick();
            AppHost.settle();

            // Saving writes through to the stub store, which is read back from the purchase's
            // tracking object.
            assertEquals(1, server.store().purchases.get(saleId).getAsJsonObject("tracking").get("method").getAsInt());
            // After saving, the screen goes back to the sale's screen.
            Intent back = AppHost.nextStarted(screen);
            assertEquals(SaleScreen.class.getName(), back.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
