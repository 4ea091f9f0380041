/*
 * Draws one black filled outline onto a caller's Canvas. The outline's top edge runs between
 * points near (91.5, 3) and (383.5, 0) with a shallow dip at x = 235.52, and its sides curve down
 * to a point at (235.52, 474). The drawing is scaled to fit a 512-unit square, centred in the
 * container and offset by canvasW and canvasH. draw picks the fit scale and builds the outline in
 * a static Path scaled by a static Matrix. It then fills the outline, or strokes it in fillColor
 * at strokeWidth when outlineOnly is set, which drawOutline arranges. The paints, path, matrix and
 * scale are static and shared by all instances.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class ScallopSticker extends ShapeSticker {
	/**
	 * When non-null, it is reattached to both paints on every applyPaintOptions call, tinting
	 * every shape this class draws, for all instances.
	 */
	protected static ColorFilter colorFilter58 = null;
	/**
	 * draw writes this before calling applyPaintOptions, because option 2 reads it for the miter
	 * limit.
	 */
	private static float scale;
	private static final Matrix matrix = new Matrix();

	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();

	private static final Path path = new Path();

	/**
	 * Resets both paints, reattaches colorFilter58, then applies option codes in order: 0 black
	 * fill, 1 miter join, 2 miter limit 4 * scale, 3 butt cap, 4 transparent stroke. The reset
	 * also removes any erase transfer mode.
	 */
	private static void applyPaintOptions(Integer... options) {
		fillPaint.reset();
		strokePaint.reset();
		if (colorFilter58 != null) {
			fillPaint.setColorFilter(colorFilter58);
			strokePaint.setColorFilter(colorFilter58);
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
		// Uses the smaller ratio so the design box fits; for a 600 x 900 container the ratios are
		// 1.171875 and 1.7578125, giving 1.171875.
		float containerScale = containerW / 512 < containerH / 512 ? containerW / 512 : containerH / 512;
		scale = containerScale;
		applyPaintOptions();
		canvas.save();
		// In the 600 x 900 example the box is 600 units, so the offset is 0 across and (900 - 600)
		// / 2 = 150 down, each plus canvasW or canvasH.
		canvas.translate((containerW - 512 * containerScale) / 2 + canvasW, (containerH - 512 * containerScale) / 2 + canvasH);
		matrix.reset();
		// On-curve points span x from 21.52 to 452.52 and y from 0 to 474. Times 1.08, that is
		// about 23.2 to 488.7 across and 0 to 511.9 down, so the shape is centred near 256 and
		// fills the box's height.
		matrix.setScale(1.08F * containerScale, 1.08F * containerScale);
		canvas.save();
		// Set with stroke color
		strokePaint.setColor(Color.argb(0, 0, 0, 0));
		// Set with stroke cap
		strokePaint.setStrokeCap(Paint.Cap.BUTT);
		// Set with stroke join
		strokePaint.setStrokeJoin(Paint.Join.MITER);
		// Set with stroke miter
		strokePaint.setStrokeMiter(4 * containerScale);
		// Every save in draw is matched by a later restore, so the canvas leaves draw as it
		// entered.
		canvas.save();
		canvas.save();
		canvas.save();
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		// The outline is never closed explicitly, but its last point equals its first, so the
		// stroke meets itself and the fill closes it.
		path.reset();
		path.moveTo(421.52F, 160.0F);
		path.cubicTo(424.19F, 126.0F, 434.52F, 95.0F, 452.52F, 67.0F);
		path.lineTo(383.52F, 0.0F);
		path.cubicTo(361.52F, 18.67F, 336.52F, 28.67F, 308.52F, 30.0F);
		path.cubicTo(282.52F, 32.67F, 258.19F, 28.0F, 235.52F, 16.0F);
		path.cubicTo(212.19F, 27.33F, 187.85F, 32.0F, 162.52F, 30.0F);
		path.cubicTo(135.85F, 28.0F, 112.19F, 19.0F, 91.52F, 3.0F);
		path.lineTo(22.52F, 69.0F);
		path.cubicTo(39.19F, 98.33F, 48.52F, 128.67F, 50.52F, 160.0F);
		path.cubicTo(51.19F, 174.67F, 46.85F, 195.0F, 37.52F, 221.0F);
		path.cubicTo(32.19F, 235.0F, 28.19F, 247.33F, 25.52F, 258.0F);
		path.cubicTo(23.52F, 268.67F, 22.19F, 277.0F, 21.52F, 283.0F);
		path.cubicTo(20.85F, 310.33F, 28.85F, 335.0F, 45.52F, 357.0F);
		path.cubicTo(58.19F, 373.67F, 79.52F, 391.67F, 109.52F, 411.0F);
		path.cubicTo(141.52F, 427.0F, 166.19F, 437.0F, 183.52F, 441.0F);
		path.cubicTo(185.52F, 441.67F, 188.02F, 442.83F, 191.02F, 444.5F);
		path.cubicTo(194.02F, 446.17F, 196.52F, 447.33F, 198.52F, 448.0F);
		path.lineTo(212.52F, 454.0F);
		path.cubicTo(223.85F, 460.67F, 231.52F, 467.33F, 235.52F, 474.0F);
		path.cubicTo(240.19F, 466.67F, 247.85F, 460.0F, 258.52F, 454.0F);
		path.cubicTo(267.19F, 450.67F, 273.52F, 448.0F, 277.52F, 446.0F);
		path.cubicTo(284.19F, 443.33F, 287.85F, 441.67F, 288.52F, 441.0F);
		path.cubicTo(292.52F, 439.67F, 297.52F, 437.67F, 303.52F, 435.0F);
		path.lineTo(325.52F, 427.0F);
		path.cubicTo(342.19F, 421.67F, 354.52F, 416.33F, 362.52F, 411.0F);
		path.cubicTo(391.19F, 391.67F, 412.19F, 374.0F, 425.52F, 358.0F);
		path.cubicTo(442.19F, 336.0F, 450.52F, 311.0F, 450.52F, 283.0F);
		path.cubicTo(449.19F, 270.33F, 443.52F, 250.33F, 433.52F, 223.0F);
		path.cubicTo(424.19F, 195.67F, 420.19F, 174.67F, 421.52F, 160.0F);
		// Scaling the path rather than the canvas keeps strokeWidth unscaled in outline mode.
		path.transform(matrix);
		// Both paints take the inherited clearMode; the next applyPaintOptions reset removes it
		// again.
		if (erase) {
			// Set with clear mode
			fillPaint.setXfermode(clearMode);
			// Set with clear mode
			strokePaint.setXfermode(clearMode);
		}
		// Outline mode strokes only, in fillColor at strokeWidth; otherwise the path is filled
		// black and then stroked with a transparent colour.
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
		// This reset clears any erase mode and outline settings; black fill is reset separately
		// because 0 is not in the list.
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		canvas.restore();
		applyPaintOptions(4, 3, 1, 2);
		// Set with fill color
		fillPaint.setColor(Color.parseColor("#000000"));
		// Each save followed at once by restore leaves the canvas unchanged; only the paint resets
		// take effect.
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
		// Balances the first save and undoes the centring translation.
		canvas.restore();
	}

	/**
	 * outlineOnly stays true for just this one draw, so later plain draw calls fill again.
	 */
	@Override
	public void drawOutline(Canvas canvas, float containerW, float containerH, float canvasW, float canvasH, boolean erase) {
		outlineOnly = true;
		draw(canvas, containerW, containerH, canvasW, canvasH, erase);
		outlineOnly = false;
	}
}
