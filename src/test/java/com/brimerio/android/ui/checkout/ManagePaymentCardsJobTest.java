/*
 * Card management from the me hub, checked against the StubServer's store. The billing row opens
 * ManagePaymentMethodsScreen, and its add button opens BillingInfoScreen to store a new card. The
 * list screen is then cycled through its lifecycle and checked for both cards. Tapping a row
 * changes the stored default, and swiping a row marks that card invalid on the server. swipeRight
 * supplies the touch sequence for the swipe.
 */
package com.brimerio.android.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: from the me hub, a card is added and listed with the stored one, made the default, and one is swiped away. */
@RunWith(RobolectricTestRunner.class)
public class ManagePaymentCardsJobTest {

    @Test
    public void listsChoosesDefaultAndDeletesCards() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            Store store = server.store();
            MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class, MeHubScreen.createTransition(app).intent)
                    .setup().get();
            AppHost.settle();
            // The billing row is found by its visible label rather than by position.
            AppHost.row(hub.findViewById(R.id.content), app.getString(R.string.me_hub_billing)).performClick();
            Intent intent = AppHost.nextStarted(hub);
            assertEquals(ManagePaymentMethodsScreen.class.getName(), intent.getComponent().getClassName());
            // The ActivityController is kept so the screen's lifecycle can be driven again after
            // the card is added.
            ActivityController<ManagePaymentMethodsScreen> screen = Robolectric.buildActivity(ManagePaymentMethodsScreen.class, intent)
                    .setup();
            ManagePaymentMethodsScreen cards = screen.get();
            AppHost.settle();
            assertTrue("add shown", cards.fab.isShown() && cards.fab.isEnabled());
            cards.fab.performClick();
            BillingInfoScreen billing = AppHost.open(BillingInfoScreen.class, AppHost.next(cards, BillingInfoScreen.class));
            // The number's last four, 9424, are what the new row's subtitle is later expected to
            // show.
            AppHost.type(billing, R.id.card_number, "6011 0009 9013 9424");
            AppHost.type(billing, R.id.card_expiration_date, "01/31");
            AppHost.type(billing, R.id.card_security_code, "123");
            assertTrue("form complete", billing.save.isEnabled());
            billing.save.performClick();
            AppHost.settle();
            // The seeded card plus the new one makes two stored payments.
            assertEquals("card stored", 2, store.payments.size());
            // The second key is taken as the new card's id, so this depends on the payments map
            // listing keys in the order they were added.
            String discover = (String) store.payments.keySet().toArray()[1];
            // Pausing, stopping and resuming brings the list screen back to the foreground as
            // after the billing screen closes. That is when it is expected to show the new card.
            screen.pause().stop().restart().start().resume();
            AppHost.settle();
            // Three items: the two cards plus one item that ends the list.
            assertEquals("two cards and the list's end", 3, cards.adapter.getItemCount());
            View visa = AppHost.row(cards.list, app.getString(R.string.credit_card_visa));
            View discoverRow = AppHost.row(cards.list, app.getString(R.string.credit_card_discover));
            AppHost.row(cards.list, "Expires 1/31, ending 9424");
            // The check mark marks the current default, which starts as the seeded Visa.
            assertEquals(View.VISIBLE, visa.findViewById(R.id.check).getVisibility());

            discoverRow.performClick();
            AppHost.settle();
            assertEquals(discover, store.users.get("1").get("defaultPaymentId").getAsString());
            // After the tap, the stored default is the added card and its row, at position 1,
            // shows the check.
            assertEquals(View.VISIBLE, AppHost.row(cards.list, 1).findViewById(R.id.check).getVisibility());

            swipeRight(cards.list, AppHost.row(cards.list, 0));
            AppHost.settle();
            // The swiped first row is payment "401". The store keeps it but marks invalid as "1",
            // and the list drops to two items.
            assertEquals("1", store.payments.get("401").get("invalid").getAsString());
            assertEquals(2, cards.adapter.getItemCount());
        } finally {
            server.stop();
        }
    }

    /** A finger drawn across the row, as ItemTouchHelper reads a swipe. */
    private static void swipeRight(View list, View row) {
        // One timestamp base for the whole gesture, so every event's time is measured from the
        // same DOWN.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart and 45 px each, carry the finger from x = 10 to 10 + 10 × 45
            // = 460 along the row's vertical centre.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 45, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 460, y, 0));
        // Idling two seconds lets the swipe animation and its callback finish before the caller
        // settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
