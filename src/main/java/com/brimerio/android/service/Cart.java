/*
 * Cart keeps a local copy of the user's bag as returned by the Brimerio bag endpoints, plus a set
 * of item ids hidden from views, and republishes itself through a BehaviorSubject when either
 * changes. Each network call runs on the network scheduler, passes through Response.success(),
 * then is applied on the UI scheduler by update, which replaces the list, restarts the
 * time-to-live clock and marks the checkout summary dirty. The Checkout summary is rebuilt lazily
 * from reserved, unhidden items on the next getCheckout call. A logout seen through observe clears
 * both the items and the hidden ids.
 */
package com.brimerio.android.service;

import com.brimerio.android.R;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.BagResponse;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.domain.model.Request;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.tracking.Tracking;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.util.ItemDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class Cart implements Iterable<Item> {
    UserSession userSession;
    Brimerio brimerio;
    Scheduler scheduler;
    /**
     * Created with this cart as its initial value, so each new subscriber gets the current cart at
     * once.
     */
    BehaviorSubject<Cart> subject;
    LinkedList<Item> items;
    /**
     * Ids still held in items but left out of getItems, getCount, iterator and the checkout
     * summary.
     */
    HashSet<String> blocked;
    Checkout checkout;
    /**
     * Seconds reported by the server; paired with ttlStart, the wall-clock millis when it arrived.
     */
    int ttl;
    long ttlStart;
    /**
     * Last known login state, compared in setUserLoggedIn so that only a real transition has an
     * effect.
     */
    boolean loggedIn;
    Tracking tracking;

    public Cart(UserSession userSession, Scheduler scheduler, Brimerio brimerio, Tracking tracking) {
        this.userSession = userSession;
        this.scheduler = scheduler;
        this.brimerio = brimerio;
        this.loggedIn = userSession.isLoggedIn();
        this.tracking = tracking;
        this.subject = BehaviorSubject.create(this);
        items = new LinkedList<>();
        blocked = new HashSet<>();
        checkout = new Checkout();
    }

    public Observable<Cart> observe() {
        // The latest cart emission is re-emitted on each session change, and the login flag is synced
        // before the cart reaches subscribers.
        return subject
                .switchMap(cart ->
                        userSession
                                .observe()
                                .doOnNext(sess -> setUserLoggedIn(sess.isLoggedIn()))
                                .map(sess -> cart)
                );
    }

    /**
     * Only a change from logged in to logged out clears state; logging in keeps the items until
     * the next update. Nothing is emitted here, because observe maps the same session event to the
     * cart right after this runs.
     */
    void setUserLoggedIn(boolean loggedIn) {
        if (this.loggedIn != loggedIn) {
            this.loggedIn = loggedIn;
            if (!loggedIn) {
                items.clear();
                blocked.clear();
                checkout.dirty = true;
            }
        }
    }

    /**
     * The subscription is not returned, so the call cannot be cancelled, and a failure is only
     * logged, leaving the previous items in place.
     */
    public void sync() {
        brimerio
                .bag(new Request().session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .subscribe(this::update, e -> Timber.e(e, "Failed to sync cart"));
    }

    /**
     * Copies the server array into a new LinkedList and does not clear blocked, so hidden ids
     * survive a refresh unless remove drops them.
     */
    void update(BagResponse bag) {
        checkout.dirty = true;
        items = new LinkedList<>(Arrays.asList(bag.cart));
        ttl = bag.ttl;
        ttlStart = System.currentTimeMillis();
        subject.onNext(this);
    }

    /**
     * Scans every item, hidden ones included, so hasItem stays true for an item that block has
     * hidden; returns null when no id matches.
     */
    public Item findItem(String itemId) {
        for (Item i : items) {
            if (i.id.equals(itemId)) {
                return i;
            }
        }

        return null;
    }

    public boolean hasItem(String itemId) {
        return findItem(itemId) != null;
    }

    public int getCount() {
        return getItems().size();
    }

    public List<Item> getItems() {
        // With nothing hidden the backing list itself is returned; otherwise callers get a new
        // filtered copy.
        if (blocked.isEmpty()) return items;

        ArrayList<Item> visible = new ArrayList<>();
        for (Item i : items) {
            // if the item is blocked, only hide it to the views
            if (!blocked.contains(i.id)) visible.add(i);
        }
        return visible;
    }

    public boolean isEmpty() {
        return getItems().isEmpty();
    }

    @Override
    public Iterator<Item> iterator() {
        return getItems().iterator();
    }

    // remaining ttl in seconds since the last update, never negative
    public int getTtl() {
        // Integer division truncates toward zero: with ttl 300 and an update 10.5 s ago, (ttlStart
        // - now) / 1000 is -10, giving 290; after 320 s it gives -20, which is clamped to 0.
        int dt = ttl + (int) ((ttlStart - System.currentTimeMillis()) / 1000);
        return dt < 0 ? 0 : dt;
    }

    public Checkout getCheckout() {
        // Rebuilt only when dirty, which update, block, unblock and logout set. Example: A
        // reserved at price 10, B reserved but hidden, C with reservedStatus 0 gives amount 10 and
        // items [A].
        if (checkout.dirty) {
            checkout.items.clear();
            checkout.amount = 0.0;
            checkout.dirty = false;

            for (Item item : items) {
                if (item.reservedStatus == 1 && !blocked.contains(item.id)) {
                    checkout.amount += ItemDetails
                            .from(item)
                            .getPrice();
                    checkout.items.add(item);
                }
            }
        }

        return checkout;
    }

    public void trackViewBag() {
        // Totals and arrays cover every item, hidden ones too, while count comes from getCount,
        // which skips hidden items, so the two can differ.
        int length = items.size();
        Tracking.Bag.BagItem[] bagItems = new Tracking.Bag.BagItem[length];
        String[] listing_ids = new String[items.size()];
        double subtotal = 0;
        double shipping = 0;
        for (int i = 0; i < length; ++i) {
            Item item = items.get(i);
            subtotal += item.askingPrice;
            shipping += item.shippingPrice;
            bagItems[i] = new Tracking.Bag.BagItem()
                    .id(item.id)
                    .askingPrice(item.askingPrice);
            listing_ids[i] = item.id;
        }

        tracking.cartViewed(
                new Tracking.Bag()
                        .count(getCount())
                        .subtotal(subtotal)
                        .shipping(shipping)
                        .bagItems(bagItems).isLoggedIn(userSession.isLoggedIn()),
                listing_ids
        );
    }

    public void trackAddToBag(Product product, String productUrl, String imageUrl) {
        tracking.productAdded(product, productUrl, imageUrl);
    }

    public Observable<Cart> block(String itemId) {
        // Deferred, so the id is added and the cart emitted only when the caller subscribes, and
        // again on every later subscription.
        return Observable
                .defer(() -> {
                    blocked.add(itemId);
                    checkout.dirty = true;
                    return Observable.just(this);
                })
                .doOnNext(subject::onNext);
    }

    public Observable<Cart> unblock(String itemId) {
        return Observable
                .defer(() -> {
                    blocked.remove(itemId);
                    checkout.dirty = true;
                    return Observable.just(this);
                })
                .doOnNext(subject::onNext);
    }

    public Observable<Cart> merge() {
        // Cold like the other server calls: the guest bag is merged only once this is subscribed,
        // and the merged bag then replaces the local one through update.
        return brimerio
                .mergeBag(new Request().session(userSession).guestId(userSession.getGuestId()))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .map(bag -> {
                    update(bag);
                    return this;
                });
    }

    public Observable<Cart> remove(String itemId) {
        return brimerio
                .deleteBagItem(itemId, new Request().session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .map(bag -> {
                    // Dropping the id before update keeps blocked from holding an id the server no
                    // longer returns.
                    blocked.remove(itemId);
                    update(bag);
                    return this;
                });
    }

    public Observable<Cart> add(String itemId, Product product, String productUrl, String imageUrl) {
        return brimerio
                .addItemToBag(itemId, new Request().session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .map(bag -> {
                    update(bag);
                    // Tracking runs only after the server has accepted the add and the local bag
                    // has been replaced.
                    trackAddToBag(product, productUrl, imageUrl);
                    return this;
                });
    }

    public Observable<Cart> refresh() {
        return brimerio
                .refreshBag(new Request().session(userSession))
                .subscribeOn(scheduler.network())
                .compose(Response.success())
                .observeOn(scheduler.ui())
                .map(bag -> {
                    update(bag);
                    return this;
                });
    }

    public static boolean isItemReserved(String itemStatus) {
        return "reserved".equals(itemStatus);
    }

    public boolean isEligibleForBag(IDPResponse idp) {
        // All four checks must pass: the item is available, the seller entry is not marked
        // Deleted, it is not already in the bag (hidden items count) and the user is not the
        // seller.
        return "available".equals(idp.item.status) && !"Deleted".equals(idp.meta.seller.itemStatus)
                && !hasItem(idp.item.id) && !userSession.isUser(idp.seller.id);
    }

    public int getAddToBagMessage(IDPResponse.Item item) {
        // Being in the bag takes precedence over being reserved; only when neither holds is the
        // add prompt shown.
        return hasItem(item.id)
                ? R.string.idp_in_bag
                : isItemReserved(item.status)
                ? R.string.idp_item_reserved
                : R.string.idp_add_to_bag;
    }

    /**
     * Fields are package-private and written only by Cart.getCheckout; dirty starts true so the
     * first getCheckout call fills it, and getItems hands out the live list.
     */
    public static class Checkout implements Iterable<Item> {
        List<Item> items = new ArrayList<>();
        double amount;
        boolean dirty = true;

        Checkout() {
        }

        public double getAmount() {
            return amount;
        }

        public boolean isAllowed() {
            return !items.isEmpty();
        }

        public int getCount() {
            return items.size();
        }

        public Collection<Item> getItems() {
            return items;
        }

        @Override
        public Iterator<Item> iterator() {
            return items.iterator();
        }
    }
}
