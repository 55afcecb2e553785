/*
 * Runs as a single Robolectric test that drives the app one screen at a time. It first builds an
 * Intent from the launcher entry, a view URL or an activity name. It then loops: create the
 * activity, let pending work settle, print and capture the screen, and follow whatever activity
 * the screen started. If the screen started nothing, it taps the next pending label and follows
 * what that starts. The walk stops when no new intent appears or after MAX_SCREENS screens.
 */
package com.brimerio.android.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * The program's start under Robolectric (README: "Starting the program"). Android creates the
 * manifest's App; this starts the API server stand-in, points the app's environment at it, then
 * opens the manifest's LAUNCHER activity (or -Dentry=: an activity class name, or a URL handed to
 * the launcher as ACTION_VIEW) and each screen that one leads to. For each screen it prints the
 * title and the visible text and writes a screenshot under target/screens/. -Dtap=A,B taps the
 * visible views labelled A, then B, as the screens that show them open (e.g. Skip on the welcome).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * This caps the walk, so a chain of screens that keep starting activities still ends; screen
     * numbers start at 1 in the file names.
     */
    private static final int MAX_SCREENS = 4;

    @Test
    public void start() throws Exception {
        App app = AppHost.start(StubServer.shared());

        String entry = System.getProperty("entry", "");
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        // Splitting an empty property yields one empty string; removing it leaves no taps to try.
        taps.remove("");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A value containing :// is treated as a URL. The launcher intent keeps its component and
        // gets ACTION_VIEW with that data.
        if (entry.contains("://")) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(entry));
        } else if (!entry.isEmpty()) {
            // A value with a dot is taken as a full class name; a bare name is looked up among the
            // manifest's activities.
            String name = entry.contains(".") ? entry : findActivity(app, entry);
            intent = new Intent().setComponent(new ComponentName(app, name));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int screen = 1; intent != null && screen <= MAX_SCREENS; screen++) {
            // The intent has to name a component, whose class is loaded and checked to be an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            AppHost.settle();
            show(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            // An activity started during setup takes precedence, and the pending tap is then kept
            // for a later screen.
            intent = AppHost.nextStarted(activity);
            View tapped = taps.isEmpty() ? null : find(activity.getWindow().getDecorView(), taps.get(0));
            if (intent == null && tapped != null) {
                System.out.println("   tap: " + taps.remove(0));
                // A label is often a TextView inside a clickable container, so the loop climbs to
                // the nearest ancestor with a click listener. If there is none, it clicks the
                // topmost View it reached.
                while (!tapped.hasOnClickListeners() && tapped.getParent() instanceof View) {
                    tapped = (View) tapped.getParent();
                }
                tapped.performClick();
                AppHost.settle();
                intent = AppHost.nextStarted(activity);
            }
        }
    }

    /**
     * The first manifest activity whose name ends in "." plus the given name is returned; a name
     * that matches nothing throws.
     */
    private static String findActivity(App app, String simpleName) throws Exception {
        for (android.content.pm.ActivityInfo info : app.getPackageManager().getPackageInfo(
                app.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + simpleName)) return info.name;
        }
        throw new IllegalArgumentException("no activity " + simpleName + " in the manifest");
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.print(text);
        // Math.max(1, ...) is there because createBitmap rejects a zero width or height, which a
        // view that has not been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png);
    }

    private static View find(View view, String label) {
        // Hidden subtrees are skipped, so only text the user could see can match; the depth-first
        // search returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters only, so styled text matches a plain label.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            // Whitespace-only text is skipped, and line breaks are flattened so that each view
            // prints on a single line.
            if (shown != null && shown.toString().trim().length() > 0) {
                text.append("   ").append(shown.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text);
        }
    }
}
