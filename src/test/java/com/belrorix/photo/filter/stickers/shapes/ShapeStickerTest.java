/*
 * Checks every entry in ShapeSticker.stickers by drawing it into a 300x200 bitmap using the box
 * below, then counting pixels. One test requires each filled shape to lie mostly inside the box.
 * The other requires outlines to be drawn only in the fill colour and to leave the static
 * outlineOnly flag off.
 */
package com.belrorix.photo.filter.stickers.shapes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeStickerTest {
    // The box each shape is asked to fill: offset and not square, so fitting and centring count.
    private static final Rect BOX = new Rect(50, 40, 250, 160);

    /**
     * Draws the shape, filled or outlined, into a fresh transparent bitmap; the last argument is
     * false in both calls.
     */
    private static Bitmap draw(ShapeSticker shape, boolean outline) {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (outline) {
            shape.drawOutline(canvas, BOX.width(), BOX.height(), BOX.left, BOX.top, false);
        } else {
            shape.draw(canvas, BOX.width(), BOX.height(), BOX.left, BOX.top, false);
        }
        return bitmap;
    }

    @Test
    public void everyShapeDrawsInsideItsBox() {
        for (int i = 0; i < ShapeSticker.stickers.length; i++) {
            Bitmap bitmap = draw(ShapeSticker.stickers[i], false);
            int inside = 0, outside = 0;
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    // Only pixels more than half opaque are counted, so faint anti-aliased edges
                    // don't count as spill.
                    if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
                        if (BOX.contains(x, y)) inside++; else outside++;
                    }
                }
            }
            String name = i + " " + ShapeSticker.stickers[i].getClass().getName();
            // The box is 200x120, so a shape must cover more than 2400 of its pixels and spill
            // fewer pixels than a fifth of its covered count.
            assertTrue(name + " covers " + inside, inside > BOX.width() * BOX.height() / 10);
            assertTrue(name + " spills " + outside, outside < inside / 5);
        }
    }

    @Test
    public void outlinesAreStrokedInFillColorAndLeaveFillingOn() {
        // fillColor and strokeWidth are static and shared by all shapes and tests, so the finally
        // block sets them back to white and 9.
        ShapeSticker.fillColor = Color.RED;
        ShapeSticker.strokeWidth = 6f;
        try {
            for (int i = 0; i < ShapeSticker.stickers.length; i++) {
                ShapeSticker shape = ShapeSticker.stickers[i];
                String name = i + " " + shape.getClass().getName();
                Bitmap bitmap = draw(shape, true);
                assertFalse(name, ShapeSticker.outlineOnly);
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    for (int x = 0; x < bitmap.getWidth(); x++) {
                        int pixel = bitmap.getPixel(x, y);
                        // Only fully opaque pixels are checked; edge pixels with partial alpha are
                        // blended and are skipped.
                        if (Color.alpha(pixel) == 255) assertEquals(name, Color.RED, pixel);
                    }
                }
            }
        } finally {
            ShapeSticker.fillColor = Color.WHITE;
            ShapeSticker.strokeWidth = 9.0f;
        }
    }
}
