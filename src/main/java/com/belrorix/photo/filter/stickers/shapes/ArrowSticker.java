/*
 * Draws one fixed closed figure, defined as a single cubic path on a 512-unit grid, scaled
 * uniformly to fit the given size and centred at the given offset. draw computes the shared scale,
 * resets the paints through configurePaints, rebuilds and scales the path, then paints it. It uses
 * the fill paint and a transparent stroke, or the stroke alone in outline mode. The paints, path,
 * matrix, scale and colour filter are static, so every instance shares them and one draw must
 * finish before another begins. drawOutline sets the inherited outlineOnly flag around an ordinary
 * draw.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class ArrowSticker extends ShapeSticker {
	/**
	 * Set at the start of draw, before any configurePaints call with id 2 reads it for the miter
	 * limit.
	 */
	private static float scale;
	/**
	 * When non-null, each configurePaints call puts it on both paints, so it affects every later
	 * draw of every instance.
	 */
	protected static ColorFilter colorFilter30 = null;
	private static final Matrix matrix;
	private static final Paint fillPaint, strokePaint;
	private static final Path path;

	static {
		matrix = new Matrix();
		fillPaint = new Paint();
		strokePaint = new Paint();
		path = new Path();
	}

	// Resets both paints and applies the fill/stroke settings selected by the given ids.
	private static void configurePaints(final Integer... ids) {
		// reset also drops any transfer mode set for clearing, so clear mode lasts only until the
		// next call.
		fillPaint.reset();
		strokePaint.reset();
		
		if (colorFilter30 != null) {
			fillPaint.setColorFilter(colorFilter30);
			strokePaint.setColorFilter(colorFilter30);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);

		// Ids may come in any order, and ids other than 0 to 4 are ignored; for example (4, 3, 1,
		// 2) gives a transparent stroke with butt caps, miter joins and a miter limit of 4 ×
		// scale.
		for (final int id : ids) {
			switch (id) {
				case 0:
					fillPaint.setColor(Color.parseColor("#000000"));
					break;
				case 1:
					strokePaint.setStrokeJoin(Join.MITER);
					break;
				case 2:
					strokePaint.setStrokeMiter(4 * scale);
					break;
				case 3:
					strokePaint.setStrokeCap(Cap.BUTT);
					break;

				case 4:
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;
			}
		}
	}

	@Override
	public void draw(final Canvas canvas, final float width, final float height, final float xOffset,
			final float yOffset, final boolean clear) {
		// The smaller ratio keeps the whole grid inside both sides: 1024 by 768 gives min(2, 1.5)
		// = 1.5.
		scale = ((width / 512) < (height / 512) ? (width / 512) : (height / 512));

		configurePaints();

		canvas.save();

		// Centres the scaled grid: at 1024 by 768 and scale 1.5 the grid is 768 square, so x
		// shifts by 128 and y by 0, plus the offsets.
		canvas.translate(((width - scale * 512) / 2) + xOffset, ((height - scale * 512) / 2) + yOffset);


		matrix.reset();
		// The scale goes into the path points, not the canvas, so a stroke width is multiplied
		// only by the later 1.34 canvas factor.
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Cap.BUTT);

		strokePaint.setStrokeJoin(Join.MITER);

		strokePaint.setStrokeMiter(4 * scale);

		// The path reaches about 370 in x and 382 in y, so 1.34 makes it fill the grid: 381.92 ×
		// 1.34 ≈ 511.8.
		canvas.scale(1.34F, 1.34F);
		canvas.save();

		canvas.save();
		
		fillPaint.setColor(Color.parseColor("#000000"));

		path.reset();

		path.moveTo(347.17F, 286.09F);
		path.cubicTo(347.17F, 286.09F, 363.40F, 281.58F, 362.32F, 274.24F);
		path.cubicTo(355.22F, 278.58F, 338.60F, 264.42F, 338.60F, 264.42F);
		path.cubicTo(338.60F, 264.42F, 346.77F, 250.23F, 346.23F, 232.78F);
		path.cubicTo(345.68F, 215.34F, 343.91F, 198.57F, 343.91F, 198.57F);
		path.cubicTo(343.91F, 198.57F, 353.88F, 210.15F, 366.51F, 198.91F);
		path.cubicTo(341.60F, 186.70F, 343.10F, 170.19F, 345.84F, 159.54F);
		path.cubicTo(348.56F, 148.91F, 359.36F, 99.78F, 318.15F, 61.96F);
		path.cubicTo(291.06F, 38.43F, 276.02F, 59.50F, 276.02F, 59.50F);
		path.cubicTo(276.02F, 59.50F, 272.04F, 52.65F, 267.03F, 52.94F);
		path.cubicTo(262.02F, 53.26F, 258.45F, 58.68F, 258.45F, 58.68F);
		path.cubicTo(258.45F, 58.68F, 255.59F, 49.98F, 251.08F, 51.22F);
		path.cubicTo(246.59F, 52.44F, 245.36F, 56.63F, 245.36F, 56.63F);
		path.cubicTo(245.36F, 56.63F, 240.44F, 30.45F, 185.65F, 7.43F);
		path.cubicTo(130.82F, -15.59F, 58.84F, 21.05F, 43.71F, 34.13F);
		path.cubicTo(28.57F, 47.22F, 22.85F, 51.32F, 27.75F, 66.86F);
		path.cubicTo(29.48F, 72.31F, 32.30F, 74.29F, 35.33F, 74.64F);
		path.cubicTo(23.95F, 99.92F, 30.00F, 130.91F, 34.41F, 142.26F);
		path.cubicTo(34.63F, 143.12F, 34.76F, 144.05F, 34.95F, 144.97F);
		path.cubicTo(31.72F, 145.46F, 27.11F, 145.06F, 23.38F, 139.79F);
		path.cubicTo(21.77F, 147.59F, 30.23F, 149.05F, 35.53F, 149.25F);
		path.cubicTo(35.95F, 154.50F, 35.25F, 160.11F, 31.70F, 165.44F);
		path.cubicTo(23.90F, 177.15F, 15.17F, 182.52F, 12.36F, 190.37F);
		path.cubicTo(8.36F, 201.34F, 29.41F, 203.25F, 29.41F, 203.25F);
		path.lineTo(29.46F, 207.42F);
		path.cubicTo(29.46F, 207.42F, 22.72F, 213.96F, 24.15F, 219.08F);
		path.cubicTo(26.06F, 225.89F, 39.62F, 223.47F, 39.62F, 223.47F);
		path.cubicTo(39.62F, 223.47F, 26.60F, 228.27F, 27.20F, 234.62F);
		path.cubicTo(27.82F, 240.96F, 33.26F, 243.71F, 33.26F, 243.71F);
		path.cubicTo(33.26F, 243.71F, 20.66F, 268.49F, 39.21F, 273.96F);
		path.cubicTo(57.75F, 279.40F, 95.38F, 256.77F, 100.28F, 283.22F);
		path.cubicTo(105.02F, 301.46F, 126.14F, 346.26F, 118.82F, 354.67F);
		path.cubicTo(111.50F, 363.05F, 100.28F, 375.92F, 100.28F, 375.92F);
		path.lineTo(292.78F, 381.92F);
		path.cubicTo(292.78F, 381.92F, 233.33F, 305.02F, 227.34F, 296.31F);
		path.cubicTo(224.14F, 291.66F, 231.17F, 287.78F, 241.72F, 281.56F);
		path.cubicTo(245.44F, 300.41F, 256.15F, 340.27F, 282.14F, 356.85F);
		path.cubicTo(316.77F, 378.94F, 334.76F, 359.29F, 333.68F, 351.54F);
		path.cubicTo(315.13F, 363.13F, 311.19F, 340.89F, 311.19F, 340.89F);
		path.cubicTo(311.19F, 340.89F, 342.12F, 350.58F, 343.09F, 331.49F);
		path.cubicTo(317.86F, 339.68F, 312.00F, 292.64F, 312.00F, 292.64F);
		path.cubicTo(312.00F, 292.64F, 360.94F, 343.50F, 370.07F, 290.19F);
		path.cubicTo(354.13F, 308.06F, 347.17F, 286.09F, 347.17F, 286.09F);

		// Transforms the points in place; the path is reset and rebuilt on every draw, so the
		// scale never compounds.
		path.transform(matrix);

		// Set after the last reset so it applies to this path; the next configurePaints call
		// removes it.
		if (clear) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		// In outline mode only the stroke is drawn, using the outline color and width.
		if(outlineOnly){
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		}
		else{
			// The stroke colour is fully transparent, so with the default transfer mode only the
			// fill shows.
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		
		// The restores pop the saves in reverse order; the empty save/restore pairs between them
		// leave the canvas unchanged and only the shared paints are rewritten.
		canvas.restore();

		configurePaints(4, 3, 1, 2);

		fillPaint.setColor(Color.parseColor("#000000"));

		canvas.restore();

		configurePaints(4, 3, 1, 2);

		fillPaint.setColor(Color.parseColor("#000000"));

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

		// Pops the save taken before the 1.34 scale, undoing it.
		canvas.restore();
		// Leaves the shared paints reset, with antialiasing, styles and any colour filter, for the
		// next draw.
		configurePaints();
		// Pops the first save, undoing the centring translation, so the caller's canvas state is
		// back as it was.
		canvas.restore();
	}
	
	

	@Override
	public void drawOutline(final Canvas canvas,
                             final float width,
                             final float height,
                             final float xOffset,
                             final float yOffset,
                             final boolean clear) {

		// The inherited flag is read by draw; clearing it afterwards makes later draw calls fill
		// again.
		outlineOnly = true;
		draw(canvas, width, height, xOffset, yOffset, clear);
		outlineOnly = false;
	}

}
