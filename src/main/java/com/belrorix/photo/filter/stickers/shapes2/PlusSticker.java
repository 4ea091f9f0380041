/*
 * Draws a black plus sign inside a rounded square frame onto a caller's Canvas. The drawing is
 * scaled to fit a 512-unit square, which is centred in the container and then offset by canvasW
 * and canvasH. draw computes the fit scale and builds each outline in a static Path, scaling it
 * with a static Matrix. It then paints the outline filled, or, when outlineOnly is set, as a
 * stroke in fillColor at strokeWidth; drawOutline wraps draw with that flag set. The Paint, Path,
 * Matrix and scale fields are static, so all instances share them, and each draw rebuilds paint
 * state through applyPaintOptions.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

/**
 * Any paint setting made inside draw lasts only until the next applyPaintOptions call, which
 * resets both paints, so a setting needed by a later shape must be repeated after each reset.
 */
public class PlusSticker extends ShapeSticker {
	/**
	 * When non-null, it is reattached to both paints on every applyPaintOptions call, so it tints
	 * every shape this class draws, for all instances.
	 */
	protected static ColorFilter colorFilter57 = null;
	/**
	 * Holds the current fit scale. draw must write it before any applyPaintOptions call, because
	 * option 2 reads it to size the miter limit.
	 */
	private static float scale;
	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();

	/**
	 * Resets both paints to anti-aliased fill and stroke styles with colorFilter57, then applies
	 * each option code in the order given; codes outside 0 to 4 do nothing. For example, (4, 3, 1,
	 * 2) gives a transparent stroke with butt caps, miter joins and a miter limit of 4 * scale,
	 * and adding 0 also sets the fill to black. The reset also drops any transfer mode set for
	 * erasing.
	 */
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		if (colorFilter57 != null) {
			fillPaint.setColorFilter(colorFilter57);
			strokePaint.setColorFilter(colorFilter57);
		}
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);
		for (Integer option : options) {
			switch(option) {
				case 0: // Set fill color
					fillPaint.setColor(Color.parseColor("#000000"));
					break;
				case 1: // Stroke join
					strokePaint.setStrokeJoin(Paint.Join.MITER);
					break;
				case 2: // Stroke miter
					strokePaint.setStrokeMiter(4 * scale);
					break;
				case 3: // Stroke cap
					strokePaint.setStrokeCap(Paint.Cap.BUTT);
					break;
				case 4: // Set stroke color
					strokePaint.setColor(Color.argb(0, 0, 0, 0));
					break;
			}
		}
	}

	@Override
	public void draw(Canvas canvas, float containerW, float containerH, float canvasW, float canvasH, boolean erase) {
		// Takes the smaller ratio so the 512-unit design box fits both dimensions; for a 1024 x
		// 768 container the ratios are 2 and 1.5, giving 1.5.
		float containerScale = containerW / 512 < containerH / 512 ? containerW / 512 : containerH / 512;
		scale = containerScale;
		applyPaintOptions();
		canvas.save();
		// Centres the scaled box. In the 1024 x 768 example the box is 768 units, so the offset is
		// (1024 - 768) / 2 = 128 across and 0 down, each plus canvasW or canvasH.
		canvas.translate((containerW - 512 * containerScale) / 2 + canvasW, (containerH - 512 * containerScale) / 2 + canvasH);
		matrix.reset();
		// Coordinates reach at most 297, and 297 * 1.72 = 510.84, so the drawing covers nearly the
		// whole design box from its top-left corner.
		matrix.setScale(1.72F * containerScale, 1.72F * containerScale);
		canvas.save();
		// Set with stroke color
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		// Set with stroke cap
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		// Set with stroke join
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		// Set with stroke miter
		strokePaint.setStrokeMiter(4 * containerScale);
		// Every save in draw is matched by a later restore, so the canvas leaves draw in the state
		// it entered with, translation included.
		canvas.save();
		canvas.save();
		canvas.save();
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		// Inner plus shape
		path.reset();
		// Inner plus: the arms reach from about 44.4 to 252.6 and are about 75 units wide (110.9
		// to 186.1), with rounded ends.
		path.moveTo(242.16F, 110.92F);
		path.lineTo(186.06F, 110.93F);
		path.lineTo(186.07F, 54.81F);
		path.cubicTo(186.07F, 52.03F, 184.97F, 49.37F, 183.01F, 47.41F);
		path.cubicTo(181.05F, 45.45F, 178.38F, 44.35F, 175.61F, 44.35F);
		path.lineTo(121.42F, 44.36F);
		path.cubicTo(115.64F, 44.36F, 110.96F, 49.04F, 110.96F, 54.81F);
		path.lineTo(110.95F, 110.94F);
		path.lineTo(54.85F, 110.95F);
		path.cubicTo(49.07F, 110.95F, 44.39F, 115.63F, 44.39F, 121.4F);
		path.lineTo(44.38F, 175.62F);
		path.cubicTo(44.38F, 178.39F, 45.48F, 181.05F, 47.45F, 183.01F);
		path.cubicTo(49.41F, 184.98F, 52.07F, 186.08F, 54.84F, 186.08F);
		path.lineTo(110.94F, 186.07F);
		path.lineTo(110.93F, 242.19F);
		path.cubicTo(110.93F, 244.96F, 112.04F, 247.63F, 114.0F, 249.59F);
		path.cubicTo(115.96F, 251.55F, 118.62F, 252.65F, 121.39F, 252.65F);
		// All four points coincide, so this curve adds a zero-length segment and changes nothing
		// visible.
		path.cubicTo(121.39F, 252.65F, 121.39F, 252.65F, 121.39F, 252.65F);
		path.lineTo(175.59F, 252.64F);
		path.cubicTo(181.36F, 252.64F, 186.04F, 247.96F, 186.04F, 242.18F);
		path.lineTo(186.05F, 186.06F);
		path.lineTo(242.16F, 186.05F);
		path.cubicTo(247.93F, 186.05F, 252.61F, 181.37F, 252.61F, 175.59F);
		path.lineTo(252.62F, 121.38F);
		path.cubicTo(252.62F, 118.61F, 251.52F, 115.95F, 249.55F, 113.98F);
		path.cubicTo(247.59F, 112.02F, 244.93F, 110.92F, 242.16F, 110.92F);
		// The path is scaled here rather than through the canvas, so strokeWidth in outline mode
		// is not multiplied by the scale.
		path.transform(matrix);
		// Both paints take the clearMode transfer mode inherited from ShapeSticker; the next
		// applyPaintOptions reset removes it, so it does not carry into the next shape.
		if (erase) {
			// Set with clear mode
			fillPaint.setXfermode(clearMode);
			// Set with clear mode
			strokePaint.setXfermode(clearMode);
		}
		// Outline mode strokes only, in fillColor at strokeWidth; otherwise the path is filled
		// black and then stroked with the transparent stroke colour.
		if (outlineOnly) {
			strokePaint.setColor(fillColor);
			strokePaint.setStrokeWidth(strokeWidth);
			canvas.drawPath(path, strokePaint);
		}
		else {
			canvas.drawPath(path, fillPaint);
			canvas.drawPath(path, strokePaint);
		}
		canvas.restore();
		// This reset clears the erase mode and the outline colour and width before the frame is
		// drawn. The fill is set to black again afterwards because this option list omits 0.
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.save();
		canvas.save();
		// Rounded square frame around the plus
		path.reset();
		// Outer contour of the frame is a rounded square from 0 to 297 with corners of radius
		// about 33.5.
		path.moveTo(263.54F, 0.0F);
		path.lineTo(33.47F, 0.0F);
		path.cubicTo(15.01F, 0.0F, 0.0F, 15.01F, 0.0F, 33.47F);
		path.lineTo(0.0F, 263.53F);
		path.cubicTo(0.0F, 281.99F, 15.01F, 297.0F, 33.47F, 297.0F);
		path.lineTo(263.53F, 297.0F);
		path.cubicTo(281.99F, 297.0F, 297.0F, 281.99F, 297.0F, 263.54F);
		path.lineTo(297.0F, 33.47F);
		path.cubicTo(297.0F, 15.01F, 281.99F, 0.0F, 263.54F, 0.0F);
		// This contour runs clockwise on screen while the outer square runs the other way, so
		// under the path's default non-zero fill rule it cuts a plus-shaped hole spanning 96.3 to
		// 200.7. The first plus (110.9 to 186.1) sits inside that hole, leaving an unpainted band
		// about 14.6 units wide around it.
		path.moveTo(267.25F, 175.6F);
		path.cubicTo(267.25F, 189.43F, 255.99F, 200.69F, 242.16F, 200.69F);
		path.lineTo(200.69F, 200.7F);
		path.lineTo(200.68F, 242.19F);
		path.cubicTo(200.68F, 256.02F, 189.42F, 267.28F, 175.59F, 267.28F);
		path.lineTo(121.39F, 267.29F);
		path.cubicTo(114.68F, 267.29F, 108.38F, 264.68F, 103.64F, 259.94F);
		path.cubicTo(98.9F, 255.2F, 96.29F, 248.9F, 96.29F, 242.19F);
		path.lineTo(96.3F, 200.72F);
		path.lineTo(54.84F, 200.72F);
		path.cubicTo(48.14F, 200.72F, 41.84F, 198.11F, 37.09F, 193.37F);
		path.cubicTo(32.35F, 188.63F, 29.74F, 182.33F, 29.74F, 175.62F);
		path.lineTo(29.75F, 121.4F);
		path.cubicTo(29.75F, 107.57F, 41.01F, 96.31F, 54.85F, 96.31F);
		path.lineTo(96.31F, 96.3F);
		path.lineTo(96.32F, 54.81F);
		path.cubicTo(96.32F, 40.98F, 107.58F, 29.72F, 121.42F, 29.72F);
		path.lineTo(175.61F, 29.71F);
		path.cubicTo(175.61F, 29.71F, 175.61F, 29.71F, 175.61F, 29.71F);
		path.cubicTo(182.31F, 29.71F, 188.62F, 32.32F, 193.36F, 37.06F);
		path.cubicTo(198.1F, 41.8F, 200.71F, 48.1F, 200.71F, 54.81F);
		path.lineTo(200.7F, 96.29F);
		path.lineTo(242.16F, 96.28F);
		path.cubicTo(248.86F, 96.28F, 255.17F, 98.89F, 259.91F, 103.64F);
		path.cubicTo(264.65F, 108.38F, 267.26F, 114.68F, 267.26F, 121.38F);
		path.lineTo(267.25F, 175.6F);
		path.transform(matrix);
		if (erase) {
			// Set with clear mode
			fillPaint.setXfermode(clearMode);
			// Set with clear mode
			strokePaint.setXfermode(clearMode);
		}
		if (outlineOnly) {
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
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2, 0);
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		// Each save directly followed by restore leaves the canvas unchanged; only the paint
		// resets between them take effect.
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
		canvas.restore();
		applyPaintOptions();
		// Balances the first save, undoing the centring translation.
		canvas.restore();
	}

	/**
	 * outlineOnly is true for just this one draw call, so later plain draw calls fill again.
	 */
	@Override
	public void drawOutline(Canvas canvas, float containerW, float containerH, float canvasW, float canvasH, boolean erase) {
		outlineOnly = true;
		draw(canvas, containerW, containerH, canvasW, canvasH, erase);
		outlineOnly = false;
	}
}
