/*
 * Draws a filled curved region in a 506 by 512 design box, closed along its top and left edges.
 * The region is fitted by uniform scaling, centered, and moved by the offsets plus a fixed pixel
 * nudge. draw sets the static scale first because configurePaints uses it. It then builds the path
 * in design units, scales it to pixels with the matrix, and fills it in an opaque near-black color
 * while also stroking it. The paints, path, matrix and scale are static and shared by all
 * instances.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

public class SwirlSticker extends ShapeSticker {
	/**
	 * Pixels per design unit, written by every draw before any paint setup reads it.
	 */
	private static float scale;
	private static final Matrix matrix;
	private static final Paint fillPaint, strokePaint;
	private static final Path path;

	static {
		matrix = new Matrix();
		fillPaint = new Paint();
		strokePaint = new Paint();
		path = new Path();
	}

	// Resets both paints and applies the stroke settings selected by the given ids.
	private static void configurePaints(final Integer... ids) {
		// Reset clears any clear transfer mode left from an earlier draw.
		fillPaint.reset();
		strokePaint.reset();

		if (colorFilter != null) {
			fillPaint.setColorFilter(colorFilter);
			strokePaint.setColorFilter(colorFilter);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);

		for (final int id : ids) {
			switch (id) {
				case 0:
					strokePaint.setStrokeJoin(Join.MITER);
					break;
				case 1:
					strokePaint.setStrokeMiter(4 * scale);
					break;
				case 2:
					strokePaint.setStrokeCap(Cap.BUTT);
					break;
				case 3:
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;
			}
		}
	}

	@Override
	public void draw(final Canvas canvas, final float width, final float height, final float xOffset,
			final float yOffset, final boolean clear) {
		// For a 253 by 512 area the ratios are 0.5 and 1, so scale is 0.5 and the shape spans the
		// full width.
		scale = ((width / 506) < (height / 512) ? (width / 506) : (height / 512));

		configurePaints();

		canvas.save();

		// The -9 and -7 are fixed pixels, not design units, so they stay the same size whatever
		// the scale. In the example above, x is (253 - 253) / 2 + xOffset - 9.
		canvas.translate(((width - scale * 506) / 2) + xOffset - 9, ((height - scale * 512) / 2) + yOffset - 7);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Cap.BUTT);

		strokePaint.setStrokeJoin(Join.MITER);

		strokePaint.setStrokeMiter(4 * scale);

		// Small downward shift that grows with the scale.
		canvas.translate(0, 0.34f * scale);

		canvas.scale(1F, 1F);
		canvas.save();
		
		// Six hex digits give a fully opaque color.
		fillPaint.setColor(Color.parseColor("#010101"));

		path.reset();
		path.moveTo(0F, 452.62F);
		path.cubicTo(0F, 452.62F, 334.03F, 325.88F, 334.94F, 477.06F);
		path.cubicTo(341.27F, 531.37F, 432.25F, 518.70F, 463.93F, 467.1F);
		path.cubicTo(453.07F, 458.87F, 381.22F, 398.41F, 427.27F, 358.47F);
		path.cubicTo(439.96F, 349.21F, 458.28F, 343.2F, 470.74F, 339.26F);
		path.cubicTo(494.26F, 329.28F, 508.86F, 306.76F, 506.48F, 261.73F);
		path.cubicTo(505.79F, 249.26F, 504.56F, 238.53F, 503.31F, 225.06F);
		path.cubicTo(501.39F, 185.46F, 496.32F, 148.75F, 491.26F, 120.42F);
		path.cubicTo(486.21F, 88.53F, 481.03F, 63.97F, 476.95F, 45.63F);
		path.cubicTo(471.49F, 21.61F, 467.02F, 8.29F, 465.09F, 4.21F);
		path.cubicTo(463.74F, 1.35F, 462.88F, 0F, 462.88F, 0F);
		path.lineTo(0F, 0F);
		// Returns to the starting point (0, 452.62), closing the region along the top and left
		// edges.
		path.lineTo(0F, 452.62F);
		path.transform(matrix);

		// Set after all paint setup so it applies to both draws below. The following
		// configurePaints calls remove it again.
		if (clear) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();

		configurePaints(3, 2, 0, 1);

		fillPaint.setColor(Color.parseColor("#010101"));

		canvas.restore();
		
		configurePaints();
		// Matches the first of the three saves.
		canvas.restore();
	}
}
