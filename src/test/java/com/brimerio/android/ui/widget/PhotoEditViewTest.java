package com.brimerio.android.ui.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The matrix handed to the crop draws into the output what the crop window shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoEditViewTest {

    PhotoEditView view;

    @Before
    public void setUp() {
        view = new PhotoEditView(RuntimeEnvironment.getApplication());
        view.setImage(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        view.layout(0, 0, 100, 100);
    }

    float[] map(Matrix matrix, float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return point;
    }

    @Test
    public void untouchedPhotoCoversTheOutputCentred() {
        Matrix matrix = view.getMatrix(50, 50);
        // the 400 x 200 photo is scaled to a height of 50: its centre square fills the output
        assertPoint(25, 25, map(matrix, 200, 100));
        assertPoint(0, 0, map(matrix, 100, 0));
        assertPoint(50, 50, map(matrix, 300, 200));
    }

    @Test
    public void scaleIsBoundedAndKeepsThePinchPoint() {
        view.scaleBy(100f, 50, 50);
        assertEquals(PhotoEditView.MAX_SCALE, view.getScaleFactor(), 0.001f);
        assertPoint(50, 50, map(view.getMatrix(100, 100), 200, 100));

        view.scaleBy(0.001f, 50, 50);
        assertEquals(PhotoEditView.MIN_SCALE, view.getScaleFactor(), 0.001f);
    }

    @Test
    public void rotationTurnsAboutTheWindowCentre() {
        view.setRotateAngle(90);
        Matrix matrix = view.getMatrix(100, 100);
        assertPoint(50, 50, map(matrix, 200, 100));
        // the photo's top edge (y 0, 50 px above the centre at this scale) turns to the right
        assertPoint(100, 50, map(matrix, 200, 0));
    }

    static void assertPoint(float x, float y, float[] point) {
        assertEquals(x, point[0], 0.5f);
        assertEquals(y, point[1], 0.5f);
    }
}
