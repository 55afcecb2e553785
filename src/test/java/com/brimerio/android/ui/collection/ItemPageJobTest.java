package com.brimerio.android.ui.collection;

import static org.junit.Assert.assertTrue;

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

/** Job: the item page (POST /itempage/{id}) shows the item the feed's tile leads to. */
@RunWith(RobolectricTestRunner.class)
public class ItemPageJobTest {

    @Test
    public void itemPageShowsTheItem() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            String shown = texts(idp.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("DVF Wrap Dress"));
            assertTrue(shown, shown.contains("$120.00"));
            assertTrue(shown, shown.contains("Add to bag"));
        } finally {
            server.stop();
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
