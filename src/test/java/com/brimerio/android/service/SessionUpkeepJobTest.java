/*
 * Runs real screens against a stub server. Building a screen while logged in starts the session.
 * The server must record the client's version, and when the seed's session settings force an
 * update, the screen must show ForceUpdateDialog. When the server marks the user compromised, the
 * session must end logged out, and among the started activities a HomeScreen and a MeHubScreen
 * must appear, the latter showing the account-compromised dialog.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.framework.ForceUpdateDialog;
import com.brimerio.android.ui.home.HomeScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job: each screen start keeps the session up (version, forced update, compromised account). */
@RunWith(RobolectricTestRunner.class)
public class SessionUpkeepJobTest {
    StubServer server;
    App app;
    JsonObject mia;

    @Before public void start() throws Exception {
        server = new StubServer().start();
        app = AppHost.start(server);
        // Finds the seeded user's record by email; get() fails the setup if the seed lacks that
        // user.
        mia = server.store().users.values().stream()
                .filter(u -> "mia@example.com".equals(Store.str(u, "email"))).findFirst().get();
    }

    @After public void stop() {
        server.stop();
    }

    @Test public void screenStartReportsTheVersionAndShowsTheForcedUpdate() throws Exception {
        // Set before login, so the first session start already sees the forced update.
        server.store().seed.getAsJsonObject("sessionSettings").addProperty("force_update", true);
        SeedUserLogin.logIn(app, "mia@example.com");
        MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                MeHubScreen.createTransition(app).intent).setup().get();
        AppHost.settle();
        // The version is read from the user's record on the server, so it must have come from the
        // client's session start.
        assertEquals("2.16.0", Store.str(mia, "appVersion"));
        assertNotNull(hub.getSupportFragmentManager().findFragmentByTag(ForceUpdateDialog.class.getName()));
    }

    @Test public void compromisedAccountLogsOutAndShowsTheDialogOnTheMeHub() throws Exception {
        SeedUserLogin.logIn(app, "mia@example.com");
        // Marked after login, so only the session start that building the screen triggers can find
        // it.
        mia.addProperty("compromised", true);
        MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                MeHubScreen.createTransition(app).intent).setup().get();
        AppHost.settle();
        assertFalse(app.getComponent().userSession().isLoggedIn());

        List<String> started = new ArrayList<>();
        Intent meHub = null;
        // Drains every activity the hub started and keeps the MeHub intent, so no order among them
        // is assumed.
        for (Intent next = AppHost.nextStarted(hub); next != null; next = AppHost.nextStarted(hub)) {
            started.add(next.getComponent().getClassName());
            if (MeHubScreen.class.getName().equals(next.getComponent().getClassName())) meHub = next;
        }
        // The list of started classes is the failure message, so a failing run shows what was
        // started instead.
        assertTrue(started.toString(), started.contains(HomeScreen.class.getName()) && meHub != null);
        // The dialog is looked up on a new MeHubScreen built from the started intent, not on the
        // first hub.
        MeHubScreen shown = Robolectric.buildActivity(MeHubScreen.class, meHub).setup().get();
        assertNotNull(shown.getSupportFragmentManager().findFragmentByTag("account-compromised"));
    }
}
