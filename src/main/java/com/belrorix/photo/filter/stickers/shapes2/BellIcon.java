/*
 * Draws a black vector icon fitted uniformly into a width-by-height box, centered in it and
 * shifted by dx and dy. draw runs a fixed sequence: it computes one scale and translates the
 * canvas. For each shape it resets the shared static Path, adds points in the icon's own units,
 * scales them with the shared Matrix, and paints them with the shared fill and stroke Paints,
 * which configurePaints rebuilds between shapes. With clear set, each painted shape uses the
 * inherited clearMode transfer mode, and drawOutline raises the inherited outlineOnly flag around
 * one draw so shapes are stroked in fillColor instead of filled.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class BellIcon extends ShapeSticker {
    /**
     * configurePaints applies this to both paints after every reset whenever it is non-null.
     * Because it is static, setting it changes the next draw of every instance.
     */
    protected static ColorFilter colorFilter47 = null;
    /**
     * The matrix, paints, path and scale are static and shared by every instance, so each draw
     * call rebuilds them before painting instead of relying on what an earlier call left.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path outline = new Path();
    /**
     * Pixels per icon unit, taken from the 512-unit design box. draw sets it first and option 2 of
     * configurePaints reads it, so between calls it still holds the last draw's value.
     */
    private static float scale = 0;

    /**
     * Returns both paints to a base state (reset, optional color filter, anti-aliasing, fill
     * versus stroke style), then applies each option in p: 0 black fill, 1 miter joins, 2 miter
     * limit 4 * scale, 3 butt caps, 4 fully transparent stroke. Unknown numbers are ignored. Order
     * does not matter because each option sets a different property, and with no arguments only
     * the base is applied. Option 2 reads the static scale, so it gives the intended limit only
     * after draw has set scale.
     */
    private static void configurePaints(Integer... p) {
        // reset also drops any transfer mode left by a clear pass, which is why draw sets
        // clearMode again before every shape.
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter47 != null) {
            fillPaint.setColorFilter(colorFilter47);
            strokePaint.setColorFilter(colorFilter47);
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
        // Takes the smaller ratio so the 512-unit box fits without stretching: for width 1024 and
        // height 512 it picks min(2, 1) = 1.
        scale = (width / 512f) < (height / 512f) ? width / 512f : height / 512f;

        configurePaints();
        canvas.save();
        // Centers the 512 * scale square and then adds the caller's offset. With width 1024,
        // height 512, scale 1 and dx = dy = 0, this translates by (256, 0).
        canvas.translate((width - 512f * scale) / 2 + dx, (height - 512f * scale) / 2 + dy);
        matrix.reset();
        // Coordinates reach about 51.98 units, and 51.98 * 9.85 ≈ 512, so the icon fills the box
        // height. The matrix only scales, and the canvas translation above positions the result.
        matrix.setScale(9.850000f * scale, 9.850000f * scale);

        canvas.save();

        // The stroke color has alpha 0, so when no transfer mode is set the stroke pass adds no
        // visible color and the fill alone carries the shape.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.save();
        canvas.save();

        // This is the innermost save for the first shape and is closed right after it is drawn.
        // The outer saves above are released in reverse order near the end of draw.
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // reset discards the previous call's geometry. Every subpath below goes into this one Path
        // and is painted by a single drawPath call.
        outline.reset();
        outline.moveTo(41.390000f, 11.900000f);
        outline.cubicTo(40.170000f, 10.970000f, 39.750000f, 9.280000f, 40.550000f, 7.970000f);
        outline.lineTo(43.990000f, 2.370000f);
        outline.cubicTo(44.790000f, 1.060000f, 44.200000f, 0.000000f, 42.660000f, 0.000000f);
        outline.lineTo(9.320000f, 0.000000f);
        outline.cubicTo(7.790000f, 0.000000f, 7.240000f, 1.030000f, 8.100000f, 2.300000f);
        outline.lineTo(11.800000f, 7.770000f);
        outline.cubicTo(12.660000f, 9.040000f, 12.260000f, 10.670000f, 11.020000f, 11.580000f);
        outline.cubicTo(4.660000f, 16.210000f, 0.530000f, 23.710000f, 0.530000f, 32.180000f);
        outline.cubicTo(0.530000f, 38.250000f, 3.690000f, 45.170000f, 7.520000f, 49.910000f);
        outline.cubicTo(8.490000f, 51.110000f, 10.620000f, 51.980000f, 12.160000f, 51.980000f);
        outline.lineTo(38.980000f, 51.980000f);
        outline.cubicTo(40.520000f, 51.980000f, 42.690000f, 51.150000f, 43.720000f, 50.010000f);
        outline.cubicTo(47.980000f, 45.320000f, 51.460000f, 38.660000f, 51.460000f, 32.180000f);
        outline.cubicTo(51.460000f, 23.910000f, 47.510000f, 16.550000f, 41.390000f, 11.900000f);
        outline.moveTo(8.010000f, 24.770000f);
        outline.cubicTo(8.010000f, 24.010000f, 8.620000f, 23.400000f, 9.380000f, 23.400000f);
        outline.cubicTo(10.140000f, 23.400000f, 10.760000f, 24.010000f, 10.760000f, 24.770000f);
        outline.cubicTo(10.760000f, 25.530000f, 10.140000f, 26.150000f, 9.380000f, 26.150000f);
        outline.cubicTo(8.620000f, 26.150000f, 8.010000f, 25.530000f, 8.010000f, 24.770000f);
        outline.moveTo(12.760000f, 32.400000f);
        outline.cubicTo(11.370000f, 32.400000f, 10.260000f, 31.280000f, 10.260000f, 29.900000f);
        outline.cubicTo(10.260000f, 28.520000f, 11.370000f, 27.400000f, 12.760000f, 27.400000f);
        outline.cubicTo(14.140000f, 27.400000f, 15.260000f, 28.520000f, 15.260000f, 29.900000f);
        outline.cubicTo(15.260000f, 31.280000f, 14.140000f, 32.400000f, 12.760000f, 32.400000f);
        outline.moveTo(15.000000f, 9.560000f);
        outline.cubicTo(15.000000f, 9.560000f, 17.550000f, 7.690000f, 23.840000f, 8.810000f);
        outline.cubicTo(30.130000f, 9.940000f, 35.180000f, 7.690000f, 35.180000f, 7.690000f);
        outline.cubicTo(34.060000f, 9.980000f, 29.790000f, 13.640000f, 24.540000f, 10.980000f);
        outline.cubicTo(19.290000f, 8.310000f, 15.000000f, 9.560000f, 15.000000f, 9.560000f);
        outline.moveTo(26.040000f, 15.530000f);
        outline.cubicTo(25.890000f, 15.240000f, 25.970000f, 15.160000f, 26.240000f, 15.340000f);
        outline.cubicTo(27.790000f, 16.390000f, 29.900000f, 18.120000f, 30.630000f, 21.950000f);
        outline.cubicTo(30.690000f, 22.270000f, 30.570000f, 22.320000f, 30.380000f, 22.050000f);
        outline.cubicTo(30.030000f, 21.570000f, 29.650000f, 21.080000f, 29.250000f, 20.600000f);
        outline.lineTo(28.920000f, 20.200000f);
        outline.cubicTo(28.740000f, 19.980000f, 28.440000f, 19.970000f, 28.250000f, 20.190000f);
        outline.cubicTo(28.060000f, 20.410000f, 27.910000f, 20.590000f, 27.910000f, 20.590000f);
        outline.cubicTo(27.870000f, 20.640000f, 27.510000f, 21.050000f, 27.010000f, 21.770000f);
        outline.cubicTo(26.820000f, 22.030000f, 26.740000f, 22.000000f, 26.790000f, 21.680000f);
        outline.cubicTo(27.040000f, 20.200000f, 27.180000f, 17.760000f, 26.040000f, 15.530000f);
        outline.moveTo(22.730000f, 35.360000f);
        outline.cubicTo(22.740000f, 35.680000f, 22.570000f, 36.130000f, 22.300000f, 36.320000f);
        outline.cubicTo(22.010000f, 36.530000f, 21.690000f, 36.680000f, 21.410000f, 36.670000f);
        outline.cubicTo(21.080000f, 36.640000f, 20.760000f, 36.140000f, 20.730000f, 35.820000f);
        outline.cubicTo(20.720000f, 35.750000f, 20.730000f, 35.690000f, 20.730000f, 35.630000f);
        outline.cubicTo(20.780000f, 35.310000f, 21.170000f, 34.880000f, 21.130000f, 34.560000f);
        outline.cubicTo(21.090000f, 34.080000f, 20.790000f, 33.520000f, 20.650000f, 33.240000f);
        outline.cubicTo(20.170000f, 32.230000f, 20.340000f, 30.050000f, 20.340000f, 29.740000f);
        outline.cubicTo(20.340000f, 29.370000f, 20.700000f, 28.150000f, 21.060000f, 29.640000f);
        outline.cubicTo(21.220000f, 30.200000f, 21.310000f, 31.180000f, 22.390000f, 32.450000f);
        outline.cubicTo(22.600000f, 32.700000f, 22.760000f, 33.150000f, 22.740000f, 33.470000f);
        outline.cubicTo(22.710000f, 34.100000f, 22.700000f, 34.730000f, 22.730000f, 35.360000f);
        outline.moveTo(29.030000f, 46.690000f);
        outline.cubicTo(28.790000f, 46.910000f, 28.400000f, 46.860000f, 28.190000f, 46.610000f);
        outline.cubicTo(18.800000f, 35.300000f, 26.390000f, 24.010000f, 28.210000f, 21.630000f);
        outline.cubicTo(28.410000f, 21.370000f, 28.740000f, 21.370000f, 28.950000f, 21.620000f);
        outline.cubicTo(38.840000f, 34.080000f, 31.470000f, 44.400000f, 29.030000f, 46.690000f);
        outline.moveTo(36.970000f, 33.230000f);
        outline.cubicTo(36.830000f, 33.520000f, 36.530000f, 34.080000f, 36.490000f, 34.560000f);
        outline.cubicTo(36.450000f, 34.880000f, 36.840000f, 35.310000f, 36.880000f, 35.630000f);
        outline.cubicTo(36.890000f, 35.690000f, 36.900000f, 35.750000f, 36.890000f, 35.820000f);
        outline.cubicTo(36.870000f, 36.140000f, 36.540000f, 36.640000f, 36.210000f, 36.660000f);
        outline.cubicTo(35.900000f, 36.690000f, 35.550000f, 36.500000f, 35.240000f, 36.270000f);
        outline.cubicTo(34.980000f, 36.070000f, 34.810000f, 35.620000f, 34.830000f, 35.290000f);
        outline.cubicTo(34.850000f, 34.710000f, 34.850000f, 34.120000f, 34.820000f, 33.530000f);
        outline.cubicTo(34.800000f, 33.200000f, 34.960000f, 32.750000f, 35.170000f, 32.510000f);
        outline.cubicTo(36.300000f, 31.210000f, 36.400000f, 30.200000f, 36.560000f, 29.640000f);
        outline.cubicTo(36.910000f, 28.150000f, 37.280000f, 29.360000f, 37.280000f, 29.740000f);
        outline.cubicTo(37.280000f, 30.050000f, 37.450000f, 32.230000f, 36.970000f, 33.230000f);
        outline.moveTo(36.520000f, 17.670000f);
        outline.cubicTo(35.850000f, 17.670000f, 35.310000f, 17.120000f, 35.310000f, 16.460000f);
        outline.cubicTo(35.310000f, 15.790000f, 35.850000f, 15.240000f, 36.520000f, 15.240000f);
        outline.cubicTo(37.190000f, 15.240000f, 37.730000f, 15.790000f, 37.730000f, 16.460000f);
        outline.cubicTo(37.730000f, 17.120000f, 37.190000f, 17.670000f, 36.520000f, 17.670000f);
        // Scales the points in place into canvas units. The Path must be reset before the next
        // shape is built, or these points would be scaled a second time.
        outline.transform(matrix);

        // The paints were reset at the start of draw, so the clear transfer mode has to be set
        // here for this shape.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes the same geometry using the inherited fillColor and strokeWidth.
        // The path is already scaled and the canvas is only translated, so strokeWidth applies in
        // canvas pixels and is not multiplied by scale.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(outline, strokePaint);
        } else {
            canvas.drawPath(outline, fillPaint);
            canvas.drawPath(outline, strokePaint);
        }

        canvas.restore();

        // Reapplies the stroke options after a full reset, then sets black fill separately, which
        // has the same effect as option 0.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        outline.reset();

        outline.transform(matrix);

        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(outline, fillPaint);
        canvas.drawPath(outline, strokePaint);

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);
        canvas.save();
        outline.reset();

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
        canvas.save();
        outline.reset();
        // A closed loop of four cubic arcs around (28.76, 40.04), 2.88 units wide and 1.86 tall.
        // At scale 1 that is about 28.4 by 18.3 pixels.
        outline.moveTo(28.760000f, 39.110000f);
        outline.cubicTo(29.560000f, 39.110000f, 30.200000f, 39.520000f, 30.200000f, 40.040000f);
        outline.cubicTo(30.200000f, 40.550000f, 29.560000f, 40.970000f, 28.760000f, 40.970000f);
        outline.cubicTo(27.960000f, 40.970000f, 27.320000f, 40.550000f, 27.320000f, 40.040000f);
        outline.cubicTo(27.320000f, 39.520000f, 27.960000f, 39.110000f, 28.760000f, 39.110000f);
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

        // Releases one of the outer saves taken before the first shape. The next restore releases
        // another, peeling them off in reverse order.
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each save/restore pair leaves the canvas as it was. The configurePaints call after it
        // resets both paints to the stroke options plus black fill.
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

        // Releases the save taken just after the translation. Calling configurePaints with no
        // options leaves the static paints in their base state for the next caller.
        canvas.restore();
        configurePaints();

        // Matches the first save, undoing the centering translation so the caller's canvas state
        // is restored.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float dx, float dy, boolean clear) {
        // The flag stays set only for this one call, so shapes that check it are stroked, and
        // later plain draws fill again.
        outlineOnly = true;
        draw(canvas, width, height, dx, dy, clear);
        outlineOnly = false;

    }

}
