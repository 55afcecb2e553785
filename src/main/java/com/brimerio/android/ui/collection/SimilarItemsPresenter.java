/*
 * Loads each page of similar items for one item id and turns it into tiles for the shared
 * item-collection screen. tiles pairs the page response with the first madaluxeIsEnabled value,
 * records the total count, and maps the item details to tiles on the UI scheduler.
 */
package com.brimerio.android.ui.collection;

import com.brimerio.android.R;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.Response;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import arrow.core.Tuple2;

/**
 * Pages of the items similar to one item (GET /item/{id}/similar/{page}/{numPerPage}/1).
 */
public class SimilarItemsPresenter extends ItemCollectionPresenter {

    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;

    final String itemId;

    public SimilarItemsPresenter(String itemId) {
        this.itemId = itemId;
    }

    @Override protected void onViewAttached(ItemCollectionView view) {
        super.onViewAttached(view);
        view.setTitle(R.string.similar_items_title);
    }

    /**
     * zip waits for both sources, so if madaluxeIsEnabled completes without a value, firstElement
     * is empty and the page emits nothing. The total comes from similarItemsIds, not from this
     * page's details: 40 ids with 20 details on the page give a total of 40. Null arrays give 0
     * and an empty tile array.
     */
    @Override protected rx.Observable<ItemTileBinder.Tile[]> tiles(int page, int limit) {
        return rx.Observable.zip(
                brimerio.similarItems(itemId, page, limit).compose(Response.success()),
                RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(),
                        BackpressureStrategy.LATEST),
                Tuple2::new)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .doOnNext(tuple -> setTotal(tuple.getA().similarItemsIds == null
                        ? 0 : tuple.getA().similarItemsIds.length))
                .map(tuple -> tuple.getA().itemDetails == null
                        ? new ItemTileBinder.Tile[0]
                        : ItemTileBinder.Tile.fromArray(tuple.getA().itemDetails, tuple.getB()));
    }
}
