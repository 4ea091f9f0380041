/*
 * Draws one filled outline on a 512 by 483 grid: a rectangle with rounded top-left and
 * bottom-right corners, scaled to fit the given box, centred, then shifted by the offsets. The
 * path is built in grid units and scaled by the matrix, while the canvas carries only the centring
 * translation. The paints, matrix, path and scale are static and shared by every instance, so draw
 * calls must run one at a time.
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

public class TagSticker extends ShapeSticker {
	/**
	 * Set at the start of each draw and read by configurePaints for the miter limit, so it holds
	 * the factor of the last draw.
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
		// The smaller axis factor makes the whole shape fit. For a 1024 by 483 box it is min(2, 1)
		// = 1, and the translate below then insets the shape by (1024 - 512) / 2 = 256 px on each
		// side and 0 vertically.
		scale = ((width / 512) < (height / 483) ? (width / 512) : (height / 483));

		configurePaints();

		canvas.save();

		canvas.translate(((width - scale * 512) / 2) + xOffset, ((height - scale * 483) / 2) + yOffset);

		matrix.reset();
		matrix.setScale(scale, scale);

		canvas.save();
		strokePaint.setColor(Color.argb(0, 0, 0, 0));

		strokePaint.setStrokeCap(Cap.BUTT);

		strokePaint.setStrokeJoin(Join.MITER);

		strokePaint.setStrokeMiter(4 * scale);

		canvas.translate(0.05f * scale, 0);

		canvas.scale(1F, 1F);
		canvas.save();

		fillPaint.setColor(Color.parseColor("#010101"));

		path.reset();
		path.moveTo(0.68F, 483.06F);
		path.cubicTo(0.68F, 483.06F, 346.10F, 483.06F, 360.41F, 483.06F);
		path.cubicTo(391.75F, 484.08F, 499.40F, 456.83F, 512F, 347.82F);
		path.cubicTo(512F, 326.5F, 512F, 0.01F, 512F, 0.01F);
		path.cubicTo(512F, 0.01F, 189.06F, 0.01F, 144.10F, 0.01F);
		path.cubicTo(93.34F, -1.01F, 2.73F, 53.5F, 0F, 142.58F);
		path.cubicTo(0F, 182.6F, 0.68F, 483.06F, 0.68F, 483.06F);

		path.transform(matrix);

		// Paint.reset at the start of each draw clears the xfermode again, so the clear mode lasts
		// only for this call.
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
		// Leaves the shared paints reset, keeping only the colour filter, anti-aliasing and
		// styles, so the next draw starts from known settings.
		configurePaints();
		canvas.restore();
	}
}
