package com.brimerio.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: edit the profile (loaded from /me, saved through PUT /me) and change the password from there. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {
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
        assertEquals("mia@example.com", ((EditText) edit.findViewById(R.id.email)).getText().toString());
        ((EditText) edit.findViewById(R.id.location)).setText("Lisbon");
        ((EditText) edit.findViewById(R.id.bio)).setText("Vintage denim");
        edit.findViewById(R.id.submit).performClick();
        AppHost.settle();
        assertEquals("Lisbon", Store.str(mia, "city"));
        assertEquals("Vintage denim", Store.str(mia, "aboutUs"));
    }

    @Test public void changesThePassword() throws Exception {
        edit.findViewById(R.id.change_password).performClick();
        ChangePasswordScreen change = Robolectric.buildActivity(ChangePasswordScreen.class,
                AppHost.nextStarted(edit)).setup().get();
        type(change, R.id.current_password_input_layout, "secret123");
        type(change, R.id.new_password_input_layout, "secret789");
        type(change, R.id.confirm_password_input_layout, "secret789");
        change.findViewById(R.id.save).performClick();
        AppHost.settle();
        assertEquals("secret789", Store.str(mia, "password"));
        assertTrue(change.isFinishing());
    }

    private static void type(ChangePasswordScreen screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }
}
