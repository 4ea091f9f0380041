/*
 * Draws two fixed shapes from a 512-unit grid, both scaled to fit the given size and centred at
 * the offset. One is a small five-pointed star; beside it is a larger shape with two rounded upper
 * lobes meeting at a lower point. draw computes the shared scale, resets the paints, then draws
 * the star and the larger shape, each with a black fill and a transparent stroke, or with the
 * stroke alone in outline mode. configurePaints runs between the two, so clear mode and outline
 * settings are applied per path. All drawing state is static and shared by every instance, and
 * drawOutline sets the inherited outlineOnly flag around draw.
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

public class StarShape extends ShapeSticker {
	/**
	 * When non-null, every configurePaints call puts it on both paints, for all instances.
	 */
	protected static ColorFilter colorFilter16 = null;
	
	/**
	 * Set first in draw; configurePaints reads it for id 2.
	 */
	private static float scale;
	
	private static final Matrix matrix = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	// Resets both paints, then applies the listed settings.
	private static void configurePaints(Integer... pustToUpdate) {
		fillPaint.reset();
		strokePaint.reset();
		if (colorFilter16 != null) {
			fillPaint.setColorFilter(colorFilter16);
			strokePaint.setColorFilter(colorFilter16);			
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		
		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);

		// Ids may come in any order: 0 black fill, 1 miter join, 2 miter limit 4 × scale, 3 butt
		// cap, 4 transparent stroke; others are ignored.
		for (int i : pustToUpdate) {
			switch (i) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Join.MITER);
				break;
			case 2:
				strokePaint.setStrokeMiter(4.0f * scale);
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
	public void draw(Canvas _canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
		// The smaller ratio keeps the grid inside both sides: 800 by 1000 gives min(1.5625, 1.953)
		// = 1.5625 and a grid 800 square, so the translation below shifts y by (1000 − 800) / 2 =
		// 100.
		scale = width/512 < height/512 ? width/512 : height/512;

		configurePaints();
		_canvas.save();

		_canvas.translate((width -512*scale)/2 + offsetX, (height -512*scale)/2 + offsetY);

		matrix.reset();
		matrix.setScale(scale, scale);

		_canvas.save();

		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4.0f * scale);

		float scaleX0 = 1.72f * 1f;
		float scaleY0 = 1.72f * 1f;
		// The larger shape reaches x 297 and y 273.96, so 1.72 fills the grid: 297 × 1.72 ≈ 510.8,
		// just inside 512.
		_canvas.scale(scaleX0, scaleY0);
		_canvas.save();
		_canvas.save();
		_canvas.save();

		fillPaint.setColor(Color.parseColor("#000000"));

		path.reset();
		// Star path, with its top tip at (214.23, 116.88).
		path.moveTo(171.77f, 242.26f);
		path.cubicTo(171.45f, 244.31f, 172.28f, 245.52f, 173.73f, 245.52f);
		path.cubicTo(174.26f, 245.52f, 174.88f, 245.36f, 175.55f, 245.01f);
		path.lineTo(209.66f, 227.73f);
		path.cubicTo(210.92f, 227.09f, 212.58f, 226.77f, 214.23f, 226.77f);
		path.cubicTo(215.89f, 226.77f, 217.55f, 227.09f, 218.81f, 227.73f);
		path.lineTo(252.91f, 245.01f);
		path.cubicTo(253.59f, 245.36f, 254.2f, 245.52f, 254.74f, 245.52f);
		path.cubicTo(256.19f, 245.52f, 257.02f, 244.31f, 256.7f, 242.26f);
		path.lineTo(250.8f, 204.49f);
		path.cubicTo(250.37f, 201.7f, 251.64f, 197.78f, 253.63f, 195.78f);
		path.lineTo(280.61f, 168.69f);
		path.cubicTo(282.6f, 166.69f, 281.95f, 164.69f, 279.16f, 164.24f);
		path.lineTo(241.41f, 158.18f);
		path.cubicTo(238.62f, 157.73f, 235.29f, 155.31f, 234f, 152.8f);
		path.lineTo(216.57f, 118.77f);
		path.cubicTo(215.93f, 117.51f, 215.08f, 116.88f, 214.23f, 116.88f);
		path.cubicTo(213.39f, 116.88f, 212.54f, 117.51f, 211.9f, 118.77f);
		path.lineTo(194.46f, 152.8f);
		path.cubicTo(193.18f, 155.31f, 189.85f, 157.73f, 187.06f, 158.18f);
		path.lineTo(149.31f, 164.24f);
		path.cubicTo(146.52f, 164.69f, 145.87f, 166.69f, 147.86f, 168.69f);
		path.lineTo(174.84f, 195.78f);
		path.cubicTo(176.83f, 197.78f, 178.1f, 201.7f, 177.67f, 204.49f);
		path.lineTo(171.77f, 242.26f);

		// In place; the path is reset before each shape, so the scale never compounds.
		path.transform(matrix);

		// Set after the last reset so it covers only this path.
		if (clear)
		{
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}

		if (outlineOnly)
		{
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			_canvas.drawPath(path, strokePaint);
		}
		else
		{
			_canvas.drawPath(path, fillPaint);
			_canvas.drawPath(path, strokePaint);
		}
		_canvas.restore();
		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		_canvas.restore();
		// Resets again before the larger shape, dropping the star's transfer mode and outline
		// settings; the fill is then set back to black.
		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		_canvas.save();
		_canvas.save();

		path.reset();
		// From (176.35, 259.68) to (285.54, 151.19) the edge wraps the star's left and upper side
		// about 14 units out (star top 116.88, edge 102.52), leaving a gap between the two shapes.
		path.moveTo(285.54f, 151.19f);
		path.cubicTo(293.14f, 134.89f, 297f, 118.56f, 297f, 102.42f);
		path.cubicTo(297f, 58.65f, 261.39f, 23.04f, 217.62f, 23.04f);
		path.cubicTo(188.01f, 23.04f, 162.14f, 39.33f, 148.5f, 63.41f);
		path.cubicTo(134.85f, 39.33f, 108.98f, 23.04f, 79.38f, 23.04f);
		path.cubicTo(35.61f, 23.04f, 0f, 58.65f, 0f, 102.42f);
		path.cubicTo(0f, 125.5f, 7.85f, 148.98f, 23.32f, 172.19f);
		path.cubicTo(35.34f, 190.21f, 51.99f, 208.15f, 72.81f, 225.5f);
		path.cubicTo(107.88f, 254.73f, 142.46f, 272.15f, 143.91f, 272.88f);
		path.cubicTo(145.35f, 273.6f, 146.93f, 273.96f, 148.5f, 273.96f);
		path.cubicTo(150.07f, 273.96f, 151.64f, 273.6f, 153.09f, 272.88f);
		path.cubicTo(153.82f, 272.51f, 162.97f, 267.9f, 176.35f, 259.68f);
		path.cubicTo(175.48f, 259.81f, 174.61f, 259.89f, 173.73f, 259.89f);
		path.cubicTo(168.93f, 259.89f, 164.41f, 257.82f, 161.34f, 254.23f);
		path.cubicTo(158.08f, 250.42f, 156.74f, 245.38f, 157.57f, 240.05f);
		path.lineTo(163.14f, 204.4f);
		path.lineTo(137.68f, 178.83f);
		path.cubicTo(132.87f, 173.99f, 131.16f, 167.5f, 133.13f, 161.45f);
		path.cubicTo(135.09f, 155.4f, 140.29f, 151.14f, 147.03f, 150.05f);
		path.lineTo(182.66f, 144.33f);
		path.lineTo(199.11f, 112.22f);
		path.cubicTo(202.22f, 106.14f, 207.87f, 102.52f, 214.23f, 102.52f);
		path.cubicTo(220.59f, 102.52f, 226.25f, 106.14f, 229.36f, 112.22f);
		path.lineTo(245.81f, 144.33f);
		path.lineTo(285.54f, 151.19f);

		path.transform(matrix);

		if (clear)
		{
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}

		if (outlineOnly)
		{
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			_canvas.drawPath(path, strokePaint);
		}
		else
		{
			_canvas.drawPath(path, fillPaint);
			_canvas.drawPath(path, strokePaint);
		}
		// The three restores here pop the two saves taken for this shape and then the one taken
		// after the 1.72 scale.
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.restore();
		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		// Each save followed at once by a restore leaves the canvas unchanged; only the paint
		// resets between them have effect.
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.save();
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);	
		// Pops the save taken before the 1.72 scale, undoing it.
		_canvas.restore();
		
		// Leaves the shared paints reset with antialiasing, styles and any colour filter.
		configurePaints();
		// Pops the first save, undoing the centring translation.
		_canvas.restore();
	}
	
	@Override
	public void drawOutline(Canvas _canvas, float width, float height, float offsetX,
			float offsetY, boolean clear) {
		// Read by draw; cleared afterwards so later draws fill again.
		outlineOnly = true;
		
		draw(_canvas, width, height, offsetX, offsetY, clear);
		
		outlineOnly = false;
	}
}
