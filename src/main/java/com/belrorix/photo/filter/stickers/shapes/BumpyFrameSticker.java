/*
 * Draws a bumpy frame shape, a cubic-Bézier path in a 497 × 512 artwork box, fitted into a w × h
 * area, centred, and shifted by tx, ty plus fixed offsets. draw computes the static scale, resets
 * the paints, builds and scales the path, fills and strokes it, then restores three nested canvas
 * saves. All drawing state is static and shared by every instance.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BumpyFrameSticker extends ShapeSticker {
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, then applies each code in order: 0 miter join, 1 miter limit of 4 ×
     * scale, 2 butt cap, 3 transparent stroke.
     */
    private static void configurePaints(Integer... modes) {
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

        for (int mode: modes) {
            switch(mode) {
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
                    strokePaint.setColor(Color.argb(0,0,0,0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, final float w, final float h, final float tx, final float ty, final boolean clear) {
        final float x0 = 0;
        final float y0 = 0;
        final float x1 = 497;
        final float y1 = 512;

        float sx = (w / (x1 - x0));
        float sy = (h / (y1 - y0));
        scale = sx < sy ? sx : sy;

        //通常画图
        configurePaints();
        // Only the fill gets clearMode here, right after the first reset; the stroke keeps its
        // normal mode, and the next configurePaints call drops the fill's clearMode again.
        if (clear) {
            fillPaint.setXfermode(clearMode);
        }
        canvas.save();
        // For w = 497, h = 1024: scale = min(1, 2) = 1, so x = 248.5 − 248.5 + tx − 11 = tx − 11
        // and y = 512 − 256 + ty − 1 = 255 + ty. The −11 and −1 are not scaled.
        canvas.translate(w / 2f - scale * (x1 + x0)/2 + tx - 11, h / 2f - scale * (y1 + y0)/2 + ty - 1);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // This nudge is multiplied by scale, unlike the fixed offsets above.
        canvas.translate(0, scale * 0.34f);
        canvas.scale(1f, 1f);
        canvas.save();
        // fillPaint's colour is never set after its reset, so the fill uses Paint's default opaque
        // black.
        path.reset();
        path.moveTo(0.00f, 48.71f);
        path.cubicTo(0.00f, 48.71f, 232.10f, -40.45f, 307.11f, 22.85f);
        path.cubicTo(317.91f, 34.45f, 327.48f, 47.09f, 327.26f, 71.73f);
        path.cubicTo(327.59f, 78.92f, 331.34f, 88.42f, 336.14f, 93.50f);
        path.cubicTo(356.91f, 114.84f, 391.78f, 106.16f, 407.99f, 99.67f);
        path.cubicTo(426.04f, 92.01f, 442.01f, 80.63f, 453.09f, 63.06f);
        path.cubicTo(470.62f, 64.23f, 515.77f, 134.32f, 489.84f, 164.53f);
        path.cubicTo(473.77f, 181.48f, 462.58f, 167.48f, 434.13f, 190.32f);
        path.cubicTo(415.16f, 208.31f, 404.66f, 232.17f, 399.92f, 269.47f);
        path.cubicTo(399.80f, 299.08f, 398.47f, 323.10f, 399.65f, 366.42f);
        path.cubicTo(401.46f, 414.77f, 403.78f, 512.16f, 403.78f, 512.16f);
        path.lineTo(0.00f, 512.16f);
        path.lineTo(0.00f, 48.71f);
        path.transform(matrix);
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        configurePaints(new Integer[] {3, 2, 0, 1});
        canvas.restore();
        configurePaints();
        canvas.restore();
    }
}
