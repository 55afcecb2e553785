/*
 * Seeds a message thread straight into the StubServer's store, logs in and opens
 * MessageFeedScreen, then reads the SwipeableItemBinderAdapter behind its RecyclerView. A
 * date-bucket header comes first and the thread row after it. One test archives the thread with a
 * swipe; the other checks that the feed still lists it after the server is stopped.
 */
package com.brimerio.android.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.android.ui.framework.SwipeableItemBinderAdapter;
import com.brimerio.stubserver.Store;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the inbox lists the signed-in user's threads under date buckets, and a swipe archives one. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobTest {

    @Test
    public void inboxShowsTodaysThreadAndASwipeArchivesIt() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Post and thread times are in seconds since the epoch; using now puts the thread in
            // today's bucket.
            long now = System.currentTimeMillis() / 1000;
            JsonArray posts = new JsonArray();
            posts.add(Store.o("id", "p1", "from", "2", "to", "1", "body", "Is the dress still available?",
                    "created", now, "read", false));
            // put returns the new thread's id, which is kept so its archivedBy list can be read
            // back after the swipe.
            String id = server.store().put(server.store().threads, Store.o("from", "2", "to", "1",
                    "posts", posts, "archivedBy", new JsonArray(), "updatedAt", now));
            SeedUserLogin.logIn(app, "ava@example.com");

            MessageFeedScreen feed = Robolectric.buildActivity(MessageFeedScreen.class,
                    MessageFeedScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            RecyclerView list = feed.findViewById(R.id.content);
            SwipeableItemBinderAdapter adapter = (SwipeableItemBinderAdapter) list.getAdapter();
            // Row 0 must be the today header and row 1 the thread, showing the post body and the
            // sender's name from the store.
            assertEquals(app.getString(R.string.messages_today), ((MessageFeedPresenter.ThreadTime) adapter.getItem(0)).time);
            MessageFeedPresenter.ThreadUser thread = (MessageFeedPresenter.ThreadUser) adapter.getItem(1);
            assertEquals("Is the dress still available?", thread.thread.message);
            assertEquals("Mia", thread.user.name);

            // No swipe gesture is performed. Instead, the adapter's private listener is fetched by
            // reflection and called as a swipe would call it.
            Field listener = SwipeableItemBinderAdapter.class.getDeclaredField("listener");
            listener.setAccessible(true);
            ((SwipeableItemBinderAdapter.ItemSwipeListener) listener.get(adapter)).onSwipe(thread, 1);
            AppHost.settle();
            // Archiving must add the signed-in user's id, expected to be "1", to archivedBy; with
            // no thread left, the empty view shows.
            JsonArray archivedBy = server.store().threads.get(id).getAsJsonArray("archivedBy");
            assertTrue(Store.contains(archivedBy, "1"));
            assertEquals(android.view.View.VISIBLE, feed.findViewById(R.id.empty).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void storedThreadsShowWhenTheServerIsUnreachable() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            JsonArray posts = new JsonArray();
            posts.add(Store.o("id", "p1", "from", "2", "to", "1", "body", "Still for sale?",
                    "created", System.currentTimeMillis() / 1000, "read", false));
            server.store().put(server.store().threads, Store.o("from", "2", "to", "1", "posts", posts,
                    "archivedBy", new JsonArray(), "updatedAt", System.currentTimeMillis() / 1000));
            SeedUserLogin.logIn(app, "ava@example.com");
            // The first open, while the server runs, is expected to store the thread on the
            // device; after stop, the second open can list it only from there.
            AppHost.open(MessageFeedScreen.class, MessageFeedScreen.createTransition(app).intent);
            server.stop();

            MessageFeedScreen offline = AppHost.open(MessageFeedScreen.class, MessageFeedScreen.createTransition(app).intent);
            RecyclerView list = offline.findViewById(R.id.content);
            SwipeableItemBinderAdapter adapter = (SwipeableItemBinderAdapter) list.getAdapter();
            assertEquals("Still for sale?", ((MessageFeedPresenter.ThreadUser) adapter.getItem(1)).thread.message);
        } finally {
            server.stop();
        }
    }
}
