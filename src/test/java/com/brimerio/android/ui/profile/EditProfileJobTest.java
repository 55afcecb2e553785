/*
 * Tests the profile editor against a StubServer, with shared setup that logs an account in and
 * opens a settled EditProfileScreen. One test saves edited fields and checks the stored user.
 * Another goes through ChangePasswordScreen. The third picks an image file, crops it in
 * CroppingImageScreen, feeds the results back and runs the upload service by hand, then checks
 * that the stored picture changed. JUnit builds a new instance for each test, so the fields are
 * set afresh by start and the server is stopped by stop.
 */
package com.brimerio.android.ui.profile;

import static com.brimerio.android.AppHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.service.ImageUploaderService;
import com.brimerio.android.ui.framework.CroppingImageScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job: edit the profile (loaded from /me, saved through PUT /me) and change the password from there. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
    /**
     * Shared by start, stop and the tests; mia is the logged-in user's stored JSON, which the
     * tests read after saving.
     */
    StubServer server;
    App app;
    JsonObject mia;
    EditProfileScreen edit;

    @Before public void start() throws Exception {
        server = new StubServer().start();
        app = AppHost.start(server);
        SeedUserLogin.logIn(app, "mia@example.com");
        mia = server.store().users.get(app.getComponent().userSession().getUserId());
        edit = Robolectric.buildActivity(EditProfileScreen.class,
                EditProfileScreen.createTransition(app).intent).setup().get();
        AppHost.settle();
    }

    @After public void stop() {
        server.stop();
    }

    @Test public void savesTheEditedProfile() throws Exception {
        // The email field shows the logged-in account's address, so the profile loaded before
        // editing starts.
        assertEquals("mia@example.com", ((EditText) edit.findViewById(R.id.email)).getText().toString());
        ((EditText) edit.findViewById(R.id.location)).setText("Lisbon");
        ((EditText) edit.findViewById(R.id.bio)).setText("Vintage denim");
        edit.findViewById(R.id.submit).performClick();
        AppHost.settle();
        // The location field is stored as city and the bio as aboutUs.
        assertEquals("Lisbon", Store.str(mia, "city"));
        assertEquals("Vintage denim", Store.str(mia, "aboutUs"));
    }

    @Test public void changesThePassword() throws Exception {
        edit.findViewById(R.id.change_password).performClick();
        ChangePasswordScreen change = Robolectric.buildActivity(ChangePasswordScreen.class,
                AppHost.nextStarted(edit)).setup().get();
        // AppHost.type is given the ids of the input layouts, not of the edit texts.
        type(change, R.id.current_password_input_layout, "secret123");
        type(change, R.id.new_password_input_layout, "secret789");
        type(change, R.id.confirm_password_input_layout, "secret789");
        change.findViewById(R.id.save).performClick();
        AppHost.settle();
        assertEquals("secret789", Store.str(mia, "password"));
        // A successful save finishes the change screen.
        assertTrue(change.isFinishing());
    }

    @Test public void changesTheProfilePictureThroughTheCropper() throws Exception {
        // Both permissions are granted up front so no permission request interrupts the picker
        // flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.upload_profile_photo).performClick();
        AppHost.settle();
        // Finds the picture dialog among the editor's fragments; get() fails the test if it is
        // absent.
        PictureSelectionDialog dialog = (PictureSelectionDialog) edit.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof PictureSelectionDialog).findFirst().get();
        dialog.getView().findViewById(R.id.browse).performClick();
        // Writes a 64 by 64 PNG into the cache directory so the picker result points at a real
        // file.
        File picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Feeds the picker request an OK result whose data is the file's Uri, as a gallery pick
        // would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppHost.settle();

        // Handling the pick starts a second activity for result, and that one is the cropper.
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        CroppingImageScreen cropper = Robolectric.buildActivity(CroppingImageScreen.class, crop).setup().get();
        AppHost.settle();
        ((Toolbar) cropper.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_apply, 0);
        AppHost.settle();
        // Passes the cropper's own result code and Intent back to the editor unchanged.
        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.settle();

        edit.findViewById(R.id.submit).performClick();
        AppHost.settle();
        // Robolectric does not run started services by itself, so the service Intent captured
        // after submit is built and created here.
        Robolectric.buildService(ImageUploaderService.class, shadowOf(app).getNextStartedService()).create();
        AppHost.settle();
        AppHost.settle();
        // The stored picture must no longer be the seeded value.
        assertNotEquals("p/mia.png", Store.str(mia, "profilePic"));
    }
}
