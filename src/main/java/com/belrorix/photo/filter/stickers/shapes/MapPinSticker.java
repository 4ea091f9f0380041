/*
 * Draws one fixed vector figure, a single path of three contours, onto the caller's canvas, or
 * strokes it as an outline. The figure is centred in the largest square that fits and moved by the
 * given offsets. Path points are scaled by the fit factor through a shared Matrix, and the canvas
 * adds a further 2.3 scale. Paints, path, matrix and scale are static, shared by every instance
 * and rebuilt on each draw call; setupPaints reads scale, so it must run after scale is set.
 * drawOutline reuses draw by setting the inherited outlineOnly flag around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class MapPinSticker extends ShapeSticker {

    private static float scale;
    /**
     * When non-null, this filter is put on both paints at every reset; null leaves them
     * unfiltered.
     */
    protected static ColorFilter colorFilter14 = null;
    private final static Matrix matrix = new Matrix();
    private final static Paint fillPaint = new Paint();
    private final static Paint strokePaint = new Paint();
    private final static Path path = new Path();


    // Resets both paints, then applies each listed style step in order.
    private static void setupPaints(Integer... steps) {
        // Reset wipes the color, filter, transfer mode and stroke settings left by the previous
        // part.
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter14 != null) {
            fillPaint.setColorFilter(colorFilter14);
            strokePaint.setColorFilter(colorFilter14);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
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
                    strokePaint.setStrokeMiter(scale * 4);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    int color5 = Color.argb(0, 0, 0, 0);
                    strokePaint.setColor(color5);
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float xOffset, float yOffset, boolean clear) {

        // The smaller ratio wins so that the 512 design square fits: a 600×1200 canvas gives
        // min(1.17, 2.34) ≈ 1.17.
        scale = (canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f);
        setupPaints();

        canvas.save();
        // Centres the scaled square; for 600×1200 the shift is 0 across and (1200 − 600) / 2 = 300
        // down, and then the offsets are added.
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

        // Scales both coordinates and stroke widths, while the matrix scales only points, so an
        // outline strokeWidth appears 2.3 times wider. The widest point, x 209.84, maps to about
        // 483 and the lowest, y 222.27, to about 511, both inside the 512 square.
        canvas.scale(2.3f, 2.3f);

        canvas.save();
        int color3 = Color.parseColor("#000000");
        fillPaint.setColor(color3);

        // The path holds three contours, each begun by moveTo: the outer outline, an inner rounded
        // shape with a stem, and an upper four-sided part. All three are filled in one pass under
        // the path's fill rule.
        path.reset();
        path.moveTo(209.13f, 109.1f);

        path.cubicTo(208.4f, 94.01f, 202.5f, 79.82f, 192.8f, 69.14f);
        path.cubicTo(186.55f, 62.27f, 178.84f, 57.32f, 170.84f, 54.59f);
        path.lineTo(170.84f, 0.0f);
        path.lineTo(49.84f, 0.0f);
        path.lineTo(49.84f, 54.96f);
        path.cubicTo(42.84f, 57.75f, 35.21f, 62.55f, 29.22f, 69.14f);
        path.cubicTo(19.52f, 79.82f, 13.87f, 94.01f, 13.14f, 109.1f);
        path.cubicTo(12.42f, 124.12f, 15.9f, 137.18f, 24.33f, 151.47f);
        path.cubicTo(37.9f, 174.46f, 105.64f, 218.63f, 108.52f, 220.5f);

        path.lineTo(111.25f, 222.27f);
        path.lineTo(113.98f, 220.5f);

        path.cubicTo(116.84f, 218.64f, 184.33f, 174.65f, 197.98f, 151.46f);
        path.cubicTo(206.41f, 137.15f, 209.84f, 124.08f, 209.13f, 109.1f);
        // Starts a new contour without closing the previous one; filling still treats each contour
        // as closed.
        path.moveTo(100.77f, 132.88f);
        path.cubicTo(98.27f, 130.04f, 96.98f, 126.53f, 96.98f, 123.0f);

        path.cubicTo(96.98f, 115.28f, 103.35f, 109.0f, 111.13f, 109.0f);
        path.cubicTo(118.76f, 109.0f, 124.99f, 115.28f, 124.99f, 123.0f);
        path.cubicTo(124.99f, 127.12f, 123.45f, 130.4f, 120.74f, 132.74f);

        path.lineTo(118.84f, 134.24f);
        path.lineTo(118.84f, 162.0f);
        path.lineTo(101.84f, 162.0f);
        path.lineTo(101.84f, 134.3f);

        path.lineTo(100.77f, 132.88f);
        path.moveTo(145.84f, 25.0f);
        path.lineTo(145.84f, 53.09f);
        path.cubicTo(129.84f, 56.17f, 116.94f, 65.85f, 110.92f, 71.16f);
        path.cubicTo(104.92f, 65.66f, 91.84f, 55.65f, 74.84f, 52.86f);
        path.lineTo(74.84f, 25.0f);
        path.lineTo(145.84f, 25.0f);
        path.transform(matrix);

        // Set after setupPaints, whose reset would otherwise drop the transfer mode.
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


        // The later setupPaints calls and paired save/restore calls leave both the canvas
        // transform and what has been drawn unchanged.
        setupPaints(4, 3, 1, 2);
        int color2 = Color.parseColor("#000000");
        fillPaint.setColor(color2);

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

        // Matches the save made before the 2.3 scale, so that scale no longer applies.
        canvas.restore();

        // Returns the shared paints to the plain defaults that setupPaints gives with no steps.
        setupPaints();

        // Undoes the centring translation; each save in draw has exactly one restore, so the
        // canvas state is back as the caller passed it.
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
