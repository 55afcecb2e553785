/*
 * Covers the seller's side of one sale the seed buyer made, against a stub server. The first test
 * opens the sale, follows the item from its card and confirms through the sheet the primary action
 * shows; the stored status must become COMPLETED. The second edits the stored sale into a
 * completed prepaid-label one. It then drives printing the label through a permission request the
 * test grants, opens the earnings breakdown and contacts the buyer. It checks the label intent,
 * the stored carrier, the fee text and the posted message.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the seller opens one sale and confirms it; the stored sale is then confirmed. On a confirmed
 * prepaid-label sale she saves the shipping label and contacts the buyer.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleJobTest {

    @Test
    public void sellerConfirmsSale() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            String saleId = server.store().purchases.keySet().iterator().next();

            SaleScreen sale = Robolectric.buildActivity(SaleScreen.class,
                    SaleScreen.createTransition(app, saleId).intent).setup().get();
            AppHost.settle();
            assertTrue("sold item shown", SeedUserLogin.shows(sale.content, "Bottega Veneta Intrecciato Tote"));
            AppHost.touch(AppHost.row(sale.content, "Bottega Veneta Intrecciato Tote").findViewById(R.id.item));
            assertTrue("item opened from the status card", AppHost.next(sale, IDPScreen.class).toUri(0).contains("=103;"));
            // The primary action opens a dialog. ShadowDialog.getLatestDialog returns the newest
            // one shown, and its confirm button is what completes the sale.
            sale.primaryAction.performClick();
            AppHost.settle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.confirm).performClick();
            AppHost.settle();
            // Confirmation must set the stored status to COMPLETED, the same value the second test
            // writes directly to mean a confirmed sale.
            assertEquals("COMPLETED", server.store().purchases.get(saleId).get("status").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void sellerSavesShippingLabelAndContactsBuyer() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            // confirmed, shipped with a prepaid label
            JsonObject stored = server.store().purchases.values().iterator().next();
            stored.addProperty("status", "COMPLETED");
            // The tracking method value 2 is what makes this sale a prepaid-label one here; with
            // it, the primary action must read Print label.
            stored.getAsJsonObject("tracking").addProperty("method", 2);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");

            SaleScreen sale = AppHost.open(SaleScreen.class,
                    SaleScreen.createTransition(app, stored.get("id").getAsString()).intent);
            assertTrue(SeedUserLogin.shows(sale.primaryAction, "Print label"));
            sale.primaryAction.performClick();
            AppHost.settle();
            // The first click must start a permission request intent; the label intent is looked
            // for only after the result below is delivered.
            assertEquals("storage access asked", PackageManager.ACTION_REQUEST_PERMISSIONS, AppHost.nextStarted(sale).getAction());
            // the seller allows storage access
            sale.onRequestPermissionsResult(shadowOf(sale).getLastRequestedPermission().requestCode,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
            AppHost.settle();
            // The granted result is delivered under the request code Robolectric recorded from the
            // screen's last request, and the next started intent must then be an image view.
            Intent label = AppHost.nextStarted(sale);
            assertEquals(Intent.ACTION_VIEW, label.getAction());
            assertEquals("image/*", label.getType());
            assertEquals("USPS", stored.getAsJsonObject("tracking").get("carrier").getAsString());

            // the earnings row, brought into the screen's list as a user scrolls to it
            sale.content.scrollToPosition(sale.content.getChildAdapterPosition(AppHost.row(sale.content, "Transfer fee")));
            // The row is found by its Transfer fee text and its adapter position is scrolled to.
            // The main looper is then idled so the scroll is laid out before the header is
            // touched.
            shadowOf(Looper.getMainLooper()).idle();
            AppHost.touch(sale.findViewById(R.id.header));
            // The looper's clock is moved one second ahead, so timed work started by the touch has
            // run before the breakdown is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue("breakdown opened", AppHost.onScreen(sale.findViewById(R.id.transfer_fee)));
            // A full-height layout at 1080 by 4000 then binds every row, so the fee title and
            // amount views can be read.
            sale.content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            sale.content.layout(0, 0, 1080, 4000);
            assertTrue("fee under its title", SeedUserLogin.shows(sale.findViewById(R.id.transfer_fee_title), "Transfer fee")
                    && SeedUserLogin.shows(sale.findViewById(R.id.transfer_fee), "-$0.00"));
            // Contact starts the message thread screen; the message is typed straight into its
            // field and sent, and the stored thread is read after settle.
            sale.findViewById(R.id.contact).performClick();
            MessageThreadScreen thread = AppHost.open(MessageThreadScreen.class, AppHost.next(sale, MessageThreadScreen.class));
            ((EditText) thread.findViewById(R.id.message)).setText("Shipping today!");
            thread.findViewById(R.id.send).performClick();
            AppHost.settle();
            JsonObject sent = server.store().threads.values().iterator().next();
            assertEquals("103", sent.get("itemId").getAsString());
            assertEquals("1", sent.getAsJsonArray("posts").get(0).getAsJsonObject().get("to").getAsString());
        } finally {
            server.stop();
        }
    }
}

