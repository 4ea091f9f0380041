/*
 * Draws a rectangle with two rounded corners, top right and bottom left, as a cubic-Bézier path in
 * a 512 × 485 box, fitted into a w × h area and centred with a tx, ty shift. draw sets the static
 * scale, resets the paints, builds and scales the path, fills and strokes it, and restores three
 * nested saves. All drawing state is static and shared by every instance.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RoundedRectSticker extends ShapeSticker {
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
        final float x1 = 512;
        final float y1 = 485;

        float sx = (w / (x1 - x0));
        float sy = (h / (y1 - y0));
        // For w = h = 512: sx = 1 and sy = 512 / 485 ≈ 1.056, so scale = 1 and the box fills the
        // full width.
        scale = sx < sy ? sx : sy;

        //通常画图
        configurePaints();
        canvas.save();
        // With those numbers x = 256 − 256 + tx = tx and y = 256 − 242.5 + ty = 13.5 + ty.
        canvas.translate(w / 2f - scale * (x1 + x0)/2 + tx, h / 2f - scale * (y1 + y0)/2 + ty);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // A small horizontal shift in artwork units, multiplied by scale.
        canvas.translate(scale * 0.23f, 0);
        canvas.scale(1f, 1f);
        canvas.save();
        path.reset();
        path.moveTo(1.02f, 0.00f);
        path.cubicTo(1.02f, 0.00f, 293.30f, 0.00f, 371.99f, 0.00f);
        path.cubicTo(450.17f, 4.09f, 508.42f, 77.67f, 512.00f, 144.10f);
        path.cubicTo(512.00f, 207.46f, 512.00f, 485.43f, 512.00f, 485.43f);
        path.cubicTo(512.00f, 485.43f, 241.18f, 485.43f, 143.07f, 485.43f);
        path.cubicTo(50.59f, 478.79f, 2.04f, 395.50f, 0.00f, 343.38f);
        path.cubicTo(0.00f, 314.76f, 1.02f, 0.00f, 1.02f, 0.00f);
        path.transform(matrix);
        // clearMode goes on both paints after the path is built, and the closing reset removes it.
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
