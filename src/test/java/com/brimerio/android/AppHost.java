package com.brimerio.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.brimerio.android.util.BrimerioEnvironment;
import com.brimerio.stubserver.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does around the app's start that Robolectric leaves to its caller, for the tests and
 * the start command (src/start): normal permissions granted at install, the manifest's content
 * providers created, and the app's environment pointed at the API server stand-in.
 */
public final class AppHost {

    /** Names of the threads that run the app's background work and the stand-in's answers. */
    private static final Pattern WORKERS =
            Pattern.compile("Rx|OkHttp|Retrofit|AsyncTask|pool-|DefaultDispatcher|Picasso|stub-server");

    private AppHost() {
    }

    public static App start(StubServer server) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE);
        // No Google ad-id service here: the Facebook SDK's bind to it fails at once, rather than its
        // AsyncTask thread waiting for a connection that never comes (20 such threads fill AsyncTask's pool).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
        // A new process starts with FileProvider's static cache of roots empty; the test sandbox keeps
        // it from an earlier test, whose files directory is gone.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        BrimerioEnvironment environment = app.getComponent().brimerioEnvironment();
        environment.setEndpoint(server.url());
        environment.setImageEndpoint(server.imageUrl());
        return app;
    }

    /**
     * Lets the app's network calls (on their own threads) come back to the main thread: idles the
     * main looper for two seconds (the app's own short timers run in that time), then on until, five
     * checks in a row, no worker thread is busy and the main looper has nothing due; a minute at most.
     */
    public static void settle() throws InterruptedException {
        long end = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        for (int i = 0, quiet = 0; i < 40 || quiet < 5 && System.nanoTime() < end; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            quiet = busy() ? 0 : quiet + 1;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Whether the main looper has a message due, or a thread that does the app's background work
     * (Rx schedulers, HTTP clients, task pools) or answers its requests (the stand-in) is running.
     */
    private static boolean busy() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) return true;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Thread.State state = thread.getState();
            if ((state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)
                    && WORKERS.matcher(thread.getName()).lookingAt()) {
                return true;
            }
        }
        return false;
    }

    /** The next activity the given one, or the app itself, asked to start. */
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen with the intent the app built for it, and lets its first calls come back. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent of the next screen the given one started, which must be the expected one. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent intent = nextStarted(from);
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Types into the field of the screen's TextInputLayout. */
    public static void type(Activity screen, int layout, String text) {
        ((TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /** The list row showing the text, scrolled into view. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (row != null && rowShows(row, text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    /** The row at the position, scrolled into view and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static boolean rowShows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (rowShows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Whether the view, scrolled to as a user would and laid out, is shown with room: higher than
     * 0 px and wholly within the window.
     */
    public static boolean onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0
                && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /**
     * A finger's tap at the middle of the view, scrolled to as {@link #onScreen} does: a down and an
     * up dispatched through its window's root, so whatever lies there takes it.
     */
    public static void touch(View view) {
        if (!onScreen(view)) throw new AssertionError("not on screen: " + view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The visible text of a view tree, each piece followed by "|". */
    public static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The first visible view showing exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
