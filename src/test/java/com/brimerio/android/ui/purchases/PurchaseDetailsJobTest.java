/*
 * Follows a purchase the seller has confirmed and given a tracking number, seen from the buyer's
 * side. Setup switches sessions: the seed purchase is made, then the seller logs in to confirm it
 * and add tracking through the sales component, then the buyer logs back in. The details list is
 * laid out at a fixed size so its rows exist. Its text and money fields are checked, and the tap
 * helper follows three links, each judged by the class of the intent the details screen starts
 * next.
 */
package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.stubserver.StubServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the buyer opens a shipped purchase, follows its tracking, asks the seller, visits her closet. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseDetailsJobTest {

    @Test
    public void buyerFollowsShippedPurchase() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            // The first key of the store's purchases is taken as the id of the purchase made
            // above.
            String purchaseId = server.store().purchases.keySet().iterator().next();
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");
            // Confirming and adding tracking are done as the seller, so they run between the
            // buyer's logout and her next login.
            app.getComponent().sales().confirm(purchaseId, "test").subscribe();
            AppHost.settle();
            app.getComponent().sales().trackingNumber(purchaseId, "1Z999AA10123456784", "UPS", 0).subscribe();
            AppHost.settle();
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "ava@example.com");

            PurchaseDetailsScreen details = Robolectric.buildActivity(PurchaseDetailsScreen.class,
                    PurchaseDetailsScreen.createTransition(app, purchaseId).intent).setup().get();
            AppHost.settle();
            // Measuring and laying out at a fixed 1080 by 4000 pixels makes the list create and
            // bind its rows, which every text search below depends on.
            details.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            details.list.layout(0, 0, 1080, 4000);
            assertTrue("item shown", SeedUserLogin.shows(details.list, "Bottega Veneta Intrecciato Tote"));
            assertTrue("shipped shown", SeedUserLogin.shows(details.list, "Your order is on its way."));
            // withText gives null when no view in the window carries that text, so the Discount
            // row must be absent for a purchase with no discount.
            assertNull("no discount, no Discount", AppHost.withText(details.getWindow().getDecorView(), "Discount"));
            assertTrue("total and tax as money", SeedUserLogin.shows(details.list.findViewById(R.id.purchase_total_amount), "$890.00")
                    && SeedUserLogin.shows(details.list.findViewById(R.id.sales_tax_amount), "$0.00"));

            tap(details.list, "Track package");
            Intent tracking = AppHost.nextStarted(details);
            assertEquals(UrlScreen.class.getName(), tracking.getComponent().getClassName());
            // The URI form of the started intent must contain the tracking number the seller set
            // above.
            assertTrue(tracking.toUri(0).contains("1Z999AA10123456784"));
            tap(details.list, "Ask the seller a question");
            assertEquals(MessageThreadScreen.class.getName(), AppHost.nextStarted(details).getComponent().getClassName());
            tap(details.list, "Mia");
            assertEquals(ClosetScreen.class.getName(), AppHost.nextStarted(details).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    /**
     * Clicks the first view whose text contains the given string, matched case-insensitively as
     * FIND_VIEWS_WITH_TEXT does, by walking up to its nearest ancestor with a click listener. With
     * no match, get(0) throws; if no ancestor has a listener, the walk ends in an exception.
     */
    private static void tap(View list, String text) {
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
