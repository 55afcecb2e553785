/*
 * Turns an incoming link string into a stack of app screens and starts it. handle tests the link
 * against a fixed, ordered list of regular expressions, and the first match wins. The matching
 * private handler builds a TaskStackBuilder, usually with Home at the bottom, adds one or more
 * screen intents and starts them. Search, trend, category and new-arrival links first reset and
 * refill the shared Filter through prepareFilter, using path groups and query parameters. Compiled
 * patterns are cached per instance, and handle returns false when nothing matches.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;
import androidx.core.app.TaskStackBuilder;

import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.home.HomeItemCollectionScreen;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.listing.ListingCategoryScreen;
import com.brimerio.android.ui.login.LoginScreen;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.android.ui.messages.MessageFeedScreen;
import com.brimerio.android.ui.messages.MessageThreadScreen;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.EditProfileScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.android.ui.purchases.OrderScreen;
import com.brimerio.android.ui.purchases.PurchasesScreen;
import com.brimerio.android.ui.sales.SalesScreen;
import com.brimerio.android.ui.search.SearchItemsScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.util.Utils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Handle Brimerio deep links
 */
public class DeepLink {
    /**
     * Used to create every TaskStackBuilder and screen transition, and to resolve category title
     * strings in prepareFilter.
     */
    Context context;
    /**
     * Decides whether the me, inbox and order handlers open their screen directly or go through
     * signup or login; the sell handler passes its login state on.
     */
    UserSession userSession;
    /**
     * The instance passed to the constructor; prepareFilter clears and refills it on every
     * search-like link, so the state from an earlier link does not carry over.
     */
    private Filter filter;
    /**
     * Compiled patterns keyed by the regex source string; match fills it lazily the first time
     * each constant is used.
     */
    private SimpleArrayMap<String, Pattern> patterns;

    public static final String PROVIDER = "provider";
    public static final String URL = "url";
    public static final String PROVIDER_BRANCH = "Branch";
    public static final String PROVIDER_APPBOY = "Appboy";
    /**
     * handle passes this provider in place of the caller's for custom-scheme item links.
     */
    private static final String PROVIDER_CRITEO = "Criteo";

    private static final String EDIT_PROFILE =
            "^https?://(?:(?:qa-\\w+-www.)|(?:www.))?tradesy\\.com/edit-profile(?:(?:/?$)|(?:/.*$))";
    private static final String SELL =
            "^https?://(?:(?:qa-\\w+-www.)|(?:www.))?tradesy\\.com/sell(?:(?:/?$)|(?:/.*$))";
    private static final String SALES =
            "^https?://(?:(?:qa-\\w+-www.)|(?:www.))?tradesy.com/sales(?:(?:/?$)|(?:/.*$))";

    /**
     * Group 1 is the numeric item id. handle calls matches(), so the whole string must fit and
     * nothing may follow the digits.
     */
    static final String CRITEO_ITEM = "^tradesy://item\\?itemid=(\\d+)";
    static final String ME = "^https?://(?:www\\.)?tradesy\\.com/me/?.*$";
    static final String INBOX = "^https?://(?:www\\.)?tradesy\\.com/inbox/?.*$";
    static final String ORDER = "^https?://(?:www\\.)?tradesy\\.com/your-purchases/?.*$";
    /**
     * Short-link host whose first path segment is the numeric id, captured in group 1.
     */
    static final String IDP_SHORT = "^https?://(?:www\\.)?trsy\\.co/(\\d+)/?.*$";
    static final String IDP_T = "^(?:https?://)?(?:www\\.)?(?:dev\\.)?tradesy\\.com/t/(?:[\\w-]+/)?[\\w-]+/(\\d+)/?.*$";
    /**
     * The last segment must end in a hyphen or slash followed by digits; the negative lookahead
     * stops digits from being cut out of a longer word. A path of /bags/some-bag-123 gives group 1
     * = 123.
     */
    static final String IDP_V1 = "^https?://(?:www\\.)?tradesy\\.com\\/[\\w-]+\\/(?:[\\w-]+\\/)?[\\w-]+[-\\/](\\d+)(?![-\\w])\\/?.*$";
    static final String IDP_V2 = "^(?:https?://)?(?:www\\.)?(?:dev\\.)?tradesy\\.com/i/(?:[\\w-]+/)?[\\w-]+/(\\d+)/?.*$";
    static final String CLOSET = "^https?://(?:www\\.)?tradesy\\.com/closet/(\\d+)/?.*$";
    /**
     * Groups: 1 category word, 2 designer segment, 3 collection or shop-by value, 4 subtype, 5
     * style, 6 the rest after an optional question mark. The trailing (.*) accepts almost any
     * remainder, so handle tests it only after the more specific patterns.
     */
    static final String CATEGORY = "^https?://(?:www\\.)?tradesy\\.com/(\\w+)(?:/([\\w-]+))?(?:/(?:collection|shop-by):([\\w-]+))?(?:/subtype:([\\w-]+))?(?:/style:([\\w-]+))?/?\\??(.*)?$";
    /**
     * Two slug segments. handle uses this only when the first segment names a known category.
     */
    static final String CUSTOM_SEO_URL = "^https?://(?:www\\.)?tradesy\\.com/([\\w-]+)/([\\w-]+)/?.*$";
    /**
     * Group 1 is the collection or trend slug; groups 2 to 5 are item type, brand, subtype and
     * style, in that order.
     */
    static final String TREND = "^https?://(?:www\\.)?tradesy\\.com/(?:collection|trend)/([\\w-]+)(?:/item_type:([\\w-]+))?(?:/brand:([\\w-]+))?(?:/subtype:([\\w-]+))?(?:/style:([\\w-]+))?/?\\??(.*)$";
    /**
     * Groups 1 to 5 are item type, brand, collection or shop-by value, subtype and style; there is
     * no category group.
     */
    static final String SEARCH = "^https?://(?:www\\.)?tradesy\\.com/search(?:/item_type:([\\w-]+))?(?:/brand:([\\w-]+))?(?:/(?:collection|shop-by):([\\w-]+))?(?:/subtype:([\\w-]+))?(?:/style:([\\w-]+))?/?\\??(.*)?$";
    /**
     * Category, designer and subtype groups sit before a literal /new-arrivals/ segment;
     * handleNewArrivalSavedSearch reads only groups 1, 2 and 4.
     */
    static final String NEW_ARRIVAL_SAVED_SEARCH = "^https?://(?:www\\.)?tradesy\\.com/(\\w+)(?:/([\\w-]+))?(?:/(?:collection|shop-by):([\\w-]+))?(?:/subtype:([\\w-]+))?/new-arrivals/(?:/style:([\\w-]+))?/?\\??(.*)?$";

    public DeepLink(Context context, Filter filter, UserSession userSession) {
        this.context = context;
        this.filter = filter;
        this.userSession = userSession;
        this.patterns = new SimpleArrayMap<String, Pattern>();
    }

    /**
     * Compiles each regex once, case-insensitively, and returns a fresh Matcher. Callers must call
     * matches() before reading any group.
     */
    private Matcher match(String pattern, String link) {
        Pattern compiledPattern = patterns.get(pattern);
        if (compiledPattern == null) {
            patterns.put(pattern, compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE));
        }
        return compiledPattern.matcher(link);
    }

    /**
     * Same as the two-argument form, with a null provider.
     */
    public boolean handle(String link) {
        return handle(null, link);
    }

    /**
     * The order of tests matters because the patterns overlap. A /closet/123 link would also fit
     * CATEGORY, and a trend link whose last segment ends in digits, such as /collection/foo-12,
     * would also fit IDP_V1, so the more specific patterns come first. Every matched branch starts
     * activities and returns true.
     */
    public boolean handle(String provider, String url) {
        Matcher matcher;

        if ((matcher = match(CRITEO_ITEM, url)).matches()) {
            handleCriteoDeepLink(matcher, PROVIDER_CRITEO, url);
        } else if (match(ME, url).matches()) {
            handleMe(provider, url);
        } else if (match(INBOX, url).matches()) {
            handleInbox(provider, url);
        } else if ((matcher = match(IDP_SHORT, url)).matches()) {
            handleIdp(matcher, provider, url);
        } else if ((matcher = match(CLOSET, url)).matches()) {
            handleCloset(matcher, provider, url);
        } else if ((matcher = match(SEARCH, url)).matches()) {
            handleSearch(url, matcher, provider, url);
        } else if ((matcher = match(TREND, url)).matches()) {
            handleTrend(url, matcher, provider, url);
        } else if ((matcher = match(IDP_V1, url)).matches()) {
            handleIdp(matcher, provider, url);
        } else if ((matcher = match(IDP_V2, url)).matches()) {
            handleIdp(matcher, provider, url);
        } else if ((matcher = match(IDP_T, url)).matches()) {
            handleIdp(matcher, provider, url);
        } else if ((matcher = match(NEW_ARRIVAL_SAVED_SEARCH, url)).matches()) {
            handleNewArrivalSavedSearch(matcher, provider, url);
        } else if (match(ORDER, url).matches()) {
            handleOrder(provider, url);
        } else if (match(SELL, url).matches()) {
            handleSell();
        } else if (match(SALES, url).matches()) {
            handleSales();
        } else if (match(EDIT_PROFILE, url).matches()) {
            handleEditProfile();
        } else if ((matcher = match(CATEGORY, url)).matches()) {
            handleCategory(url, matcher, provider, url);
        } else if ((matcher = match(CUSTOM_SEO_URL, url)).matches() &&
                Filter.Category.valueOfCategory(matcher.group(1)) != Filter.Category.NONE) {
            handleSEOContentPage(matcher, provider, url);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Puts Home beneath the listing flow, which receives a null argument, true, and the current
     * login state.
     */
    private void handleSell() {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(ListingCategoryScreen.createTransition(context, null, true, userSession.isLoggedIn()).intent);
        builder.startActivities();
    }

    /**
     * Sales, and edit profile below, start a single-screen stack with no Home beneath it.
     */
    private void handleSales() {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(SalesScreen.createTransition(context).intent);
        builder.startActivities();
    }

    private void handleEditProfile() {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(EditProfileScreen.createTransition(context).intent);
        builder.startActivities();
    }

    /**
     * Builds the same Home and item stack as handleIdp, with the numeric id from group 1.
     */
    private void handleCriteoDeepLink(Matcher matcher, String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(IDPScreen.createTransition(context, matcher.group(1)).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    private void handleCloset(Matcher matcher, String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(ClosetScreen.createTransition(context, matcher.group(1)).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    private void handleIdp(Matcher matcher, String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(IDPScreen.createTransition(context, matcher.group(1)).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    /**
     * Maps category to group 1, designer to group 2 and the collection value to type1, so it
     * becomes the editor's pick and the title, with subtype in group 4 and style in group 5.
     * Unlike the item handlers, Home is built with the deep-link variant that carries provider and
     * link.
     */
    private void handleCategory(String link, Matcher matcher, String provider, String url) {
        String title = prepareFilter(Uri.parse(link),
                matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4), matcher.group(5), false);
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createDeepLinkTransition(context, provider, link).intent);
        builder.addNextIntent(HomeItemCollectionScreen.createTransition(context, title).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    private void handleSEOContentPage(Matcher matcher, String provider, String url) {
        // Both slugs are unslugified and joined with a single space. The same text is passed as
        // the image argument when it is not empty.
        String searchTerm = Utils.unslugify(matcher.group(1)) + " " + Utils.unslugify(matcher.group(2));
        String imageUrl = (!TextUtils.isEmpty(searchTerm))? searchTerm : null;

        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(SearchScreen.createTransition(context).intent);
        builder.addNextIntent(SearchItemsScreen.createTransition(context, searchTerm, imageUrl, false).asDeepLinkIntent(provider, url));
        builder.startActivities();

    }

    /**
     * Reads the search text from the q parameter and falls back to the filter title for the image
     * argument. For /search/collection:summer-dresses with no q, category is absent, so the filter
     * uses ALL, type1 becomes the title from unslugify("summer-dresses"), and that title is used.
     * The search screen sits between Home and the results.
     */
    private void handleSearch(String link, Matcher matcher, String provider, String url) {
        Uri uri = Uri.parse(link);
        String title = prepareFilter(uri, matcher.group(1), matcher.group(2), matcher.group(3), matcher.group(4), matcher.group(5), false);
        String query = uri.getQueryParameter("q");
        String imageUrl = !TextUtils.isEmpty(query) ? query : title;
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createDeepLinkTransition(context, provider, link).intent);
        builder.addNextIntent(SearchScreen.createTransition(context).intent);
        builder.addNextIntent(SearchItemsScreen.createTransition(context, query, imageUrl, false).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    /**
     * Arguments are reordered: item_type (group 2) acts as the category, brand (group 3) as the
     * designer, and the trend slug (group 1) as type1, so the slug becomes the editor's pick and
     * the title.
     */
    private void handleTrend(String link, Matcher matcher, String provider, String url) {
        String title = prepareFilter(Uri.parse(link),
                matcher.group(2), matcher.group(3), matcher.group(1), matcher.group(4), matcher.group(5), false);
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createDeepLinkTransition(context, provider, link).intent);
        builder.addNextIntent(HomeItemCollectionScreen.createTransition(context, title).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    /**
     * A logged-out user gets the signup screen instead. It is given a label plus Home and MeHub
     * transitions; the inbox handler below does the same with the message feed.
     */
    private void handleMe(String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        Transition transition;
        if (userSession.isLoggedIn()) {
            transition = MeHubScreen.createTransition(context);
        } else {
            transition = SignupScreen
                .createTransition(context, true, "deeplink me hub",
                        HomeScreen.createTransition(context),
                        MeHubScreen.createTransition(context));
        }
        builder.addNextIntent(transition.asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    private void handleInbox(String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        Transition transition;
        if (userSession.isLoggedIn()) {
            transition = MessageFeedScreen.createTransition(context);
        } else {
            transition = SignupScreen
                .createTransition(context, true, "deeplink messages",
                        HomeScreen.createTransition(context),
                        MessageFeedScreen.createTransition(context));
        }
        builder.addNextIntent(transition.asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    /**
     * The title depends only on whether listed_since is present, not on its value. prepareFilter
     * runs with newArrivals true and its returned title is discarded. The collection and style
     * groups are not passed.
     */
    private void handleNewArrivalSavedSearch(Matcher matcher, String provider, String url) {
        Uri uri = Uri.parse(url);
        String category = matcher.group(1);
        String designer = matcher.group(2);
        String type = matcher.group(4);
        String title;
        if (uri.getQueryParameter("listed_since") != null) {
            title = "Saved Search";
        } else {
            title = "New Arrivals";
        }
        prepareFilter(uri, category, designer, null, type, null, true);
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        builder.addNextIntent(HomeScreen.createTransition(context).intent);
        builder.addNextIntent(HomeItemCollectionScreen.createTransition(context, title).asDeepLinkIntent(provider, url));
        builder.startActivities();
    }

    /**
     * Four cases. Logged in: Home, Purchases, then the order. With s_id, the message thread is
     * added on top, and those intents carry no deep-link extras. Logged out: Home, then login,
     * which is given the order or thread as a deep-link transition. A missing o_id reaches
     * OrderScreen as null.
     */
    private void handleOrder(String provider, String url) {
        TaskStackBuilder builder = TaskStackBuilder.create(context);
        Transition homeScreenTransition = HomeScreen.createTransition(context);
        builder.addNextIntent(homeScreenTransition.intent);

        Uri uri = Uri.parse(url);
        String orderId = uri.getQueryParameter("o_id");
        String sellerId = uri.getQueryParameter("s_id");
        Transition orderTransition = OrderScreen.createTransition(context, orderId);
        if (sellerId == null) {
            if (userSession.isLoggedIn()) {
                builder.addNextIntent(PurchasesScreen.createTransition(context, null).intent);
                builder.addNextIntent(orderTransition.asDeepLinkIntent(provider, url));
            } else {
                builder.addNextIntent(LoginScreen.createTransition(context, homeScreenTransition,
                        orderTransition.asDeepLinkTransition(provider, url), "deeplink order"
                ).asDeepLinkIntent(provider, url));
            }
        } else {
            Transition messageThreadTransition =
                    MessageThreadScreen.createOrderTransition(context, sellerId, orderId);
            if (userSession.isLoggedIn()) {
                builder.addNextIntent(PurchasesScreen.createTransition(context, null).intent);
                builder.addNextIntent(orderTransition.intent);
                builder.addNextIntent(messageThreadTransition.intent);
            } else {
                builder.addNextIntent(LoginScreen.createTransition(context, homeScreenTransition,
                        messageThreadTransition.asDeepLinkTransition(provider, url), "deeplink order"
                ).asDeepLinkIntent(provider, url));
            }
        }
        builder.startActivities();
    }

    /**
     * Resets the filter, then applies in turn: category and types, designers, editor's pick,
     * price, condition, sort, discount, colors, sale, listed_since and the new-arrivals flag.
     * Returns null unless the category is known or type1 is set, and type1 overrides the category
     * title.
     */
    private String prepareFilter(Uri uri, String category, String designer, String type1,
                                 String type2, String style, boolean newArrivals) {
        String title = null;

        filter.clear();
        Filter.Category filterCategory = Filter.Category.valueOfCategory(category);
        // When the category maps to NONE, the filter uses ALL, no subtype or style is applied and
        // the title stays null.
        if (filterCategory == Filter.Category.NONE) {
            filter.setCategories(Filter.Category.ALL);
        } else {
            filter.setCategories(filterCategory);
            title = filterCategory.hasTitle() ?
                    context.getString(filterCategory.title) :
                    Utils.capitalizeFirstLetter(category);

            // Style, from the path or from style query parameters, is applied only when a path
            // subtype exists, and query styles are added only when a path style is present.
            if (!TextUtils.isEmpty(type2)) {
                Filter.Type filterType = new Filter.Type(filterCategory, Utils.unslugify(type2));
                filter.addType(filterType);
                // style can only be applied with subtype
                if (!TextUtils.isEmpty(style)) {
                    filter.addStyle(new Filter.Style(filterType, Utils.unslugify(style)));
                    for (String styleQueryParam : uri.getQueryParameters("style")) {
                        filter.addStyle(new Filter.Style(filterType, Utils.unslugify(styleQueryParam)));
                    }
                }
            }
            // Subtype query parameters are added whenever the category is known, even if there is
            // no path subtype.
            for (String subtypeQueryParam : uri.getQueryParameters("subtype")) {
                filter.addType(new Filter.Type(filterCategory, Utils.unslugify(subtypeQueryParam)));
            }
        }

        // A designer segment equal to lowercase "all" means no designer; brand query parameters
        // are always added.
        if (!TextUtils.isEmpty(designer) && !"all".equals(designer)) {
            filter.addDesigner(new Filter.Designer(designer, true));
        }
        for (String brandQueryParam : uri.getQueryParameters("brand")) {
            filter.addDesigner(new Filter.Designer(brandQueryParam, true));
        }

        if (!TextUtils.isEmpty(type1)) {
            title = Utils.unslugify(type1);
            filter.setEditorsPicks(new Filter.EditorsPick(type1));
        }

        // Fixed buckets first, then any value starting with "200-". Otherwise it is treated as a
        // min-max range: price=9-149 splits at index 1 into 9 and 149, and since max > min a range
        // is set. "-5" and "5-" fail the separator bounds, and "30-10" or "10-10" fail max > min,
        // leaving no price.
        String price = uri.getQueryParameter("price");
        if ("0-25".equals(price)) {
            filter.setPrice(Filter.Price.UNDER_25);
        } else if ("25-50".equals(price)) {
            filter.setPrice(Filter.Price._25_50);
        } else if ("50-100".equals(price)) {
            filter.setPrice(Filter.Price._50_100);
        } else if ("100-200".equals(price)) {
            filter.setPrice(Filter.Price._100_200);
        } else if (!TextUtils.isEmpty(price) && price.startsWith("200-")) {
            filter.setPrice(Filter.Price._200_UP);
        } else if (!TextUtils.isEmpty(price)) {
            // handle dynamic range, e.g. price=9-149
            int separator = price.indexOf('-');
            if (separator > 0 && separator < price.length() - 1) {
                float min = Utils.parseFloat(price.substring(0, separator), 0f);
                float max = Utils.parseFloat(price.substring(separator + 1), 0f);
                if (max > min) {
                    filter.setPrice(Filter.Price.range(min, max));
                }
            }
        }

        // Condition, sort and discount each compare exact strings to fixed integer codes; a
        // missing or unknown value leaves whatever filter.clear() set.
        String condition = uri.getQueryParameter("condition");
        if ("gently-used".equals(condition)) {
            filter.setConditions(4);
        } else if ("like-new".equals(condition)) {
            filter.setConditions(2);
        } else if ("new-with-tags".equals(condition)) {
            filter.setConditions(1);
        }

        String sort = uri.getQueryParameter("sort");
        if ("most-favorited".equals(sort)) {
            filter.setSort(5);
        } else if ("recently-listed".equals(sort)) {
            filter.setSort(4);
        } else if ("relevance".equals(sort)) {
            filter.setSort(3);
        } else if ("lowest-price".equals(sort)) {
            filter.setSort(1);
        } else if ("highest-price".equals(sort)) {
            filter.setSort(2);
        }

        String discount = uri.getQueryParameter("discount");
        if ("30-100".equals(discount)) {
            filter.setDiscount(1);
        } else if ("50-100".equals(discount)) {
            filter.setDiscount(2);
        } else if ("75-100".equals(discount)) {
            filter.setDiscount(3);
        } else if ("90-100".equals(discount)) {
            filter.setDiscount(4);
        }

        // The array has one slot per color parameter, and an unrecognized name leaves 0 in its
        // slot. setColors is called even when the array is empty.
        List<String> colorQueryParams = uri.getQueryParameters("color");
        int[] colors = new int[colorQueryParams.size()];
        for (int i = 0; i < colors.length; i++) {
            if ("black".equals(colorQueryParams.get(i))) {
                colors[i] = 1;
            } else if ("grey".equals(colorQueryParams.get(i))) {
                colors[i] = 2;
            } else if ("white".equals(colorQueryParams.get(i))) {
                colors[i] = 3;
            } else if ("beige".equals(colorQueryParams.get(i))) {
                colors[i] = 4;
            } else if ("red".equals(colorQueryParams.get(i))) {
                colors[i] = 5;
            } else if ("pink".equals(colorQueryParams.get(i))) {
                colors[i] = 6;
            } else if ("purple".equals(colorQueryParams.get(i))) {
                colors[i] = 14;
            } else if ("blue".equals(colorQueryParams.get(i))) {
                colors[i] = 7;
            } else if ("green".equals(colorQueryParams.get(i))) {
                colors[i] = 8;
            } else if ("yellow".equals(colorQueryParams.get(i))) {
                colors[i] = 9;
            } else if ("orange".equals(colorQueryParams.get(i))) {
                colors[i] = 10;
            } else if ("brown".equals(colorQueryParams.get(i))) {
                colors[i] = 11;
            } else if ("gold".equals(colorQueryParams.get(i))) {
                colors[i] = 12;
            } else if ("silver".equals(colorQueryParams.get(i))) {
                colors[i] = 13;
            } else if ("multi".equals(colorQueryParams.get(i))) {
                colors[i] = 15;
            }
        }
        filter.setColors(colors);

        // Sale is set only for the exact string "true".
        if ("true".equals(uri.getQueryParameter("sale"))) {
            filter.setSale(1);
        }

        // A listed_since that is not an int is logged and skipped, and the remaining steps still
        // run.
        String listedSince = uri.getQueryParameter("listed_since");
        if (listedSince != null) {
            try {
                filter.setListedSince(new Filter.ListedSince(Integer.parseInt(listedSince)));
            } catch (NumberFormatException e) {
                Timber.e(e, "Failed to parse listed_since parameter as int");
            }
        }

        // Set last, and true only when called from handleNewArrivalSavedSearch.
        filter.setNewArrivals(newArrivals);
        return title;
    }
}
