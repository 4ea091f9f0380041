/*
 * Draws a black vector icon built from two filled shapes, fitted uniformly into a width-by-height
 * box, centered and shifted by dx and dy. draw computes one scale and translates the canvas. For
 * each shape it resets the shared static Path, adds points in icon units, scales them with the
 * shared Matrix, and paints them with the shared Paints that configurePaints rebuilds. A clear
 * call paints both shapes with the inherited clearMode, and drawOutline strokes them in fillColor
 * by raising outlineOnly for one draw.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class CameraIcon extends ShapeSticker {
    /**
     * configurePaints applies this to both paints after every reset when it is non-null. Being
     * static, it affects every instance.
     */
    protected static ColorFilter colorFilter48 = null;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path outline = new Path();
    /**
     * Pixels per icon unit. draw sets it before configurePaints reads it for the miter limit.
     */
    private static float scale = 0;

    /**
     * Resets both paints, reapplies the filter, anti-aliasing and styles, then applies options: 0
     * black fill, 1 miter join, 2 miter limit 4 * scale, 3 butt cap, 4 transparent stroke. Other
     * numbers are ignored.
     */
    private static void configurePaints(Integer... p) {
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter48 != null) {
            fillPaint.setColorFilter(colorFilter48);
            strokePaint.setColorFilter(colorFilter48);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int option : p) {
            switch(option) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4 * scale);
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
    public void draw(Canvas canvas, float width, float height, float dx, float dy, boolean clear) {
        // The smaller ratio keeps proportions. For width 300 and height 600 the scale is
        // min(0.586, 1.172) ≈ 0.586.
        scale = (width / 512f) < (height / 512f) ? width / 512f : height / 512f;

        configurePaints();
        canvas.save();
        // For that example the 512 * 0.586 = 300-pixel square is translated by (0, 150), centering
        // it vertically, before dx and dy are added.
        canvas.translate((width - 512f * scale) / 2 + dx, (height - 512f * scale) / 2 + dy);
        matrix.reset();
        // 236 * 2.17 ≈ 512 and 212.5 * 2.17 ≈ 461, so the body spans the full box width, and the
        // top 23.5 * 2.17 ≈ 51 units stay empty.
        matrix.setScale(2.170000f * scale, 2.170000f * scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.save();

        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        outline.reset();
        // Straight segments trace the body from x 0 to 236 and y 23.5 to 212.5. They are followed
        // by a circle of four cubic arcs centered at (118.33, 131) with radius about 59.6, and one
        // drawPath call paints both.
        outline.moveTo(229.000000f, 51.500000f);
        outline.lineTo(229.000000f, 23.500000f);
        outline.lineTo(189.000000f, 23.500000f);
        outline.lineTo(189.000000f, 51.500000f);
        outline.lineTo(185.150000f, 51.500000f);
        outline.lineTo(168.550000f, 23.500000f);
        outline.lineTo(68.110000f, 23.500000f);
        outline.lineTo(51.520000f, 51.500000f);
        outline.lineTo(0.000000f, 51.500000f);
        outline.lineTo(0.000000f, 212.500000f);
        outline.lineTo(236.000000f, 212.500000f);
        outline.lineTo(236.000000f, 51.500000f);
        outline.lineTo(229.000000f, 51.500000f);
        outline.moveTo(118.330000f, 71.390000f);
        outline.cubicTo(151.200000f, 71.390000f, 177.940000f, 98.130000f, 177.940000f, 131.000000f);
        outline.cubicTo(177.940000f, 163.870000f, 151.200000f, 190.610000f, 118.330000f, 190.610000f);
        outline.cubicTo(85.470000f, 190.610000f, 58.730000f, 163.870000f, 58.730000f, 131.000000f);
        outline.cubicTo(58.730000f, 98.130000f, 85.470000f, 71.390000f, 118.330000f, 71.390000f);
        // Scales the points in place. The next shape resets the Path first, so no point is scaled
        // twice.
        outline.transform(matrix);

        // The earlier reset removed any transfer mode, so clearMode must be set again for each
        // shape.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes with the inherited fillColor and strokeWidth. Since the path is
        // already scaled, the width stays in canvas pixels.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outline, strokePaint);
        } else {
            canvas.drawPath(outline, fillPaint);
            canvas.drawPath(outline, strokePaint);
        }

        canvas.restore();

        // Starts the second shape from freshly reset paints. Its points mirror about x ≈ 118.33,
        // the circle's center column, so it sits centered inside the circle.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        outline.reset();
        outline.moveTo(118.370000f, 167.250000f);
        outline.cubicTo(118.370000f, 167.250000f, 147.710000f, 148.190000f, 153.310000f, 138.680000f);
        outline.cubicTo(156.100000f, 133.940000f, 158.070000f, 128.740000f, 157.750000f, 121.890000f);
        outline.cubicTo(157.170000f, 109.770000f, 148.290000f, 99.750000f, 137.420000f, 99.750000f);
        outline.cubicTo(126.730000f, 99.750000f, 118.330000f, 108.650000f, 118.330000f, 108.650000f);
        outline.cubicTo(118.330000f, 108.650000f, 110.420000f, 99.750000f, 99.250000f, 99.750000f);
        outline.cubicTo(88.380000f, 99.750000f, 79.500000f, 109.770000f, 78.920000f, 121.890000f);
        outline.cubicTo(78.590000f, 128.740000f, 80.570000f, 133.960000f, 83.360000f, 138.680000f);
        outline.cubicTo(88.920000f, 148.110000f, 118.370000f, 167.250000f, 118.370000f, 167.250000f);
        outline.transform(matrix);

        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outline, strokePaint);
        } else {
            canvas.drawPath(outline, fillPaint);
            canvas.drawPath(outline, strokePaint);
        }

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        // Releases the save taken just before the first shape. The outer two saves are released at
        // the end.
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each pair leaves the canvas unchanged, and the configurePaints call after it resets the
        // paints to stroke options with black fill.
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

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Releases the save after the translation, and configurePaints with no options leaves the
        // shared paints in their base state for the next draw.
        canvas.restore();
        configurePaints();

        // Undoes the centering translation, so every save in draw is balanced and the caller's
        // canvas is returned unchanged.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float dx, float dy, boolean clear) {
        // outlineOnly is raised only for this call, so later plain draws fill again.
        outlineOnly = true;
        draw(canvas, width, height, dx, dy, clear);
        outlineOnly = false;

    }

}
