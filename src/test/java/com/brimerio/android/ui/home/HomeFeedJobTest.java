/*
 * Exercises the home feed's paging and its recommendations against a StubServer whose store is
 * enlarged before the app starts. The feed is scrolled to set positions, and each scroll is
 * followed by AppHost.settle so the rows bind and any page request completes; the server's request
 * log then shows which page numbers were asked for. An item is opened from the feed and its
 * IDPScreen is built, and a second HomeScreen, built afterwards, must show recommendations based
 * on that item and lead to SimilarItemsScreen.
 */
package com.brimerio.android.ui.home;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.collection.SimilarItemsScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the home feed shows promos, trends and items and loads the next page when scrolled, none past
 * the known total; after an item page is viewed the feed recommends similar items, and "see all"
 * lists them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

    @Test
    public void feedPagesAndRecommendsFromTheViewedItem() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // Twelve copies of item 105, each with its id removed, a title Older Tee 1 to 12 and
            // createdAt 1 to 12, are added to the store so the feed runs past its first page.
            for (int n = 1; n <= 12; n++) {
                JsonObject extra = server.store().items.get("105").deepCopy();
                extra.remove("id");
                extra.addProperty("title", "Older Tee " + n);
                extra.addProperty("createdAt", n);
                server.store().put(server.store().items, extra);
            }
            App app = AppHost.start(server);
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            assertTrue(shown(home), shown(home).contains("New in dresses"));
            // Position 4 is scrolled into view so the row that shows "Date Night" is bound.
            home.homeList.scrollToPosition(4);
            AppHost.settle();
            assertTrue(shown(home), shown(home).contains("Date Night"));
            // firstPage is the number of rows after the first page; scrolling to the last of them
            // requests the next page.
            int firstPage = home.homeAdapter.getItemCount();
            home.homeList.scrollToPosition(firstPage - 1);
            AppHost.settle();
            // The second page adds exactly 8 rows, so the count is firstPage + 8.
            assertEquals(firstPage + 8, home.homeAdapter.getItemCount());
            assertTrue(shown(home), shown(home).contains("Older Tee 9"));
            // The new last row is firstPage + 7; reaching it must not ask for a third page, so the
            // log holds pageNumber 1 and 2 only, in that order.
            home.homeList.scrollToPosition(firstPage + 7);
            AppHost.settle();
            assertEquals(List.of(1, 2), server.requests.stream().filter(r -> r.path.equals("/categorypage"))
                    .map(r -> r.body.get("pageNumber").getAsInt()).collect(Collectors.toList()));

            home.homeList.scrollToPosition(1);
            AppHost.settle();
            View tile = withText(home.homeList, "DVF Wrap Dress");
            while (tile.getParent() != home.homeList) tile = (View) tile.getParent();
            tile.performClick();
            Intent item = AppHost.nextStarted(home);
            assertEquals(IDPScreen.class.getName(), item.getComponent().getClassName());
            // The item page only needs to be created and settled here; nothing on it is checked.
            Robolectric.buildActivity(IDPScreen.class, item).setup();
            AppHost.settle();

            // a loaded home redisplays what it has; the next home load asks for recommendations
            home = Robolectric.buildActivity(HomeScreen.class, HomeScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            // Position 8 is scrolled to so the "Because you viewed" row is bound.
            home.homeList.scrollToPosition(8);
            AppHost.settle();
            assertTrue(shown(home), shown(home).contains("Because you viewed DVF Wrap Dress|") && shown(home).contains("Chloe Lace Mini"));
            withText(home.homeList, "See all").performClick();
            Intent similar = AppHost.nextStarted(home);
            assertEquals(SimilarItemsScreen.class.getName(), similar.getComponent().getClassName());
            SimilarItemsScreen screen = Robolectric.buildActivity(SimilarItemsScreen.class, similar).setup().get();
            AppHost.settle();
            String all = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            // The similar items screen lists the lace mini but not the viewed wrap dress itself.
            assertTrue(all, all.startsWith("Similar items|") && all.contains("Lace Mini|") && !all.contains("Wrap Dress"));
        } finally {
            server.stop();
        }
    }

    private static String shown(HomeScreen home) {
        return texts(home.getWindow().getDecorView(), new StringBuilder()).toString();
    }
}
