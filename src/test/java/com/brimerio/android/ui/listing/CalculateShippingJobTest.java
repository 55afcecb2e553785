/*
 * Opens CalculateShippingScreen directly from an explicit intent against a StubServer and checks
 * its form after AppHost.settle. The decor view is measured and laid out at a fixed size so real
 * view heights can be checked. The estimate and weight fields stay empty, and the toolbar's first
 * child is tapped to leave; the server is stopped in finally.
 */
package com.brimerio.android.ui.listing;

import static com.brimerio.android.AppHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.android.R;
import com.brimerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job: calculate shipping. The screen sends its sample rate request to the carrier's rate service
 * on opening; that service is not reached here, so the form shows with no estimate, and back leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculateShippingJobTest {

    @Test
    public void formShowsWithoutEstimateWhenTheRateServiceIsNotReached() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            CalculateShippingScreen screen = Robolectric.buildActivity(CalculateShippingScreen.class,
                    new Intent(app, CalculateShippingScreen.class)).setup().get();
            AppHost.settle();
            String shown = texts(screen.getWindow().getDecorView(), new StringBuilder()).toString();
            assertTrue(shown, shown.contains("Length|") && shown.contains("Width|") && shown.contains("Height|"));
            View window = screen.getWindow().getDecorView();
            // A 320 by 470 pixel window with EXACTLY specs gives the form a real size; a nonzero
            // height for the width field shows that field is laid out in that space.
            window.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 320, 470);
            assertTrue("last field laid out", screen.findViewById(R.id.width).getHeight() > 0);
            // No rate reply reached the screen, so both the estimated cost and the pounds text
            // stay empty.
            assertEquals("", screen.estimatedCost.getText().toString());
            assertEquals("", screen.pounds.getText().toString());
            // The toolbar's first child is tapped as its back button, which must finish the
            // screen.
            screen.toolbar.getChildAt(0).performClick();
            assertTrue(screen.isFinishing());
        } finally {
            server.stop();
        }
    }
}
