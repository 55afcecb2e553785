/*
 * Runs two listing flows with ListItemJobTest's static open, settle and tap helpers and a
 * logged-in seeded user. The first opens item 101's page, picks Edit from the speed dial, changes
 * details and the exact price, presses Update, then reads the server store to see the saved size,
 * status and price. The second creates a draft through the app's own API client, reaches the
 * drafts list from the home toolbar's list action, and resumes the draft in a ListingScreen. The
 * StubServer is stopped in finally.
 */
package com.brimerio.android.ui.listing;

import static com.brimerio.android.ui.listing.ListItemJobTest.open;
import static com.brimerio.android.ui.listing.ListItemJobTest.settle;
import static com.brimerio.android.ui.listing.ListItemJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.domain.model.CreateItemRequest;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: edit a published listing from its item page (details, exact price); resume a draft from the drafts list. */
@RunWith(RobolectricTestRunner.class)
public class EditListingJobTest {

    @Test
    public void editListingAndResumeDraft() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            IDPScreen page = Robolectric.buildActivity(IDPScreen.class, IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            // Every dial child is checked; those without a label view are passed over, and only
            // the one labelled Edit is clicked.
            ViewGroup dial = page.findViewById(R.id.fab_speed_dial);
            for (int i = 0; i < dial.getChildCount(); i++) {
                TextView label = dial.getChildAt(i).findViewById(R.id.label);
                if (label != null && "Edit".contentEquals(label.getText())) dial.getChildAt(i).performClick();
            }
            ListingScreen listing = (ListingScreen) open(page);
            settle();
            tap(listing, "Details");
            settle();
            // Size M and the two condition options are picked on the details card; the store later
            // shows size M.
            for (String option : new String[] {"M", "No tags", "No wear"}) tap(listing, option);
            tap(listing, "Continue");
            settle();
            tap(listing, "Price");
            settle();
            // The price group is reached with AppHost.touch, not performClick, and it opens the
            // exact pricing screen.
            AppHost.touch(listing.container.findViewById(R.id.price_group));
            AdjustExactPricingScreen pricing = (AdjustExactPricingScreen) open(listing);
            settle();
            // The pricing screen's similar items must list the DVF silk midi dress.
            assertTrue(SeedUserLogin.shows(pricing.similarItems, "DVF Silk Midi Dress"));
            pricing.priceInput.getEditText().setText("110");
            settle();
            // Done must finish the pricing screen, and after settling the listing card shows
            // $110.00.
            pricing.doneView.performClick();
            assertTrue(pricing.isFinishing());
            settle();
            assertTrue(SeedUserLogin.shows(listing.container, "$110.00"));
            // An already published listing's persistent bar reads Update, not Publish, and its
            // button is enabled.
            assertTrue(SeedUserLogin.shows(listing.publishPersistent, "Update"));
            assertTrue(listing.publishButton.isEnabled());
            listing.publishPersistent.performClick();
            settle();
            // The store's item 101 after Update must have size M, status Sale and asking price
            // 110, and the listing screen must be finishing.
            JsonObject item = server.store().items.get("101");
            assertEquals("M", item.get("size").getAsString());
            assertEquals("Sale", item.get("status").getAsString());
            assertEquals(110, item.get("askingPrice").getAsDouble(), 0);
            assertTrue(listing.isFinishing());

            // A Draft item with type-id 44 is created through the app component's client with the
            // user session; toBlocking().first() waits for the reply to get the new item's id.
            String draftId = app.getComponent().brimerio().createItem((CreateItemRequest) new CreateItemRequest(
                    Map.of("status", "Draft", "type-id", "44")).session(app.getComponent().userSession())).toBlocking().first().id;
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
            ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_list, 0);
            ListingCategoryScreen category = (ListingCategoryScreen) open(home);
            category.binding.editDrafts.performClick();
            EditDraftsScreen drafts = (EditDraftsScreen) open(category);
            assertTrue(SeedUserLogin.shows(drafts.content, "Shoe"));
            tap(drafts, "Shoe");
            ListingScreen resumed = (ListingScreen) open(drafts);
            settle();
            // The resumed listing's itemId extra must equal the id returned when the draft was
            // created.
            assertEquals(draftId, resumed.getIntent().getStringExtra("itemId"));
            // A draft resumes with Publish on its bar and its Details card shown.
            assertTrue(SeedUserLogin.shows(resumed.publishPersistent, "Publish"));
            assertTrue(SeedUserLogin.shows(resumed.container, "Details"));
        } finally {
            server.stop();
        }
    }
}
