/*
 * Draws one fixed vector shape, made of four contours of cubic curves and lines, scaled to fit
 * centred in a target rectangle on an Android Canvas. draw computes a fit scale, translates the
 * canvas, rebuilds a shared Path, scales it with a Matrix and paints it with two Paints prepared
 * by configurePaint. drawOutline raises the inherited outlineOnly flag around draw so only the
 * stroke is painted. All drawing state is static, so every instance shares it and each draw
 * overwrites it.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PathSticker extends ShapeSticker {
	
	/**
	 * Optional filter that every configurePaint call applies to both paints when it is non-null.
	 * Because it is static it affects every instance, and a change takes effect at the next
	 * configurePaint.
	 */
	protected static ColorFilter colorFilter18 = null;

	
	/**
	 * Maps the path's own coordinates into the 512-unit design box times scale. It is reset and
	 * reloaded on each draw.
	 */
	private static final Matrix matrix = new Matrix();
	/**
	 * Fit factor set at the start of draw and read by configurePaint code 2, so it must be set
	 * before configurePaint runs with that code.
	 */
	private static float scale;
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	/**
	 * Resets both paints, which discards anything set earlier such as colour, xfermode or stroke
	 * width. It then reapplies the shared filter, anti-aliasing and the fill and stroke styles.
	 * Each integer in args sets one more property. Unknown codes fall to default and are ignored,
	 * duplicates repeat the same setter, and an empty call leaves both paints at their reset
	 * colours.
	 */
	private static void configurePaint(Integer... args) {
		fillPaint.reset();
		strokePaint.reset();

		if(colorFilter18 != null) {
			fillPaint.setColorFilter(colorFilter18);
			strokePaint.setColorFilter(colorFilter18);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		for (int i : args) {
			switch (i) {
				case 0:
					fillPaint.setColor(Color.parseColor("#000000"));
					break;


				case 1:
					strokePaint.setStrokeJoin(Paint.Join.MITER);
					break;


				case 2:
					// The miter limit grows with the fit factor; for example, scale 1.5 gives 6.0.
					strokePaint.setStrokeMiter(4.0f * scale);
					break;


				case 3:
					strokePaint.setStrokeCap(Paint.Cap.BUTT);
					break;


				case 4:
					// Alpha 0 makes the stroke fully transparent.
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;


				default:
					break;
			}
		}
	}
	
	/**
	 * Paints the shape inside the rectangle that starts at offsetX, offsetY with the given width
	 * and height. When clear is true, both paints take the inherited clearMode. Five canvas saves
	 * are matched by five restores, so the canvas leaves in the state it arrived in.
	 */
	@Override
	public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
		// Fit the 512x512 design box into the target area, keeping the aspect ratio
		scale = width / 512.0f < height / 512.0f ? width / 512.0f : height / 512.0f;

		configurePaint();

		canvas.save();

		// Centres the square design box. For width 1024 and height 768, scale is min(2.0, 1.5) =
		// 1.5, the box is 768 wide, and the origin moves to offsetX + 128, offsetY + 0.
		canvas.translate(offsetX + (width    - 512.0f * scale) / 2.0f,
						 offsetY + (height - 512.0f * scale) / 2.0f);

		
		matrix.reset();
		
		// The scaling goes into the path, not the canvas, so later stroke widths stay in canvas
		// pixels. A point at x 82.28 lands at 82.28 × 5.83 × scale, about 479.7 × scale.
		matrix.setScale(5.830000f * scale, 5.830000f * scale);

		
		canvas.save();
		
		// These stroke settings equal what configurePaint codes 4, 3, 1 and 2 would set, applied
		// by hand after the empty configurePaint call above.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Paint.Cap.BUTT);

		strokePaint.setStrokeJoin(Paint.Join.MITER);

		strokePaint.setStrokeMiter(4.0f * scale);
		
		canvas.save();
		
		canvas.save();
		
		canvas.save();
		
		// parseColor of "#000000" gives opaque black for the fill. In outline mode the fill paint
		// is not drawn at all.
		fillPaint.setColor(Color.parseColor("#000000"));

		// The path is static and shared, so it is cleared and rebuilt in full on every draw. Each
		// moveTo starts a new contour, and all four are drawn together as one path.
		path.reset();
		path.moveTo(82.280000f, 50.220000f);
		path.cubicTo(82.260000f, 49.420000f, 81.900000f, 48.610000f, 81.660000f, 47.850000f);
		path.cubicTo(81.390000f, 46.980000f, 81.120000f, 46.120000f, 80.770000f, 45.270000f);
		path.cubicTo(80.090000f, 43.650000f, 79.460000f, 42.000000f, 78.840000f, 40.360000f);
		path.cubicTo(78.330000f, 38.990000f, 77.320000f, 36.810000f, 78.000000f, 35.400000f);
		path.cubicTo(78.370000f, 34.630000f, 78.710000f, 34.030000f, 78.530000f, 33.170000f);
		path.cubicTo(78.360000f, 32.340000f, 78.170000f, 31.520000f, 77.950000f, 30.700000f);
		path.cubicTo(77.360000f, 28.450000f, 76.600000f, 26.250000f, 75.780000f, 24.080000f);
		path.cubicTo(75.560000f, 23.480000f, 73.200000f, 18.280000f, 73.200000f, 18.280000f);
		path.lineTo(75.170000f, 17.090000f);
		path.cubicTo(75.170000f, 17.090000f, 74.570000f, 16.080000f, 74.450000f, 15.890000f);
		path.cubicTo(73.910000f, 14.950000f, 73.210000f, 14.050000f, 72.570000f, 13.180000f);
		path.cubicTo(71.250000f, 11.380000f, 69.720000f, 9.810000f, 68.060000f, 8.320000f);
		path.cubicTo(68.680000f, 8.090000f, 69.300000f, 7.850000f, 69.910000f, 7.620000f);
		path.cubicTo(68.300000f, 6.540000f, 66.730000f, 5.420000f, 64.970000f, 4.570000f);
		path.cubicTo(56.720000f, 0.600000f, 47.580000f, -0.750000f, 38.510000f, 0.390000f);
		path.cubicTo(30.100000f, 1.460000f, 21.070000f, 4.300000f, 14.890000f, 10.700000f);
		path.cubicTo(8.710000f, 17.220000f, 4.860000f, 26.160000f, 5.740000f, 35.280000f);
		path.cubicTo(5.970000f, 37.640000f, 6.080000f, 39.990000f, 6.880000f, 42.230000f);
		path.cubicTo(11.390000f, 54.940000f, 19.780000f, 62.720000f, 21.680000f, 66.080000f);
		path.cubicTo(23.590000f, 69.430000f, 24.750000f, 73.240000f, 25.220000f, 77.080000f);
		path.cubicTo(25.410000f, 78.640000f, 25.380000f, 80.220000f, 25.400000f, 81.800000f);
		path.cubicTo(25.410000f, 82.300000f, 25.380000f, 86.110000f, 25.400000f, 87.890000f);
		path.lineTo(63.910000f, 87.890000f);
		path.lineTo(63.940000f, 85.200000f);
		path.cubicTo(64.020000f, 82.940000f, 63.960000f, 80.650000f, 64.190000f, 78.410000f);
		path.cubicTo(64.300000f, 77.280000f, 64.230000f, 75.950000f, 64.800000f, 74.930000f);
		path.cubicTo(65.360000f, 73.910000f, 66.390000f, 73.590000f, 67.490000f, 73.430000f);
		path.cubicTo(69.570000f, 73.140000f, 74.580000f, 74.450000f, 76.660000f, 73.300000f);
		path.cubicTo(78.370000f, 72.350000f, 78.670000f, 70.940000f, 78.320000f, 69.130000f);
		path.cubicTo(78.150000f, 68.250000f, 78.170000f, 67.550000f, 78.590000f, 66.760000f);
		path.cubicTo(78.930000f, 66.110000f, 79.400000f, 65.580000f, 79.700000f, 64.900000f);
		path.cubicTo(80.360000f, 63.440000f, 78.770000f, 61.920000f, 77.750000f, 61.200000f);
		path.cubicTo(78.660000f, 60.730000f, 79.880000f, 60.100000f, 80.110000f, 58.990000f);
		path.cubicTo(80.240000f, 58.360000f, 79.910000f, 57.710000f, 79.720000f, 57.110000f);
		path.cubicTo(79.540000f, 56.530000f, 79.420000f, 55.940000f, 79.300000f, 55.340000f);
		path.cubicTo(79.180000f, 54.820000f, 78.980000f, 52.870000f, 79.100000f, 52.710000f);
		path.cubicTo(79.210000f, 52.540000f, 82.020000f, 51.970000f, 82.280000f, 50.220000f);
		path.moveTo(42.830000f, 46.220000f);
		path.cubicTo(42.650000f, 46.440000f, 42.420000f, 46.580000f, 42.160000f, 46.630000f);
		path.cubicTo(41.910000f, 46.670000f, 41.640000f, 46.640000f, 41.400000f, 46.500000f);
		path.cubicTo(40.880000f, 46.200000f, 28.560000f, 39.090000f, 26.520000f, 33.560000f);
		path.cubicTo(25.680000f, 31.300000f, 25.660000f, 29.340000f, 26.440000f, 27.760000f);
		path.cubicTo(27.240000f, 26.160000f, 28.770000f, 25.030000f, 31.130000f, 24.300000f);
		path.cubicTo(31.320000f, 24.240000f, 31.520000f, 24.200000f, 31.730000f, 24.160000f);
		path.cubicTo(33.810000f, 23.750000f, 36.370000f, 24.300000f, 38.120000f, 25.950000f);
		path.cubicTo(39.130000f, 23.780000f, 41.300000f, 22.310000f, 43.380000f, 21.900000f);
		path.cubicTo(43.580000f, 21.860000f, 43.790000f, 21.830000f, 43.990000f, 21.820000f);
		path.cubicTo(46.450000f, 21.610000f, 48.290000f, 22.080000f, 49.630000f, 23.280000f);
		path.cubicTo(50.950000f, 24.450000f, 51.650000f, 26.280000f, 51.720000f, 28.700000f);
		path.cubicTo(51.890000f, 34.570000f, 43.190000f, 45.750000f, 42.830000f, 46.220000f);
		path.moveTo(55.390000f, 12.940000f);
		path.cubicTo(55.030000f, 15.140000f, 50.990000f, 18.660000f, 50.820000f, 18.810000f);
		path.cubicTo(50.740000f, 18.880000f, 50.650000f, 18.910000f, 50.550000f, 18.910000f);
		path.cubicTo(50.450000f, 18.910000f, 50.350000f, 18.880000f, 50.270000f, 18.810000f);
		path.cubicTo(50.100000f, 18.660000f, 46.030000f, 15.140000f, 45.670000f, 12.940000f);
		path.cubicTo(45.530000f, 12.030000f, 45.660000f, 11.310000f, 46.060000f, 10.770000f);
		path.cubicTo(46.480000f, 10.230000f, 47.130000f, 9.920000f, 48.050000f, 9.830000f);
		path.cubicTo(48.130000f, 9.820000f, 48.210000f, 9.810000f, 48.290000f, 9.810000f);
		path.cubicTo(49.090000f, 9.810000f, 50.000000f, 10.210000f, 50.530000f, 10.940000f);
		path.cubicTo(51.070000f, 10.210000f, 51.970000f, 9.810000f, 52.780000f, 9.810000f);
		path.cubicTo(52.860000f, 9.810000f, 52.940000f, 9.820000f, 53.010000f, 9.830000f);
		path.cubicTo(53.940000f, 9.920000f, 54.590000f, 10.230000f, 55.000000f, 10.770000f);
		path.cubicTo(55.410000f, 11.310000f, 55.530000f, 12.030000f, 55.390000f, 12.940000f);
		path.moveTo(61.690000f, 21.020000f);
		path.cubicTo(60.900000f, 22.210000f, 57.630000f, 23.180000f, 57.490000f, 23.220000f);
		path.cubicTo(57.430000f, 23.240000f, 57.360000f, 23.230000f, 57.310000f, 23.210000f);
		path.cubicTo(57.250000f, 23.180000f, 57.200000f, 23.140000f, 57.170000f, 23.070000f);
		path.cubicTo(57.110000f, 22.940000f, 55.690000f, 19.820000f, 56.060000f, 18.460000f);
		path.cubicTo(56.210000f, 17.900000f, 56.480000f, 17.510000f, 56.860000f, 17.300000f);
		path.cubicTo(57.240000f, 17.100000f, 57.690000f, 17.100000f, 58.260000f, 17.290000f);
		path.cubicTo(58.300000f, 17.300000f, 58.350000f, 17.320000f, 58.400000f, 17.340000f);
		path.cubicTo(58.870000f, 17.560000f, 59.290000f, 18.020000f, 59.400000f, 18.590000f);
		path.cubicTo(59.910000f, 18.300000f, 60.540000f, 18.310000f, 61.000000f, 18.520000f);
		path.cubicTo(61.050000f, 18.550000f, 61.090000f, 18.570000f, 61.130000f, 18.600000f);
		path.cubicTo(61.650000f, 18.900000f, 61.940000f, 19.250000f, 62.040000f, 19.670000f);
		path.cubicTo(62.140000f, 20.080000f, 62.010000f, 20.540000f, 61.690000f, 21.020000f);
		// Transforms the coordinates in place only after every segment is added, so the scaling
		// covers all four contours.
		path.transform(matrix);

		// Without clear, both paints keep the xfermode-free state left by configurePaint's reset.
		if (clear) {
			fillPaint	.setXfermode(clearMode);
			strokePaint	.setXfermode(clearMode);
		}

		// Outline mode paints only the stroke, coloured with the inherited fillColor. strokeWidth
		// is used as given, not multiplied by scale, because the canvas carries only a
		// translation.
		if (outlineOnly) {
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		} else {
			// The fill is drawn first, then the stroke. Here the stroke has the transparent colour
			// set above and the default width left by the reset.
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}

		// Pops the innermost of the five saves. The centring translation from the first save is
		// still in effect.
		canvas.restore();
		
		configurePaint(4, 3, 1, 2);
		
		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.restore();
		
		configurePaint(4, 3, 1, 2);
		
		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.restore();
		
		configurePaint(4, 3, 1, 2);
		
		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		canvas.save();
		
		canvas.restore();
		
		configurePaint(4, 3, 1, 2, 0);
		
		// Restores the save taken before the stroke settings. Each save/restore pair in between
		// balances itself.
		canvas.restore();
		
		// Returns both paints to their plain reset state, so a clear xfermode or outline colour
		// from this draw does not stay in the shared paints.
		configurePaint();
		
		// The final restore removes the centring translation and returns the canvas to its
		// incoming state.
		canvas.restore();
	}

	/**
	 * Reuses draw for stroke-only rendering by raising the inherited outlineOnly flag for exactly
	 * one call.
	 */
	@Override
	public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
		outlineOnly = true;
		draw(canvas, width, height, offsetX, offsetY, clear);
		// Lowers the flag again so later draw calls fill. If draw throws, this line is not reached
		// and the flag stays true.
		outlineOnly = false;
	}
}
