/*
 * Draws one filled closed outline, a straight edge and three cubic curves, on an Android Canvas,
 * fitted into the largest square the canvas holds and offset by dX and dY. draw sets the shared
 * scale from a 512-unit box, resets the static paints, builds the path in design units and scales
 * it through the static matrix before drawing.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafSticker extends ShapeSticker {
    /**
     * Static, so shared by every LeafSticker; draw rebuilds each before use.
     */
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    private static float scale;

    /**
     * Resets both paints, reapplies colorFilter when non-null, anti-aliasing and styles, then
     * applies keys in order: 0 miter join, 1 miter limit 4 × scale, 2 butt cap, 3 transparent
     * stroke. Other keys are ignored.
     */
    private static void applyPaintOptions(Integer... optionKeys) {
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
        for (Integer optionKey : optionKeys) {
            switch (optionKey) {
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
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float dX, float dY, boolean clear) {
        // Smaller axis ratio: 800 × 600 gives min(1.5625, 1.171875) = 1.171875, a 600-pixel square
        // centred with x offset (800 − 600) / 2 = 100.
        scale = (canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f);
        applyPaintOptions();

        canvas.save();
        canvas.translate((canvasWidth - scale * 512f) / 2 + dX, (canvasHeight - scale * 512f) / 2 + dY);
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        canvas.scale(1f, 1f);
        // Pixel shift of (1.8, 0.5) design units: the right tip 509.4 moves to 511.2 and the top
        // point −0.82 to −0.32.
        canvas.translate(1.8f * scale, 0.5f * scale);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(509.4f,264.18f);
        path.lineTo(260.89f,511.5f);
        path.cubicTo(260.89f,511.5f, -35.89f,356.04f, 1.79f,232.38f);
        path.cubicTo(39.48f,108.71f, 231.75f,1.54f, 251.47f,-0.82f);
        path.cubicTo(262.06f,-2.08f, 509.4f,264.18f, 509.4f,264.18f);
        // Scales the points in place, after every segment has been added.
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Ignores outlineOnly, so drawOutline requests draw the normal fill here.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        applyPaintOptions(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));

        // Pops the save taken before the shift, undoing it; the final restore undoes the centring.
        canvas.restore();

        // Leaves the shared paints at defaults, dropping any clear xfermode from this call.
        applyPaintOptions();

        canvas.restore();
    }
}
