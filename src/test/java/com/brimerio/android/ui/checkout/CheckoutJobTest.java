package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.purchases.OrderConfirmationScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: from the bag to checkout, an order placed with the stored card, then the confirmation. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    @Test
    public void placesOrderWithStoredCard() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            BagScreen bag = Robolectric.buildActivity(BagScreen.class,
                    BagScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            bag.findViewById(R.id.checkout).performClick();
            AppHost.settle();

            Intent toCheckout = AppHost.nextStarted(bag);
            assertEquals(CheckoutScreen.class.getName(), toCheckout.getComponent().getClassName());
            CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, toCheckout).setup().get();
            AppHost.settle();
            assertTrue("card shown", checkout.cardTitle.getText().toString().contains("4242"));
            assertTrue("total shown", checkout.orderTotal.getText().toString().contains("$"));
            checkout.findViewById(R.id.place_order).performClick();
            AppHost.settle();

            Intent confirmation = AppHost.nextStarted(checkout);
            assertEquals(OrderConfirmationScreen.class.getName(), confirmation.getComponent().getClassName());
            Robolectric.buildActivity(OrderConfirmationScreen.class, confirmation).setup();
            AppHost.settle();
            assertEquals(1, server.store().purchases.size());
            JsonObject order = server.store().purchases.values().iterator().next();
            assertEquals("1", order.get("buyerId").getAsString());
            assertEquals("103", order.get("itemId").getAsString());
            assertEquals("401", order.get("paymentId").getAsString());
        } finally {
            server.stop();
        }
    }
}
