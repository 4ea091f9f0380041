package com.belrorix.photo.filter.stickers.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.belrorix.photo.filter.stickers.layouts.ShapeMask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The layout chosen by photo count, and the limits a cell keeps its photo in. */
@RunWith(RobolectricTestRunner.class)
public class CollageItemTest {

    @After
    public void tearDown() {
        ArtActivity.fillFrame = true;
    }

    @Test
    public void layoutCellsMatchThePhotoCountOrTheNextLargerOne() {
        for (int count = 1; count <= 15; count++) {
            List<ShapeMask> layouts = ArtActivity.layoutList(ArtActivity.createLayouts(count, 300, 400));
            // There is no 8- or 10-cell layout, so those counts get the 9- and 11-cell one.
            int expected = count == 8 || count == 10 ? count + 1 : count;
            assertEquals("count " + count, expected, layouts.get(0).paths.size());
        }
    }

    static CollageItem cell() {
        // A 200 x 100 cell over a square photo: the cover fit scale is 2.
        PointF[] points = {new PointF(0, 0), new PointF(0, 100), new PointF(200, 100), new PointF(200, 0)};
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        return new CollageItem(points, photo, null, 0, 0, false, 0, false, null, null, 200, 1, false, 200, 100);
    }

    @Test
    public void zoomStopsAtFourTimesTheFitAndAtTheFitInFillMode() {
        CollageItem item = cell();
        // Zooming out at the fit scale in fill mode is refused with result 2.
        assertEquals(2, item.applyAction(9));
        int result = 0;
        // Zooms in up to 100 times until a step is refused. Result 1 marks the upper limit: 4 x
        // the fit of 2 = 8, plus float slack.
        for (int i = 0; i < 100 && result == 0; i++) result = item.applyAction(8);
        assertEquals(1, result);
        assertTrue(item.getCurrentScale() <= 8.01f);
    }

    @Test
    public void fillModeRefusesAMoveThatUncoversTheCell() {
        CollageItem item = cell();
        // The photo fills the cell's width exactly, so it can't move sideways; it can go up.
        assertEquals(3, item.applyAction(10));
        assertEquals(4, item.applyAction(11));
        assertEquals(0, item.applyAction(12));
        // The cell is 100 high, so the photo's centre starts at y 50. After the refused moves and
        // the one accepted, it sits 1 px higher.
        assertEquals(49f, item.getCenterPoint().y, 0.01f);
    }

    @Test
    public void withoutFillTheCellCanShrinkToHalfTheFit() {
        ArtActivity.fillFrame = false;
        CollageItem item = cell();
        // Reset fits the whole photo in, at half the cover scale, the lowest allowed.
        assertEquals(0, item.applyAction(0));
        // The 100 x 100 photo fits inside 200 x 100 at scale 1, half the cover scale of 2.
        assertEquals(1f, item.getCurrentScale(), 0.001f);
        assertEquals(2, item.applyAction(9));
        // Without fill, a move that uncovers part of the cell is allowed.
        assertEquals(0, item.applyAction(10));
    }
}
