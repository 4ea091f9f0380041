/*
 * Renders a fixed figure on an Android Canvas: an outer contour with a wedge cut in from the
 * right, plus a round inner subpath, fitted into the largest square the canvas holds and offset by
 * dX and dY. draw derives a uniform scale from a 512-unit box, resets the shared static paints,
 * builds the path in design units, scales it through the static matrix and shrinks the canvas by
 * 0.57 so the roughly 896-unit design fits. drawOutline runs draw with outlineOnly raised, giving
 * a single stroke in fillColor at strokeWidth instead of the fill.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PinSticker extends ShapeSticker {

    /**
     * Set on both paints by every applyPaintOptions call while non-null; reset clears it
     * otherwise.
     */
    protected static ColorFilter colorFilter20 = null;

    /**
     * Static, so shared by every PinSticker; draw rebuilds each before use.
     */
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Written first in draw; key 2 of applyPaintOptions reads it.
     */
    private static float scale;

    /**
     * Resets both paints, reapplies the filter, anti-aliasing and styles, then applies keys in
     * order: 0 black fill, 1 miter join, 2 miter limit 4 × scale, 3 butt cap, 4 transparent
     * stroke. Unknown keys are ignored; a null key throws on unboxing.
     */
    private static void applyPaintOptions(Integer... optionKeys) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter20 != null) {
            fillPaint.setColorFilter(colorFilter20);
            strokePaint.setColorFilter(colorFilter20);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (Integer optionKey : optionKeys) {
            switch (optionKey) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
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
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float dX, float dY, boolean clear) {
        // Smaller axis ratio, e.g. 1024 × 768 gives 1.5 and a centring offset of (128, 0).
        scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f;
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
        // The design spans about 887 × 896 units: 896 × 0.57 ≈ 510.7 and 887.31 × 0.57 ≈ 505.8,
        // both inside the box. Taken after a save so a matching restore undoes it.
        canvas.scale(0.57f, 0.57f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Outer contour: three cubics sweep from the lower right round the bottom, left and top to
        // the upper right, then two lines cut in to an inner point and back to the start.
        path.moveTo(850.32f, 663.51f);
        path.cubicTo(774.05f, 802.06f, 626.63f, 896f, 457.17f, 896f);
        path.cubicTo(209.48f, 896f, 8.69f, 695.43f, 8.69f, 448f);
        path.cubicTo(8.69f, 200.58f, 209.48f, 0f, 457.17f, 0f);
        path.cubicTo(660.97f, 0f, 832.75f, 135.92f, 887.31f, 321.88f);
        path.lineTo(428.37f, 478.82f);
        path.lineTo(850.32f, 663.51f);
        // Second subpath: four cubics tracing a near-circle centred at (614.34, 239.21), radius 79
        // across and about 79.7 down.
        path.moveTo(614.34f, 318.94f);
        path.cubicTo(657.97f, 318.94f, 693.34f, 283.25f, 693.34f, 239.21f);
        path.cubicTo(693.34f, 195.17f, 657.97f, 159.47f, 614.34f, 159.47f);
        path.cubicTo(570.71f, 159.47f, 535.34f, 195.17f, 535.34f, 239.21f);
        path.cubicTo(535.34f, 283.25f, 570.71f, 318.94f, 614.34f, 318.94f);
        // Scales the points in place; any point added after this stays in design units.
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes in fillColor at strokeWidth and skips the fill paint.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        // Pops the save taken before the 0.57 scale, undoing it.
        canvas.restore();

        // Leaves the shared paints at defaults, dropping any clear xfermode or outline colour.
        applyPaintOptions();

        canvas.restore();
    }

    /**
     * Raises outlineOnly for one draw so the stroke-only branch runs, then lowers it so later draw
     * calls fill again.
     */
    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float dX, float dY, boolean clear) {
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, dX, dY, clear);
        outlineOnly = false;
    }
}
