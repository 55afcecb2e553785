package com.brimerio.android.ui.purchases;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.android.SeedUserLogin;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: the buyer rates a seller, as far as the screen's code goes: it asks about the item and
 * seller its presenter names and takes one rating; nothing is sent (no screen leads here yet).
 */
@RunWith(RobolectricTestRunner.class)
public class RateSellerJobTest {

    @Test
    public void buyerPicksRating() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            SeedUserLogin.logIn(app, "ava@example.com");
            RateSellerScreen screen = Robolectric.buildActivity(RateSellerScreen.class,
                    new Intent(app, RateSellerScreen.class)).setup().get();
            AppHost.settle();
            assertEquals("Rate the seller", screen.title.getText().toString());
            assertEquals("How was Rolex Submariner from Example Seller?", screen.message.getText().toString());
            screen.findViewById(R.id.great).performClick();
            screen.findViewById(R.id.good).performClick();
            assertEquals(R.id.good, screen.radios.getCheckedRadioButtonId());
        } finally {
            server.stop();
        }
    }
}
