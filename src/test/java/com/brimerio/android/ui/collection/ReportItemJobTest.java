/*
 * Walks a member through reporting item 101 from its page: the report button opens ReportScreen,
 * "Inaccurate listing" opens ReportInaccurateScreen, and submit sends the report. Each screen is
 * built from the intent the previous one started. The test then reads the stored report on the
 * stub server, checking the item, the type, the reporter and the form data, and checks the
 * thank-you text on the form. The tall window size set in Config gives the page's rows room to be
 * laid out.
 */
package com.brimerio.android.ui.collection;

import static com.brimerio.android.AppHost.texts;
import static com.brimerio.android.AppHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Job: a member reports an item from its page as inaccurate (POST /itemflag). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class ReportItemJobTest {

    @Test
    public void memberReportsAnInaccurateItem() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "mia@example.com");
            IDPScreen idp = Robolectric.buildActivity(IDPScreen.class,
                    IDPScreen.createTransition(app, "101").intent).setup().get();
            AppHost.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // lays the page's rows out
            // The report button has to be laid out and shown before this tap.
            idp.findViewById(R.id.report).performClick();
            Intent next = AppHost.nextStarted(idp);
            assertEquals(ReportScreen.class.getName(), next.getComponent().getClassName());
            ReportScreen report = Robolectric.buildActivity(ReportScreen.class, next).setup().get();
            String choices = texts(report.getWindow().getDecorView(), new StringBuilder()).toString();
            // The three choices must appear in this order, one after another.
            assertTrue(choices, choices.contains("Authenticity|Photos|Inaccurate listing|"));
            withText(report.getWindow().getDecorView(), "Inaccurate listing").performClick();
            next = AppHost.nextStarted(report);
            assertEquals(ReportInaccurateScreen.class.getName(), next.getComponent().getClassName());
            ReportInaccurateScreen inaccurate = Robolectric.buildActivity(ReportInaccurateScreen.class, next).setup().get();

            // Ticking selling_too_high is sent as "selling":"true" in the report data.
            inaccurate.findViewById(R.id.selling_too_high).performClick();
            ((EditText) inaccurate.findViewById(R.id.other)).setText("Not silk");
            shadowOf(Looper.getMainLooper()).idle(); // the next tap counts once this one's debounce ends
            inaccurate.findViewById(R.id.submit).performClick();
            AppHost.settle();

            // Exactly one report may be stored; a second submit tap would break this.
            assertEquals(1, server.store().reports.size());
            JsonObject flag = server.store().reports.values().iterator().next();
            assertEquals("101", flag.get("itemId").getAsString());
            assertEquals("inaccurate", flag.get("type").getAsString());
            // The reporter is the logged-in member, user "2".
            assertEquals("2", flag.get("reporter").getAsString());
            // data is a JSON text stored as a string field, so its keys are checked by substring.
            String data = flag.get("data").getAsString();
            assertTrue(data, data.contains("\"selling\":\"true\"") && data.contains("\"other_txt\":\"Not silk\""));
            String shown = texts(inaccurate.getWindow().getDecorView(), new StringBuilder()).toString();
            // The thanks appears on the same form screen after submit.
            assertTrue(shown, shown.contains("Thanks, we will take a look"));
        } finally {
            server.stop();
        }
    }
}
