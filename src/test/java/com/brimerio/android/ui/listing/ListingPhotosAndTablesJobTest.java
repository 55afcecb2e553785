/*
 * Drives three listing jobs end to end against a StubServer, plus one failure case. Each test
 * starts the server, boots the App on it with AppHost and logs in a seeded user. It then opens
 * screens with Robolectric and checks both the widgets and the data that the draft or the server
 * store ends up holding. Screens started by a click are picked up with open(previous), and
 * settle() lets queued work finish before each check. Every test stops the server in finally, so a
 * failed assertion does not leave it running.
 */
package com.brimerio.android.ui.listing;

import static com.brimerio.android.AppHost.withText;
import static com.brimerio.android.ui.listing.ListItemJobTest.find;
import static com.brimerio.android.ui.listing.ListItemJobTest.open;
import static com.brimerio.android.ui.listing.ListItemJobTest.settle;
import static com.brimerio.android.ui.listing.ListItemJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.domain.model.AddAddressRequest;
import com.brimerio.android.domain.model.CreateItemRequest;
import com.brimerio.android.service.Listing;
import com.brimerio.android.service.Media;
import com.brimerio.android.ui.profile.SelectAddressScreen;
import com.brimerio.stubserver.StubServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSurfaceView;

/** Jobs beside the whole listing flow: take a photo and edit it; a multi-line text property and a table (ListingTableScreen); publish picking a saved address for selling. */
@RunWith(RobolectricTestRunner.class)
public class ListingPhotosAndTablesJobTest {

    @Test
    public void takeAndEditPhoto() throws Exception {
        // The camera job works on a saved draft rather than a server item, so the draft object
        // itself is checked for the captured and edited photo.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Camera and photo setup comes from the shared ListItemJobTest helper and is done
            // before the camera screen is built.
            ListItemJobTest.deviceWithCameraAndThreePhotos(app);
            SeedUserLogin.logIn(app, "zoe@example.com");
            Listing listing = app.getComponent().listing();
            // type-id is set in doOnNext, so the property is already on the draft when
            // listing::save runs; toBlocking().first() waits for the saved draft.
            Listing.Draft draft = listing.create().doOnNext(d -> d.getItemProperties().set("type-id", "44"))
                    .flatMap(listing::save).toBlocking().first();
            CameraScreen camera = Robolectric.buildActivity(CameraScreen.class, CameraScreen.createTransition(
                    app, draft.getId(), true, true, null, null).intent).setup().get();
            AppHost.settle();
            SurfaceView surface = find(camera.surface, SurfaceView.class);
            // Robolectric's fake surface holder never reports a surface on its own, so each
            // callback the camera screen registered is told the surface was created; without this
            // those callbacks are never invoked.
            for (SurfaceHolder.Callback c : ((ShadowSurfaceView) shadowOf(surface)).getFakeSurfaceHolder().getCallbacks()) {
                c.surfaceCreated(surface.getHolder());
            }
            settle();
            // One touch on the torch is expected to switch it on, which shows in torchImgResource.
            AppHost.touch(camera.torch);
            assertEquals(CameraScreen.TORCH_ON, camera.torchImgResource);
            assertTrue(SeedUserLogin.shows(camera.capture, "Take photo"));
            AppHost.touch(camera.capture);
            settle();
            // One capture must give exactly one photo slot with media attached.
            assertEquals(1, draft.getPhotos().stream().filter(p -> p.getMedia() != null).count());

            // The first thumbnail is selected before edit, so the editor opens on the captured
            // photo.
            AppHost.touch(camera.thumbnails.getChildAt(0));
            settle();
            AppHost.touch(camera.edit);
            EditPhotoScreen edit = (EditPhotoScreen) open(camera);
            settle();
            // One rotation and then the toolbar's apply action: the editor must finish, and the
            // draft's first photo is expected to carry a rotateAngle of -90.
            edit.rotate.performClick();
            edit.toolbar.getMenu().performIdentifierAction(R.id.action_apply, 0);
            settle();
            assertTrue(edit.isFinishing());
            Media.Item photo = draft.getPhotos().get(0).getMedia();
            assertEquals(-90f, photo.getParameters().getEditor().rotateAngle, 0);
        } finally {
            server.stop();
        }
    }

    @Test
    public void multiTextAndTable() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            // The draft item is created straight through the API with status Draft and type-id 44,
            // then opened in ListingScreen by its server id.
            String draftId = app.getComponent().brimerio().createItem((CreateItemRequest) new CreateItemRequest(
                    Map.of("status", "Draft", "type-id", "44")).session(app.getComponent().userSession())).toBlocking().first().id;
            ListingScreen listing = Robolectric.buildActivity(ListingScreen.class,
                    ListingScreen.createTransition(app, draftId, null, false, false).intent).setup().get();
            settle();
            // A draft with no photos has a single child in the photo layout, the add-photo tile.
            assertEquals("a draft without photos offers the add-photo tile", 1,
                    ((ViewGroup) listing.container.findViewById(R.id.layout)).getChildCount());
            // Tapping Style opens the section that holds Description and Material.
            tap(listing, "Style");
            settle();

            ((View) withText(listing.container, "Description").getParent()).findViewById(R.id.input).performClick();
            // Clicking Description's input opens the multi-line editor. After done, the text must
            // be stored under the description property of the draft looked up by item id, and
            // shown back on the listing.
            ListingMultiTextScreen text = (ListingMultiTextScreen) open(listing);
            text.input.setText("Lined silk, worn twice");
            text.doneView.performClick();
            settle();
            assertTrue(text.isFinishing());
            assertEquals("Lined silk, worn twice", app.getComponent().listing().draftByItem(draftId).toBlocking().first()
                    .getItemProperties().getAsString("description"));
            assertTrue(SeedUserLogin.shows(listing.container, "Lined silk, worn twice"));

            ((View) withText(listing.container, "Material").getParent()).findViewById(R.id.value).performClick();
            // Material's value opens a list screen whose Fiber guide entry leads to
            // ListingTableScreen, which is checked for its title and for a row with Care and Dry
            // clean.
            ListingListScreen materials = (ListingListScreen) open(listing);
            tap(materials, "Fiber guide");
            ListingTableScreen table = (ListingTableScreen) open(materials);
            assertEquals("Fiber guide", table.title.getText().toString());
            assertTrue(SeedUserLogin.shows(table.table, "Care") && SeedUserLogin.shows(table.table, "Dry clean"));
            // Close finishes the table screen; back then leaves the materials list.
            table.findViewById(R.id.close).performClick();
            assertTrue(table.isFinishing());
            materials.onBackPressed();
            settle();
        } finally {
            server.stop();
        }
    }

    /**
     * Publishes item 105 with an address saved as buying. The test expects the item status to
     * become Sale, the picked address to also exist as a selling address for user id 3, and the
     * published screen to offer the active listing.
     */
    @Test
    public void publishPicksAnAddressForSelling() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "zoe@example.com");
            app.getComponent().brimerio().addAddress((AddAddressRequest) new AddAddressRequest(
                    "Zoe Lane", "1 Bay Rd", "", "Miami", "FL", "33101", "buying").session(app.getComponent().userSession())).toBlocking().first();
            ListingScreen listing = Robolectric.buildActivity(ListingScreen.class,
                    ListingScreen.createTransition(app, "105", null, true, false).intent).setup().get();
            settle();
            tap(listing, "Details");
            settle();
            // Both condition options are tapped before Continue.
            for (String option : new String[] {"No tags", "No wear"}) tap(listing, option);
            tap(listing, "Continue");
            settle();
            // The persistent publish button leads to SelectAddressScreen, where the saved street
            // is picked and done confirms it.
            listing.publishPersistent.performClick();
            settle();
            SelectAddressScreen select = (SelectAddressScreen) open(listing);
            settle();
            tap(select, "1 Bay Rd");
            settle();
            select.findViewById(R.id.done).performClick();
            ListingPublishedScreen published = (ListingPublishedScreen) open(select);
            settle();
            assertEquals("Sale", server.store().items.get("105").get("status").getAsString());
            assertTrue(server.store().addresses.values().stream().anyMatch(a -> "3".equals(a.get("userId").getAsString())
                    && "selling".equals(a.get("type").getAsString()) && "1 Bay Rd".equals(a.get("street1").getAsString())));
            assertTrue(published.findViewById(R.id.view_active_listing) != null);
        } finally {
            server.stop();
        }
    }

    @Test
    public void publishThatFailsIsShown() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "zoe@example.com");
            Listing listing = app.getComponent().listing();
            Listing.Draft draft = listing.create().flatMap(listing::save).toBlocking().first();
            // The server stops after the draft is saved, so the published screen's request for
            // this draft fails and its generic error text must show.
            server.stop();
            ListingPublishedScreen published = AppHost.open(ListingPublishedScreen.class,
                    ListingPublishedScreen.createTransition(app, draft.getId(), "0").intent);
            assertTrue(SeedUserLogin.shows(published.getWindow().getDecorView(), "Something went wrong. Try again."));
        } finally {
            server.stop();
        }
    }
}
