/*
 * Calls the app's DeepLink directly with many link forms and reads both what it starts and what it
 * writes to the shared Filter. The site host, the short host and the Criteo scheme are cut out of
 * DeepLink's own pattern constants, so the tests follow any change to those patterns. The top
 * helper drains earlier starts, asserts that the link was handled and returns the newest started
 * intent, which is the opened screen; the intent after it is the screen beneath.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * DeepLink's patterns beyond the job test's: every item-link form, Criteo's own scheme, case, the
 * order that keeps item links ahead of the catch-all category, the filter a category/trend/
 * new-arrivals link sets, and links of other sites left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRulesTest {

    /**
     * between takes the text after the optional www group up to /closet in the CLOSET pattern and
     * strips the regex escapes.
     */
    private static final String SITE = between(DeepLink.CLOSET, "(?:www\\.)?", "/closet");
    private static final String SHORT = between(DeepLink.IDP_SHORT, "(?:www\\.)?", "/(");
    /**
     * The scheme is the CRITEO_ITEM pattern's text from its second character up to ://.
     */
    private static final String CRITEO = DeepLink.CRITEO_ITEM.substring(1, DeepLink.CRITEO_ITEM.indexOf("://"));

    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * deepLink and filter come from the same component, so the filter a link sets is the one read
     * below.
     */
    private final DeepLink deepLink = app.getComponent().deepLink();
    private final Filter filter = app.getComponent().filter();

    @Test
    public void everyItemLinkFormOpensTheItemOverHome() {
        assertEquals("123", top("Appboy", "https://" + SHORT + "/123").getStringExtra("itemId"));
        // A designer/slug-id path yields the trailing number as the item id.
        assertEquals("456", top("Appboy", "http://www." + SITE + "/gucci/soho-disco-bag-456").getStringExtra("itemId"));
        // A link with no scheme and a dev. host prefix is still accepted.
        assertEquals("789", top("Appboy", "dev." + SITE + "/i/tote/789").getStringExtra("itemId"));
        // Scheme, host and path written in upper case still match.
        assertEquals("55", top("Appboy", "HTTPS://WWW." + SITE.toUpperCase() + "/T/TOTE/55").getStringExtra("itemId"));
        Intent criteo = top("Appboy", CRITEO + "://item?itemid=42");
        assertEquals("42", criteo.getStringExtra("itemId"));
        // The Criteo scheme sets its own provider, replacing the Appboy one passed in.
        assertEquals("Criteo", criteo.getStringExtra("provider"));
        // The next started intent after the item is HomeScreen, the screen beneath it.
        assertEquals("HomeScreen", shortName(shadowOf(app).getNextStartedActivity()));

        assertFalse(deepLink.handle("https://example.org/closet/2"));
        // The site name used as a subdomain of another host is refused, and neither refused link
        // starts anything.
        assertFalse(deepLink.handle("https://" + SITE + ".evil.org/me"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void categoryTrendAndNewArrivalLinksSetTheFilterAndTitle() {
        // The price range 9-149 sets the minimum to 9, lowest-price maps to sort 1, and black and
        // teal become the color values {1, 0}.
        Intent bags = top(null, "https://" + SITE + "/bags/gucci?price=9-149&sort=lowest-price&color=black&color=teal&sale=true");
        assertEquals("HomeItemCollectionScreen", shortName(bags));
        assertEquals(app.getString(R.string.filter_categories_bags), bags.getStringExtra("title"));
        assertTrue(filter.getCategories().contains(Filter.Category.BAGS));
        assertEquals("gucci", filter.getDesigners().iterator().next().name);
        assertEquals(9, filter.getPrice().min, 0);
        assertEquals(1, filter.getSort());
        assertArrayEquals(new int[] {1, 0}, filter.getColors());

        // The trend slug becomes a capitalized title and item_type:shoes sets the shoes category;
        // the designer from the previous link does not carry over.
        assertEquals("Summer Whites", top(null, "https://" + SITE + "/trend/summer-whites/item_type:shoes").getStringExtra("title"));
        assertTrue(filter.getCategories().contains(Filter.Category.SHOES));
        assertTrue(filter.getDesigners().isEmpty());
        assertEquals("a doubled dash makes no empty word", "Summer Whites",
                top(null, "https://" + SITE + "/trend/summer--whites/item_type:shoes").getStringExtra("title"));

        // new-arrivals with listed_since=7 gets the title Saved Search and sets both new arrivals
        // and listed-since 7; without the query, the title is New Arrivals.
        assertEquals("Saved Search", top(null, "https://" + SITE + "/bags/new-arrivals/?listed_since=7").getStringExtra("title"));
        assertTrue(filter.hasNewArrivals());
        assertEquals(7, filter.getListedSince().timestamp);
        assertEquals("New Arrivals", top(null, "https://" + SITE + "/shoes/new-arrivals/").getStringExtra("title"));
    }

    /** Handles the link; the screen it opened on top (the app's started intents, newest first). */
    private Intent top(String provider, String url) {
        // Empties the started-activity queue so that the intent returned below comes from this
        // link.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        assertTrue(url, deepLink.handle(provider, url));
        return shadowOf(app).getNextStartedActivity();
    }

    private static String shortName(Intent intent) {
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static String between(String pattern, String start, String end) {
        // from is the index just past start, and the search for end begins there so that an
        // earlier match is skipped.
        int from = pattern.indexOf(start) + start.length();
        return pattern.substring(from, pattern.indexOf(end, from)).replace("\\", "");
    }
}
