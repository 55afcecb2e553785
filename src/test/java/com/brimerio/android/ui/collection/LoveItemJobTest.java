/*
 * Checks loving items against the stub server. A guest who taps the heart on item 102's page is
 * sent to SignupScreen; once logged in, the same tap loves the item and a second tap unloves it,
 * each checked in item 102's loves array on the server. The second test loves the item from a
 * search-result tile and then finds it on the favorites screen reached from the Me hub. The loves
 * array holds user ids as strings, and "2" is the logged-in member.
 */
package com.brimerio.android.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.profile.FavoritesScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchItemsScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: love and unlove an item on its page or its tile; a guest who taps the heart is sent to sign up; the favorites list. */
@RunWith(RobolectricTestRunner.class)
public class LoveItemJobTest {

    @Test
    public void guestIsSentToSignUpAndMemberLovesThenUnloves() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // No login yet, so this page is seen as a guest.
            IDPScreen guest = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "102").intent).setup().get();
            AppHost.settle();
            guest.findViewById(R.id.favorite).performClick();
            Intent signup = AppHost.nextStarted(guest);
            assertEquals(SignupScreen.class.getName(), signup.getComponent().getClassName());

            SeedUserLogin.logIn(app, "mia@example.com");
            // A new page is built after login, so it reads the member's state instead of the
            // guest's.
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "102").intent).setup().get();
            AppHost.settle();
            idp.findViewById(R.id.favorite).performClick();
            AppHost.settle();
            assertTrue(loves(server).contains(new JsonPrimitive("2")));

            // A second tap on the same page turns the love off again.
            idp.findViewById(R.id.favorite).performClick();
            AppHost.settle();
            assertFalse(loves(server).contains(new JsonPrimitive("2")));
        } finally {
            server.stop();
        }
    }

    @Test
    public void heartOnATileAddsTheItemToFavorites() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            SearchItemsScreen results = AppHost.open(SearchItemsScreen.class,
                    SearchItemsScreen.createTransition(app, "chloe", "chloe", false).intent);
            // The tile is found by its price, then climbed to the RecyclerView's direct child so
            // its own loves button can be found.
            View tile = AppHost.withText(results.getWindow().getDecorView(), "$310.00");
            while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
            tile.findViewById(R.id.loves).performClick();
            AppHost.settle();
            assertTrue(loves(server).contains(new JsonPrimitive("2")));

            MeHubScreen hub = AppHost.open(MeHubScreen.class, MeHubScreen.createTransition(app).intent);
            // The Me hub row is matched by its label text, not its position.
            AppHost.row(hub.findViewById(R.id.content), app.getString(R.string.me_hub_favorites)).performClick();
            FavoritesScreen favorites = AppHost.open(FavoritesScreen.class, AppHost.next(hub, FavoritesScreen.class));
            String shown = AppHost.texts(favorites.getWindow().getDecorView(), new StringBuilder()).toString();
            // Each gathered text ends with "|", so "Lace Mini|" matches a text ending in those
            // words; the other item, which was never loved, must be absent.
            assertTrue(shown, shown.contains("Lace Mini|") && !shown.contains("Hoops"));
        } finally {
            server.stop();
        }
    }

    /**
     * Reads item 102's loves straight from the store; when the field is absent it returns an empty
     * array, so contains gives false instead of failing on null.
     */
    private static com.google.gson.JsonArray loves(StubServer server) {
        com.google.gson.JsonObject item = server.store().items.get("102");
        // The new array is only a return value and is not stored on the item.
        return item.has("loves") ? item.getAsJsonArray("loves") : new com.google.gson.JsonArray();
    }
}
