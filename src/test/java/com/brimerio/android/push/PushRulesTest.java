/*
 * Checks the gates a push passes before it is shown or routed, without running the FCM service.
 * NotificationSource.Factory splits data maps by source. PushModule's provider methods are called
 * directly to build the Braze open validator and link factory from the same parts the module
 * supplies. BrimerioNotificationReceivedHandler is fed maps that each break one rule, so none of
 * them may post. The map, bundle and extras helpers turn alternating key/value arguments into the
 * shape each entry point takes.
 */
package com.brimerio.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.internal.di.modules.PushModule;
import com.brimerio.android.push.appboy.AppboyNotificationValidator;
import com.brimerio.android.push.appboy.Constants;
import com.brimerio.android.push.branch.BranchRequestFactory;
import com.brimerio.android.push.branch.BranchUrlFactory;
import com.brimerio.android.push.branch.TBranch;
import com.brimerio.android.push.fcm.NotificationSource;
import com.brimerio.android.push.navigation.Link;
import com.brimerio.android.service.Features;
import com.brimerio.stubserver.StubServer;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules a push passes before it is shown or routed: FCM's source split, the Braze open's
 * validation and link parsing (as PushModule wires them), and the handler's user/type checks.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRulesTest {

    /**
     * Robolectric's application for the current test, used as the Context for every rule that
     * needs one.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Test
    public void brazeOpensAreCheckedAndTheirLinksParsed() {
        NotificationSource.Factory sources = new NotificationSource.Factory();
        // A map carrying ab together with a type is classed as Appboy, while an empty map falls
        // back to Brimerio.
        assertSame(NotificationSource.Appboy, sources.create(map("ab", "1", "type", "inboxNewMessage")));
        assertSame(NotificationSource.Brimerio, sources.create(map()));

        // The action is this package's name plus the opened suffix, the broadcast Braze sends for
        // this app.
        Intent open = new Intent(app.getPackageName() + Constants.APPBOY_NOTIFICATION_OPENED_SUFFIX);
        AppboyNotificationValidator on = PushModule.provideAppboyNotificationValidator(new Features(true), app);
        assertTrue(on.isValid(open));
        // An action with the same suffix but another prefix is rejected, so only this app's opens
        // pass.
        assertFalse(on.isValid(new Intent("other.intent.APPBOY_NOTIFICATION_OPENED")));
        // With Features(false), even this app's own open action is rejected.
        assertFalse(PushModule.provideAppboyNotificationValidator(new Features(false), app).isValid(open));

        // Builds the link factory from PushModule's own providers, with Appboy as the provider
        // name; BranchRequestFactory's first argument is left empty because no Branch link is
        // resolved here.
        Link.Factory links = PushModule.provideAppboyLinkFactory(
                PushModule.provideBranchLinkFactory(new TBranch(new BranchRequestFactory("", new BranchUrlFactory()))),
                PushModule.provideAppboySearchParametersFactory(PushModule.provideAppboySearchParameterKeys()),
                PushModule.provideAppboyGetLinkBundle(), PushModule.provideLinkTypeKeys(), "Appboy");
        // A missing campaign bundle yields Link.Unknown; the factory returns that singleton, which
        // is why assertSame works.
        assertSame(Link.Unknown.INSTANCE, links.create(extras(null)).blockingGet());
        // An item id made only of a space counts as missing.
        assertSame(Link.Unknown.INSTANCE, links.create(extras(bundle("linkType", "item", "itemid", " "))).blockingGet());
        // closet is not a link type this factory maps, so it also falls to Unknown.
        assertSame(Link.Unknown.INSTANCE, links.create(extras(bundle("linkType", "closet", "itemid", "101"))).blockingGet());
        // The expected Parameters show that the empty brand becomes null, onSale "true" parses to
        // true, newArrivals "yes" is not kept, and the editors-picks value is kept.
        Link.Search search = (Link.Search) links.create(extras(bundle("linkType", "search", "brand", "",
                "onSale", "true", "newArrivals", "yes", "editors-picks", "summer"))).blockingGet();
        assertEquals(new Link.Search.Parameters(null, null, null, null, null, "summer", true, null), search.getParameters());
        // A search link carries no URL of its own; its DeepLink URL is the literal string null.
        assertEquals("null", search.getDeepLink().getUrl());
    }

    @Test
    public void onlyTheLoggedInAddresseesKnownPushesAreShown() throws Exception {
        StubServer server = new StubServer().start();
        try {
            AppHost.start(server);
            // Valid content is shared by the pushes so that each fails only on the rule it
            // targets; the last push swaps in malformed JSON.
            String content = "{\"image_url\":\"\",\"title\":\"Sold\",\"subtitle\":\"\",\"body\":\"b\",\"actions\":[]}";
            // Sent before any login, so it has no logged-in user to match.
            BrimerioNotificationReceivedHandler.INSTANCE.onMessageReceived(app,
                    map("userId", "1", "type", "salesOpenSale", "saleId", "5", "content", content));
            SeedUserLogin.logIn(app, "ava@example.com");
            // Addressed to a different user from the one just logged in.
            BrimerioNotificationReceivedHandler.INSTANCE.onMessageReceived(app,
                    map("userId", "2", "type", "salesOpenSale", "saleId", "5", "content", content));
            // salesNew is not a type the handler shows.
            BrimerioNotificationReceivedHandler.INSTANCE.onMessageReceived(app,
                    map("userId", "1", "type", "salesNew", "saleId", "5", "content", content));
            // inboxNewMessage arrives here without its threadId.
            BrimerioNotificationReceivedHandler.INSTANCE.onMessageReceived(app,
                    map("userId", "1", "type", "inboxNewMessage", "content", content));
            // Malformed content JSON must neither post a notification nor throw out of the
            // handler.
            BrimerioNotificationReceivedHandler.INSTANCE.onMessageReceived(app,
                    map("userId", "1", "type", "salesOpenSale", "saleId", "5", "content", "{not json"));
            AppHost.settle();
            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Zero notifications means each of the five pushes was dropped.
            assertEquals(0, shadowOf(manager).size());
        } finally {
            server.stop();
        }
    }

    private static Map<String, String> map(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Keys and values alternate; an odd count would throw ArrayIndexOutOfBoundsException when
        // reading the last key's value.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    private static Bundle bundle(String... kv) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < kv.length; i += 2) bundle.putString(kv[i], kv[i + 1]);
        return bundle;
    }

    private static Bundle extras(Bundle campaign) {
        Bundle extras = new Bundle();
        // A null campaign leaves out the extra key, modelling an open that carries no campaign
        // bundle.
        if (campaign != null) extras.putBundle("extra", campaign);
        return extras;
    }
}
