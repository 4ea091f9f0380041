/*
 * Draws one closed, filled blob from a 489 by 512 design box onto a Canvas, scaled evenly to fit
 * the given width and height, centred, then moved by the offsets. draw sets scale first, then has
 * configurePaints rebuild the paints, builds the path, scales it through scaleMatrix, and paints
 * it with the fill paint and a fully transparent stroke paint. Every field is static, so all
 * instances share one path, matrix, pair of paints and scale, and calls to draw must not overlap.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker3 extends ShapeSticker {
    /**
     * Fit factor from the latest draw call; configurePaints reads it for the miter limit, so draw
     * must set it before any configurePaints call.
     */
    private static float scale;

    private static final Matrix scaleMatrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();

    private static final Path shapePath = new Path();


    /**
     * Resets both paints to anti-aliased fill and stroke and copies the inherited colorFilter when
     * it is set. It then applies each code in order: 0 sets a miter join, 1 a miter limit of 4
     * times scale, 2 a butt cap, 3 a transparent stroke colour. A null element fails on unboxing.
     */
    private static void configurePaints(Integer... drawingCmd) {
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

        for (int cmd : drawingCmd) {
            switch (cmd) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Draws all the Vector Layers on {@link Canvas}
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // Takes the smaller ratio so the whole box fits; for width 978 and height 512 the ratios
        // are 2 and 1, so scale is 1 and the translate below adds 244.5 on x.
        scale = width / 489f < height / 512f ? width / 489f : height / 512f;
        configurePaints();
        canvas.save();
        canvas.translate(((width - (489f * scale)) / 2) + offsetX, ((height - (512f * scale)) / 2) + offsetY);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        canvas.save();
        {
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            // The miter limit grows with scale because only the path is scaled, not the canvas, so
            // stroke settings have to follow the size by hand.
            strokePaint.setStrokeMiter(4f * scale);
            canvas.scale(1f, 1f);
            canvas.save();
            {
                fillPaint.setColor(Color.parseColor("#010101"));
                shapePath.reset();
                shapePath.moveTo(146.96f, 50.38f);
                shapePath.cubicTo(334.19f, -22.7f, 382.91f, -6f, 439.99f, 35.76f);
                shapePath.cubicTo(497.06f, 77.52f, 510.8f, 204.27f, 448.34f, 321.13f);
                shapePath.cubicTo(383.61f, 442.23f, 314.7f, 551.5f, 172.71f, 498.61f);
                shapePath.cubicTo(30.73f, 445.71f, -6.16f, 307.21f, 0.8f, 246.65f);
                shapePath.cubicTo(5.74f, 203.72f, 27.25f, 113.72f, 146.96f, 50.38f);
                shapePath.transform(scaleMatrix);
                // The transfer mode is set after the colours, so with clear the path is drawn with
                // clearMode.
                if (clear) {
                    fillPaint.setXfermode(clearMode);
                    strokePaint.setXfermode(clearMode);
                }
                canvas.drawPath(shapePath, fillPaint);
                canvas.drawPath(shapePath, strokePaint);
            }
            canvas.restore();

            // Leaves the paints configured after the only layer is drawn; nothing is drawn with
            // them before configurePaints below.
            configurePaints(3, 2, 0, 1);
            fillPaint.setColor(Color.parseColor("#010101"));
        }
        canvas.restore();
        // A plain reset also removes clearMode, so the shared paints keep no clear state after
        // this call.
        configurePaints();
        canvas.restore();
    }

}
