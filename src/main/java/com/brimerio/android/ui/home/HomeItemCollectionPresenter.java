/*
 * Presents a paged item collection for the current Filter, adds a screen title, and keeps an
 * app-index action for the results shown. On attach, an empty title is built from the filter's
 * styles, or else its types, or else its categories, or else the view's editor's-pick title, and
 * is then sent to the view. tiles() runs a search for each page together with the first
 * madaluxeIsEnabled value. It updates the total, replaces the app-index action with one carrying
 * the response url, and maps the items to tiles. An existing action is started on attach and
 * stopped on detach or when a newer page replaces it.
 */
package com.brimerio.android.ui.home;

import android.text.TextUtils;

import arrow.core.Tuple2;

import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SearchRequest;
import com.brimerio.android.domain.model.SearchResponse;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Filter;
import com.brimerio.android.ui.collection.ItemCollectionPresenter;
import com.brimerio.android.ui.collection.ItemCollectionView;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.util.Utils;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeItemCollectionPresenter extends ItemCollectionPresenter {

    @Inject
    Brimerio brimerio;

    @Inject
    AppIndex appIndex;

    @Inject
    @Named("madaluxeIsEnabled")
    Observable<Boolean> madaluxeIsEnabled;

    /**
     * Set by the constructor. A null or empty value is replaced on the first attach and kept, so
     * later attaches reuse the derived title.
     */
    String title;

    /**
     * Stays null until the first page arrives.
     */
    AppIndex.Action action;

    public HomeItemCollectionPresenter(String title) {

        super();

        this.title = title;
    }

    @Override
    protected void onViewAttached(ItemCollectionView view) {

        super.onViewAttached(view);

        // Only the first source that is present is used. For example, with styles Red and Blue the
        // title is "Red, Blue", and any types in the filter are ignored.
        if (TextUtils.isEmpty(title)) {

            final StringBuilder builder = new StringBuilder();

            if (this.filter.hasStyles()) {

                for (final Iterator<Filter.Style> i = this.filter.getStyles().iterator(); i.hasNext(); ) {

                    builder.append(i.next().name);

                    if (i.hasNext()) {

                        builder.append(", ");
                    }
                }
            } else if (this.filter.hasTypes()) {

                for (final Iterator<Filter.Type> i = this.filter.getTypes().iterator(); i.hasNext(); ) {

                    builder.append(i.next().name);

                    if (i.hasNext()) {

                        builder.append(", ");
                    }
                }
            } else if (this.filter.hasCategories()) {

                for (final Iterator<Filter.Category> i = this.filter.getCategories().iterator(); i.hasNext(); ) {

                    // Category names come from value, with the first letter capitalised through
                    // Utils.
                    builder.append(Utils.capitalizeFirstLetter(i.next().value));

                    if (i.hasNext()) {

                        builder.append(", ");
                    }
                }
            } else {

                builder.append(getView().getEditorsPickTitle());
            }

            this.title = builder.toString();
        }

        getView().setTitle(this.title);

        // Restarts the action that onViewDetached stopped, so indexing resumes when the view
        // returns.
        if (this.action != null) {

            this.action.start();
        }
    }

    @Override
    protected void onViewDetached() {

        super.onViewDetached();

        if (this.action != null) {

            this.action.stop();
        }
    }

    @Override
    protected rx.Observable<ItemTileBinder.Tile[]> tiles(int page, int limit) {

        // The request carries the base class's page and limit plus the current filter and user
        // session.
        final SearchRequest request = (SearchRequest) new SearchRequest(page, limit)
                .filter(this.filter)
                .session(this.userSession);

        // firstElement makes the madaluxeIsEnabled side emit at most one value, so zip produces at
        // most one tuple per page. That side is converted to an RxJava 1 Observable with LATEST
        // backpressure so it can be zipped with the search.
        return
                rx.Observable.zip(
                brimerio.search(request).compose(Response.success()),
                RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(),
                        BackpressureStrategy.LATEST),
                Tuple2::new)
                .subscribeOn(this.scheduler.network())
                .observeOn(this.scheduler.ui())
                .doOnNext(tuple -> {

                    final SearchResponse response = tuple.getA();

                    // The total from response.count is passed to the base class for paging.
                    setTotal(response.count);

                    // The previous action is stopped before it is replaced, so that at most one
                    // action is running.
                    if (this.action != null) {

                        this.action.stop();
                    }

                    this.action = this.appIndex.action()
                            .setTitle(this.title)
                            .setUrl(response.url);

                    this.action.start();
                })
                .map(tuple -> ItemTileBinder.Tile.fromArray(tuple.getA().itemDetails, tuple.getB()));
    }
}
