/*
 * Drives a login and a checkout through real screens against a stub server, then reads what each
 * tracker recorded. Branch's completed actions must include Login and end with Purchase, and
 * Appboy's current user must be the logged-in id. The last analytics hit must carry USD as the
 * currency and purchase as the action. That hit and the last Criteo event must both carry the
 * order id the server stored.
 */
package com.brimerio.android.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.appboy.Appboy;
import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.CheckoutScreen;
import com.brimerio.stubserver.StubServer;
import com.criteo.events.Event;
import com.criteo.events.EventService;
import com.criteo.events.TransactionConfirmationEvent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: a login and a placed order are tracked; Tracking fans them out to Branch, Appboy, Criteo and
 * Google Analytics (the stand-ins that record in memory; Segment and Facebook are their real SDKs).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobTest {

    @Test
    public void loginAndOrderReachEachTracker() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            Tracking tracking = app.getComponent().tracking();
            List<String> branch = io.branch.referral.Branch.getInstance(app).completedActions;
            // Cleared so that only actions from this test are counted.
            branch.clear();
            SeedUserLogin.logIn(app, "ava@example.com");
            assertEquals("1", Appboy.getInstance(app).currentUserId);

            // The item goes straight into the cart, and subscribe is what makes the add run.
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            BagScreen bag = Robolectric.buildActivity(BagScreen.class, BagScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            bag.findViewById(R.id.checkout).performClick();
            // The checkout click starts CheckoutScreen, whose intent is taken from the bag and
            // built into a running screen.
            CheckoutScreen checkout = Robolectric.buildActivity(CheckoutScreen.class, AppHost.nextStarted(bag)).setup().get();
            AppHost.settle();
            checkout.findViewById(R.id.place_order).performClick();
            AppHost.settle();

            assertTrue(branch.toString(), branch.contains("Login") && branch.get(branch.size() - 1).equals("Purchase"));
            // The hit's keys are analytics protocol parameters: &cu is the currency, &pa the
            // product action and &ti the transaction id.
            Map<String, String> hit = tracking.tracker.sent.get(tracking.tracker.sent.size() - 1);
            assertEquals("USD", hit.get("&cu"));
            assertEquals("purchase", hit.get("&pa"));
            // The Criteo wrapper's service field is private, so it is read by reflection.
            Field service = Criteo.class.getDeclaredField("service");
            service.setAccessible(true);
            List<Event> criteo = ((EventService) service.get(tracking.criteo)).sent;
            Event last = criteo.get(criteo.size() - 1);
            // The store holds one purchase here, so the first value is this order.
            String orderId = server.store().purchases.values().iterator().next().get("orderId").getAsString();
            assertEquals(orderId, hit.get("&ti"));
            assertEquals(orderId, ((TransactionConfirmationEvent) last).transactionId);
        } finally {
            server.stop();
        }
    }
}
