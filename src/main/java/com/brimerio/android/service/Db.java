/*
 * Wraps a SQLBrite database holding a local message store (users, threads, posts) and a designer
 * lookup (designers plus their alias names). Nested classes give each table's name, column names
 * and column positions, and each COLUMNS array lists columns in the same order as its COLUMN_
 * indices, so cursor readers can fetch by position. Queries build their SELECT lists with
 * columns() and either return RxJava Observables from createQuery, which emit again when the
 * watched table changes, or read a cursor at once and close it. Writes look up a row's local _id
 * by its string id and then insert or update that row.
 */
package com.brimerio.android.service;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.squareup.sqlbrite.BriteDatabase;
import com.brimerio.android.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class Db {
    public static class Message {
        /**
         * Row model and schema constants for one conversation thread; THREAD_ID is the string id
         * that lookups and upserts match on, while ID is the local SQLite row id.
         */
        public static class Thread {
            public static final String TABLE = "message_threads";
            public static final String ID = "_id";
            public static final String THREAD_ID = "tid";
            public static final String TO_USER = "to_user";
            public static final String FROM_USER = "from_user";
            public static final String TITLE = "title";
            public static final String MESSAGE = "message";
            public static final String TIMESTAMP = "timestamp";
            public static final String PRODUCT_TITLE = "product_title";
            public static final String PRODUCT_PRICE = "product_price";
            public static final String PRODUCT_IMAGE = "product_image";
            public static final String PRODUCT_ID = "product_id";
            public static final String UNREAD = "unread";
            public static final String ARCHIVED = "archived";
            public static final int COLUMN_ID = 0;
            public static final int COLUMN_THREAD_ID = 1;
            public static final int COLUMN_TO_USER = 2;
            public static final int COLUMN_FROM_USER = 3;
            public static final int COLUMN_TITLE = 4;
            public static final int COLUMN_MESSAGE = 5;
            public static final int COLUMN_TIMESTAMP = 6;
            public static final int COLUMN_PRODUCT_TITLE = 7;
            public static final int COLUMN_PRODUCT_PRICE = 8;
            public static final int COLUMN_PRODUCT_IMAGE = 9;
            public static final int COLUMN_PRODUCT_ID = 10;
            public static final int COLUMN_UNREAD = 11;
            public static final int COLUMN_ARCHIVED = 12;
            /**
             * Order must match the COLUMN_ constants, because from() reads by position; e.g. index
             * 0 is _id and index 12 is archived.
             */
            public static final String[] COLUMNS = {ID, THREAD_ID, TO_USER, FROM_USER, TITLE, MESSAGE, TIMESTAMP, PRODUCT_TITLE, PRODUCT_PRICE, PRODUCT_IMAGE, PRODUCT_ID,
                    UNREAD, ARCHIVED
            };

            public double productPrice;
            public long timestampSeconds;
            public long id;
            public String message;
            public String title;
            public String threadId;
            public String productTitle;
            public String productId;
            public String productImage;
            public String toUser;
            public String fromUser;
            public boolean unread;
            public boolean archived;

            /**
             * Reads the cursor's current row by fixed position, so the cursor must already sit on
             * a row of a SELECT of COLUMNS in order. A flag is true only when its stored integer
             * equals TRUE (1); any other value reads as false.
             */
            static Thread from(final Cursor cursor) {
                final Thread result = new Thread();
                result.threadId = cursor.getString(COLUMN_THREAD_ID);
                result.productId = cursor.getString(COLUMN_PRODUCT_ID);
                result.timestampSeconds = cursor.getLong(COLUMN_TIMESTAMP);
                result.fromUser = cursor.getString(COLUMN_FROM_USER);
                result.id = cursor.getLong(COLUMN_ID);
                result.message = cursor.getString(COLUMN_MESSAGE);
                result.productImage = cursor.getString(COLUMN_PRODUCT_IMAGE);
                result.productPrice = cursor.getDouble(COLUMN_PRODUCT_PRICE);
                result.productId = cursor.getString(COLUMN_PRODUCT_ID);
                result.productTitle = cursor.getString(COLUMN_PRODUCT_TITLE);
                result.title = cursor.getString(COLUMN_TITLE);
                result.toUser = cursor.getString(COLUMN_TO_USER);
                result.unread = cursor.getInt(COLUMN_UNREAD) == TRUE;
                result.archived = cursor.getInt(COLUMN_ARCHIVED) == TRUE;

                return result;
            }
        }

        /**
         * Row model and constants for one message in a thread; PID is the string id that
         * insertOrUpdate(Post) matches on, and THREAD holds the owning thread's string id.
         */
        public static class Post {
            public static final String TABLE = "message_posts";
            public static final String ID = "_id";
            public static final String PID = "pid";
            public static final String MESSAGE = "message";
            public static final String CENSORED = "censored";
            public static final String FROM_USER = "from_user";
            public static final String TO_USER = "to_user";
            public static final String TIMESTAMP = "timestamp";
            public static final String THREAD = "thread";
            public static final String UNREAD = "unread";
            public static final int COLUMN_ID = 0;
            public static final int COLUMN_PID = 1;
            public static final int COLUMN_MESSAGE = 2;
            public static final int COLUMN_FROM_USER = 3;
            public static final int COLUMN_TO_USER = 4;
            public static final int COLUMN_THREAD = 5;
            public static final int COLUMN_TIMESTAMP = 6;
            public static final int COLUMN_CENSORED = 7;
            public static final int COLUMN_UNREAD = 8;
            /**
             * Same order as the COLUMN_ indices 0 to 8, which from() depends on.
             */
            public static final String[] COLUMNS = {ID, PID, MESSAGE, FROM_USER, TO_USER, THREAD, TIMESTAMP, CENSORED, UNREAD};

            public long id;
            public long timestampSeconds;
            public String pid;
            public String message;
            public String fromUser;
            public String thread;
            public String toUser;
            public boolean censored;
            public boolean unread;

            /**
             * Needs a cursor positioned on a row of a SELECT of COLUMNS in order; censored and
             * unread are true only when stored as 1.
             */
            static Post from(final Cursor cursor) {
                final Post result = new Post();
                result.id = cursor.getLong(COLUMN_ID);
                result.timestampSeconds = cursor.getLong(COLUMN_TIMESTAMP);
                result.pid = cursor.getString(COLUMN_PID);
                result.message = cursor.getString(COLUMN_MESSAGE);
                result.fromUser = cursor.getString(COLUMN_FROM_USER);
                result.thread = cursor.getString(COLUMN_THREAD);
                result.toUser = cursor.getString(COLUMN_TO_USER);
                result.censored = cursor.getInt(COLUMN_CENSORED) == TRUE;
                result.unread = cursor.getInt(COLUMN_UNREAD) == TRUE;
                return result;
            }
        }

        /**
         * Profile row keyed by UID; it has no from(), and getUser maps its columns inline.
         */
        public static class User {
            public static final String TABLE = "message_users";
            public static final String ID = "_id";
            public static final String IMAGE = "image";
            public static final String UID = "uid";

            public static final String NAME = "name";
            public static final int COLUMN_ID = 0;
            public static final int COLUMN_UID = 1;
            public static final int COLUMN_IMAGE = 2;
            public static final int COLUMN_NAME = 3;
            public static final String[] COLUMNS = {ID, UID, IMAGE, NAME};
            public long id;

            public String name;
            public String image;
            public String uid;
        }
    }

    /**
     * A designer row; Alias rows give alternative names and point back to a designer through
     * DESIGNER, which holds the designer's local _id.
     */
    public static class Designer {
        public static class Alias {
            public static final String TABLE = "designers_alias";
            public static final String ID = "_id";
            public static final String NAME = "name";
            public static final String DESIGNER = "designer";
            public static final int COLUMN_ID = 0;
            public static final int COLUMN_NAME = 1;
            public static final int COLUMN_DESIGNER = 2;
            public static final String[] COLUMNS = {ID, NAME, DESIGNER};
            public long id;
            public String name;
        }
        public static final String TABLE = "designers";
        public static final String ID = "_id";
        public static final String DID = "did";
        public static final String NAME = "name";
        public static final int COLUMN_ID = 0;
        public static final int COLUMN_DID = 1;
        public static final int COLUMN_NAME = 2;
        public static final String[] COLUMNS = {ID, DID, NAME};

        public long id;
        public String did;
        public String name;
        /**
         * Mapper used by mapToList; it assumes the query selected Designer.COLUMNS in order, which
         * columns() with the designer table provides.
         */
        static final Func1<Cursor, Designer> MAP = cursor -> {
            final Designer designer = new Designer();
            designer.id = cursor.getLong(COLUMN_ID);
            designer.name = cursor.getString(COLUMN_NAME);
            designer.did = cursor.getString(COLUMN_DID);
            return designer;
        };
    }

    /**
     * SQLite has no boolean type, so flags are stored as 1 and 0 and compared against TRUE when
     * read.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    /**
     * Returned by getLong and the find*Id helpers when no row matches or the key is empty; the
     * upsert methods treat it as the signal to insert.
     */
    public static final long INVALID_ID = -1;

    BriteDatabase db;

    public Db(BriteDatabase db) {
        this.db = db;
    }

    /**
     * Emits the count of threads whose unread flag is 1, and emits again each time the threads
     * table is changed through this BriteDatabase.
     */
    public Observable<Integer> unreadThreadsCount() {
        return db.createQuery(Message.Thread.TABLE, "SELECT COUNT(*) FROM " + Message.Thread.TABLE + " WHERE " + Message.Thread.UNREAD + "=?",
                String.valueOf(1))
                .mapToOne(cursor -> cursor.getInt(0));
    }

    /**
     * Counts unread posts addressed to sellerId; it re-emits on any change to the posts table,
     * including rows for other users.
     */
    public Observable<Integer> unreadPostsCount(String sellerId) {
        return db.createQuery(Message.Post.TABLE,
                "SELECT COUNT(*) FROM " + Message.Post.TABLE + " WHERE " + Message.Post.UNREAD + "=? AND " + Message.Post.TO_USER + "=?",
                String.valueOf(1), sellerId)
                .mapToOne(cursor -> cursor.getInt(0));
    }

    /**
     * Newest-first posts whose THREAD equals threadId; an unknown id yields an empty list rather
     * than an error.
     */
    public Observable<List<Message.Post>> posts(final String threadId) {
        return db.createQuery(Message.Post.TABLE, "SELECT " + columns(Message.Post.TABLE, Message.Post.COLUMNS) + " FROM " + Message.Post.TABLE + " WHERE " + Message.Post.THREAD + "=? ORDER BY " + Message.Post.TIMESTAMP + " DESC", threadId)
                .mapToList(Message.Post::from);
    }

    /**
     * Chooses archived or active threads by matching ARCHIVED against 1 or 0, newest first; a row
     * whose archived value is neither 1 nor 0 appears in neither list.
     */
    public Observable<List<Message.Thread>> threads(final boolean archived) {
        return db.createQuery(Message.Thread.TABLE, "SELECT " + columns(Message.Thread.TABLE, Message.Thread.COLUMNS) + " FROM " + Message.Thread.TABLE + " WHERE " + Message.Thread.ARCHIVED + "=? ORDER BY " + Message.Thread.TIMESTAMP + " DESC", String.valueOf(archived ? TRUE : FALSE))
                .mapToList(Message.Thread::from);
    }

    /**
     * Emits the thread each time the query triggers, or an error when no row has this THREAD_ID;
     * an error ends the stream, so that subscriber gets nothing more even if the thread is stored
     * later.
     */
    public Observable<Message.Thread> thread(String threadId) {
        return db.createQuery(Message.Thread.TABLE, "SELECT " + columns(Message.Thread.TABLE, Message.Thread.COLUMNS) + " FROM " + Message.Thread.TABLE + " WHERE " + Message.Thread.THREAD_ID + "=?", threadId).
                flatMap(sqlQuery -> {
                    // run() executes the query now; the finally block closes the cursor on both
                    // the found and the empty path, after from() has copied the row.
                    Cursor cursor = sqlQuery.run();
                    try {
                        if (cursor.moveToFirst()) {
                            Timber.v("cursor is NOT empty");
                            return Observable.just(Message.Thread.from(cursor));
                        } else {
                            Timber.w("cursor is empty!!");
                        }
                    } finally {
                        cursor.close();
                    }
                    Exception e = new Exception("No thread found with id " + threadId + " . Consider using: threadFromThreads(threadId)");
                    Timber.e(e);
                    return Observable.error(e);
                });
    }

    /**
     * Searches the active thread list in memory instead of querying by id, so a missing thread
     * produces no emission rather than an error, and the thread is emitted once threads(false)
     * re-emits with it present. Archived threads are not found here.
     */
    public Observable<Message.Thread> threadFromThreads(String threadId) {
        return threads(false)
                .flatMap(threadList -> {
                    // compareTo returning 0 means the two strings are equal; String.valueOf turns
                    // a null row id into the text "null" instead of throwing.
                    List<Message.Thread> collect = threadList.stream().
                            filter(thread -> threadId.compareTo(String.valueOf(thread.threadId)) == 0).
                            collect(Collectors.toList());
                    if (!collect.isEmpty()) {
                        Timber.v("Found thread with id: %s", threadId);
                        // THREAD_ID is UNIQUE in the schema, so at most one thread can match and
                        // get(0) takes it.
                        return Observable.just(collect.get(0));
                    }
                    Timber.w("Did NOT find thread with id: %s", threadId);
                    return Observable.empty();
                });
    }

    /**
     * One-time synchronous lookup returning null when no row has this THREAD_ID; unlike thread()
     * it does not watch for later changes.
     */
    public Message.Thread getThread(final String threadId) {
        final Cursor cursor = db.query("SELECT " + columns(Message.Thread.TABLE, Message.Thread.COLUMNS) + " FROM " + Message.Thread.TABLE + " WHERE " + Message.Thread.THREAD_ID + "=?", threadId);
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            return Message.Thread.from(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * One-time synchronous lookup by UID returning null when absent; the row is mapped inline by
     * the User COLUMN_ positions.
     */
    public Message.User getUser(String userId) {
        final Cursor cursor = db.query("SELECT " + columns(Message.User.TABLE, Message.User.COLUMNS) + " FROM " + Message.User.TABLE + " WHERE " + Message.User.UID + "=?", userId);
        try {
            if (!cursor.moveToNext()) {
                return null;
            }
            final Message.User result = new Message.User();
            result.id = cursor.getLong(Message.User.COLUMN_ID);
            result.name = cursor.getString(Message.User.COLUMN_NAME);
            result.image = cursor.getString(Message.User.COLUMN_IMAGE);
            result.uid = cursor.getString(Message.User.COLUMN_UID);
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Matches by THREAD_ID; when the thread is not stored no row changes and nothing is inserted.
     */
    public void setThreadArchived(String threadId, boolean archived) {
        final ContentValues values = new ContentValues();
        values.put(Message.Thread.ARCHIVED, archived ? TRUE : FALSE);
        db.update(Message.Thread.TABLE, values, Message.Thread.THREAD_ID + "=?", threadId);
    }

    /**
     * Clears the thread's unread flag and its posts' unread flags inside one transaction, so both
     * updates commit together or not at all. markSuccessful must run before end() for the changes
     * to be kept; an exception skips it and end() rolls back.
     */
    public void setThreadRead(String threadId) {
        final BriteDatabase.Transaction transaction = newTransaction();
        try {
            final ContentValues values = new ContentValues();
            values.put(Message.Thread.UNREAD, 0);
            db.update(Message.Thread.TABLE, values, Message.Thread.THREAD_ID + "=?", threadId);
            setPostsAsRead(threadId);
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /**
     * Matching only rows still at TRUE limits the update to posts whose flag actually changes.
     */
    void setPostsAsRead(final String threadId) {
        ContentValues values = new ContentValues();
        values.put(Message.Post.UNREAD, 0);
        db.update(Message.Post.TABLE, values, Message.Post.THREAD + "=? AND " + Message.Post.UNREAD + "=?", threadId, String.valueOf(TRUE));
    }

    /**
     * Empties all three message tables; each delete is its own statement unless the caller wraps
     * this in newTransaction().
     */
    public void deleteMessages() {
        db.delete(Message.Post.TABLE, null);
        db.delete(Message.Thread.TABLE, null);
        db.delete(Message.User.TABLE, null);
    }

    /**
     * Aliases go first because they reference designers by foreign key and DbOpenHelper enables
     * foreign-key checks; deleting designers while aliases still point at them would violate that
     * constraint.
     */
    public void deleteDesigners() {
        db.delete(Designer.Alias.TABLE, null);
        db.delete(Designer.TABLE, null);
    }

    /**
     * Lets callers group several writes; they must call end(), after markSuccessful() when the
     * changes should be committed.
     */
    public BriteDatabase.Transaction newTransaction() {
        return db.newTransaction();
    }

    /**
     * Upsert keyed by UID: name and image are written either way, while UID is added only on
     * insert because it is the match key. A null or empty uid makes findUserId return INVALID_ID,
     * so the insert path is taken.
     */
    public void insertOrUpdate(final Message.User user) {
        final ContentValues values = new ContentValues();
        values.put(Message.User.NAME, user.name);
        values.put(Message.User.IMAGE, user.image);

        long id = findUserId(user.uid);
        if (id == INVALID_ID) {
            values.put(Message.User.UID, user.uid);
            db.insert(Message.User.TABLE, values);
        } else {
            db.update(Message.User.TABLE, values, Message.User.ID + "=?", String.valueOf(id));
        }
    }

    /**
     * True when a thread with this THREAD_ID is stored; a null or empty id gives false without a
     * query.
     */
    public boolean hasThreadId(final String messageId) {
        return findThreadId(messageId) != INVALID_ID;
    }

    /**
     * Local _id for a thread's string id, or INVALID_ID when the id is empty or not stored;
     * getLong closes the cursor.
     */
    long findThreadId(final String thread) {
        return TextUtils.isEmpty(thread) ?
                INVALID_ID : getLong(db.query("SELECT " + Message.Thread.ID + " FROM " + Message.Thread.TABLE + " WHERE " + Message.Thread.THREAD_ID + "=?", thread));
    }

    /**
     * Same lookup as findThreadId, against the users table by UID.
     */
    long findUserId(final String uid) {
        return TextUtils.isEmpty(uid) ?
                INVALID_ID : getLong(db.query("SELECT " + Message.User.ID + " FROM " + Message.User.TABLE + " WHERE " + Message.User.UID + "=?", uid));
    }

    /**
     * Writes only the four product columns, leaving flags, title and message as stored; when the
     * thread is not stored no row changes.
     */
    public void updateThreadProductDetails(final Message.Thread thread) {
        final ContentValues values = new ContentValues();
        values.put(Message.Thread.PRODUCT_IMAGE, thread.productImage);
        values.put(Message.Thread.PRODUCT_PRICE, thread.productPrice);
        values.put(Message.Thread.PRODUCT_TITLE, thread.productTitle);
        values.put(Message.Thread.PRODUCT_ID, thread.productId);
        db.update(Message.Thread.TABLE, values, Message.Thread.THREAD_ID + "=?", thread.threadId);
    }

    /**
     * Upsert keyed by THREAD_ID. Flags, title, message and timestamp are always written; product
     * columns only when updateProductDetails is true, so passing false keeps the stored product
     * data. THREAD_ID, FROM_USER and TO_USER are set only on insert, so this method never changes
     * the participants of an existing thread. Example: a stored thread with _id 7 and tid "t1" is
     * updated WHERE _id=7.
     */
    public void insertOrUpdate(final Message.Thread thread, boolean updateProductDetails) {
        final ContentValues values = new ContentValues();
        values.put(Message.Thread.ARCHIVED, thread.archived ? TRUE : FALSE);
        values.put(Message.Thread.UNREAD, thread.unread ? TRUE : FALSE);
        values.put(Message.Thread.MESSAGE, thread.message);
        values.put(Message.Thread.TIMESTAMP, thread.timestampSeconds);
        values.put(Message.Thread.TITLE, thread.title);

        if (updateProductDetails) {
            values.put(Message.Thread.PRODUCT_IMAGE, thread.productImage);
            values.put(Message.Thread.PRODUCT_PRICE, thread.productPrice);
            values.put(Message.Thread.PRODUCT_TITLE, thread.productTitle);
            values.put(Message.Thread.PRODUCT_ID, thread.productId);
        }

        long id = findThreadId(thread.threadId);
        if (id == INVALID_ID) {
            values.put(Message.Thread.THREAD_ID, thread.threadId);
            values.put(Message.Thread.FROM_USER, thread.fromUser);
            values.put(Message.Thread.TO_USER, thread.toUser);
            db.insert(Message.Thread.TABLE, values);
        } else {
            db.update(Message.Thread.TABLE, values, Message.Thread.ID + "=?", String.valueOf(id));
        }
    }

    /**
     * Upsert keyed by PID: censored, unread, message and timestamp are refreshed every time, while
     * thread, participants and PID are written only on insert. Unlike the thread and user paths
     * there is no empty-id shortcut, so the lookup runs even for an empty pid.
     */
    public void insertOrUpdate(final Message.Post post) {
        final ContentValues values = new ContentValues();
        values.put(Message.Post.CENSORED, post.censored ? TRUE : FALSE);
        values.put(Message.Post.UNREAD, post.unread ? TRUE : FALSE);
        values.put(Message.Post.MESSAGE, post.message);
        values.put(Message.Post.TIMESTAMP, post.timestampSeconds);

        long id = getLong(db.query("SELECT " + Message.Post.ID + " FROM " + Message.Post.TABLE + " WHERE " + Message.Post.PID + "=?", post.pid));
        if (id == INVALID_ID) {
            values.put(Message.Post.THREAD, post.thread);
            values.put(Message.Post.FROM_USER, post.fromUser);
            values.put(Message.Post.TO_USER, post.toUser);
            values.put(Message.Post.PID, post.pid);
            db.insert(Message.Post.TABLE, values);
        } else {
            db.update(Message.Post.TABLE, values, Message.Post.ID + "=?", String.valueOf(id));
        }
    }

    /**
     * Inserts the designer, stores the returned row id in designer.id, then adds one alias row per
     * entry pointing at that id; with no aliases only the designer row is added. No transaction is
     * opened here.
     */
    public void insert(final Designer designer, final Collection<Designer.Alias> aliases) {
        final ContentValues values = new ContentValues();

        values.put(Designer.NAME, designer.name);
        values.put(Designer.DID, designer.did);
        designer.id = db.insert(Designer.TABLE, values);

        for (final Designer.Alias alias : aliases) {
            // Clearing the reused ContentValues keeps the designer's name and did from being
            // written into alias rows.
            values.clear();
            values.put(Designer.Alias.NAME, alias.name);
            values.put(Designer.Alias.DESIGNER, designer.id);
            alias.id = db.insert(Designer.Alias.TABLE, values);
        }
    }

    public Observable<List<Designer>> searchDesigners(final String[] keywords) {
        // Replaces each keyword with its slug in place, so the caller's array is changed.
        for (int i = 0; i < keywords.length; ++i) {
            String s = keywords[i];
            keywords[i] = Utils.slugify(s);
        }

        // Joins designers to their aliases and keeps designers with an alias matching the pattern;
        // DISTINCT collapses a designer matched through several aliases.
        final String sql = "SELECT DISTINCT "
                + columns(Designer.TABLE, Designer.COLUMNS)
                + " FROM " + Designer.TABLE + "," + Designer.Alias.TABLE
                + " WHERE " + Designer.TABLE + "." + Designer.ID + "=" + Designer.Alias.TABLE + "." + Designer.Alias.DESIGNER
                + " AND " + Designer.Alias.TABLE + "." + Designer.Alias.NAME + " LIKE ?";

        // All keywords become one LIKE argument: e.g. slugs ["acme","co"] give "acme% co%", which
        // matches aliases starting with "acme" that later contain " co". The query watches the
        // alias table, so it re-emits when aliases change.
        return db.createQuery(Designer.Alias.TABLE, sql, likeKeywords(keywords)).mapToList(Designer.MAP);
    }

    /**
     * Every designer in table order, re-emitted when the designers table changes.
     */
    public Observable<List<Designer>> fetchAllDesigners() {
        return db.createQuery(Designer.TABLE,
                "SELECT " + columns(Designer.TABLE, Designer.COLUMNS)
                        + " FROM " + Designer.TABLE)
                .mapToList(Designer.MAP);
    }

    /**
     * Synchronous exact-name lookup: designers owning an alias whose name equals one of names. The
     * names are placed into the SQL text through in() rather than bound as arguments.
     */
    public Collection<Designer> aliasesToDesigners(final String[] names) {
        final String sql = "SELECT DISTINCT "
                + columns(Designer.TABLE, Designer.COLUMNS)
                + " FROM " + Designer.TABLE + "," + Designer.Alias.TABLE
                + " WHERE " + Designer.TABLE + "." + Designer.ID + "=" + Designer.Alias.TABLE + "." + Designer.Alias.DESIGNER
                + " AND " + Designer.Alias.TABLE + "." + Designer.Alias.NAME + " IN (" + in(names) + ")";
        final Cursor cursor = db.query(sql);

        // getCount() runs the query to size the list before the rows are read.
        final Collection<Designer> designers = new ArrayList<>(cursor.getCount());
        try {
            while (cursor.moveToNext()) {
                final Designer designer = new Designer();
                designer.id = cursor.getLong(Designer.COLUMN_ID);
                designer.name = cursor.getString(Designer.COLUMN_NAME);
                designer.did = cursor.getString(Designer.COLUMN_DID);

                designers.add(designer);
            }
        } finally {
            cursor.close();
        }

        return designers;
    }

    /**
     * Aliases of the designer whose NAME equals the argument exactly, or an empty list; only id
     * and name are filled, not the designer reference.
     */
    public List<Designer.Alias> designerToAlias(final String designer) {
        List<Designer.Alias> result = new ArrayList<>();

        final String sql = "SELECT "
                + columns(Designer.Alias.TABLE, Designer.Alias.COLUMNS)
                + " FROM " + Designer.TABLE + "," + Designer.Alias.TABLE
                + " WHERE " + Designer.TABLE + "." + Designer.ID + "=" + Designer.Alias.TABLE + "." + Designer.Alias.DESIGNER
                + " AND " + Designer.TABLE + "." + Designer.NAME + "=?";
        final Cursor cursor = db.query(sql, designer);
        try {
            while (cursor.moveToNext()) {
                final Designer.Alias alias = new Designer.Alias();
                alias.id = cursor.getLong(Designer.Alias.COLUMN_ID);
                alias.name = cursor.getString(Designer.Alias.COLUMN_NAME);
                result.add(alias);
            }
        } finally {
            cursor.close();
        }

        return result;
    }

    /**
     * Reads column 0 of the first row as a long and closes the cursor in every case; an empty
     * result gives INVALID_ID.
     */
    static long getLong(Cursor cursor) {
        try {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
        return INVALID_ID;
    }

    /**
     * Adds % after each keyword and separates them with single spaces; e.g. ["a","b"] gives "a%
     * b%", and an empty array gives an empty string.
     */
    static String likeKeywords(final String[] keywords) {
        boolean first = true;
        final StringBuilder result = new StringBuilder();
        for (final String keyword : keywords) {
            if (first) {
                first = false;
            } else {
                result.append(' ');
            }
            result.append(keyword).append('%');
        }
        return result.toString();
    }

    // Builds a quoted, comma-separated SQL list; single quotes are escaped by doubling.
    static String in(final String[] names) {
        // e.g. {"O'Neil","X"} gives 'O''Neil', 'X', and an empty array gives an empty string.
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < names.length; ++i) {
            result.append("'").append(names[i].replace("'", "''")).append("'");
            if (i != names.length - 1) {
                result.append(", ");
            }
        }
        return result.toString();
    }

    /**
     * Prefixes each column with its table so joined queries avoid ambiguous names such as _id;
     * e.g. ("designers", {"_id","did"}) gives designers._id,designers.did. The column order is
     * kept, which the COLUMN_ indices rely on.
     */
    static String columns(final String table, final String[] columns) {
        boolean first = true;
        final StringBuilder result = new StringBuilder();
        for (final String column : columns) {
            if (first) {
                first = false;
            } else {
                result.append(',');
            }
            result.append(table).append('.').append(column);
        }
        return result.toString();
    }
}
