/*
 * Fills one blob outline, a cubic-Bézier path laid out in a 512 × 506 artwork box, scaled to fit a
 * w × h area and centred there with an extra tx, ty shift. draw sets the static scale, resets the
 * paints through configurePaints, builds and scales the path, fills and strokes it, and then
 * unwinds three nested canvas saves. The paints, matrix, path and scale are static and shared by
 * every instance.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker4 extends ShapeSticker {
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, then applies each code in order: 0 miter join, 1 miter limit of 4 ×
     * scale, 2 butt cap, 3 transparent stroke; other codes are ignored. The reset also drops any
     * clearMode xfermode left from an earlier call.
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
        final float y1 = 506;

        float sx = (w / (x1 - x0));
        float sy = (h / (y1 - y0));
        // The smaller ratio keeps the whole box inside w × h without distortion; for w = 1024, h =
        // 506, sx = 2 and sy = 1, so scale = 1.
        scale = sx < sy ? sx : sy;

        //通常画图
        configurePaints();
        canvas.save();
        // Centres the scaled box: with those numbers x = 512 − 256 + tx = 256 + tx and y = 253 −
        // 253 + ty + 4 = ty + 4; the 4 is in canvas units and is not scaled.
        canvas.translate(w / 2f - scale * (x1 + x0)/2 + tx, h / 2f - scale * (y1 + y0)/2 + ty + 4);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        // A transparent stroke adds nothing visible in normal drawing, so the fill alone gives the
        // shape.
        strokePaint.setColor(Color.argb(0,0,0,0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.scale(1f, 1f);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(55.04f, 51.18f);
        path.cubicTo(55.04f, 51.18f, 98.47f, -8.21f, 140.10f, 1.48f);
        path.cubicTo(172.63f, 12.08f, 180.98f, 60.28f, 183.07f, 63.71f);
        path.cubicTo(195.46f, 87.59f, 232.91f, 99.97f, 272.16f, 105.79f);
        path.cubicTo(311.11f, 110.27f, 510.31f, 101.76f, 513.00f, 101.76f);
        path.cubicTo(513.00f, 104.00f, 513.00f, 506.00f, 513.00f, 506.00f);
        path.lineTo(5.35f, 506.00f);
        path.cubicTo(5.35f, 506.00f, -3.60f, 275.01f, 2.67f, 247.25f);
        path.cubicTo(5.80f, 230.69f, 17.44f, 170.25f, 72.95f, 163.99f);
        path.cubicTo(132.49f, 152.35f, 78.32f, 54.76f, 55.04f, 51.18f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();
        configurePaints(new Integer[] {3, 2, 0, 1});
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

}
