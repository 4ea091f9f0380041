/*
 * Draws a fixed vector figure made of two filled paths onto the caller's canvas, or strokes the
 * same paths as outlines. The figure is centred in the largest square that fits and moved by the
 * given offsets. Path points are scaled twice: a shared Matrix multiplies them by the fit factor,
 * and the canvas adds its own 2.62 scale. All drawing state (paints, path, matrix, scale) is
 * static, so every instance reuses the same objects and rebuilds them on each draw call.
 * setupPaints must run after scale is set, because its step 2 reads it, and drawOutline reuses
 * draw by toggling the inherited outlineOnly flag around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CrownSticker extends ShapeSticker {

    /**
     * Optional filter put on both paints each time setupPaints resets them; null leaves the paints
     * unfiltered.
     */
    protected static ColorFilter colorFilter13 = null;
    /**
     * Fit factor from the latest draw call; setupPaints step 2 derives the miter limit from it, so
     * it must be assigned before setupPaints runs.
     */
    private static float scale;
    /**
     * Scales path points by the fit factor before drawing; the canvas applies its 2.62 factor on
     * top of this.
     */
    private final static Matrix matrix = new Matrix();
    private final static Paint fillPaint = new Paint();
    private final static Paint strokePaint = new Paint();
    private final static Path path = new Path();


    // Resets both paints, then applies each listed style step in order.
    private static void setupPaints(Integer... steps) {
        // Reset wipes any color, filter, transfer mode and stroke settings left by the previous
        // part, which is why draw applies the clear mode again after each call.
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter13 != null) {
            fillPaint.setColorFilter(colorFilter13);
            strokePaint.setColorFilter(colorFilter13);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Steps are applied in the order given and unknown values are ignored, so an empty list
        // leaves only the antialiased fill and stroke defaults.
        for (int step : steps) {
            switch (step) {
                case 0:
                    int color4 = Color.parseColor("#000000");
                    fillPaint.setColor(color4);
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit grows with the fit factor, for example 4 × 1.5 = 6 when
                    // scale is 1.5.
                    strokePaint.setStrokeMiter(scale * 4);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Alpha 0 makes the stroke invisible when the shape is filled.
                    int color5 = Color.argb(0, 0, 0, 0);
                    strokePaint.setColor(color5);
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean clear) {

        // Takes the smaller of the two ratios so that a 512×512 design space fits both ways; for a
        // 1024×768 canvas, 2 against 1.5 gives 1.5.
        scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f;
        setupPaints();

        canvas.save();
        // Centres the scaled 512 square: with scale 1.5 on 1024×768 the shift is (1024 − 768) / 2
        // = 128 across and 0 down, plus the caller's offsets.
        canvas.translate((canvasWidth - scale * 512f) / 2f + xOffset,
                (canvasHeight - scale * 512f) / 2f + yOffset);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();
        int color = Color.argb(0, 0, 0, 0);
        strokePaint.setColor(color);
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(scale * 4);

        // Canvas scaling also widens strokes, so an outline strokeWidth is drawn 2.62 times wider,
        // while the matrix scales only the path points. A point at x 188.58 ends at 188.58 × 1.5 ×
        // 2.62 ≈ 741, before the 128 shift.
        canvas.scale(2.62f, 2.62f);


        canvas.save();

        canvas.save();
        int color2 = Color.parseColor("#000000");
        fillPaint.setColor(color2);

        // First part: reset drops the previous contours, and this contour ends back at its start
        // point so the fill closes on it.
        path.reset();
        path.moveTo(6.17f, 98.51f);
        path.lineTo(68.88f, 98.51f);
        path.lineTo(78.74f, 52.06f);
        path.cubicTo(79.24f, 49.7f, 81.34f, 48.02f, 83.77f, 48.1f);
        path.cubicTo(86.18f, 48.16f, 88.2f, 49.94f, 88.57f, 52.32f);
        path.lineTo(96.79f, 104.66f);
        path.lineTo(101.91f, 88.33f);
        path.cubicTo(102.51f, 86.42f, 104.18f, 85.06f, 106.16f, 84.85f);
        path.cubicTo(108.14f, 84.64f, 110.06f, 85.63f, 111.04f, 87.37f);
        path.lineTo(118.23f, 100.13f);
        path.lineTo(188.58f, 99.59f);
        path.cubicTo(191.39f, 94.11f, 193.46f, 88.12f, 194.48f, 81.49f);
        path.cubicTo(197.34f, 63.05f, 192.57f, 44.49f, 181.74f, 31.85f);
        path.cubicTo(172.14f, 20.66f, 158.49f, 14.74f, 142.28f, 14.74f);
        path.cubicTo(117.11f, 14.74f, 102.82f, 31.64f, 97.65f, 39.26f);
        path.cubicTo(92.48f, 31.64f, 78.18f, 14.74f, 53.02f, 14.74f);
        path.cubicTo(36.8f, 14.74f, 23.16f, 20.66f, 13.56f, 31.85f);
        path.cubicTo(2.73f, 44.49f, -2.04f, 63.05f, 0.81f, 81.49f);
        path.cubicTo(1.77f, 87.68f, 3.63f, 93.33f, 6.17f, 98.51f);
        path.transform(matrix);

        // Set after setupPaints, because its reset would otherwise remove the transfer mode.
        if(clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes with the sticker's fill color and width instead of filling;
        // otherwise the fill is drawn first and then the transparent stroke.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        }
        else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();


        // Second part: the paints are reset, which drops the clear mode set for the first part,
        // then given the transparent stroke style again and a black fill.
        setupPaints(4, 3, 1, 2);
        int color3 = Color.parseColor("#000000");
        fillPaint.setColor(color3);

        canvas.save();

        // The final lineTo returns to the start point, and filling treats the open contour as
        // closed.
        path.reset();
        path.moveTo(115.36f, 110.16f);
        path.cubicTo(113.57f, 110.13f, 111.86f, 109.2f, 110.97f, 107.61f);
        path.lineTo(108.0f, 102.34f);
        path.lineTo(99.93f, 128.05f);
        path.cubicTo(99.27f, 130.15f, 97.33f, 131.55f, 95.16f, 131.55f);

        path.cubicTo(95.04f, 131.55f, 94.91f, 131.55f, 94.79f, 131.54f);
        path.cubicTo(92.47f, 131.37f, 90.58f, 129.62f, 90.22f, 127.33f);
        path.lineTo(82.89f, 80.65f);
        path.lineTo(77.82f, 104.55f);
        path.cubicTo(77.33f, 106.86f, 75.29f, 108.51f, 72.93f, 108.51f);
        path.lineTo(12.25f, 108.51f);
        path.cubicTo(24.14f, 124.72f, 42.53f, 135.64f, 57.25f, 144.37f);
        path.cubicTo(64.46f, 148.64f, 71.28f, 152.68f, 76.01f, 156.55f);

        path.cubicTo(93.51f, 170.82f, 95.11f, 178.02f, 95.17f, 178.32f);
        path.cubicTo(95.32f, 179.57f, 96.38f, 180.56f, 97.64f, 180.56f);

        path.cubicTo(98.94f, 180.56f, 100.01f, 179.62f, 100.13f, 178.33f);

        path.cubicTo(100.14f, 178.26f, 101.5f, 171.06f, 119.28f, 156.55f);

        path.cubicTo(124.02f, 152.68f, 130.84f, 148.64f, 138.05f, 144.37f);
        path.cubicTo(152.42f, 135.84f, 170.3f, 125.23f, 182.2f, 109.64f);
        path.lineTo(115.36f, 110.16f);
        path.transform(matrix);

        // The preceding setupPaints call cleared the transfer mode, so it is set again for this
        // part.
        if(clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        }
        else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        // Closes the save that grouped both drawn parts.
        canvas.restore();


        setupPaints(4, 3, 1, 2);

        int color1 = Color.parseColor("#000000");
        fillPaint.setColor(color1);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4,3,1,2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4,3,1,2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4,3,1,2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4,3,1,2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        canvas.restore();

        setupPaints(4, 3, 1, 2, 0);

        // Matches the save made before the 2.62 scale, so that scale no longer applies.
        canvas.restore();

        // Returns the shared paints to the plain defaults that setupPaints gives with no steps.
        setupPaints();

        // Undoes the centring translation; each save in draw has exactly one restore, so the
        // canvas is left as the caller passed it.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean clear) {
        // Sets the inherited flag that draw reads, then clears it after the call so that later
        // draw calls fill again.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, xOffset, yOffset, clear);
        outlineOnly = false;
    }
}
