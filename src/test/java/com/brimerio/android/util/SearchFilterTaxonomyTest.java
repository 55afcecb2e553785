/*
 * Feeds a fixed item-type taxonomy, parsed by Gson, through ItemTypesUtils' Rx transformers and
 * checks the filter rows they emit: their row type, their tag and their nested style rows. It also
 * covers how Filter.Category resolves names to categories, how categories nest, and when two
 * Filter.Type values count as equal.
 */
package com.brimerio.android.util;

import static com.brimerio.android.ui.filter.FilterCategoryView.Item.TYPE_CHECKABLE;
import static com.brimerio.android.ui.filter.FilterCategoryView.Item.TYPE_CHECKABLE_ALL;
import static com.brimerio.android.ui.filter.FilterCategoryView.Item.TYPE_EXPANDABLE;
import static com.brimerio.android.ui.filter.FilterCategoryView.Item.TYPE_RADIO;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brimerio.android.domain.model.ItemTypesResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.filter.FilterCategoryView;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.List;

import rx.Observable;

/** Rules: how the item-type taxonomy becomes the filter's category rows and tags, and how categories are named. */
public class SearchFilterTaxonomyTest {

    /**
     * Dresses (id 1) has three types: Maxi with no styles key, Mini with one style and Midi with
     * an empty styles array; Outerwear (id 51) has one type, and Bags (id 32) has none.
     */
    static final String TYPES = "{\"success\": true, \"itemTypes\": ["
            + "{\"id\": \"1\", \"name\": \"Dresses\", \"types\": [{\"id\": \"2\", \"name\": \"Maxi\"},"
            + " {\"id\": \"3\", \"name\": \"Mini\", \"styles\": [{\"id\": \"30\", \"name\": \"Lace\"}]},"
            + " {\"id\": \"4\", \"name\": \"Midi\", \"styles\": []}]},"
            + "{\"id\": \"51\", \"name\": \"Outerwear\", \"types\": [{\"id\": \"52\", \"name\": \"Coats\"}]},"
            + "{\"id\": \"32\", \"name\": \"Bags\"}]}";

    /**
     * Wraps the parsed response in a one-item Observable, applies the transformer and blocks until
     * it completes, gathering every emitted row into one list; an error emitted by the transformer
     * surfaces as an exception here.
     */
    static List<FilterCategoryView.Item> rows(String json, Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item> to) {
        return Observable.just(new Gson().fromJson(json, ItemTypesResponse.class)).compose(to).toList().toBlocking().single();
    }

    @Test
    public void aCategorysTypesBecomeCheckBoxesRadiosOrStyleGroups() {
        List<FilterCategoryView.Item> dresses = rows(TYPES, ItemTypesUtils.category(Filter.Category.DRESSES));
        // One row per Dresses type, in the taxonomy's order.
        assertEquals(3, dresses.size());
        FilterCategoryView.Item maxi = dresses.get(0);
        assertEquals(TYPE_CHECKABLE, maxi.type);
        assertEquals(new Filter.Type(Filter.Category.DRESSES, "2", "Maxi"), maxi.tag);

        // a type with styles: a group led by an untagged "whole type" row, then the styles
        FilterCategoryView.Item mini = dresses.get(1);
        assertEquals(TYPE_EXPANDABLE, mini.type);
        assertEquals(TYPE_CHECKABLE_ALL, mini.items[0].type);
        assertNull(mini.items[0].tag);
        assertEquals(new Filter.Style(new Filter.Type(Filter.Category.DRESSES, "3", "Mini"), "30", "Lace"), mini.items[1].tag);
        // Midi, whose styles array is empty, still gets an items array holding exactly one entry.
        assertEquals(1, dresses.get(2).items.length);

        // outerwear (like accessories, weddings, activewear) takes one type at a time
        assertEquals(TYPE_RADIO, rows(TYPES, ItemTypesUtils.category(Filter.Category.OUTERWEAR)).get(0).type);
        // a category the taxonomy lacks or does not map gives no rows
        assertTrue(rows(TYPES, ItemTypesUtils.category(Filter.Category.SWIM)).isEmpty());
        // nor does a type that has no child types
        assertTrue(rows(TYPES, ItemTypesUtils.category(Filter.Category.BAGS)).isEmpty());
    }

    @Test
    public void severalCategoriesGiveOneGroupEachInTheirOrderAndAFailedAnswerIsAnError() {
        // SWIM is absent from the taxonomy and is skipped, so four requested categories give three
        // groups, kept in the requested order.
        List<FilterCategoryView.Item> groups = rows(TYPES, ItemTypesUtils.categories(
                new Filter.Category[] {Filter.Category.OUTERWEAR, Filter.Category.SWIM, Filter.Category.BAGS, Filter.Category.DRESSES}));
        assertEquals(3, groups.size());
        assertEquals("Outerwear", groups.get(0).title);
        assertEquals(TYPE_EXPANDABLE, groups.get(0).type);
        // Bags has no child types, yet here it still yields a row, tagged with the category-level
        // type and holding no items, unlike the single-category case.
        assertEquals(new Filter.Type(Filter.Category.BAGS, "32", "Bags"), groups.get(1).tag);
        assertEquals(0, groups.get(1).items.length);
        assertEquals(3, groups.get(2).items.length);

        // materialize turns the error into a notification, so first() returns it instead of
        // throwing.
        Throwable error = Observable.just(new Gson().fromJson("{\"success\": false}", ItemTypesResponse.class))
                .compose(ItemTypesUtils.category(Filter.Category.DRESSES)).materialize().toBlocking().first().getThrowable();
        assertEquals("Failed to retrieve item types", error.getMessage());
    }

    @Test
    public void categoriesAndTypesAreMatchedByNameAndTree() {
        // The lookup ignores letter case, and a name with no match, even an empty one, maps to
        // NONE.
        assertEquals(Filter.Category.DRESSES, Filter.Category.valueOfCategory("Dresses"));
        assertEquals(Filter.Category.NONE, Filter.Category.valueOfCategory("capes"));
        assertEquals(Filter.Category.NONE, Filter.Category.valueOfCategory(""));
        // Names that match nothing are dropped rather than kept as NONE.
        assertArrayEquals(new Filter.Category[] {Filter.Category.BAGS},
                Filter.Category.valueOfCategories(new String[] {"capes", "BAGS"}));
        assertEquals(0, Filter.Category.valueOfCategories(null).length);

        assertTrue(Filter.Category.ALL.hasDepartments());
        assertFalse(Filter.Category.CLOTHING.hasDepartments());
        assertTrue(Filter.Category.CLOTHING.containsCategory(Filter.Category.TOPS));
        // The id matches Dresses in the fixture; CLOTHING, which groups other categories, has no
        // item-type id.
        assertEquals("1", ItemTypesUtils.getAssociatedItemTypeId(Filter.Category.DRESSES));
        assertNull(ItemTypesUtils.getAssociatedItemTypeId(Filter.Category.CLOTHING));

        // a type named without an id (e.g. from a link) is the same type as one with an id
        assertEquals(new Filter.Type(Filter.Category.DRESSES, "Mini"), new Filter.Type(Filter.Category.DRESSES, "3", "Mini"));
        // With both ids given, differing ids make the types unequal even when the names agree.
        assertFalse(new Filter.Type(Filter.Category.DRESSES, "3", "Mini").equals(new Filter.Type(Filter.Category.DRESSES, "4", "Mini")));
        assertFalse(new Filter.Type(Filter.Category.TOPS, "Mini").equals(new Filter.Type(Filter.Category.DRESSES, "Mini")));
    }
}
