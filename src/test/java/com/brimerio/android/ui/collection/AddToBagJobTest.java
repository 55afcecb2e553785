/*
 * Opens item 101's page without logging in and taps Add to bag, then checks that one of the stub
 * server's carts now holds that item. It then taps the view labelled "Bag" and checks that the
 * activity started next is BagScreen.
 */
package com.brimerio.android.ui.collection;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: "Add to bag" on the item page (POST /cart/{itemId}), then the snackbar's Bag opens the bag. */
@RunWith(RobolectricTestRunner.class)
public class AddToBagJobTest {

    @Test
    public void addToBagThenOpenTheBag() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // setup() takes the activity through create, start and resume; settle then waits for
            // the page's data to load.
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            idp.findViewById(R.id.add_to_bag).performClick();
            AppHost.settle();

            // The carts are the failure message, so a miss shows what the store holds.
            assertTrue(server.store().carts.toString(),
                    server.store().carts.values().stream().anyMatch(cart -> cart.contains("101")));
            withText(idp.getWindow().getDecorView(), "Bag").performClick();
            Intent bag = AppHost.nextStarted(idp);
            assertEquals(BagScreen.class.getName(), bag.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }
}
