/*
 * Loads closet (user) search results for one query page by page and hands them to a
 * SearchClosetsView, and also sends toolbar and row taps on to other screens. onViewAttached
 * connects the view to cart, inbox, session and sales updates, then either starts the first page
 * load or replays the items already held. getNextPage builds a request, runs it on the network
 * scheduler, turns each returned user into a ClosetItem on the UI scheduler and appends it to the
 * shared items list. The loading, page and count fields decide whether another request may start,
 * and onViewDetached resets loading when it cancels a pending request.
 */
package com.brimerio.android.ui.search;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SearchClosetRequest;
import com.brimerio.android.domain.model.SearchClosetResponse.Closet.User;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchClosetsAdapter.ClosetItem;
import com.brimerio.android.ui.search.SearchClosetsAdapter.Item;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchClosetsPresenter extends Presenter<SearchClosetsView> {

  /**
   * Sent as perPage, and also multiplied by the pages already fetched in getNextPage to tell
   * whether results remain.
   */
  public static final int PER_PAGE = 10;
  public static final int ITEMS_LIMIT = 2;

  @Inject Context context;
  @Inject Scheduler scheduler;
  @Inject UserSession userSession;
  @Inject Brimerio brimerio;
  @Inject Cart cart;
  @Inject Inbox inbox;
  @Inject Sales sales;

  /**
   * Holds the four update streams subscribed in onViewAttached; clear() unsubscribes them but
   * keeps the composite usable, so the next attach can add to it again.
   */
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * The one in-flight page request; starting a new one unsubscribes the previous.
   */
  Subscription subscription;

  String query;
  boolean loading;
  /**
   * page is the 1-based page to fetch next; count is the server's total, starting at
   * Integer.MAX_VALUE so the first request is never taken as having no more results.
   */
  int page, count;
  /**
   * Every item fetched so far; it lives on across detach, so a re-attached view gets the full list
   * back instead of a fresh first page.
   */
  ArrayList<Item> items;

  public SearchClosetsPresenter(String query) {
    this.query = query;
    page = 1;
    count = Integer.MAX_VALUE;
    items = new ArrayList<>();
  }

  /**
   * Each stream pushes its new value into the view's matching update overload for as long as the
   * view stays attached.
   */
  @Override protected void onViewAttached(SearchClosetsView view) {
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));
    getView().setEmptyQuery(query);
    // Empty means nothing has loaded yet, or the first page had no users, so a request is made;
    // otherwise the held list is shown without network work.
    if (items.isEmpty()) {
      getNextPage();
    } else {
      view.set(items);
    }
  }

  @Override protected void onViewDetached() {
    subscriptions.clear();

    // Unsubscribing stops onCompleted and onError from running, so loading must be reset here or
    // every later getNextPage would return early; page is not advanced, so the same page is asked
    // for again.
    if (subscription != null) {
      subscription.unsubscribe();
      loading = false;
    }
  }

  public void search() {
    getView().startActivity(SearchScreen.createTransition(context));
  }

  public void me() {
    getView().startActivity(MeHubScreen.createTransition(context));
  }

  public void messages() {
    getView().startActivity(MessageFeedScreen.createTransition(context));
  }

  public void bag() {
    getView().startActivity(BagScreen.createTransition(context));
  }

  public void openCloset(ClosetItem item) {
    // The tag is the response User set in getNextPage's map step, which carries the id the closet
    // screen needs.
    User tag = (User) item.getTag();
    getView().startActivity(ClosetScreen.createTransition(context, tag.id));
  }

  public void home() {
    getView().startActivity(HomeScreen.createTransition(context));
  }

  public void list() {
    getView().startActivity(
        ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
  }

  public void getNextPage() {
    // Skips the call while a request runs or once all results are fetched. Example: count 23 gives
    // pages 1 to 3; afterwards page is 4, (4 - 1) * 10 = 30 >= 23, so no fourth request is made.
    if (loading || (page - 1) * PER_PAGE >= count) {
      return;
    }
    SearchClosetsView view = getView();
    loading = true;
    view.setLoading(true);

    // Query, items limit, page and page size go into the request, then the user's session is
    // attached.
    SearchClosetRequest request = (SearchClosetRequest) new SearchClosetRequest.Builder(
        ).query(query)
         .itemsLimit(ITEMS_LIMIT)
         .page(page)
         .perPage(PER_PAGE)
         .build()
        .session(userSession);

    if (subscription != null) {
      subscription.unsubscribe();
    }
    // The call runs on the network scheduler and results arrive on the UI scheduler, so count,
    // page and items are only changed on the UI thread.
    subscription = brimerio.searchCloset(request)
                          .compose(Response.success())
                          .subscribeOn(scheduler.network())
                          .observeOn(scheduler.ui())
                          .doOnNext(response -> count = response.closet.count)
                          .map(response -> {
                            List<Item> list = new ArrayList<>();
                            for (User user : response.closet.users) {
                              // Each user becomes one row; the User itself is kept as the tag for
                              // openCloset.
                              list.add(new ClosetItem.Builder()
                                  .username(user.username)
                                  .itemImageUrls(imageUrls(user.items))
                                  .displayName(user.displayName)
                                  .profileImageUrl(user.profileImageUrl)
                                  .totalItems(user.numListings)
                                  .tag(user)
                                  .build());
                            }
                            return list;
                          })
                          .subscribe(new Observer<List<Item>>() {
                            @Override public void onCompleted() {
                              SearchClosetsView view = getView();
                              loading = false;
                              view.setLoading(false);
                            }

                            @Override public void onError(Throwable e) {
                              SearchClosetsView view = getView();
                              loading = false;
                              view.setLoading(false);
                              // On failure page stays the same, so the next scroll retries that
                              // page after the error message.
                              view.showSnackbar(R.string.encountered_internal_error);
                            }

                            @Override public void onNext(List<Item> newItems) {
                              // page moves forward only after a successful page, and the whole
                              // list is handed back, not just the new rows.
                              page++;
                              items.addAll(newItems);
                              getView().set(items);
                            }
                          });
  }

  /**
   * Copies each item's thumbnail URL in the same order; an empty array gives an empty result.
   */
  static String[] imageUrls(User.Item[] items) {
    String[] urls = new String[items.length];
    for (int i = 0; i < items.length; i++) {
      urls[i] = items[i].imageThumb;
    }
    return urls;
  }
}
