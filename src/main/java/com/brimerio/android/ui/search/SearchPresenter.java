/*
 * Drives the search screen. The view feeds typed text into searchItems or searchClosets, which
 * either replay recent searches stored in RecentSearch or fetch autocomplete suggestions over the
 * network, and push the results into the view after clearing it. When the user picks a row,
 * openItemsResults or openClosetsResults records it as a recent search, resets the shared Filter
 * for item searches, and starts the matching results or closet screen. Each tab keeps its last
 * query and a cached Observable, so unchanged text reuses the earlier response. Each tab also
 * keeps one Subscription, which is replaced on every call and dropped when the view detaches.
 */
package com.brimerio.android.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.AutoCompleteClosetRequest;
import com.brimerio.android.domain.model.AutoCompleteClosetResponse;
import com.brimerio.android.domain.model.AutoCompleteRequest;
import com.brimerio.android.domain.model.AutoCompleteResponse;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.RecentSearch;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.profile.ClosetScreen;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;

import timber.log.Timber;

public class SearchPresenter extends Presenter<SearchView> {

  /**
   * Turns one autocomplete response into a stream of GeneralItems, one per suggestion. Each item
   * is tagged with its source entry so openItemsResults can tell suggestion picks apart from
   * recent-search rows. An unsuccessful response becomes an IOException carrying the response
   * code, which the subscriber in searchItems only logs.
   */
  static final Func1<AutoCompleteResponse, Observable<SearchAdapter.Item>> MAP_AUTO_COMPLETE_TO_ITEM =
      response -> Observable.create(subscriber -> {
        if (response.success) {
          for (AutoCompleteResponse.AutoComplete autoComplete : response.autocomplete) {
            SearchAdapter.GeneralItem item = new SearchAdapter.GeneralItem(autoComplete.display);
            item.tag = autoComplete;
            subscriber.onNext(item);
          }
          subscriber.onCompleted();
        } else {
          subscriber.onError(
              new IOException("Failed to get auto complete with code " + response.code));
        }
      });

  /**
   * Has the same shape for closet suggestions, building ClosetItems from image, display name and
   * username; the tag keeps the whole entry so its id is available when the closet is opened.
   */
  static final Func1<AutoCompleteClosetResponse, Observable<SearchAdapter.Item>>
      MAP_AUTO_COMPLETE_CLOSET_TO_ITEM = response -> Observable.create(subscriber -> {
    if (response.success) {
      for (AutoCompleteClosetResponse.AutoCompleteCloset autoCompleteCloset : response.autocomplete) {
        SearchAdapter.ClosetItem item =
            new SearchAdapter.ClosetItem(autoCompleteCloset.image, autoCompleteCloset.displayName,
                autoCompleteCloset.username);
        item.tag = autoCompleteCloset;
        subscriber.onNext(item);
      }
      subscriber.onCompleted();
    } else {
      subscriber.onError(new IOException(
          "Failed to get closet auto complete with code" + response.code));
    }
  });

  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject UserSession userSession;
  @Inject Filter filter;
  @Inject RecentSearch recentSearch;
  @Inject Context context;

  /**
   * Kept so a new search can cancel the previous stream before subscribing again; without this,
   * results from an older query could be appended after the view was cleared.
   */
  Subscription closetsSubscription;
  Subscription itemsSubscription;

  /**
   * Holds the last non-empty text sent to the network for each tab; the search methods compare
   * against it to decide whether the cached observable can be reused.
   */
  String itemsLastQuery;
  String closetsLastQuery;

  /**
   * Holds the request streams for the last query; because of cache(), resubscribing replays the
   * stored items instead of repeating the request.
   */
  Observable<SearchAdapter.Item> closetsObservable;
  Observable<SearchAdapter.Item> itemsObservable;

  /**
   * Cancels both streams so no results are delivered to a detached view.
   */
  @Override protected void onViewDetached() {
    if (itemsSubscription != null) itemsSubscription.unsubscribe();
    if (closetsSubscription != null) closetsSubscription.unsubscribe();
  }

  public void openItemsResults(String query) {
    recentSearch.add(new RecentSearch.RecentItemsQuery(query)).apply();
    // The filter is cleared and set to all categories so the results screen is not narrowed by
    // designers or categories left over from an earlier autocomplete pick.
    filter.clear();

    filter.setCategories(Filter.Category.ALL);

    // The raw query is passed as both query and title, and false marks it as typed rather than
    // autocompleted.
    getView().startActivity(
        SearchItemsScreen.createTransition(context, query, query, false));
  }

  public void openClosetsResults(String query) {
    recentSearch.add(new RecentSearch.RecentClosetsQuery(query)).apply();
    getView().startActivity(SearchClosetsScreen.createTransition(context, query));
  }

  /**
   * Dispatches on the tag set when the row was built. Fresh item suggestions, recent typed queries
   * and recent autocomplete picks each lead to SearchItemsScreen, and a tag of any other type does
   * nothing.
   */
  public void openItemsResults(SearchAdapter.Item item) {
    Object tag = item.tag;

    if (tag instanceof AutoCompleteResponse.AutoComplete) {
      AutoCompleteResponse.AutoComplete autoComplete =
          (AutoCompleteResponse.AutoComplete) tag;

      String query = autoComplete.display;
      String[] brands = autoComplete.data.brand;
      String[] categories = autoComplete.data.category;
      // Brands and categories from the suggestion are saved with the display text, so picking the
      // entry again from recents rebuilds the same filter.
      recentSearch.add(new RecentSearch.RecentAutoComplete(query, brands, categories)).apply();

      filter.clear();
      filter.setDesigners(Arrays.asList(Filter.Designer.array(brands, true)));

      Filter.Category[] categories1 = Filter.Category.valueOfCategories(categories);
      // When valueOfCategories yields an empty array, the filter falls back to all categories
      // rather than setting none.
      if (categories1.length == 0) {
        filter.setCategories(Filter.Category.ALL);
      } else {
        filter.setCategories(categories1);
      }

      // The query is null and the display text is the title, so SearchItemsScreen shows that title
      // in its empty message.
      getView().startActivity(SearchItemsScreen.createTransition(context, null, autoComplete.display, true));
    } else if (tag instanceof RecentSearch.RecentItemsQuery) {
      String query = ((RecentSearch.RecentItemsQuery) tag).query;
      recentSearch.add(new RecentSearch.RecentItemsQuery(query)).apply();

      filter.clear();
      filter.setCategories(Filter.Category.ALL);
      getView().startActivity(SearchItemsScreen.createTransition(context, query, query, false));
    } else if (tag instanceof RecentSearch.RecentAutoComplete) {
      RecentSearch.RecentAutoComplete tag1 = (RecentSearch.RecentAutoComplete) tag;
      // The stored entry is added again as is; its saved brands and categories then rebuild the
      // filter the same way as for a fresh suggestion.
      recentSearch.add(tag1).apply();

      String[] brands = tag1.brand;
      Filter.Category[] categories = Filter.Category.valueOfCategories(tag1.category);

      filter.clear();
      filter.setDesigners(Arrays.asList(Filter.Designer.array(brands, true)));

      if (categories.length == 0) {
        filter.setCategories(Filter.Category.ALL);
      } else {
        filter.setCategories(categories);
      }

      getView().startActivity(SearchItemsScreen.createTransition(context, null, tag1.display, true));
    }
  }

  /**
   * For closet picks, a recent typed query opens closet search results, while a fresh or recent
   * closet suggestion opens that closet directly by id. Any other tag does nothing.
   */
  public void openClosetsResults(SearchAdapter.Item item) {
    Object tag = item.tag;

    if (tag instanceof RecentSearch.RecentClosetsQuery) {
      String query = ((RecentSearch.RecentClosetsQuery) tag).query;
      recentSearch.add(new RecentSearch.RecentClosetsQuery(query)).apply();
      getView().startActivity(SearchClosetsScreen.createTransition(context, query));
    } else if (tag instanceof AutoCompleteClosetResponse.AutoCompleteCloset) {
      AutoCompleteClosetResponse.AutoCompleteCloset autoComplete =
          (AutoCompleteClosetResponse.AutoCompleteCloset) tag;
      // The saved entry copies id, name, username and image so getRecentClosets can draw the row
      // later without a network call.
      recentSearch.add(
          new RecentSearch.RecentAutoCompleteCloset(autoComplete.id, autoComplete.displayName,
              autoComplete.username, autoComplete.image)).apply();
      getView().startActivity(ClosetScreen.createTransition(context, autoComplete.id));
    } else if (tag instanceof RecentSearch.RecentAutoCompleteCloset) {
      RecentSearch.RecentAutoCompleteCloset autoCompleteCloset =
          (RecentSearch.RecentAutoCompleteCloset) tag;
      recentSearch.add(autoCompleteCloset).apply();
      getView().startActivity(ClosetScreen.createTransition(context, autoCompleteCloset.id));
    }
  }

  /**
   * Empty text shows recents, new text starts a request, and the same text as last time reuses
   * closetsObservable. Empty text does not reset closetsLastQuery. Example: typing "abc", clearing
   * it, then typing "abc" again replays the cached stream without a second request.
   */
  public void searchClosets(String s) {
    Observable<SearchAdapter.Item> items;

    if (TextUtils.isEmpty(s)) {
      items = getRecentClosets();
    } else if (!s.equals(closetsLastQuery)) {
      closetsLastQuery = s;
      AutoCompleteClosetRequest tag =
          (AutoCompleteClosetRequest) new AutoCompleteClosetRequest(s).session(userSession);
      // observeOn comes before flatMap, so the mapping and the onNext calls below run on the UI
      // scheduler, where the view may be touched; cache() keeps the mapped items for replay.
      closetsObservable = brimerio.searchAutoCompleteCloset(tag)
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .flatMap(MAP_AUTO_COMPLETE_CLOSET_TO_ITEM)
          .cache();
      items = closetsObservable;
    } else {
      items = closetsObservable;
    }

    // Clearing before the new subscription keeps replayed or fresh items from being appended to
    // the previous results.
    getView().clearClosets();

    if (closetsSubscription != null) closetsSubscription.unsubscribe();
    closetsSubscription = items.subscribe(new Subscriber<SearchAdapter.Item>() {
      @Override public void onCompleted() {

      }

      // Errors, including the IOException for an unsuccessful response, are only logged, and the
      // list stays as cleared.
      @Override public void onError(Throwable e) {
        Timber.w(e, "Failed to searchAutoCompleteCloset()");
      }

      @Override public void onNext(SearchAdapter.Item item) {
        getView().addCloset(item);
      }
    });
  }

  /**
   * Mirrors searchClosets for the items tab, with its own last query, cached stream and
   * subscription, so neither tab cancels the other's results.
   */
  public void searchItems(String s) {
    Observable<SearchAdapter.Item> items;

    if (TextUtils.isEmpty(s)) {
      items = getRecentItems();
    } else if (!s.equals(itemsLastQuery)) {
      itemsLastQuery = s;
      AutoCompleteRequest tag = (AutoCompleteRequest) new AutoCompleteRequest(s).session(userSession);
      itemsObservable = brimerio.searchAutoComplete(tag)
          .subscribeOn(scheduler.network())
          .observeOn(scheduler.ui())
          .flatMap(MAP_AUTO_COMPLETE_TO_ITEM)
          .cache();
      items = itemsObservable;
    } else {
      items = itemsObservable;
    }

    getView().clearItems();
    if (itemsSubscription != null) itemsSubscription.unsubscribe();
    itemsSubscription = items.subscribe(new Subscriber<SearchAdapter.Item>() {
      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        Timber.w(e, "Failed to searchAutoComplete()");
      }

      @Override public void onNext(SearchAdapter.Item item) {
        getView().addItem(item);
      }
    });
  }

  /**
   * Builds the stream again on every subscribe, so it reads recentSearch at that moment. It emits
   * a header first, then only item entries in the order getItems returns them, skipping closet
   * entries; with no recents, the list holds just the header.
   */
  Observable<SearchAdapter.Item> getRecentItems() {
    return Observable.create(new Observable.OnSubscribe<SearchAdapter.Item>() {
      @Override public void call(Subscriber<? super SearchAdapter.Item> subscriber) {
        subscriber.onNext(new SearchAdapter.HeaderItem(context.getString(R.string.search_recent_searches)));
        for (RecentSearch.RecentItem recentItem : recentSearch.getItems()) {
          if (recentItem instanceof RecentSearch.RecentAutoComplete) {
            RecentSearch.RecentAutoComplete item = (RecentSearch.RecentAutoComplete) recentItem;
            SearchAdapter.GeneralItem search = new SearchAdapter.GeneralItem(item.display);
            search.tag = recentItem;
            subscriber.onNext(search);
          } else if (recentItem instanceof RecentSearch.RecentItemsQuery) {
            RecentSearch.RecentItemsQuery item = (RecentSearch.RecentItemsQuery) recentItem;
            SearchAdapter.GeneralItem search = new SearchAdapter.GeneralItem(item.query);
            search.tag = recentItem;
            subscriber.onNext(search);
          }
        }
        subscriber.onCompleted();
      }
    });
  }

  /**
   * Closet counterpart: it emits a header, then closet picks as ClosetItems and typed closet
   * queries as GeneralItems, and skips item entries.
   */
  Observable<SearchAdapter.Item> getRecentClosets() {
    return Observable.create(new Observable.OnSubscribe<SearchAdapter.Item>() {
      @Override public void call(Subscriber<? super SearchAdapter.Item> subscriber) {
        subscriber.onNext(new SearchAdapter.HeaderItem(context.getString(R.string.search_recent_closets)));
        for (RecentSearch.RecentItem recentItem : recentSearch.getItems()) {
          if (recentItem instanceof RecentSearch.RecentAutoCompleteCloset) {
            RecentSearch.RecentAutoCompleteCloset item =
                (RecentSearch.RecentAutoCompleteCloset) recentItem;
            SearchAdapter.ClosetItem search =
                new SearchAdapter.ClosetItem(item.profileImageUrl, item.displayName, item.username);
            search.tag = recentItem;
            subscriber.onNext(search);
          } else if (recentItem instanceof RecentSearch.RecentClosetsQuery) {
            RecentSearch.RecentClosetsQuery item = (RecentSearch.RecentClosetsQuery) recentItem;
            SearchAdapter.GeneralItem search = new SearchAdapter.GeneralItem(item.query);
            search.tag = recentItem;
            subscriber.onNext(search);
          }
        }
        subscriber.onCompleted();
      }
    });
  }
}
