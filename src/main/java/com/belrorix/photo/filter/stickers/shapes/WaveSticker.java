/*
 * Paints a wave shape, with a curved top and a flat bottom and about 511 by 204 design units, onto
 * a Canvas, fitted without distortion into cw by ch and shifted by dx and dy. draw computes the
 * fit scale into a static field, and setPaintOptions then reads it for the stroke miter limit. The
 * matrix, paints and path are static and shared across instances, so every draw resets them before
 * use. Unlike some shapes, it adds no extra nudge inside the centred area.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class WaveSticker extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    /**
     * The most recent fit scale; the miter limit is derived from it as 4 × scale.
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
     * Every call resets both paints, then adds anti-aliasing, styles and the superclass
     * colorFilter (when set) before applying the listed options.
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
        float w = 511;
        float scaleX = cw/w;
        float h = 204;
        float scaleY = ch/h;
        // cw 1022 and ch 204 give scaleX 2 and scaleY 1, so scale is 1, and the x offset is (1022
        // − 511)/2 + dx = 255.5 + dx.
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
            // No translation precedes this, so the path's origin sits at the centred corner.
            canvas.scale(1, 1);
            canvas.save();
            path.reset();
            // The outline runs along a wavy top edge to x 511.51, straight down the right side to
            // 204.2, along a flat bottom, and back up to the start point.
            path.moveTo(0f, 82.12f);
            path.cubicTo(0f, 82.12f, 48.44f, 95.78f, 123.99f, 76.72f);
            path.cubicTo(184.68f, 60.35f, 230.81f, 34.88f, 263.54f, 18.61f);
            path.cubicTo(304.62f, -2.06f, 332.08f, -0.02f, 358.03f, 0.11f);
            path.cubicTo(391.48f, 1.67f, 427.95f, 12.91f, 449.81f, 21.64f);
            path.cubicTo(461.92f, 25.54f, 474.94f, 31.4f, 484.93f, 35.7f);
            path.cubicTo(500.69f, 42.47f, 511.51f, 48.26f, 511.51f, 48.26f);
            path.lineTo(511.51f, 204.2f);
            path.cubicTo(511.51f, 204.2f, 87.47f, 204.2f, 0.17f, 204.2f);
            path.cubicTo(0.52f, 204.55f, 0f, 82.12f, 0f, 82.12f);
            // The matrix scales the design-unit points by scale, the same factor used for
            // centring.
            path.transform(matrix);
            // clearMode comes from the superclass and lasts only until the next reset of the
            // paints.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            // The no-argument call that follows resets the paints again, so these options do not
            // last past draw.
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            setPaintOptions();
        }
        canvas.restore();
    }
}
