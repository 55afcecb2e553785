/*
 * Keeps up to twenty recent search entries of four kinds, in memory and on disk. Each entry is
 * stored as its own JSON file named by a random UUID inside "recent_search", and a "log" file
 * lists one line per entry: a type character followed by that file name. The constructor reads the
 * log and rebuilds items, recording each file in backlog. add and clear change memory only;
 * commit, or apply which runs commit on a background serial executor, deletes the backlog files
 * and writes everything again. The items list is the lock shared by add, clear and commit.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brimerio.android.util.GsonUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

public class RecentSearch {
    public static class RecentItem {

        /**
         * Type codes are chars held as ints; write() emits one as the first character of a log
         * line and readFromCache reads it back with charAt(0).
         */
        static final int AUTO_COMPLETE = 'a';

        static final int AUTO_COMPLETE_CLOSET = 'c';

        static final int QUERY = 'q';

        static final int QUERY_CLOSET = 't';

        /**
         * Maps each type code to the class Gson should build; the capacity 3 is only an initial
         * size and the array grows to hold all four entries.
         */
        static final SparseArray<Class<? extends RecentItem>> cache = new SparseArray<>(3);

        static {
            cache.put(AUTO_COMPLETE, RecentAutoComplete.class);
            cache.put(AUTO_COMPLETE_CLOSET, RecentAutoCompleteCloset.class);
            cache.put(QUERY, RecentItemsQuery.class);
            cache.put(QUERY_CLOSET, RecentClosetsQuery.class);
        }

        /**
         * Opens the file, looks up the class for the type code and lets Gson build the entry. An
         * unknown code, a missing file, an I/O error or bad JSON all return null, which the caller
         * treats as "skip". The cast is unchecked, so T must match the registered class.
         */
        static <T extends RecentItem> T create(Gson gson, int type, File file) {
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(file)));
                try {
                    Class<? extends RecentItem> clazz = cache.get(type);
                    if (clazz != null) {
                        //noinspection unchecked
                        return (T) gson.fromJson(reader, clazz);
                    }
                } finally {
                    reader.close();
                }
            } catch (IOException | JsonParseException ignored) {
            }

            // Ignore problematic items
            return null;
        }
    }

    public static class RecentAutoCompleteCloset extends RecentItem {
        public String id;

        public String displayName;

        public String username;

        public String profileImageUrl;

        public RecentAutoCompleteCloset(String id, String displayName, String username,
                String profileImageUrl) {
            this.id = id;
            this.displayName = displayName;
            this.username = username;
            this.profileImageUrl = profileImageUrl;
        }

        @Override
        public String toString() {
            return displayName;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RecentAutoCompleteCloset that = (RecentAutoCompleteCloset) o;

            if (id != null ? !id.equals(that.id) : that.id != null) return false;
            if (displayName != null ? !displayName.equals(that.displayName) :
                    that.displayName != null) {
                return false;
            }
            if (username != null ? !username.equals(that.username) :
                    that.username != null) {
                return false;
            }
            return !(profileImageUrl != null ? !profileImageUrl.equals(
                    that.profileImageUrl) : that.profileImageUrl != null);

        }

        @Override
        public int hashCode() {
            // Combines the same four fields as equals with the usual multiply-by-31 step, treating
            // null as 0, so equal entries hash alike.
            int result = id != null ? id.hashCode() : 0;
            result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
            result = 31 * result + (username != null ? username.hashCode() : 0);
            result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
            return result;
        }
    }

    /**
     * Equality uses display only; brand and category are ignored, so two suggestions with the same
     * text count as one and the newer replaces the older.
     */
    public static class RecentAutoComplete extends RecentItem {
        public String display;

        public String[] brand;

        public String[] category;

        public RecentAutoComplete(String display, String[] brand, String[] category) {
            this.display = display;
            this.brand = brand;
            this.category = category;
        }

        @Override
        public String toString() {
            return display;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RecentAutoComplete that = (RecentAutoComplete) o;

            return !(display != null ? !display.equals(that.display) :
                    that.display != null);
        }

        @Override
        public int hashCode() {
            return display != null ? display.hashCode() : 0;
        }
    }

    public static class RecentClosetsQuery extends RecentItem {
        public String query;

        public RecentClosetsQuery(String query) {
            this.query = query;
        }

        @Override
        public String toString() {
            return query;
        }

        /**
         * Because equals compares classes, a closet query and an items query with the same text
         * are kept as separate entries.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RecentClosetsQuery that = (RecentClosetsQuery) o;

            return !(query != null ? !query.equals(that.query) : that.query != null);
        }

        @Override
        public int hashCode() {
            return query != null ? query.hashCode() : 0;
        }
    }

    public static class RecentItemsQuery extends RecentItem {
        public String query;

        public RecentItemsQuery(String query) {
            this.query = query;
        }

        @Override
        public String toString() {
            return query;
        }

        /**
         * Same rule as the closet query: equal by query text only, within this class.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RecentItemsQuery that = (RecentItemsQuery) o;

            return !(query != null ? !query.equals(that.query) : that.query != null);
        }

        @Override
        public int hashCode() {
            return query != null ? query.hashCode() : 0;
        }
    }

    /**
     * Cap on entries kept in memory and written per commit.
     */
    public static final int MAX_RECORDS = 20;

    /**
     * Newest first; being final, it also serves as the monitor for add, clear and commit.
     */
    final LinkedList<RecentItem> items;

    File workingDirectory;

    /**
     * Files of the items currently written to the cache; they are deleted and rewritten on
     * every commit.
     */
    ArrayList<File> backlog;

    Context context;

    /**
     * Reads the log and every entry file synchronously on the calling thread.
     */
    public RecentSearch(Context context) {
        this.context = context.getApplicationContext();
        this.workingDirectory = new File(context.getFilesDir(), "recent_search");

        backlog = new ArrayList<>(MAX_RECORDS);
        items = new LinkedList<>();

        readFromCache(items, backlog);
    }

    public File getWorkingDirectory() {
        return workingDirectory;
    }

    public List<RecentItem> getItems() {
        // The view is backed by items, so it reflects later add and clear calls; reads through it
        // do not take the items lock.
        return Collections.unmodifiableList(items);
    }

    /**
     * Add an item to this list, the order of insertion is retained, {@code #commit()} should be
     * called to write items to the cache.
     *
     * @param item The item to add.
     *
     * @return The same recent search queue.
     */
    public RecentSearch add(RecentItem item) {
        synchronized (items) {
            // Removing an equal entry first moves a repeated search to the front; for example [x,
            // y] plus y gives [y, x]. With twenty stored, a new entry pushes the oldest off the
            // tail.
            items.remove(item);
            items.addFirst(item);

            while (items.size() > MAX_RECORDS) {
                items.removeLast();
            }
        }
        return this;
    }

    /**
     * Writes all items to the cache, replacing the previously written files. This operation
     * blocks the invoking thread.
     */
    public void commit() {
        // Holding the lock across delete and rewrite stops an add from changing items while they
        // are being written.
        synchronized (items) {
            for (File file : backlog) {
                // just delete, at worst we leak and leave an orphan
                file.delete();
            }
            backlog.clear();
            // File names are new on each commit, so afterwards backlog lists only the files just
            // written.
            write(items, backlog);
        }
    }

    /**
     * Files on disk stay until the next commit, which then writes an empty log.
     */
    public void clear() {
        synchronized (items) {
            items.clear();
        }
    }

    /**
     * Queued on AsyncTask's serial executor, so applies run one at a time in call order and do not
     * block the caller.
     */
    public void apply() {
        AsyncTask.SERIAL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                RecentSearch.this.commit();
            }
        });
    }

    /**
     * Entries whose file cannot be read are left out of both lists, so their files are not in
     * backlog and the next commit does not delete them.
     */
    void readFromCache(List<RecentItem> items, List<File> backlog) {
        ArrayList<String> lines = new ArrayList<>(MAX_RECORDS);

        // Cache will be empty on first instances (or when user manually clears cache)
        readFromLog(lines);

        Gson gson = GsonUtils.gson();
        for (String line : lines) {
            // readFromLog drops blank lines, so charAt(0) has a character; for a line "q" plus a
            // UUID, the type is 'q' and the file is that UUID in the working directory.
            char type = line.charAt(0);
            File file = new File(workingDirectory, line.substring(1));

            RecentItem item = RecentItem.create(gson, type, file);

            if (item != null) {
                backlog.add(file);
                items.add(item);
            }
        }
    }

    /**
     * The writer is closed even when Gson throws.
     */
    void writeItem(Gson gson, RecentItem item, File file) throws IOException {
        BufferedWriter writer = new BufferedWriter(
                new OutputStreamWriter(new FileOutputStream(file)));
        try {
            gson.toJson(item, writer);
            writer.flush();
        } finally {
            writer.close();
        }
    }

    /**
     * Writes each item as JSON to a file named by a random UUID, and writes one line per item
     * to the "log" file: a type character ('a', 'c', 'q' or 't') followed by the file name.
     */
    void write(List<RecentItem> items, List<File> backlog) {
        // The directory is created only here, so on first use it does not exist until the first
        // commit.
        workingDirectory.mkdirs();
        File logFile = new File(workingDirectory, "log");

        BufferedWriter writer;
        try {
            writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(logFile)));
            try {
                Gson gson = GsonUtils.gson();

                // Log lines follow the order of items, so reading back restores newest first.
                for (RecentItem item : items) {
                    if (item instanceof RecentAutoComplete) {
                        writer.write(RecentItem.AUTO_COMPLETE);
                    } else if (item instanceof RecentAutoCompleteCloset) {
                        writer.write(RecentItem.AUTO_COMPLETE_CLOSET);
                    } else if (item instanceof RecentItemsQuery) {
                        writer.write(RecentItem.QUERY);
                    } else if (item instanceof RecentClosetsQuery) {
                        writer.write(RecentItem.QUERY_CLOSET);
                    } else {
                        // An unregistered subclass throws an unchecked exception that the
                        // IOException catch does not handle; the finally still closes the log,
                        // leaving only the lines written so far.
                        throw new IllegalStateException(
                                "Unsupported recent item: " + item);
                    }

                    String name = UUID.randomUUID().toString();
                    File file = new File(workingDirectory, name);
                    // The file joins backlog before its content is written, so even a failed write
                    // is deleted by the next commit.
                    backlog.add(file);

                    writer.write(name);
                    writer.newLine();

                    // An IOException here stops the loop, and the catch below discards it, leaving
                    // a log that covers only the entries up to this one.
                    this.writeItem(gson, item, file);
                }
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            // Ignored, next commit and interaction will commit the log file again
        }
    }

    /**
     * On first use there is no log, so opening it throws, the catch ignores it and entries stays
     * empty.
     */
    void readFromLog(List<String> entries) {
        File file = new File(workingDirectory, "log");
        BufferedReader reader;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream(file)));
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.isEmpty()) {
                        entries.add(line);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException ignored) {
        }
    }

}
