package com.brimerio.android.ui.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.login.SignupScreen;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: love and unlove an item on its page; a guest who taps the heart is sent to sign up. */
@RunWith(RobolectricTestRunner.class)
public class LoveItemJobTest {

    @Test
    public void guestIsSentToSignUpAndMemberLovesThenUnloves() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            IDPScreen guest = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "102").intent).setup().get();
            AppHost.settle();
            guest.findViewById(R.id.favorite).performClick();
            Intent signup = AppHost.nextStarted(guest);
            assertEquals(SignupScreen.class.getName(), signup.getComponent().getClassName());

            SeedUserLogin.logIn(app, "mia@example.com");
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "102").intent).setup().get();
            AppHost.settle();
            idp.findViewById(R.id.favorite).performClick();
            AppHost.settle();
            assertTrue(loves(server).contains(new JsonPrimitive("2")));

            idp.findViewById(R.id.favorite).performClick();
            AppHost.settle();
            assertFalse(loves(server).contains(new JsonPrimitive("2")));
        } finally {
            server.stop();
        }
    }

    private static com.google.gson.JsonArray loves(StubServer server) {
        com.google.gson.JsonObject item = server.store().items.get("102");
        return item.has("loves") ? item.getAsJsonArray("loves") : new com.google.gson.JsonArray();
    }
}
