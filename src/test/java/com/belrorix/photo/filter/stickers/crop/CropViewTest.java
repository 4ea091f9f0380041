/*
 * Drives CropView directly with a 320 × 470 screen size and synthetic touch events, reading the
 * crop back in bitmap pixels. Mode 0 is free, and modes 1 to 10 lock the width-to-height ratio at
 * RATIOS[mode - 1].
 */
package com.belrorix.photo.filter.stickers.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropViewTest {
    static final float[] RATIOS = {1f, 2f, 1f / 2f, 3f / 2f, 2f / 3f, 4f / 3f, 3f / 4f, 4f / 5f, 5f / 7f, 16f / 9f};

    /** On the 320 x 470 screen the view shows a 600 x 300 bitmap at scale 0.5, inset by 10 px. */
    static CropView view(int w, int h) {
        return new CropView(RuntimeEnvironment.getApplication(), null, 320, 470,
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888), 1);
    }

    static int[] crop(CropView v) {
        return new int[]{v.getLeftPos(), v.getTopPos(), v.getRightPos(), v.getBottomPos()};
    }

    static void touch(CropView v, int action, float x, float y) {
        // Both times are zero and the meta state is empty; each call hands one event straight to
        // onTouchEvent.
        v.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static void drag(CropView v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_MOVE, x1, y1);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void eachModeGivesTheLargestCentredCropOfItsRatio() {
        for (int[] size : new int[][]{{600, 300}, {300, 600}}) {
            CropView v = view(size[0], size[1]);
            assertEquals(0, v.getLeftPos());
            assertEquals(size[0], v.getRightPos());
            for (int mode = 1; mode <= 10; mode++) {
                v.setMode(mode);
                int[] c = crop(v);
                float ratio = RATIOS[mode - 1];
                String at = size[0] + "x" + size[1] + " mode " + mode;
                assertEquals(at, ratio, (c[2] - c[0]) / (float) (c[3] - c[1]), 0.02f);
                // A ratio fits at full height when ratio × height is at most the width. On 600 ×
                // 300, mode 1 gives 300 ≤ 600, so the crop runs from 150 to 450 across. On 300 ×
                // 600, mode 2 gives 1200 > 300, so the crop spans the full width and is 150 tall,
                // starting at 225.
                if (ratio * size[1] <= size[0]) {
                    // Full height, centred across.
                    assertEquals(at, 0, c[1]);
                    assertEquals(at, size[1], c[3], 1);
                    assertEquals(at, size[0] - c[2], c[0], 2);
                } else {
                    // Full width, centred down.
                    assertEquals(at, 0, c[0]);
                    assertEquals(at, size[0], c[2], 1);
                    assertEquals(at, size[1] - c[3], c[1], 2);
                }
            }
        }
    }

    @Test
    public void freeModeKeepsTheCropAndOutOfRangeModesAreIgnored() {
        CropView v = view(600, 300);
        v.setMode(1);
        int[] square = crop(v);
        assertEquals(150, square[0]);
        assertEquals(450, square[2]);
        v.setMode(0);
        assertEquals(square[0], crop(v)[0]);
        assertEquals(square[2], crop(v)[2]);
        v.setMode(2);
        v.setMode(11);
        // Modes above 10 or below 0 leave both the current mode and the crop unchanged.
        assertEquals(2, v.mode);
        assertEquals(600, v.getRightPos());
        v.setMode(-1);
        assertEquals(2, v.mode);
    }

    @Test
    public void draggingACornerInALockedModeKeepsTheRatio() {
        CropView v = view(600, 300);
        v.setMode(1);
        // The bottom-right corner of the square crop sits at (235, 160) on screen.
        drag(v, 235, 160, 200, 160);
        // The drag from x 235 to 200 moves the corner 35 screen px, or 70 bitmap px. The right
        // edge goes from 450 to 380, and the bottom follows to 230 to keep the crop square.
        int[] c = crop(v);
        assertEquals(150, c[0]);
        assertEquals(0, c[1]);
        assertEquals(380, c[2]);
        assertEquals(230, c[3]);
        // A corner dragged past the top stops there and keeps the ratio.
        drag(v, 85, 10, 60, -40);
        // Starting at the top-left corner (85, 10), the drag asks for the top at -100; it stops at
        // 0 instead.
        c = crop(v);
        assertEquals(c[2] - c[0], c[3] - c[1]);
        assertEquals(0, c[1]);
    }

    @Test
    public void freeModeEdgesMoveOneSideAndTooSmallCropsAreRefused() {
        CropView v = view(600, 300);
        // The right edge handle of the whole-image crop sits at (310, 85).
        drag(v, 310, 85, 210, 85);
        int[] c = crop(v);
        // A 100 px move left on screen is 200 bitmap px, so the right edge goes from 600 to 400.
        assertEquals(400, c[2]);
        assertEquals(0, c[1]);
        assertEquals(300, c[3]);
        // Narrower than a sixth of the screen: the move is dropped.
        drag(v, 210, 10, 30, 10);
        // The drag starts at the top-right corner (210, 10). Moving to x 30 would leave a crop 40
        // bitmap px wide, 20 px on screen, which is under 320 / 6 ≈ 53.
        assertEquals(400, v.getRightPos());
    }

    @Test
    public void draggingInsideMovesTheCropWithinTheImage() {
        CropView v = view(600, 300);
        v.setMode(1);
        drag(v, 160, 85, 400, 300);
        int[] c = crop(v);
        // The 240 px screen move asks for 480 bitmap px, but the crop stops at the right edge, 300
        // to 600. The full-height square cannot move down.
        assertEquals(300, c[0]);
        assertEquals(600, c[2]);
        assertEquals(0, c[1]);
        assertEquals(300, c[3]);
        drag(v, 200, 85, -100, 85);
        // Dragged 300 screen px left, the crop stops at the image's left edge.
        assertEquals(0, v.getLeftPos());
        assertEquals(300, v.getRightPos());
    }
}
