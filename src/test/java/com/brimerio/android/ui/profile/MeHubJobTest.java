/*
 * Taps each labelled row of the me hub list in order, checks that it starts the expected screen,
 * and builds that screen to prove it starts. It then fires four toolbar actions and passes each
 * one's expected screen class to AppHost.next.
 */
package com.brimerio.android.ui.profile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.checkout.ManagePaymentMethodsScreen;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.notifications.PushNotificationSettingsScreen;
import com.brimerio.android.ui.purchases.PurchasesScreen;
import com.brimerio.android.ui.sales.SalesScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** Job: every entry of the me hub opens its screen, and each of them starts; so do its toolbar actions. */
@RunWith(RobolectricTestRunner.class)
public class MeHubJobTest {

    @Test public void everyEntryOpensItsScreen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            // LinkedHashMap keeps insertion order, so rows are tapped in the order listed.
            Map<Integer, Class<? extends Activity>> entries = new LinkedHashMap<>();
            entries.put(R.string.me_hub_closet, ClosetScreen.class);
            entries.put(R.string.me_hub_favorites, FavoritesScreen.class);
            entries.put(R.string.me_hub_purchases, PurchasesScreen.class);
            entries.put(R.string.me_hub_sales, SalesScreen.class);
            // Payouts and several help entries all open UrlScreen, so only the class is checked
            // for them, not the URL.
            entries.put(R.string.me_hub_payouts, UrlScreen.class);
            entries.put(R.string.me_hub_closet_settings, EditProfileScreen.class);
            entries.put(R.string.me_hub_billing, ManagePaymentMethodsScreen.class);
            entries.put(R.string.address_book, AddressBookScreen.class);
            entries.put(R.string.me_hub_notifications, PushNotificationSettingsScreen.class);
            entries.put(R.string.me_hub_money_back, UrlScreen.class);
            entries.put(R.string.me_hub_help_contact, UrlScreen.class);
            entries.put(R.string.me_hub_how_it_works, UrlScreen.class);
            entries.put(R.string.me_hub_returns, UrlScreen.class);
            entries.put(R.string.me_hub_company, CompanyScreen.class);

            MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                    MeHubScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            RecyclerView list = hub.findViewById(R.id.content);
            for (Map.Entry<Integer, Class<? extends Activity>> entry : entries.entrySet()) {
                String label = app.getString(entry.getKey());
                AppHost.row(list, label).performClick();
                Intent next = AppHost.nextStarted(hub);
                // The row label is the failure message, so a wrong mapping names its row.
                assertEquals(label, entry.getValue().getName(), next.getComponent().getClassName());
                // Building the started screen from its Intent proves that each entry's screen
                // starts.
                Robolectric.buildActivity(entry.getValue(), next).setup();
                AppHost.settle();
            }
            // Map.of gives no iteration order, and the toolbar actions are fired in any order.
            Map<Integer, Class<? extends Activity>> actions = Map.of(R.id.action_search, SearchScreen.class,
                    R.id.action_list, ListingCategoryScreen.class, R.id.action_inbox, MessageFeedScreen.class,
                    R.id.action_bag, BagScreen.class);
            Toolbar toolbar = hub.findViewById(R.id.toolbar);
            for (Map.Entry<Integer, Class<? extends Activity>> action : actions.entrySet()) {
                toolbar.getMenu().performIdentifierAction(action.getKey(), 0);
                // AppHost.next is given the screen class this action is expected to start.
                AppHost.next(hub, action.getValue());
            }
        } finally {
            server.stop();
        }
    }
}
