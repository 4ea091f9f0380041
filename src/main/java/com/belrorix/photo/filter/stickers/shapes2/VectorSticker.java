/*
 * Draws a fixed vector shape, made of four filled outlines laid out on a 32-unit design grid,
 * scaled to fit inside an x-by-y box on a Canvas. One Matrix, Path, scale and pair of Paints are
 * static, so every instance shares them and draw rebuilds them for each shape: it resets the path,
 * adds the curves, scales the path, resets the paints through applyPaintFlags and draws. Inherited
 * settings decide how each shape is painted: outlineOnly strokes it in fillColor, clear switches
 * the paints to clearMode, and otherwise it is filled. drawOutline is the same drawing with
 * outlineOnly set for one call.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

/**
 * Relies on outlineOnly, fillColor, strokeWidth and clearMode inherited from ShapeSticker, all
 * read during draw.
 */
public class VectorSticker extends ShapeSticker {
    /**
     * These objects are shared by every instance and rebuilt for each shape, so a draw must finish
     * with one shape before starting the next.
     */
    private final static Matrix matrix = new Matrix();
    private final static Paint fillPaint = new Paint();
    private final static Paint strokePaint = new Paint();
    private final static Path path = new Path();
    /**
     * Written at the start of each draw and read by paint code 2, so that code only gives the
     * right miter limit after draw has set it.
     */
    private static float scale;
    /**
     * Applied to both paints on every reset, so once set it affects all later draws by any
     * instance until it is set back to null.
     */
    protected static ColorFilter colorFilter56 = null;

    // Resets both paints, then applies each requested paint setting by code
    private static void applyPaintFlags(Integer...i){
        // Reset also drops the xfermode and colours left from the previous shape, which is what
        // ends clear mode between shapes.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter56 != null) {
            fillPaint.setColorFilter(colorFilter56);
            strokePaint.setColorFilter(colorFilter56);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes are applied in argument order and unknown codes are ignored; with no arguments
        // only the base settings above remain.
        for (int flag : i) {
            switch (flag) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // With scale 1 the miter limit is 4; with scale 0.5 it is 2, so the limit
                    // follows the drawing size.
                    strokePaint.setStrokeMiter(4.0F * scale);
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
    public void draw(Canvas canvas, float x, float y, float centerX, float centerY, boolean clear) {
        // x and y act as the box width and height against a 512-unit square; e.g. x=1024, y=512
        // gives scaleX=2, scaleY=1.
        float scaleX = x/512;
        float scaleY = y/512;
        // Taking the smaller factor keeps the aspect ratio, so the whole square fits; in the
        // example above scale is 1.
        scale = scaleX < scaleY ? scaleX : scaleY;

        // Called only after scale is set, putting the shared paints in their base state before the
        // first shape.
        applyPaintFlags();

        canvas.save();
        // Centres the scaled square in the box, offset by centerX/centerY; with x=1024, y=512 and
        // scale 1 the shift is centerX+256, centerY+0.
        canvas.translate(centerX + (x - 512.0F * scale) / 2, centerY + (y - 512.0F * scale) / 2);
        matrix.reset();
        
        // Design coordinates run from 0 to 32, and 32 × 16 × scale = 512 × scale, which is the
        // size of the centred square.
        matrix.setScale(16.0F * scale, 16.0F * scale);
        // Opens the second of five nested saves (65, 70, 77, 79, 80); each later restore must pair
        // with one of them to leave the canvas as the caller passed it.
        canvas.save();
// stroke color
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
// stroke style
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F * scale);
        canvas.save();

        canvas.save();
        canvas.save();
        // black stuff
        fillPaint.setColor(Color.parseColor("#000000"));

        // The path is shared, so it must be reset or the previous shape's contours would be drawn
        // again.
        path.reset();
        path.moveTo(15.150000f, 14.710000f);
        path.cubicTo(15.150000f, 14.710000f, 15.310000f, 15.030000f, 15.450000f, 15.060000f);
        path.cubicTo(16.500000f, 15.310000f, 21.190000f, 16.380000f, 22.540000f, 15.530000f);
        path.cubicTo(23.260000f, 15.060000f, 20.620000f, 12.800000f, 20.620000f, 12.800000f);
        path.cubicTo(20.620000f, 12.800000f, 23.740000f, 14.240000f, 24.270000f, 13.710000f);
        path.cubicTo(26.190000f, 10.610000f, 21.230000f, 5.500000f, 19.960000f, 4.300000f);
        path.cubicTo(19.650000f, 3.940000f, 19.410000f, 4.210000f, 19.410000f, 4.210000f);
        path.lineTo(13.520000f, 8.290000f);
        path.lineTo(15.150000f, 14.710000f);
        path.moveTo(20.600000f, 8.920000f);
        path.cubicTo(21.110000f, 8.920000f, 21.530000f, 9.340000f, 21.530000f, 9.850000f);
        path.cubicTo(21.530000f, 10.370000f, 21.110000f, 10.790000f, 20.600000f, 10.790000f);
        path.cubicTo(20.080000f, 10.790000f, 19.660000f, 10.370000f, 19.660000f, 9.850000f);
        path.cubicTo(19.660000f, 9.340000f, 20.080000f, 8.920000f, 20.600000f, 8.920000f);
        // The scale is applied to the path points rather than to the canvas, so stroke widths stay
        // in pixels and are not enlarged by the matrix.
        path.transform(matrix);
        // In clear mode both paints erase pixels instead of painting them. The next applyPaintFlags
        // call resets this, so the setting only lasts for the current path.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode draws only the stroke, in fillColor at strokeWidth pixels, so the fill
        // paint is never used.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // The fill is drawn first; the stroke drawn after it has the transparent colour set
            // above.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        // Clears any clearMode xfermode from the previous shape and restores the transparent miter
        // stroke; the fill colour is set separately below.
        applyPaintFlags(4, 3, 1, 2);
// fill color
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();

        path.reset();
        path.moveTo(13.640000f, 14.440000f);
        path.cubicTo(14.290000f, 14.480000f, 14.100000f, 13.760000f, 14.100000f, 13.760000f);
        path.lineTo(12.610000f, 7.860000f);
        path.lineTo(18.920000f, 3.740000f);
        path.cubicTo(18.920000f, 3.740000f, 19.340000f, 3.460000f, 18.940000f, 3.210000f);
        path.cubicTo(17.940000f, 2.350000f, 15.000000f, -0.080000f, 14.010000f, 0.000000f);
        path.cubicTo(12.810000f, 0.100000f, 13.100000f, 3.260000f, 12.230000f, 3.070000f);
        path.cubicTo(3.220000f, 3.500000f, 0.020000f, 19.050000f, 0.440000f, 19.560000f);
        path.cubicTo(0.860000f, 20.070000f, 1.200000f, 20.430000f, 1.970000f, 19.850000f);
        path.cubicTo(2.760000f, 21.560000f, 0.940000f, 25.430000f, 0.330000f, 27.020000f);
        path.cubicTo(0.170000f, 27.490000f, 0.570000f, 27.370000f, 0.850000f, 27.130000f);
        path.cubicTo(2.240000f, 25.740000f, 3.230000f, 25.250000f, 3.790000f, 25.300000f);
        path.cubicTo(4.340000f, 25.360000f, 5.630000f, 25.840000f, 6.380000f, 26.260000f);
        path.cubicTo(6.740000f, 26.520000f, 7.150000f, 26.450000f, 6.770000f, 25.910000f);
        // The last curve ends at the start point, closing the outline without an explicit close.
        path.cubicTo(0.950000f, 13.650000f, 10.900000f, 14.160000f, 13.640000f, 14.440000f);
        path.transform(matrix);
        if (clear) {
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

        // Code 0 already sets the black fill, so no separate fill colour line follows.
        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        path.moveTo(16.850000f, 17.280000f);
        path.cubicTo(16.850000f, 17.280000f, 16.690000f, 16.970000f, 16.550000f, 16.930000f);
        path.cubicTo(15.500000f, 16.680000f, 10.810000f, 15.620000f, 9.460000f, 16.460000f);
        path.cubicTo(8.740000f, 16.940000f, 11.380000f, 19.190000f, 11.380000f, 19.190000f);
        path.cubicTo(11.380000f, 19.190000f, 8.260000f, 17.760000f, 7.740000f, 18.280000f);
        path.cubicTo(5.810000f, 21.390000f, 10.780000f, 26.490000f, 12.040000f, 27.700000f);
        path.cubicTo(12.360000f, 28.050000f, 12.590000f, 27.790000f, 12.590000f, 27.790000f);
        path.lineTo(18.480000f, 23.700000f);
        path.lineTo(16.850000f, 17.280000f);
        path.moveTo(11.400000f, 23.080000f);
        path.cubicTo(10.890000f, 23.080000f, 10.470000f, 22.660000f, 10.470000f, 22.140000f);
        path.cubicTo(10.470000f, 21.630000f, 10.890000f, 21.210000f, 11.400000f, 21.210000f);
        path.cubicTo(11.920000f, 21.210000f, 12.340000f, 21.630000f, 12.340000f, 22.140000f);
        path.cubicTo(12.340000f, 22.660000f, 11.920000f, 23.080000f, 11.400000f, 23.080000f);
        path.transform(matrix);
        if (clear) {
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

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        path.reset();
        path.moveTo(31.150000f, 4.870000f);
        path.cubicTo(29.760000f, 6.260000f, 28.770000f, 6.750000f, 28.210000f, 6.700000f);
        path.cubicTo(27.650000f, 6.640000f, 26.370000f, 6.150000f, 25.620000f, 5.740000f);
        path.cubicTo(25.260000f, 5.470000f, 24.850000f, 5.550000f, 25.230000f, 6.090000f);
        path.cubicTo(31.050000f, 18.350000f, 21.100000f, 17.840000f, 18.360000f, 17.560000f);
        path.cubicTo(17.710000f, 17.520000f, 17.900000f, 18.240000f, 17.900000f, 18.240000f);
        path.lineTo(19.380000f, 24.140000f);
        path.lineTo(13.080000f, 28.260000f);
        path.cubicTo(13.080000f, 28.260000f, 12.660000f, 28.540000f, 13.060000f, 28.790000f);
        path.cubicTo(14.060000f, 29.640000f, 17.000000f, 32.080000f, 17.990000f, 32.000000f);
        path.cubicTo(19.190000f, 31.900000f, 18.900000f, 28.730000f, 19.770000f, 28.930000f);
        path.cubicTo(28.780000f, 28.500000f, 31.980000f, 12.950000f, 31.560000f, 12.440000f);
        path.cubicTo(31.140000f, 11.930000f, 30.800000f, 11.570000f, 30.020000f, 12.150000f);
        path.cubicTo(29.240000f, 10.440000f, 31.060000f, 6.570000f, 31.670000f, 4.980000f);
        path.cubicTo(31.830000f, 4.500000f, 31.430000f, 4.630000f, 31.150000f, 4.870000f);
        path.transform(matrix);
        if (clear) {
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

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2);
// fill color
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2);
// fill color
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each save/restore pair from here on encloses no drawing, so the save count is unchanged;
        // only the paint resets between them alter state.
        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintFlags(4, 3, 1, 2, 0);

        canvas.restore();
        // Leaves the shared paints in their base state, so no clear-mode xfermode or outline
        // colour stays on them after the call.
        applyPaintFlags();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float x, float y, float centerX, float centerY, boolean clear) {
        // The flag is set only for this one draw and cleared after it returns, so later draw calls
        // fill as usual.
        outlineOnly = true;
        draw(canvas, x, y, centerX, centerY, clear);
        outlineOnly = false;
    }
}
