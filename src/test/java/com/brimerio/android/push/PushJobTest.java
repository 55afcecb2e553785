/*
 * Drives the push flow end to end against a StubServer. Each test starts the app on the server,
 * logs the seeded user in, and feeds Intents to BrimerioFirebaseMessagingService, built by
 * Robolectric the way FCM would start it. The deliver helper posts a push and returns the single
 * notification held by the shadow NotificationManager. The inbox and sale tests then take the
 * saved intent behind that notification's first action, start PushNotificationActionService with
 * it, and check the stub store for the effect. AppHost.settle follows each service start so
 * asynchronous work finishes before the store or the shadows are read.
 */
package com.brimerio.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.push.fcm.BrimerioFirebaseMessagingService;
import com.brimerio.android.service.PushNotificationActionService;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: FCM delivers a push to the app's messaging service; the inbox or sale notification is posted,
 * and its action (quick reply, confirm sale) runs through PushNotificationActionService. A new token
 * is sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Test
    public void inboxPushIsPostedAndItsQuickReplyIsSent() throws Exception {
        // Each test starts its own StubServer, and the finally block stops it even when an
        // assertion fails, so no server outlives its test.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Seeds a thread from user 2 to user 1 with no posts, so the first post found later is
            // the reply itself; put returns the generated id that the push then names.
            String threadId = server.store().put(server.store().threads, Store.o("from", "2", "to", "1",
                    "posts", new JsonArray(), "archivedBy", new JsonArray(), "updatedAt", 1));
            // Login comes after seeding and before delivery, because deliver addresses the push to
            // userId 1, the side the seeded thread and sale give to the logged-in account.
            SeedUserLogin.logIn(app, "ava@example.com");
            // The fromId/2 pair fills deliver's second extra, and message-reply with label Reply
            // becomes the single action in the push content.
            Notification notification = deliver(app, "inboxNewMessage", "threadId", threadId, "fromId", "2",
                    "message-reply", "Reply");
            // The expected title is the one deliver writes into the content JSON.
            assertEquals("Mia", notification.extras.getString(Notification.EXTRA_TITLE));

            // Action 0 is the only action, built from the single entry in the content's actions
            // list.
            NotificationCompat.Action reply = NotificationCompat.getAction(notification, 0);
            // Robolectric's shadow exposes the Intent saved inside the PendingIntent, so the test
            // can start the target service with it directly instead of sending the PendingIntent.
            Intent intent = shadowOf(reply.getActionIntent()).getSavedIntent();
            Bundle text = new Bundle();
            // The typed text is keyed by the first RemoteInput's result key, which is the key the
            // service reads back through RemoteInput.
            text.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Yes, still available");
            // addResultsToIntent attaches the bundle to the intent the way the system does when a
            // user replies from the notification.
            RemoteInput.addResultsToIntent(reply.getRemoteInputs(), intent, text);
            // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1; get returns the
            // service instance for the stop check below.
            PushNotificationActionService service = Robolectric.buildService(PushNotificationActionService.class, intent)
                    .create().startCommand(0, 1).get();
            // Lets the reply request reach the server before the store is read.
            AppHost.settle();
            assertTrue("the service ends with its request", shadowOf(service).isStoppedBySelf());
            JsonArray posts = server.store().threads.get(threadId).getAsJsonArray("posts");
            // The thread started with no posts, so index 0 holds the reply body.
            assertEquals("Yes, still available", posts.get(0).getAsJsonObject().get("body").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void salePushIsPostedAndItsActionConfirmsTheSale() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Seeds a PENDING purchase in which user 1 sells to user 2; the confirm action must
            // move it to COMPLETED.
            String saleId = server.store().put(server.store().purchases,
                    Store.o("sellerId", "1", "buyerId", "2", "itemId", "101", "status", "PENDING"));
            SeedUserLogin.logIn(app, "ava@example.com");
            // The x/empty pair only fills deliver's second extra slot, which the sale push does
            // not use.
            Notification notification = deliver(app, "salesOpenSale", "saleId", saleId, "x", "",
                    "confirm-sale", "Confirm");

            PendingIntent confirm = NotificationCompat.getAction(notification, 0).getActionIntent();
            PushNotificationActionService service = Robolectric.buildService(PushNotificationActionService.class,
                    shadowOf(confirm).getSavedIntent()).create().startCommand(0, 1).get();
            AppHost.settle();
            assertTrue("the service ends with its request", shadowOf(service).isStoppedBySelf());
            assertEquals("COMPLETED", server.store().purchases.get(saleId).get("status").getAsString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aNewTokenIsSentToTheServer() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            // The NEW_TOKEN action with a token extra mirrors the intent FCM sends when a new
            // token is issued.
            Robolectric.buildService(BrimerioFirebaseMessagingService.class,
                    new Intent(FirebaseMessagingService.NEW_TOKEN).putExtra("token", "token-42")).create().startCommand(0, 1);
            AppHost.settle();
            // Store.contains looks for the exact token string in user 1's pushTokens array.
            assertTrue(Store.contains(server.store().users.get("1").getAsJsonArray("pushTokens"), "token-42"));
        } finally {
            server.stop();
        }
    }

    /** Delivers a push for user 1 as FCM does and returns the one notification it posted. */
    private static Notification deliver(App app, String type, String idKey, String id, String key, String value,
            String actionId, String actionName) throws InterruptedException {
        // The content is serialized to a string because the push carries it as one string extra;
        // actions holds a single entry with the given id and name.
        String content = Store.o("image_url", "", "title", "Mia", "subtitle", "Brimerio", "body", "Is it available?",
                "actions", java.util.Collections.singletonList(Store.o("id", actionId, "name", actionName))).toString();
        // Every extra is a String, as in an FCM data push; idKey and key let this one helper build
        // both the inbox push (threadId, fromId) and the sale push (saleId).
        Intent push = new Intent(FirebaseMessagingService.MESSAGING_EVENT).putExtra("userId", "1")
                .putExtra("type", type).putExtra(idKey, id).putExtra(key, value).putExtra("content", content);
        Robolectric.buildService(BrimerioFirebaseMessagingService.class, push).create().startCommand(0, 1);
        AppHost.settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted, so get(0) below is the one this push produced.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
