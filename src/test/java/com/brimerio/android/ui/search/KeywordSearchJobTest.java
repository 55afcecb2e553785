package com.brimerio.android.ui.search;

import static com.brimerio.android.ui.collection.ItemPageJobTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: type a keyword on the search screen, press search, and see the matching items. */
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
            box.setText("chloe");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.settle();
            Intent results = AppHost.nextStarted(search);
            assertEquals(SearchItemsScreen.class.getName(), results.getComponent().getClassName());
            SearchItemsScreen screen = Robolectric.buildActivity(SearchItemsScreen.class, results).setup().get();
            AppHost.settle();
            String shown = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("$310.00") && shown.contains("$150.00") && !shown.contains("$120.00"));
        } finally {
            server.stop();
        }
    }
}
