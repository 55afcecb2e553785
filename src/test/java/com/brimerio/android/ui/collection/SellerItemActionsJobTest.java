/*
 * Checks the owner's speed-dial actions on item 101 and a buyer's vacation notice, against the
 * stub server. Logged in as the seller, the test features and unfeatures the item, removes and
 * restores it, and opens the listing editor, checking after each action the item's fields in the
 * server's store and the text on the page. It then marks the seller as on vacation straight in the
 * store, logs in as the buyer on the same app, and taps notify on item 102. That tap must add the
 * seller's id to the buyer's notifyWhenBack list.
 */
package com.brimerio.android.ui.collection;

import static com.brimerio.android.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.listing.ListingScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: a seller features, unfeatures, removes, restores and edits her own item from its page; a
 * buyer asks to be told when that seller is back from vacation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class SellerItemActionsJobTest {

    @Test
    public void sellerActsOnHerItemAndBuyerWaitsForHerReturn() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Logged in as the account that may act on item 101, since every dial action below
            // must be offered.
            SeedUserLogin.logIn(app, "ava@example.com");
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            // The store's own object for item 101 is read again after each action, so the server's
            // changes to it show up in the asserts below.
            JsonObject item = server.store().items.get("101");

            dial(idp, "Feature");
            assertTrue(item.get("featured").getAsBoolean());
            assertTrue(shown(idp), shown(idp).contains("Featured in your closet"));
            dial(idp, "Unfeature");
            // Unfeature must leave the featured field present and false, not remove it.
            assertTrue(!item.get("featured").getAsBoolean());

            dial(idp, "Remove");
            assertEquals("Deleted", item.get("status").getAsString());
            assertTrue(shown(idp), shown(idp).contains("Listing removed"));
            dial(idp, "Restore");
            // Restore puts the status back to "Sale".
            assertEquals("Sale", item.get("status").getAsString());

            dial(idp, "Edit");
            Intent edit = AppHost.nextStarted(idp);
            assertEquals(ListingScreen.class.getName(), edit.getComponent().getClassName());
            ListingScreen listing = Robolectric.buildActivity(ListingScreen.class, edit).setup().get();
            AppHost.settle();
            // The editor must open filled in with the item's title.
            String form = texts(listing.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(form, form.contains("DVF Wrap Dress"));

            // Seller user "1" is put on vacation in the store before the buyer's page loads, so
            // that page offers the notify button.
            JsonObject seller = server.store().users.get("1");
            seller.addProperty("onVacation", true);
            seller.addProperty("onVacationUntil", "1893456000");
            // Logging in again on the same app switches the session to the buyer, user "2".
            SeedUserLogin.logIn(app, "mia@example.com");
            IDPScreen buyer = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "102").intent).setup().get();
            AppHost.settle();
            buyer.findViewById(R.id.notify).performClick();
            AppHost.settle();
            // The buyer's notifyWhenBack list must now hold the seller's id "1".
            assertTrue(server.store().users.get("2").getAsJsonArray("notifyWhenBack").contains(new JsonPrimitive("1")));
            assertTrue(shown(buyer), shown(buyer).contains("Vacation notice turned on"));
        } finally {
            server.stop();
        }
    }

    /** Taps the item page's speed-dial action with this label and lets its call come back. */
    private static void dial(IDPScreen idp, String label) throws InterruptedException {
        // Children without a label view are skipped; the first child whose label matches exactly
        // is tapped, and settle lets its request finish. When none matches, the error lists the
        // page's text.
        ViewGroup dial = idp.findViewById(R.id.fab_speed_dial);
        for (int i = 0; i < dial.getChildCount(); i++) {
            TextView text = dial.getChildAt(i).findViewById(R.id.label);
            if (text != null && label.contentEquals(text.getText())) {
                dial.getChildAt(i).performClick();
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("No " + label + " in " + shown(idp));
    }

    private static String shown(IDPScreen idp) {
        // All visible text under the page's decor view, with each text followed by "|".
        return texts(idp.getWindow().getDecorView(), new StringBuilder()).toString();
    }
}
