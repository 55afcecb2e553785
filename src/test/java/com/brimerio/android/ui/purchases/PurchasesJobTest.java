/*
 * Checks the buyer's purchase history and one order page against a stub server after the seed
 * purchase. The order id is read from the stored purchase. The purchases screen must list both the
 * item and that id. Its details button must start the purchase details screen, and its item row
 * the item page. Last, the order screen built for that id must show the id in its title and the
 * item in its content.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a bought item shows in the purchase history, opens its details, and its order shows it. */
@RunWith(RobolectricTestRunner.class)
public class PurchasesJobTest {

    @Test
    public void purchaseHistoryAndOneOrder() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            // The order id comes from the stored purchase's orderId field, so both the list and
            // the order screen are checked against the id the server holds.
            String orderId = server.store().purchases.values().iterator().next().get("orderId").getAsString();

            PurchasesScreen purchases = Robolectric.buildActivity(PurchasesScreen.class,
                    PurchasesScreen.createTransition(app, null).intent).setup().get();
            AppHost.settle();
            assertTrue("bought item listed", SeedUserLogin.shows(purchases.pager, "Bottega Veneta Intrecciato Tote"));
            assertTrue("order number listed", SeedUserLogin.shows(purchases.pager, orderId));
            purchases.findViewById(R.id.details).performClick();
            Intent details = AppHost.nextStarted(purchases);
            assertEquals(PurchaseDetailsScreen.class.getName(), details.getComponent().getClassName());
            AppHost.touch(purchases.findViewById(R.id.item_group));
            // AppHost.next picks out the started IDPScreen intent, and the item id must appear in
            // its URI in the "=103;" form.
            assertTrue("item opened from its row", AppHost.next(purchases, IDPScreen.class).toUri(0).contains("=103;"));

            // The order screen is opened through its own transition for the order id, not by
            // navigating from the purchases screen.
            OrderScreen order = Robolectric.buildActivity(OrderScreen.class,
                    OrderScreen.createTransition(app, orderId).intent).setup().get();
            AppHost.settle();
            assertTrue("order title", order.title.getText().toString().contains(orderId));
            assertTrue("order's item", SeedUserLogin.shows(order.content, "Bottega Veneta Intrecciato Tote"));
        } finally {
            server.stop();
        }
    }
}
