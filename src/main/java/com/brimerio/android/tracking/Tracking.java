/*
 * Fans app events out to the analytics and marketing clients handed to the constructor, so callers
 * make one call per event and never talk to those clients directly. Most methods forward their
 * arguments unchanged to the segment client. A few also fire named branch events, criteo calls,
 * facebook calls or an AdWords conversion. placeOrder does the most work: it builds a Google
 * Analytics ecommerce hit from the order items and checkout totals, then notifies every other
 * client. The nested Bag and Item classes are fluent holders whose package-private fields are read
 * by this class and by the criteo client.
 */
package com.brimerio.android.tracking;

import android.content.Context;

import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.push.appboy.TAppboy;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.UserSession;
import com.brimerio.android.tracking.segment.Segment;
import com.brimerio.android.tracking.segment.model.Campaign;
import com.brimerio.android.ui.checkout.CheckoutData;

import io.vavr.API;
import io.vavr.Patterns;
import io.vavr.control.Option;

import java.util.List;

public class Tracking {

    /**
     * Set once by the constructor and never reassigned; they are package-private, so other classes
     * in this package can read or replace them.
     */
    Context context;
    Branch branch;
    Segment segment;
    TAppboy appboy;
    Criteo criteo;
    Tracker tracker;
    Facebook facebook;

    /**
     * userSession is only used to subscribe and is not stored.
     */
    public Tracking(Context context,
                    Tracker tracker,
                    Branch branch,
                    Criteo criteo,
                    Segment segment,
                    TAppboy appboy,
                    Facebook facebook,
                    UserSession userSession
    ) {
        this.context = context;
        this.tracker = tracker;
        this.branch = branch;
        this.criteo = criteo;
        this.segment = segment;
        this.facebook = facebook;
        this.appboy = appboy;

        // Each emitted user that is logged in restarts criteo with that user's id and email;
        // logged-out emissions are ignored. loggedIn(...) and start(...) also call criteo.start,
        // so the same user may be started more than once.
        userSession.observe().subscribe( user -> {
            if (user.isLoggedIn())
                criteo.start(user.getUserId(), user.getEmail());
        });
    }
    
    /**
     * Sends the fixed "Add to Bag" branch event and passes the item id and price to facebook;
     * segment is not told.
     */
    public void addToBag(String itemId, double askingPrice) {
        branch.event("Add to Bag").track();
        facebook.addToBag(itemId, askingPrice);
    }

    public void applicationBackgrounded() {
        segment.applicationBackgrounded();
    }

    public void appliedFilters(String colorName) {
        segment.appliedFilters(colorName);
    }

    /**
     * criteo receives the whole Bag, while segment only receives the item ids.
     */
    public void cartViewed(Bag cart, String ids[]) {
        criteo.trackBag(cart);
        segment.cartViewed(ids);
    }

    public void checkoutStarted(CheckoutData checkoutData, List<com.brimerio.android.domain.model.Item> items) {
        segment.checkoutStarted(checkoutData, items);
    }

    public void couponApplied(String couponCode) {
        segment.couponApplied(couponCode);
    }

    public void couponEntered() {
        segment.couponEntered();
    }

    /**
     * The second AdWords report uses the lead capture label with value "0.00"; the trailing true
     * marks the conversion as repeatable, so each sign-up is counted.
     */
    public void createdAccount() {
        branch.event("Sign Up").track();

        AdWordsConversionReporter.reportWithConversionId(context,
                "YOUR_ADWORDS_CONVERSION_ID",
                ADWORDS_LEAD_CAPTURE_LABEL,
                "0.00",
                true);
    }

    /**
     * segment gets both the link type and the URL, while criteo only gets the URL; deepLinkOpened,
     * by contrast, reaches segment alone.
     */
    public void deepLinkClicked(String type, String url) {
        segment.deepLinkClicked(type, url);
        criteo.trackDeepLink(url);
    }

    public void deepLinkOpened(String type, String url) {
        segment.deepLinkOpened(type, url);
    }

    public void home() {
        criteo.trackHome();
    }

    public void messageThreadsViewed(String[] threadIds, boolean archived) {
        segment.messageThreadsViewed(threadIds, archived);
    }

    /**
     * Marks an app launch on branch and criteo only.
     */
    public void launch() {
        branch.event("App Launch").track();
        criteo.trackLaunch();
    }

    public void listingEdited(Listing.Draft d, String sellerId) {
        segment.listingEdited(d, sellerId);
    }

    public void listingPhotoAdded(String itemId, boolean camera, boolean primary) {
        segment.listingPhotoAdded(itemId, camera, primary);
    }

    public void listingPhotoRemoved(String itemId, boolean primary) {
        segment.listingPhotoRemoved(itemId, primary);
    }

    public void listingPhotoReordered(String itemId, int previousPosition, int newPosition) {
        segment.listingPhotoReordered(itemId, previousPosition, newPosition);
    }

    public void listingPhotoRotated(String itemId, int degrees, boolean primary) {
        segment.listingPhotoRotated(itemId, degrees, primary);
    }
    
    public void listingPublished(Listing.Draft d, String sellerId) {
        segment.listingPublished(d, sellerId);
    }

    public void listingRemoved(IDPResponse.Item p) {
        segment.listingRemoved(p);
    }

    public void listingRestored(IDPResponse.Item p) {
        segment.listingRestored(p);
    }

    /**
     * This overload only fires the branch event; use the full overload to also identify the user
     * to segment, appboy and criteo.
     */
    public void loggedIn() {
        branch.event("Login").track();
    }

    /**
     * Fans one login out to four clients: the branch "Login" event, segment with the full profile,
     * appboy by user id, and criteo with id and email.
     */
    public void loggedIn(String userId, String firstName, String lastName, String email, String source, String facebookId, String task) {
        branch.event("Login").track();
        segment.loggedIn(userId, firstName, lastName, email, source, facebookId, task);
        appboy.login(userId);
        criteo.start(userId, email);
    }

    public void loggedOut() {
        segment.loggedOut();
    }

    public void loginFormViewed(String task) {
        segment.loginFormViewed(task);
    }

    public void loveItem() {
        branch.event("Love Item").track();
    }

    public void messageThreadArchived(String threadId, String threadType, String productId, String purchaseId) {
        segment.messageThreadArchived(threadId, threadType, productId, purchaseId);
    }

    public void messageThreadUnarchived(String threadId, String threadType, String productId, String purchaseId) {
        segment.messageThreadUnarchived(threadId, threadType, productId, purchaseId);
    }

    public void messageThreadViewed(String threadId, String threadType, String productId, String purchaseId, boolean archived) {
        segment.messageThreadViewed(threadId, threadType, productId, purchaseId, archived);
    }

    public void messageSent(String threadId, String threadType, String productId, String purchaseId, String messageId, int node){
        segment.messageSent(threadId, threadType, productId, purchaseId, messageId, node);
    }

    public void paymentMethodCompleted() {
        segment.paymentMethodCompleted();
    }

    public void paymentMethodStarted() {
        segment.paymentMethodStarted();
    }

    /**
     * Reports a completed order to every client, in this order: a Google Analytics screen-view hit
     * carrying the purchase, branch, criteo, facebook, segment, then AdWords.
     */
    public void placeOrder(CheckoutData checkoutData, List<com.brimerio.android.domain.model.Item> items, Bag bag, String orderId) {
        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        // Each item becomes one GA Product with quantity 1, so three items in the list yield three
        // products, whatever the bag count says.
        items.forEach(i ->
                builder.addProduct(new Product()
                        .setId(i.id)
                        .setName(i.title)
                        .setCategory(i.category)
                        .setBrand(i.brand)
                        .setPrice(i.askingPrice)
                        .setQuantity(1))
        );

        // Maps the purchase type code to a payment label: 0 is "Credit Card", 6 "Affirm", 8
        // "Google Pay", 7 "PayPal". Any other code, or an empty Option, matches no case and makes
        // vavr's Match throw MatchError before any hit is sent.
        String paySurface = API.Match(checkoutData.getPurchaseType())
                .of(
                        API.Case(Patterns.$Some(API.$(0)), "Credit Card"),
                        API.Case(Patterns.$Some(API.$(6)), "Affirm"),
                        API.Case(Patterns.$Some(API.$(8)), "Google Pay"),
                        API.Case(Patterns.$Some(API.$(7)), "PayPal")
                );

        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(orderId)
                .setTransactionAffiliation("Brimerio-Android");

        // Shipping, revenue and tax are each applied only for the values their getters yield, so a
        // missing total is simply left off the transaction.
        checkoutData.getTrackingShipping().forEach(productAction::setTransactionShipping);
        checkoutData.getTrackingRevenue().forEach(productAction::setTransactionRevenue);
        checkoutData.getSalesTax().forEach(productAction::setTransactionTax);

        builder.setProductAction(productAction);
        // Sets the currency on the shared tracker; a value set this way stays on the tracker for
        // later hits it sends as well.
        tracker.set("&cu", "USD");
        tracker.send(builder.build());
        branch.event("Purchase").track();
        criteo.trackPurchase(bag, orderId);
        // facebook gets the tracking revenue as returned and the bag's count, not the number of
        // items in the list.
        facebook.purchase(checkoutData.getTrackingRevenue(), bag.count);
        segment.orderCompleted(checkoutData, items, orderId, paySurface);

        // The AdWords value is the bag subtotal as text, e.g. a subtotal of 59.5 is sent as
        // "59.5".
        AdWordsConversionReporter.reportWithConversionId(context,
                "YOUR_ADWORDS_CONVERSION_ID",
                ADWORDS_PURCHASE_LABEL,
                Double.toString(bag.subtotal),
                true);
    }

    /**
     * Reports an order with only the branch "Purchase" event and an AdWords purchase conversion.
     * Some(120.0) sends "120.0"; an empty Option sends null as the value.
     */
    public void placeOrderAffirm(Option<Double> trackingRevenue) {
        branch.event("Purchase").track();
        AdWordsConversionReporter.reportWithConversionId(context,
                "YOUR_ADWORDS_CONVERSION_ID",
                ADWORDS_PURCHASE_LABEL,
                trackingRevenue.map(d -> Double.toString(d)).getOrNull(),
                true);
    }

    /**
     * Skips the event when either paging value is zero, so page 0 or perPage 0 never reaches
     * segment; negative values still pass through.
     */
    public void productClicked(com.brimerio.android.tracking.segment.model.Product product, int perPage, int page) {
        if (perPage == 0 || page == 0)
            return;

        segment.productClicked(product, perPage, page);
    }

    public void productListViewed(Filter filter, String[] productIds, boolean wasQueryAutocompleted, String query) {
        segment.productListViewed(filter, productIds, wasQueryAutocompleted, query);
    }

    public void productViewed(com.brimerio.android.tracking.segment.model.Product product, String image) {
        segment.productViewed(product, image);
    }

    public void productShared(com.brimerio.android.tracking.segment.model.Product product, String app, String message, boolean isFinalSale) {
        segment.productShared(product, app, message, isFinalSale);
    }

    public void productAdded(com.brimerio.android.tracking.segment.model.Product product, String productUrl, String imageUrl) {
        segment.productAdded(product, productUrl, imageUrl);
    }

    public void productAddedToWishlist(com.brimerio.android.tracking.segment.model.Product product, String userId) {
        segment.productAddedToWishlist(product, userId);
    }

    public void productRemovedFromWishlist(com.brimerio.android.tracking.segment.model.Product product, String userId) {
        segment.productRemovedFromWishlist(product, userId);
    }

    public void pushNotificationTapped(Campaign c, String action) {
        segment.pushNotificationTapped(c, action);
    }

    public void recommendationsViewed() {
        segment.recommendationsViewed();
    }

    public void registrationFormViewed(String task) {
        segment.registrationFormViewed(task);
    }

    public void saleCancelled(String type, String source, String saleId, String messageId, String reason, String subreason) {
        segment.saleCancelled(type, source, saleId, messageId, reason, subreason);
    }

    public void saleConfirmed(String saleId, String source) {
        segment.saleConfirmed(saleId, source);
    }

    public void saleShippingMethodUpdated(String saleId, int oldMethod, int newMethod) {
        segment.saleShippingMethodUpdated(saleId, oldMethod, newMethod);
    }

    public void saleShippingTrackingUpdated(String saleId, String trackingNumber, int batchId) {
        segment.saleShippingTrackingUpdated(saleId, trackingNumber, batchId);
    }

    public void shippingAddressStarted() {
        segment.shippingAddressStarted();
    }

    public void shippingAddressCompleted() {
        segment.shippingAddressCompleted();
    }

    public void signedUp(String email, String name, String source, String facebookId, String task) {
        segment.signedUp(email, name, source, facebookId, task);
    }

    public void start(String id, String email) {
        criteo.start(id, email);
    }

    /**
     * Forwards the whole products array to criteo; a null array throws NullPointerException at
     * products.length before criteo is called.
     */
    public void viewCollection(Item[] products) {
        String[] ids = new String[products.length];

        for (int i = 0; i < products.length; i++) {
            ids[i] = products[i].itemId;
        }

        criteo.trackCollection(products);
    }

    /**
     * Copies id, type and title from the response item plus the login flag into a Tracking.Item
     * for criteo; price keeps its default of 0.0.
     */
    public void viewItem(IDPResponse.Item item, boolean isLoggedIn) {
        Tracking.Item p = new Tracking.Item()
                .itemId(item.id)
                .type(item.type)
                .title(item.title)
                .isLoggedIn(isLoggedIn);
        criteo.trackProduct(p);
    }

    /**
     * Same event as listingStarted(String) with a null category name.
     */
    public void listingStarted() {
        segment.listingStarted(null);
    }

    public void listingStarted(String categoryName) {
        segment.listingStarted(categoryName);
    }

    /**
     * Fluent holder for cart totals; each setter returns this so calls chain. placeOrder reads
     * count and subtotal, and unset numbers stay 0.
     */
    public static class Bag {
        int count;
        double subtotal;
        double shipping;
        BagItem[] bagItems;
        boolean isLoggedIn;

        public Bag count(int count){
            this.count = count;
            return this;
        }
        
        public Bag subtotal(double subtotal){
            this.subtotal = subtotal;
            return this;
        }

        public Bag shipping(double shipping){
            this.shipping = shipping;
            return this;
        }

        public Bag bagItems(BagItem[] bagItems) {
            this.bagItems = bagItems;
            return this;
        }

        public Bag isLoggedIn(boolean isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
            return this;
        }

        /**
         * One line in the bag: an item id and its asking price, set through chained calls.
         */
        public static class BagItem {
            String id;
            double askingPrice;

            public BagItem id(String id) {
                this.id = id;
                return this;
            }

            public BagItem askingPrice(double askingPrice) {
                this.askingPrice = askingPrice;
                return this;
            }
        }
    }

    /**
     * Fluent holder for one product passed to criteo; fields not set keep Java defaults such as
     * null and 0.0.
     */
    public static class Item {
        String itemId;
        String title;
        String designer;
        String type;
        boolean isLoggedIn;
        double price;

        public Item itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Item title(String title) {
            this.title = title;
            return this;
        }

        public Item type(String type) {
            this.type = type;
            return this;
        }

        public Item isLoggedIn(boolean isLoggedIn) {
            this.isLoggedIn = isLoggedIn;
            return this;
        }

        public Item price(double price) {
            this.price = price;
            return this;
        }
    }

    /**
     * Label for the account-creation conversion in createdAccount.
     */
    final static String ADWORDS_LEAD_CAPTURE_LABEL = "YOUR_ADWORDS_LEAD_CAPTURE_LABEL";
    /**
     * Label shared by placeOrder and placeOrderAffirm for purchase conversions.
     */
    final static String ADWORDS_PURCHASE_LABEL = "YOUR_ADWORDS_PURCHASE_LABEL";
}
