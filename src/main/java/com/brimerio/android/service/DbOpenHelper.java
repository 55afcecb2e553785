/*
 * Creates and opens the local SQLite file named "db" at schema version 1 through Android's
 * SQLiteOpenHelper, using the table and column names defined in Db. When the file is new, onCreate
 * builds the designer tables and then the message tables with their indexes. onOpen turns on
 * foreign-key enforcement for each connection, so alias rows must point at an existing designer.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brimerio.android.service.Db.Designer;
import com.brimerio.android.service.Db.Message;

import timber.log.Timber;

public class DbOpenHelper extends SQLiteOpenHelper {
    static final String NAME = "db";

    public DbOpenHelper(final Context context) {
        // The version number given here decides whether the framework calls onCreate for a new
        // file or onUpgrade for an older one; a null cursor factory means default cursors.
        super(context, NAME, null, 1);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite leaves foreign keys off per connection, so this runs on each open;
        // Db.deleteDesigners relies on it by removing aliases before designers.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        // Runs once, when the database file is first created; the designer and message tables are
        // independent of each other.
        createDesigners(database);
        createMessages(database);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
    }

    /**
     * UID, THREAD_ID and PID are UNIQUE NOT NULL, which lets the Db upsert methods match a single
     * row by string id; the user columns of threads and posts are NOT NULL, so inserting either
     * needs both participants.
     */
    void createMessages(SQLiteDatabase database) {
        final String usersCreate = "CREATE TABLE " + Message.User.TABLE + " ("
                + Message.User.ID + " INTEGER PRIMARY KEY,"
                + Message.User.UID + " TEXT UNIQUE NOT NULL,"
                + Message.User.IMAGE + " TEXT,"
                + Message.User.NAME + " TEXT NOT NULL"
                + ")";
        Timber.d(usersCreate);
        // Column order here differs from Db.Message.Thread.COLUMNS; reads always select COLUMNS
        // explicitly, so the positional indices still line up.
        final String threadsCreate = "CREATE TABLE " + Message.Thread.TABLE + " ("
                + Message.Thread.ID + " INTEGER PRIMARY KEY,"
                + Message.Thread.THREAD_ID + " TEXT UNIQUE NOT NULL,"
                + Message.Thread.UNREAD + " INTEGER,"
                + Message.Thread.ARCHIVED + " INTEGER,"
                + Message.Thread.TO_USER + " TEXT NOT NULL,"
                + Message.Thread.FROM_USER + " TEXT NOT NULL,"
                + Message.Thread.TITLE + " TEXT,"
                + Message.Thread.MESSAGE + " TEXT,"
                + Message.Thread.TIMESTAMP + " INTEGER,"
                + Message.Thread.PRODUCT_TITLE + " TEXT,"
                + Message.Thread.PRODUCT_PRICE + " REAL,"
                + Message.Thread.PRODUCT_IMAGE + " TEXT,"
                + Message.Thread.PRODUCT_ID + " TEXT"
                + ")";
        Timber.d(threadsCreate);
        final String postsCreate = "CREATE TABLE " + Message.Post.TABLE + " ("
                + Message.Post.ID + " INTEGER PRIMARY KEY,"
                + Message.Post.PID + " TEXT UNIQUE NOT NULL,"
                + Message.Post.MESSAGE + " TEXT NOT NULL,"
                + Message.Post.CENSORED + " INTEGER,"
                + Message.Post.UNREAD + " INTEGER,"
                + Message.Post.FROM_USER + " TEXT NOT NULL,"
                + Message.Post.TO_USER + " TEXT NOT NULL,"
                + Message.Post.THREAD + " INTEGER,"
                + Message.Post.TIMESTAMP + " INTEGER"
                + ")";
        Timber.d(postsCreate);

        // The tables must exist before the CREATE INDEX statements that follow.
        database.execSQL(usersCreate);
        database.execSQL(threadsCreate);
        database.execSQL(postsCreate);
        // Indexes cover the string ids used for lookups and the user columns of threads and posts.
        database.execSQL("CREATE INDEX " + Message.User.TABLE + "_" + Message.User.UID + "_index ON " + Message.User.TABLE + "(" + Message.User.UID + ")");
        database.execSQL("CREATE INDEX " + Message.Thread.TABLE + "_" + Message.Thread.THREAD_ID + "_index ON " + Message.Thread.TABLE + "(" + Message.Thread.THREAD_ID + ")");
        database.execSQL("CREATE INDEX " + Message.Thread.TABLE + "_" + Message.Thread.TO_USER + "_index ON " + Message.Thread.TABLE + "(" + Message.Thread.TO_USER + ")");
        database.execSQL("CREATE INDEX " + Message.Thread.TABLE + "_" + Message.Thread.FROM_USER + "_index ON " + Message.Thread.TABLE + "(" + Message.Thread.FROM_USER + ")");
        database.execSQL("CREATE INDEX " + Message.Post.TABLE + "_" + Message.Post.PID + "_index ON " + Message.Post.TABLE + "(" + Message.Post.PID + ")");
        database.execSQL("CREATE INDEX " + Message.Post.TABLE + "_" + Message.Post.TO_USER + "_index ON " + Message.Post.TABLE + "(" + Message.Post.TO_USER + ")");
        database.execSQL("CREATE INDEX " + Message.Post.TABLE + "_" + Message.Post.FROM_USER + "_index ON " + Message.Post.TABLE + "(" + Message.Post.FROM_USER + ")");
    }

    /**
     * Logs each DDL statement, then executes it; designers is created before designers_alias so
     * the foreign key names an existing table.
     */
    void createDesigners(final SQLiteDatabase database) {
        Timber.d("CREATE TABLE " + Designer.TABLE + " ("
                + Designer.ID + " INTEGER PRIMARY KEY,"
                + Designer.DID + " TEXT UNIQUE NOT NULL,"
                + Designer.NAME + " TEXT NOT NULL"
                + ")");
        Timber.d("CREATE TABLE " + Designer.Alias.TABLE + " ("
                + Designer.Alias.ID + " INTEGER PRIMARY KEY,"
                + Designer.Alias.NAME + " TEXT NOT NULL,"
                + Designer.Alias.DESIGNER + " INTEGER,"
                + "FOREIGN KEY(" + Designer.Alias.DESIGNER + ")"
                + " REFERENCES " + Designer.TABLE + "(" + Designer.ID + ")"
                + ")");
        database.execSQL("CREATE TABLE " + Designer.TABLE + " ("
                + Designer.ID + " INTEGER PRIMARY KEY,"
                + Designer.DID + " TEXT UNIQUE NOT NULL,"
                + Designer.NAME + " TEXT NOT NULL"
                + ")");
        database.execSQL("CREATE TABLE " + Designer.Alias.TABLE + " ("
                + Designer.Alias.ID + " INTEGER PRIMARY KEY,"
                + Designer.Alias.NAME + " TEXT NOT NULL,"
                + Designer.Alias.DESIGNER + " INTEGER,"
                + "FOREIGN KEY(" + Designer.Alias.DESIGNER + ")"
                + " REFERENCES " + Designer.TABLE + "(" + Designer.ID + ")"
                + ")");
        // Indexes alias names, which the name lookups and joins in Db filter on.
        database.execSQL("CREATE INDEX " + Designer.Alias.TABLE + "_" + Designer.Alias.NAME + "_index ON " + Designer.Alias.TABLE + "(" + Designer.Alias.NAME + ")");
    }
}
