/*
 * Drives the home screen: it builds a feed and a department list from network calls and sends taps
 * to other screens. getHome zips the homepage data, the first search page, the user's loves and
 * the recent items into one view model through a chain of map steps. It then stores the
 * interleaved rows in fields and hands them to the view, and nextPage appends later search pages
 * to that same list. Recommended rows start as loading tiles and are filled by
 * getRecommendedItems, whose results are cached in a map so they apply whichever request finishes
 * first. Tap handlers clear and refill the shared Filter before opening a screen. Work started in
 * onViewAttached and getHome is cancelled in onViewDetached.
 */
package com.brimerio.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import arrow.core.Tuple2;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.functional.Tuple;
import com.brimerio.android.domain.model.HomePageRequest;
import com.brimerio.android.domain.model.HomePromoTrendData;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.ItemStandard;
import com.brimerio.android.domain.model.MobilePromo;
import com.brimerio.android.domain.model.RecentTrend;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.SearchRequest;
import com.brimerio.android.domain.model.SearchResponse;
import com.brimerio.android.domain.model.SimilarToRecentItems;
import com.brimerio.android.service.Ab;
import com.brimerio.android.service.AppIndex;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Favorites;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Image;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.RecentItems;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.collection.LoadingItemTileBinder;
import com.brimerio.android.ui.collection.SimilarItemsScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.JoinScreen;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.BrimerioEnvironment;
import com.brimerio.android.util.UtilsKt;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Keeps the feed and department lists across view attachments, so a re-attached view with items
 * already loaded gets them back from onViewAttached without a reload.
 */
public class HomePresenter extends Presenter<HomeView> {

    /**
     * Page size for every search request made here; it is also passed to the item detail screen
     * together with the tapped row's index and the page counter.
     */
    private static final int NUM_PER_PAGE = 12;

    @Inject Ab ab;
    @Inject AppIndex appIndex;
    @Inject Cart cart;
    @Inject Context context;
    @Inject Db db;
    @Inject Favorites favorites;
    @Inject Filter filter;
    @Inject Inbox inbox;
    @Inject Listing listing;
    /**
     * RxJava 2 stream saying whether the MADALUXE department is shown; it is bridged to RxJava 1
     * where it joins the homepage and recommendation chains, and watched directly in
     * onViewAttached.
     */
    @Inject @Named("madaluxeIsEnabled") Observable<Boolean> madaluxeIsEnabled;
    @Inject RecentItems recentItems;
    @Inject Sales sales;
    @Inject Scheduler scheduler;
    @Inject Brimerio brimerio;
    @Inject BrimerioEnvironment brimerioEnvironment;
    @Inject UserSession userSession;
    @Inject Tracking tracking;

    /**
     * The in-flight request for the next feed page; each nextPage call replaces it, and getHome
     * and onViewDetached cancel it.
     */
    private Subscription nextPageSubscription;

    /**
     * Set once the join screen has been shown, or once the first load starts, so a later attach
     * never opens join again; kept in the saved state bundle.
     */
    private boolean askedToJoin;
    private boolean requireAccount;
    /**
     * RxJava 1 subscriptions that live for one attachment; onViewDetached clears them, which
     * unsubscribes each one but leaves the composite usable for the next attach.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Subscription homepageSubscription;
    /**
     * Latest view model from getHome. Its recommended sections are the same objects placed in
     * homeItems, so filling their item lists in place changes the rows the view shows.
     */
    private HomeView.HomeViewModel viewModel = new HomeView.HomeViewModel();
    /**
     * Feed rows in display order; getHome replaces the list, nextPage appends to it, and item taps
     * send a row's index in it.
     */
    private List<HomeAdapter.Item> homeItems = new ArrayList<>();
    private List<DepartmentAdapter.Item> departmentItems = new ArrayList<>();
    /**
     * Ids of items the user loves, used to set isFavorite on rows built by nextPage; replaced by
     * each successful getHome, and empty for a logged-out user.
     */
    private Set<String> userLoves = new HashSet<>();
    /**
     * Recommended items keyed by recent item id, cached so a section created after its
     * recommendations arrived can still be filled.
     */
    private Map<String, Item[]> recommendations = new HashMap<>();

    /**
     * True until the first attach has run the one-time cart sync and launch tracking; restored
     * from saved state so a recreated screen skips them.
     */
    private boolean initialLaunch = true;
    /**
     * Next search page to request. getHome asks for page 1 and leaves this at 2; nextPage uses the
     * value and then advances it.
     */
    private int currentPage = 1;
    /**
     * Result total from the last next-page response; -1 means unknown, so paging goes on until a
     * response sets it, and 0 stops paging.
     */
    private int numResults = -1;

    /**
     * Blocks overlapping nextPage calls; it is set while the first page or any later page is
     * loading and cleared on completion, error or detach.
     */
    private boolean isLoading;

    /**
     * requireAccount decides whether a logged-out user is sent to the join screen on the first
     * attach.
     */
    HomePresenter(boolean requireAccount) {
        this.requireAccount = requireAccount;
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }

    /**
     * The tag must be a Filter.Category or the cast throws. The filter is cleared first so earlier
     * choices don't carry over, then either an editors' pick (for MADALUXE) or the category is set
     * before the screen opens.
     */
    void departmentItem(DepartmentAdapter.DepartmentsItem.DepartmentItem departmentItem) {
        filter.clear();
        Filter.Category category = (Filter.Category) departmentItem.tag;

        Transition transition;
        String title = context.getResources().getString(category.title);
        // Special case provided for MaDaLuxe.
        if (category == Filter.Category.MADALUXE) {
            filter.setEditorsPicks(new Filter.EditorsPick("the-vault"));
            transition = HomeItemCollectionScreen.createTransition(context, title);
        } else {
            filter.setCategories(category);
            transition = BrowseScreen.createTransition(context, title);
        }

        getView().startActivity(transition);
    }

    /**
     * Chooses by tag type: a category opens the browse screen titled with its string resource;
     * promo or trend data becomes filter settings for a collection screen, and the item is then
     * cast to DepartmentEditorsPicksItem for its title; the see-all card opens the editors' picks
     * list. Any other item does nothing.
     */
    @SuppressWarnings("ConstantConditions")
    void departmentItem(DepartmentAdapter.Item departmentItem) {
        if (departmentItem.getTag() instanceof Filter.Category) {
            filter.clear();
            filter.setCategories((Filter.Category) departmentItem.getTag());
            getView().startActivity(BrowseScreen.createTransition(context, context.getResources().getString(((Filter.Category) departmentItem.getTag()).title)));
        } else if (departmentItem.getTag() instanceof HomePromoTrendData) {
            resolveFilterTags((HomePromoTrendData) departmentItem.getTag());
            getView().startActivity(HomeItemCollectionScreen.createTransition(context, ((DepartmentAdapter.DepartmentEditorsPicksItem) departmentItem).title));
        } else if (departmentItem instanceof DepartmentAdapter.DepartmentEditorsPicksAllItem) {
            getView().startActivity(BrowseEditorsPicksScreen.createTransition(context));
        }
    }

    /**
     * Rebuilds the filter from promo or trend data one field at a time; a null array leaves that
     * field unset after the clear. Only the first entry of trend and category is read. priceBucket
     * needs at least two numeric strings, low then high, or the index or the parse throws.
     */
    void resolveFilterTags(HomePromoTrendData data) {
        filter.clear();
        if (data.trend != null) {
            filter.setEditorsPicks(Collections.singletonList(new Filter.EditorsPick(data.trend[0], null)));
        }
        if (data.category != null) {
            filter.setCategories(Filter.Category.valueOfCategory(data.category[0]));
        }
        if (data.type != null) {
            // Every type string becomes its own Filter.Type, in array order, and the whole list
            // replaces the filter's types; style and brand below follow the same pattern.
            ArrayList<Filter.Type> types = new ArrayList<>();
            for (String type : data.type) {
                types.add(new Filter.Type(type));
            }
            filter.setTypes(types);
        }
        if (data.style != null) {
            ArrayList<Filter.Style> styles = new ArrayList<>();
            for (String style : data.style) {
                styles.add(new Filter.Style(style));
            }
            filter.setStyles(styles);
        }
        if (data.brand != null) {
            ArrayList<Filter.Designer> designers = new ArrayList<>();
            for (String designer : data.brand) {
                designers.add(new Filter.Designer(designer));
            }
            filter.setDesigners(designers);
        }
        if (data.color != null) {
            // Each color name is compared case-insensitively with the localized filter color
            // strings and given a fixed integer code. A name that matches none leaves 0 in its
            // slot, since a new int array starts at zero, and the array keeps the input's length.
            int[] colors = new int[data.color.length];
            for (int i = 0; i < data.color.length; i++) {
                if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_black)) == 0) {
                    colors[i] = 1;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_beige)) == 0) {
                    colors[i] = 4;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_grey)) == 0) {
                    colors[i] = 2;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_white)) == 0) {
                    colors[i] = 3;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_red)) == 0) {
                    colors[i] = 5;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_pink)) == 0) {
                    colors[i] = 6;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_blue)) == 0) {
                    colors[i] = 7;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_green)) == 0) {
                    colors[i] = 8;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_yellow)) == 0) {
                    colors[i] = 9;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_orange)) == 0) {
                    colors[i] = 10;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_brown)) == 0) {
                    colors[i] = 11;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_gold)) == 0) {
                    colors[i] = 12;
                } else if (data.color[i].compareToIgnoreCase(getString(R.string.filter_color_silver)) == 0) {
                    colors[i] = 13;
                }
            }
            filter.setColors(colors);
        }
        if (data.priceBucket != null) {
            // For example, a bucket of "100" and "500" sets a price range from 100.0 to 500.0.
            filter.setPrice(Filter.Price.range(Double.valueOf(data.priceBucket[0]), Double.valueOf(data.priceBucket[1])));
        }
    }

    private String getString(int resourceId) {
        return context.getResources().getString(resourceId);
    }

    /**
     * Same path as a promo tap: the tag is read as HomePromoTrendData, the filter is rebuilt from
     * it, and a collection screen opens with the pick's title.
     */
    void editorsPick(EditorsPicksAdapter.EditorsPicksItem editorsPick) {
        resolveFilterTags((HomePromoTrendData) editorsPick.getTag());
        getView().startActivity(HomeItemCollectionScreen.createTransition(context, editorsPick.title));
    }

    void editorsPicksSeeAll() {
        getView().startActivity(BrowseEditorsPicksScreen.createTransition(context));
    }

    /**
     * Toggles the love on a feed row; the row's current isFavorite tells Favorites which way to
     * toggle, and the index is passed through unchanged.
     */
    public void favorite(HomeAdapter.HomeItem homeItem, int index) {
        ItemStandard itemStandard = (ItemStandard) homeItem.getTag();
        favorite(favorites.toggleFavorite(itemStandard, index, homeItem.isFavorite));
    }

    /**
     * A logged-out user gets a snackbar whose action opens signup for the "love item" case, with
     * home as both follow-up screens, and the toggle observable is never subscribed here. For a
     * logged-in user the result is ignored and only a failure is logged.
     */
    private void favorite(rx.Observable<? extends Response> observable) {
        if (!userSession.isLoggedIn()) {
            getView().showSnackbar(R.string.home_sign_in_to_love, R.string.home_sign_in, () ->
                    getView().startActivity(SignupScreen.createTransition(context, true, "love item",
                            HomeScreen.createTransition(context),
                            HomeScreen.createTransition(context))));
            return;
        }

        subscriptions.add(observable.observeOn(scheduler.ui()).subscribe(
                response -> { /* Do nothing */ },
                e -> Timber.e(e, "Failed to toggle favorite")
        ));
    }

    /**
     * Tile variant used by recommended sections; it shares the login check and error logging
     * above.
     */
    public void favorite(ItemTileBinder.Tile tile, int index) {
        favorite(favorites.toggleFavorite(tile, index));
    }

    public void item(ItemTileBinder.Tile tile) {
        getView().startActivity(IDPScreen.createTransition(context, tile.id));
    }

    public void item(SimilarToRecentItems.SimilarItem item) {
        getView().startActivity(IDPScreen.createTransition(context, item.id));
    }

    /**
     * The detail screen receives the item id, the row's position in the feed, the page size and
     * the current page counter; indexOf gives -1 if the row is no longer in the list.
     */
    public void item(HomeAdapter.HomeItem homeItem) {
        getView().startActivity(IDPScreen.createTransition(context,
                ((ItemStandard) homeItem.tag).id, homeItems.indexOf(homeItem),
                NUM_PER_PAGE, currentPage));
    }

    public void list() {
        getView().startActivity(ListingCategoryScreen.createTransition(context, null, false,
                userSession.isLoggedIn()));
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }

    public void messages() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    /**
     * Loads one more search page and appends its rows to the feed; a call while a load is running
     * is ignored.
     */
    void nextPage() {
        if (isLoading) {
            return;
        }

        // Stops when the search is empty or the pages already asked for cover the known total. For
        // example, with numResults = 20 page 2 is the last one (2 * 12 >= 20).
        if (numResults == 0 || numResults != -1 && (currentPage - 1) * NUM_PER_PAGE >= numResults) {
            return;
        }

        // The assignment inside the call sets the flag and shows the non-initial loading state in
        // one step.
        getView().setLoading(isLoading = true, false);
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.session(userSession);
        // Uses the counter and then advances it, so right after getHome the first call requests
        // page 2.
        searchRequest.pageNumber = currentPage++;
        searchRequest.sort = 0;
        searchRequest.numPerPage = NUM_PER_PAGE;

        // The previous page request is cancelled so only the newest one can append rows.
        if (nextPageSubscription != null) {
            nextPageSubscription.unsubscribe();
        }

        // Image resizing runs before observeOn, on the network scheduler; numResults and the row
        // list are then set on the UI thread, so the count is known before the rows are appended.
        nextPageSubscription = brimerio.search(searchRequest).compose(Response.success())
                .map(this::setImageSizes)
                .subscribeOn(scheduler.network())
                .observeOn(scheduler.ui())
                .doOnNext(searchResponse -> numResults = searchResponse.count)
                .map(searchResponse -> {
                    List<HomeAdapter.HomeItem> homeItems = new ArrayList<>();

                    for (ItemStandard itemStandard : searchResponse.itemDetails) {
                        HomeAdapter.HomeItem homeItem = new HomeAdapter.HomeItem();
                        homeItem.price = itemStandard.display.price;
                        homeItem.originalPrice = itemStandard.display.originalPrice;
                        homeItem.loveCount = itemStandard.loves.count;
                        homeItem.image = itemStandard.image;
                        homeItem.title = itemStandard.display.title;
                        homeItem.brand = itemStandard.brand;
                        // Love state comes from the set cached by the last getHome, not from this
                        // response.
                        homeItem.isFavorite = userLoves.contains(itemStandard.id);
                        homeItem.hasNextDayShipping = itemStandard.shipping.hasNextDayShipping;
                        homeItem.setTag(itemStandard);
                        homeItems.add(homeItem);
                    }

                    return homeItems;
                })
                .subscribe(
                        homeItems -> {
                            // Rows go on the end, so pages stay in the order they loaded.
                            this.homeItems.addAll(this.homeItems.size(), homeItems);
                            getView().setHome(this.homeItems);
                        },
                        e -> {
                            Timber.d("Failed to get additional home items");
                            // The flag is cleared and the page counter stepped back on error so a
                            // later scroll can try the same page again.
                            currentPage--;
                            getView().setLoading(isLoading = false, false);
                        },
                        () -> {
                            // On completion the request is released and the loading flag cleared,
                            // which lets the next scroll call through.
                            if (nextPageSubscription != null) {
                                nextPageSubscription.unsubscribe();
                            }
                            getView().setLoading(isLoading = false, false);
                        }
                );
    }

    /**
     * Rewrites each item's image in place to the home tile size in pixels, read from a dimension
     * resource and used for both width and height. The same response is returned, so the method
     * fits in a map step.
     */
    private SearchResponse setImageSizes(SearchResponse searchResponse) {
        int imageSize = (int) context.getResources().getDimension(R.dimen.home_item_image_size);
        for (ItemStandard itemStandard : searchResponse.itemDetails) {
            itemStandard.image = Image.correct(itemStandard.image, imageSize, imageSize);
        }

        return searchResponse;
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Only the two flags are restored; the feed lists are not saved, so a new presenter starts
        // with empty lists and loads them on attach.
        if (savedState != null) {
            initialLaunch = savedState.getBoolean("initialLaunch");
            askedToJoin = savedState.getBoolean("askedToJoin");
        }
    }

    @Override
    protected void onSaveState(Bundle state) {
        // These keys must match the ones read in onCreate.
        state.putBoolean("initialLaunch", initialLaunch);
        state.putBoolean("askedToJoin", askedToJoin);

        super.onSaveState(state);
    }

    /**
     * Three cases on attach: a logged-out user on a screen that requires an account is sent to
     * join once, with a return to home in a new, cleared task; a presenter with no rows loads the
     * feed; otherwise the cached rows are shown again. Loading also sets askedToJoin, so join
     * never appears after that.
     */
    @Override
    protected void onViewAttached(HomeView view) {
        getAction().start();
        // If this screen requires an account and the user is not logged in, show the join screen once.
        if (!userSession.isLoggedIn() && !askedToJoin && requireAccount) {
            askedToJoin = true;

            Transition join = JoinScreen.createTransition(context,
                    HomeScreen.createTransition(context).addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            getView().startActivity(join);
        } else if (homeItems.isEmpty() && departmentItems.isEmpty()) {
            askedToJoin = true;
            getHome(false);
        } else {
            // Taps set the filter before opening another screen, so it is reset when the home rows
            // are shown again.
            filter.clear();
            getView().setHome(homeItems);
            getView().setDepartment(departmentItems);
        }

        getView().setLovingEnabled(userSession.isLoggedIn());
        // Each observed service pushes its state to the view's update methods; these subscriptions
        // end on detach.
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));

        // One-time launch work: a cart sync, then an inbox refresh and login tracking for a
        // logged-in user, then the launch event.
        if (initialLaunch) {
            cart.sync();
            if (userSession.isLoggedIn()) {
                inbox.requestUpdate();
                tracking.loggedIn();
            }
            tracking.launch();
            initialLaunch = false;
        }

        // Runs on every attach: home tracking, a sales refresh and a request to clear listing
        // drafts, followed by a listener that rebuilds the first department card whenever the
        // madaluxe flag changes once departments exist.
        tracking.home();
        sales.requestUpdate();
        clearDrafts();

        // Update the department adapter with MaDaLuxe when it's enabled
        disposables.add(Observable.combineLatest(madaluxeIsEnabled, departmentAdapterHasDataObservable, Tuple2::new)
                .doOnNext(it -> Timber.d("madaluxeIsEnabled %s", it))
                .doOnNext(it -> Timber.d("tuple madaluxeIsEnabled + departmentAdapterHasDataObservable %s", it))
                .filter(Tuple2::getB) // Only once the department adapter has data
                .map(madaluxeIsEnabled -> departmentsItem(madaluxeIsEnabled.getA()))
                .subscribeOn(RxJavaInterop.toV2Scheduler(scheduler.ui()))
                .subscribe(it -> getView().updateDepartmentsItem(0, it))
        );
    }

    /**
     * Builds the app-index action for the home page from string resources and the environment URL;
     * attach starts it and detach stops it.
     */
    AppIndex.Action getAction() {
        return this.appIndex.action()
                .setTitle(R.string.app_index_home_title)
                .setDescription(R.string.app_index_home_description)
                .setUrl(brimerioEnvironment.getUrl());
    }

    /**
     * Reloads the whole screen: starts the recommendation fetches, resets paging, cancels pending
     * requests and zips four sources into one result. When refresh is true the full-screen loader
     * is skipped and the refreshing indicator is turned off on success or failure.
     */
    void getHome(boolean refresh) {
        // Recommendations are requested first and cached on arrival, so they can be applied
        // whether they come before or after the sections exist.
        getRecommendedItems();

        // Paging restarts from an unknown total, so nextPage keeps loading until a response gives
        // the count.
        currentPage = 1;
        numResults = -1;
        if (nextPageSubscription != null) {
            nextPageSubscription.unsubscribe();
        }
        if (!refresh) {
            // Loading state goes through the flag, so nextPage stays blocked until this load ends.
            getView().setLoading(isLoading = true, true);
        }
        getView().showError(false);
        filter.clear();

        if (homepageSubscription != null) {
            homepageSubscription.unsubscribe();
        }

        SearchRequest searchRequest = new SearchRequest();
        searchRequest.sort = 0;
        // Page 1 is requested here and the counter left at 2 for nextPage.
        searchRequest.pageNumber = currentPage++;
        searchRequest.numPerPage = NUM_PER_PAGE;
        searchRequest.session(userSession);

        HomePageRequest homePageRequest = new HomePageRequest();
        homePageRequest.android = true;
        homePageRequest.session(userSession);

        // Recent item ids go into the request; the homepage's similar-item groups are matched back
        // to them by recentItemId below.
        if (recentItems.getRecentItems() != null) {
            for (RecentItems.Item item : recentItems.getRecentItems()) {
                homePageRequest.recentItems.add(item.id);
            }
        }

        Request favoritesRequest = new Request();
        favoritesRequest.session(userSession);

        // Kill any in-flight request
        if (homepageSubscription != null) {
            homepageSubscription.unsubscribe();
        }

        // zip waits for one value from each source, so a failure in any of them fails the whole
        // load and reaches the error handler. A logged-out user gets an empty love set instead of
        // a request.
        homepageSubscription = rx.Observable.zip(
                brimerio.homepage(homePageRequest).compose(Response.success()),
                brimerio.search(searchRequest)
                        .compose(Response.success())
                        .map(this::setImageSizes),
                userSession.isLoggedIn() ?
                        brimerio.loves(favoritesRequest)
                                .compose(Response.success())
                                .map(response -> {
                                        // A missing body or loves array gives an empty set rather
                                        // than null.
                                        Set<String> list = new HashSet<>();
                                        if (response != null && response.loves != null) {
                                            Collections.addAll(list, response.loves);
                                        }
                                        return list;
                                }) :
                        rx.Observable.just(Collections.<String>emptySet()),
                rx.Observable.just(recentItems.getRecentItems()),
                Tuple::create
        )

        .subscribeOn(scheduler.network())

        // Prepare the view model
        .map(response -> {
            // First step: builds the promo, editors' picks and recommended sections from the
            // homepage data, then passes the view model on with the search response and love set.
            HomeView.HomeViewModel vm = new HomeView.HomeViewModel();

            List<RecentItems.Item> recentItems = response.val3;

            int i;

            /* ### START OF PROMO ### */
            // Each item is a PromoItem
            HomeAdapter.PromoSectionItem promoSectionItem = new HomeAdapter.PromoSectionItem();
            List<MobilePromo> promos = response.val0.homepage.homePageData.aggregateMobilePromos();
            for (i = 0; i < promos.size(); i++) {
                MobilePromo p = promos.get(i);
                // Promos with a blank or missing image URL are dropped.
                String imageUrl = p.resolveImages();
                if (imageUrl == null || imageUrl.trim().isEmpty()) {
                    continue;
                }

                PromoAdapter.PromoItem item = new PromoAdapter.PromoItem();
                item.imageUrl = imageUrl;
                item.action = p.action;
                item.title = p.header;
                item.setTag(p.data);

                promoSectionItem.items.add(item);
            }
            vm.promoSection = promoSectionItem;
            /* ### END OF PROMO ### */

            /* ### START OF EDITORS PICKS ### */
            // Each item is an EditorsPicksItem
            HomeAdapter.EditorsPicksSectionItem editorsPicks = new HomeAdapter.EditorsPicksSectionItem();
            List<RecentTrend> recentTrends = response.val0.homepage.homePageData.aggregateRecentTrends();
            for (i = 0; i < recentTrends.size(); i++) {
                RecentTrend t = recentTrends.get(i);
                // Each trend appears twice, as a tile in the feed's editors' picks row and as a
                // card in the department list, both tagged with the same filter data.
                EditorsPicksAdapter.EditorsPicksItem item = new EditorsPicksAdapter.EditorsPicksItem(
                        t.resolveImages(), t.header);
                DepartmentAdapter.DepartmentEditorsPicksItem citem = new DepartmentAdapter.DepartmentEditorsPicksItem();
                citem.imageUrl = t.resolveImages();
                citem.caption = context.getResources().getString(R.string.home_editors_picks);
                citem.title = t.header;
                item.tag = t.data;
                citem.tag = t.data;

                editorsPicks.items.add(item);
                vm.departmentItems.add(citem);
            }
            vm.editorsPicksSection = editorsPicks;
            // The see-all card always follows the trend cards, even when there are none.
            DepartmentAdapter.DepartmentEditorsPicksAllItem etem = new DepartmentAdapter.DepartmentEditorsPicksAllItem();
            vm.departmentItems.add(etem);
            /* ### END OF EDITORS PICKS ### */

            /* ### START OF RECOMMENDATIONS ### */
            // Each item is a RecommendedSectionItem filled with loading tiles
            // to be replaced once the item recommendations load
            for (i = 0; i < recentItems.size(); i++) {
                // One section per recent item, in recent-item order, and only when the homepage
                // has a non-empty similar-items group for that id; break stops at the first match,
                // so an item gets at most one section.
                for (SimilarToRecentItems similarItem : response.val0.homepage.similarToRecentItems) {
                    RecentItems.Item item = recentItems.get(i);
                    if (similarItem.similarItems != null && similarItem.similarItems.length > 0 && similarItem.recentItemId.equals(item.id)) {
                        HomeAdapter.RecommendedSectionItem currentGroup = new HomeAdapter.RecommendedSectionItem(item);
                        // Loading tiles stand in until a recommendation result replaces them.
                        currentGroup.items.addAll(LoadingItemTileBinder.Tile.list());

                        vm.recommendedSections.add(currentGroup);
                        break;
                    }
                }
            }
            /* ### END OF RECOMMENDATIONS ### */

            return Tuple.create(vm, response.val1, response.val2);
        })

        // Add regular items INTO the view model
        .map(model -> {
            // Second step: one regular row per search result, marked loved from the fetched set;
            // null itemDetails leaves the regular feed empty.
            HomeView.HomeViewModel vm = model.val0;
            Set<String> userLoves = model.val2;
            SearchResponse searchResponse = model.val1;
            if (searchResponse.itemDetails != null) {
                for (ItemStandard item : searchResponse.itemDetails) {
                    HomeAdapter.HomeItem homeItem = new HomeAdapter.HomeItem();
                    homeItem.price = item.display.price;
                    homeItem.originalPrice = item.display.originalPrice;
                    homeItem.loveCount = item.loves.count;
                    homeItem.image = item.image;
                    homeItem.brand = item.brand;
                    homeItem.title = item.display.title;
                    homeItem.isFavorite = userLoves.contains(item.id);
                    homeItem.hasNextDayShipping = item.shipping.hasNextDayShipping;
                    homeItem.setTag(item);

                    vm.homeItems.add(homeItem);
                }
            }

            return Tuple.create(vm, userLoves);
        })

        // Returns a new observable, combined with current one that will wait for madaluxeIsEnabled observable
        .zipWith(
                RxJavaInterop.toV1Observable(madaluxeIsEnabled, BackpressureStrategy.BUFFER)
                        .debounce(250, TimeUnit.MILLISECONDS)
                        .doOnNext(it -> Timber.d("madaluxeIsEnabled: %s", it))
                        .map(HomePresenter::departmentsItem)
                        .take(1),
                (it, item) -> {
                    // The first madaluxe value after a 250 ms pause becomes the departments card
                    // at index 0 of the department list; take(1) ends that side, so the zip pairs
                    // just once.
                    HomeView.HomeViewModel vm = it.val0;
                    vm.departmentItems.add(0, item);
                    return Tuple.create(vm, it.val1);
                }
        )

        // Modify the view model so that the items are interleaved
        // Promotions + editors' picks + recommended sections + regular homepage items
        .map(model -> {
            // Third step: flattens the sections into the feed order described below and copies the
            // department list.
            HomeView.HomeViewModel vm = model.val0;

            List<HomeAdapter.Item> homeItems = new ArrayList<>();
            List<DepartmentAdapter.Item> departmentItems = new ArrayList<>();

            boolean hasPromos = !vm.promoSection.items.isEmpty();
            boolean hasRecentTrends = !vm.editorsPicksSection.items.isEmpty();

            // tallest is the number of rows to place and bounds the loop; a row with nothing left
            // to place adds nothing.
            int tallest = vm.homeItems.size() + vm.recommendedSections.size()
                            + (hasPromos ? 1 : 0) + (hasRecentTrends ? 1 : 0);

            ListIterator<? extends HomeAdapter.Item> iter = vm.homeItems.listIterator();
            ListIterator<HomeAdapter.RecommendedSectionItem> iterRs = vm.recommendedSections.listIterator();

            // Rows: 0 is the promo section and 4 is editors' picks when present, other multiples of 4
            // take the next recommended section, and all remaining rows take the next regular
            // item. For example, with promos, trends, 12 items and 2 sections, tallest is 16. Row
            // 8 and row 12 hold the sections, and the other 12 free rows take the items.
            for (int i = 0; i < tallest; i++) {
                if (i == 0 && hasPromos) {
                    homeItems.add(vm.promoSection);
                    continue;
                }

                if (i == 4 && hasRecentTrends) {
                    homeItems.add(vm.editorsPicksSection);
                    continue;
                }

                // Every fourth row display the next recommended section if available
                if (i % 4 == 0 && iterRs.hasNext()) {
                    homeItems.add(iterRs.next());
                } else if (iter.hasNext()) {
                    homeItems.add(iter.next());
                }
            }

            // Department rows go into a new list, so the presenter's list is a separate list from
            // the view model's.
            for (int i = 0; i < vm.departmentItems.size(); i++) {
                departmentItems.add(vm.departmentItems.get(i));
            }

            return Tuple.create(vm, homeItems, departmentItems, model.val1);
        })

        .subscribeOn(scheduler.network())
        .observeOn(scheduler.ui())
        .subscribe(
                response -> {
                    // State is stored before the view is told, and recommendations that arrived
                    // before this result are applied to the new sections first.
                    this.viewModel = response.val0;
                    this.homeItems = response.val1;
                    this.userLoves = response.val3;

                    if (!recommendations.isEmpty()) {
                        replaceWithRecommendations();
                    }

                    getView().showError(false);
                    getView().setHome(this.homeItems);
                    getView().setDepartment(this.departmentItems = response.val2);
                    getView().setLovingEnabled(userSession.isLoggedIn());

                    // Tells the combineLatest listener that the department list exists, so a later
                    // madaluxe change can replace its first card; the subject keeps true from then
                    // on.
                    departmentAdapterHasDataSubject.onNext(true);

                    // On success the loading flag is left for the completion callback to clear.
                    if (refresh) {
                        getView().setRefreshing(false);
                    }
                },
                e -> {
                    // On failure the error view is shown and loading cleared here, because
                    // onCompleted does not run after onError.
                    getView().showError(true);
                    getView().setLoading(isLoading = false, true);
                    if (refresh) {
                        getView().setRefreshing(false);
                    }

                    Timber.e(e, "Failed to retrieve home items");
                },
                () -> getView().setLoading(isLoading = false, true)
        );
    }

    /**
     * The request is not stored in either composite, so detaching does not cancel it.
     */
    private void clearDrafts() {
        listing.clear().subscribe(
                ignored -> {},
                e -> Timber.e(e, "Failed to clear drafts")
        );
    }

    /**
     * Starts false and is set true after each successful home load; as a BehaviorSubject it
     * replays the latest value to each new subscriber, so a re-attach sees true at once.
     */
    private final Subject<Boolean> departmentAdapterHasDataSubject = BehaviorSubject.createDefault(false);

    /**
     * Logs every value on its way to the combineLatest in onViewAttached.
     */
    private final Observable<Boolean> departmentAdapterHasDataObservable = departmentAdapterHasDataSubject
            .doOnNext(it -> Timber.d("departmentAdapterHasDataObservable item: %s", it));

    /**
     * RxJava 2 counterpart of subscriptions, holding the madaluxe listener; cleared on detach.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Builds the departments card: MADALUXE first when enabled, then clothing, bags, shoes,
     * accessories and weddings in that order. With the flag on the card has 6 entries, with it off
     * 5.
     */
    private static DepartmentAdapter.DepartmentsItem departmentsItem(boolean isMaDaLuxeEnabled) {
        DepartmentAdapter.DepartmentsItem item = new DepartmentAdapter.DepartmentsItem();
        DepartmentAdapter.DepartmentsItem.DepartmentItem maDaLuxe = new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                Filter.Category.MADALUXE.title,
                Filter.Category.MADALUXE.department,
                Filter.Category.MADALUXE
        );
        item.items = isMaDaLuxeEnabled ? new DepartmentAdapter.DepartmentsItem.DepartmentItem[] { maDaLuxe } : new DepartmentAdapter.DepartmentsItem.DepartmentItem[0];

        item.items = UtilsKt.concat(item.items, new DepartmentAdapter.DepartmentsItem.DepartmentItem[]{
                new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                        Filter.Category.CLOTHING.title,
                        Filter.Category.CLOTHING.department,
                        Filter.Category.CLOTHING
                ),
                new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                        Filter.Category.BAGS.title,
                        Filter.Category.BAGS.department,
                        Filter.Category.BAGS
                ),
                new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                        Filter.Category.SHOES.title,
                        Filter.Category.SHOES.department,
                        Filter.Category.SHOES
                ),
                new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                        Filter.Category.ACCESSORIES.title,
                        Filter.Category.ACCESSORIES.department,
                        Filter.Category.ACCESSORIES
                ),
                new DepartmentAdapter.DepartmentsItem.DepartmentItem(
                        Filter.Category.WEDDINGS.title,
                        Filter.Category.WEDDINGS.department,
                        Filter.Category.WEDDINGS
                )
        });

        return item;
    }

    /**
     * Starts one request per recent item, each paired with the first madaluxe value. Each result
     * is cached; if a section for that item exists, its tiles are replaced and the view redraws
     * only that row.
     */
    private void getRecommendedItems() {
        // Retrieve each item's recommended items
        for (RecentItems.Item item : recentItems.getRecentItems()) {
            subscriptions.add(
                    recentItems.recommendItems(item.id, false)
                            .zipWith(
                                    RxJavaInterop.toV1Observable(madaluxeIsEnabled.firstElement().toObservable(),
                                            BackpressureStrategy.LATEST),
                                    Tuple2::new)
                            .observeOn(scheduler.ui())
                            .subscribe(
                                    it -> {
                                        Item[] response = it.getA();
                                        recommendations.put(item.id, response);

                                        if (viewModel != null) {
                                            HomeAdapter.RecommendedSectionItem header = replaceWithRecommendations(item, it.getB());
                                            if (header != null) {
                                                getView().updateHomeObject(header);
                                            }
                                        }
                                    },
                                    e -> Timber.e(e, "Failed to retrieve recommended items")
                            )
            );
        }
    }

    /**
     * Fills every section that has cached results and leaves the rest as loading tiles, building
     * tiles with the single-argument fromArray. It does not notify the view, because its caller
     * passes the rows to the view right after.
     */
    private void replaceWithRecommendations() {
        for (HomeAdapter.RecommendedSectionItem recommendations : viewModel.recommendedSections) {
            Item[] response = this.recommendations.get(recommendations.item.id);
            if (response == null) {
                continue;
            }

            ItemTileBinder.Tile[] itemArray = ItemTileBinder.Tile.fromArray(response);
            recommendations.items.clear();
            recommendations.items.addAll(Arrays.asList(itemArray));
        }
    }

    /**
     * Finds the section for one recent item and replaces its tiles, honouring the madaluxe flag;
     * it returns the section so the caller can redraw that row, or null when no section or cached
     * result matches.
     */
    private HomeAdapter.RecommendedSectionItem replaceWithRecommendations(RecentItems.Item item, boolean isMaDaLuxeEnabled) {
        for (int i = 0; i < viewModel.recommendedSections.size(); i++) {
            HomeAdapter.RecommendedSectionItem currentItem = viewModel.recommendedSections.get(i);
            if (!currentItem.item.id.equals(item.id)) {
                continue;
            }

            Item[] response = this.recommendations.get(item.id);
            if (response == null) {
                return null;
            }

            ItemTileBinder.Tile[] itemArray = ItemTileBinder.Tile.fromArray(response, isMaDaLuxeEnabled);
            currentItem.items.clear();
            currentItem.items.addAll(Arrays.asList(itemArray));
            return currentItem;
        }

        return null;
    }

    @Override
    protected void onViewDetached() {
        // Cancels the loads; if a page request was still running, the counter is stepped back so
        // the same page is requested next time.
        getAction().stop();

        if (homepageSubscription != null) {
            homepageSubscription.unsubscribe();
        }

        if (nextPageSubscription != null) {
            if (!nextPageSubscription.isUnsubscribed()) {
                currentPage--;
            }
            nextPageSubscription.unsubscribe();
        }
        // Reset by hand because cancelled requests never reach their callbacks.
        isLoading = false;

        // Both composites are cleared, which cancels their work but leaves them usable for the
        // next attach.
        subscriptions.clear();
        disposables.clear();
    }

    /**
     * The tag must be HomePromoTrendData; the filter is rebuilt from it and a collection screen
     * opens with the promo title.
     */
    public void promo(PromoAdapter.PromoItem promoItem) {
        resolveFilterTags((HomePromoTrendData) promoItem.getTag());
        getView().startActivity(HomeItemCollectionScreen.createTransition(context, promoItem.title));
    }

    void recommendationsViewed() {
        tracking.recommendationsViewed();
    }

    /**
     * id is the recent item whose similar items the opened screen lists.
     */
    void recommendedItems(String id) {
        getView().startActivity(SimilarItemsScreen.createTransition(context, id));
    }

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }
}
