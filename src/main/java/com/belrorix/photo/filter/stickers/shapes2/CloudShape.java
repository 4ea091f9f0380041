/*
 * Draws a cloud sticker onto a Canvas: one cloud body and five small drop-shaped pieces beneath
 * it, all defined in a square of about 45.7 units and scaled to fit the given width and height.
 * draw sizes and centers the art first. For each piece it then rebuilds the shared static path,
 * transforms it by the shared matrix and paints it, resetting the shared paints through
 * applyPaintOptions between pieces. drawOutline runs the same drawing steps with the inherited
 * outlineOnly flag set, so each piece is stroked in the fill color instead of filled. When clear
 * is true, each piece is painted with the inherited clearMode transfer mode.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class CloudShape extends ShapeSticker {
    /**
     * Static and shared by every instance; when non-null, applyPaintOptions sets it on both paints
     * after each reset, so it tints every piece of every CloudShape drawn afterwards.
     */
    protected static ColorFilter colorFilter41 = null;
    /**
     * Set at the start of each draw call and read by applyPaintOptions for the miter limit, so
     * option 2 follows the size of the current draw.
     */
    private static float scale = 0;
    /**
     * The matrix, both paints and the path are static, so every CloudShape instance draws with the
     * same objects; draw resets each of them before use instead of keeping per-instance state.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    // Resets both paints, then applies each option code in turn:
    // 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke.
    private static void applyPaintOptions(Integer... options) {
        // Both paints are reset first, which also clears any color, stroke width and xfermode left
        // from the previous piece, including the clear mode that clear sets.
        fillPaint.reset();
        strokePaint.reset();
        // The filter is set again after every reset, because reset returns the paints to their
        // defaults.
        if (colorFilter41 != null) {
            fillPaint.setColorFilter(colorFilter41);
            strokePaint.setColorFilter(colorFilter41);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Options are applied in the order given, and unknown codes fall to the default branch and
        // are ignored; with no arguments, only the reset, anti-alias and style settings apply.
        int length = options.length;
        for (int index = 0; index < length; index++) {
            switch (options[index]) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // Scaling the miter limit keeps it proportional to the drawn size, matching
                    // the value draw sets by hand for the first piece.
                    strokePaint.setStrokeMiter(4.0f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the inherited outlineOnly flag around one draw call, so draw strokes each piece with
     * fillColor at strokeWidth; the flag is cleared afterwards so later draw calls fill normally.
     */
    @Override
    public void drawOutline(final Canvas canvas, final float width, final float height,
                            final float xOffset, final float yOffset, final boolean clear) {
        outlineOnly = true;
        draw(canvas, width, height, xOffset, yOffset, clear);
        outlineOnly = false;
    }

    @Override
    public void draw(final Canvas canvas, final float width, final float height,
                     final float xOffset, final float yOffset, final boolean clear) {
        // Uniform scale from the 512-unit design square to the smaller side, so the art keeps its
        // proportions; for example, width 1024 and height 768 give min(2, 1.5) = 1.5.
        scale = width / 512f < height / 512f ? width / 512f : height / 512f;
        applyPaintOptions();

        canvas.save();
        // Centers the 512 * scale square in the target area and adds the offsets; in the example,
        // x shifts by (1024 - 768) / 2 = 128 plus xOffset and y by 0 plus yOffset. Only the final
        // restore undoes this translate.
        canvas.translate((width - 512f *scale) / 2f + xOffset, (height - 512f * scale) / 2f + yOffset);
        matrix.reset();
        // Path coordinates reach about 45.71 units, and 45.71 * 11.2 is about 512, so this factor
        // maps the art onto the centered square; in the example the factor is 16.8.
        matrix.setScale(11.2f * scale, 11.2f * scale);

        canvas.save();

        // The first piece is set up by hand: the stroke is fully transparent, so in normal mode
        // only the black fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 *scale);

        canvas.save();

        canvas.save();

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Cloud body: a closed run of cubic curves forming the bumps, spanning about 0.25 to 45.46
        // across and 0 to 31.21 down before scaling.
        path.moveTo(36.26f, 7.16f);
        path.cubicTo(35.83f, 7.16f, 35.4f, 7.19f, 34.98f, 7.25f);
        path.cubicTo(33.46f, 5.41f, 31.17f, 4.25f, 28.6f, 4.25f);
        path.cubicTo(28.11f, 4.25f, 27.63f, 4.29f, 27.16f, 4.37f);
        path.cubicTo(25.05f, 1.71f, 21.79f, 0.0f, 18.14f, 0.0f);
        path.cubicTo(13.23f, 0.0f, 9.04f, 3.07f, 7.39f, 7.39f);
        path.cubicTo(3.3f, 8.32f, 0.25f, 11.98f, 0.25f, 16.36f);
        path.cubicTo(0.25f, 21.44f, 4.37f, 25.56f, 9.45f, 25.56f);
        path.cubicTo(9.5f, 25.56f, 9.55f, 25.56f, 9.59f, 25.56f);
        path.cubicTo(11.61f, 28.89f, 16.26f, 31.21f, 21.68f, 31.21f);
        path.cubicTo(27.25f, 31.21f, 32.02f, 28.75f, 33.93f, 25.26f);
        path.cubicTo(34.67f, 25.46f, 35.46f, 25.56f, 36.26f, 25.56f);
        path.cubicTo(41.35f, 25.56f, 45.46f, 21.44f, 45.46f, 16.36f);
        path.cubicTo(45.46f, 11.28f, 41.34f, 7.16f, 36.26f, 7.16f);
        // Scales the path's points in place into canvas units; the canvas translate then positions
        // them.
        path.transform(matrix);
        // Set again for every piece, since the paint reset between pieces removes the transfer
        // mode.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode replaces the transparent stroke with fillColor and the inherited
        // strokeWidth, which is not multiplied by scale, and skips the fill; normal mode fills
        // first and then draws the transparent stroke.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        // Resets the paints for the next piece with the same transparent, butt-cap, miter-join
        // stroke; the explicit black fill matches option 0.
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();

        path.reset();
        // First drop: round base at the bottom (y 38.44), pointed tip at the top (y 33.0),
        // centered near x 9.06; the next four drops follow the same pattern at other positions.
        path.moveTo(6.88f, 36.25f);
        path.cubicTo(6.88f, 37.46f, 7.86f, 38.44f, 9.06f, 38.44f);
        path.cubicTo(10.27f, 38.44f, 11.25f, 37.46f, 11.25f, 36.25f);
        path.cubicTo(11.25f, 35.47f, 10.34f, 33.97f, 9.7f, 33.0f);
        path.cubicTo(9.39f, 32.54f, 8.73f, 32.54f, 8.43f, 33.0f);
        path.cubicTo(7.79f, 33.97f, 6.88f, 35.47f, 6.88f, 36.25f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        // Second drop, centered near x 32.26 and slightly lower than the first.
        path.moveTo(30.07f, 37.41f);
        path.cubicTo(30.07f, 38.62f, 31.05f, 39.6f, 32.26f, 39.6f);
        path.cubicTo(33.47f, 39.6f, 34.45f, 38.62f, 34.45f, 37.41f);
        path.cubicTo(34.45f, 36.63f, 33.54f, 35.13f, 32.89f, 34.15f);
        path.cubicTo(32.58f, 33.7f, 31.92f, 33.7f, 31.62f, 34.15f);
        path.cubicTo(30.98f, 35.13f, 30.07f, 36.63f, 30.07f, 37.41f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        // Smaller drop near x 13.61, whose base at y 45.71 is the lowest point of the art.
        path.moveTo(12.0f, 44.1f);
        path.cubicTo(12.0f, 44.99f, 12.72f, 45.71f, 13.61f, 45.71f);
        path.cubicTo(14.5f, 45.71f, 15.22f, 44.99f, 15.22f, 44.1f);
        path.cubicTo(15.22f, 43.6f, 14.7f, 42.68f, 14.25f, 41.98f);
        path.cubicTo(13.95f, 41.51f, 13.27f, 41.51f, 12.97f, 41.98f);
        path.cubicTo(12.53f, 42.68f, 12.0f, 43.6f, 12.0f, 44.1f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        // Matching small drop near x 27.31, at the same height as the previous one.
        path.moveTo(25.7f, 44.1f);
        path.cubicTo(25.7f, 44.99f, 26.42f, 45.71f, 27.31f, 45.71f);
        path.cubicTo(28.19f, 45.71f, 28.92f, 44.99f, 28.92f, 44.1f);
        path.cubicTo(28.92f, 43.6f, 28.39f, 42.68f, 27.95f, 41.98f);
        path.cubicTo(27.65f, 41.52f, 26.97f, 41.52f, 26.67f, 41.98f);
        path.cubicTo(26.22f, 42.68f, 25.7f, 43.6f, 25.7f, 44.1f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        // Middle drop near x 20.66, between the upper and lower pairs.
        path.moveTo(18.47f, 39.73f);
        path.cubicTo(18.47f, 40.94f, 19.45f, 41.92f, 20.66f, 41.92f);
        path.cubicTo(21.87f, 41.92f, 22.85f, 40.94f, 22.85f, 39.73f);
        path.cubicTo(22.85f, 38.95f, 21.94f, 37.45f, 21.29f, 36.48f);
        path.cubicTo(20.99f, 36.02f, 20.33f, 36.02f, 20.03f, 36.48f);
        path.cubicTo(19.38f, 37.45f, 18.47f, 38.95f, 18.47f, 39.73f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        // These restores unwind, in reverse order, the nested saves opened before the cloud body;
        // every save in draw has a matching restore.
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each of the following save and restore pairs draws nothing in between, so they leave the
        // canvas state and save count unchanged.
        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();
        applyPaintOptions(4, 3, 1, 2, 0);

        // Restores the save taken after the translate; the last restore then removes the translate
        // itself, so the caller's canvas ends as it was passed in.
        canvas.restore();
        // Leaves the shared paints reset with no options for whichever draw uses them next.
        applyPaintOptions();

        canvas.restore();
    }


}
