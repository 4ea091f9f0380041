/*
 * Draws one filled closed outline of four cubic curves on an Android Canvas, fitted into a 505 ×
 * 512 design box that is centred on the canvas and offset by dX and dY. draw sets the shared
 * scale, resets the static paints, builds the path in design units and scales it through the
 * static matrix before drawing.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class DropSticker extends ShapeSticker {
    /**
     * Static, so shared by every DropSticker; draw rebuilds each before use.
     */
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    private static float scale;

    /**
     * Resets both paints, reapplies colorFilter when non-null, anti-aliasing and styles, then
     * applies keys in order: 0 miter join, 1 miter limit 4 × scale, 2 butt cap, 3 transparent
     * stroke. Other keys are ignored, and a null key throws on unboxing.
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
        // The box is 505 wide but 512 high: a 1010 × 1024 canvas gives min(2, 2) = 2 and a zero
        // centring offset.
        scale = (canvasWidth / 505f < canvasHeight / 512f ? canvasWidth / 505f : canvasHeight / 512f);
        applyPaintOptions();

        canvas.save();
        canvas.translate((canvasWidth - scale * 505f) / 2 + dX, (canvasHeight - scale * 512f) / 2 + dY);
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // The canvas is unscaled here, so these shifts are pixels equal to design units times
        // scale; together they move the path by (−3.75, 0.5) units. The left point 4.51 lands near
        // 0.76, the right tip 509.33 near 505.6 and the top −0.48 near 0.02.
        canvas.translate(0.25f * scale, 0f);
        canvas.scale(1f, 1f);
        canvas.translate(-4f * scale, 0.5f * scale);
        canvas.save();
        fillPaint.setColor(Color.parseColor("#020202"));
        path.reset();
        path.moveTo(259.89f,-0.48f);
        path.cubicTo(259.89f,-0.48f, 5.69f,240.05f, 4.51f,253.71f);
        path.cubicTo(3.32f,267.37f, 113.78f,474.65f, 229.0f,507.91f);
        path.cubicTo(343.45f,540.94f, 477.26f,337.46f, 509.33f,248.96f);
        path.cubicTo(505.77f,244.21f, 259.89f,-0.48f, 259.89f,-0.48f);
        // Scales the points in place, after every segment has been added.
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Like the leaf sticker, this draws plain fill and the transparent stroke whatever
        // outlineOnly says.
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        applyPaintOptions(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));

        // Pops the save taken before the shifts, undoing them; the last restore undoes the
        // centring.
        canvas.restore();

        // Leaves the shared paints at defaults, dropping any clear xfermode from this call.
        applyPaintOptions();

        canvas.restore();
    }
}
