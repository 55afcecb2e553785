/*
 * Drives a paged list of item tiles for an ItemCollectionView. Subclasses supply each page through
 * tiles(page, size). requestNextPage fetches the next page, strips brands from titles, appends the
 * tiles to the shared items list, pushes the whole list to the view and reports the page to
 * tracking. currentPage, numResults and isLoading together decide whether another request may
 * start, and refresh and sort reset them to begin again from page 1. Attaching a view either
 * reloads or reshows the cached tiles and subscribes it to cart, inbox, session and sales changes.
 * Detaching cancels those subscriptions and the page request.
 */
package com.brimerio.android.ui.collection;

import android.content.Context;
import android.view.View;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.filter.FilterScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class ItemCollectionPresenter extends Presenter<ItemCollectionView> {

  /**
   * Page size used both for fetching and when opening an item screen.
   */
  static final int PER_PAGE = 18;
  int currentPage = 1;
  /**
   * MAX_VALUE stands for an unknown total, so paging continues until setTotal supplies a real
   * count.
   */
  int numResults = Integer.MAX_VALUE;
  /**
   * Accumulates every page loaded since the last refresh. Every view.set call in this class passes
   * this whole list, never a single page.
   */
  ArrayList<ItemTileBinder.Tile> items = new ArrayList<>();

  /**
   * Holds the subscriptions made in onViewAttached. clear unsubscribes them but keeps the
   * container usable for the next attach.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  boolean isLoading;
  Subscription itemsSubscription;
  Subscription loveSubscription;

  @Inject public Context context;
  @Inject public Scheduler scheduler;
  @Inject public Brimerio brimerio;
  @Inject public UserSession userSession;
  @Inject public Filter filter;
  @Inject public Sales sales;
  @Inject public Inbox inbox;
  @Inject public Tracking tracking;
  @Inject public Cart cart;
  @Inject public Db db;
  @Inject public Favorites favorites;
  @Inject public Ab ab;

  @Override protected void onViewAttached(ItemCollectionView view) {
    // takeChange is evaluated first, so it runs on every attach. A pending filter change or an
    // empty cache triggers a full reload; otherwise the cached tiles are redisplayed without any
    // request.
    if (filter.takeChange() || items.isEmpty()) {
      refresh();
    } else {
      view.set(items);
    }

    // getView() is evaluated when each line runs, so the method references target the view that
    // was just attached.
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
  }

  @Override protected void onViewDetached() {
    // Clearing isLoading lets a later attach start paging again. The page in flight is dropped,
    // and currentPage still points at it.
    subscriptions.clear();
    isLoading = false;
    if (itemsSubscription != null) {
      itemsSubscription.unsubscribe();
    }
    if (loveSubscription != null) {
      loveSubscription.unsubscribe();
    }
  }

  public void requestNextPage() {
    final boolean isFirst = currentPage == 1;

    // Refuses while a request is running or once the loaded pages cover numResults. Example: after
    // two pages currentPage is 3, and (3-1)*18 = 36 >= 30, so with numResults 30 no third request
    // is made.
    if (isLoading || ((currentPage - 1) * PER_PAGE) >= numResults )
      return;

    isLoading = true;
    // isFirst is captured before the request, so both callbacks report the same kind of load even
    // after currentPage has advanced.
    getView().setLoading(true, isFirst);

    // Cancelling any earlier request stops its late result from appending the same page a second
    // time.
    if (itemsSubscription != null) {
      itemsSubscription.unsubscribe();
    }

    // The page counter advances when a page arrives. After an error, the next call asks for
    // the same page again.
    itemsSubscription = tiles(currentPage, PER_PAGE)
        .observeOn(scheduler.ui())
        .doOnNext(tiles -> {
          // Titles are shortened on the UI thread before the tiles are appended or tracked, so the
          // view and tracking both see the brand-free title.
          for (ItemTileBinder.Tile tile : tiles) {
            tile.title = Utils.removeBrandFromTitle(db, tile.title, tile.brand);
          }
        })
        .subscribe(tiles -> {
              // Advances only when a page arrives, so a failed page is asked for again on the next
              // call. An empty array still counts as a page and advances the counter.
              currentPage++;
              items.addAll(Arrays.asList(tiles));
              getView().set(items);
              isLoading = false;
              getView().setLoading(false, isFirst);

              // Builds two arrays sized to this page, one Tracking.Item per tile and one id per
              // tile, in the same order.
              Tracking.Item[] trackingItems = new Tracking.Item[tiles.length];
              for (int i = 0; i < tiles.length; i++) {
                ItemTileBinder.Tile tile = tiles[i];
                trackingItems[i] = new Tracking.Item()
                    .itemId(tile.id)
                    .title(tile.title)
                    .type(tile.type)
                    .isLoggedIn(userSession.isLoggedIn());
              }
              String[] itemIds = new String[tiles.length];
              for (int i = 0; i < tiles.length; i++) {
                itemIds[i] = tiles[i].id;
              }

              tracking.viewCollection(trackingItems);
              // Tracking receives only this page's tiles, not the accumulated list.
              tracking.productListViewed(filter, itemIds, wasQueryAutocompleted(), query());
            },
            e -> {
              // On failure, items and currentPage stay as they were; only the loading state is
              // reset.
              Timber.e(e, "Failed to obtain item collection");
              isLoading = false;
              getView().setLoading(false, isFirst);
            });
  }

  /**
   * Returns one page of tiles, with page counted from 1 as currentPage counts it.
   */
  protected abstract Observable<ItemTileBinder.Tile[]> tiles(int page, int size);

  protected boolean wasQueryAutocompleted() {
    return false;
  }

  protected String query() {
    return null;
  }

  public int getSort() {
    return filter.getSort();
  }

  public void filter() {
    getView().startActivity(FilterScreen.createTransition(context, getView().getEditorsPickTitle()));
  }

  public void refresh() {
    // Resets paging state and the list before requesting. Clearing isLoading lets requestNextPage
    // start even while a page is in flight, and requestNextPage then cancels that older request.
    currentPage = 1;
    numResults = Integer.MAX_VALUE;
    isLoading = false;
    items.clear();
    getView().clear();
    requestNextPage();
  }

  public void sort(int sort) {
    filter.setSort(sort);
    refresh();
  }

  public void removeItem(String id) {

    // Removes only the first tile whose id matches. Every tile checked must have a non-null id,
    // since equals is called on it. The view is refreshed with the list even when nothing matched.
    int deleted = -1;
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).id.equals(id)) {
        deleted = i;
        break;
      }
    }

    if (deleted >= 0) {
      items.remove(deleted);
    }
    getView().set(items);
  }

  public void favorite(ItemTileBinder.Tile item, int position) {
    // Logged-out users are sent to signup and nothing is toggled.
    if(!userSession.isLoggedIn()) {
      getView().startActivity(SignupScreen.createTransition(context, true, "love item", null, null));
      return;
    }

    // The response is ignored and failures are only logged. The verb in the message comes from
    // item.isFavorite as it reads when the error arrives. This subscription is not stored, so
    // detaching does not cancel it.
    favorites.toggleFavorite(item, position)
             .observeOn(scheduler.ui())
             .subscribe(favoriteResponse -> {

             }, e -> Timber.e(e, "Failed to " + (item.isFavorite ? "favorite" : "unfavorite") + " item"));

  }

  public static class Progress {
  }

  public void item(View image, View title, ItemTileBinder.Tile item) {
    // Sends the tile's index in the accumulated list, the page size and currentPage. currentPage
    // is the next page to fetch, not the last one loaded. indexOf gives -1 for a tile no longer in
    // the list.
    getView().startActivity(IDPScreen.createTransition(context, item.id, items.indexOf(item), PER_PAGE, currentPage));
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void list() {
    getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
  }

  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  public void messages() {
    getView().startActivity(MessageFeedScreen.createTransition(context));
  }

  public void setTotal(int count) {
    // Replaces the unknown total with a real count, which stops requestNextPage once the loaded
    // pages reach it. refresh makes the total unknown again.
    this.numResults = count;
  }
}
