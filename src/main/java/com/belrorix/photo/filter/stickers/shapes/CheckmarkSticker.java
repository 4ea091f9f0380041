/*
 * Draws two fixed vector paths onto a Canvas, sized to fit and centered in a width-by-height area
 * placed at left/top. draw picks a uniform scale from the smaller side against a 512-unit box and
 * translates the canvas to center that box. Each path is built in small units and multiplied by
 * 10*scale before drawing. setupPaints resets the two paints between shapes, so the clear mode and
 * outline settings are applied again for each path. The paints, path, matrix, scale and
 * colorFilter11 are static and shared by every instance.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CheckmarkSticker extends ShapeSticker {
	
	/**
	 * When non-null, setupPaints puts this filter on both paints, so it changes every later draw.
	 * A new value takes effect only at the next setupPaints call.
	 */
	protected static ColorFilter colorFilter11 = null;
	/**
	 * Written at the start of each draw. setupPaints option 2 reads it, so that option uses the
	 * last draw's value.
	 */
	private static float scale;
	/**
	 * These objects are reused for every path and call, not allocated each time. Each use starts
	 * with reset so earlier contours and transforms don't carry over.
	 */
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	/**
	 * Reset drops any xfermode, colour and stroke width set earlier. The codes are then applied in
	 * the order given, unknown codes match no case, and a null element throws NullPointerException
	 * when unboxed for the switch.
	 */
	private static void setupPaints(Integer... options){
		fillPaint.reset(); 
		strokePaint.reset();
                if(colorFilter11 != null) {
                  fillPaint.setColorFilter(colorFilter11);
                  strokePaint.setColorFilter(colorFilter11);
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
	 * For example, width 1024 and height 768 give scale 1.5, a 768-pixel square and a translation
	 * of (128 + left, 0 + top).
	 */
	@Override
	public void draw(Canvas canvas, float width, float height, float left, float top, boolean clear){
		scale = (width/512 < height/512) ? (width/512) : (height/512);
	        setupPaints();
		canvas.save();
		canvas.translate((width - (512 * scale))/2 + left, (height - (512 * scale))/2 + top);
		matrix.reset();
		// Path points lie in roughly 0..51, so this spreads them over about the 512*scale square.
		// At scale 1.5, (42.54, 33.33) maps to (638.1, 499.95).
		matrix.setScale(10 * scale, 10 * scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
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
					path.moveTo(29.280000F, 33.330000F);
					path.lineTo(26.100000F, 41.610000F);
					path.cubicTo(25.930000F, 42.050000F, 25.510000F, 42.340000F, 25.040000F, 42.350000F);
					path.cubicTo(25.030000F, 42.350000F, 25.030000F, 42.350000F, 25.030000F, 42.350000F);
					path.cubicTo(24.560000F, 42.350000F, 24.130000F, 42.060000F, 23.960000F, 41.620000F);
					path.lineTo(15.310000F, 20.180000F);
					path.lineTo(12.210000F, 26.550000F);
					path.cubicTo(12.020000F, 26.950000F, 11.620000F, 27.200000F, 11.170000F, 27.200000F);
					path.lineTo(3.730000F, 27.200000F);
					path.cubicTo(3.820000F, 27.340000F, 3.890000F, 27.480000F, 3.970000F, 27.630000F);
					path.lineTo(5.980000F, 30.530000F);
					path.cubicTo(6.480000F, 31.170000F, 7.020000F, 31.810000F, 7.610000F, 32.450000F);
					path.cubicTo(14.330000F, 39.700000F, 18.960000F, 45.060000F, 21.820000F, 48.510000F);
					path.cubicTo(23.880000F, 51.000000F, 27.130000F, 51.030000F, 29.200000F, 48.550000F);
					path.cubicTo(31.940000F, 45.240000F, 36.300000F, 40.140000F, 42.540000F, 33.330000F);
					path.lineTo(29.280000F, 33.330000F);
					path.lineTo(29.280000F, 33.330000F);
					// This moves the points, not the canvas, so strokeWidth stays in pixels and is
					// not multiplied by 10*scale.
					path.transform(matrix);
					// When clear, clearMode is applied to both paints, so the shape is drawn
					// with that transfer mode and not painted normally.
					if(clear){
						fillPaint.setXfermode(clearMode);
						strokePaint.setXfermode(clearMode);
					}
					// Otherwise the path is filled, then stroked with the stroke paint, which is
					// fully transparent at this point.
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
				// This reset removes the xfermode set for the first shape, so the clear check has
				// to run again before the second draw.
				setupPaints(4, 3, 1, 2);
				{
					fillPaint.setColor(Color.parseColor("#000000"));
					canvas.save();
					{
						path.reset();
						path.moveTo(37.810000F, 0.830000F);
						path.cubicTo(34.340000F, 0.840000F, 31.170000F, 2.180000F, 28.790000F, 4.350000F);
						path.cubicTo(26.410000F, 6.550000F, 24.510000F, 6.550000F, 22.120000F, 4.370000F);
						path.cubicTo(19.730000F, 2.190000F, 16.570000F, 0.870000F, 13.090000F, 0.880000F);
						path.cubicTo(7.720000F, 0.890000F, 3.100000F, 4.050000F, 0.980000F, 8.610000F);
						path.cubicTo(-0.380000F, 11.540000F, -0.180000F, 16.930000F, 0.690000F, 20.050000F);
						path.cubicTo(1.110000F, 21.540000F, 1.730000F, 23.240000F, 2.580000F, 25.020000F);
						path.cubicTo(2.730000F, 24.940000F, 2.900000F, 24.890000F, 3.080000F, 24.890000F);
						path.lineTo(10.460000F, 24.890000F);
						path.lineTo(14.370000F, 16.830000F);
						path.cubicTo(14.570000F, 16.420000F, 15.050000F, 16.160000F, 15.450000F, 16.190000F);
						path.cubicTo(15.910000F, 16.200000F, 16.310000F, 16.480000F, 16.480000F, 16.910000F);
						path.lineTo(25.000000F, 38.040000F);
						path.lineTo(27.410000F, 31.760000F);
						path.cubicTo(27.590000F, 31.320000F, 28.020000F, 31.020000F, 28.490000F, 31.020000F);
						path.lineTo(43.400000F, 31.020000F);
						path.cubicTo(43.710000F, 31.020000F, 43.990000F, 31.150000F, 44.200000F, 31.350000F);
						path.cubicTo(44.550000F, 30.870000F, 44.970000F, 30.280000F, 45.390000F, 29.700000F);
						path.cubicTo(46.470000F, 28.200000F, 48.710000F, 24.710000F, 49.760000F, 21.650000F);
						path.cubicTo(51.220000F, 17.360000F, 51.220000F, 14.190000F, 51.220000F, 14.190000F);
						path.cubicTo(51.210000F, 6.790000F, 45.200000F, 0.810000F, 37.810000F, 0.830000F);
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
		// Each empty save/restore pair draws nothing. The lasting effect is the setupPaints reset
		// after it.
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
		canvas.restore();
		setupPaints();
		// Matches the save made before the translation, so the canvas matrix is back to the
		// caller's state.
		canvas.restore();
	        
	}


    /**
     * Turns on the inherited outlineOnly flag for one draw, so every path is stroked with
     * fillColor at strokeWidth instead of filled.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float left, float top, boolean clear) {
                outlineOnly = true;
                draw(canvas,width,height,left,top,clear);
                outlineOnly = false;
        }


}
