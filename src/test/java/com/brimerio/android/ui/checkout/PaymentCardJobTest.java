/*
 * Card choice from checkout's payment methods, checked against the StubServer's store. An extra
 * Discover card is seeded before checkout opens. A new card is added through BillingInfoScreen
 * with its own billing address and the default switch set, and checkout then shows it. A stored
 * card tapped in the list becomes the server's default at once, and Next returns to checkout
 * showing it. paymentMethods opens and lays out the list each time it is needed.
 */
package com.brimerio.android.ui.checkout;

import static com.brimerio.android.AppHost.open;
import static com.brimerio.android.AppHost.next;
import static com.brimerio.android.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.domain.State;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: at checkout, a card added as the default is stored and checkout shows it; choosing another
 * stored card makes it the default, and checkout shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentCardJobTest {

    @Test
    public void addsCardThenChoosesStoredCard() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            // put stores the pairs built by Store.o and returns the new payment's id. With the
            // seeded Visa, the buyer then has two cards before one is added.
            String discover = server.store().put(server.store().payments, Store.o("userId", "1", "type", 0,
                    "lastFour", "1117", "brand", "Discover", "invalid", "0", "isDefault", "0"));
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            CheckoutScreen checkout = open(CheckoutScreen.class, CheckoutScreen.createTransition(app).intent);
            PaymentMethodsScreen methods = paymentMethods(checkout);
            // The first row of the methods list holds the stored cards and their add button.
            View cardsRow = methods.content.getChildAt(0);

            cardsRow.findViewById(R.id.add).performClick();
            BillingInfoScreen billing = open(BillingInfoScreen.class, next(methods, BillingInfoScreen.class));
            type(billing, R.id.card_number, "6011 0009 9013 9424");
            type(billing, R.id.card_expiration_date, "12/30");
            type(billing, R.id.card_security_code, "123");
            // Unchecking the shipping-address box means the billing address must be typed, so
            // those fields join the form's requirements.
            billing.sameShippingAddress.setChecked(false);
            type(billing, R.id.address_line_1, "12 Elm St");
            type(billing, R.id.city, "Austin");
            ((Spinner) billing.findViewById(R.id.state)).setSelection(State.TX.ordinal());
            AppHost.settle();
            // Every field but the zip code is filled, and save stays disabled until it is typed.
            assertFalse("zip still missing", billing.save.isEnabled());
            type(billing, R.id.zip_code, "78701");
            assertTrue("form complete", billing.save.isEnabled());
            assertTrue("default switch shown", billing.setDefault.isShown() && billing.setDefault.isEnabled());
            // Setting the switch makes the new card the default, which is why checkout shows its
            // 9424 afterwards.
            billing.setDefault.performClick();
            billing.save.performClick();
            AppHost.settle();
            // Seeded Visa, seeded Discover and the new card make three stored payments.
            assertEquals("card stored", 3, server.store().payments.size());
            checkout = open(CheckoutScreen.class, next(billing, CheckoutScreen.class));
            assertTrue("added card shown", checkout.cardTitle.getText().toString().contains("9424"));

            methods = paymentMethods(checkout);
            cardsRow = methods.content.getChildAt(0);
            ViewGroup cards = cardsRow.findViewById(R.id.cards);
            // The cards group lists all three stored cards.
            assertEquals(3, cards.getChildCount());
            // Child 1 is the seeded Discover ending 1117, and tapping it updates the server's
            // default before Next is pressed.
            cards.getChildAt(1).performClick();
            AppHost.settle();
            assertEquals(discover, server.store().users.get("1").get("defaultPaymentId").getAsString());
            methods.nextView.performClick();
            checkout = open(CheckoutScreen.class, next(methods, CheckoutScreen.class));
            assertTrue("chosen card shown", checkout.cardTitle.getText().toString().contains("1117"));
        } finally {
            server.stop();
        }
    }

    /** Checkout's change of payment method, with its list laid out. */
    private static PaymentMethodsScreen paymentMethods(CheckoutScreen checkout) throws InterruptedException {
        checkout.findViewById(R.id.change_payment_method).performClick();
        // next finds the PaymentMethodsScreen intent that the change button started.
        PaymentMethodsScreen methods = open(PaymentMethodsScreen.class, next(checkout, PaymentMethodsScreen.class));
        // The list is laid out at 480 × 1600 px so its rows exist with sizes before callers reach
        // them by index.
        methods.content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        methods.content.layout(0, 0, 480, 1600);
        return methods;
    }
}
