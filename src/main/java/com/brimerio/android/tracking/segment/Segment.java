/*
 * Sends analytics events through the Segment Analytics client. Each public method turns its
 * arguments into a Properties payload and passes it to track under a fixed event name; loggedIn
 * also calls identify first. The constructor stores the client and the Android Context once, and
 * every method shares them. The context resolves category titles in productListViewed and is
 * handed to ProductFilters.from. Where a model builder can throw SegmentException, the method
 * catches it, logs it through logError and sends nothing. Checkout events carry a
 * checkout_step_number from 1 to 8: login or registration form 1, logged in or signed up 2,
 * shipping address 3 and 4, payment method 5 and 6, coupon 7 and 8.
 */
package com.brimerio.android.tracking.segment;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.Item;
import com.brimerio.android.service.Filter;
import com.brimerio.android.service.Listing;
import com.brimerio.android.tracking.segment.constants.Property;
import com.brimerio.android.tracking.segment.model.Campaign;
import com.brimerio.android.tracking.segment.model.Order;
import com.brimerio.android.tracking.segment.model.Product;
import com.brimerio.android.tracking.segment.model.ProductFilters;
import com.brimerio.android.tracking.segment.model.ProductIDs;
import com.brimerio.android.tracking.segment.model.ProductSorts;
import com.brimerio.android.tracking.segment.model.Threads;
import com.brimerio.android.ui.checkout.CheckoutData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class Segment {

    /*
        VARIABLES
     */
    Analytics analytics;
    /**
     * Kept after construction for string lookups: productListViewed reads category titles with
     * getString, and the same context is passed to ProductFilters.from.
     */
    Context context;

    /*
        CONSTRUCTORS
     */
    public Segment(Context context) {
        this.context = context;
        // Analytics.with returns the client tied to this context, and every track and identify
        // call in this class goes through this one reference.
        this.analytics = Analytics.with(context);
    }

    /* TRACKS & VIEWS */

    /**
     * Application Backgrounded
     * User leaves the app to the background
     */
    public void applicationBackgrounded() {
        analytics.track("Application Backgrounded");
    }

    /**
     * Applied Filters
     * User applied one or more filters
     */
    public void appliedFilters(String color) {

        // Without a color, the event is sent with null properties rather than with an empty
        // payload.
        Properties properties = color != null ? Property.with("color", color) : null;

        analytics.track("Applied Filters", properties);
    }

    /**
     * Cart Viewed
     * User views their cart
     */
    public void cartViewed(String[] productIds) {

        // The products property is whatever ProductIDs.asList builds from the given ids, in the
        // order they were passed.
        Properties properties = Property.with("products", new ProductIDs(productIds).asList());

        analytics.track("Cart Viewed", properties);
    }

    /**
     * Checkout Started
     * User started checkout process
     */
    public void checkoutStarted(CheckoutData data, List<Item> items) {
        try {
            // Each cart item becomes one product map through Product.from with a second argument
            // of -1. The maps keep the order of items.
            ArrayList<HashMap<String, Object>> object = new ArrayList<>();

            for (int i = 0; i < items.size(); i++) {
                object.add(Product.from(items.get(i), -1).asMap());
            }

            // The third argument to Order.from is null here, whereas orderCompleted passes its
            // order_id in that position.
            analytics.track("Checkout Started", Order.from(data, object, null).asSegmentModel());
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Logs the wrapped exception that the SegmentException constructor stored as its cause, with
     * the detail message as text. The stack trace shown is therefore that of the underlying
     * failure.
     */
    private static void logError(SegmentException e) {
        Timber.e(e.getCause(), e.getMessage());
    }

    /**
     * Coupon Applied
     * User applies the coupon
     */
    public void couponApplied(String coupon) {
        // Step 8 of the checkout funnel, following step 7 sent by couponEntered. coupon_id carries
        // the code exactly as given.
        Properties properties = Property.with("checkout_step_number", 8)
                .putValue("coupon_id", coupon);

        analytics.track("Coupon Applied", properties);
    }

    /**
     * Coupon Entered
     * User enters a coupon code
     */
    public void couponEntered() {
        // Step 7, sent before the code is applied; couponApplied then sends step 8.
        Properties properties = Property.with("checkout_step_number", 7);

        analytics.track("Coupon Entered", properties);
    }

    /**
     * Deep Link Clicked
     * A deep link was clicked
     */
    public void deepLinkClicked(String provider, String url) {

        // Only the provider is checked. A null provider drops the event entirely, while the url is
        // never checked.
        if (provider == null) {
            return;
        }

        analytics.track("Deep Link Clicked",
            Property.with("provider", provider)
                    .putValue("url", url)
        );
    }

    /**
     * Deep Link Opened
     * A deep link was opened upon launching the app
     */
    public void deepLinkOpened(String provider, String url) {

        // Same guard as deepLinkClicked: without a provider no event is sent.
        if (provider == null) {
            return;
        }

        analytics.track("Deep Link Opened",
            Property.with("provider", provider)
                    .putValue("url", url)
        );
    }

    /**
     * Login Form Viewed
     * User views the login form
     */
    public void loginFormViewed(String source) {

        // The source property is always the fixed text "login screen". The source argument only
        // decides whether checkout step 1 is added.
        Properties properties = Property.with("source", "login screen");

        // Only an exact, case-sensitive "checkout" marks this form as checkout step 1. The null
        // check comes first so equals is never called on null.
        if (source != null && source.equals("checkout")) {
            properties.putValue("checkout_step_number", 1);
        }

        analytics.track("Login Form Viewed", properties);
    }

    /**
     * Logged In
     * User is successfully logged in
     */
    public void loggedIn(String userId, String first, String last, String email, String source, String facebookId, String realm) {

        // identify runs before the track call so that the Logged In event follows the user and
        // traits it sets. The null third argument means no extra options are passed.
        analytics.identify(userId, new Traits()
                .putFirstName(first)
                .putLastName(last)
                .putEmail(email), null);

        // name joins first and last with one space; through string concatenation a null part
        // becomes the text "null". source defaults to "welcome", and method is "facebook" whenever
        // a facebookId is present, otherwise "email".
        Properties properties = Property.with("email", email)
                .putValue("userLogin", userId)
                .putValue("name", first + " " + last)
                .putValue("source", source == null ? "welcome" : source)
                .putValue("method", facebookId != null ? "facebook" : "email");

        // realm, not source, decides checkout step 2, the step after the login form's step 1.
        if (realm != null && realm.equals("checkout")) {
            properties.put("checkout_step_number", 2);
        }

        // The key is added only when a facebookId exists, so email logins carry no facebookId key
        // at all.
        if (facebookId != null) {
            properties.put("facebookId", facebookId);
        }

        analytics.track("Logged In", properties);
    }

    /**
     * Logged Out
     * User logged out
     */
    public void loggedOut() {
        analytics.track("Logged Out");
    }

    /**
     * Message Threads Viewed
     * User views a screen with all his message threads
     */
    public void messageThreadsViewed(String[] threadIds, boolean is_archived) {

        try {
            // filter is "archive" when is_archived is true and "inbox" otherwise. If building the
            // threads list throws SegmentException, the event is not sent.
            analytics.track("Message Threads Viewed", Property.with("threads", Threads.from(threadIds).asList())
                    .putValue("filter", is_archived ? "archive" : "inbox"));
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Message Threads Archived
     * User archived a message thread
     */
    public void messageThreadArchived(String threadId, String sourceType, String productId, String purchaseId) {

        // thread_id and thread_type are always set. product_id and purchase_id are added only when
        // non-null, the same optional layout used by the unarchive, view and send events below.
        Properties properties = Property.with("thread_id", threadId)
                .putValue("thread_type", sourceType);

        if (productId != null) {
            properties.putValue("product_id", productId);
        }

        if (purchaseId != null) {
            properties.putValue("purchase_id", purchaseId);
        }

        analytics.track("Message Thread Archived", properties);
    }

    /**
     * Message Threads Unarchived
     * User unarchived a message thread
     */
    public void messageThreadUnarchived(String threadId, String sourceType, String productId, String purchaseId) {

        // Same payload as messageThreadArchived; only the event name differs.
        Properties properties = Property.with("thread_id", threadId)
                .putValue("thread_type", sourceType);

        if (productId != null) {
            properties.putValue("product_id", productId);
        }

        if (purchaseId != null) {
            properties.putValue("purchase_id", purchaseId);
        }

        analytics.track("Message Thread Unarchived", properties);
    }

    /**
     * Message Thread Viewed
     * User views a message thread
     */
    public void messageThreadViewed(String threadId, String sourceType, String productId, String purchaseId, boolean is_archived) {

        // Adds the inbox or archive filter to the keys used by the archive and unarchive events.
        Properties properties = Property.with("thread_id", threadId)
                .putValue("thread_type", sourceType)
                .putValue("filter", is_archived ? "archive" : "inbox");

        if (productId != null) {
            properties.putValue("product_id", productId);
        }

        if (purchaseId != null) {
            properties.putValue("purchase_id", purchaseId);
        }

        analytics.track("Message Thread Viewed", properties);
    }

    /**
     * Message Sent
     * User sent a message
     */
    public void messageSent(String threadId, String sourceType, String productId, String purchaseId, String message_id, int node_id) {

        // source is fixed to "inbox", and node_id is sent under the key node.
        Properties properties = Property.with("thread_id", threadId)
                .putValue("thread_type", sourceType)
                .putValue("message_id", message_id)
                .putValue("source", "inbox")
                .putValue("node", node_id);

        if (productId != null) {
            properties.putValue("product_id", productId);
        }

        if (purchaseId != null) {
            properties.putValue("purchase_id", purchaseId);
        }

        analytics.track("Message Sent", properties);
    }

    /**
     * Listing Edited
     * User edited an existing draft
     */
    public void listingEdited(Listing.Draft draft, String userId) {
        try {
            // The tracking Listing model is built from the draft and from a Product made from the
            // same draft and user. The fully qualified name is needed because the imported Listing
            // is the service class.
            com.brimerio.android.tracking.segment.model.Listing listing = com.brimerio.android.tracking.segment.model.Listing.from(draft, Product.from(draft, userId), userId);

            analytics.track("Listing Edited", listing.asSegmentModel());
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Listing Started
     * User started creating a new listing
     */
    public void listingStarted(String category) {

        // Stays null without a category, so the event goes out with no properties.
        Properties properties = null;

        if (category != null) {
            properties = Property.with("category", category);
        }

        analytics.track("Listing Started", properties);
    }

    /**
     * Listing Photo Added
     * User added a new photo during the listing flow
     */
    public void listingPhotoAdded(String listing_id, boolean is_camera, boolean primary) {

        // source is "camera" when is_camera is true and "import" otherwise. primary is sent as a
        // boolean.
        analytics.track("Listing Photo Added", Property.with("product_id", listing_id)
                .putValue("source", is_camera ? "camera" : "import")
                    .putValue("primary", primary));
    }

    /**
     * Listing Photo Removed
     * User removed an existing photo
     */
    public void listingPhotoRemoved(String listing_id, boolean primary) {

        analytics.track("Listing Photo Removed", Property.with("product_id", listing_id)
                .putValue("primary", primary));
    }

    /**
     * Listing Photo Reordered
     * User changed the order of photos uploaded during the listing flow
     */
    public void listingPhotoReordered(String listing_id, int previous_position, int current_position) {

        // Both positions are sent as given, with current_position under the key new_position.
        analytics.track("Listing Photo Reordered", Property.with("product_id", listing_id)
                .putValue("previous_position", previous_position)
                .putValue("new_position", current_position));
    }

    /**
     * Listing Photo Rotated
     * User rotated a photo after taking it
     */
    public void listingPhotoRotated(String listing_id, int degrees, boolean primary) {

        analytics.track("Listing Photo Rotated", Property.with("product_id", listing_id)
                .putValue("degrees", degrees)
                .putValue("primary", primary));
    }

    /**
     * Listing Published
     * User added a new listing
     */
    public void listingPublished(Listing.Draft draft, String userId) {
        try {
            // Builds the same payload as listingEdited; only the event name differs.
            com.brimerio.android.tracking.segment.model.Listing listing = com.brimerio.android.tracking.segment.model.Listing.from(draft, Product.from(draft, userId), userId);

            analytics.track("Listing Published", listing.asSegmentModel());
        } catch (SegmentException e)  {
            logError(e);
        }
    }

    /**
     * Listing Removed
     * User removes a listing
     */
    public void listingRemoved(IDPResponse.Item item) {

        // Uses the static asSegmentModel overload that takes an IDPResponse.Item, which needs no
        // SegmentException handling. listingRestored sends the same payload.
        analytics.track("Listing Removed", com.brimerio.android.tracking.segment.model.Listing.asSegmentModel(item));
    }

    /**
     * Listing Restored
     * User restores a listing
     */
    public void listingRestored(IDPResponse.Item item) {

        analytics.track("Listing Restored", com.brimerio.android.tracking.segment.model.Listing.asSegmentModel(item));
    }

    /**
     * Order Completed
     * User completes the checkout
     */
    public void orderCompleted(CheckoutData data, List<Item> items, String order_id, String paymentMethodId) {
        try {
            ArrayList<HashMap<String, Object>> products = new ArrayList<>();
            // ids is filled in the same loop as products, so purchase_ids lists each item's id in
            // cart order.
            String[] ids = new String[items.size()];

            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                products.add(Product.from(item, -1).asMap());
                ids[i] = item.id;
            }

            // order_id goes into Order.from and is also put explicitly. purchase_ids becomes a
            // list of single-entry maps: ids {"a","b"} give [{purchase_id=a}, {purchase_id=b}].
            Properties properties = Order.from(data, products, order_id).asSegmentModel()
                    .putValue("order_id", order_id)
                    .putValue("payment_method", paymentMethodId)
                    .putValue("purchase_ids", Utils.objectArray("purchase_id", ids));

            analytics.track("Order Completed", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Payment Method Completed
     * User completes the payment method step
     */
    public void paymentMethodCompleted() {
        // Step 6, closing the payment step that paymentMethodStarted opens as step 5.
        Properties properties = Property.with("checkout_step_number", 6);

        analytics.track("Payment Method Completed", properties);
    }

    /**
     * Payment Method Started
     * User starts the payment method step
     */
    public void paymentMethodStarted() {
        // Step 5, which comes after shipping address completion at step 4.
        Properties properties = Property.with("checkout_step_number", 5);

        analytics.track("Payment Method Started", properties);
    }

    /**
     * Product Clicked
     * Product is clicked from inside a list
     */
    public void productClicked(Product product, int perPage, int page) {
        try {
            // The list position, perPage and page_number, is appended to the product's own
            // properties.
            Properties properties = product.asSegmentModel()
                    .putValue("perPage", perPage)
                    .putValue("page_number", page);

            analytics.track("Product Clicked", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product List Viewed
     * List of products viewed (e.g started product search, viewed product category, etc.)
     */
    public void productListViewed(Filter filter, String[] ids, boolean is_autocomplete, String query) {

        try {
            // list_type is "collection" whenever an editor's pick is set, even if a single
            // category is also set, and "category" otherwise.
            String source = filter.hasEditorsPicks() ? "collection" : "category";
            // category is the localized title only for a single category that is not NONE and has
            // a title; in every other case it is null.
            String level = filter.hasSingleCategory()
                    && !Filter.Category.NONE.equals(filter.getCategory())
                    && filter.getCategory().hasTitle()
                    ? context.getString(filter.getCategory().title) : null;

            String id = null;

            // For a collection, list_id is the name and id joined by "-", e.g. name "sale" and id
            // 12 give "sale-12". With no name it starts with "-", and with neither part it is an
            // empty string.
            if (filter.hasEditorsPicks()) {
                Filter.EditorsPick category = filter.getEditorsPick();
                StringBuilder identifier = new StringBuilder();

                if (category.hasName()) {
                    identifier.append(category.name);
                }

                if (category.hasId()) {
                    identifier.append("-").append(category.id);
                }

                id = identifier.toString();
            } else if (filter.hasSingleCategory()) {
                // For a single category, the id is its value. With neither a pick nor a single
                // category, list_id stays null.
                id = filter.getCategory().value;
            }

            // searchType is null without a query; with one it is "autocomplete" or "free_text"
            // depending on is_autocomplete.
            analytics.track("Product List Viewed", Property.with("list_type", source)
                            .putValue("list_id", id)
                            .putValue("category", level)
                            .putValue("searchType", query != null ? (is_autocomplete ? "autocomplete" : "free_text") : null)
                            .putValue("query", query)
                            .putValue("products", new ProductIDs(ids).asList())
                            .putValue("filters", ProductFilters.from(filter, context).asList())
                            .putValue("sorts", ProductSorts.from(filter).asList())
            );

        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product Viewed
     * User views a product details
     */
    public void productViewed(Product product, String image) {

        try {
            // Product events sent here add a fixed USD currency to the product's own properties.
            Properties properties = product.asSegmentModel()
                    .putValue("currency", "USD")
                    .putValue("image_url", image);

            analytics.track("Product Viewed", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product Shared
     * User shares a product
     */
    public void productShared(Product product, String channel, String message, boolean is_not_returnable) {

        try {
            // The return policy label is chosen from is_not_returnable and sent alongside the
            // share channel and message.
            String returnPolicy = is_not_returnable ? "Final Sale" : "Returns accepted";

            Properties properties = product.asSegmentModel()
                    .putValue("share_via", channel)
                    .putValue("return_policy", returnPolicy)
                    .putValue("share_message", message)
                    .putValue("currency", "USD");

            analytics.track("Product Shared", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product Added
     * User adds a product to the cart
     */
    public void productAdded(Product product, String product_url, String image_url) {
        try {
            // product_url and image_url are sent exactly as passed in.
            Properties properties = product.asSegmentModel()
                    .putValue("currency", "USD")
                    .putValue("image_url", image_url)
                    .putValue("product_url", product_url);

            analytics.track("Product Added", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product Added to Wishlist
     * User adds a product to the wishlist
     */
    public void productAddedToWishlist(Product product, String wishlist_id) {

        try {
            // wishlist_name is fixed to "Loves". productRemovedFromWishlist sends the same keys
            // under its own event name.
            Properties properties = product.asSegmentModel()
                    .putValue("currency", "USD")
                    .putValue("wishlist_id", wishlist_id)
                    .putValue("wishlist_name", "Loves");

            analytics.track("Product Added to Wishlist", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Product Removed from Wishlist
     * User removes a product from the wishlist
     */
    public void productRemovedFromWishlist(Product product, String wishlist_id) {
        try {
            Properties properties = product.asSegmentModel()
                    .putValue("currency", "USD")
                    .putValue("wishlist_id", wishlist_id)
                    .putValue("wishlist_name", "Loves");

            analytics.track("Product Removed from Wishlist", properties);
        } catch (SegmentException e) {
            logError(e);
        }
    }

    /**
     * Push Notification Tapped
     * User tapped a push notification
     */
    public void pushNotificationTapped(Campaign campaign, String action_id) {
        // The campaign is nested as a map under campaign. content_format is always "rich", and the
        // tapped action id goes under action.
        analytics.track("Push Notification Tapped", Property.with("action", action_id)
                .putValue("campaign", campaign.asMap())
                .putValue("content_format", "rich")
        );
    }

    /**
     * Recommendations Viewed
     * User views screen with recommendations
     */
    public void recommendationsViewed() {
        analytics.track("Recommendations Viewed");
    }

    /**
     * Registration Form Viewed
     * User views the registration form
     */
    public void registrationFormViewed(String source) {

        // As in loginFormViewed, source is fixed text and the argument only adds checkout step 1.
        Properties properties = Property.with("source", "Join modal");

        if (source != null && source.equals("checkout")) {
            properties.putValue("checkout_step_number", 1);
        }

        analytics.track("Registration Form Viewed", properties);
    }

    /**
     * Sale Cancelled
     * User or seller cancels a sale
     */
    public void saleCancelled(String type, String initial, String purchase_id, String message_id, String primary_reason, String sub_reason) {

        // The initial argument is sent under source. message_id is the only optional key, added
        // only when non-null.
        Properties properties = Property.with("type", type)
                .putValue("source", initial)
                .putValue("purchase_id", purchase_id)
                .putValue("reason", primary_reason)
                .putValue("sub_reason", sub_reason);

        if (message_id != null) {
            properties.putValue("message_id", message_id);
        }

        analytics.track("Sale Cancelled", properties);
    }

    /**
     * Sale Confirmed
     * Seller confirms a sale
     */
    public void saleConfirmed(String purchase_id, String initial) {

        analytics.track("Sale Confirmed", Property.with("purchase_id", purchase_id)
                .putValue("source", initial));
    }

    /**
     * Sale Shipping Method Updated
     * Seller updated shipment method
     */
    public void saleShippingMethodUpdated(String purchase_id, int old_method, int new_method) {

        // Both shipping methods are sent as raw integers.
        analytics.track("Sale Shipping Method Updated", Property.with("purchase_id", purchase_id)
                .putValue("old_method", old_method)
                .putValue("new_method", new_method));
    }

    /**
     * Sale Shipping Tracking Updated
     * Seller updated shipment tracking number
     */
    public void saleShippingTrackingUpdated(String purchase_id, String tracking_number, int batch_id) {

        // batch_id is sent under the key shipping_batch_id.
        analytics.track("Sale Shipping Tracking Updated", Property.with("purchase_id", purchase_id)
                .putValue("tracking_number", tracking_number)
                .putValue("shipping_batch_id", batch_id));
    }

    /**
     * Shipping Address Started
     * User starts entering the shipping address
     */
    public void shippingAddressStarted() {
        // Step 3, following the login or sign-up step 2.
        Properties properties = Property.with("checkout_step_number", 3);

        analytics.track("Shipping Address Started", properties);
    }

    /**
     * Shipping Address Completed
     * User completes entering the shipping address
     */
    public void shippingAddressCompleted() {
        // Step 4, which precedes the payment method started at step 5.
        Properties properties = Property.with("checkout_step_number", 4);

        analytics.track("Shipping Address Completed", properties);
    }

    /**
     * Signed Up
     * User is successfully signed up
     */
    public void signedUp(String email, String name, String source, String facebookId, String realm) {

        // Uses the same payload rules as loggedIn, but with one name string, no userLogin and no
        // identify call.
        Properties properties = Property.with("email", email)
                .putValue("name", name)
                .putValue("source", source == null ? "welcome" : source)
                .putValue("method", facebookId != null ? "facebook" : "email");

        if (realm != null && realm.equals("checkout")) {
            properties.put("checkout_step_number", 2);
        }

        if (facebookId != null) {
            properties.put("facebookId", facebookId);
        }

        analytics.track("Signed Up", properties);
    }

}
