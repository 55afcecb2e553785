/*
 * End-to-end checkout runs against a StubServer, driven through Robolectric activities. The first
 * test follows the screens in order: bag, checkout, order confirmation. Each next screen is built
 * from the intent the previous one started. The second test applies site credit and promo codes
 * and follows each step's effect on the displayed total and on the stored purchase. It ends at the
 * confirmation's rating prompt and the settings flag that records it was asked.
 */
package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.purchases.OrderConfirmationScreen;
import com.brimerio.android.util.Utils;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: from the bag to checkout, an order placed with the stored card, then the confirmation; site
 * credit and promo codes (a refused one shows its error) set the total, and the confirmation asks
 * for a rating.
 */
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

            // Robolectric records started activities without launching them, so the test builds
            // CheckoutScreen itself from the intent the checkout button started.
            Intent toCheckout = AppHost.nextStarted(bag);
            assertEquals(CheckoutScreen.class.getName(), toCheckout.getComponent().getClassName());
            CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, toCheckout).setup().get();
            AppHost.settle();
            // "4242" is the last four digits of the buyer's seeded card, the one expected as
            // payment "401" in the stored order below.
            assertTrue("card shown", checkout.cardTitle.getText().toString().contains("4242"));
            assertTrue("total shown", checkout.orderTotal.getText().toString().contains("$"));
            checkout.findViewById(R.id.place_order).performClick();
            AppHost.settle();

            Intent confirmation = AppHost.nextStarted(checkout);
            assertEquals(OrderConfirmationScreen.class.getName(), confirmation.getComponent().getClassName());
            Robolectric.buildActivity(OrderConfirmationScreen.class, confirmation).setup();
            AppHost.settle();
            // Exactly one purchase must exist, so iterator().next() reads the order this run
            // placed.
            assertEquals(1, server.store().purchases.size());
            JsonObject order = server.store().purchases.values().iterator().next();
            assertEquals("1", order.get("buyerId").getAsString());
            assertEquals("103", order.get("itemId").getAsString());
            assertEquals("401", order.get("paymentId").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void creditAndPromoCodeSetTheTotalThenRatingPrompt() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The buyer is given 50 in credit on the server before login, so the app reads it when
            // checkout loads.
            server.store().users.get("1").addProperty("credit", 50);
            SeedUserLogin.logIn(app, "ava@example.com");
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            CheckoutScreen checkout = AppHost.open(CheckoutScreen.class, CheckoutScreen.createTransition(app).intent);
            // Before credit or codes, the item's total is 890.
            assertEquals(Utils.formatCurrency(890), checkout.orderTotal.getText().toString());

            checkout.findViewById(R.id.brimerio_cash_group).performClick();
            AppHost.settle();
            // Selecting Brimerio cash takes the 50 credit off: 890 − 50 = 840.
            assertEquals("credit used", Utils.formatCurrency(840), checkout.orderTotal.getText().toString());
            assertEquals(View.VISIBLE, checkout.summaryBrimerioCash.getVisibility());
            assertTrue(SeedUserLogin.shows(checkout.summaryBrimerioCash, "Brimerio cash"));
            assertTrue(SeedUserLogin.shows(checkout.findViewById(R.id.promo_apply), "Apply"));

            AppHost.type(checkout, R.id.promo, "NOPE");
            checkout.findViewById(R.id.promo_apply).performClick();
            AppHost.settle();
            assertEquals("Invalid coupon", String.valueOf(checkout.promo.getError()));
            // Applying a code drops the credit even when the code is refused, so the total returns
            // to 890 rather than staying at 840.
            assertEquals("a code gives up the credit", Utils.formatCurrency(890), checkout.orderTotal.getText().toString());

            AppHost.type(checkout, R.id.promo, "WELCOME10");
            checkout.findViewById(R.id.promo_apply).performClick();
            AppHost.settle();
            assertNull(checkout.promo.getError());
            assertEquals(View.VISIBLE, checkout.promoCheckmark.getVisibility());
            // WELCOME10 takes 10 off the undiscounted total without credit: 890 − 10 = 880.
            assertEquals(Utils.formatCurrency(880), checkout.orderTotal.getText().toString());

            checkout.findViewById(R.id.place_order).performClick();
            AppHost.settle();
            JsonObject order = server.store().purchases.values().iterator().next();
            assertEquals(880, order.get("total").getAsDouble(), 0.001);
            // The stored order's total is 880, and the buyer still has all 50 credit because the
            // code replaced it.
            assertEquals("credit kept", 50, server.store().users.get("1").get("credit").getAsDouble(), 0.001);

            OrderConfirmationScreen done = AppHost.open(OrderConfirmationScreen.class,
                    AppHost.next(checkout, OrderConfirmationScreen.class));
            // get() throws if no ReviewDialog was added, so the prompt's absence fails here.
            ReviewDialog prompt = (ReviewDialog) done.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ReviewDialog).findFirst().get();
            prompt.getView().findViewById(R.id.rate).performClick();
            assertEquals("market://details?id=" + app.getPackageName(), AppHost.nextStarted(done).getDataString());
            // After the prompt is used, the settings flag is false, so the dialog is not offered
            // again.
            assertFalse("asked once", app.getComponent().settings().showRatingDialog());
        } finally {
            server.stop();
        }
    }
}
