package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a swirl, a spiral band of two turns on a 512 by 512 grid, scaled to fit and centred.
 */
public class SwirlSticker extends ShapeSticker {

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
        path.moveTo(310.00f, 256.00f);
        path.cubicTo(308.84f, 263.84f, 312.02f, 289.86f, 303.02f, 303.02f);
        path.cubicTo(294.02f, 316.19f, 274.62f, 332.05f, 256.00f, 335.00f);
        path.cubicTo(237.38f, 337.95f, 208.63f, 333.87f, 191.30f, 320.70f);
        path.cubicTo(173.97f, 307.53f, 154.95f, 280.51f, 152.00f, 256.00f);
        path.cubicTo(149.05f, 231.49f, 156.29f, 195.12f, 173.62f, 173.62f);
        path.cubicTo(190.96f, 152.12f, 225.59f, 129.95f, 256.00f, 127.00f);
        path.cubicTo(286.41f, 124.05f, 330.39f, 134.44f, 356.06f, 155.94f);
        path.cubicTo(381.72f, 177.44f, 407.05f, 219.70f, 410.00f, 256.00f);
        path.cubicTo(412.95f, 292.30f, 399.40f, 343.90f, 373.73f, 373.73f);
        path.cubicTo(348.07f, 403.57f, 298.19f, 432.05f, 256.00f, 435.00f);
        path.cubicTo(213.81f, 437.95f, 154.59f, 421.24f, 120.59f, 391.41f);
        path.cubicTo(86.59f, 361.58f, 54.95f, 304.08f, 52.00f, 256.00f);
        path.cubicTo(49.05f, 207.92f, 68.91f, 141.08f, 102.91f, 102.91f);
        path.cubicTo(136.91f, 64.74f, 202.02f, 29.95f, 256.00f, 27.00f);
        path.cubicTo(309.98f, 24.05f, 384.43f, 47.07f, 426.77f, 85.23f);
        path.cubicTo(469.10f, 123.40f, 496.13f, 227.54f, 510.00f, 256.00f);
        path.lineTo(462.00f, 256.00f);
        path.cubicTo(450.47f, 233.20f, 427.16f, 149.34f, 392.83f, 119.17f);
        path.cubicTo(358.49f, 89.01f, 298.66f, 72.05f, 256.00f, 75.00f);
        path.cubicTo(213.34f, 77.95f, 162.85f, 106.69f, 136.85f, 136.85f);
        path.cubicTo(110.85f, 167.02f, 97.05f, 219.23f, 100.00f, 256.00f);
        path.cubicTo(102.95f, 292.77f, 128.53f, 335.64f, 154.53f, 357.47f);
        path.cubicTo(180.53f, 379.30f, 225.12f, 389.95f, 256.00f, 387.00f);
        path.cubicTo(286.88f, 384.05f, 322.13f, 361.63f, 339.79f, 339.79f);
        path.cubicTo(357.46f, 317.96f, 364.95f, 280.98f, 362.00f, 256.00f);
        path.cubicTo(359.05f, 231.02f, 339.78f, 203.39f, 322.11f, 189.89f);
        path.cubicTo(304.45f, 176.39f, 275.09f, 172.05f, 256.00f, 175.00f);
        path.cubicTo(236.91f, 177.95f, 216.90f, 194.06f, 207.56f, 207.56f);
        path.cubicTo(198.23f, 221.06f, 197.05f, 242.80f, 200.00f, 256.00f);
        path.cubicTo(202.95f, 269.20f, 215.91f, 281.59f, 225.24f, 286.76f);
        path.cubicTo(234.57f, 291.93f, 248.69f, 289.95f, 256.00f, 287.00f);
        path.cubicTo(263.31f, 284.05f, 268.08f, 274.25f, 269.08f, 269.08f);
        path.cubicTo(270.08f, 263.91f, 263.18f, 258.18f, 262.00f, 256.00f);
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
