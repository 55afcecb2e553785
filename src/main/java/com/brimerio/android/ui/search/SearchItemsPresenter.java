/*
 * Supplies item search results to the shared ItemCollectionPresenter, which drives paging and
 * display and calls query, wasQueryAutocompleted and tiles. Each page request pairs the search
 * response with the first value of the madaluxeIsEnabled stream, records the total result count,
 * and turns the item details into tiles. The title given at construction is shown on each attach.
 */
package com.brimerio.android.ui.search;

import arrow.core.Tuple2;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SearchRequest;
import com.brimerio.android.domain.model.SearchResponse;
import com.brimerio.android.ui.collection.ItemCollectionPresenter;
import com.brimerio.android.ui.collection.ItemCollectionView;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.home.HomeScreen;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class SearchItemsPresenter extends ItemCollectionPresenter {

  /**
   * An RxJava 2 stream, which is why tiles converts it to an RxJava 1 observable before zipping.
   */
  @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;
  @Inject Brimerio brimerio;

  String query, title;
  boolean wasQueryAutocompleted;

  public SearchItemsPresenter(String query, String title, boolean wasQueryAutocompleted) {
    this.query = query;
    this.title = title;
    this.wasQueryAutocompleted = wasQueryAutocompleted;
  }

  @Override protected void onViewAttached(ItemCollectionView view) {
    super.onViewAttached(view);
    // Set after super.onViewAttached so it follows the base class's attach work.
    getView().setTitle(title);
  }

  public void home() {
    getView().startActivity(HomeScreen.createTransition(context));
  }

  @Override protected boolean wasQueryAutocompleted() {
    return wasQueryAutocompleted;
  }

  @Override protected String query() {
    return query;
  }

  @Override protected rx.Observable<ItemTileBinder.Tile[]> tiles(int currentPage, int perPage) {
    // Builds the request for the page and size the base class asks for, applying the current
    // filter and the user's session.
    SearchRequest request =
        (SearchRequest) new SearchRequest(query, currentPage, perPage).filter(filter)
            .session(userSession);
    // zip pairs the single search response with one flag value; firstElement keeps the flag to one
    // item, and if the flag stream ends without a value, zip finishes and the page gets no tiles.
    return rx.Observable.zip(
        brimerio.search(request).compose(Response.success()),
        RxJavaInterop.toV1Observable(
            madaluxeIsEnabled.firstElement().toObservable(),
            BackpressureStrategy.LATEST),
        (SearchResponse response, Boolean madaluxe) -> new Tuple2<>(response, madaluxe))
        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .doOnNext(tuple -> setTotal(tuple.getA().count))
        .map(
            tuple -> ItemTileBinder.Tile.fromArray(tuple.getA().itemDetails, tuple.getB()));
  }
}
