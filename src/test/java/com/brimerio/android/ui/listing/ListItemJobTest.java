/*
 * Runs the sell flow end to end under Robolectric against a StubServer, and the class's static
 * helpers are also used by EditListingJobTest. deviceWithCameraAndThreePhotos sets up a back
 * camera, granted permissions and a three-picture gallery before login; sellADress and pickPhotos
 * reach the camera and upload photos. Screens are opened one by one with open, which builds
 * whatever the last screen started, and tap, which clicks by visible text. settle combines
 * AppHost.settle with four seconds of main looper time. The listing's results are checked on
 * screen and in the server store's item object, which is read again after publish.
 */
package com.brimerio.android.ui.listing;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.service.ImageUploaderService;
import com.brimerio.android.ui.collection.IDPScreen;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.search.SearchScreen;
import com.brimerio.android.ui.widget.FABSpeedDial;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Job: list an item. Sell → category → camera and photo library (photos uploaded, item images set) →
 * the listing cards (details, style with a nested list and tabs, price, shipping and its kits) → publish with a new selling address → the published
 * screen → the item's page; then a search finds it. A new listing left with Exit opens its draft's item page.
 */
@RunWith(RobolectricTestRunner.class)
public class ListItemJobTest {

    @Test
    public void listAnItem() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // The device setup must come before login and before the camera screen opens.
            deviceWithCameraAndThreePhotos(app);
            SeedUserLogin.logIn(app, "zoe@example.com");

            CameraScreen camera = sellADress();
            // The draft created by the Dresses tap is found in the store as the one with seller id
            // "3" and status Draft; later checks read this same object.
            JsonObject item = server.store().items.values().stream().filter(i -> "3".equals(i.get("sellerId").getAsString())
                    && "Draft".equals(i.get("status").getAsString())).findFirst().orElseThrow();

            // Three gallery pictures; the uploader service sends them and the item's images are set.
            PhotoLibraryScreen library = pickPhotos(app, camera, 3);
            AppHost.settle();
            assertTrue(library.isFinishing());
            // Three picked photos give three images on the draft, and Next is enabled.
            assertEquals(3, item.getAsJsonArray("images").size());
            assertTrue(camera.next.isEnabled());
            assertTrue(AppHost.onScreen(camera.thumbnails));
            // More than one thumbnail child shows the photo slots side by side.
            assertTrue("the taken photos' slots show side by side", camera.thumbnails.getChildCount() > 1);

            // The cards: details, style (nested list, tabs), price (suggested), shipping (kit), earnings.
            camera.next.performClick();
            ListingScreen listing = (ListingScreen) open(camera);
            settle();
            tap(listing, "Details");
            settle();
            // The first value field on the details card opens the brand autocomplete screen.
            listing.container.findViewById(R.id.value).performClick();
            ListingAutocompleteScreen brands = (ListingAutocompleteScreen) open(listing);
            // "Chlo" is typed and settled so the Chloe suggestion appears before it is tapped.
            brands.binding.query.setText("Chlo");
            settle();
            tap(brands, "Chloe");
            settle();
            for (String option : new String[] {"S", "Like new", "No tags", "No wear"}) tap(listing, option);
            tap(listing, "Continue");
            settle();
            // The material field opens a nested list: Natural opens a second level, and Silk there
            // returns to ListingScreen.
            listing.container.findViewById(R.id.value).performClick();
            Activity materials = open(listing);
            tap(materials, "Natural");
            materials = open(materials);
            tap(materials, "Silk");
            // Only the started intent's class is checked; no new ListingScreen is built, and the
            // existing listing must show "Natural > Silk".
            assertEquals(ListingScreen.class.getName(), AppHost.nextStarted(materials).getComponent().getClassName());
            settle();
            assertTrue(SeedUserLogin.shows(listing.container, "Natural > Silk"));
            ((View) withText(listing.container, "Waist").getParent()).findViewById(R.id.value).performClick();
            ListingTabsScreen waist = (ListingTabsScreen) open(listing);
            // Tapping 28 must finish the tabs screen and set the card to "Inches 28".
            tap(waist, "28");
            settle();
            assertTrue(waist.isFinishing());
            assertTrue(SeedUserLogin.shows(listing.container, "Inches 28"));
            tap(listing, "Continue");
            settle();
            ((TextView) listing.container.findViewById(R.id.input)).setText("400");
            // The input reaches the model after its 50 ms debounce (in settle's idle); then the
            // suggested price's request comes back.
            settle();
            AppHost.settle();
            // The suggested price, $140.00, is what Accept sets as the asking price.
            assertTrue(SeedUserLogin.shows(listing.container, "$140.00"));
            tap(listing, "Accept");
            settle();
            tap(listing, "Continue");
            settle();
            // The kit option is selected, Small bag chosen, and what's inside opens the kits
            // screen, which back closes, leaving the kits view on screen.
            listing.container.findViewById(R.id.shipping_kit_radio).performClick();
            tap(listing, "Small bag");
            listing.container.findViewById(R.id.whats_inside).performClick();
            ShippingKitsScreen kits = (ShippingKitsScreen) open(listing);
            assertTrue(SeedUserLogin.shows(kits.tabLayout, "Premium box") && SeedUserLogin.shows(kits.tabLayout, "Polybag kit"));
            kits.onBackPressed();
            assertTrue(kits.isFinishing());
            assertTrue(AppHost.onScreen(listing.container.findViewById(R.id.kits)));
            tap(listing, "Continue");
            settle();
            // The earnings card shows $108.75.
            assertTrue(SeedUserLogin.shows(listing.getWindow().getDecorView(), "$108.75"));
            // The earnings card: a tap on what the buyer pays opens the lines that make it up.
            AppHost.touch(listing.findViewById(R.id.buyer_pays_header));
            // One more second of looper time lets the buyer pays lines finish opening.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue("buyer pays lines opened", AppHost.onScreen(listing.findViewById(R.id.total_item_price)));

            // The cards scroll above the publish bar, which has slid in at the bottom.
            assertTrue(AppHost.onScreen(listing.list) && AppHost.onScreen(listing.publishPersistent));

            // Publish: with no selling address yet, the address screen comes first, then the published screen.
            listing.publishPersistent.performClick();
            settle();
            ListingShippingScreen address = (ListingShippingScreen) open(listing);
            address.addressLine1.getEditText().setText("9 Pine St");
            address.zipCode.getEditText().setText("80202");
            address.city.getEditText().setText("Denver");
            // The state spinner is scanned and the entry containing Colorado is selected.
            for (int i = 0; i < address.state.getCount(); i++) {
                if (address.state.getItemAtPosition(i).toString().contains("Colorado")) address.state.setSelection(i);
            }
            settle();
            address.continueShipping.performClick();
            settle();
            ListingPublishedScreen published = (ListingPublishedScreen) open(address);
            // After publish the store's item has status Sale, brand Chloe, asking price 140,
            // material silk and waist-in 28.
            assertEquals("Sale", item.get("status").getAsString());
            assertEquals("Chloe", item.get("brand").getAsString());
            assertEquals(140, item.get("askingPrice").getAsDouble(), 0);
            assertEquals("silk", item.getAsJsonObject("properties").get("material").getAsString());
            assertEquals("28", item.getAsJsonObject("properties").get("waist-in").getAsString());

            // The item's page, and a search finds it.
            published.findViewById(R.id.view_active_listing).performClick();
            IDPScreen page = (IDPScreen) open(published);
            String shown = texts(page.getWindow().getDecorView(), new StringBuilder()).toString();
            // The item page shows the brand in capitals and the original price beside the asking
            // price.
            assertTrue(shown, shown.contains("$140.00") && shown.contains("CHLOE") && shown.contains("Originally $400.00"));

            // A fresh SearchScreen is built and the search action is sent from the keyboard for
            // "chloe".
            SearchScreen search = Robolectric.buildActivity(SearchScreen.class, SearchScreen.createTransition(app).intent).setup().get();
            EditText box = search.findViewById(R.id.search);
            box.setText("chloe");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.settle();
            // open(search) builds the results screen that the search started.
            assertTrue(SeedUserLogin.shows(open(search).getWindow().getDecorView(), "$140.00"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void exitFromNewListingOpensDraftPage() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            deviceWithCameraAndThreePhotos(app);
            SeedUserLogin.logIn(app, "zoe@example.com");
            CameraScreen camera = sellADress();
            pickPhotos(app, camera, 1);
            camera.next.performClick();
            ListingScreen listing = (ListingScreen) open(camera);
            settle();

            // Back, then Exit: the draft, with no designer yet, opens on its item page.
            listing.onBackPressed();
            settle();
            // Back brings up a dialog; its affirmative button must read Exit.
            View exit = ShadowDialog.getLatestDialog().findViewById(R.id.affirmative);
            assertTrue(SeedUserLogin.shows(exit, "Exit"));
            exit.performClick();
            settle();
            // Exit starts the draft's item page, built here with open.
            IDPScreen page = (IDPScreen) open(listing);
            FABSpeedDial dial = page.findViewById(R.id.fab_speed_dial);
            // On failure the message is the page's full text.
            assertTrue(texts(page.getWindow().getDecorView(), new StringBuilder()).toString(), dial.getFab().isShown());
            dial.getFab().performClick();
            settle();
            // Tapping the dial's main button must show "Finish listing" for the draft.
            assertTrue(SeedUserLogin.shows(dial, "Finish listing"));
        } finally {
            server.stop();
        }
    }

    /** Sell → Clothing → Dresses: the camera comes up (its surface is created); the server's draft item is made. */
    static CameraScreen sellADress() throws Exception {
        // A HomeScreen built with no intent; its toolbar's list action starts the category
        // screens.
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_list, 0);
        Activity category = open(home);
        tap(category, "Clothing");
        category = open(category);
        tap(category, "Dresses");
        AppHost.settle();
        CameraScreen camera = (CameraScreen) open(category);
        // The camera's SurfaceView is found in its surface view tree; each callback on the
        // shadow's fake holder gets surfaceCreated, as a real surface would deliver.
        SurfaceView surface = find(camera.surface, SurfaceView.class);
        for (SurfaceHolder.Callback c : ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(surface.getHolder());
        }
        AppHost.settle();
        return camera;
    }

    /** The camera's library: the first n gallery pictures are picked and the uploader service sends them. */
    static PhotoLibraryScreen pickPhotos(App app, CameraScreen camera, int n) throws Exception {
        // The library button opens the photo library screen.
        camera.library.performClick();
        PhotoLibraryScreen library = (PhotoLibraryScreen) open(camera);
        // The first n grid children are clicked, so n must not exceed the three gallery pictures.
        for (int i = 0; i < n; i++) library.items.getChildAt(i).performClick();
        library.toolbar.getMenu().performIdentifierAction(R.id.action_apply, 0);
        AppHost.settle();
        // Robolectric records a started service without running it, so ImageUploaderService is
        // built from the next started service intent and run by hand.
        Robolectric.buildService(ImageUploaderService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        AppHost.settle();
        return library;
    }

    /** A back camera (Robolectric's camera shadow) and a gallery of three pictures, both granted. */
    static void deviceWithCameraAndThreePhotos(App app) throws Exception {
        // Camera and storage permissions are granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera id 0 is registered as facing back.
        ShadowCamera.addCameraInfo(0, back);
        // Gallery is installed under MediaStore's authority, so image queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // One blank 800 by 800 PNG is encoded once; each image uri 1 to 3 gets a supplier that
        // returns a new stream over those bytes, since a stream can be read only once.
        ImageIO.write(new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB), "png", png);
        for (int id = 1; id <= 3; id++) {
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.withAppendedPath(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id), () -> new ByteArrayInputStream(png.toByteArray()));
        }
    }

    /** Network calls come back, then the screen's animations and delays run out. */
    static void settle() throws InterruptedException {
        AppHost.settle();
        // After AppHost.settle, the main looper's clock runs four seconds forward so posted delays
        // and animations run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /** Opens the next screen the given one started (skipping the system's permission dialog). */
    static Activity open(Activity from) throws Exception {
        Intent next = AppHost.nextStarted(from);
        while (next.getComponent() == null) next = AppHost.nextStarted(from);
        // The named class is loaded and built as an Activity, then settled.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        AppHost.settle();
        return screen;
    }

    /** Taps the view showing the text, or the nearest ancestor that takes taps. */
    static void tap(Activity screen, String text) {
        // The loop climbs to the nearest ancestor with a click listener, since the text view may
        // not take taps.
        View view = withText(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first search that returns the view itself if it matches, else the first match among
     * its descendants in child order, or null if there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The device's photo gallery (MediaStore's images): three pictures, newest first. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID});
            // Rows hold ids 3, 2, 1 whatever the projection, selection or sort order asked for.
            for (int id = 3; id >= 1; id--) cursor.addRow(new Object[] {id});
            return cursor;
        }

        @Override public String getType(Uri uri) {
            // Every uri reports image/png.
            return "image/png";
        }

        /**
         * The gallery is read-only: insert returns null and delete and update change nothing,
         * returning 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
