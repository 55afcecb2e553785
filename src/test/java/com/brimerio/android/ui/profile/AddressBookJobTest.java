/*
 * Works the address book end to end against a StubServer and checks the server's address records
 * after each step. One test adds an address through the floating button and AddressScreen, then
 * reopens the book and edits the same record from its row. The other test puts two buying
 * addresses straight into the store and removes one through the screen. It then stops the screen
 * so the delete is sent and waits for it to reach the store. Finally it picks the selling address
 * through SelectAddressScreen and checks the book shows it. The open helper builds a fresh,
 * settled AddressBookScreen each time the test needs the list reloaded.
 */
package com.brimerio.android.ui.profile;

import static com.brimerio.android.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.checkout.AddressScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: the address book adds an address through AddressScreen and edits it from its row; a swiped
 * address is deleted; the selling address is chosen through SelectAddressScreen.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobTest {

    @Test public void addsAndEditsAnAddress() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            // The current user id filters the stored addresses below, so only this account's new
            // record matches.
            String me = app.getComponent().userSession().getUserId();

            AddressBookScreen book = open(app);
            ImageView fab = book.findViewById(R.id.fab);
            // The button must be visible, carry an icon and have the content description "Add
            // address".
            assertTrue(fab.isShown() && fab.getDrawable() != null && "Add address".contentEquals(fab.getContentDescription()));
            fab.performClick();
            // The Intent the button started is built into an AddressScreen, in the same way the
            // app would launch it.
            AddressScreen add = Robolectric.buildActivity(AddressScreen.class, AppHost.nextStarted(book)).setup().get();
            AppHost.settle();
            type(add, R.id.name, "Mia Park");
            type(add, R.id.address_line_1, "9 Pine Rd");
            type(add, R.id.city, "Salem");
            type(add, R.id.zip_code, "97301");
            add.findViewById(R.id.save).performClick();
            AppHost.settle();
            // Filters by user and street; get(0) fails the test if the save stored nothing.
            JsonObject added = Store.where(server.store().addresses,
                    a -> me.equals(Store.str(a, "userId")) && "9 Pine Rd".equals(Store.str(a, "street1"))).get(0);
            // A new address from the book is stored with type "buying".
            assertEquals("buying", Store.str(added, "type"));

            // A freshly opened book is needed for the list to include the address saved above.
            book = open(app);
            AppHost.row(book.findViewById(R.id.content), "9 Pine Rd").performClick();
            AddressScreen edit = Robolectric.buildActivity(AddressScreen.class, AppHost.nextStarted(book)).setup().get();
            AppHost.settle();
            // The edit screen must come prefilled with the saved street.
            assertEquals("9 Pine Rd", ((TextInputLayout) edit.findViewById(R.id.address_line_1)).getEditText().getText().toString());
            type(edit, R.id.city, "Eugene");
            edit.findViewById(R.id.save).performClick();
            AppHost.settle();
            // Looks the record up by the id of the added address, so the edit must update that
            // record and not add another.
            assertEquals("Eugene", Store.str(server.store().addresses.get(Store.str(added, "id")), "city"));
        } finally {
            server.stop();
        }
    }

    @Test public void deletesAnAddressAndChoosesTheSellingOne() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            String me = app.getComponent().userSession().getUserId();
            // put returns the new record's id, and it is kept to check the delete later.
            String gone = server.store().put(server.store().addresses, buying(me, "9 Pine Rd"));
            server.store().put(server.store().addresses, buying(me, "5 Bay St"));

            ActivityController<AddressBookScreen> shown = Robolectric.buildActivity(AddressBookScreen.class,
                    AddressBookScreen.createTransition(app).intent).setup();
            AppHost.settle();
            AddressBookScreen book = shown.get();
            // Walks the adapter items and skips any item that is not an Address, stopping at the
            // first one whose street matches.
            for (int i = 0; i < book.adapter.getItemCount(); i++) {
                Object item = book.adapter.getItem(i);
                if (item instanceof AddressBookPresenter.Address
                        && "9 Pine Rd".equals(((AddressBookPresenter.Address) item).address.street1)) {
                    book.remove((AddressBookPresenter.Address) item); // what the row's swipe does
                    break;
                }
            }
            shown.pause().stop(); // leaving the screen sends the pending delete on an AsyncTask
            // Settles up to five times and stops as soon as the id is gone, because the delete
            // runs on an AsyncTask; the assertion then checks the final state.
            for (int i = 0; i < 5 && server.store().addresses.containsKey(gone); i++) AppHost.settle();
            assertFalse(server.store().addresses.containsKey(gone));

            book = open(app);
            // "400 Oak Ave" is not put by this test, so it comes from the server's seed data;
            // tapping its row starts SelectAddressScreen.
            AppHost.row(book.content, "400 Oak Ave").performClick();
            SelectAddressScreen select = Robolectric.buildActivity(SelectAddressScreen.class,
                    AppHost.nextStarted(book)).setup().get();
            AppHost.settle();
            AppHost.row(select.content, "5 Bay St").performClick();
            AppHost.settle();
            select.findViewById(R.id.done).performClick();
            // Tapping done must finish the select screen.
            assertTrue(select.isFinishing());

            book = open(app);
            // In a newly opened book, the row at position 1 must show the chosen selling street.
            assertTrue("selling address shown", SeedUserLogin.shows(AppHost.row(book.content, 1), "5 Bay St"));
        } finally {
            server.stop();
        }
    }

    /**
     * Builds a buying address for the given user and street from fixed name, city, state and zip
     * pairs; the caller stores it with put.
     */
    private static JsonObject buying(String userId, String street) {
        JsonObject a = new JsonObject();
        for (String[] kv : new String[][] {{"userId", userId}, {"name", "Mia Park"}, {"street1", street},
                {"city", "Portland"}, {"state", "OR"}, {"zip", "97201"}, {"type", "buying"}}) {
            a.addProperty(kv[0], kv[1]);
        }
        return a;
    }

    /**
     * Builds and sets up the screen, then settles, so callers get a loaded list.
     */
    private static AddressBookScreen open(App app) throws InterruptedException {
        AddressBookScreen book = Robolectric.buildActivity(AddressBookScreen.class,
                AddressBookScreen.createTransition(app).intent).setup().get();
        AppHost.settle();
        return book;
    }
}
