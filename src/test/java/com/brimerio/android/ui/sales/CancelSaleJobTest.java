/*
 * Walks a seller through the three-step cancel flow for a sale the seed buyer made, then checks
 * what the stub server stores. Each step is a CancelSaleScreen. The first is built from
 * createTransition, and each later one from the intent the previous screen started when its next
 * button was clicked. The steps pick a reason, take a message and confirm. The stored sale must
 * then read SELLER CANCELED, with the chosen reason in its cancellation.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the seller cancels a sale through reason, message and summary; the stored sale is canceled. */
@RunWith(RobolectricTestRunner.class)
public class CancelSaleJobTest {

    @Test
    public void sellerCancelsSale() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            // The sale is looked up by the first stored purchase key, so the buyer's purchase and
            // the seller's sale are expected to share that id.
            String saleId = server.store().purchases.keySet().iterator().next();

            CancelSaleScreen reasons = open(CancelSaleScreen.createTransition(app, saleId, true).intent);
            ArrayList<View> found = new ArrayList<>();
            reasons.content.findViewsWithText(found, "Item sold elsewhere", View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
            reasons.next.performClick();

            // The message step is built from the intent the reasons step started, so it only
            // exists if a reason was picked and next accepted it.
            CancelSaleScreen message = open(AppHost.nextStarted(reasons));
            ((TextView) message.content.findViewById(R.id.message)).setText("Sorry, it sold elsewhere");
            message.next.performClick();

            CancelSaleScreen summary = open(AppHost.nextStarted(message));
            summary.next.performClick();
            AppHost.settle();
            assertEquals("SELLER CANCELED", server.store().purchases.get(saleId).get("status").getAsString());
            assertEquals("Item sold elsewhere", server.store().purchases.get(saleId)
                    .getAsJsonObject("cancellation").get("reason").getAsString());
        } finally {
            server.stop();
        }
    }

    /**
     * Builds the screen from the intent, runs it to the resumed state with setup and settles
     * before the layout below, so the content is filled before it is measured.
     */
    private static CancelSaleScreen open(android.content.Intent intent) throws InterruptedException {
        CancelSaleScreen screen = Robolectric.buildActivity(CancelSaleScreen.class, intent).setup().get();
        AppHost.settle();
        // lays the list out as a frame would, so its rows exist to tap
        screen.content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.content.layout(0, 0, 1080, 1920);
        return screen;
    }
}
