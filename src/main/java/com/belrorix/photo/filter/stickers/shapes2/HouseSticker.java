/*
 * Draws a sticker from three closed Bézier paths laid out in a 512-unit design square, scaled
 * uniformly to fit a w by h area, centred, and shifted by dx and dy. Each path is either filled
 * and then stroked, or, in outline mode, stroked only with the base class's fillColor and
 * strokeWidth. The paints, path, matrix and scale are static, so every instance shares them and
 * each draw call overwrites them. drawOutline sets the outlineOnly flag around a call to draw.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class HouseSticker extends ShapeSticker {
	/**
	 * When not null, this filter is applied to both paints on every reset in applyPaintOptions;
	 * when null, the paints draw without a filter.
	 */
	protected  static   ColorFilter colorFilter50 = null;
	/**
	 * Set at the start of draw, before any paint options are applied, because option code 2 reads
	 * it to size the miter limit.
	 */
	private static float scale;
	/**
	 * Reset and set to the current scale in each draw call, then used to move path points from
	 * design units to canvas units.
	 */
	private static final Matrix m = new Matrix();
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();

	/**
	 * Resets both paints and then reapplies the colour filter, anti-aliasing and fill or stroke
	 * style. Each option code then sets one property: 0 makes the fill black, 1 sets miter joins,
	 * 2 sets the miter limit, 3 sets butt caps and 4 makes the stroke transparent. Unknown codes
	 * are ignored, and no codes leave just the base setup.
	 */
	private static void applyPaintOptions(final Integer... options) {
		fillPaint.reset();
		strokePaint.reset();

		if(colorFilter50 != null) {
			fillPaint.setColorFilter(colorFilter50);
			strokePaint.setColorFilter(colorFilter50);
		}

		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Style.FILL);
		strokePaint.setStyle(Style.STROKE);

		for(final int option : options) {
			switch(option) {
			case 0: 
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1: 
				strokePaint.setStrokeJoin(Join.MITER);break;
			case 2: 
				strokePaint.setStrokeMiter(4 * scale);break;
			case 3:
				strokePaint.setStrokeCap(Cap.BUTT);break;
			case 4: 
				strokePaint.setColor(Color.argb(0, 0, 0, 0));break;
			}
		}
	}
  @Override
	public void draw(final	Canvas canvas, final float w, final float h, 	float dx, 	float dy, 	final boolean clear) {
		// Takes the smaller of the two ratios so the square fits both sides; for w=1024 and h=768
		// the ratios are 2 and 1.5, so scale is 1.5.
		scale = w/512 < h/512 ? w/512 : h/512;
		applyPaintOptions();
		canvas.save();
		// Centres the scaled square on the longer axis; with the numbers above, x shifts by
		// (1024-768)/2=128 and y by 0, before dx and dy are added.
		canvas.translate((w-scale*512)/2+dx, (h-scale*512)/2+dy);
		m.reset();
		m.setScale(scale, scale);
		canvas.save();
		// The stroke starts transparent, so in the fill branch only the fill shows; outline mode
		// replaces this colour with fillColor.
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		strokePaint.setStrokeCap(Cap.BUTT);
		strokePaint.setStrokeJoin(Join.MITER);
		strokePaint.setStrokeMiter(4 * scale);
		// Scales design coordinates by a further 1.56 on top of the matrix; the largest points, x
		// 321.07 and y 328.46, land near 501 and 512 units, which fills the square.
		canvas.scale(1.56f, 1.56f);
		canvas.save();
		canvas.save();
		canvas.save();
		canvas.save();
		canvas.save();
		fillPaint.setColor(Color.parseColor("#000000"));
		path.reset();
		path.moveTo(311.69f, 121.34f);
		path.cubicTo(309.46f, 119.8f, 195.85f, 23.02f, 169.59f, 2.83f);
		path.cubicTo(166.15f, 0.19f, 165.9f, -0.f, 164.21f, 0.f);
		path.cubicTo(162.36f, 0.01f, 162.1f, 0.34f, 158.39f, 3.23f);
		path.cubicTo(131.36f, 24.3f, 19.4f, 121.05f, 18.08f, 122.36f);
		path.cubicTo(13.29f, 127.15f, 16.33f, 130.25f, 19.43f, 132.42f);
		path.cubicTo(28.39f, 138.71f, 41.72f, 147.39f, 60.22f, 159.58f);
		path.cubicTo(60.96f, 160.07f, 61.69f, 160.56f, 62.43f, 161.04f);
		path.cubicTo(63.38f, 161.66f, 65.27f, 161.73f, 65.27f, 158.57f);
		path.lineTo(65.27f, 100.13f);
		path.cubicTo(65.27f, 94.48f, 69.89f, 89.86f, 75.54f, 89.86f);
		path.lineTo(252.92f, 89.86f);
		path.cubicTo(258.57f, 89.86f, 263.19f, 94.48f, 263.19f, 100.13f);
		path.cubicTo(263.19f, 100.13f, 263.19f, 142.99f, 263.19f, 157.27f);
		path.cubicTo(263.19f, 160.71f, 264.78f, 160.67f, 265.55f, 160.15f);
		path.cubicTo(277.41f, 152.06f, 311.6f, 129.23f, 311.6f, 129.23f);
		path.cubicTo(312.97f, 128.32f, 315.79f, 124.16f, 311.69f, 121.34f);
		// The scale is baked into the path points, so m does not widen strokes, but the 1.56
		// canvas scale still does.
		path.transform(m);
		// Reset clears the transfer mode, so the clear mode must be set again for each path.
		if(clear) {
			fillPaint.setXfermode(this.clearMode);
			strokePaint.setXfermode(this.clearMode);
		}
		// In outline mode the fill pass is skipped and the stroke uses the base class's colour and
		// width.
		if(outlineOnly) {
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		}
		else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		// Restores the transparent stroke and default width and discards any transfer mode left
		// from the previous path.
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		path.reset();
		path.moveTo(320.95f, 147.11f);
		path.cubicTo(320.95f, 142.37f, 317.94f, 144.36f, 317.94f, 144.36f);
		path.lineTo(203.49f, 221.2f);
		path.cubicTo(203.49f, 221.2f, 201.15f, 222.98f, 197.95f, 222.98f);
		path.cubicTo(196.81f, 222.98f, 129.35f, 223.3f, 129.36f, 223.16f);
		path.cubicTo(125.93f, 223.16f, 124.36f, 221.98f, 123.5f, 221.38f);
		path.cubicTo(88.51f, 196.92f, 30.9f, 160.05f, 10.24f, 145.57f);
		path.cubicTo(7.82f, 143.87f, 7.4f, 146.52f, 7.4f, 146.52f);
		path.lineTo(7.4f, 306.67f);
		path.cubicTo(7.4f, 318.66f, 17.2f, 328.46f, 29.19f, 328.46f);
		path.lineTo(299.27f, 328.46f);
		path.cubicTo(311.26f, 328.46f, 321.07f, 318.66f, 321.07f, 306.67f);
		path.cubicTo(321.07f, 306.67f, 320.95f, 191.74f, 320.95f, 147.11f);
		path.transform(m);
		if(clear) {
			fillPaint.setXfermode(this.clearMode);
			strokePaint.setXfermode(this.clearMode);
		}
		if(outlineOnly) {
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		}
		else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		// Code 0 gives the third path a black fill.
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		path.reset();
		path.moveTo(189.06f, 128.78f);
		path.cubicTo(175.14f, 128.78f, 166.31f, 144.3f, 164.22f, 144.3f);
		path.cubicTo(162.4f, 144.3f, 153.92f, 128.78f, 139.38f, 128.78f);
		path.cubicTo(125.24f, 128.78f, 113.69f, 140.45f, 112.93f, 154.57f);
		path.cubicTo(112.5f, 162.55f, 115.08f, 168.63f, 118.7f, 174.13f);
		path.cubicTo(125.94f, 185.12f, 157.61f, 211.57f, 164.27f, 211.57f);
		path.cubicTo(171.07f, 211.57f, 202.45f, 185.21f, 209.74f, 174.13f);
		path.cubicTo(213.38f, 168.6f, 215.94f, 162.55f, 215.51f, 154.57f);
		path.cubicTo(214.75f, 140.45f, 203.21f, 128.78f, 189.06f, 128.78f);
		path.transform(m);
		if(clear) {
			fillPaint.setXfermode(this.clearMode);
			strokePaint.setXfermode(this.clearMode);
		}
		if(outlineOnly) {
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		}
		else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		// These restores unwind the remaining nested saves that were made after the 1.56 scale.
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.save();
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		// Undoes the 1.56 scale.
		canvas.restore();
		// Leaves both paints in the base setup for the next call.
		applyPaintOptions();
		// Undoes the centring translation, so the canvas returns to the state the caller passed
		// in.
		canvas.restore();
	}

  @Override
	public void drawOutline(final	Canvas canvas, final float w, final float h, 	float dx, 	float dy, 	final boolean clear) {
		// Draw only the outlines with the current stroke color and width
		outlineOnly = true;
		// The flag is cleared afterwards so that later draw calls fill the paths again.
		draw(canvas, w, h, dx, dy, clear);
		outlineOnly = false;
	}
}
