/*
 * Runs search and filtering end to end against the stub server. A search for "dress" opens the
 * results; the Filter dial action opens FilterScreen, and from it the designer, category and size
 * sub-screens are each opened, used and closed before price, condition and colour are chosen on
 * FilterScreen itself. The helpers model screen changes by hand: open pauses and stops the current
 * activity and builds the next from the intent it started, and back restarts and resumes the one
 * beneath. After Apply, the test checks each filter value in the last search body the server
 * received and that the results changed. The second test checks that a size list which fails to
 * load shows an error and keeps the sizes already chosen.
 */
package com.brimerio.android.ui.filter;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.search.SearchItemsScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

/** Job: from search results, filter by designer, category, size, price, condition and colour; the results follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class FilterJobTest {

    @Test
    public void chosenFiltersReachTheSearchAndItsResults() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SearchScreen search = Robolectric.buildActivity(SearchScreen.class,
                    SearchScreen.createTransition(app).intent).setup().get();
            EditText box = search.findViewById(R.id.search);
            box.setText("dress");
            // The search runs on the keyboard's search action, as when the user presses the key.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.settle();
            // The results controller is kept so that the screen can be restarted when the filter
            // is applied.
            ActivityController<SearchItemsScreen> results = Robolectric.buildActivity(SearchItemsScreen.class,
                    AppHost.nextStarted(search)).setup();
            AppHost.settle();
            assertTrue(shown(results.get()), shown(results.get()).contains("$120.00"));
            ViewGroup dial = results.get().findViewById(R.id.fab_speed_dial);
            // The loop does not stop at a match, so every child labelled "Filter" is tapped.
            for (int i = 0; i < dial.getChildCount(); i++) {
                TextView label = dial.getChildAt(i).findViewById(R.id.label);
                if (label != null && "Filter".contentEquals(label.getText())) dial.getChildAt(i).performClick();
            }
            ActivityController<FilterScreen> filter = open(results, FilterScreen.class);

            FilterDesignerScreen designers = sub(filter, "Designer", FilterDesignerScreen.class);
            ((EditText) designers.findViewById(R.id.search)).setText("Chl");
            AppHost.settle();
            clickRow(withText(decor(designers), "Chloe"));
            designers.findViewById(R.id.done).performClick();
            // Restarting FilterScreen lets it show the choice made on the sub-screen.
            back(filter);

            FilterCategoryScreen category = sub(filter, "Clothing", FilterCategoryScreen.class);
            clickRow(withText(decor(category), "Dresses"));
            // "Mini" is a sub-type chosen under Dresses; it reaches the search as type "mini".
            withText(decor(category), "Mini").performClick();
            View window = decor(category);
            // The decor is measured and laid out at 320 by 470 to check that the last category,
            // "Outerwear", still gets a real height.
            window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 320, 470);
            assertTrue("last category laid out", withText(window, "Outerwear").getHeight() > 0);
            category.findViewById(R.id.done).performClick();
            back(filter);

            FilterSizeScreen sizes = sub(filter, "Size", FilterSizeScreen.class);
            withText(decor(sizes), "M").performClick();
            sizes.findViewById(R.id.done).performClick();
            back(filter);

            withText(decor(filter.get()), "$200 and up").performClick();
            // 300 ms of main-looper time pass between the price tap and the touch on the
            // new-with-tags item.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            AppHost.touch(filter.get().findViewById(R.id.new_tags_item));
            shadowOf(Looper.getMainLooper()).idle(); // the next tap counts once this one's debounce ends
            View white = withText(decor(filter.get()), "White");
            // The "White" text must be the color_white view itself, so the tap goes to that
            // control.
            assertEquals(R.id.color_white, white.getId());
            white.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            filter.get().findViewById(R.id.apply).performClick();
            // Apply must close FilterScreen.
            assertTrue(filter.get().isFinishing());
            // Results are restarted after Apply; the last search body and the results shown are
            // checked next.
            back(results);

            String body = server.store().lastSearch.toString();
            // Only the lower price bound is checked, through the prefix "[200.0,".
            for (String part : new String[] {"\"brand\":[\"Chloe\"]", "\"type\":[\"mini\"]", "\"category\":[\"dresses\"]",
                    "\"size\":[\"M\"]", "\"price\":[200.0,", "\"condition\":[\"new-with-tags\"]", "\"color\":[\"white\"]"}) {
                assertTrue(body, body.contains(part));
            }
            String shown = shown(results.get());
            // The $310.00 item is kept while the $120.00 dress from the first search drops out.
            assertTrue(shown, shown.contains("$310.00") && !shown.contains("$120.00"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void sizeListThatFailsToLoadIsShownAndKeepsTheChosenSizes() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The filter held by the app component is preset with size M before the size screen
            // opens.
            Filter filter = app.getComponent().filter();
            Filter.Sizes chosen = new Filter.Sizes();
            chosen.setStandard(Arrays.asList(Filter.Size.array("M")));
            filter.setSizes(chosen);
            FilterSizeScreen sizes = AppHost.open(FilterSizeScreen.class,
                    FilterSizeScreen.createTransition(app, "no-such-size").intent);
            assertTrue(shown(sizes), shown(sizes).contains("Something went wrong. Please try again."));
            sizes.findViewById(R.id.done).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ends the tap's debounce, which later taps wait for
            // Done after the failure must leave M among the chosen sizes.
            assertTrue(filter.getSizes().contains(new Filter.Size("M")));
        } finally {
            server.stop();
        }
    }

    /** Taps the row showing this text on the filter screen and runs the sub-screen it opens. */
    private static <T extends Activity> T sub(ActivityController<FilterScreen> filter, String row, Class<T> type)
            throws InterruptedException {
        // Opens a sub-screen of FilterScreen by tapping the row that shows this text, then builds
        // the screen it started.
        clickRow(withText(decor(filter.get()), row));
        return open(filter, type).get();
    }

    /**
     * Checks that the activity just started is of the expected class, then pauses and stops the
     * current one before building and setting up the next, so only one screen is in front at a
     * time.
     */
    private static <T extends Activity> ActivityController<T> open(ActivityController<?> from, Class<T> type)
            throws InterruptedException {
        android.content.Intent next = AppHost.nextStarted(from.get());
        assertEquals(type.getName(), next.getComponent().getClassName());
        from.pause().stop();
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        AppHost.settle();
        return controller;
    }

    private static void back(ActivityController<?> to) throws InterruptedException {
        // Restarts and resumes the screen below, as when the user comes back to it, then settles.
        to.restart().resume();
        AppHost.settle();
    }

    /**
     * Climbs from a text view to the nearest clickable ancestor and taps it.
     */
    private static void clickRow(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static View decor(Activity activity) {
        // Root view of the activity's window, where text searches start.
        return activity.getWindow().getDecorView();
    }

    private static String shown(Activity activity) {
        // All visible text of the activity, with each text followed by "|".
        return texts(decor(activity), new StringBuilder()).toString();
    }
}
