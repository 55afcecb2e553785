/*
 * Loads one page of the current user's favorite items and turns it into tiles for the item
 * collection screen. tiles asks brimerio for the page belonging to the session's user id, lets
 * only successful responses through, records the reported total and pairs each response with the
 * first value of the madaluxe flag. It then marks every returned item as a user favorite and
 * builds the tiles from the items and the flag. The request runs on the network scheduler, and
 * results are delivered on the UI scheduler.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;

import arrow.core.Tuple2;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.FavoritesRequest;
import com.brimerio.android.domain.model.FavoritesResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.collection.ItemCollectionPresenter;
import com.brimerio.android.ui.collection.ItemTileBinder;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class FavoritesPresenter extends ItemCollectionPresenter {

    /**
     * This is an RxJava 2 observable; tiles takes only its first element and adapts it to RxJava 1
     * with the LATEST backpressure strategy.
     */
    @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;
    @Inject Context context;
    @Inject UserSession userSession;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;

    @Override
    protected rx.Observable<ItemTileBinder.Tile[]> tiles(int page, int limit) {
        // zipWith emits only when both sides have a value, so if the flag observable completes
        // without one, the stream completes with no tiles. setTotal runs before the zip, so the
        // total is recorded even then.
        return brimerio.closetFavorites(userSession.getUserId(), new FavoritesRequest(page, limit))
                .compose(Response.success())
                .doOnNext(o -> setTotal(o.total))
                .zipWith(RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(),
                        BackpressureStrategy.LATEST), Tuple2::new)
                .map(o -> {
                    FavoritesResponse favoritesResponse = o.getA();
                    // Every item on the favorites list is a favorite of the current user
                    for (Item item : favoritesResponse.items) {
                        item.favorites.isUserFavorite = true;
                    }

                    boolean isMadaluxeEnabled = o.getB();

                    return ItemTileBinder.Tile.fromArray(favoritesResponse.items, isMadaluxeEnabled);
                })
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui());
    }
}
