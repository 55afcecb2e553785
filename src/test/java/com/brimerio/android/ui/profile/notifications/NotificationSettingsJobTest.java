/*
 * Drives the push notification settings screen against a stub server with a logged-in seed user
 * and checks that flipping one channel's toggle reaches the server's store. The screen is built
 * from the intent its companion's createTransition returns. The row is found by its label. After
 * the toggle settles, the stored user record is read back by the session's user id.
 */
package com.brimerio.android.ui.profile.notifications;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: notification settings load from the server and a toggle is saved there. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsJobTest {

    @Test public void togglingAChannelSavesIt() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            PushNotificationSettingsScreen screen = Robolectric.buildActivity(PushNotificationSettingsScreen.class,
                    PushNotificationSettingsScreen.Companion.createTransition(app).intent).setup().get();
            AppHost.settle();

            View row = AppHost.row(
                    screen.findViewById(R.id.channels_view), "Loves");
            CompoundButton toggle = row.findViewById(R.id.toggle);
            assertTrue(toggle.isChecked());
            // A touch-down at (1, 1) is sent before the click, so the toggle gets the same start a
            // real tap gives it, not only a programmatic click.
            toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            toggle.performClick();
            AppHost.settle();

            // The stored user is looked up under the id the app's session holds, so the check
            // reads the record of whoever logged in above.
            JsonObject mia = server.store().users.get(app.getComponent().userSession().getUserId());
            assertFalse(Store.bool(Store.obj(mia, "notifications"), "loves"));
        } finally {
            server.stop();
        }
    }
}
