/*
 * Draws two fixed vector paths in a 512-unit design space onto a Canvas. The result is fitted and
 * centered in a width-by-height area at left/top and enlarged by a further 8% through the canvas.
 * draw computes scale from the smaller side, translates and scales the canvas, then builds each
 * shape in a shared Path and multiplies its points by scale. Before each shape, setupPaints resets
 * the two shared paints, so per-path settings such as the clear mode must be set again. Every
 * instance shares the static paints, path, matrix, scale and colorFilter12. drawOutline reuses
 * draw, changing only the inherited outlineOnly flag.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudSticker2 extends ShapeSticker {
	
	/**
	 * When non-null, setupPaints puts this filter on both paints, so it changes the colour of
	 * every later draw. Assigning it mid-draw has effect only from the next setupPaints call.
	 */
	protected static ColorFilter colorFilter12 = null;
	/**
	 * Set first thing in draw. setupPaints option 2 reads it, so that option uses whatever the
	 * latest draw computed.
	 */
	private static float scale;
	/**
	 * Reused for every path and every call. Each use begins with reset, so an earlier transform or
	 * contour never carries into the next shape.
	 */
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * Reset drops any xfermode, colour and stroke width set earlier. The filter, antialiasing and
	 * styles are then reapplied, and the codes run in the given order. Unknown codes match no
	 * case, and a null element throws NullPointerException when unboxed.
	 */
	private static void setupPaints(Integer... options){
		fillPaint.reset(); 
		strokePaint.reset();
                if(colorFilter12 != null) {
                  fillPaint.setColorFilter(colorFilter12);
                  strokePaint.setColorFilter(colorFilter12);
                }
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
		// option codes: 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke
		for(Integer option : options){
			switch(option){
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;
			case 3:
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;
			case 4:
				strokePaint.setColor(Color.argb(0, 0, 0, 0)); //No stroke for this
				break;
			case 2:
				strokePaint.setStrokeMiter(4 * scale);
				break;
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			}
		}
		
	}
	
	/**
	 * For example, width 300 and height 600 give scale 300/512, about 0.586. The square is then
	 * 300 pixels, and the translation is (0 + left, 150 + top).
	 */
	@Override
	public void draw(Canvas canvas, float width, float height, float left, float top, boolean clear){
		scale = (width/512 < height/512) ? (width/512) : (height/512);
	        setupPaints();
		canvas.save();
		canvas.translate((width - (512 * scale))/2 + left, (height - (512 * scale))/2 + top);
		matrix.reset();
		// The coordinates below are already in 512-unit space, so the factor is plain scale. At
		// scale 2, (441.53, 147.98) maps to (883.06, 295.96).
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		// Enlarges about the translated corner, after the path matrix. The lowest edge, y 472.45,
		// therefore ends at 510.25*scale, still inside the 512*scale square. Because this
		// transform is on the canvas, a nonzero strokeWidth in outline mode is also drawn 8%
		// wider.
		canvas.scale(1.08f, 1.08f);
		canvas.save();
		{
			canvas.save();
			{
				canvas.save();
				{
					canvas.save();
					{
						fillPaint.setColor(Color.parseColor("#000000"));
						// The shared path must be emptied first, or the previous shape's contours
						// would be drawn again.
						path.reset();
						path.moveTo(441.530000F, 147.980000F);
						path.cubicTo(433.480000F, 108.490000F, 438.610000F, 25.750000F, 301.820000F, 3.940000F);
						path.cubicTo(165.060000F, -17.910000F, 41.840000F, 51.500000F, 72.800000F, 203.160000F);
						path.cubicTo(72.800000F, 230.820000F, 18.090000F, 273.710000F, 31.260000F, 288.220000F);
						path.cubicTo(44.440000F, 302.750000F, 66.830000F, 303.310000F, 66.830000F, 303.310000F);
						path.cubicTo(66.830000F, 303.310000F, 52.280000F, 330.920000F, 58.800000F, 338.560000F);
						path.cubicTo(65.390000F, 346.210000F, 83.540000F, 342.940000F, 83.540000F, 342.940000F);
						path.cubicTo(83.540000F, 342.940000F, 66.670000F, 355.130000F, 66.670000F, 364.570000F);
						path.cubicTo(66.670000F, 374.000000F, 95.200000F, 386.590000F, 95.200000F, 386.590000F);
						path.cubicTo(95.200000F, 386.590000F, 89.970000F, 438.920000F, 132.820000F, 435.300000F);
						path.cubicTo(175.710000F, 431.650000F, 182.880000F, 419.570000F, 182.880000F, 419.570000F);
						path.lineTo(195.600000F, 472.450000F);
						path.lineTo(361.470000F, 472.450000F);
						path.lineTo(355.660000F, 357.480000F);
						path.cubicTo(355.660000F, 357.480000F, 457.520000F, 246.900000F, 441.530000F, 147.980000F);
						// A second moveTo starts an inner contour in the same path. It is filled
						// and stroked by the same draw calls as the outer outline.
						path.moveTo(322.930000F, 241.730000F);
						path.cubicTo(319.650000F, 247.290000F, 318.100000F, 293.040000F, 317.100000F, 299.160000F);
						path.cubicTo(316.100000F, 305.270000F, 300.700000F, 306.600000F, 296.290000F, 295.830000F);
						path.cubicTo(292.970000F, 287.720000F, 282.860000F, 242.310000F, 278.060000F, 220.340000F);
						path.cubicTo(260.190000F, 217.110000F, 246.570000F, 200.540000F, 246.570000F, 180.560000F);
						path.cubicTo(246.570000F, 177.490000F, 246.900000F, 174.500000F, 247.510000F, 171.620000F);
						path.cubicTo(246.240000F, 171.750000F, 244.960000F, 171.820000F, 243.650000F, 171.820000F);
						path.cubicTo(232.630000F, 171.820000F, 222.710000F, 166.800000F, 215.790000F, 158.790000F);
						path.cubicTo(209.900000F, 162.820000F, 202.900000F, 165.170000F, 195.380000F, 165.170000F);
						path.cubicTo(178.980000F, 165.170000F, 165.010000F, 154.050000F, 159.750000F, 138.490000F);
						path.cubicTo(159.550000F, 138.490000F, 159.360000F, 138.490000F, 159.150000F, 138.480000F);
						path.cubicTo(138.270000F, 137.390000F, 122.280000F, 118.450000F, 123.440000F, 96.190000F);
						path.cubicTo(123.590000F, 93.500000F, 123.980000F, 90.880000F, 124.580000F, 88.360000F);
						path.cubicTo(126.280000F, 68.580000F, 152.860000F, 46.710000F, 189.260000F, 36.760000F);
						path.cubicTo(219.820000F, 28.410000F, 248.680000F, 30.810000F, 263.990000F, 41.360000F);
						path.cubicTo(269.130000F, 38.570000F, 274.940000F, 37.000000F, 281.100000F, 37.000000F);
						path.cubicTo(298.530000F, 37.000000F, 313.200000F, 49.540000F, 317.610000F, 66.620000F);
						path.cubicTo(319.540000F, 66.300000F, 321.530000F, 66.130000F, 323.550000F, 66.130000F);
						path.cubicTo(341.060000F, 66.130000F, 355.780000F, 78.790000F, 360.110000F, 95.990000F);
						path.cubicTo(380.170000F, 101.280000F, 395.450000F, 119.490000F, 397.730000F, 141.850000F);
						path.cubicTo(406.670000F, 151.480000F, 412.190000F, 164.710000F, 412.190000F, 179.310000F);
						path.cubicTo(412.190000F, 205.180000F, 394.890000F, 226.730000F, 371.960000F, 231.560000F);
						path.lineTo(371.850000F, 232.180000F);
						path.cubicTo(371.860000F, 232.180000F, 326.200000F, 236.170000F, 322.930000F, 241.730000F);
						// This scales the points, not the canvas, so strokeWidth is not multiplied
						// by scale, only by the 1.08 canvas factor.
						path.transform(matrix);
						// When clear, both paints use clearMode for this path.
						if(clear){
							fillPaint.setXfermode(clearMode);
							strokePaint.setXfermode(clearMode);
						}
					// In outline mode the path is stroked with fillColor at strokeWidth. Otherwise
					// it is filled, then stroked with the stroke paint, which is fully transparent
					// here.
					if(outlineOnly) {
						strokePaint.setColor(fillColor);
						strokePaint.setStrokeWidth(strokeWidth);
						canvas.drawPath(path,strokePaint);
					} else {
						canvas.drawPath(path,fillPaint);
						canvas.drawPath(path,strokePaint);
					}
					}
					canvas.restore();
					// This reset removes the xfermode set for the first shape, so the clear check
					// runs again before the second path is drawn.
					setupPaints(4, 3, 1, 2);
					{
						fillPaint.setColor(Color.parseColor("#000000"));
						canvas.save();
						{
							path.reset();
							path.moveTo(315.540000F, 95.690000F);
							path.cubicTo(314.830000F, 95.610000F, 314.080000F, 95.570000F, 313.310000F, 95.570000F);
							path.cubicTo(305.550000F, 95.570000F, 297.820000F, 99.210000F, 293.000000F, 105.000000F);
							path.cubicTo(288.190000F, 99.210000F, 280.460000F, 95.570000F, 272.700000F, 95.570000F);
							path.cubicTo(271.930000F, 95.570000F, 271.190000F, 95.610000F, 270.470000F, 95.690000F);
							path.cubicTo(261.730000F, 96.630000F, 255.580000F, 99.580000F, 251.670000F, 104.710000F);
							path.cubicTo(247.790000F, 109.800000F, 246.530000F, 116.700000F, 247.910000F, 125.220000F);
							path.cubicTo(249.940000F, 137.570000F, 265.940000F, 152.620000F, 278.790000F, 164.710000F);
							path.lineTo(279.090000F, 164.980000F);
							path.cubicTo(282.670000F, 168.360000F, 285.760000F, 171.270000F, 287.780000F, 173.440000F);
							path.cubicTo(288.050000F, 173.740000F, 290.500000F, 176.430000F, 293.190000F, 176.430000F);
							path.cubicTo(295.890000F, 176.430000F, 298.290000F, 173.700000F, 298.510000F, 173.440000F);
							path.cubicTo(300.650000F, 171.120000F, 304.130000F, 167.830000F, 307.560000F, 164.580000F);
							path.cubicTo(320.270000F, 152.530000F, 336.090000F, 137.520000F, 338.090000F, 125.210000F);
							path.cubicTo(339.490000F, 116.700000F, 338.230000F, 109.810000F, 334.350000F, 104.710000F);
							path.cubicTo(330.440000F, 99.580000F, 324.290000F, 96.620000F, 315.540000F, 95.690000F);
							// Must come after the last cubicTo, since points added later would
							// stay unscaled.
							path.transform(matrix);
							if(clear){
								fillPaint.setXfermode(clearMode);
								strokePaint.setXfermode(clearMode);
							}
					if(outlineOnly) {
						strokePaint.setColor(fillColor);
						strokePaint.setStrokeWidth(strokeWidth);
						canvas.drawPath(path,strokePaint);
					} else {
						canvas.drawPath(path,fillPaint);
						canvas.drawPath(path,strokePaint);
					}
						}
						canvas.restore();
					}
					// Leaves a black fill colour for the next shape. The following resets replace
					// it before anything else is drawn.
					setupPaints(4, 3, 1, 2, 0);
				}
				canvas.restore();
				setupPaints(4, 3, 1, 2);
				{
					fillPaint.setColor(Color.parseColor("#000000"));
				}
			}
			canvas.restore();
			setupPaints(4, 3, 1, 2);
			{
				fillPaint.setColor(Color.parseColor("#000000"));
			}
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2);
		{
			fillPaint.setColor(Color.parseColor("#000000"));
		}
		// Each empty save/restore pair below draws nothing. The lasting effect is the setupPaints
		// reset that follows it.
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		canvas.save();
		{
		}
		canvas.restore();
		setupPaints(4, 3, 1, 2, 0);
		// Pops the save made just before the 1.08 canvas scale, undoing that enlargement.
		canvas.restore();
		// The final reset leaves both shared paints without this call's xfermode or outline
		// colour.
		setupPaints();
		// Matches the save before the translation, returning the canvas matrix to the caller's
		// state.
		canvas.restore();
	        
	}


        /**
         * Turns on the inherited outlineOnly flag for one draw, so both paths are stroked with
         * fillColor instead of filled.
         */
        @Override
        public void drawOutline(Canvas canvas, float width, float height, float left, float top, boolean clear) {
                outlineOnly = true;
                draw(canvas,width,height,left,top,clear);
                outlineOnly = false;
        }


}
