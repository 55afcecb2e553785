/*
 * Builds the sorted list of browse entries for a BrowseView and turns the user's choices into
 * screen transitions. On attach it either starts a load or sends back the cached items, then
 * forwards cart, inbox, session and sales updates to the view. On detach it cancels the load and
 * those subscriptions. loadBrowsePaths reads the injected Filter to choose between item types
 * fetched over the network and categories held by the filter. It sorts them by title and puts a
 * browse-all entry in front. department writes the chosen entry back into the Filter before
 * opening the item collection screen.
 */
package com.brimerio.android.ui.home;

import android.content.Context;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.ItemTypesUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class BrowsePresenter extends Presenter<BrowseView> {

    @Inject Context context;
    @Inject Cart cart;
    @Inject Brimerio brimerio;
    @Inject Scheduler scheduler;
    @Inject Filter filter;
    @Inject Inbox inbox;
    @Inject UserSession userSession;
    @Inject Tracking tracking;
    @Inject Sales sales;

    /**
     * Holds only the view-update subscriptions made in onViewAttached. The item load is kept apart
     * in itemsSubscription so that it can be cancelled on its own.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Cache of the last built list, kept across detach so that a later attach can show it without
     * reloading. It is non-empty only after a load has succeeded.
     */
    List<BrowseAdapter.BrowseItem> items = new ArrayList<>();
    Subscription itemsSubscription;

    @Override
    protected void onViewDetached() {

        // Cancels a load still in progress so its result is not delivered to the detached view.
        if (itemsSubscription != null) {

            itemsSubscription.unsubscribe();
        }

        // clear() rather than unsubscribe() keeps the composite usable for the next attach.
        this.subscriptions.clear();
    }

    @Override
    protected void onViewAttached(BrowseView view) {

        // An empty cache means no load has succeeded yet, or the last one failed, so a new load
        // starts.
        if (items.isEmpty()) {

            loadBrowsePaths();
        } else {
            getView().setItems(items);
        }

        // getView() is evaluated once, when each method reference is created, so these
        // subscriptions are bound to the view attached at this moment.
        this.subscriptions.add(cart.observe().subscribe(getView()::update));
        this.subscriptions.add(inbox.observe().subscribe(getView()::update));
        this.subscriptions.add(userSession.observe().subscribe(getView()::update));
        this.subscriptions.add(sales.observe().subscribe(getView()::update));
    }

    public void loadBrowsePaths() {

        // Cleared first because the result list is appended into this same list.
        this.items.clear();

        getView().setLoading(true);

        // Cancels an earlier load so that two results cannot both append to items.
        if (this.itemsSubscription != null) {

            this.itemsSubscription.unsubscribe();
        }

        Observable<BrowseAdapter.BrowseItem> observable;

        // One selected category without subcategories lists its item types. One category with
        // subcategories lists those subcategories. Any other filter lists the filter's own
        // categories.
        final boolean mustReturnTypes =
                filter.hasSingleCategory() &&
                !filter.getCategory().hasCategories();

        if (mustReturnTypes) {

            // Types are fetched on the network scheduler and converted into entries for the single
            // selected category by ItemTypesUtils.
            observable = brimerio.itemTypes()
                    .subscribeOn(scheduler.network())
                    .compose(ItemTypesUtils.categoryToType(filter.getCategory()));
        } else {

            observable = Observable.just(
                    filter.hasSingleCategory() &&
                    filter.getCategory().hasCategories() ?
                            Arrays.asList(filter.getCategory().categories) :
                            filter.getCategories())
                    .flatMap(categories -> Observable.from(categories))
                    .map(tag -> {
                        // The title comes from the tag's string resource. The tag is kept so that
                        // department can tell a Category from a Type.
                        final BrowseAdapter.BrowseItem item = new BrowseAdapter.BrowseItem(context.getString(tag.title));
                        item.tag = tag;
                        return item;
                    });
        }

        // Entries are sorted by String.compareTo, which is case-sensitive: "Zebra" sorts before
        // "apple". Results are observed on the UI scheduler because the callbacks touch the view.
        itemsSubscription = observable.toSortedList((item1, item2) -> item1.title.compareTo(item2.title))
                .observeOn(scheduler.ui())
                .subscribe(
                        list -> {

                            // The browse-all entry is added after sorting, so it stays first
                            // whatever its title. Its tag is set only when the filter has
                            // categories; otherwise the tag stays null.
                            BrowseAdapter.BrowseItem allItems = new BrowseAdapter.BrowseItem(context.getString(R.string.browse_all));

                            if (filter.hasCategories()) {

                                allItems.tag = filter.getCategory();
                            }

                            items.add(allItems);
                            items.addAll(list);

                            getView().setItems(items);
                            getView().setLoading(false);
                        },
                        e -> {
                            // A failure only logs and hides the loader. Because items stays empty,
                            // the next attach tries the load again.
                            Timber.e(e, "Failed to get items");
                            getView().setLoading(false);
                        });
    }

    public void search() {

        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void list() {

        getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
    }

    public void bag() {

        getView().startActivity(BagScreen.createTransition(context));
    }

    public void messages() {

        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void department(BrowseAdapter.BrowseItem item) {

        // Clearing first stops earlier selections from carrying over; an entry with a null tag
        // leaves the filter empty.
        filter.clear();

        if (item.getTag() instanceof Filter.Category) {

            filter.setCategories((Filter.Category) item.getTag());
        } else if (item.getTag() instanceof Filter.Type) {

            final Filter.Type tag = (Filter.Type) item.getTag();
            // A type also sets its parent category, so the filter holds both levels.
            filter.setCategories(tag.category);
            filter.setTypes(tag);
        }

        getView().startActivity(HomeItemCollectionScreen.createTransition(context, item.title));
    }

    public void me() {

        getView().startActivity(MeHubScreen.createTransition(context));
    }
}
