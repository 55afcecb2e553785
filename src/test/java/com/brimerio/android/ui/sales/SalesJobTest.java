/*
 * Checks the seller's side of a sale end to end against a local stub server. Both tests start a
 * StubServer, boot the app on it through AppHost, seed a purchase of one of the seller's items,
 * then log out and back in as the seller so the sales screens load her data. The first test reads
 * the list, badge and earnings, confirms the sale from its row and opens the sale's detail screen.
 * The second test edits the stored purchase to a completed, delivered state and follows the
 * earnings figure to a payouts web page. The server is stopped in a finally block so a failed
 * assertion still shuts it down.
 */
package com.brimerio.android.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.android.util.Utils;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job: an item bought from the seller shows in her sales list, with the unconfirmed badge; once it is
 * delivered her earnings show, and payouts open on a transition token.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesJobTest {

    @Test
    public void soldItemShowsInSalesList() throws Exception {
        // Started before the app, because AppHost.start is handed this server to talk to.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The purchase is made while the buyer is signed in; switching to the seller
            // afterwards is what makes it show up as a sale rather than an order.
            SeedUserLogin.avaBuysMiasItem(app);
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");

            // setup() carries the activity through its creation and resume, and settle is called
            // before any assertion that reads loaded rows.
            SalesScreen sales = Robolectric.buildActivity(SalesScreen.class,
                    SalesScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            assertTrue("sold item listed", SeedUserLogin.shows(sales.pager, "Bottega Veneta Intrecciato Tote"));
            // The first tab's custom view carries the counter; one seeded, unconfirmed sale gives
            // "1".
            TextView badge = sales.tabs.getTabAt(0).getCustomView().findViewById(R.id.counter);
            assertEquals("1", badge.getText().toString());
            assertTrue("earnings shown", sales.earningsAvailable.getText().toString().startsWith("$"));
            // the page's empty text lies under its shown list, which is opaque
            View empty = AppHost.withText(sales.pager, app.getString(R.string.sales_open_sales_empty));
            // The empty text's grandparent is the page; a child with a higher index is drawn
            // later, so the list sits on top, and an alpha of 255 means its background fully hides
            // the text beneath.
            ViewGroup page = (ViewGroup) empty.getParent().getParent();
            View list = page.findViewById(R.id.content);
            assertEquals(View.VISIBLE, list.getVisibility());
            assertTrue(page.indexOfChild(list) > page.indexOfChild((View) empty.getParent()));
            assertEquals(255, ((ColorDrawable) list.getBackground()).getAlpha());

            // confirmed from the row, the row offers shipping it next
            View confirm = AppHost.withText(sales.pager, "CONFIRM SALE");
            assertTrue(confirm.isEnabled());
            confirm.performClick();
            // The sale is confirmed only through the dialog's own confirm button; clicking the
            // row's button just opens it.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            AppHost.settle();
            View confirmed = AppHost.row((RecyclerView) list, 0);
            // The failure message is the dump of the row's texts, so a failing run shows what the
            // row displayed instead.
            assertTrue(AppHost.texts(confirmed, new StringBuilder()).toString(),
                    SeedUserLogin.shows(confirmed, "ENTER TRACKING NUMBER") && !SeedUserLogin.shows(confirmed, "CONFIRM SALE"));

            ArrayList<View> found = new ArrayList<>();
            sales.pager.findViewsWithText(found, "Bottega Veneta Intrecciato Tote", View.FIND_VIEWS_WITH_TEXT);
            View row = found.get(0);
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            // The click must start an activity, and that activity must be the single sale's
            // screen.
            Intent sale = AppHost.nextStarted(sales);
            assertEquals(SaleScreen.class.getName(), sale.getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void deliveredSaleShowsEarningsAndPayoutsOpenWithToken() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.avaBuysMiasItem(app);
            // confirmed, shipped and delivered
            JsonObject sale = server.store().purchases.values().iterator().next();
            sale.addProperty("status", "COMPLETED");
            sale.getAsJsonObject("tracking").addProperty("status", "BUYER_DELIVERED");
            app.getComponent().userSession().logout();
            SeedUserLogin.logIn(app, "mia@example.com");

            SalesScreen sales = AppHost.open(SalesScreen.class, SalesScreen.createTransition(app).intent);
            // 890 less the 20% commission
            assertEquals(Utils.formatCurrency(712), sales.earningsAvailable.getText().toString());
            // With this single sale, available and lifetime earnings come to the same 712.
            assertEquals(Utils.formatCurrency(712), sales.lifetimeEarnings.getText().toString());

            sales.earningsAvailable.performClick();
            // Tapping the available earnings starts the web screen, which is then opened from that
            // intent.
            UrlScreen payouts = AppHost.open(UrlScreen.class, AppHost.next(sales, UrlScreen.class));
            // The payouts page must have been reached by first asking the server for a transition
            // token.
            assertTrue(server.requests.stream().anyMatch(r -> "/tokens/transition".equals(r.path)));
            String url = shadowOf((WebView) payouts.findViewById(R.id.content)).getLastLoadedUrl();
            // The loaded URL must end in the payouts path with a token of exactly 64 lowercase hex
            // digits.
            assertTrue(url, url.matches(".*/payouts\\?token=[0-9a-f]{64}"));
        } finally {
            server.stop();
        }
    }
}
