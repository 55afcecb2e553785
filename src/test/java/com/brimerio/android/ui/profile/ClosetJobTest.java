/*
 * Exercises another member's closet screen against a StubServer. It checks the server's user
 * records, the rows each pager page shows and the Intents that taps start. The tests follow and
 * unfollow from the header and follow from the followers page. They open a closet from the
 * following page and start every screen that a rack's see-all link leads to. They also check that
 * a draft item in the owner's own rack cannot be tapped. The static helpers page and firstList
 * find a page's RecyclerView inside the pager by walking the view tree, and page matches each list
 * against the closet's adapters array.
 */
package com.brimerio.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

/**
 * Job: view another member's closet, follow and unfollow her; her followers and following lists
 * follow a member and open a closet; her racks and designers open their screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ClosetJobTest {

    @Test public void viewsFollowsAndUnfollowsACloset() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            // The logged-in user's stored JSON; its following array is checked after each tap
            // without fetching it again.
            JsonObject mia = server.store().users.get(app.getComponent().userSession().getUserId());
            ClosetScreen closet = Robolectric.buildActivity(ClosetScreen.class,
                    ClosetScreen.createTransition(app, "1").intent).setup().get();
            AppHost.settle();
            // The header name must equal the store's display name for user 1.
            assertEquals(Store.displayName(server.store().users.get("1")),
                    ((TextView) closet.findViewById(R.id.name)).getText().toString());

            closet.findViewById(R.id.follow).performClick();
            AppHost.settle();
            assertTrue(Store.contains(Store.arr(mia, "following"), "1"));

            // Unfollowing taps the view with id following, not follow.
            closet.findViewById(R.id.following).performClick();
            AppHost.settle();
            assertFalse(Store.contains(Store.arr(mia, "following"), "1"));
        } finally {
            server.stop();
        }
    }
    /**
     * Runs without logging in, so it covers the closet as seen when signed out.
     */
    @Test public void racksAndDesignersOpenTheirScreens() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            ClosetScreen closet = Robolectric.buildActivity(ClosetScreen.class,
                    ClosetScreen.createTransition(app, "1").intent).setup().get();
            AppHost.settle();
            assertTrue(AppHost.onScreen(closet.pager));
            // Takes the first RecyclerView inside the pager's first child.
            RecyclerView items = firstList(((ViewGroup) closet.findViewById(R.id.pager)).getChildAt(0));
            Set<String> opened = new HashSet<>();
            // Visits every adapter position. Rows that AppHost.row returns as null and rows
            // without a see-all link are skipped. Each tap records the class it started and builds
            // that activity to prove it starts.
            for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
                View row = AppHost.row(items, i);
                View seeAll = row == null ? null : row.findViewById(R.id.see_all);
                if (seeAll == null) continue;
                seeAll.performClick();
                Intent next = AppHost.nextStarted(closet);
                opened.add(next.getComponent().getClassName());
                // Class.forName loads the started class, and asSubclass fails the test if that
                // class is not an Activity.
                Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup();
                AppHost.settle();
            }
            // The set's contents become the failure message, and both the rack and the designers
            // screen must be among the screens opened.
            assertTrue(opened.toString(), opened.contains(ProfileRackScreen.class.getName())
                    && opened.contains(ProfileDesignersScreen.class.getName()));
        } finally {
            server.stop();
        }
    }

    @Test public void ownDraftInItsRackTakesNoTap() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Item 106 is set to Draft before the app loads the closet, so the rack lists it as a
            // draft.
            server.store().items.get("106").addProperty("status", "Draft");
            SeedUserLogin.logIn(app, "zoe@example.com");
            ClosetScreen closet = AppHost.open(ClosetScreen.class, ClosetScreen.createTransition(app, "3").intent);
            RecyclerView racks = firstList(((ViewGroup) closet.findViewById(R.id.pager)).getChildAt(0));
            // Finds the Drafts rack row, then the first row of the nested list with id list inside
            // it.
            View draft = AppHost.row((RecyclerView) AppHost.row(racks, "Drafts").findViewById(R.id.list), 0);
            assertTrue(SeedUserLogin.shows(draft, "Skinny Jeans"));
            assertFalse("a draft takes no tap", draft.isClickable());
        } finally {
            server.stop();
        }
    }

    @Test public void followersAndFollowingListsFollowAndOpenClosets() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            JsonObject mia = server.store().users.get(app.getComponent().userSession().getUserId());
            ClosetScreen closet = Robolectric.buildActivity(ClosetScreen.class,
                    ClosetScreen.createTransition(app, "1").intent).setup().get();
            AppHost.settle();

            // The tab is selected before its page is searched for rows.
            closet.tabLayout.getTabAt(ClosetScreen.PAGE_FOLLOWERS).select();
            // Following from this row must add id "3" to the logged-in user's following array.
            AppHost.row(page(closet, ClosetScreen.PAGE_FOLLOWERS), "Zoe Reed").findViewById(R.id.follow).performClick();
            AppHost.settle();
            assertTrue(Store.contains(Store.arr(mia, "following"), "3"));

            closet.tabLayout.getTabAt(ClosetScreen.PAGE_FOLLOWING).select();
            View me = AppHost.row(page(closet, ClosetScreen.PAGE_FOLLOWING), "Mia Park");
            // The logged-in user's own row hides its follow button.
            assertEquals(View.GONE, me.findViewById(R.id.follow).getVisibility());
            // Tapping that row must start a ClosetScreen whose userId extra is the logged-in
            // user's id.
            me.performClick();
            Intent next = AppHost.nextStarted(closet);
            assertEquals(ClosetScreen.class.getName(), next.getComponent().getClassName());
            assertEquals(Store.str(mia, "id"), next.getStringExtra("userId"));
        } finally {
            server.stop();
        }
    }

    /**
     * Matches each pager child by adapter identity against closet.adapters[page] rather than by
     * child index, and throws an AssertionError when no attached child holds that adapter.
     */
    static RecyclerView page(ClosetScreen closet, int page) {
        ViewGroup pager = closet.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = firstList(pager.getChildAt(i));
            if (list != null && list.getAdapter() == closet.adapters[page]) return list;
        }
        throw new AssertionError("no page " + page);
    }

    /**
     * Searches depth first and returns the view itself if it is a RecyclerView; for example, a
     * page holding a header and then a list yields the list, and a view with no RecyclerView
     * inside yields null.
     */
    static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
