/*
 * Draws one fixed outline from a 512 by 505 design space onto an Android Canvas, scaled uniformly
 * to fit a cw by ch area and shifted by dx and dy. draw stores the fit scale in the static scale
 * field before setPaintOptions runs, because the Miter option reads that field. The matrix, paints
 * and path are static and shared by every instance, so each draw rebuilds the path and resets the
 * paints instead of relying on earlier state.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BadgeSticker3 extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    private static float scale;
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Option codes read by setPaintOptions; a value that matches no case is skipped.
     */
    private static final int Butt = 2;
    private static final int MiterJoin = 0;
    private static final int Miter = 1;
    private static final int EnableBackgroundNewWith = 3;

    /**
     * Resetting both paints also drops any xfermode left by an earlier clear draw; with no
     * arguments, only anti-aliasing, the two styles and the superclass colorFilter (when set)
     * remain.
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
     * Three nested canvas saves are matched by three restores, so the caller's canvas matrix comes
     * back unchanged.
     */
    @Override
    public void draw(Canvas canvas, float cw, float ch, float dx, float dy, boolean clear) {
        // fit the shape into the given area, keeping its aspect ratio and centering it
        float w = 512;
        float scaleX = cw/w;
        float h = 505;
        float scaleY = ch/h;
        // The smaller ratio wins: cw 1024 and ch 505 give scaleX 2 and scaleY 1, so scale is 1 and
        // the x offset below is (1024 − 512)/2 + dx − 4 = 252 + dx.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setPaintOptions();
        canvas.save();
        canvas.translate((cw - w*scale)/2 + dx - 4, (ch - h*scale)/2 + dy - 3);
        matrix.reset();
        matrix.setScale(scale, scale);
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            // The 0.14 design-unit nudge is multiplied by scale so it stays in proportion, unlike
            // the fixed −4 and −3 pixel shifts above.
            canvas.translate(0.14f*scale, 0);
            canvas.scale(1, 1);
            canvas.save();
            // The last curve ends back at the start point, and the fill closes the outline
            // implicitly.
            path.reset();
            path.moveTo(0f, 498.31f);
            path.cubicTo(0f, 467.67f, 0.32f, 327.96f, 0.32f, 205.28f);
            path.cubicTo(0.32f, 95.63f, 0.33f, 0f, 0.33f, 0f);
            path.cubicTo(0.33f, 0f, 359.13f, 0f, 432.71f, 0f);
            path.cubicTo(505.1f, 54.89f, 581.21f, 330.75f, 399.36f, 502.26f);
            path.cubicTo(399.36f, 502.26f, 345.23f, 468.93f, 280.11f, 454.61f);
            path.cubicTo(211.49f, 439.98f, 113.07f, 429.96f, 0f, 504.94f);
            path.cubicTo(0.16f, 504.94f, 0f, 508.14f, 0f, 498.31f);
            path.transform(matrix);
            // clearMode comes from the superclass and is applied to both paints for this call
            // only.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            // This no-argument call overrides the options applied just before it, so the paints
            // leave draw in their base state.
            setPaintOptions();
        }
        canvas.restore();
    }
}
