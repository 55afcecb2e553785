/*
 * Runs a buyer's return of a delivered purchase against a stub server, then saves the return
 * label. The purchase is bought, then edited in the store to look completed and delivered. The
 * details screen starts the request screen, where a reason is picked and submitted, and the
 * confirmation screen that follows shows the claim amount. Saving the label asks for storage
 * permission, which the test grants itself; an image view intent must then be started. The reason
 * and carrier written to the stored return are read back from the store.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the buyer asks to return a delivered purchase, then saves the return label. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRequestJobTest {

    @Test
    public void buyerRequestsReturnAndSavesLabel() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuys(app, "104"); // Acne Studios Ankle Boots, $240 + $9 shipping
            String purchaseId = server.store().purchases.keySet().iterator().next();
            // the seller confirmed and shipped it, and the carrier delivered it
            JsonObject stored = server.store().purchases.get(purchaseId);
            stored.addProperty("status", "COMPLETED");
            // A COMPLETED status with tracking at BUYER_DELIVERED is the combination
            // ReturnRulesTest reads as DELIVERED, the state from which the details screen is
            // expected to offer Request a return.
            stored.getAsJsonObject("tracking").addProperty("status", "BUYER_DELIVERED");

            PurchaseDetailsScreen details = Robolectric.buildActivity(PurchaseDetailsScreen.class,
                    PurchaseDetailsScreen.createTransition(app, purchaseId).intent).setup().get();
            AppHost.settle();
            tap(details.list, "Request a return");
            ReturnRequestScreen request = Robolectric.buildActivity(ReturnRequestScreen.class,
                    AppHost.nextStarted(details)).setup().get();
            AppHost.settle();
            // The three taps go in order: a reason group, then a specific reason in it, then
            // Submit. Picking the group alone does not enable Submit.
            tap(request.list, "Size");
            tap(request.list, "Too small");
            tap(request.list, "Submit");
            AppHost.settle();
            // The stored object fetched before the screens opened is read here, so the server's
            // writes must land in that same object. Size then Too small must reach the store as
            // fit-small.
            assertEquals("fit-small", stored.getAsJsonObject("return").get("reason").getAsString());

            ReturnConfirmationScreen confirmation = Robolectric.buildActivity(ReturnConfirmationScreen.class,
                    AppHost.nextStarted(request)).setup().get();
            // the claim is what was paid for the item with its shipping ($240 + $9), counted once
            assertEquals("We opened a claim for $249.00", ((TextView) confirmation.findViewById(R.id.amount)).getText().toString());
            confirmation.findViewById(R.id.save_label).performClick();
            AppHost.settle();
            // the user allows storage access
            confirmation.onRequestPermissionsResult(shadowOf(confirmation).getLastRequestedPermission().requestCode,
                    new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
            AppHost.settle();
            // The label intent is looked for only after the granted result is delivered, under the
            // request code Robolectric recorded from the screen's last permission request.
            Intent label = AppHost.nextStarted(confirmation);
            assertEquals(Intent.ACTION_VIEW, label.getAction());
            assertEquals("image/*", label.getType());
            assertEquals("USPS", stored.getAsJsonObject("return").get("returnCarrier").getAsString());
        } finally {
            server.stop();
        }
    }

    /**
     * Lays the list out at 1080 by 4000 before every search, so rows added or rebound by the
     * previous tap exist when searched. It then clicks the first case-insensitive text match's
     * nearest ancestor with a click listener. No match makes get(0) throw.
     */
    private static void tap(View list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
