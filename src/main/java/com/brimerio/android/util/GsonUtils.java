/*
 * Provides one shared Gson instance with a lenient double parser and a ThreeTen ZonedDateTime
 * adapter, plus helpers that read and write JSON files with it. Both fromJson overloads end in the
 * same buffered file read, and toJson does the reverse with a buffered writer. The Double adapter
 * turns any malformed numeric string into 0 instead of failing the whole parse.
 */
package com.brimerio.android.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.brimerio.android.feature.features.ThreeTenAbpZonedDateTimeTypeAdapter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class GsonUtils {

    /**
     * The adapter is registered for both the boxed and the primitive type, so every double field,
     * whatever its declared type, goes through the zero fallback.
     */
    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(double.class, new DoubleTypeAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new ThreeTenAbpZonedDateTimeTypeAdapter())
            .create();

    public static Gson gson() {
        return GSON;
    }

    public static <T> T fromJson(File file, Class<T> typeOfT)
            throws IOException, JsonSyntaxException {
        return fromJson(gson(), file, typeOfT);
    }

    public static <T> T fromJson(Gson gson, File file, Class<T> typeOfT)
            throws IOException, JsonSyntaxException {
        // InputStreamReader without a charset decodes with the platform default, and
        // try-with-resources closes the file even when Gson throws.
        try (BufferedReader rdr = new BufferedReader(new InputStreamReader(new FileInputStream(
                file)))) {
            return gson.fromJson(rdr, typeOfT);
        }
    }

    public static void toJson(Gson gson, Object src, File dest) throws IOException, JsonParseException {
        // FileOutputStream truncates an existing dest; closing the writer at the end of the try
        // flushes the buffered JSON to disk.
        try (BufferedWriter wrt = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
                dest)))) {
            gson.toJson(src, wrt);
        }
    }

    public static class DoubleTypeAdapter implements JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT,
                                  JsonDeserializationContext context) throws JsonParseException {
            final Double ret;
            try {
                // A JSON string such as "12.5" is parsed to 12.5, while "abc" throws
                // NumberFormatException; only that exception is caught here, and it is logged and
                // mapped to 0.
                ret = json.getAsDouble();
            } catch (final NumberFormatException e) {
                Timber.w(e, "Failed to parse double value " + json);
                return 0d;
            }
            return ret;
        }
    }
}
