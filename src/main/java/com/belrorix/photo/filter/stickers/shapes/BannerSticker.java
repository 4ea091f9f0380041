/*
 * Renders a single filled banner outline on a Canvas, fitted without distortion into a cw by ch
 * box and offset by dx and dy. The shape is stored in design units and scaled by a matrix built
 * from the fit scale. setPaintOptions rebuilds both paints from a reset, and it reads the static
 * scale, so draw computes scale first. All drawing objects are static fields shared across
 * instances, which is why each call clears the path and resets the paints.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BannerSticker extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    private static float scale;
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    /**
     * Reused by every call; path.reset below discards the previous outline before new points are
     * added.
     */
    private static final Path path = new Path();
    private static final int Butt = 2;
    private static final int MiterJoin = 0;
    private static final int Miter = 1;
    private static final int EnableBackgroundNewWith = 3;

    /**
     * Each vararg code sets one stroke property; the codes are applied in the order given, after a
     * full reset of both paints.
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
     * The stroke colour is set to zero alpha, so the visible result comes from the fill, which
     * keeps the default colour left by reset.
     */
    @Override
    public void draw(Canvas canvas, float cw, float ch, float dx, float dy, boolean clear) {
        // fit the shape into the given area, keeping its aspect ratio and centering it
        float w = 351;
        float scaleX = cw/w;
        float h = 512;
        float scaleY = ch/h;
        // For cw 351 and ch 1024, scaleX is 1 and scaleY is 2, so scale is 1 and the shape is
        // centred vertically with an offset of (1024 − 512)/2 = 256.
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
            canvas.translate(0, 0.67f*scale);
            canvas.scale(1, 1);
            // The path's leftmost x is 153.84 and its top y is −6.84, so this shift together with
            // the 0.67 above moves the left edge to 0 and the top to −6.84 + 5.84 + 0.67 = −0.33
            // design units. The path's width, 505.75 − 153.84 = 351.91, matches the 351 used for
            // fitting.
            canvas.translate(-153.84f*scale, 5.84f*scale);
            canvas.save();
            path.reset();
            path.moveTo(251.51f, 144.89f);
            path.cubicTo(251.51f, 144.89f, 231.11f, 24.6f, 350.86f, -6.84f);
            path.cubicTo(381.5f, -6.84f, 505.75f, -6.84f, 505.75f, -6.84f);
            path.lineTo(505.75f, 505.16f);
            path.lineTo(153.84f, 505.16f);
            path.cubicTo(230.1f, 482.07f, 244.15f, 438.58f, 246.16f, 403.8f);
            path.cubicTo(248.03f, 371.49f, 369.25f, 281.91f, 381.97f, 262.97f);
            path.cubicTo(425.5f, 221.91f, 430.81f, 106.09f, 331.12f, 93.37f);
            path.cubicTo(281.62f, 89.36f, 251.51f, 144.89f, 251.51f, 144.89f);
            // Scaling the path rather than the canvas keeps the hand-scaled translations above
            // consistent with it.
            path.transform(matrix);
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
            canvas.restore();
            // The no-argument call that follows resets the paints again, so no option or clear
            // xfermode survives into the next draw.
            setPaintOptions(EnableBackgroundNewWith, Butt, MiterJoin, Miter);
            canvas.restore();
            setPaintOptions();
        }
        canvas.restore();
    }
}
