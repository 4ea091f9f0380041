/*
 * Draws a lightning-shaped region defined in a 357 by 512 design box. The region is scaled
 * uniformly to fit the given width and height, centered, and shifted by the offsets. draw first
 * computes the shared scale, then resets the paints through configurePaints. It builds the path in
 * design units, maps it to pixels with the matrix, and fills and strokes it. All drawing state is
 * static, so every instance shares the same scale, matrix, paints and path, and each draw
 * overwrites them.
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

public class LightningSticker extends ShapeSticker {
	/**
	 * Pixels per design unit. draw sets it first because configurePaints reads it for id 1.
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
		// Resetting also drops any transfer mode left by an earlier clear draw, so clearMode never
		// carries into the next draw.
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

		// Ids outside 0 to 3 match no case and change nothing.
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
		// Takes the smaller ratio so the whole shape fits. For a 714 by 512 area the ratios are 2
		// and 1, giving scale 1.
		scale = ((width / 357) < (height / 512) ? (width / 357) : (height / 512));

		configurePaints();

		canvas.save();

		// Centers the scaled box in the leftover space. With the numbers above, x shifts by (714 -
		// 357) / 2 = 178.5 plus xOffset, and y shifts by only yOffset.
		canvas.translate(((width - scale * 357) / 2) + xOffset, ((height - scale * 512) / 2) + yOffset);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();

		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Cap.BUTT);

		strokePaint.setStrokeJoin(Join.MITER);

		strokePaint.setStrokeMiter(4 * scale);

		canvas.translate(0, 0.02f * scale);

		canvas.scale(1F, 1F);
		// The path reaches about -7.1 design units on both axes, so this shift moves that edge to
		// the canvas origin.
		canvas.translate(7.1F * scale, 7.1F * scale);

		canvas.save();

		path.reset();
		path.moveTo(349.91F, -7.10F);
		path.cubicTo(314.76F, 2.19F, 241.97F, 33.07F, 250.55F, 144.4F);
		path.cubicTo(213.12F, 47.49F, 112.11F, 95.48F, 94.74F, 130.23F);
		path.cubicTo(59.32F, 178.35F, 79.05F, 221.40F, 136.17F, 287.96F);
		path.cubicTo(176.55F, 328.65F, 251.8F, 388.87F, 244.78F, 410.59F);
		path.cubicTo(240.80F, 449.57F, 221.47F, 482.73F, 152.88F, 505.15F);
		path.cubicTo(75.75F, 505.15F, -7.20F, 505.20F, -7.20F, 505.20F);
		path.lineTo(-7.17F, -7.10F);
		path.cubicTo(-7.17F, -7.10F, 356.47F, -7.07F, 349.91F, -7.10F);

		// Points are written in design units, and the matrix turns them into pixels so they line
		// up with the scaled translations above.
		path.transform(matrix);

		if (clear) {
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}
		canvas.drawPath(path, fillPaint);
		canvas.drawPath(path, strokePaint);

		canvas.restore();

		configurePaints(3, 2, 0, 1);

		canvas.restore();
		configurePaints();
		// The three saves are matched by three restores, returning the canvas to its state on
		// entry.
		canvas.restore();
	}
}
