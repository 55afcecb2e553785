/*
 * Keeps a short list of recently viewed items in a file and fetches recommended items over the
 * network. The constructor creates the "recent_items" directory and its "items" file under the
 * app's files directory, then reads the file into recentItems. addItem turns an IDPResponse item
 * into the local Item, skips an id already present, puts the new item first, trims the list to
 * three and rewrites the whole file as one JSON array. getRecentItems re-reads the file on every
 * call, and recommendItems does not touch the file at all.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.brimerio.android.domain.Scheduler;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.domain.model.IDPResponse;
import com.brimerio.android.domain.model.RecommendedItemsResponse;
import com.brimerio.android.domain.model.Response;
import com.brimerio.android.util.GsonUtils;
import com.brimerio.android.util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import timber.log.Timber;

public class RecentItems {
    public static final String RECENT_ITEMS_FILE = "items";

    public static final String WORKING_DIRECTORY = "recent_items";

    public static final int MAX_RECORDS = 3;

    /**
     * In-memory copy of the file, newest first; read() replaces the object rather than filling it,
     * so a list returned earlier is not updated by later reads.
     */
    LinkedList<Item> recentItems = new LinkedList<>();

    Context context;

    Brimerio brimerio;

    UserSession userSession;

    Scheduler scheduler;

    File workingDirectory;

    File file;

    /**
     * Gson needs this token to build a LinkedList of Item, because the element type is erased at
     * runtime.
     */
    Type recentItemType = new TypeToken<LinkedList<Item>>() {
    }.getType();

    public static class Item {
        public String imageUrl;

        public String id;

        public String title;

        public String price;

        public String originalPrice;

        public String size;

        public Item(String imageUrl, String id, String title, String price, String originalPrice,
                String size) {
            this.imageUrl = imageUrl;
            this.id = id;
            this.title = title;
            this.price = price;
            this.originalPrice = originalPrice;
            this.size = size;
        }

        /**
         * Keys match the field names so that read() can parse back with Gson what write() stored;
         * a JSONException is only logged, leaving a partly filled object.
         */
        public JSONObject toJSON() {
            JSONObject object = new JSONObject();
            try {
                object.put("imageUrl", imageUrl);
                object.put("id", id);
                object.put("title", title);
                object.put("price", price);
                object.put("originalPrice", originalPrice);
                object.put("size", size);
            } catch (JSONException e) {
                Timber.e(e, "Failed to parse recent item");
            }
            return object;
        }
    }

    public RecentItems(Context context, Brimerio brimerio, UserSession userSession, Scheduler scheduler) {
        // The application context is stored, but the passed context is still used below for
        // getFilesDir.
        this.context = context.getApplicationContext();
        this.brimerio = brimerio;
        this.userSession = userSession;
        this.scheduler = scheduler;

        workingDirectory = new File(context.getFilesDir(), WORKING_DIRECTORY);
        workingDirectory.mkdirs();

        file = new File(workingDirectory, RECENT_ITEMS_FILE);
        try {
            // createNewFile does nothing when the file already exists; a newly created empty file
            // reads back as an empty list.
            file.createNewFile();
        } catch (IOException e) {
            Timber.e(e, "Failed to create file for recent items");
        }

        read();
    }

    public Observable<com.brimerio.android.domain.model.Item[]> recommendItems(String identifier,
            boolean fallback) {
        // fallback selects the IDP endpoint, otherwise the home endpoint; both are keyed by the
        // same identifier.
        Observable<RecommendedItemsResponse> observable = (fallback
                ? brimerio.recommendedItemsIDP(identifier) : brimerio.recommendedItemsHome(identifier));

        // Only the similarItems array of the response is emitted, and the call is subscribed on
        // the network scheduler.
        return observable.compose(Response.success()).map(
                response -> response.similarItems).subscribeOn(scheduler.network());
    }

    public void addItem(IDPResponse.Item item) {
        // The stored image URL is images[0], so items without any image are never recorded.
        if (item.images == null || item.images.length == 0) {
            return;
        }
        // Size prefers measurementsFormatted, then size, then null; for example an empty
        // measurementsFormatted with size "M" stores "M".
        Item recentItem = new Item(item.images[0], item.id, item.title,
                Utils.formatCurrency(item.askingPrice),
                Utils.formatCurrency(item.originalPrice),
                !TextUtils.isEmpty(item.measurementsFormatted) ? item.measurementsFormatted :
                        (!TextUtils.isEmpty(item.size) ? item.size : null));

        addItem(recentItem);
    }

    private void addItem(Item recentItem) {
        // An id already in the list leaves the list, its order and the file unchanged, so a
        // re-viewed item is not moved to the front.
        if (recentItems != null) {
            for (Item prev : recentItems) {
                if (prev.id.equals(recentItem.id)) {
                    return;
                }
            }
        }

        // Example: with A, B, C stored, adding D gives D, A, B, C, and the loop drops C to keep
        // three.
        recentItems.addFirst(recentItem);
        while (recentItems.size() > MAX_RECORDS) {
            recentItems.removeLast();
        }
        write();
    }

    /**
     * Re-reads the file first, so the result reflects what is on disk; addItem writes on every
     * change, so nothing pending is lost.
     */
    public LinkedList<Item> getRecentItems() {
        read();
        return recentItems;
    }


    /**
     * Overwrites the file with the full list each time rather than appending.
     */
    void write() {
        JSONArray array = new JSONArray();
        for (Item item : recentItems) {
            array.put(item.toJSON());
        }
        Timber.d("write: " + array.toString());
        BufferedWriter writer;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            writer.write(array.toString());
            writer.close();
        } catch (IOException e) {
            Timber.e(e, "Failed to save recent item");
        }
    }

    /**
     * Non-blank lines are joined without separators, which still leaves valid JSON because write()
     * produces a single line.
     */
    void read() {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            try {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.isEmpty()) {
                        builder.append(line);
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            Timber.e(e, "Failed to read recent item");
        }

        String result = builder.toString();
        // An empty file, a failed read or unreadable JSON gives an empty list.
        if (result.isEmpty()) {
            recentItems = new LinkedList<>();
        } else {
            Timber.d("read: " + result);
            try {
                // Uses the shared Gson instance with the LinkedList type token; keys written by
                // toJSON map onto Item's public fields.
                recentItems = GsonUtils.gson().fromJson(result, recentItemType);
            } catch (JsonParseException e) {
                Timber.e(e, "Failed to parse recent items");
                recentItems = new LinkedList<>();
            }
        }
    }
}
