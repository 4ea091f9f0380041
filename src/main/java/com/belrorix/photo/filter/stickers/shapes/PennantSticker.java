/*
 * Draws a fixed pennant-like outline, defined in a 512 by 501 design space, onto a Canvas, fitted
 * uniformly into cw by ch and moved by dx and dy. The fit scale is kept in a static field that
 * setPaintOptions reads for the stroke miter limit, so it is assigned before the paints are
 * configured. Matrix, paints and path are static and shared by all instances, so every draw clears
 * the path and resets both paints.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PennantSticker extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    private static float scale;
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Option codes for setPaintOptions; their numeric values only need to differ from each other.
     */
    private static final int Butt = 2;
    private static final int MiterJoin = 0;
    private static final int Miter = 1;
    private static final int EnableBackgroundNewWith = 3;

    /**
     * Paints are reset before any option applies, so earlier colours, xfermodes and stroke
     * settings are dropped on every call.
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

    @Override
    public void draw(Canvas canvas, float cw, float ch, float dx, float dy, boolean clear) {
        // fit the shape into the given area, keeping its aspect ratio and centering it
        float w = 512;
        float scaleX = cw/w;
        float h = 501;
        float scaleY = ch/h;
        // For a 512 by 512 area, scaleX is 1 and scaleY is about 1.02, so scale is 1.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setPaintOptions();
        canvas.save();
        // With that area, the y offset is (512 − 501)/2 + dy − 13 = dy − 7.5; the +5 and −13 are
        // canvas pixels that stay fixed at any scale.
        canvas.translate((cw - w*scale)/2 + dx + 5, (ch - h*scale)/2 + dy - 13);
        matrix.reset();
        matrix.setScale(scale, scale);
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            // Multiplying by scale keeps this 0.06 design-unit shift proportional to the shape.
            canvas.translate(0.06f*scale, 0);
            canvas.scale(1, 1);
            canvas.save();
            path.reset();
            // The outline runs along a straight top edge from x 1.93 to 511.98, down the right
            // side to 428.96, along a curved bottom, and up a curved left side back to the start
            // point.
            path.moveTo(86.33f, 209.26f);
            path.cubicTo(77.27f, 135.35f, 56.38f, 48.53f, 1.93f, 0.13f);
            path.lineTo(511.98f, 0.13f);
            path.lineTo(511.98f, 428.96f);
            path.cubicTo(524.52f, 419.53f, 420.03f, 499.26f, 298.57f, 500.78f);
            path.cubicTo(197.56f, 501.28f, 123.99f, 479.05f, 50.34f, 431.56f);
            path.cubicTo(74.07f, 384.91f, 94.13f, 300.95f, 86.33f, 209.26f);
            path.transform(matrix);
            // clearMode is a superclass value; the reset at the end of draw removes it again.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            // The fill is drawn first; the stroke has zero alpha, set above, so the fill's
            // reset-default colour is what shows.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            // Final reset, so the paints leave draw without the options applied just before.
            setPaintOptions();
        }
        canvas.restore();
    }
}
