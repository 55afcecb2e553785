/*
 * Builds ItemDetails from several response model types, copying only the fields that each source
 * carries. The results are memoized in a shared LRU cache keyed by the source object itself, so
 * lookups rely on that object's equals and hashCode. A cache hit returns the same mutable
 * instance, including its memoized size text. Fields a source lacks keep the Java defaults of 0 or
 * null. For example, a source with no price gets price 0, so getPrice uses askingPrice plus
 * shipping.
 */
package com.brimerio.android.util;

import androidx.collection.LruCache;

import com.brimerio.android.domain.model.ClosetResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemDetailResponse;
import com.brimerio.android.domain.model.Purchase;
import com.brimerio.android.domain.model.SimilarToRecentItems;
import com.brimerio.android.ui.home.RecommendedItemsAdapter;

public class ItemDetailsFactory {

    /**
     * LruCache counts entries by default, so this holds up to 100 objects across all source types,
     * and the least recently used is dropped first.
     */
    static final LruCache<Object, ItemDetails> cache = new LruCache<>(100);

    public static ItemDetails from(ItemDetailResponse itemDetailResponse) {
        // LruCache rejects null keys with a NullPointerException, so a null source fails here.
        final ItemDetails cached = cache.get(itemDetailResponse);
        if (cached != null) {
            return cached;
        }
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.askingPrice = itemDetailResponse.askingPrice;
        itemDetails.originalPrice = itemDetailResponse.originalPrice;
        itemDetails.shippingPrice = itemDetailResponse.shippingPrice;
        itemDetails.discount = itemDetailResponse.discount;
        itemDetails.status = itemDetailResponse.status;
        itemDetails.measurements = itemDetailResponse.measurements;
        itemDetails.size = itemDetailResponse.size;
        itemDetails.reservedStatus = itemDetailResponse.reservedStatus;
        cache.put(itemDetailResponse, itemDetails);
        return itemDetails;
    }

    /**
     * Closet items carry neither price nor measurements, so the price comes from askingPrice plus
     * shipping and the size from the raw size rules.
     */
    public static ItemDetails from(ClosetResponse.Item item) {
        final ItemDetails cached = cache.get(item);
        if (cached != null) {
            return cached;
        }
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.originalPrice = item.originalPrice;
        itemDetails.status = item.status;
        itemDetails.reservedStatus = item.reservedStatus;
        itemDetails.shippingPrice = item.shippingPrice;
        itemDetails.askingPrice = item.askingPrice;
        itemDetails.size = item.size;
        itemDetails.discount = item.discount;
        cache.put(item, itemDetails);
        return itemDetails;
    }

    /**
     * Similar items set an explicit price but no size or discount, so hasSize and isOnSale stay
     * false for them.
     */
    public static ItemDetails from(SimilarToRecentItems.SimilarItem similarItem) {
        final ItemDetails cached = cache.get(similarItem);
        if (cached != null) {
            return cached;
        }
        ItemDetails details = new ItemDetails();
        details.originalPrice = similarItem.originalPrice;
        details.price = similarItem.price;
        details.status = similarItem.status;
        details.reservedStatus = similarItem.reservedStatus;
        details.shippingPrice = similarItem.shippingPrice;
        details.askingPrice = similarItem.askingPrice;
        cache.put(similarItem, details);
        return details;
    }

    /**
     * This is one of two overloads that copy measurements, which getFormattedSize prefers over the
     * raw size.
     */
    public static ItemDetails from(Item item) {
        final ItemDetails cached = cache.get(item);
        if (cached != null) {
            return cached;
        }
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.status = item.status;
        itemDetails.askingPrice = item.askingPrice;
        itemDetails.originalPrice = item.originalPrice;
        itemDetails.size = item.size;
        itemDetails.shippingPrice = item.shippingPrice;
        itemDetails.reservedStatus = item.reservedStatus;
        itemDetails.measurements = item.measurements;
        itemDetails.discount = item.discount;
        cache.put(item, itemDetails);
        return itemDetails;
    }

    /**
     * Recommended items carry an explicit price but no size, measurements or discount.
     */
    public static ItemDetails from(RecommendedItemsAdapter.RecommendedItem item) {
        final ItemDetails cached = cache.get(item);
        if (cached != null) {
            return cached;
        }
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.askingPrice = item.askingPrice;
        itemDetails.originalPrice = item.originalPrice;
        itemDetails.shippingPrice = item.shippingPrice;
        itemDetails.price = item.price;
        itemDetails.status = item.status;
        itemDetails.reservedStatus = item.reservedStatus;
        cache.put(item, itemDetails);
        return itemDetails;
    }

    /**
     * Purchase items carry no size, measurements or explicit price, so hasSize is false and the
     * price comes from askingPrice.
     */
    public static ItemDetails from(Purchase.Item item) {
        final ItemDetails cached = cache.get(item);
        if (cached != null) {
            return cached;
        }
        ItemDetails itemDetails = new ItemDetails();
        itemDetails.status = item.status;
        itemDetails.askingPrice = item.askingPrice;
        itemDetails.originalPrice = item.originalPrice;
        itemDetails.shippingPrice = item.shippingPrice;
        itemDetails.discount = item.discount;
        itemDetails.reservedStatus = item.reservedStatus;
        cache.put(item, itemDetails);
        return itemDetails;
    }
}
