/*
 * Draws one silhouette from a single closed contour of fixed coordinates on a 512-unit grid,
 * scaled evenly to fit the canvas, centred in it and shifted by cx, cy. draw computes the scale,
 * resets the shared static paints through applyPaintOptions and maps the path through the matrix.
 * It then paints the path either as a fill in the paint's default black (outlineOnly false) or as
 * a stroke in fillColor at strokeWidth. drawOutline runs the same draw with outlineOnly raised,
 * and the clear flag puts clearMode on both paints. Every canvas save is matched by a restore
 * before draw returns.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PinShape extends ShapeSticker {
    /**
     * When non-null, this filter is put on both paints at every reset, so assigning it recolors
     * every later draw of this class until it is cleared.
     */
    protected static ColorFilter colorFilter4 = null;
    /**
     * These fields are shared by all instances and rewritten by each draw call.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Set at the start of draw and read by option code 1. It is 0 before the first draw.
     */
    private static float scale;

    // Resets both paints to their defaults, then applies the given option codes in order
    private static void applyPaintOptions(Integer... ints) {
        // Resetting also discards the clear Xfermode and outline color or width of the previous
        // shape. The fill is left at Paint's default black, since no code here sets a fill color.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter4 != null) {
            fillPaint.setColorFilter(colorFilter4);
            strokePaint.setColorFilter(colorFilter4);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // The codes here are numbered differently from FramedCircleShape's: 0 is miter join, 1 is
        // miter limit 4*scale, 2 is butt cap and 3 is a zero-alpha stroke. Other values are
        // ignored, and a null element throws NullPointerException when unboxed.
        for (int i : ints) {
            switch (i) {
                case 0: 
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1: 
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 2: 
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3: 
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override 
    public void draw (Canvas canvas, float canvasWidth, float canvasHeight, float cx, float cy, boolean clear) {
        // Path coordinates are laid out on a 512x512 grid and scaled to fit the canvas
        scale = (canvasWidth / 512) < (canvasHeight / 512) ? (canvasWidth / 512) : (canvasHeight / 512);
        // The reset comes after scale is known, so any later code 1 uses this call's scale.
        applyPaintOptions();
        canvas.save();
        // Offsets centre the 512*scale square. For a 600x400 canvas, scale = min(1.171875,
        // 0.78125) = 0.78125 and the square is 400 wide, so the origin moves to (100 + cx, 0 +
        // cy).
        canvas.translate((canvasWidth-512*scale) / 2 + cx, (canvasHeight-512*scale) / 2 + cy);
        matrix.reset();
        // The path geometry carries the scale rather than the canvas, so stroke widths are
        // affected only by the 1.04 canvas scale below.
        matrix.setScale(scale, scale);

            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4*scale);
            // Enlarges about the translated origin. Continuing the 600x400 example, the grid point
            // (246.54, 419.52) becomes (192.61, 327.75) through the matrix, about (200.31, 340.86)
            // after 1.04, and lands at about (300.3 + cx, 340.9 + cy). Outline strokes are drawn
            // 1.04 times strokeWidth wide.
            canvas.scale(1.04f, 1.04f);
                canvas.save();
                // One moveTo followed by segments that end back at the starting point, so the fill
                // and the outline both form a single closed shape.
                path.reset();
                path.moveTo(481.45f, 72.88f);
                path.cubicTo(467.90f, 58.95f, 446.79f, 55.62f, 429.62f, 64.73f);
                path.cubicTo(371.10f, 95.71f, 303.93f, 150.16f, 262.71f, 244.29f);
                path.cubicTo(266.77f, 154.39f, 266.55f, 160.12f, 266.49f, 158.77f);
                path.cubicTo(266.27f, 153.93f, 264.28f, 149.61f, 261.21f, 146.33f);
                path.cubicTo(269.07f, 139.24f, 294.21f, 115.29f, 314.16f, 82.04f);
                path.cubicTo(329.78f, 56.01f, 337.90f, 37.59f, 341.66f, 27.91f);
                path.cubicTo(342.41f, 25.98f, 342.27f, 23.82f, 341.27f, 22.01f);
                path.cubicTo(340.27f, 20.20f, 338.52f, 18.91f, 336.49f, 18.52f);
                path.lineTo(330.75f, 17.40f);
                path.cubicTo(327.41f, 16.74f, 324.10f, 18.59f, 322.90f, 21.77f);
                path.cubicTo(318.31f, 33.85f, 307.15f, 62.56f, 300.31f, 74.99f);
                path.cubicTo(284.59f, 103.51f, 265.92f, 127.20f, 256.28f, 138.69f);
                path.cubicTo(253.95f, 141.47f, 250.51f, 143.08f, 246.88f, 143.08f);
                path.lineTo(246.86f, 143.08f);
                path.cubicTo(243.28f, 143.08f, 239.88f, 141.49f, 237.58f, 138.75f);
                path.cubicTo(227.95f, 127.28f, 209.25f, 103.56f, 193.51f, 74.99f);
                path.cubicTo(186.66f, 62.56f, 175.51f, 33.85f, 170.92f, 21.77f);
                path.cubicTo(169.71f, 18.59f, 166.40f, 16.74f, 163.06f, 17.40f);
                path.lineTo(157.32f, 18.52f);
                path.cubicTo(155.29f, 18.91f, 153.54f, 20.20f, 152.54f, 22.01f);
                path.cubicTo(151.55f, 23.82f, 151.40f, 25.98f, 152.15f, 27.91f);
                path.cubicTo(155.91f, 37.59f, 164.03f, 56.01f, 179.65f, 82.04f);
                path.cubicTo(199.74f, 115.53f, 225.12f, 139.59f, 232.78f, 146.49f);
                path.cubicTo(229.27f, 150.17f, 227.07f, 155.06f, 227.33f, 160.54f);
                path.lineTo(231.11f, 244.33f);
                path.cubicTo(189.88f, 150.16f, 122.70f, 95.71f, 64.19f, 64.71f);
                path.cubicTo(47.01f, 55.61f, 25.90f, 58.92f, 12.36f, 72.86f);
                path.cubicTo(-1.18f, 86.79f, -3.89f, 107.99f, 5.70f, 124.89f);
                path.lineTo(10.86f, 133.97f);
                path.cubicTo(25.84f, 160.35f, 32.67f, 190.57f, 30.49f, 220.81f);
                path.cubicTo(29.53f, 234.17f, 34.16f, 247.32f, 43.28f, 257.12f);
                path.cubicTo(52.40f, 266.92f, 65.18f, 272.49f, 78.57f, 272.49f);
                path.lineTo(131.08f, 272.49f);
                path.cubicTo(111.36f, 277.07f, 90.90f, 283.62f, 71.64f, 293.14f);
                path.cubicTo(63.74f, 297.05f, 57.54f, 303.73f, 54.24f, 311.91f);
                path.lineTo(23.29f, 388.68f);
                path.cubicTo(17.36f, 403.41f, 21.68f, 420.28f, 33.95f, 430.34f);
                path.lineTo(80.38f, 468.40f);
                path.cubicTo(91.00f, 477.10f, 105.67f, 478.99f, 118.16f, 473.26f);
                path.cubicTo(148.12f, 459.53f, 200.82f, 427.34f, 220.30f, 365.18f);
                path.lineTo(232.68f, 279.12f);
                path.lineTo(238.67f, 411.65f);
                path.cubicTo(238.87f, 415.85f, 242.25f, 419.33f, 246.54f, 419.52f);
                path.cubicTo(251.09f, 419.72f, 254.95f, 416.20f, 255.16f, 411.65f);
                path.lineTo(261.14f, 279.16f);
                path.lineTo(273.52f, 365.18f);
                path.cubicTo(292.98f, 427.33f, 345.69f, 459.52f, 375.66f, 473.28f);
                path.cubicTo(388.13f, 479.00f, 402.81f, 477.11f, 413.43f, 468.41f);
                path.lineTo(459.86f, 430.34f);
                path.cubicTo(472.13f, 420.30f, 476.45f, 403.41f, 470.53f, 388.69f);
                path.lineTo(439.58f, 311.92f);
                path.cubicTo(436.28f, 303.73f, 430.08f, 297.05f, 422.19f, 293.15f);
                path.cubicTo(402.92f, 283.62f, 382.45f, 277.07f, 362.72f, 272.49f);
                path.lineTo(415.25f, 272.49f);
                path.cubicTo(428.64f, 272.49f, 441.42f, 266.92f, 450.54f, 257.12f);
                path.cubicTo(459.66f, 247.33f, 464.28f, 234.18f, 463.31f, 220.83f);
                path.cubicTo(461.14f, 190.57f, 467.98f, 160.35f, 482.95f, 133.97f);
                path.lineTo(488.12f, 124.91f);
                path.cubicTo(497.71f, 108.00f, 494.99f, 86.81f, 481.45f, 72.88f);

                // Converts the grid-unit coordinates to canvas units in place, once the contour is
                // complete.
                path.transform(matrix);
                // This must be set here, after the reset, because each applyPaintOptions call
                // clears any Xfermode.
                if (clear) {
                    fillPaint.setXfermode(clearMode);
                    strokePaint.setXfermode(clearMode);
                }
                // Outline mode strokes only, in fillColor at strokeWidth. Otherwise the black fill
                // is drawn and then the stroke, which has zero alpha from the setup above.
                if (outlineOnly) {
                    strokePaint.setColor(fillColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }

                // Restores the state saved just before the path was drawn, then resets the paints
                // to a zero-alpha, butt-capped, miter-joined stroke.
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                // Each following save is restored immediately, so the canvas transform stays as it
                // is; only the paint reset after each pair has an effect.
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
                canvas.save();
                canvas.restore();
                applyPaintOptions(3, 2, 0, 1);
            // Pops the save taken before canvas.scale(1.04f).
            canvas.restore();
        // A plain reset, so no clear Xfermode or outline settings remain on the shared paints for
        // the next draw.
        applyPaintOptions();
        // Matches the first save, removing the centring translation so the caller's canvas is as
        // it was on entry.
        canvas.restore();
    }

    @Override
    public void drawOutline (Canvas canvas, float canvasWidth, float canvasHeight, float cx, float cy, boolean clear) {
        // If draw throws, outlineOnly stays true, because nothing restores it on that path.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, cx, cy, clear);
        outlineOnly = false;
    }
}
