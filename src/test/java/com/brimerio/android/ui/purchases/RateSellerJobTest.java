/*
 * Checks the rate-the-seller screen reached from a completed purchase's details. The stored
 * purchase is marked COMPLETED in the stub server's store before the details screen opens. The
 * Leave feedback row's button then starts the rating screen. The screen's title and question are
 * checked, then its single-choice radios, then its toolbar close button.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the buyer rates the seller of a completed purchase: Leave feedback on its details opens
 * the screen, which asks about that item and seller and takes one rating (nothing is sent); the
 * close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RateSellerJobTest {

    @Test
    public void buyerPicksRating() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            String purchaseId = server.store().purchases.keySet().iterator().next();
            JsonObject stored = server.store().purchases.get(purchaseId);
            // The status is changed in the store before the details screen loads, so the screen
            // reads the purchase as completed, the state in which this test expects Leave feedback
            // to show.
            stored.addProperty("status", "COMPLETED");

            PurchaseDetailsScreen details = AppHost.open(PurchaseDetailsScreen.class,
                    PurchaseDetailsScreen.createTransition(app, purchaseId).intent);
            AppHost.withText(AppHost.row(details.list, "Leave feedback"), "Leave feedback").performClick();
            RateSellerScreen screen = AppHost.open(RateSellerScreen.class, AppHost.next(details, RateSellerScreen.class));
            assertEquals("Rate the seller", screen.title.getText().toString());
            assertEquals("How was Bottega Veneta Intrecciato Tote from Mia?", screen.message.getText().toString());
            // Two ratings are clicked in a row; the group must end with only the last one, good,
            // checked.
            screen.findViewById(R.id.great).performClick();
            screen.findViewById(R.id.good).performClick();
            assertEquals(R.id.good, screen.radios.getCheckedRadioButtonId());
            // Every ImageButton child of the toolbar is clicked, which reaches the close button
            // without needing its id.
            for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
                if (screen.toolbar.getChildAt(i) instanceof ImageButton) screen.toolbar.getChildAt(i).performClick();
            }
            assertTrue("the close button closes the screen", screen.isFinishing());
        } finally {
            server.stop();
        }
    }
}
