/*
 * Drives the list of designers in one user's closet. Brands are fetched 20 per page and turned
 * into designer rows, with a separator row wherever the first letter changes. The growing list is
 * kept in a BrandsHolder that outlives the view. On attach the presenter resubscribes the view to
 * cart, inbox, session and sales updates and either requests the first page or replays the cached
 * rows. On detach it drops those subscriptions and cancels any page in flight, and the action
 * methods open other screens.
 */
package com.brimerio.android.ui.profile;

import android.content.Context;
import android.text.TextUtils;

import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.Brand;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.domain.model.UserClosetBrandsRequest;
import com.brimerio.android.domain.model.UserClosetBrandsResponse;
import com.brimerio.android.service.Cart;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Inbox;
import com.brimerio.android.service.Sales;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.ui.checkout.BagScreen;
import com.brimerio.android.ui.framework.Presenter;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.search.SearchScreen;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class ProfileDesignersPresenter extends Presenter<ProfileDesignersView> {

    static final int ITEMS_PER_PAGE = 20;

    @Inject Context context;
    @Inject Scheduler scheduler;
    @Inject Cart cart;
    @Inject Filter filter;
    @Inject Inbox inbox;
    @Inject Brimerio brimerio;
    @Inject Sales sales;
    @Inject UserSession userSession;

    String userId;
    /**
     * Holds the accumulated rows and paging state; it is kept across detach and attach, so a
     * returning view gets its rows without a new request.
     */
    BrandsHolder holder = new BrandsHolder();
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * The page request in flight, or null; getNextPage uses it as a lock so at most one request
     * runs at a time.
     */
    Subscription subscription;

    public ProfileDesignersPresenter(String userId) {
        this.userId = userId;
    }

    @Override protected void onViewAttached(ProfileDesignersView view) {
        subscriptions.add(cart.observe().subscribe(getView()::update));
        subscriptions.add(inbox.observe().subscribe(getView()::update));
        subscriptions.add(userSession.observe().subscribe(getView()::update));
        subscriptions.add(sales.observe().subscribe(getView()::update));

        if (holder.items.isEmpty()) {
            getNextPage();
        } else {
            getView().setItems(holder.items);
        }
    }

    @Override protected void onViewDetached() {
        subscriptions.clear();

        // Cancelling and nulling it lets getNextPage start again after the next attach.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    // ACTIONS...

    public void search() {
        getView().startActivity(SearchScreen.createTransition(context));
    }

    public void list() {
        getView().startActivity(ListingCategoryScreen.createTransition(context, null, false, userSession.isLoggedIn()));
    }

    public void inbox() {
        getView().startActivity(MessageFeedScreen.createTransition(context));
    }

    public void me() {
        getView().startActivity(MeHubScreen.createTransition(context));
    }

    public void bag() {
        getView().startActivity(BagScreen.createTransition(context));
    }

    public void openDesigner(ProfileDesignersAdapter.DesignerItem item) {
        // item.tag holds the Brand set in getNextPage; the shared Filter is cleared and then given
        // only this designer before the designer screen opens.
        Brand brand = (Brand)item.tag;
        filter.clear();
        filter.setDesigners(new Filter.Designer(brand.name, true));
        getView().startActivity(ProfileDesignerScreen.createTransition(context, userId, brand.name));
    }

    // PAGING...

    public void getNextPage() {
        if (subscription != null) return;

        // Stops once the fetched pages cover the total; with a total of 45, pages 1 and 2 pass (20
        // and 40 are below 45) and the check after page 3 stops (60 >= 45). The initial total of
        // Integer.MAX_VALUE lets the first call through.
        if (holder.page * ITEMS_PER_PAGE >= holder.total) return;

        // The loading indicator is shown only while the first page loads.
        getView().setLoading(holder.page == 0);

        // Observable.just captures lastChar now, so the first brand of the new page is compared
        // with the last letter of the previous page, and a page that starts with that same letter
        // gets no leading separator.
        subscription = Observable.zip(
            Observable.just(holder.lastChar),
            brimerio
                .closetBrands(userId, (UserClosetBrandsRequest) new UserClosetBrandsRequest(holder.page + 1, ITEMS_PER_PAGE).session(userSession))
                .compose(Response.<UserClosetBrandsResponse>success()),
            (lastChar, response) -> {
                // This local holder shadows the field, so work on the network scheduler never
                // touches the shared list; merging happens later in onNext on the UI scheduler.
                BrandsHolder holder = new BrandsHolder(response.page, response.total, response.items.length);
                holder.lastChar = lastChar;

                for (Brand brand : response.items) {
                    // A brand with an empty or null name counts as '\0', the same value that means
                    // no letter has been seen yet.
                    char c = TextUtils.isEmpty(brand.name) ? '\0' : brand.name.charAt(0);

                    if (holder.lastChar == '\0') {
                        // First one
                        holder.lastChar = c;
                    } else if (holder.lastChar != c) {
                        // New letter
                        holder.lastChar = c;
                        // For Alpha, Atlas, Bravo after '\0' the rows become Alpha, Atlas,
                        // separator, Bravo.
                        holder.items.add(new ProfileDesignersAdapter.SeparatorItem());
                    }

                    ProfileDesignersAdapter.DesignerItem item = new ProfileDesignersAdapter.DesignerItem();
                    item.name = brand.name;
                    item.tag = brand;
                    holder.items.add(item);
                }

                return holder;
            })
            .subscribeOn(scheduler.network())
            .observeOn(scheduler.ui())
            .subscribe(new Observer<BrandsHolder>() {
                @Override public void onCompleted() {
                    getView().setLoading(false);

                    if (subscription != null) {
                        subscription.unsubscribe();
                        subscription = null;
                    }
                }

                @Override public void onError(Throwable e) {
                    getView().setLoading(false);

                    Timber.e(e, "Failed to retrieve next brands page");

                    if (subscription != null) {
                        subscription.unsubscribe();
                        subscription = null;
                    }
                }

                @Override public void onNext(BrandsHolder holder) {
                    // merge appends the new rows and takes the new page, total and lastChar, then
                    // the whole accumulated list goes to the view.
                    ProfileDesignersPresenter.this.holder = ProfileDesignersPresenter.this.holder.merge(holder);
                    getView().setItems(ProfileDesignersPresenter.this.holder.items);
                }
            });
    }

    // ITEMS HOLDER...

    static class BrandsHolder {
        ArrayList<ProfileDesignersAdapter.Item> items = new ArrayList<>();
        int page;
        int total = Integer.MAX_VALUE;
        char lastChar;

        public BrandsHolder() { }
        public BrandsHolder(int page, int total, int growToSize) {
            this.page = page;
            this.total = total;
            this.items = new ArrayList<>(growToSize);
        }

        /**
         * Mutates and returns this holder; rows are appended in arrival order, and the single
         * in-flight request keeps that the same as page order.
         */
        public BrandsHolder merge(BrandsHolder other) {
            this.page = other.page;
            this.total = other.total;
            this.lastChar = other.lastChar;
            this.items.addAll(other.items);
            return this;
        }
    }
}
