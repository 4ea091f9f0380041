/*
 * Draws a banner with a straight top and a wavy bottom, from a 512 by 213 design space, onto a
 * Canvas, scaled uniformly to fit cw by ch and centred, then moved by dx and dy. draw sets the
 * static scale before setPaintOptions runs, because the Miter option reads that field. The matrix,
 * paints and path are static and shared by every instance, so each draw clears the path and resets
 * the paints.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WaveBannerSticker extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    private static float scale;
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Codes passed to setPaintOptions, each mapped to one stroke property in its switch.
     */
    private static final int Butt = 2;
    private static final int MiterJoin = 0;
    private static final int Miter = 1;
    private static final int EnableBackgroundNewWith = 3;

    /**
     * Starting from Paint.reset keeps each call independent of what an earlier call, or another
     * instance, left in the shared paints.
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
        float h = 213;
        float scaleY = ch/h;
        // For a 512 by 512 area, scaleX is 1 and scaleY is about 2.4, so scale is 1, and the shape
        // is centred vertically at (512 − 213)/2 = 149.5.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setPaintOptions();
        canvas.save();
        // No fixed pixel shift is added here, so the centring is exact.
        canvas.translate((cw - w*scale)/2 + dx, (ch - h*scale)/2 + dy);
        matrix.reset();
        matrix.setScale(scale, scale);
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            // The 0.05 design-unit shift is multiplied by scale so it stays in proportion.
            canvas.translate(0, 0.05f*scale);
            canvas.scale(1, 1);
            canvas.save();
            path.reset();
            // The outline runs along a straight top edge to x 512.4, down the right side to
            // 174.44, back along a wavy bottom to y 208.81, and up the left side with an explicit
            // line to the start.
            path.moveTo(0f, 0f);
            path.lineTo(512.4f, 0f);
            path.lineTo(512.4f, 174.44f);
            path.cubicTo(512.4f, 174.44f, 385.86f, 108.31f, 297.86f, 133.83f);
            path.cubicTo(229.47f, 153.79f, 198.57f, 191.28f, 87.48f, 209.85f);
            path.cubicTo(34.89f, 217.66f, 0f, 208.81f, 0f, 208.81f);
            path.lineTo(0f, 0f);
            path.transform(matrix);
            // The superclass clearMode is set on both paints only when clear is true, and the
            // final reset removes it.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            // The fill shows in the reset-default colour, and the stroke colour has zero alpha.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            // Leaves the paints in their base state for the next call from any instance.
            setPaintOptions();
        }
        canvas.restore();
    }
}
