/*
 * Draws one closed, rounded blob made of six cubic curves in a 512 by 500 design space, scaled
 * uniformly to fit the canvas and centered inside it. The matrix, paints, path and scale are
 * static, so every instance shares them and draw rebuilds them on each call. draw fills the path
 * and then strokes it with a transparent stroke, or, while drawOutline holds outlineOnly true,
 * strokes it alone in fillColor.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker2 extends ShapeSticker {
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Resets both paints, reapplies colorFilter when it is set, turns on antialiasing and sets
     * fill or stroke style, then applies each listed id; ids outside 0 to 3 are ignored. Id 1
     * reads scale, so it only gives the intended miter limit after draw has set scale.
     */
    private static void configurePaints(Integer... ids) {
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);

        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);

        for(int id : ids) {
            switch(id) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        final float widthRatio = canvasWidth / 512.0f;
        final float heightRatio = canvasHeight / 500.0f;

        // Taking the smaller ratio keeps the whole shape visible: a 1024 by 500 canvas gives
        // ratios 2 and 1, so scale is 1.
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;

        this.configurePaints();

        canvas.save();

        // Centers the scaled shape; in that example x moves by offsetX + (1024 - 512) / 2 =
        // offsetX + 256 and y by offsetY alone.
        canvas.translate(offsetX + (canvasWidth - scale * 512) / 2.0f, offsetY + (canvasHeight - scale * 500) / 2.0f);

        matrix.reset();

        matrix.setScale(scale, scale);

        canvas.save();

        // A fully transparent stroke color, so outside outline mode the stroke pass adds no
        // visible color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);

        strokePaint.setStrokeJoin(Paint.Join.MITER);

        strokePaint.setStrokeMiter(scale * 4.0f);

        canvas.translate(scale * 0.26f, 0.0f);

        canvas.scale(1.0f, 1.0f);

        canvas.save();

        fillPaint.setColor(Color.parseColor("#010101"));

        path.reset();

        path.moveTo(357.81f, 1.35f);

        path.cubicTo(266.53f, -10.30f, 134.95f, 55.49f, 56.43f, 115.48f);

        path.cubicTo(7.13f, 153.15f, -22.24f, 231.82f, 20.98f, 334.87f);

        path.cubicTo(64.19f, 437.91f, 169.45f, 493.31f, 217.10f, 497.75f);

        path.cubicTo(265.98f, 502.30f, 310.67f, 508.42f, 374.44f, 456.75f);

        path.cubicTo(438.70f, 404.67f, 517.37f, 238.47f, 511.83f, 174.20f);

        path.cubicTo(512.94f, 114.92f, 461.97f, 14.65f, 357.81f, 1.35f);

        // Scales the coordinates into pixels before drawing, so the stroke width set below is in
        // canvas units and is not multiplied by scale.
        path.transform(matrix);

        if(clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(outlineOnly) {
            strokePaint.setColor(fillColor);

            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Returns both paints to their base stroke settings, without the transfer mode or outline
        // color applied for this shape.
        configurePaints(3, 2, 0, 1);

        fillPaint.setColor(Color.parseColor("#010101"));

        canvas.restore();

        this.configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        outlineOnly = true;
        // draw reads outlineOnly, so it is true only for the length of this call.
        this.draw(canvas, canvasWidth, canvasHeight, offsetX, offsetY, clear);
        outlineOnly = false;
    }
}
