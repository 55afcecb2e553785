/*
 * Presenter for one rack of a user's closet, chosen by user id and type, which supplies pages of
 * item tiles to ItemCollectionPresenter. tiles fetches a page, pairs it with the first value of
 * the madaluxeIsEnabled flag, records the total and converts the items to tiles. Tapping a tile
 * opens the item screen for a result under EDIT_ITEM.
 */
package com.brimerio.android.ui.profile;

import android.view.View;

import arrow.core.Tuple2;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetRackRequest;
import com.brimerio.android.domain.model.UserClosetRackResponse;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.collection.ItemCollectionPresenter;
import com.brimerio.android.ui.collection.ItemTileBinder;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileRackPresenter extends ItemCollectionPresenter {
    /**
     * Request code for startActivityForResult; ProfileRackScreen compares the returned request
     * against it before reading ITEM_REMOVED from the result data.
     */
    public static final int EDIT_ITEM = 0x111;
    public static final String ITEM_REMOVED = "item.removed";

    String userId;
    String type;

    @Inject Brimerio brimerio;
    @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;

    public ProfileRackPresenter(final String userId, final String type) {
        this.userId = userId;
        this.type = type;
    }

    @Override protected rx.Observable<ItemTileBinder.Tile[]> tiles(final int page, final int size) {
        // The RxJava 2 flag is cut to its first element and converted to RxJava 1 so it can be
        // zipped with the response. zip pairs them, so if the flag never emits, no tile array is
        // produced. The request runs on the network scheduler, while setTotal and the mapping run
        // on the UI scheduler.
        return brimerio.closetRack(userId, type, (UserClosetRackRequest) new UserClosetRackRequest(page, size).session(userSession))
                .compose(Response.<UserClosetRackResponse>success())
                .zipWith(RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(),
                        BackpressureStrategy.LATEST), Tuple2::new)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .doOnNext(it -> setTotal(it.getA().total))
                .map(it -> ItemTileBinder.Tile.fromArray(it.getA().items, it.getB()));
    }

    @Override public void item(final View image, final View title, final ItemTileBinder.Tile it) {
        getView().startActivityForResult(IDPScreen.createTransition(context, it.id), EDIT_ITEM);
    }
}
