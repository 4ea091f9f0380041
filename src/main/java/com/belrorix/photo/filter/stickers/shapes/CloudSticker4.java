/*
 * Paints a cloud-like filled outline, about 513 by 266 design units, onto a Canvas, scaled
 * uniformly to fit cw by ch and centred, then shifted by dx and dy. Unlike plain outlines, it
 * gives the fill an explicit colour parsed from a hex string before drawing. draw sets the static
 * scale before any call to setPaintOptions, which uses it for the miter limit. The matrix, paints
 * and path are static and shared across instances, so each call resets them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudSticker4 extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    /**
     * Holds the fit scale of the most recent draw call; the Miter option multiplies it by 4, so
     * scale 0.5 gives a miter limit of 2.
     */
    private static float scale;
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static final int Butt = 2;
    private static final int MiterJoin = 0;
    private static final int Miter = 1;
    private static final int EnableBackgroundNewWith = 3;

    /**
     * Every call starts from Paint.reset, which wipes colours, so any fill colour must be set
     * after this method runs.
     */
    private static void setPaintOptions(Integer... values) {
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int value : values) {
            switch (value) {
                case MiterJoin:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case Butt:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case EnableBackgroundNewWith:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case Miter:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
            }
        }
    }

    /**
     * Both paints are configured once before the path is built, then reset to base state at the
     * end so settings do not carry over.
     */
    @Override
    public void draw(Canvas canvas, float cw, float ch, float dx, float dy, boolean clear) {
        // fit the shape into the given area, keeping its aspect ratio and centering it
        float w = 513;
        float scaleX = cw/w;
        float h = 266;
        float scaleY = ch/h;
        // cw 513 and ch 532 give scaleX 1 and scaleY 2, so scale is 1; the shape is then offset
        // down by (532 − 266)/2 = 133 to centre it.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setPaintOptions();
        canvas.save();
        canvas.translate((cw - w*scale)/2 + dx, (ch - h*scale)/2 + dy);
        matrix.reset();
        matrix.setScale(scale, scale);
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            canvas.translate(0.7f*scale, 0);
            canvas.scale(1, 1);
            canvas.save();
            // Set after the reset at the top of draw; without it, the fill would keep reset's
            // default colour.
            fillPaint.setColor(Color.parseColor("#020202"));
            path.reset();
            // The outline runs along a wavy top edge to x 513.12, straight down the right side,
            // and back along a wavy bottom edge; the last curve returns to the start point.
            path.moveTo(0f, 80.87f);
            path.cubicTo(0f, 80.87f, 48.14f, 94.08f, 123.9f, 74.96f);
            path.cubicTo(183.86f, 60.36f, 239.47f, 28.22f, 264.32f, 18.22f);
            path.cubicTo(307.24f, -0.8f, 334.35f, -1.15f, 358.16f, 0.76f);
            path.cubicTo(391.7f, 2.32f, 431.08f, 13.48f, 452.17f, 21.27f);
            path.cubicTo(464.31f, 25.18f, 476.33f, 30.01f, 486.35f, 34.31f);
            path.cubicTo(502.16f, 41.11f, 513.12f, 46.75f, 513.12f, 46.75f);
            path.lineTo(513.01f, 228.99f);
            path.cubicTo(513.01f, 228.99f, 432.85f, 186.63f, 371.73f, 180.83f);
            path.cubicTo(319.46f, 178.02f, 293.83f, 181.59f, 247.78f, 207.83f);
            path.cubicTo(210.9f, 226.35f, 180.13f, 241.11f, 125.95f, 257.07f);
            path.cubicTo(107.34f, 261.83f, 52.45f, 272.65f, 0.17f, 262.74f);
            path.cubicTo(0.52f, 263.09f, 0f, 80.87f, 0f, 80.87f);
            path.transform(matrix);
            // The superclass clearMode is attached to both paints only when clear is true.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            // The reset just above wiped the fill colour, so it is set again, but the next
            // setPaintOptions call resets it once more.
            fillPaint.setColor(Color.parseColor("#020202"));
            canvas.restore();
            setPaintOptions();
        }
        // This restore matches the first save in draw, returning the caller's canvas to its
        // earlier translation.
        canvas.restore();
    }
}
