/*
 * Draws one closed curved shape defined in a 512 by 487 design box. The shape is uniformly scaled
 * to fit the given width and height, centered, and shifted by the offsets. draw sets the static
 * scale and resets the paints, and optionally switches them to clearMode. It then fills and
 * strokes the path after the matrix maps it from design units to pixels. Scale, matrix, paints and
 * path are static, so all instances share them and each draw overwrites them. Canvas saves and
 * restores are paired, leaving the caller's canvas state unchanged afterwards.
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

public class TearDropSticker extends ShapeSticker {
	/**
	 * Set first in each draw, since configurePaints reads it for the miter limit.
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
		// Resetting removes any transfer mode from an earlier clear draw, so every draw starts in
		// the default mode.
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
		// A 512 by 974 area gives ratios 1 and 2, so scale is 1 and the shape fills the width.
		scale = ((width / 512) < (height / 487) ? (width / 512) : (height / 487));

		configurePaints();

		canvas.save();

		// With that example, the x shift is 0 and the y shift is (974 - 487) / 2 = 243.5, before
		// the offsets are added.
		canvas.translate(((width - scale * 512) / 2) + xOffset, ((height - scale * 487) / 2) + yOffset);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();

		// When clear is true, both paints get clearMode as their transfer mode, so this draw
		// changes existing pixels instead of painting the shape normally.
		if (clear) {
			fillPaint.setXfermode(this.clearMode);
			strokePaint.setXfermode(this.clearMode);
		}

		// The stroke gets a fully transparent color, while the fill paint carries the visible
		// color.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Cap.BUTT);

		strokePaint.setStrokeJoin(Join.MITER);

		strokePaint.setStrokeMiter(4 * scale);

		canvas.translate(0, 0.19f * scale);

		canvas.scale(1F, 1F);
		canvas.save();

		// Opaque near-black, set after the transfer mode, which setColor leaves in place.
		fillPaint.setColor(Color.parseColor("#030303"));

		path.reset();
		path.moveTo(417.68F, 16.27F);
		path.cubicTo(368.92F, -1.32F, 309.60F, 16F, 266.85F, 89.28F);
		path.cubicTo(244.57F, 21.31F, 180.90F, -17.31F, 107.53F, 8.63F);
		path.cubicTo(56.81F, 26.09F, 32.75F, 47.89F, 7.36F, 104.92F);
		path.cubicTo(-19.62F, 174.5F, 36.35F, 242.91F, 96.86F, 313.95F);
		path.cubicTo(159.10F, 374.84F, 245.35F, 444.43F, 258.34F, 485.93F);
		path.cubicTo(264.86F, 452.11F, 313.98F, 409.83F, 367.87F, 359.52F);
		path.cubicTo(423.52F, 311.6F, 487.02F, 264.52F, 500.72F, 215.06F);
		// The last curve ends at the moveTo point, closing the outline.
		path.cubicTo(534.37F, 119.91F, 491.8F, 38.07F, 417.68F, 16.27F);

		// Mapping the points rather than scaling the canvas keeps the translations above in pixel
		// units.
		path.transform(matrix);

		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);
		canvas.restore();

		configurePaints(3, 2, 0, 1);

		fillPaint.setColor(Color.parseColor("#030303"));

		canvas.restore();

		configurePaints();
		canvas.restore();
	}

}
