/*
 * Renders a shield-like filled outline, 512 by 405 design units, onto a Canvas, keeping its aspect
 * ratio while fitting it into cw by ch and adding the dx and dy offsets. The path is built in
 * design units and then scaled by a matrix set from the same fit scale. setPaintOptions depends on
 * the static scale for its miter limit, so draw assigns scale first. All drawing objects are
 * static, so each call starts by resetting them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShieldSticker2 extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    /**
     * Shared by all instances; draw overwrites it before it is read.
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
     * Applies the base paint state and then each listed option; with no arguments, only the base
     * state is applied.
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
        float h = 405;
        float scaleY = ch/h;
        // cw 256 and ch 405 give scaleX 0.5 and scaleY 1, so scale is 0.5, the miter limit is 2,
        // and the y offset is (405 − 202.5)/2 + dy = 101.25 + dy.
        scale = scaleX < scaleY ? scaleX : scaleY;
        setPaintOptions();
        canvas.save();
        // The −4 is a fixed pixel shift, applied regardless of scale.
        canvas.translate((cw - w*scale)/2 + dx - 4, (ch - h*scale)/2 + dy);
        matrix.reset();
        matrix.setScale(scale, scale);
        {
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            // Unlike the −4 above, this 0.21 shift is in design units, so it is multiplied by
            // scale.
            canvas.translate(0.21f*scale, 0);
            canvas.scale(1, 1);
            canvas.save();
            path.reset();
            // The outline runs along a straight bottom edge at y 405, up the left side to 54.45,
            // curves over the top to the right, and descends back to the start point.
            path.moveTo(507.32f, 404.93f);
            path.lineTo(-0.09f, 405f);
            path.lineTo(-0.46f, 54.45f);
            path.cubicTo(-0.46f, 54.45f, 45.01f, 20.27f, 106.13f, 7.68f);
            path.cubicTo(149.87f, -3.4f, 199.39f, -0.41f, 244.69f, 8.91f);
            path.cubicTo(308.86f, 22.11f, 375.9f, 57.2f, 420.8f, 106.59f);
            path.cubicTo(456.44f, 145.8f, 531.4f, 226.17f, 507.32f, 404.93f);
            path.transform(matrix);
            // Only a clear call attaches the superclass clearMode; otherwise both paints keep the
            // default transfer mode left by reset.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            // The options applied here are replaced by the no-argument call that follows.
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            setPaintOptions();
        }
        // This restore matches the first save, undoing the centring translation for the caller.
        canvas.restore();
    }
}
