/*
 * Drives a shopper's whole address flow at checkout through the real screens, against a stub
 * server. A seeded buyer with one item in the cart opens checkout, adds an address on
 * AddressScreen, edits it from SelectAddressScreen and then picks a different address. Each screen
 * is opened from the intent the previous one started, and AppHost.settle is called after each
 * action that reaches the server, so its answer is in place before the next assertion. The saved
 * edit is checked by reading the server's store directly rather than through the UI.
 */
package com.brimerio.android.ui.checkout;

import static com.brimerio.android.AppHost.open;
import static com.brimerio.android.AppHost.next;
import static com.brimerio.android.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.domain.State;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.profile.SelectAddressScreen;
import com.brimerio.stubserver.StubServer;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job: at checkout a buyer without an address adds one, edits it, then chooses another. */
@RunWith(RobolectricTestRunner.class)
public class ShippingAddressJobTest {

    @Test
    public void addsEditsAndChoosesAddressAtCheckout() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            // subscribe() sends the add-to-cart request; settle then waits for it before checkout
            // opens.
            app.getComponent().cart().add("105", new Product(), null, null).subscribe();
            AppHost.settle();
            CheckoutScreen checkout = open(CheckoutScreen.class, CheckoutScreen.createTransition(app).intent);
            // Empty address text shows that the buyer starts with no address.
            assertEquals("no address yet", "", checkout.address.getText().toString());

            checkout.findViewById(R.id.change_address).performClick();
            AddressScreen add = open(AddressScreen.class, next(checkout, AddressScreen.class));
            type(add, R.id.name, "Mia Park");
            type(add, R.id.address_line_1, "9 Pine St");
            type(add, R.id.city, "Portland");
            type(add, R.id.zip_code, "97201");
            ((Spinner) add.findViewById(R.id.state)).setSelection(State.OR.ordinal());
            AppHost.settle();
            add.findViewById(R.id.save).performClick();
            AppHost.settle();
            checkout = open(CheckoutScreen.class, next(add, CheckoutScreen.class));
            assertTrue("added address shown", checkout.address.getText().toString().contains("9 Pine St"));

            checkout.findViewById(R.id.change_address).performClick();
            SelectAddressScreen select = open(SelectAddressScreen.class, next(checkout, SelectAddressScreen.class));
            RecyclerView rows = select.findViewById(R.id.content);
            // A RecyclerView has no child rows until it is measured and laid out; this exact 480
            // by 800 pass makes it bind rows, so getChildAt can find them.
            rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 480, 800);
            // The form that opens must hold "9 Pine St", as asserted below, so row 1 is the
            // address added above.
            rows.getChildAt(1).findViewById(R.id.edit).performClick();
            AddressScreen edit = open(AddressScreen.class, next(select, AddressScreen.class));
            assertEquals("9 Pine St", ((TextInputLayout) edit.findViewById(R.id.address_line_1)).getEditText().getText().toString());
            type(edit, R.id.address_line_1, "10 Pine St");
            edit.findViewById(R.id.save).performClick();
            AppHost.settle();
            // The edit must update the street and keep the address type "buying".
            assertTrue("edit saved, still a buying address", server.store().addresses.values().stream()
                    .anyMatch(a -> "10 Pine St".equals(a.get("street1").getAsString()) && "buying".equals(a.get("type").getAsString())));

            // Row 0 is the other address; once done is tapped, checkout must show its street, "400
            // Oak Ave".
            rows.getChildAt(0).performClick();
            AppHost.settle();
            select.findViewById(R.id.done).performClick();
            checkout = open(CheckoutScreen.class, next(select, CheckoutScreen.class));
            assertTrue("chosen address shown", checkout.address.getText().toString().contains("400 Oak Ave"));
        } finally {
            server.stop();
        }
    }
}
