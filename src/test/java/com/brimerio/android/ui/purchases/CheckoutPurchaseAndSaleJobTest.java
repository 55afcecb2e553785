/*
 * Walks one order end to end through a stub server. The seed buyer adds item 103 to the cart, goes
 * from the bag to checkout and places the order. The purchases screen must then list the item's
 * title, and so must the sales screen after switching to the seller's account. Each screen is
 * built from an intent, either its own createTransition or the one the previous screen started.
 * AppHost.settle runs after every step before any result is read.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertTrue;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.CheckoutScreen;
import com.brimerio.android.ui.sales.SalesScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: an order placed in checkout shows in the buyer's purchases and in the seller's sales. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPurchaseAndSaleJobTest {

    @Test
    public void checkoutOrderReachesPurchasesAndSales() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            // The add is started by subscribing to what the cart returns, and the bag opens only
            // after settle, so it loads with the item already added.
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            BagScreen bag = Robolectric.buildActivity(BagScreen.class, BagScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            bag.findViewById(R.id.checkout).performClick();
            AppHost.settle();
            // Checkout is built from the intent the bag started on its checkout click, not from a
            // fresh transition, so this also checks that the button leads there.
            CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, AppHost.nextStarted(bag)).setup().get();
            AppHost.settle();
            checkout.findViewById(R.id.place_order).performClick();
            AppHost.settle();

            PurchasesScreen purchases = Robolectric.buildActivity(PurchasesScreen.class,
                    PurchasesScreen.createTransition(app, null).intent).setup().get();
            AppHost.settle();
            assertTrue("in the buyer's purchases", SeedUserLogin.shows(purchases.pager, "Bottega Veneta Intrecciato Tote"));

            // The buyer is logged out before the seller logs in, so the sales screen loads under
            // the seller's session and shows her side of the same order.
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            SalesScreen sales = Robolectric.buildActivity(SalesScreen.class, SalesScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            assertTrue("in the seller's sales", SeedUserLogin.shows(sales.getWindow().getDecorView(), "Bottega Veneta Intrecciato Tote"));
        } finally {
            server.stop();
        }
    }
}
