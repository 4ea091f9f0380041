/*
 * Draws a cloud shape with a stem, a cubic-Bézier path in a 512 × 512 box, fitted into a w × h
 * area and centred with a tx, ty shift. draw either fills and strokes the path or, when
 * outlineOnly is set, strokes it alone in fillColor at strokeWidth; drawOutline sets that flag
 * around a draw call. The paints are tinted by this class's own static colorFilter29 instead of
 * the shared filter. Four canvas saves are opened and the last lines close them, with empty
 * save/restore pairs in between.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudSticker3 extends ShapeSticker {
    /**
     * Static and null until something assigns it; configurePaints applies it to both paints only
     * when it is non-null.
     */
    protected static ColorFilter colorFilter29 = null;
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, applies colorFilter29 if set, then each code in order: 0 black fill, 1
     * miter join, 2 miter limit 4 × scale, 3 butt cap, 4 transparent stroke. These code numbers
     * differ from the other stickers, so they must not be copied across.
     */
    private static void configurePaints(Integer... modes) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter29 != null) {
            fillPaint.setColorFilter(colorFilter29);
            strokePaint.setColorFilter(colorFilter29);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int mode: modes) {
            switch(mode) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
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
        final float y1 = 512;

        float sx = (w / (x1 - x0));
        float sy = (h / (y1 - y0));
        // The smaller ratio fits the square box; for w = 1024, h = 512, sx = 2 and sy = 1, so
        // scale = 1.
        scale = sx < sy ? sx : sy;

        //通常画图
        configurePaints();
        canvas.save();
        // With those numbers x = 512 − 256 + tx = 256 + tx and y = 256 − 256 + ty = ty.
        canvas.translate(w / 2f - scale * (x1 + x0)/2 + tx, h / 2f - scale * (y1 + y0)/2 + ty);
        matrix.reset();
        matrix.setScale(scale, scale);
        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Shrinks everything drawn below by 0.87 about the translated origin, which brings the
        // path's reach of 553.82 × 590.07 down to about 481.8 × 513.4 scaled units, close to the
        // 512 box. Unlike the matrix, this canvas scale also shrinks stroke widths.
        canvas.scale(0.87f, 0.87f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(537.80f, 174.69f);
        path.cubicTo(537.80f, 129.92f, 503.83f, 93.09f, 460.25f, 88.57f);
        path.cubicTo(448.02f, 55.59f, 416.37f, 32.03f, 379.12f, 32.03f);
        path.cubicTo(362.82f, 32.03f, 347.62f, 36.62f, 334.61f, 44.46f);
        path.cubicTo(319.81f, 17.95f, 291.51f, 0.00f, 258.99f, 0.00f);
        path.cubicTo(215.87f, 0.00f, 180.21f, 31.56f, 173.60f, 72.81f);
        path.cubicTo(170.08f, 72.38f, 166.52f, 72.08f, 162.89f, 72.08f);
        path.cubicTo(115.07f, 72.08f, 76.29f, 110.85f, 76.29f, 158.68f);
        path.cubicTo(76.29f, 161.02f, 76.46f, 163.32f, 76.64f, 165.61f);
        path.cubicTo(52.39f, 180.96f, 36.25f, 207.95f, 36.25f, 238.77f);
        path.cubicTo(36.25f, 266.01f, 48.86f, 290.28f, 68.52f, 306.15f);
        path.cubicTo(68.44f, 307.71f, 68.29f, 309.26f, 68.29f, 310.84f);
        path.cubicTo(68.29f, 358.66f, 107.05f, 397.44f, 154.88f, 397.44f);
        path.cubicTo(169.22f, 397.44f, 182.70f, 393.90f, 194.61f, 387.74f);
        path.cubicTo(211.10f, 399.59f, 234.72f, 414.41f, 246.16f, 411.46f);
        path.cubicTo(246.16f, 411.46f, 250.41f, 477.36f, 249.49f, 494.10f);
        path.cubicTo(247.74f, 525.94f, 238.19f, 561.39f, 231.47f, 590.07f);
        path.lineTo(335.59f, 590.07f);
        path.cubicTo(335.59f, 590.07f, 320.24f, 526.12f, 319.57f, 504.77f);
        path.cubicTo(318.90f, 483.41f, 326.24f, 444.09f, 326.24f, 444.09f);
        path.lineTo(362.36f, 406.73f);
        path.cubicTo(376.26f, 416.24f, 393.06f, 421.64f, 411.17f, 421.64f);
        path.cubicTo(455.94f, 421.64f, 492.77f, 387.58f, 497.29f, 344.00f);
        path.cubicTo(530.27f, 331.77f, 553.82f, 300.03f, 553.82f, 262.79f);
        path.cubicTo(553.82f, 240.79f, 545.56f, 220.79f, 532.06f, 205.51f);
        path.cubicTo(535.71f, 195.93f, 537.80f, 185.56f, 537.80f, 174.69f);
        // Each moveTo below starts a separate contour that fill closes implicitly; how these
        // contours combine with the outer one depends on the path's default fill type and their
        // winding.
        path.moveTo(214.61f, 373.44f);
        path.cubicTo(221.55f, 366.82f, 227.38f, 359.07f, 231.82f, 350.48f);
        path.lineTo(248.82f, 386.10f);
        path.cubicTo(248.82f, 386.10f, 239.57f, 390.18f, 214.61f, 373.44f);
        path.moveTo(278.18f, 395.44f);
        path.cubicTo(269.38f, 397.03f, 254.40f, 369.94f, 243.77f, 347.92f);
        path.cubicTo(255.56f, 353.94f, 268.87f, 357.40f, 283.02f, 357.40f);
        path.cubicTo(286.66f, 357.40f, 290.22f, 357.10f, 293.74f, 356.66f);
        path.cubicTo(291.01f, 374.29f, 286.19f, 393.98f, 278.18f, 395.44f);
        path.moveTo(315.56f, 412.77f);
        path.cubicTo(295.21f, 418.43f, 307.40f, 376.27f, 313.23f, 351.87f);
        path.cubicTo(317.45f, 350.30f, 321.53f, 348.46f, 325.41f, 346.27f);
        path.cubicTo(327.75f, 364.05f, 335.48f, 380.10f, 346.93f, 392.79f);
        path.cubicTo(337.01f, 401.60f, 325.59f, 409.99f, 315.56f, 412.77f);
        path.transform(matrix);
        // Both paints get clearMode before the branch, so in outline mode the stroke also draws
        // with it.
        if (clear) {
            fillPaint.setXfermode(this.clearMode);
            strokePaint.setXfermode(this.clearMode);
        }
        // Outline mode skips the fill and makes the stroke visible by giving it fillColor and
        // strokeWidth; the width passes through the 0.87 canvas scale, so a width of 10 draws
        // about 8.7 units wide.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Closes the fourth save; the next restore closes the third.
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2});
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2});
        fillPaint.setColor(Color.parseColor("#000000"));
        // Empty groups: each one only resets the paints.
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        canvas.save();
        canvas.restore();

        configurePaints(new Integer[] {4, 3, 1, 2, 0});
        // Closes the second save, and the final restore closes the first, so saves and restores
        // balance.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, final float w, final float h, final float tx, final float ty, final boolean clear) {
        // Sets the flag that draw's branch reads, then clears it, so later plain draw calls fill
        // again.
        outlineOnly = true;
        draw(canvas, w, h, tx, ty, clear);
        outlineOnly = false;
    }
}
