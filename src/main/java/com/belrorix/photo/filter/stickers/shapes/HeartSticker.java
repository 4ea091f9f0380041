/*
 * Draws a sticker made of a rounded square with a heart-shaped opening and a smaller solid heart
 * inside that opening. Both are fitted into the target area from a 512-unit design box. draw
 * computes a uniform scale and centres the drawing on the canvas. It then builds each shape in one
 * shared static Path, scales it with a shared Matrix and paints it with shared static fill and
 * stroke paints, which configurePaints resets between shapes. drawOutline runs draw with the
 * inherited outlineOnly flag set. The paints, path, matrix and scale are static, so every instance
 * shares them, and one draw must finish before another starts.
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

public class HeartSticker extends ShapeSticker {
	/**
	 * When non-null, this filter is reapplied to both paints on every configurePaints call,
	 * because reset() removes it.
	 */
	protected static ColorFilter colorFilter15 = null;
	
	/**
	 * Set at the top of draw. configurePaints reads it for the miter limit, so it must be set
	 * before any call that passes code 2.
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
		if (colorFilter15 != null) {
			fillPaint.setColorFilter(colorFilter15);
			strokePaint.setColorFilter(colorFilter15);			
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		
		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);

		// Codes: 0 is a black fill, 1 a miter join, 2 a miter limit, 3 a butt cap and 4 a
		// transparent stroke. Each code sets a different property, so their order does not matter,
		// and codes outside 0 to 4 do nothing.
		for (int i : pustToUpdate) {
			switch (i) {
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Join.MITER);
				break;
			case 2:
				// The limit grows with the fit scale, so a scale of 0.5 gives 2.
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
		// Picks the smaller of the two ratios so the 512 box fits both ways. For width 1024 and
		// height 768 the ratios are 2 and 1.5, so scale is 1.5.
		scale = width/512 < height/512 ? width/512 : height/512;

		configurePaints();
		_canvas.save();

		// Centres the scaled box. Continuing the example, 512 × 1.5 = 768, so the shift is (1024 −
		// 768)/2 = 128 across and 0 down, plus the offsets.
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
		// Path coordinates span 0 to 297, and 297 × 1.72 ≈ 511, which nearly fills the 512 design
		// box.
		_canvas.scale(scaleX0, scaleY0);
		_canvas.save();
		_canvas.save();
		_canvas.save();

		fillPaint.setColor(Color.parseColor("#000000"));

		// The rounded square uses corners of radius about 33.47. The heart subpath that follows
		// runs in the opposite direction, so under the default winding fill the heart area stays
		// unfilled.
		path.reset();
		path.moveTo(263.54f, 0f);
		path.lineTo(33.47f, 0f);
		path.cubicTo(15.01f, 0f, 0f, 15.01f, 0f, 33.47f);
		path.lineTo(0f, 263.53f);
		path.cubicTo(0f, 281.99f, 15.01f, 297f, 33.47f, 297f);
		path.lineTo(263.53f, 297f);
		path.cubicTo(281.99f, 297f, 297f, 281.99f, 297f, 263.54f);
		path.lineTo(297f, 33.47f);
		path.cubicTo(297f, 15.01f, 281.99f, 0f, 263.54f, 0f);
		path.moveTo(258.38f, 173.36f);
		path.cubicTo(248.82f, 188.37f, 235.58f, 203.16f, 219.03f, 217.33f);
		path.cubicTo(191.09f, 241.26f, 162.85f, 255.66f, 159.73f, 257.22f);
		path.cubicTo(156.26f, 258.96f, 152.38f, 259.87f, 148.5f, 259.87f);
		path.cubicTo(144.62f, 259.87f, 140.74f, 258.96f, 137.28f, 257.23f);
		path.cubicTo(134.15f, 255.66f, 105.91f, 241.26f, 77.97f, 217.33f);
		path.cubicTo(61.42f, 203.16f, 48.18f, 188.37f, 38.62f, 173.36f);
		path.cubicTo(26.18f, 153.85f, 19.87f, 133.88f, 19.87f, 113.99f);
		path.cubicTo(19.87f, 71.61f, 54.35f, 37.13f, 96.73f, 37.13f);
		path.cubicTo(116.13f, 37.13f, 134.49f, 44.41f, 148.5f, 57.2f);
		path.cubicTo(162.5f, 44.41f, 180.87f, 37.13f, 200.26f, 37.13f);
		path.cubicTo(242.65f, 37.13f, 277.13f, 71.61f, 277.13f, 113.99f);
		path.cubicTo(277.13f, 133.88f, 270.82f, 153.85f, 258.38f, 173.36f);

		path.transform(matrix);

		// The xfermode is set again for each shape because configurePaints resets it.
		if (clear)
		{
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}

		// Draws only the outline, using fillColor and strokeWidth. Otherwise the stroke stays
		// transparent and only the fill shows.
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
		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		_canvas.save();
		_canvas.save();

		path.reset();
		// The inner heart sits about 14.6 units inside the opening (34.51 against 19.87), leaving
		// a visible gap.
		path.moveTo(200.27f, 51.77f);
		path.cubicTo(178.7f, 51.77f, 159.67f, 62.79f, 148.5f, 79.5f);
		path.cubicTo(137.33f, 62.79f, 118.3f, 51.77f, 96.73f, 51.77f);
		path.cubicTo(62.42f, 51.77f, 34.51f, 79.68f, 34.51f, 113.99f);
		path.cubicTo(34.51f, 188.62f, 139.36f, 241.9f, 143.82f, 244.13f);
		path.cubicTo(145.3f, 244.87f, 146.9f, 245.24f, 148.5f, 245.24f);
		path.cubicTo(150.1f, 245.24f, 151.71f, 244.87f, 153.18f, 244.13f);
		path.cubicTo(157.64f, 241.9f, 262.49f, 188.62f, 262.49f, 113.99f);
		path.cubicTo(262.49f, 79.68f, 234.58f, 51.77f, 200.27f, 51.77f);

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
		_canvas.restore();
		// The save and restore pairs below draw nothing and keep the save count balanced. The
		// restores that follow them undo the save and scale made before the shapes and then the
		// translate.
		configurePaints(4, 3, 1, 2, 0);
		_canvas.restore();
		configurePaints(4, 3, 1, 2, 0);
		_canvas.restore();
		configurePaints(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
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
		_canvas.restore();
		
		// Leaves both paints in their base state after drawing.
		configurePaints();
		_canvas.restore();
	}
	
	@Override
	public void drawOutline(Canvas _canvas, float width, float height, float offsetX,
			float offsetY, boolean clear) {
		// The flag is an inherited field read inside draw. It is cleared afterwards so later draw
		// calls fill normally.
		outlineOnly = true;
		
		draw(_canvas, width, height, offsetX, offsetY, clear);
		
		outlineOnly = false;
	}
}
