package com.brimerio.android.push.appboy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.internal.di.Dependencies;
import com.brimerio.android.push.NotificationOpenedDelegate;
import com.brimerio.android.push.navigation.Link;
import com.brimerio.android.push.navigation.LinkRouter;
import com.brimerio.android.service.DeepLink;
import com.brimerio.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: Braze's "notification opened" broadcast reaches the app's receiver, whose delegate routes the
 * campaign's link: an item opens its page, a search opens the filtered collection, each over Home;
 * a resolved Branch link opens its deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class AppboyOpenJobTest {

    @Test
    public void openedItemAndSearchPushesOpenTheirScreens() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            List<Intent> item = open(app, "linkType", "item", "itemid", "101");
            assertEquals(2, item.size());
            assertEquals("HomeScreen", item.get(0).getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("IDPScreen", item.get(1).getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("101", item.get(1).getStringExtra("itemId"));
            assertEquals("Appboy", item.get(1).getStringExtra("provider"));

            List<Intent> search = open(app, "linkType", "search", "title", "Totes", "brand", "Gucci");
            assertEquals("HomeItemCollectionScreen", search.get(1).getComponent().getShortClassName().replaceAll(".*\\.", ""));
            assertEquals("Totes", search.get(1).getStringExtra("title"));
            assertEquals("Gucci", app.getComponent().filter().getDesigners().iterator().next().name);

            // A Branch link is resolved by TBranch over HTTPS at the Branch API, which no stand-in
            // serves; the site link it resolves to goes through the same router to DeepLink.
            Field router = NotificationOpenedDelegate.class.getDeclaredField("linkRouter");
            Field closet = DeepLink.class.getDeclaredField("CLOSET");
            router.setAccessible(true);
            closet.setAccessible(true);
            String pattern = (String) closet.get(null);
            String site = "https://www." + pattern.substring(pattern.indexOf(")?") + 2, pattern.indexOf("/closet")).replace("\\", "");
            ((LinkRouter) router.get(Dependencies.INSTANCE.appboyNotificationOpenedDelegate())).route(new Link.Branch(
                    new Link.Branch.Parameters("https://link.example/abc"), new Link.DeepLink("Appboy", site + "/closet/2")));
            assertEquals("ClosetScreen", shadowOf(app).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        } finally {
            server.stop();
        }
    }

    /** Sends the broadcast Braze sends for an opened push with these campaign extras; the intents started. */
    private static List<Intent> open(App app, String... extras) throws InterruptedException {
        Bundle campaign = new Bundle();
        for (int i = 0; i < extras.length; i += 2) campaign.putString(extras[i], extras[i + 1]);
        app.sendBroadcast(new Intent(app.getPackageName() + Constants.APPBOY_NOTIFICATION_OPENED_SUFFIX)
                .setPackage(app.getPackageName()).putExtra("extra", campaign).putExtra("a", "campaign-1"));
        AppHost.settle();
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        return started;
    }
}
