/*
 * Item collection presenter for one brand inside one user's closet. It titles the screen with the
 * brand and supplies each page of item tiles to the paging in ItemCollectionPresenter. Each page
 * fetch is joined with one value of the madaluxeIsEnabled flag, and the tiles are built from both.
 */
package com.brimerio.android.ui.profile;

import arrow.core.Tuple2;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetBrandRequest;
import com.brimerio.android.domain.model.UserClosetBrandResponse;
import com.brimerio.android.ui.collection.ItemCollectionPresenter;
import com.brimerio.android.ui.collection.ItemCollectionView;
import com.brimerio.android.ui.collection.ItemTileBinder;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileDesignerPresenter extends ItemCollectionPresenter {

    String userId;
    String brand;

    @Inject Brimerio brimerio;
    @Named("madaluxeIsEnabled") @Inject Observable<Boolean> madaluxeIsEnabled;

    public ProfileDesignerPresenter(String userId, String brand) {
        this.userId = userId;
        this.brand = brand;
    }

    @Override protected void onViewAttached(ItemCollectionView view) {
        super.onViewAttached(view);

        getView().setTitle(brand);
    }

    // RESOURCES...

    @Override protected rx.Observable<ItemTileBinder.Tile[]> tiles(int page, int items) {
        // zip waits for both the page response and one flag value, which is converted from RxJava
        // 2 to RxJava 1; firstElement limits the flag to one value per page, and if the flag
        // stream completes empty, zip completes without emitting a page.
        return rx.Observable.zip(
            brimerio.closetBrand(
                userId,
                brand,
                (UserClosetBrandRequest) new UserClosetBrandRequest(page, items).session(userSession))
                .compose(Response.<UserClosetBrandResponse>success()),
            RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(), BackpressureStrategy.LATEST),
            (a, b) -> new Tuple2<>(a, b))
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .doOnNext(response -> setTotal(response.getA().total))
            .map(response -> {
                // getA() is the brand page and getB() the flag; doOnNext has already stored the
                // page's total before this map runs.
                return ItemTileBinder.Tile.fromArray(response.getA().items, response.getB());
            });
    }
}
