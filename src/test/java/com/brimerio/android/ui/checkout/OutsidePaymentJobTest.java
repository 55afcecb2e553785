/*
 * Checks each outside payment route up to where it hands off. @Before gives every test a fresh
 * server, a logged-in buyer and item "103" in the bag, and @After stops the server. The Affirm and
 * PayPal tests reach checkout through chooseAtCheckout, which picks a payment method by row. They
 * then check the URL loaded into the web view; PayPal also checks the order stored before leaving
 * the app. Google Pay is checked only for staying hidden and starting nothing.
 */
package com.brimerio.android.ui.checkout;

import static com.brimerio.android.AppHost.open;
import static com.brimerio.android.AppHost.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.purchases.OrderConfirmationScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import io.vavr.control.Option;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: Google Pay, Affirm and PayPal, each from its button to the payment service's boundary. */
@RunWith(RobolectricTestRunner.class)
public class OutsidePaymentJobTest {
    /**
     * Set in bagWithItem for each test and stopped in stop(), so tests do not share a store.
     */
    StubServer server;
    App app;

    @Before public void bagWithItem() throws Exception {
        server = new StubServer().start();
        app = AppHost.start(server);
        SeedUserLogin.logIn(app, "ava@example.com");
        app.getComponent().cart().add("103", new Product(), null, null).subscribe();
        AppHost.settle();
    }

    @After public void stop() {
        server.stop();
    }

    @Test public void googlePayNeverReadyNorPaid() throws Exception {
        BagScreen bag = open(BagScreen.class, BagScreen.createTransition(app).intent);
        // The stub never reports Google Pay as ready, so its button stays gone.
        assertEquals("not ready: no Google Pay button", View.GONE, bag.googlePayButton.getVisibility());
        bag.googlePayButton.performClick();
        // The button is clicked anyway to show that even a direct click starts no activity and
        // stores no purchase.
        AppHost.settle();
        assertNull("no payment sheet, no checkout", AppHost.nextStarted(bag));
        assertTrue(server.store().purchases.isEmpty());
    }

    @Test public void affirmOpensItsCheckoutWithTransitionToken() throws Exception {
        // Row 1 of the payment methods is Affirm.
        CheckoutScreen checkout = chooseAtCheckout(1);
        assertEquals(View.VISIBLE, checkout.affirm.getVisibility());
        assertTrue(SeedUserLogin.shows(checkout.placeOrder, app.getString(R.string.checkout_continue)));
        checkout.placeOrder.performClick();
        AffirmScreen affirm = open(AffirmScreen.class, next(checkout, AffirmScreen.class));
        // The pattern needs user_id 1, a token of exactly 64 lowercase hex characters, and
        // use_credit=0, since no credit was chosen.
        assertTrue(shadowOf(affirm.view).getLastLoadedUrl(), shadowOf(affirm.view).getLastLoadedUrl()
                .matches(".*/mobile/affirm/checkout\\?user_id=1&token=[0-9a-f]{64}&use_credit=0.*"));
    }

    /** Checkout info without its tracking segment gives no revenue; Affirm's confirm still leads on. */
    @Test public void affirmConfirmWithoutRevenueOpensTheOrderConfirmation() throws Exception {
        AffirmScreen affirm = open(AffirmScreen.class, AffirmScreen.createTransition(app, false, null,
                Option.none(), OrderConfirmationScreen.createTransition(app)).intent);
        // A true return means the screen handles the confirm URL itself instead of loading it.
        // next then requires that the confirmation screen was started.
        assertTrue(shadowOf(affirm.view).getWebViewClient().shouldOverrideUrlLoading(affirm.view, "http://localhost/affirm/confirm"));
        next(affirm, OrderConfirmationScreen.class);
    }

    @Test public void payPalOpensItsPageForTheIncompleteOrder() throws Exception {
        // Row 2 of the payment methods is PayPal.
        CheckoutScreen checkout = chooseAtCheckout(2);
        assertEquals(View.VISIBLE, checkout.payPal.getVisibility());
        checkout.placeOrder.performClick();
        AppHost.settle();
        UrlScreen page = open(UrlScreen.class, next(checkout, UrlScreen.class));
        JsonObject order = server.store().purchases.values().iterator().next();
        assertEquals("paypal", order.get("paymentMethod").getAsString());
        // The order is stored before PayPal is shown, as method "paypal" with status INCOMPLETE,
        // and the page URL ends with that order's id.
        assertEquals("INCOMPLETE", order.get("status").getAsString());
        String url = shadowOf((WebView) page.findViewById(R.id.content)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("paypal/checkout?order=" + order.get("orderId").getAsString()));
    }

    /** Checkout, its payment methods, the row at the position, then Next back to checkout. */
    private CheckoutScreen chooseAtCheckout(int row) throws Exception {
        CheckoutScreen checkout = open(CheckoutScreen.class, CheckoutScreen.createTransition(app).intent);
        checkout.findViewById(R.id.change_payment_method).performClick();
        PaymentMethodsScreen methods = open(PaymentMethodsScreen.class, next(checkout, PaymentMethodsScreen.class));
        // The list is measured and laid out at 480 × 1600 px so its rows have positions and sizes
        // before getChildAt reads and clicks them.
        methods.content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        methods.content.layout(0, 0, 480, 1600);
        // each choice says what it chooses
        assertTrue(SeedUserLogin.shows(methods.content.getChildAt(0), "Visa ..4242"));
        assertTrue(SeedUserLogin.shows(methods.content.getChildAt(1), "Affirm"));
        assertTrue(SeedUserLogin.shows(methods.content.getChildAt(2), "PayPal"));
        methods.content.getChildAt(row).performClick();
        // Next returns to checkout, which then shows the chosen method.
        methods.nextView.performClick();
        return open(CheckoutScreen.class, next(methods, CheckoutScreen.class));
    }
}
