/*
 * Checks item 101's page against the stub server's data, reading what the user would see. The
 * first test gathers every visible text from the decor view and looks for the title, price and
 * button, then finds the seller row and taps the Vault link. The second opens the gallery, the
 * Affirm info, a similar item and the share chooser, checking each through the intent the page
 * starts. Rows of the page's list are looked up by position with AppHost.row.
 */
package com.brimerio.android.ui.collection;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.checkout.AffirmInfoScreen;
import com.brimerio.android.ui.home.HomeItemCollectionScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the item page (POST /itempage/{id}) shows the item, its gallery, Affirm info, similar items and share. */
@RunWith(RobolectricTestRunner.class)
public class ItemPageJobTest {

    @Test
    public void itemPageShowsTheItem() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            // texts appends the text of each view under the decor to the builder; the result also
            // serves as each assertion's failure message.
            String shown = texts(idp.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("DVF Wrap Dress"));
            assertTrue(shown, shown.contains("$120.00"));
            assertTrue(shown, shown.contains("Add to bag"));
            assertTrue(AppHost.onScreen(idp.findViewById(R.id.gallery)));
            // the seller row counts three listings and no loves
            View seller = AppHost.row(idp.content, 0);
            // Rows are tried from 0 upward until one has a loves_count view; the loop has no upper
            // bound of its own.
            for (int i = 1; seller.findViewById(R.id.loves_count) == null; i++) seller = AppHost.row(idp.content, i);
            assertEquals("3", ((TextView) seller.findViewById(R.id.item_count)).getText().toString());
            assertEquals("0", ((TextView) seller.findViewById(R.id.loves_count)).getText().toString());
            // The Vault opens its collection
            AppHost.row(idp.content, 0).findViewById(R.id.madaluxe_vault).performClick();
            AppHost.next(idp, HomeItemCollectionScreen.class);
        } finally {
            server.stop();
        }
    }

    @Test
    public void galleryAffirmSimilarItemsAndShare() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            IDPScreen idp = AppHost.open(IDPScreen.class, IDPScreen.createTransition(app, "101").intent);
            ((ViewGroup) idp.findViewById(R.id.gallery)).getChildAt(0).performClick();
            IDPGalleryScreen gallery = AppHost.open(IDPGalleryScreen.class, AppHost.next(idp, IDPGalleryScreen.class));
            // The stub item 101 has two gallery images.
            assertEquals(2, gallery.galleryAdapter.getCount());

            AppHost.row(idp.content, 1).findViewById(R.id.affirm_learn_more).performClick();
            AffirmInfoScreen affirm = AppHost.open(AffirmInfoScreen.class, AppHost.next(idp, AffirmInfoScreen.class));
            String shown = texts(affirm.getWindow().getDecorView(), new StringBuilder()).toString();
            // The estimate quotes $127.50, not the $120.00 list price shown on the page.
            assertTrue(shown, shown.contains("Estimated for a $127.50 purchase"));

            // Row 4 is asked for and the looper settled before the row is searched for the similar
            // item's title.
            AppHost.row(idp.content, 4);
            AppHost.settle();
            View similar = withText(AppHost.row(idp.content, 4), "Chloe Lace Mini");
            while (!(similar.getParent() instanceof RecyclerView)) similar = (View) similar.getParent();
            similar.performClick();
            // The similar item's tap must open the page for item 102.
            assertEquals("102", AppHost.next(idp, IDPScreen.class).getStringExtra(IDPScreen.KEY_ITEM_ID));

            idp.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
            Intent chooser = AppHost.nextStarted(idp);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the share intent in EXTRA_INTENT; its text must begin with the
            // item's title.
            String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(text, text.startsWith("Look at DVF Wrap Dress: "));
        } finally {
            server.stop();
        }
    }
}
