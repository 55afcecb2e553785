/*
 * Drives a message exchange between two accounts against a StubServer, then checks both the thread
 * JSON the server stored and what the screens show. The first test has one account post a question
 * in a new thread about item 101. A second account then opens that thread from the inbox, lays the
 * window out at a fixed size and replies. The second test starts from a seeded purchase and posts
 * an order question that contains a phone number. It checks that the post is stored censored and
 * that the other side can open the censored-message dialog. Each test owns its server and stops it
 * in finally, and type only fills the message box and taps send.
 */
package com.brimerio.android.ui.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a buyer asks about an item, the seller opens the thread from the inbox, reads it and replies. */
@RunWith(RobolectricTestRunner.class)
public class MessageThreadJobTest {

    @Test
    public void askAboutAnItemThenTheSellerReadsAndReplies() throws Exception {
        // start() returns the server, so it is running before AppHost.start uses it; the finally
        // block stops it even when an assertion fails.
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            MessageThreadScreen ask = Robolectric.buildActivity(MessageThreadScreen.class,
                    MessageThreadScreen.createTransition(app, "1", "101").intent).setup().get();
            AppHost.settle();
            type(ask, "Would you take 100?");
            AppHost.settle();
            // Exactly one stored thread shows the send created a single thread; the next line
            // relies on it, since it takes whichever value the map yields first.
            assertEquals(1, server.store().threads.size());
            // The thread object is kept and its posts array is read again at the end of the test,
            // after the reply.
            JsonObject thread = server.store().threads.values().iterator().next();
            assertEquals("101", thread.get("itemId").getAsString());
            MessageFeedScreen asked = AppHost.open(MessageFeedScreen.class, MessageFeedScreen.createTransition(app).intent);
            assertTrue("new thread under Today", SeedUserLogin.shows(asked.findViewById(R.id.content),
                    app.getString(R.string.messages_today)));

            // The reply is sent by a different account from the one that asked, on the same App
            // instance.
            SeedUserLogin.logIn(app, "ava@example.com");
            MessageFeedScreen feed = Robolectric.buildActivity(MessageFeedScreen.class,
                    MessageFeedScreen.createTransition(app).intent).setup().get();
            AppHost.settle();
            RecyclerView threads = feed.findViewById(R.id.content);
            // Taps the row at adapter position 1, then captures the Intent the feed started and
            // builds the thread screen from it, as the app would.
            threads.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent open = AppHost.nextStarted(feed);
            MessageThreadScreen read = Robolectric.buildActivity(MessageThreadScreen.class, open).setup().get();
            AppHost.settle();
            RecyclerView posts = read.findViewById(R.id.list);
            // Measures and lays out the decor view at exactly 320 by 470, so posts.getHeight()
            // reflects a real layout and the next assertion can require a nonzero height.
            View window = read.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 320, 470);
            assertTrue("posts shown under the item", posts.isShown() && posts.getHeight() > 0);
            // The count is taken before replying, so the last assertion proves the reply added
            // exactly one entry to the visible list.
            int shown = posts.getAdapter().getItemCount();
            type(read, "Sorry, 110 is my lowest.");
            AppHost.settle();

            JsonArray sent = thread.getAsJsonArray("posts");
            // Two posts: the question from the first account and the reply.
            assertEquals(2, sent.size());
            // The question's read flag is true, which shows that opening the thread as the second
            // account marked it read.
            assertEquals(true, sent.get(0).getAsJsonObject().get("read").getAsBoolean());
            JsonObject reply = sent.get(1).getAsJsonObject();
            assertEquals("Sorry, 110 is my lowest.", reply.get("body").getAsString());
            // The reply's recipient id must be "2".
            assertEquals("2", reply.get("to").getAsString());
            assertEquals(shown + 1, posts.getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void buyerAsksAboutHerOrderAndTheSellerSeesTheCensoredContactDetails() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            // Seeds a purchase of an item, and the next line takes the first purchase the store
            // yields.
            SeedUserLogin.avaBuysMiasItem(app);
            JsonObject purchase = server.store().purchases.values().iterator().next();
            // createOrderTransition takes the seller id and order id from the purchase, so the
            // store later links the new thread to item 103 through the order, not through an item
            // id passed here.
            MessageThreadScreen ask = AppHost.open(MessageThreadScreen.class, MessageThreadScreen.createOrderTransition(app,
                    purchase.get("sellerId").getAsString(), purchase.get("orderId").getAsString()).intent);
            type(ask, "Please call me on 555 123 4567 about my order.");
            AppHost.settle();
            JsonObject thread = server.store().threads.values().iterator().next();
            assertEquals("103", thread.get("itemId").getAsString());
            JsonObject post = thread.getAsJsonArray("posts").get(0).getAsJsonObject();
            // The post body carries a phone number, and the stored post must have is_censored set
            // to true.
            assertEquals(true, post.get("is_censored").getAsBoolean());

            SeedUserLogin.logIn(app, "mia@example.com");
            // Opens the thread by its id alone, using the two-argument transition rather than the
            // item one.
            MessageThreadScreen read = AppHost.open(MessageThreadScreen.class,
                    MessageThreadScreen.createTransition(app, thread.get("id").getAsString()).intent);
            RecyclerView posts = read.findViewById(R.id.list);
            // The error view sits in the first post's row and must be visible for the censored
            // post.
            View error = posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.error);
            assertEquals(View.VISIBLE, error.getVisibility());
            error.performClick();
            // executePendingTransactions commits the dialog's fragment transaction at once, so
            // getFragments() already holds it on the next line.
            read.getSupportFragmentManager().executePendingTransactions();
            assertTrue(read.getSupportFragmentManager().getFragments().get(0) instanceof CensoredMessageDialog);
        } finally {
            server.stop();
        }
    }

    /**
     * Sets the text and taps send without settling; each caller settles afterwards before reading
     * the store.
     */
    private static void type(MessageThreadScreen screen, String text) {
        ((EditText) screen.findViewById(R.id.message)).setText(text);
        screen.findViewById(R.id.send).performClick();
    }
}
