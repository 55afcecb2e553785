/*
 * Drives the editor's picks browse screen. While a view is attached, it forwards changes from the
 * user session, cart, inbox and sales streams to the view. It loads the list of trends sorted by
 * name and caches it in items, so a reattached view is filled without a new request. Selecting an
 * item resets the shared filter to that pick and opens the item collection screen, and the other
 * methods open other screens. onViewDetached cancels the load and all observers, so each attach
 * needs a matching detach.
 */
package com.brimerio.android.ui.home;

import android.content.Context;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.TrendsResponse;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BrowseEditorsPicksPresenter extends Presenter<BrowseEditorsPicksView> {

  @Inject UserSession userSession;
  @Inject Brimerio brimerio;
  @Inject Scheduler scheduler;
  @Inject Filter filter;
  @Inject Cart cart;
  @Inject Inbox inbox;
  @Inject Sales sales;
  @Inject Context context;

  /**
   * Kept apart from subscriptions so a reload can cancel only the previous trends request.
   */
  Subscription editorsPicksSubscription;
  CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Cache of the last successful load; an empty list reads as not loaded, so an empty trends
   * response triggers a new request on every attach.
   */
  List<BrowseEditorsPicksAdapter.Item> items = new ArrayList<>();


  @Override
  protected void onViewAttached(BrowseEditorsPicksView view) {
    // Each stream subscription stays in subscriptions until detach.
    subscriptions.add(userSession.observe().subscribe(getView()::update));
    subscriptions.add(cart.observe().subscribe(getView()::update));
    subscriptions.add(inbox.observe().subscribe(getView()::update));
    subscriptions.add(sales.observe().subscribe(getView()::update));

    if (items.isEmpty()) {
      getEditorsPicks();
    } else {
      getView().setItems(items);
    }
  }

  /**
   * Shows loading and cancels any earlier request. It then fetches trends on the network
   * scheduler, emits one item per trend with its id as the tag, and collects them into a list
   * sorted by title on the UI thread. Loading is cleared on completion or error, and an error
   * leaves the old items in place.
   */
  public void getEditorsPicks() {
    getView().setLoading(true);

    if (editorsPicksSubscription != null) {
      editorsPicksSubscription.unsubscribe();
    }

    editorsPicksSubscription = brimerio.trends()
      .compose(Response.<TrendsResponse>success())
      .flatMap(response -> Observable.create(new Observable.OnSubscribe<BrowseEditorsPicksAdapter.Item>() {
        @Override
        public void call(Subscriber<? super BrowseEditorsPicksAdapter.Item> subscriber) {
          for (TrendsResponse.Trend trend : response.trends) {
            BrowseEditorsPicksAdapter.Item item = new BrowseEditorsPicksAdapter.Item(trend.name);
            item.tag = trend.id;
            subscriber.onNext(item);
          }
          subscriber.onCompleted();
        }
      }))
      .toSortedList((lhs, rhs) -> lhs.title.compareTo(rhs.title))
      .subscribeOn(scheduler.network())
      .observeOn(scheduler.ui())
      .subscribe(editorsPicks -> {
        items = editorsPicks;
        getView().setItems(items);
      }, e -> {
        getView().setLoading(false);
        Timber.d("Failed to get Editor's Picks");
      }, () -> {
        getView().setLoading(false);
      });
  }

  @Override
  protected void onViewDetached() {
    if (editorsPicksSubscription != null) {
      editorsPicksSubscription.unsubscribe();
    }
    // clear() unsubscribes but leaves the composite usable, so the next attach can add to it
    // again.
    subscriptions.clear();
  }

  public void editorsPick(BrowseEditorsPicksAdapter.Item item) {
    // Items without a tag are ignored; the tag is cast, so it must be a String trend id.
    if (item.getTag() != null) {
      filter.clear();
      // Clearing first makes the collection screen show only this pick, not filters left over from
      // earlier browsing.
      filter.setEditorsPicks(Collections.singletonList(new Filter.EditorsPick(null, (String) item.getTag())));
      getView().startActivity(HomeItemCollectionScreen.createTransition(context, item.title));
    }
  }

  public void search() { getView().startActivity(SearchScreen.createTransition(context)); }

  public void list() { getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn())); }

  public void bag() { getView().startActivity(BagScreen.createTransition(context)); }

  public void messages() { getView().startActivity(MessageFeedScreen.createTransition(context)); }

  public void me() { getView().startActivity(MeHubScreen.createTransition(context)); }

}
