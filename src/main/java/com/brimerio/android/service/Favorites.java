/*
 * Turns a favorite toggle into a network call and returns the server's answer as an Observable.
 * The toggleFavorite overloads build a tracking Product from whichever model they receive. They
 * then call unFavorite when isFavorite is set and favorite otherwise. Both calls send the user
 * session and pass the result through Response.success(). They record tracking events for each
 * emitted response, do the work on the network scheduler and deliver results on the UI scheduler.
 */
package com.brimerio.android.service;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.ui.collection.ItemTileBinder;

import rx.Observable;

public class Favorites {

    Context context;
    Scheduler scheduler;
    Brimerio brimerio;
    UserSession userSession;
    Tracking tracking;

    public Favorites(Context context, Scheduler scheduler, Brimerio brimerio, UserSession userSession, Tracking tracking) {
        this.context = context;
        this.scheduler = scheduler;
        this.brimerio = brimerio;
        this.userSession = userSession;
        this.tracking = tracking;
    }

    /**
     * Dispatches on the runtime type of the tile's model, and only the ItemStandard and Item
     * branches pass the position on to tracking. An unsupported model becomes an error Observable
     * rather than a thrown exception, so callers see it through onError.
     */
    public Observable<Response> toggleFavorite(ItemTileBinder.Tile tile, int position) {
        Object model = tile.getModel();
        if (model instanceof ItemStandard) {
            return toggleFavorite((ItemStandard)model, position, tile.isFavorite);

        } else if (model instanceof Item) {
            return toggleFavorite((Item)model, position, tile.isFavorite);

        } else if (model instanceof IDPResponse.Item) {
            return toggleFavorite((IDPResponse.Item)model, tile.isFavorite);

        } else {
            return Observable.error(new IllegalStateException("Attempting to favorite unsupported model"));
        }
    }

    public Observable<Response> toggleFavorite(ItemStandard item, int productPosition, boolean isFavorite) {
        Product product = Product.from(item, productPosition);
        if (isFavorite) {
            return unFavorite(item.id, product);

        } else {
            return favorite(item.id, product);
        }
    }

    public Observable<Response> toggleFavorite(Item item, int productPosition, boolean isFavorite) {
        Product product = Product.from(item, productPosition);
        if (isFavorite) {
            return unFavorite(item.id, product);

        } else {
            return favorite(item.id, product);
        }
    }

    public Observable<Response> toggleFavorite(IDPResponse.Item item, boolean isFavorite) {
        // IDPResponse items have no list position, so the product is built with null and -1
        // instead.
        Product product = Product.from(item, null, -1);
        if (isFavorite) {
            return unFavorite(item.id, product);

        } else {
            return favorite(item.id, product);
        }
    }

    /**
     * For callers that already hold a tracking Product, so no model conversion is done here.
     */
    public Observable<Response> toggleFavorite(String id, Product product, boolean isFavorite) {
        if (isFavorite) {
            return unFavorite(id, product);

        } else {
            return favorite(id, product);
        }
    }

    /**
     * Adds the favorite; each emitted response records both the wishlist-add event, tagged with
     * the current user id, and the separate love event.
     */
    protected Observable<Response> favorite(String itemId, Product product) {
        return brimerio
                .love(itemId, new Request().session(userSession))
                .compose(Response.success())
                .doOnNext(response -> {
                    tracking.productAddedToWishlist(product, userSession.getUserId());
                    tracking.loveItem();
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui());
    }

    /**
     * Mirror of favorite, except that only the wishlist-removal event is tracked.
     */
    protected Observable<Response> unFavorite(String itemId, Product product) {
        return brimerio
                .unlove(itemId, new Request().session(userSession))
                .compose(Response.success())
                .doOnNext(response -> tracking.productRemovedFromWishlist(product, userSession.getUserId()))
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui());
    }
}
