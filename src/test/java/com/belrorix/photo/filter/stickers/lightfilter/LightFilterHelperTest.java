/*
 * Checks LightFilterHelper's curve and pixel maths. buildLookupTable turns a list of ControlPoint
 * values into a 256-entry table, computeSplineCoefficients returns the spline's second
 * derivatives, applyAdjustment applies tables and tone settings and blends the result by
 * intensity, and renderPlasma2 lights and glows a bitmap in place. The helpers build a gradient
 * test photo, a table from points and the identity table that the tests compare against.
 */
package com.belrorix.photo.filter.stickers.lightfilter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LightFilterHelperTest {

    /** A small colourful photo: red across, green down, blue fixed. */
    private static Bitmap photo() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                // Pixel (x, y) is rgb(6x, 6y, 128); the largest value is 6 × 39 = 234, so nothing
                // clips. For example (10, 10) is (60, 60, 128) and (25, 25) is (150, 150, 128).
                bitmap.setPixel(x, y, Color.rgb(x * 6, y * 6, 128));
            }
        }
        return bitmap;
    }

    private static int[] lut(ControlPoint... curve) {
        int[] lut = new int[256];
        LightFilterHelper.buildLookupTable(curve, lut);
        return lut;
    }

    private static int[] identity() {
        // The end point lies at 256, one past the table, and the first assertion of the next test
        // shows that this maps each i in 0..255 to i.
        return lut(new ControlPoint(0, 0), new ControlPoint(256, 256));
    }

    @Test
    public void loadedPresetRebuildsItsTablesFromItsCurves() {
        LightFilter autumn = LightFilter.loadFromRaw(RuntimeEnvironment.getApplication(),
                com.candy.selfie.beauty.camera.filter.R.raw.autumn);
        // The autumn preset maps red 128 to 150 and blue 128 to 104, leaves its master table as
        // identity and loads at full intensity.
        assertEquals(150, autumn.redLut[128]);
        assertEquals(104, autumn.blueLut[128]);
        assertArrayEquals(identity(), autumn.masterLut);
        assertEquals(1f, autumn.getIntensity(), 0);
    }

    @Test
    public void lookupTableFollowsTheCurveThroughItsPointsAndFlatOutside() {
        assertArrayEquals(java.util.stream.IntStream.range(0, 256).toArray(), identity());

        int[] lut = lut(new ControlPoint(0, 0), new ControlPoint(64, 40), new ControlPoint(192, 220), new ControlPoint(256, 256));
        // The table passes exactly through every given point and never falls between 0 and 255.
        assertEquals(0, lut[0]);
        assertEquals(40, lut[64]);
        assertEquals(220, lut[192]);
        for (int i = 1; i < 256; i++) {
            assertTrue("rising at " + i, lut[i] >= lut[i - 1]);
        }

        // Inputs below the first point keep that point's output, 30 for 0..49.
        lut = lut(new ControlPoint(50, 30), new ControlPoint(200, 180), new ControlPoint(255, 255));
        assertEquals(30, lut[0]);
        assertEquals(30, lut[49]);
        assertEquals(255, lut[255]);

        // Inputs past the last point keep its output, so 120..255 all map to 180.
        lut = lut(new ControlPoint(0, 20), new ControlPoint(120, 180));
        assertEquals(180, lut[120]);
        assertEquals(180, lut[255]);
    }

    @Test
    public void lookupTableIsClampedWhereTheSplineOvershoots() {
        // The zigzag points make the spline swing beyond 0..255, and the table is clamped to
        // exactly that range.
        int[] lut = lut(new ControlPoint(0, 0), new ControlPoint(20, 250), new ControlPoint(40, 0),
                new ControlPoint(60, 250), new ControlPoint(256, 256));
        int min = 255, max = 0;
        for (int v : lut) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        assertEquals(0, min);
        assertEquals(255, max);
    }

    @Test
    public void splineCoefficientsAreNaturalSecondDerivatives() {
        double[] s = LightFilterHelper.computeSplineCoefficients(
                new ControlPoint(0, 0), new ControlPoint(1, 1), new ControlPoint(2, 0));
        // With spacing 1 and natural ends s0 = s2 = 0, the middle equation is (1/6)s0 + (2/3)s1 +
        // (1/6)s2 = (0 − 1) − (1 − 0) = −2, so s1 = −3.
        assertArrayEquals(new double[]{0, -3, 0}, s, 1e-9);

        s = LightFilterHelper.computeSplineCoefficients(new ControlPoint(0, 10), new ControlPoint(50, 60),
                new ControlPoint(150, 160), new ControlPoint(256, 266));
        // The four points lie on one straight line of slope 1, so every second derivative is zero.
        assertArrayEquals(new double[4], s, 1e-9);
    }

    @Test
    public void adjustmentAppliesTablesThenTonesAndBlendsByIntensity() {
        // This table maps i to 255 − i. Passed second, it inverts only red: (60, 60, 128) becomes
        // (195, 60, 128).
        int[] invert = lut(new ControlPoint(0, 255), new ControlPoint(256, -1));
        int[] id = identity();
        Bitmap bitmap = photo();
        LightFilterHelper.applyAdjustment(bitmap, id, invert, id, id, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 40, 40, 1);
        assertEquals(Color.rgb(255 - 60, 60, 128), bitmap.getPixel(10, 10));

        bitmap = photo();
        // Passed first, the inverting table acts on all three channels, and intensity 0.25 blends
        // a quarter of the result back: 60 × 0.75 + 195 × 0.25 = 93.75, which rounds to 94; blue
        // 128 moves only to 127.75 and stays 128.
        LightFilterHelper.applyAdjustment(bitmap, invert, id, id, id, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 40, 40, 0.25f);
        assertEquals(Color.rgb(94, 94, 128), bitmap.getPixel(10, 10));

        bitmap = photo();
        // At (25, 25) the channel value 150 stays 150 after exposure and brightness, and contrast
        // gives 128 + 2 × 22 = 172.
        LightFilterHelper.applyAdjustment(bitmap, id, id, id, id, 0, 0, 0, 1, 2, 0.5f, 0.5f, 0, 0, 0, 0, 0, 0, 0, 40, 40, 1);
        // exposure 1 doubles, brightness 0.5 halves, contrast 2 doubles about 128; warmth 0.5 moves 32
        assertEquals(Color.rgb(22 * 2 + 128 + 32, 22 * 2 + 128, 128 - 32), bitmap.getPixel(25, 25));
        // Pixel (0, 0) starts as (0, 0, 128). Red and green end at 0 rather than going negative,
        // and blue keeps 128 through contrast before warmth lowers it to 96.
        assertEquals(Color.rgb(0, 0, 96), bitmap.getPixel(0, 0));
    }

    @Test
    public void vignetteDarkensTheCornersOfTheCropNotItsCentre() {
        int[] id = identity();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // On a white 40 × 40 image the centre stays near white and corner (0, 0) turns near black.
        // The two opposite corners come out equal, so the darkening is symmetric.
        LightFilterHelper.applyAdjustment(bitmap, id, id, id, id, -100, 0, 0, 0, 1, 1, 0, 0, 100, 0, 0, 0, 100, 100, 140, 140, 1);
        assertTrue(Color.red(bitmap.getPixel(20, 20)) > 250);
        assertTrue(Color.red(bitmap.getPixel(0, 0)) < 20);
        assertEquals(bitmap.getPixel(39, 0), bitmap.getPixel(0, 39));
    }

    @Test
    public void lightPassLightsAroundItsCentreAndGlowsBrightParts() {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 60, 60));
        // This first call leaves the grey pixel at (3, 3) unchanged.
        LightFilterHelper.renderPlasma2(bitmap, 100, 50, 0, 0, 0, 30, 4, 0);
        assertEquals(Color.rgb(60, 60, 60), bitmap.getPixel(3, 3));

        // The call differs from the one above in its fifth and last arguments; it brightens corner
        // (0, 0) past 200 and leaves the far corner (39, 39) untouched.
        LightFilterHelper.renderPlasma2(bitmap, 100, 50, 0, 0, 1, 30, 4, 1);
        assertTrue(Color.red(bitmap.getPixel(0, 0)) > 200);
        assertEquals(Color.rgb(60, 60, 60), bitmap.getPixel(39, 39));

        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(20, 20, Color.WHITE);
        // A single white pixel at (20, 20) on black spreads a glow of 28 to the diagonal neighbour
        // (21, 19), but nothing reaches (22, 20) two pixels away.
        LightFilterHelper.renderPlasma2(bitmap, 0, 0, 0, 0, 2, 1, 10, 0);
        assertEquals(Color.rgb(28, 28, 28), bitmap.getPixel(21, 19));
        assertEquals(Color.BLACK, bitmap.getPixel(22, 20));
    }
}
