/*
 * Tests RecentItems, which keeps the three newest distinct viewed items, newest first, so that a
 * new instance on the same context reads the same list. Items without images are not recorded.
 * Each kept entry copies the first image, the title, the two prices formatted as dollars, and a
 * size taken from the measurements when they are given, else from the size letter, and null when
 * both are blank.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brimerio.android.domain.model.IDPResponse;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rule: the recently viewed items the home feed recommends from. */
@RunWith(RobolectricTestRunner.class)
public class RecentItemsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsTheThreeNewestDistinctItemsNewestFirstAcrossRestarts() {
        RecentItems recent = new RecentItems(context, null, null, null);
        // a repeat view of 1 keeps its old place, so 4 pushes 1 out
        for (String id : new String[] {"1", "2", "1", "3", "4"}) recent.addItem(item(id, null, null, "p/" + id));
        assertEquals(List.of("4", "3", "2"), ids(recent));
        // A second instance built on the same context returns the same ids, so the list outlives
        // the object that wrote it.
        assertEquals(List.of("4", "3", "2"), ids(new RecentItems(context, null, null, null)));
    }

    @Test
    public void keepsTheFirstImagePricesAndSizeOfItemsWithImages() {
        RecentItems recent = new RecentItems(context, null, null, null);
        // This item has no images, so nothing is recorded and the list stays empty.
        recent.addItem(item("1", "S", null));
        assertTrue(recent.getRecentItems().isEmpty());

        // The empty measurements string counts as absent, so this item keeps its size letter "S".
        recent.addItem(item("2", "S", "", "p/front", "p/back"));
        recent.addItem(item("3", "S", "W 30 x L 32", "p/jeans"));
        recent.addItem(item("4", "", "", "p/bag"));
        List<RecentItems.Item> items = recent.getRecentItems();
        // The list is newest first, so index 2 is item 2, the oldest of the three.
        RecentItems.Item dress = items.get(2);
        // Of two images only the first is kept, and the prices 120 and 398 come back as "$120.00"
        // and "$398.00".
        assertEquals(List.of("p/front", "Title 2", "$120.00", "$398.00", "S"),
                List.of(dress.imageUrl, dress.title, dress.price, dress.originalPrice, dress.size));
        // Item 3 has both a size letter and measurements, and the measurements win.
        assertEquals("W 30 x L 32", items.get(1).size);
        // Item 4 has a blank size and blank measurements, which give null rather than an empty
        // string.
        assertNull(items.get(0).size);
    }

    /**
     * Builds a feed item with prices fixed at 120 and 398; passing no images leaves images null
     * rather than an empty array.
     */
    private static IDPResponse.Item item(String id, String size, String measurements, String... images) {
        IDPResponse.Item item = new IDPResponse.Item();
        item.id = id;
        item.title = "Title " + id;
        item.askingPrice = 120;
        item.originalPrice = 398;
        item.size = size;
        item.measurementsFormatted = measurements;
        item.images = images.length == 0 ? null : images;
        return item;
    }

    private static List<String> ids(RecentItems recent) {
        return recent.getRecentItems().stream().map(i -> i.id).collect(Collectors.toList());
    }
}
