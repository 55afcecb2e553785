/*
 * Checks the guest gate: with no one logged in, a follow on a closet and the log-in and join rows
 * of the me hub must start the account screens with a Transition back to where the guest began.
 * Each test gets a fresh StubServer and App from @Before, and @After stops the server. Screens
 * started by a click are read from AppHost.nextStarted.
 */
package com.brimerio.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.Transition;
import com.brimerio.android.ui.profile.ClosetScreen;
import com.brimerio.android.ui.profile.MeHubScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rule: a guest's gated action leads to sign-up or log-in, which then returns to where it began. */
@RunWith(RobolectricTestRunner.class)
public class GuestGateTest {
    StubServer server;
    App app;

    @Before public void start() throws Exception {
        server = new StubServer().start();
        app = AppHost.start(server);
    }

    @After public void stop() {
        server.stop();
    }

    /**
     * Follow on closet "1" starts SignupScreen with log-in enabled. Both the next and the previous
     * transitions it carries must reopen that same closet, so finishing or backing out of signup
     * returns there.
     */
    @Test public void aGuestFollowingAClosetIsSentToSignupThatLeadsBackToIt() throws Exception {
        ClosetScreen closet = Robolectric.buildActivity(ClosetScreen.class,
                ClosetScreen.createTransition(app, "1").intent).setup().get();
        AppHost.settle();
        closet.findViewById(R.id.follow).performClick();
        AppHost.settle();

        Intent signup = AppHost.nextStarted(closet);
        assertEquals(SignupScreen.class.getName(), signup.getComponent().getClassName());
        assertTrue("offers log-in too", signup.getBooleanExtra(SignupScreen.KEY_SIGN_IN_ENABLED, false));
        for (String key : new String[] {Transition.KEY_NEXT, Transition.KEY_PREVIOUS}) {
            Intent back = ((Transition) signup.getParcelableExtra(key)).intent;
            assertEquals(ClosetScreen.class.getName(), back.getComponent().getClassName());
            assertEquals("1", back.getStringExtra("userId"));
        }
    }

    @Test public void theMeHubOffersAGuestLogInAndJoinThatReturnToIt() throws Exception {
        MeHubScreen hub = Robolectric.buildActivity(MeHubScreen.class,
                MeHubScreen.createTransition(app).intent).setup().get();
        AppHost.settle();
        RecyclerView list = hub.findViewById(R.id.content);

        // The JoinScreen intent from the join row must carry a "next" transition back to the hub.
        AppHost.row(list, app.getString(R.string.me_hub_join)).performClick();
        Intent join = AppHost.nextStarted(hub);
        assertEquals(JoinScreen.class.getName(), join.getComponent().getClassName());
        assertEquals(MeHubScreen.class.getName(),
                ((Transition) join.getParcelableExtra("next")).intent.getComponent().getClassName());

        // The log-in row is driven all the way: LoginScreen is built from the started intent and a
        // seeded user's credentials are submitted. After success, the screen that login starts
        // must be the hub again.
        AppHost.row(list, app.getString(R.string.me_hub_login)).performClick();
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class, AppHost.nextStarted(hub)).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("mia@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        login.findViewById(R.id.submit).performClick();
        AppHost.settle();
        assertTrue(app.getComponent().userSession().isLoggedIn());
        assertEquals(MeHubScreen.class.getName(), AppHost.nextStarted(login).getComponent().getClassName());
    }
}
