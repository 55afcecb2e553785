/*
 * Plain JUnit tests of Filter and of SearchRequest.filter, which copies a Filter's choices into
 * the request fields. Each test builds a Filter through its setters, converts it, and reads the
 * request's arrays, which stay null when nothing was chosen. The last two tests cover Filter's own
 * bookkeeping: takeChange reports a change once, set and copy compare by value, and clear returns
 * the filter to its empty state.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimerio.android.domain.model.SearchRequest;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** Rules: how the chosen filters become the search (POST /categorypage) request, and when a change counts. */
public class FilterRequestTest {

    @Test
    public void everyChosenCriterionGoesIntoTheRequest() {
        Filter filter = new Filter();
        filter.setSort(Filter.SORT_HIGHEST_PRICE);
        // The Mini type belongs to dresses, which therefore appears among the request's
        // categories.
        Filter.Type mini = new Filter.Type(Filter.Category.DRESSES, "3", "Mini");
        filter.setTypes(mini);
        // The Silk style's parent type belongs to tops, so tops is added to the categories as
        // well.
        filter.setStyles(new Filter.Style(new Filter.Type(Filter.Category.TOPS, "11", "Blouses"), "7", "Silk"));
        filter.setCategories(Filter.Category.BAGS, Filter.Category.ALL);
        // Conditions are bit flags, combined here with OR.
        filter.setConditions(Filter.CONDITION_NEW_TAGS | Filter.CONDITION_GENTLY_USED);
        filter.setDiscount(Filter.DISCOUNT_50);
        filter.setPrice(Filter.Price._25_50);
        filter.setColors(new int[] {Filter.COLOR_BLACK, Filter.COLOR_RED});
        filter.setDesigners(new Filter.Designer("Chloe"));
        Filter.Sizes sizes = new Filter.Sizes();
        sizes.setStandard(Arrays.asList(Filter.Size.array("M", "L")));
        sizes.setPetite(Arrays.asList(Filter.Size.array("S Petite")));
        sizes.setPlus(Arrays.asList(Filter.Size.array("1X")));
        filter.setSizes(sizes);
        filter.setSale(Filter.SALE_SALE);

        // filter returns the request with every chosen criterion filled in.
        SearchRequest request = new SearchRequest("silk", 1, 18).filter(filter);

        assertEquals(Integer.valueOf(SearchRequest.SORT_HIGHEST_PRICE), request.sort);
        // The type goes in lower-cased, while the style keeps its case.
        assertArrayEquals(new String[] {"mini"}, request.type);
        assertArrayEquals(new String[] {"Silk"}, request.style);
        // the chosen category plus those of the chosen type and style; ALL is dropped
        assertEquals(new HashSet<>(List.of("bags", "dresses", "tops")), new HashSet<>(Arrays.asList(request.category)));
        assertArrayEquals(new String[] {"new-with-tags", "gently-used"}, request.condition);
        // DISCOUNT_50 becomes the range 50 to 100.
        assertArrayEquals(new String[] {"50", "100"}, request.discount);
        assertArrayEquals(new Double[] {25.0, 50.0}, request.price);
        assertArrayEquals(new String[] {"black", "red"}, request.color);
        assertArrayEquals(new String[] {"Chloe"}, request.brand);
        // Sizes come out as petite, then plus, then standard, not in the order they were set.
        assertArrayEquals(new String[] {"S Petite", "1X", "M", "L"}, request.size);
        assertTrue(request.onSale);
        assertEquals("silk", request.query);
    }

    @Test
    public void unsetCriteriaStayOutAndOpenPriceBoundsWiden() {
        // A fresh Filter leaves every list null and onSale false, and sort falls back to
        // relevance.
        SearchRequest request = new SearchRequest(1, 18).filter(new Filter());
        assertEquals(Integer.valueOf(SearchRequest.SORT_RELEVANCE), request.sort);
        assertNull(request.category);
        assertNull(request.price);
        assertNull(request.brand);
        assertNull(request.color);
        assertNull(request.size);
        assertFalse(request.onSale);

        Filter filter = new Filter();
        filter.setSort(Filter.SORT_LOWEST_PRICE);
        filter.setCategories(Filter.Category.ALL);
        filter.setPrice(Filter.Price._200_UP);
        // Both ANY and an ALL-category type go into type, and one of them comes out as null, so
        // the array holds two entries including a null.
        filter.setTypes(Filter.Type.ANY, new Filter.Type(Filter.Category.ALL, "", "Any"));
        request = new SearchRequest(1, 18).filter(filter);
        assertEquals(Integer.valueOf(SearchRequest.SORT_LOWEST_PRICE), request.sort);
        assertNull(request.category);
        // _200_UP has no upper bound, so Filter.Price.MAX fills that slot.
        assertArrayEquals(new Double[] {200.0, Filter.Price.MAX}, request.price);
        assertEquals(2, request.type.length);
        assertTrue(Arrays.asList(request.type).contains(null));

        filter.setPrice(Filter.Price.UNDER_25);
        // UNDER_25 runs from 0.0 to 24.99.
        assertArrayEquals(new Double[] {0.0, 24.99}, new SearchRequest(1, 18).filter(filter).price);
    }

    @Test
    public void editorsPicksGoByNameUnlessOneLacksItThenByTheFirstId() {
        Filter filter = new Filter();
        filter.setEditorsPicks(new Filter.EditorsPick("Date Night", "t1"), new Filter.EditorsPick("Carry It All", "t2"));
        SearchRequest request = new SearchRequest(1, 18).filter(filter);
        // When every pick has a name, the names go into editorsPick and trendId stays null.
        assertArrayEquals(new String[] {"Date Night", "Carry It All"}, request.editorsPick);
        assertNull(request.trendId);

        // A single empty name switches the request to trendId, taken from the first pick (t1), and
        // leaves editorsPick null.
        filter.setEditorsPicks(new Filter.EditorsPick("", "t1"), new Filter.EditorsPick("Carry It All", "t2"));
        request = new SearchRequest(1, 18).filter(filter);
        assertNull(request.editorsPick);
        assertEquals("t1", request.trendId);
    }

    @Test
    public void onlyARealChangeIsTakenOnceAndCopiesStandApart() {
        Filter filter = new Filter();
        filter.setDesigners(new Filter.Designer("Chloe"));
        // The first takeChange reports the designer change and clears the flag, so the second
        // returns false.
        assertTrue(filter.takeChange());
        assertFalse(filter.takeChange());

        Filter copy = filter.copy();
        // Setting the filter to an equal copy counts as no change.
        filter.set(copy);
        assertFalse(filter.isChanged());

        copy.setPrice(Filter.Price._50_100);
        // Changing the copy leaves the original's price at NONE, so the two do not share that
        // state.
        assertEquals(Filter.Price.NONE, filter.getPrice());
        filter.set(copy);
        // set with a differing copy both marks a change and takes over the copy's price.
        assertTrue(filter.takeChange());
        assertEquals(Filter.Price._50_100, filter.getPrice());
    }

    @Test
    public void aFreshOrClearedFilterIsEmptyAndCopiesKeepListedSinceAndNewArrivals() {
        Filter filter = new Filter();
        assertTrue(filter.isEmpty());
        assertFalse(filter.hasListedSince());

        filter.setDesigners(new Filter.Designer("Chloe"));
        // Consumes the first change so that the next check sees only the repeated designers.
        filter.takeChange();
        filter.setDesigners(new Filter.Designer("Chloe"));
        assertFalse("the same designers again are no change", filter.takeChange());

        filter.setListedSince(new Filter.ListedSince(1500000000));
        filter.setNewArrivals(true);
        Filter copy = filter.copy();
        // The copy equals the original, with listed-since and new-arrivals carried over.
        assertEquals(filter, copy);
        assertTrue(copy.hasNewArrivals() && copy.hasListedSince());

        // clear empties the filter and drops both the new-arrivals and listed-since flags.
        filter.clear();
        assertTrue(filter.isEmpty());
        assertFalse(filter.hasNewArrivals() || filter.hasListedSince());
    }
}
