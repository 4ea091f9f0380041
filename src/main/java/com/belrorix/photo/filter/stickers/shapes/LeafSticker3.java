/*
 * Draws a single rounded closed shape from five cubic curves in a 483 by 512 design space, scaled
 * uniformly to fit the canvas and centered, using static paints, path and matrix that every
 * instance shares. It fills the path and then strokes it with a transparent stroke on every call,
 * whatever outlineOnly holds.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafSticker3 extends ShapeSticker {
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Resets both paints, reapplies colorFilter when set, antialiasing and styles, then applies
     * each id: 0 miter join, 1 miter limit from scale, 2 butt cap, 3 transparent stroke; other ids
     * are ignored.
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
        final float widthRatio = canvasWidth / 483.0f;
        final float heightRatio = canvasHeight / 512.0f;

        // A 966 by 512 canvas gives ratios 2 and 1, so scale is 1 and the translation below moves
        // the shape right by (966 - 483) / 2 = 241.5.
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;

        this.configurePaints();

        canvas.save();

        canvas.translate(offsetX + (canvasWidth - scale * 483) / 2.0f, offsetY + (canvasHeight - scale * 512) / 2.0f);

        matrix.reset();

        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);

        strokePaint.setStrokeJoin(Paint.Join.MITER);

        strokePaint.setStrokeMiter(scale * 4.0f);

        // Shifts the shape down by 0.18 design units, converted to pixels with the same scale as
        // the path.
        canvas.translate(0.0f, scale * 0.18f);

        canvas.scale(1.0f, 1.0f);

        canvas.save();

        fillPaint.setColor(Color.parseColor("#010101"));

        path.reset();

        path.moveTo(147.94f, 1.5f);

        path.cubicTo(273.85f, -13.19f, 423.01f, 82.98f, 465.86f, 176.72f);

        path.cubicTo(516.22f, 286.89f, 444.88f, 390.76f, 407.10f, 427.49f);

        path.cubicTo(369.33f, 464.21f, 288.54f, 549.20f, 163.68f, 493.59f);

        path.cubicTo(71.35f, 442.17f, 3.67f, 272.20f, 0.0f, 201.90f);

        path.cubicTo(4.20f, 157.83f, -7.34f, 37.17f, 147.94f, 1.5f);

        // Moves the path into pixel units so it lines up with the centering translation above.
        path.transform(matrix);

        // Both paints take clearMode here, and the rebuild after this shape removes it again.
        if(clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);

        canvas.restore();

        // Restores base stroke settings so the shared paints carry no clearMode after this shape.
        configurePaints(3, 2, 0, 1);

        fillPaint.setColor(Color.parseColor("#010101"));

        canvas.restore();

        // Final paint reset before the restore of the first save, leaving the canvas as draw found
        // it.
        this.configurePaints();
        canvas.restore();
    }
}
