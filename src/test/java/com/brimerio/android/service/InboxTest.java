/*
 * Tests Inbox against a real SQLite Db wrapped by SqlBrite and a Brimerio proxy that answers only
 * inbox(). Every Rx scheduler is immediate, so each update finishes before the next line runs. The
 * canned reply holds three threads, two of them unread. requestUpdate must store all three, and
 * the unread count must follow the rows in the Db, both through getUnreadCount and through
 * observe() while a subscriber is attached.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.model.InboxResponse;
import com.squareup.sqlbrite.SqlBrite;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The toolbar's message counter: POST /inbox fills the local threads, and the count is the number
 * of unread threads there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InboxTest {

    /**
     * Threads t1 and t2 are unread and t3 is read, so one update gives 3 stored threads and an
     * unread count of 2.
     */
    private static final String INBOX = "{\"success\":true,\"inbox\":["
            + thread("t1", true) + "," + thread("t2", true) + "," + thread("t3", false) + "]}";

    /**
     * Builds one thread's JSON, where only the id and the unread flag vary; every other field is
     * fixed text.
     */
    private static String thread(String id, boolean unread) {
        return "{\"id\":\"" + id + "\",\"unread\":" + unread + ",\"archived\":false,\"preview\":{"
                + "\"from\":{\"id\":\"u-" + id + "\",\"displayName\":\"Ann\"},\"to\":{\"id\":\"me\",\"displayName\":\"Me\"},"
                + "\"slug\":\"Is it still available?\",\"title\":\"Tote\",\"updatedAt\":1600000000}}";
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * With immediate schedulers the network, disk and UI steps all run on the calling thread, so
     * the asserts need no waiting.
     */
    private final Scheduler immediate = new Scheduler() {
        @Override public rx.Scheduler ui() { return Schedulers.immediate(); }
        @Override public rx.Scheduler network() { return Schedulers.immediate(); }
        @Override public rx.Scheduler disk() { return Schedulers.immediate(); }
    };
    /**
     * Any Brimerio method other than inbox throws, so the test fails if Inbox calls another
     * endpoint.
     */
    private final Brimerio brimerio = (Brimerio) Proxy.newProxyInstance(
            Brimerio.class.getClassLoader(), new Class<?>[] {Brimerio.class},
            (proxy, method, args) -> {
                if (!method.getName().equals("inbox")) throw new UnsupportedOperationException(method.getName());
                // The JSON is parsed again on each call, so repeated updates never share response
                // objects.
                return Observable.just(new Gson().fromJson(INBOX, InboxResponse.class));
            });
    private final Db db = new Db(SqlBrite.create().wrapDatabaseHelper(new DbOpenHelper(context)));
    private final UserSession userSession =
            new UserSession(context, brimerio, immediate, db, null, new Authentication(context), null);
    private final Inbox inbox =
            new Inbox(context, db, brimerio, immediate, userSession, new Image(context, immediate));

    @Test
    public void anUpdateStoresEveryThreadAndCountsTheUnreadOnes() {
        inbox.requestUpdate();

        assertEquals(2, inbox.getUnreadCount());
        assertEquals(3, db.threads(false).toBlocking().first().size());
    }

    @Test
    public void observersFollowTheUnreadThreadsInTheDb() {
        List<Integer> counts = new ArrayList<>();
        // Every emitted count is recorded, and the last one reflects the latest state of the Db.
        Subscription subscription = inbox.observe().subscribe(it -> counts.add(it.getUnreadCount()));

        inbox.requestUpdate();
        // Only the Db is changed here, yet the observer must see it: 2 unread minus t1 leaves 1.
        db.setThreadRead("t1");

        assertEquals(Integer.valueOf(1), counts.get(counts.size() - 1));
        subscription.unsubscribe();
        // Once unsubscribed, marking t2 read leaves getUnreadCount at 1, so the count keeps the
        // last value seen while observed.
        db.setThreadRead("t2");
        assertEquals(1, inbox.getUnreadCount());
    }
}
