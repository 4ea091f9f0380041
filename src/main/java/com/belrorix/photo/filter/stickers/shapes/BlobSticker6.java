/*
 * Draws a fixed vector shape, defined in a 512 by 512 unit box, onto a canvas. draw fits the box
 * to the smaller canvas dimension, centers it at the given offset, then fills the path in black
 * and strokes it in transparent, or only strokes it in outline mode. The matrix, both paints, the
 * path and scale are static, so every instance shares them and each draw rebuilds them.
 * setupPaints reads scale for the miter limit, so draw sets scale before calling it. drawOutline
 * reuses draw by setting the inherited outlineOnly flag around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker6 extends ShapeSticker {
    /**
     * Factor from the 512-unit design box to canvas pixels; draw writes it and setupPaints reads
     * it for the miter limit.
     */
    private static float scale;
    /**
     * When not null, setupPaints puts this filter on both paints on every call; null leaves colors
     * unfiltered.
     */
    protected static ColorFilter colorFilter36 = null;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Puts both paints back to a base state (reset, the color filter if set, anti-aliasing, fill
     * and stroke styles), then applies each code in the order given. Codes outside 0 to 4 are
     * ignored, and a call with no codes gives only the base state. Because reset also drops any
     * Xfermode, calling this after drawing removes the clear mode set for erasing.
     */
    private static void setupPaints(Integer... values) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter36 != null) {
            fillPaint.setColorFilter(colorFilter36);
            strokePaint.setColorFilter(colorFilter36);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int value : values) {
            switch (value) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit follows scale, e.g. a scale of 1.5 gives 6.
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Alpha 0 makes the stroke invisible, so in normal mode only the fill shows.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float x, float y, boolean shouldClearPaintedArea) {
        // Example: a 1024 by 768 canvas gives scaleX 2 and scaleY 1.5; the smaller value, 1.5,
        // fits the whole box without distortion.
        float scaleX = canvasWidth / 512f;
        float scaleY = canvasHeight / 512f;
        scale = scaleX < scaleY ? scaleX : scaleY;

        // Comes after the scale assignment because some paint codes read scale.
        setupPaints();

        // The final restore undoes this save, so the translation does not reach the caller. With
        // the numbers above the box is 768 pixels wide, so x shifts by (1024 - 768) / 2 = 128 and
        // y shifts by 0.
        canvas.save();
        canvas.translate(x + (canvasWidth - scale * 512f) / 2, y + (canvasHeight - scale * 512f) / 2); //Center the vector image

        matrix.reset();
        // Scale goes into the path coordinates, not the canvas, so the outline stroke width is
        // scaled only by the 0.99 canvas factor below.
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // Shrinks everything drawn after this by 1 percent around the top-left corner of the
        // centered box.
        canvas.scale(0.99f, 0.99f);

        // Five saves in all against five restores keep the canvas stack balanced; the restore near
        // the end of draw removes the 0.99 scale.
        canvas.save();

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        path.reset();
        // Outer contour in design units, ending at its start point.
        path.moveTo(458.8f, 297.04f);
        path.cubicTo(458.8f, 263.05f, 431.24f, 235.48f, 397.24f, 235.48f);
        path.cubicTo(383.38f, 235.48f, 370.64f, 240.12f, 360.35f, 247.84f);
        path.cubicTo(352.83f, 240.35f, 344.43f, 233.8f, 335.41f, 228.11f);
        path.cubicTo(355.84f, 208, 368.54f, 180.05f, 368.54f, 149.12f);
        path.cubicTo(368.54f, 138.83f, 367.03f, 128.91f, 364.41f, 119.45f);
        path.cubicTo(392.87f, 114.67f, 414.57f, 89.99f, 414.57f, 60.18f);
        path.cubicTo(414.57f, 26.95f, 387.63f, 0f, 354.39f, 0f);
        path.cubicTo(326.31f, 0f, 302.8f, 19.25f, 296.15f, 45.25f);
        path.cubicTo(284.15f, 40.8f, 271.22f, 38.25f, 257.68f, 38.25f);
        path.cubicTo(244.87f, 38.25f, 232.62f, 40.54f, 221.19f, 44.52f);
        path.cubicTo(214.29f, 18.9f, 190.95f, 0f, 163.14f, 0f);
        path.cubicTo(129.91f, 0f, 102.96f, 26.94f, 102.96f, 60.18f);
        path.cubicTo(102.96f, 89.27f, 123.6f, 113.53f, 151.03f, 119.13f);
        path.cubicTo(148.36f, 128.68f, 146.82f, 138.7f, 146.82f, 149.11f);
        path.cubicTo(146.82f, 180.51f, 159.93f, 208.81f, 180.92f, 228.97f);
        path.cubicTo(172.34f, 234.53f, 164.33f, 240.88f, 157.15f, 248.08f);
        path.cubicTo(146.81f, 240.2f, 133.94f, 235.47f, 119.93f, 235.47f);
        path.cubicTo(85.93f, 235.47f, 58.36f, 263.03f, 58.36f, 297.03f);
        path.cubicTo(58.36f, 329.56f, 83.62f, 356.13f, 115.59f, 358.37f);
        path.cubicTo(115.97f, 364.78f, 116.66f, 371.11f, 117.86f, 377.27f);
        path.cubicTo(89.29f, 397.86f, 85.11f, 442.5f, 108.88f, 478.2f);
        path.cubicTo(133.11f, 514.6f, 177.14f, 527.86f, 207.21f, 507.84f);
        path.cubicTo(214.55f, 502.95f, 220.35f, 496.51f, 224.62f, 489.08f);
        path.cubicTo(235.61f, 491.78f, 247.04f, 493.37f, 258.87f, 493.37f);
        path.cubicTo(270.76f, 493.37f, 282.23f, 491.77f, 293.28f, 489.05f);
        path.cubicTo(297.55f, 496.5f, 303.35f, 502.94f, 310.71f, 507.84f);
        path.cubicTo(340.78f, 527.86f, 384.81f, 514.6f, 409.04f, 478.2f);
        path.cubicTo(432.86f, 442.43f, 428.62f, 397.68f, 399.91f, 377.15f);
        path.cubicTo(401.09f, 371.02f, 401.78f, 364.72f, 402.16f, 358.35f);
        path.cubicTo(433.86f, 355.82f, 458.8f, 329.36f, 458.8f, 297.04f);
        // moveTo starts a second, separate contour inside the first; whether it shows as a hole
        // depends on the path's fill type and on the direction of each contour.
        path.moveTo(268.15f, 414.98f);
        path.lineTo(266.7f, 414.75f);
        path.cubicTo(208.03f, 390.65f, 185.41f, 333.27f, 211.25f, 309.18f);
        path.cubicTo(237.1f, 285.08f, 266.71f, 314.37f, 266.71f, 314.37f);
        path.lineTo(266.92f, 314.37f);
        path.cubicTo(266.92f, 314.37f, 296.53f, 285.08f, 322.38f, 309.18f);
        path.cubicTo(348.21f, 333.27f, 326.83f, 390.88f, 268.15f, 414.98f);

        // The path was reset above, so this transform applies once per draw and does not add up
        // across calls.
        path.transform(matrix);

        if (shouldClearPaintedArea) { //When clearPaintedArea option is true, then use clear mode to reset the previously painted area
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        if (outlineOnly) { //If only outline was asked, then draw only the stroke around the path
            // Replaces the transparent stroke color with the inherited fillColor so the outline
            // can be seen; the fill paint is not used here.
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Reset after each restore so the clear Xfermode is dropped and the stroke settings go
        // back to the base.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // The remaining groups draw nothing; they only reset the paints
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.restore();

        // Leaves both paints in the base state, without clear mode, when draw returns.
        setupPaints();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float x, float y, boolean shouldClearPaintedArea) {
        // outlineOnly is true only while this nested draw runs, so a later plain draw fills again.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, x, y, shouldClearPaintedArea);
        outlineOnly = false;
    }

}
