/*
 * Checks TouchImageView's fit, zoom limits and pan limits on a 100 x 100 bitmap in a 200 x 400
 * view. getImageRect shows where the image is drawn, and canScrollHorizontally shows whether the
 * view still has image to move before a pager can take the swipe. zoomBy and panBy change that
 * rectangle, and each result must stay within the bounds.
 */
package com.brimerio.android.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gallery image's zoom stays within 1x..MAX_ZOOM and, zoomed in, it pans only as far as its
 * edges, after which a pager may take the swipe.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {

    /**
     * Rebuilt before each test, so zoom and pan always start at the fitted state.
     */
    TouchImageView view;

    @Before
    public void setUp() {
        view = new TouchImageView(RuntimeEnvironment.getApplication());
        view.setImageDrawable(new BitmapDrawable(view.getResources(),
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        // a 200 x 400 view: the square image fits as 200 x 200, centred vertically
        view.layout(0, 0, 200, 400);
    }

    @Test
    public void fitsTheImageAndCentresIt() {
        RectF rect = view.getImageRect();
        // The image is scaled by 2 to 200 x 200, and its top sits at (400 - 200) / 2 = 100.
        assertEquals(new RectF(0, 100, 200, 300), rect);
        // At fit the image is exactly as wide as the view, so there is nothing to scroll either
        // way.
        assertFalse(view.canScrollHorizontally(1));
        assertFalse(view.canScrollHorizontally(-1));
    }

    @Test
    public void zoomStaysWithinBounds() {
        // Zooming about the view centre (100, 200) by 10 is capped at MAX_ZOOM.
        view.zoomBy(10f, 100, 200);
        assertEquals(TouchImageView.MAX_ZOOM, view.zoom, 0.001f);
        assertEquals(200 * TouchImageView.MAX_ZOOM, view.getImageRect().width(), 0.5f);

        view.zoomBy(0.01f, 100, 200);
        assertEquals(TouchImageView.MIN_ZOOM, view.zoom, 0.001f);
        // The lower bound is the fitted state: a factor of 0.01 returns the image exactly to its
        // fitted rectangle.
        assertEquals(new RectF(0, 100, 200, 300), view.getImageRect());
    }

    @Test
    public void panStopsAtTheImageEdges() {
        // Doubled about (100, 200), the fitted rectangle becomes -100, 0, 300, 400, which
        // overhangs the view by 100 on each side.
        view.zoomBy(2f, 100, 200);
        assertTrue(view.canScrollHorizontally(1));
        assertTrue(view.canScrollHorizontally(-1));

        // A large pan stops with the left edge at 0, so nothing remains to the left and 200 pixels
        // remain to the right.
        view.panBy(1000, 1000);
        RectF rect = view.getImageRect();
        assertEquals(0, rect.left, 0.5f);
        assertEquals(0, rect.top, 0.5f);
        assertFalse(view.canScrollHorizontally(-1));
        assertTrue(view.canScrollHorizontally(1));

        // Panning back stops with the right edge at 200, so the left edge sits at -200.
        view.panBy(-1000, -1000);
        rect = view.getImageRect();
        assertEquals(200, rect.right, 0.5f);
        assertEquals(400, rect.bottom, 0.5f);
        assertFalse(view.canScrollHorizontally(1));
    }
}
