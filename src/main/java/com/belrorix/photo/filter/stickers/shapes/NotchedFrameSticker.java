/*
 * Draws a notched frame shape, a cubic-Bézier path in a 503 × 512 box, fitted into a w × h area,
 * centred, and moved by tx, ty plus fixed offsets. draw sets the static scale, resets the paints,
 * builds and scales the path, fills and strokes it, and unwinds three nested saves. All drawing
 * state is static and shared by every instance.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class NotchedFrameSticker extends ShapeSticker {
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, then applies each code in order: 0 miter join, 1 miter limit 4 × scale,
     * 2 butt cap, 3 transparent stroke.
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
        final float x1 = 503;
        final float y1 = 512;

        float sx = (w / (x1 - x0));
        float sy = (h / (y1 - y0));
        scale = sx < sy ? sx : sy;

        //通常画图
        configurePaints();
        canvas.save();
        // For w = 1006, h = 512: scale = min(2, 1) = 1, so x = 503 − 251.5 + tx + 9 = 260.5 + tx
        // and y = 256 − 256 + ty − 6 = ty − 6; the +9 and −6 are not scaled.
        canvas.translate(w / 2f - scale * (x1 + x0)/2 + tx + 9, h / 2f - scale * (y1 + y0)/2 + ty - 6);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Vertical nudge in artwork units, so it grows with scale.
        canvas.translate(0, scale * 0.13f);
        canvas.scale(1f, 1f);
        canvas.save();
        path.reset();
        // One control point reaches x = −31.91, so the curve can bulge left of the box edge.
        path.moveTo(51.30f, 455.93f);
        path.cubicTo(51.30f, 455.93f, -31.91f, 393.42f, 14.33f, 350.49f);
        path.cubicTo(33.18f, 337.53f, 50.60f, 333.50f, 57.57f, 331.38f);
        path.cubicTo(109.17f, 307.93f, 88.85f, 243.43f, 88.56f, 202.05f);
        path.cubicTo(87.60f, 162.65f, 62.64f, 17.67f, 50.27f, 0.00f);
        path.cubicTo(50.86f, 0.00f, 503.25f, 0.00f, 503.25f, 0.00f);
        path.lineTo(503.25f, 506.00f);
        path.cubicTo(503.25f, 506.00f, 329.18f, 516.01f, 262.91f, 510.12f);
        path.cubicTo(235.23f, 502.47f, 183.83f, 498.34f, 172.79f, 457.69f);
        path.cubicTo(154.23f, 388.33f, 111.23f, 404.68f, 92.68f, 417.05f);
        path.cubicTo(69.85f, 431.19f, 51.30f, 455.93f, 51.30f, 455.93f);
        path.transform(matrix);
        // Both paints get clearMode only after the path is ready, and the next reset drops it.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        configurePaints(new Integer[] {3, 2, 0, 1});
        canvas.restore();
        configurePaints();
        canvas.restore();
    }
}
