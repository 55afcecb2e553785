/*
 * Checks keyword search against a stub server, from the search box to its result screens.
 * Submitting the box with the IME search action starts SearchItemsScreen, whose prices show which
 * items matched. Typing alone loads suggestions; a tapped suggestion leads to its items and is
 * remembered as a recent search. The closets page of the same screen leads to SearchClosetsScreen
 * and on to a closet. Shown text is read as one dump of every text under the window's decor view.
 */
package com.brimerio.android.ui.search;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.recyclerview.widget.RecyclerView;

/** Job: keyword search with autocomplete and recent searches, leading to items, closets or a closet. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchJobTest {

    @Test
    public void keywordLeadsToMatchingItems() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SearchScreen search = Robolectric.buildActivity(SearchScreen.class,
                    SearchScreen.createTransition(app).intent).setup().get();
            EditText box = search.findViewById(R.id.search);
            // The IME search action on the box, not a button, is what submits the keyword.
            box.setText("chloe");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.settle();
            // The submitted search must start the items screen, which is then built from that same
            // intent.
            Intent results = AppHost.nextStarted(search);
            assertEquals(SearchItemsScreen.class.getName(), results.getComponent().getClassName());
            SearchItemsScreen screen = Robolectric.buildActivity(SearchItemsScreen.class, results).setup().get();
            AppHost.settle();
            String shown = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            // Two stub items match and must show their prices; the third price must not appear.
            assertTrue(shown, shown.contains("$310.00") && shown.contains("$150.00") && !shown.contains("$120.00"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void closetSearchThatFailsIsShown() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Stopping the server right after the app starts makes the closet search request fail,
            // so the screen must show its error text.
            server.stop();
            SearchClosetsScreen closets = AppHost.open(SearchClosetsScreen.class,
                    SearchClosetsScreen.createTransition(app, "chloe").intent);
            String shown = texts(closets.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("Something went wrong. Please try again."));
        } finally {
            server.stop();
        }
    }

    /** Suggestions while typing lead to their items; the search is then recent; closets lead to a closet. */
    @Test
    public void suggestionsRecentSearchesAndClosets() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SearchScreen search = AppHost.open(SearchScreen.class, SearchScreen.createTransition(app).intent);
            // Typing alone, with no submit, loads the suggestions once settled.
            search.search.setText("chloe");
            AppHost.settle();
            // The expected runs of bar-separated texts must appear in this order in the dump.
            assertTrue(shown(search), shown(search).contains("Chloe|Chloe Dresses|Chloe Accessories|"));
            tap(search, "Chloe Dresses");
            SearchItemsScreen items = AppHost.open(SearchItemsScreen.class, AppHost.next(search, SearchItemsScreen.class));
            // The suggestion narrows the results, so only one of the two earlier prices remains.
            assertTrue(shown(items), shown(items).contains("$310.00") && !shown(items).contains("$150.00"));

            search = AppHost.open(SearchScreen.class, SearchScreen.createTransition(app).intent);
            // Reopening the search screen lists the tapped suggestion under recent searches.
            assertTrue(shown(search), shown(search).contains("Recent searches|Chloe Dresses|"));
            search.search.setText("mia");
            AppHost.settle();
            // the closets tab, chosen after typing, shows suggestions for the same text
            search.pager.setCurrentItem(SearchScreen.PAGE_CLOSETS);
            AppHost.settle();
            assertTrue(shown(search), shown(search).contains("@miapark|Mia|"));
            // Submitting while the closets page is showing starts the closet results, not the item
            // results.
            search.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            SearchClosetsScreen closets = AppHost.open(SearchClosetsScreen.class, AppHost.next(search, SearchClosetsScreen.class));
            assertTrue(shown(closets), shown(closets).contains("Mia|@miapark|"));
            tap(closets, "Mia");
            // The closet opened for the tapped row receives that user's id as the "userId" extra.
            assertEquals("2", AppHost.next(closets, ClosetScreen.class).getStringExtra("userId"));
        } finally {
            server.stop();
        }
    }

    /**
     * Dumps every text in the screen's window, in the form the assertions match against.
     */
    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
    }

    /** Taps the list row that shows the text. */
    private static void tap(Activity screen, String text) {
        // The text must lie inside a RecyclerView row; the climb stops at the RecyclerView's
        // direct child, which is the row that holds the click listener.
        View row = withText(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }
}
