/*
 * Draws one five-pointed star with rounded tips, defined in a space about 37 units wide, scaled up
 * to a 512 by 512 design size, then fit uniformly to the canvas and centered. The matrix, paints,
 * path and scale are static, so every instance shares them, and draw resets the paints at its
 * start and end. The star is filled and then stroked with a transparent stroke, or stroked only in
 * fillColor while drawOutline holds outlineOnly true. Every canvas.save has a matching restore.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarSticker2 extends ShapeSticker {
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Rebuilds both paints, reapplying colorFilter when set, then applies each id: 0 black fill, 1
     * miter join, 2 miter limit from scale, 3 butt cap, 4 transparent stroke. Unknown ids are
     * skipped, and id 2 needs scale set first.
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
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        final float widthRatio = canvasWidth / 512.0f;
        final float heightRatio = canvasHeight / 512.0f;

        // Uses the smaller ratio so the star fits both ways: a 512 by 768 canvas gives ratios 1
        // and 1.5, so scale is 1 and the y shift is (768 - 512) / 2 = 128.
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;

        this.configurePaints();

        canvas.save();

        canvas.translate(offsetX + (canvasWidth - scale * 512.0f) / 2.0f, offsetY + (canvasHeight - scale * 512.0f) / 2.0f);

        matrix.reset();

        // The star is about 37.3 units wide, so 13.73 brings it to roughly 512 design units before
        // the fit scale: 37.3 times 13.73 is about 512.
        matrix.setScale(scale * 13.73f, scale * 13.73f);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);

        strokePaint.setStrokeJoin(Paint.Join.MITER);

        // The miter limit grows with the fit scale: at scale 2 it is 8.
        strokePaint.setStrokeMiter(scale * 4.0f);

        // A shift of 0.01 design units to the right, converted to pixels.
        canvas.translate(scale * 0.01f, 0.0f);

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        path.reset();

        // The contour starts at the right arm's tip and runs round all five points, with short
        // curves rounding each tip.
        path.moveTo(36.68f, 16.34f);

        path.lineTo(29.12f, 23.72f);

        path.lineTo(30.9f, 34.13f);

        path.cubicTo(31.03f, 34.88f, 30.72f, 35.64f, 30.11f, 36.09f);

        path.cubicTo(29.76f, 36.34f, 29.34f, 36.47f, 28.93f, 36.47f);

        path.cubicTo(28.61f, 36.47f, 28.29f, 36.4f, 28.0f, 36.24f);

        path.lineTo(18.64f, 31.32f);

        path.lineTo(9.29f, 36.24f);

        path.cubicTo(8.61f, 36.6f, 7.8f, 36.54f, 7.18f, 36.09f);

        path.cubicTo(6.57f, 35.64f, 6.26f, 34.89f, 6.39f, 34.13f);

        path.lineTo(8.17f, 23.72f);

        path.lineTo(0.6f, 16.34f);

        path.cubicTo(0.06f, 15.81f, -0.14f, 15.01f, 0.1f, 14.29f);

        path.cubicTo(0.33f, 13.57f, 0.96f, 13.04f, 1.71f, 12.93f);

        path.lineTo(12.17f, 11.41f);

        path.lineTo(16.85f, 1.93f);

        path.cubicTo(17.19f, 1.25f, 17.88f, 0.81f, 18.64f, 0.81f);

        path.cubicTo(19.41f, 0.81f, 20.1f, 1.25f, 20.44f, 1.93f);

        path.lineTo(25.12f, 11.41f);

        path.lineTo(35.58f, 12.93f);

        path.cubicTo(36.33f, 13.04f, 36.95f, 13.56f, 37.19f, 14.29f);

        path.cubicTo(37.42f, 15.01f, 37.23f, 15.81f, 36.68f, 16.34f);

        // Maps the star into pixels; the stroke width set below is not multiplied by this scale.
        path.transform(matrix);

        // With clear, both paints use clearMode, so the shape is drawn with that transfer
        // mode instead of the normal one.
        if(clear) {
            fillPaint.setXfermode(clearMode);

            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes only, in fillColor at strokeWidth; otherwise the fill and the
        // transparent stroke are both drawn.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);

            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Rebuilding the paints drops the clearMode and outline color that were used for the star.
        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000")); // black

        canvas.restore();

        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000")); // black

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.restore();

        // Paints go back to their plain reset state before the last restore pops the first save
        // and undoes the centering translation.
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
