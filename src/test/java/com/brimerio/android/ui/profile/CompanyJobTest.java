/*
 * Taps each link on the company screen and checks that it starts UrlScreen with that page's URL
 * and title strings as extras. It also builds each UrlScreen to show it starts.
 */
package com.brimerio.android.ui.profile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.ui.framework.UrlScreen;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the company page opens about us, terms of service and privacy policy in UrlScreen. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobTest {

    @Test public void companyPagesOpenInUrlScreen() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            CompanyScreen company = Robolectric.buildActivity(CompanyScreen.class,
                    CompanyScreen.createTransition(app).intent).setup().get();
            // Each row holds the view to tap, the string resource of the expected URL and the
            // string resource of the expected title.
            int[][] pages = {{R.id.about, R.string.about_us_url, R.string.about_us},
                    {R.id.terms, R.string.terms_of_service_url, R.string.terms_of_service},
                    {R.id.privacy, R.string.privacy_policy_url, R.string.privacy_policy}};
            for (int[] page : pages) {
                company.findViewById(page[0]).performClick();
                // Takes the Intent that the tap just started.
                Intent next = AppHost.nextStarted(company);
                assertEquals(UrlScreen.class.getName(), next.getComponent().getClassName());
                assertEquals(app.getString(page[1]), next.getStringExtra(UrlScreen.KEY_URL));
                assertEquals(app.getString(page[2]), next.getStringExtra(UrlScreen.KEY_TITLE));
                // The started screen is built from the same Intent, so it must start with these
                // extras.
                Robolectric.buildActivity(UrlScreen.class, next).setup();
            }
        } finally {
            server.stop();
        }
    }
}
