/*
 * Draws a fixed vector shape, a single contour across a 512 by 512 unit box, onto a canvas. draw
 * scales the box by the smaller of the two canvas ratios, centers it, then fills and strokes the
 * path, or only strokes it in outline mode. The static matrix, paints, path and scale are shared
 * by every instance and rebuilt on each draw. setupPaints reads scale, so draw must set scale
 * before calling it.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WaveSticker2 extends ShapeSticker {
    /**
     * Design-box-to-pixel factor, set by draw and read by setupPaints for the miter limit.
     */
    private static float scale;
    /**
     * If not null, this filter is applied to both paints each time setupPaints runs.
     */
    protected static ColorFilter colorFilter37 = null;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints to the base state, then applies the codes in the order given and ignores
     * any other values. No code sets a fill color, so the fill keeps the color that reset leaves.
     * Reset also drops any clear Xfermode.
     */
    private static void setupPaints(Integer... values) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter37 != null) {
            fillPaint.setColorFilter(colorFilter37);
            strokePaint.setColorFilter(colorFilter37);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int value : values) {
            switch (value) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    // Example: a scale of 0.5 gives a miter limit of 2.
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    // A fully transparent stroke leaves only the fill visible in normal mode.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float x, float y, boolean shouldClearPaintedArea) {
        // Example: a 300 by 600 canvas gives 0.5859375 and 1.171875, so scale is 0.5859375. The
        // box is then 300 pixels, and y shifts by (600 - 300) / 2 = 150.
        float scaleX = canvasWidth / 512f;
        float scaleY = canvasHeight / 512f;
        scale = scaleX < scaleY ? scaleX : scaleY;

        // Comes after scale is set because code 1 reads it.
        setupPaints();

        canvas.save();
        canvas.translate(x + (canvasWidth - scale * 512f) / 2, y + (canvasHeight - scale * 512f) / 2); //Center the vector image

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // A factor of 1 leaves the canvas matrix unchanged.
        canvas.scale(1f, 1f);

        // Four saves against four restores in all; the last restore undoes the centering
        // translation.
        canvas.save();

        canvas.save();

        path.reset();
        // The contour spans x from 0 to 512 in design units and ends back at its start point.
        path.moveTo(512f, 97.21f);
        path.cubicTo(493.16f, 105.56f, 472.92f, 111.21f, 451.67f, 113.75f);
        path.cubicTo(473.36f, 100.75f, 490.01f, 80.17f, 497.86f, 55.64f);
        path.cubicTo(477.56f, 67.67f, 455.08f, 76.42f, 431.15f, 81.13f);
        path.cubicTo(411.99f, 60.71f, 384.69f, 47.96f, 354.48f, 47.96f);
        path.cubicTo(296.47f, 47.96f, 249.44f, 94.99f, 249.44f, 153f);
        path.cubicTo(249.44f, 161.23f, 250.37f, 169.25f, 252.16f, 176.93f);
        path.cubicTo(164.86f, 172.55f, 87.46f, 130.73f, 35.65f, 67.18f);
        path.cubicTo(26.61f, 82.69f, 21.42f, 100.74f, 21.42f, 119.99f);
        path.cubicTo(21.42f, 156.43f, 39.97f, 188.59f, 68.15f, 207.42f);
        path.cubicTo(50.94f, 206.88f, 34.74f, 202.15f, 20.58f, 194.28f);
        path.cubicTo(20.57f, 194.72f, 20.57f, 195.16f, 20.57f, 195.6f);
        path.cubicTo(20.57f, 246.5f, 56.78f, 288.95f, 104.83f, 298.61f);
        path.cubicTo(96.02f, 301f, 86.73f, 302.29f, 77.15f, 302.29f);
        path.cubicTo(70.39f, 302.29f, 63.81f, 301.63f, 57.39f, 300.4f);
        path.cubicTo(70.76f, 342.13f, 109.55f, 372.51f, 155.52f, 373.35f);
        path.cubicTo(119.57f, 401.53f, 74.27f, 418.32f, 25.06f, 418.32f);
        path.cubicTo(16.58f, 418.32f, 8.22f, 417.82f, 0f, 416.85f);
        path.cubicTo(46.49f, 446.66f, 101.7f, 464.05f, 161.02f, 464.05f);
        path.cubicTo(354.23f, 464.05f, 459.89f, 303.98f, 459.89f, 165.17f);
        path.cubicTo(459.89f, 160.62f, 459.79f, 156.09f, 459.58f, 151.58f);
        path.cubicTo(480.11f, 136.78f, 497.92f, 118.28f, 512f, 97.21f);

        // Maps design units to pixels; the reset above keeps this from building up over repeated
        // draws.
        path.transform(matrix);

        // Clear mode makes both draws erase the pixels under the path instead of painting them.
        if (shouldClearPaintedArea) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) { //If only outline was asked, then draw only the stroke around the path
            // Outline mode uses the inherited fillColor and strokeWidth in place of the
            // transparent stroke.
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Resetting here removes the clear Xfermode before the paints are used again.
        setupPaints(3, 2, 0, 1);

        canvas.restore();

        setupPaints(3, 2, 0, 1);

        // The remaining groups draw nothing; they only reset the paints
        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.save();
        canvas.restore();
        setupPaints(3, 2, 0, 1);

        canvas.restore();

        // Both paints are left in the base state after draw returns.
        setupPaints();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float x, float y, boolean shouldClearPaintedArea) {
        // outlineOnly stays true only for this nested draw, so the next plain draw fills again.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, x, y, shouldClearPaintedArea);
        outlineOnly = false;
    }

}
