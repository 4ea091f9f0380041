package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws an arrow pointing right on a 512 by 512 grid, scaled to fit and centred.
 */
public class ArrowSticker extends ShapeSticker {

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    private static void setupPaints(Integer... attrs) {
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
        for (int attr : attrs) {
            switch (attr) {
                case 0: // join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1: // miterLimit
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 2: // cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3: // stroke
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser) {
        scale = w / 512 < h / 512 ? w / 512 : h / 512;
        setupPaints(3, 2, 0, 1);
        canvas.save();
        canvas.translate((w - 512 * scale) / 2 + xOffset, (h - 512 * scale) / 2 + yOffset);
        matrix.reset();
        matrix.setScale(scale, scale);
        fillPaint.setColor(Color.argb(255, 0, 0, 0));
        path.reset();
        path.moveTo(16.00f, 192.00f);
        path.lineTo(288.00f, 192.00f);
        path.lineTo(288.00f, 80.00f);
        path.lineTo(496.00f, 256.00f);
        path.lineTo(288.00f, 432.00f);
        path.lineTo(288.00f, 320.00f);
        path.lineTo(16.00f, 320.00f);
        path.close();
        path.transform(matrix);
        if (useEraser) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        setupPaints();
    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser) {
        outlineOnly = true;
        draw(canvas, w, h, xOffset, yOffset, useEraser);
        outlineOnly = false;
    }
}
