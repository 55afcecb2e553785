/*
 * Tests RecentSearch, a newest-first list of search entries of four kinds, capped at MAX_RECORDS,
 * where adding a repeat moves it to the front. commit() writes a log plus one file per entry into
 * a working directory. A new instance on the same context reads those entries back in order and
 * skips any entry whose file is gone.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.brimerio.android.service.RecentSearch.RecentAutoComplete;
import com.brimerio.android.service.RecentSearch.RecentAutoCompleteCloset;
import com.brimerio.android.service.RecentSearch.RecentClosetsQuery;
import com.brimerio.android.service.RecentSearch.RecentItemsQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Recent searches: newest first, a repeat moves to the front, at most MAX_RECORDS, kept across instances. */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test public void newestFirstRepeatsMoveToTheFrontAndTheOldestDropPastTheCap() {
        // Six adds with two repeats: the items query "a" and the autocomplete "Chloe" move to the
        // front, leaving four distinct entries.
        RecentSearch recent = new RecentSearch(context)
                .add(new RecentItemsQuery("a")).add(new RecentClosetsQuery("a")).add(new RecentItemsQuery("b"))
                .add(new RecentAutoComplete("Chloe", new String[] {"Chloe"}, new String[0])).add(new RecentItemsQuery("a"))
                .add(new RecentAutoComplete("Chloe", new String[] {"Chloe", "BV"}, new String[0]));
        // The expected autocomplete has null arrays yet equals the stored one, so its equality
        // ignores brand and category, while an items query and a closets query with the same text
        // stay distinct.
        assertEquals(List.of(new RecentAutoComplete("Chloe", null, null), new RecentItemsQuery("a"),
                new RecentItemsQuery("b"), new RecentClosetsQuery("a")), recent.getItems());
        // The kept autocomplete is the newest add, with two brands, not the first one with a
        // single brand.
        assertEquals(2, ((RecentAutoComplete) recent.getItems().get(0)).brand.length);

        // MAX_RECORDS fresh queries push out every earlier entry, so the first one pushed, q0,
        // ends up last.
        for (int i = 0; i < RecentSearch.MAX_RECORDS; i++) recent.add(new RecentItemsQuery("q" + i));
        assertEquals(RecentSearch.MAX_RECORDS, recent.getItems().size());
        assertEquals(new RecentItemsQuery("q" + (RecentSearch.MAX_RECORDS - 1)), recent.getItems().get(0));
        assertEquals(new RecentItemsQuery("q0"), recent.getItems().get(RecentSearch.MAX_RECORDS - 1));
    }

    @Test public void committedEntriesComeBackInOrderAndAnUnreadableOneIsDropped() {
        RecentSearch recent = new RecentSearch(context)
                .add(new RecentAutoComplete("Chloe Dresses", new String[] {"Chloe"}, new String[] {"dresses"}))
                .add(new RecentAutoCompleteCloset("2", "Mia", "miapark", "p/mia.png"))
                .add(new RecentClosetsQuery("mia")).add(new RecentItemsQuery("chloe"));
        recent.commit();
        recent.add(new RecentItemsQuery("boots")).commit();
        // After boots is added there are 5 entries, and 5 files plus the log make 6, so every file
        // from the first commit must have been removed.
        assertEquals("a log and one file per entry, none left from the first commit",
                6, recent.getWorkingDirectory().list().length);

        RecentSearch again = new RecentSearch(context);
        assertEquals(recent.getItems(), again.getItems());
        // Index 4 is the oldest entry, the first autocomplete, and its category array survives the
        // write and the read.
        assertArrayEquals(new String[] {"dresses"}, ((RecentAutoComplete) again.getItems().get(4)).category);

        // Deleting the first backlog file makes the newest entry unreadable, so a fresh instance
        // returns only entries 1 to 4, still in order.
        recent.backlog.get(0).delete();
        assertEquals(recent.getItems().subList(1, 5), new RecentSearch(context).getItems());
    }
}
