/*
 * Loads Typefaces from app assets by file name and caches them, and applies them to
 * TextInputLayout parts and TabLayout tab labels. A single shared instance is created lazily by
 * create() under double-checked locking. The context-and-name overloads fetch through the cache
 * before delegating to the typeface overloads. The error text of a TextInputLayout is reached
 * through reflection on a private field; if that field is missing or not accessible, that one step
 * is skipped and the rest is still applied.
 */
package com.brimerio.android.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;
import androidx.collection.ArrayMap;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;

public class FontManager {

    /**
     * The first check skips locking once the instance exists; the second check, inside the lock,
     * stops two threads that raced past the first from both creating one.
     */
    public static FontManager create() {
        if (instance == null) {
            synchronized (FontManager.class) {
                if (instance == null) {
                    instance = new FontManager();
                }
            }
        }
        return instance;
    }

    private FontManager() {
    }

    public static final String REGULAR = "ProximaNova-Regular.otf";
    public static final String LIGHT = "ProximaNova-Light.otf";
    public static final String BOLD = "ProximaNova-Bold.otf";
    public static final String SEMIBOLD = "ProximaNova-Semibold.otf";

    @StringDef({REGULAR, LIGHT, BOLD, SEMIBOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FontName {
    }

    static FontManager instance;

    final ArrayMap<String, Typeface> cache = new ArrayMap<>();

    /**
     * Locks the cache so concurrent callers create each font at most once; later calls return the
     * same Typeface object. If the asset is missing, createFromAsset throws and nothing is cached.
     */
    public Typeface getTypeFace(final Context context, @FontName final String fontname) {
        synchronized (cache) {
            Typeface typeface = cache.get(fontname);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
                cache.put(fontname, typeface);
            }
            return typeface;
        }
    }

    public void setTypeface(final Typeface typeface,
                            @NonNull final TextInputLayout inputLayout) {
        try {
            // getDeclaredField searches only the exact runtime class, so a subclass of
            // TextInputLayout lands in the catch block and keeps its error font.
            final Field mErrorView = inputLayout.getClass().getDeclaredField("mErrorView");
            mErrorView.setAccessible(true);
            Object o = mErrorView.get(inputLayout);
            if (o instanceof TextView) {
                TextView errorView = (TextView) o;
                errorView.setTypeface(typeface);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // the error view is optional; skip it when it can't be reached
        }
        // Applies to the layout's own hint text. The EditText is set separately because it is a
        // distinct view, and it may be absent.
        inputLayout.setTypeface(typeface);
        final EditText editText = inputLayout.getEditText();
        if (editText != null) {
            editText.setTypeface(typeface);
        }
    }

    public void setTypeface(final Typeface typeface,
                            @NonNull final TabLayout tabLayout) {
        // Assumes the TabLayout's first child is a ViewGroup strip holding one ViewGroup per tab;
        // any other structure throws ClassCastException. Only tabs present now are changed, so
        // tabs added later keep their font.
        final ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0, count = tabs.getChildCount(); i < count; ++i) {
            final ViewGroup view = (ViewGroup) tabs.getChildAt(i);
            for (int c = 0, vc = view.getChildCount(); c < vc; ++c) {
                final View vv = view.getChildAt(c);
                if (vv instanceof TextView) {
                    ((TextView) vv).setTypeface(typeface);
                }
            }
        }
    }

    public void setTypeface(@NonNull final Context context,
                            @FontName final String fontname,
                            @NonNull final TextInputLayout... inputLayouts) {
        final Typeface tf = getTypeFace(context, fontname);
        // Resolves the font once and applies it to every layout passed in; an empty varargs array
        // does nothing.
        setTypeface(tf, inputLayouts);
    }

    public void setTypeface(final Typeface typeface,
                            @NonNull final TextInputLayout... inputLayouts) {
        for (TextInputLayout input : inputLayouts) {
            setTypeface(typeface, input);
        }
    }

    public void setTypeface(@NonNull final Context context,
                            @FontName final String fontname,
                            @NonNull final TabLayout tabLayout) {
        final Typeface tf = getTypeFace(context, fontname);
        setTypeface(tf, tabLayout);
    }
}
