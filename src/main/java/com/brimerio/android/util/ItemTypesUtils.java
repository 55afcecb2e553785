/*
 * Maps filter categories to fixed top-level item-type ids and turns an ItemTypesResponse into Rx
 * streams of browse entries or filter-tree items. mapCategoryToTypes finds the top-level type
 * whose id matches the category and emits that type's child types; categoryToType and category map
 * each child to a display item. The categories method instead emits one whole tree per category,
 * built by the mapFilterItem overloads as type, subtype and style levels. An unsuccessful response
 * ends the stream with an error; an unmapped category or a missing id completes with no items.
 */
package com.brimerio.android.util;

import androidx.collection.SimpleArrayMap;

import com.brimerio.android.domain.model.ItemTypesResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.filter.FilterCategoryView;
import com.brimerio.android.ui.home.BrowseAdapter;

import java.util.Arrays;
import java.util.Collection;

import rx.Observable;
import rx.functions.Func1;

public class ItemTypesUtils {

    /**
     * Categories not listed here map to null and produce no output in any transformer.
     */
    static final SimpleArrayMap<Filter.Category, String> associatedItemTypes = new SimpleArrayMap<>();
    static {
        associatedItemTypes.put(Filter.Category.ACCESSORIES, "200");
        associatedItemTypes.put(Filter.Category.ACTIVEWEAR, "103");
        associatedItemTypes.put(Filter.Category.BAGS, "32");
        associatedItemTypes.put(Filter.Category.BOTTOMS, "68");
        associatedItemTypes.put(Filter.Category.DRESSES, "1");
        associatedItemTypes.put(Filter.Category.JEANS, "20");
        associatedItemTypes.put(Filter.Category.MATERNITY, "136");
        associatedItemTypes.put(Filter.Category.OUTERWEAR, "51");
        associatedItemTypes.put(Filter.Category.SHOES, "44");
        associatedItemTypes.put(Filter.Category.SUITING, "221");
        associatedItemTypes.put(Filter.Category.SWIM, "126");
        associatedItemTypes.put(Filter.Category.TOPS, "10");
        associatedItemTypes.put(Filter.Category.WEDDINGS, "234");
    }

    private ItemTypesUtils() {
    }

    static Func1<ItemTypesResponse, Observable<ItemTypesResponse.ItemType.Type>> mapCategoryToTypes(
            final Filter.Category category) {
        // Observable.create runs this body once per subscription, and flatMap gives each response
        // its own inner stream.
        return itemTypes -> rx.Observable.create(sub -> {
            if (itemTypes.success) {
                String typeId = associatedItemTypes.get(category);
                if (typeId != null) {
                    // Only the first top-level type with a matching id is used; the break stops
                    // the scan there.
                    for (ItemTypesResponse.ItemType type : itemTypes.itemTypes) {
                        if (typeId.equals(type.id)) {
                            // A null child array is treated as empty, so the stream still
                            // completes.
                            for (ItemTypesResponse.ItemType.Type t : type.types == null
                                    ? new ItemTypesResponse.ItemType.Type[0] : type.types) {
                                sub.onNext(t);
                            }
                            break;
                        }
                    }
                }
                // The stream completes even when the category has no id or no type matched.
                sub.onCompleted();
            } else {
                sub.onError(new Exception("Failed to retrieve item types"));
            }
        });
    }

    public static Observable.Transformer<ItemTypesResponse, BrowseAdapter.BrowseItem> categoryToType(
            final Filter.Category category) {
        return obs -> obs.flatMap(mapCategoryToTypes(category)).map(type -> {
            BrowseAdapter.BrowseItem item = new BrowseAdapter.BrowseItem(type.name);
            // The Filter.Type tag carries the category, id and name, so a selected entry can be
            // turned back into a filter.
            item.tag = new Filter.Type(category, type.id, type.name);
            return item;
        });
    }

    public static Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item> category(
            final Filter.Category category) {
        return obs -> obs.flatMap(mapCategoryToTypes(category)).map(type -> mapFilterItem(
                category, type));
    }

    public static Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item> categories(
            final Collection<Filter.Category> categories) {
        // Unlike category(), this emits the matched top-level type itself with its children
        // nested, one item per mapped category, in the collection's iteration order.
        return obs -> obs.flatMap(itemTypes -> rx.Observable.create(sub -> {
            if (itemTypes.success) {
                for (Filter.Category category : categories) {
                    String typeId = associatedItemTypes.get(category);
                    if (typeId != null) {
                        for (ItemTypesResponse.ItemType type : itemTypes.itemTypes) {
                            if (typeId.equals(type.id)) {
                                sub.onNext(mapFilterItem(category, type));
                                break;
                            }
                        }
                    }
                }
                sub.onCompleted();
            } else {
                sub.onError(new Exception("Failed to retrieve item types"));
            }
        }));
    }

    public static Observable.Transformer<ItemTypesResponse, FilterCategoryView.Item> categories(
            Filter.Category[] categories) {
        // Arrays.asList wraps the array without copying, so array order sets the emission order.
        return categories(Arrays.asList(categories));
    }

    private static FilterCategoryView.Item mapFilterItem(
            Filter.Category category, ItemTypesResponse.ItemType type) {
        FilterCategoryView.Item item = new FilterCategoryView.Item();
        item.type = 2;
        item.title = type.name;
        item.tag = new Filter.Type(category, type.id, type.name);
        // Each subtype becomes a child item built by the Type overload, which in turn nests
        // styles.
        int len = type.types == null ? 0 : type.types.length;
        item.items = new FilterCategoryView.Item[len];
        for (int i = 0; i < len; i++) {
            item.items[i] = mapFilterItem(category, type.types[i]);
        }
        return item;
    }

    private static FilterCategoryView.Item mapFilterItem(
            Filter.Category category, ItemTypesResponse.ItemType.Type type) {
        Filter.Type typeCat = new Filter.Type(category, type.id, type.name);
        // One extra slot for the leading item that stands for the whole type
        int len = type.styles == null ? 0 : type.styles.length + 1;
        // With 3 styles, len is 4 and the type is 2 (an all entry plus 3 styles); an empty styles
        // array gives len 1, holding only the all entry. Null styles give len 0 and type 4 for the
        // four listed categories, otherwise type 3.
        int itemType = len > 0 ? 2 :
                        category == Filter.Category.ACCESSORIES ||
                        category == Filter.Category.WEDDINGS ||
                        category == Filter.Category.OUTERWEAR ||
                        category == Filter.Category.ACTIVEWEAR ?
                        4 : 3;
        FilterCategoryView.Item item = new FilterCategoryView.Item();
        item.type = itemType;
        item.title = type.name;
        item.tag = typeCat;
        item.items = new FilterCategoryView.Item[len];
        if (len > 0) {
            // The leading entry has type 6, the parent's name and no children, and it gets no tag
            // here.
            FilterCategoryView.Item allItem = new FilterCategoryView.Item();
            allItem.type = 6;
            allItem.title = type.name;
            allItem.items = new FilterCategoryView.Item[0];
            item.items[0] = allItem;
            for (int i = 0; i < len - 1; i++) {
                // Style i goes to slot i + 1 because slot 0 holds the all entry.
                item.items[i + 1] = mapFilterItem(typeCat, type.styles[i]);
            }
        }
        return item;
    }

    private static FilterCategoryView.Item mapFilterItem(Filter.Type type,
            ItemTypesResponse.ItemType.Type.Style style) {
        FilterCategoryView.Item item = new FilterCategoryView.Item();
        item.type = 3;
        item.title = style.name;
        // Filter.Style keeps a link to the parent Filter.Type, so a selected style still knows its
        // type and category.
        item.tag = new Filter.Style(type, style.id, style.name);
        return item;
    }

    public static String getAssociatedItemTypeId(Filter.Category category) {
        // Returns null for categories missing from the map.
        return associatedItemTypes.get(category);
    }
}
