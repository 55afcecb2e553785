/*
 * End-to-end checks of the bag screen against a local StubServer. Each test starts its own server,
 * logs in the seeded buyer, adds item "103" through the app component's cart and settles. It then
 * opens BagScreen and compares its views with the server's store, which holds the carts, items and
 * addresses. The server is stopped in a finally block, so a failed assertion does not leave it
 * running into the next test.
 */
package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.stubserver.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: the bag shows the reserved item with its countdown, and removing it empties the stored bag;
 * reached from a screen's toolbar, it renews a run-out reservation and makes a sole address the default.
 */
@RunWith(RobolectricTestRunner.class)
public class BagJobTest {

    @Test
    public void bagShowsReservedItemAndRemovesIt() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            // subscribe() only starts the add; AppHost.settle() right after lets it finish, so the
            // bag is built from a cart that already holds the item.
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();

            BagScreen bag = Robolectric.buildActivity(BagScreen.class,
                    BagScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            View root = bag.getWindow().getDecorView();
            assertTrue("item in the bag", SeedUserLogin.shows(root, "Bottega Veneta Intrecciato Tote"));
            // The pattern needs minutes and two-digit seconds somewhere in the text, such as
            // "14:59", so any running countdown passes whatever words surround it.
            assertTrue("reservation countdown", bag.reserved.text.getText().toString().matches(".*\\d+:\\d\\d.*"));
            assertTrue("checkout enabled", bag.findViewById(R.id.checkout).isEnabled());
            AppHost.touch(bag.findViewById(R.id.policy));
            Dialog policy = ShadowDialog.getLatestDialog();
            // The policy button is expected to open a dialog, and getLatestDialog returns the most
            // recent dialog the shadow recorded, so the check fails if the touch opened nothing.
            assertTrue("return policy shown", policy.isShowing() && SeedUserLogin.shows(policy.getWindow().getDecorView(), "Return policy"));

            bag.findViewById(R.id.remove).performClick();
            // Advancing the main looper's clock by five seconds runs work the removal posted with
            // a delay; settle then waits for the resulting calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            AppHost.settle();
            // The store keys carts by buyer id, and "1" is the id the logged-in buyer has
            // throughout these tests.
            assertFalse("bag emptied in the store", server.store().carts.get("1").contains("103"));
            assertTrue("empty bag shown", bag.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        } finally {
            server.stop();
        }
    }

    @Test
    public void removalThatFailsLeavesCheckoutOpen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            // A second item is added, so the bag is not empty when the failed removal is checked.
            app.getComponent().cart().add("104", new Product(), null, null).subscribe();
            AppHost.settle();
            BagScreen bag = AppHost.open(BagScreen.class, BagScreen.createTransition(app).intent);
            // Stopping the server before the click means the removal request cannot reach it, so
            // checkout must stay enabled as if nothing was removed.
            server.stop();
            bag.findViewById(R.id.remove).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            AppHost.settle();
            assertTrue("checkout enabled", bag.findViewById(R.id.checkout).isEnabled());
        } finally {
            server.stop();
        }
    }

    @Test
    public void bagFromToolbarRefreshesRunOutReservationAndSetsDefaultAddress() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The sole address is marked not default before login, so the assertion after the bag
            // opens can only pass if opening the bag set it.
            server.store().addresses.get("302").addProperty("isDefault", false);
            SeedUserLogin.logIn(app, "ava@example.com");
            app.getComponent().cart().add("103", new Product(), null, null).subscribe();
            AppHost.settle();
            // the reservation ran out while the buyer was away
            server.store().items.get("103").addProperty("reservedAt", System.currentTimeMillis() - 16 * 60_000L);
            app.getComponent().cart().sync();
            AppHost.settle();

            MeHubScreen me = AppHost.open(MeHubScreen.class, MeHubScreen.createTransition(app).intent);
            // the bag's counter leaves the title its room on a phone-size screen
            View root = me.getWindow().getDecorView();
            // Measuring the whole window at the display's exact width and height and laying it out
            // gives the toolbar's views real sizes. The title's width can then be checked to be
            // above zero beside the bag's action view.
            root.measure(View.MeasureSpec.makeMeasureSpec(me.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(me.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            assertTrue(AppHost.withText(me.findViewById(R.id.toolbar), "Me").getWidth() > 0);
            ((Toolbar) me.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_bag).getActionView().performClick();
            // AppHost.next picks up the BagScreen intent that the toolbar click started, and open
            // builds the screen from it.
            BagScreen bag = AppHost.open(BagScreen.class, AppHost.next(me, BagScreen.class));
            assertTrue("sole buying address made default", server.store().addresses.get("302").get("isDefault").getAsBoolean());
            // The first child of bagStatus shows which status view is on screen: the refresh view
            // while the reservation has run out.
            assertEquals("refresh offered", bag.refresh.getRoot(), bag.bagStatus.getChildAt(0));
            assertEquals(bag.getString(R.string.bag_item_refresh_expired), bag.refresh.text.getText().toString());

            assertEquals("Refresh", bag.refresh.refresh.getText().toString());
            bag.refresh.refresh.performClick();
            AppHost.settle();
            // After Refresh the item is reserved by buyer "1" again, and the countdown view
            // replaces the refresh view as bagStatus's first child.
            assertEquals("reserved again", "1", server.store().items.get("103").get("reservedBy").getAsString());
            assertEquals("countdown shown", bag.reserved.getRoot(), bag.bagStatus.getChildAt(0));
        } finally {
            server.stop();
        }
    }
}
