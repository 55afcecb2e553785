package com.brimerio.android.ui.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.service.UserSession;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: log out from the me hub; the server drops the session and the app forgets it. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test public void logsOutFromTheMeHub() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            UserSession session = app.getComponent().userSession();
            String userId = session.getUserId();
            assertTrue(server.store().secrets.containsValue(userId));

            MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                    MeHubScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            row(hub.findViewById(R.id.content), app.getString(R.string.me_hub_logout)).performClick();
            AppHost.settle();

            assertFalse(session.isLoggedIn());
            assertFalse(server.store().secrets.containsValue(userId));
        } finally {
            server.stop();
        }
    }

    /** The list row showing the text, scrolled into view. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && shows(row, text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** The row at the position, scrolled into view and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
