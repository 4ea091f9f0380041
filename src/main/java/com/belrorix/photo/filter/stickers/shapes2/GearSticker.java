/*
 * Draws a closed outline with short pointed teeth along its edge, a rounded lobe at its upper
 * right and five small round subpaths inside, fitted and centred in a width-by-height box. draw
 * picks a uniform scale from a 512-unit box and a centring offset. It then builds the shape in the
 * shared static path and scales it by scale × 11.62 through the static matrix. Finally it paints
 * the shape with the static paints, which applyPaintOps resets between steps. drawOutline reruns
 * draw with the inherited outlineOnly flag raised, so the shape is stroked instead of filled.
 * Every save in draw is matched by a restore, leaving the caller's canvas matrix as it was.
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
 * All drawing state below is static, so every instance shares one set of paints, path, matrix and
 * scale.
 */
public class GearSticker extends ShapeSticker {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * Assigned at the start of each draw and read by applyPaintOps for the miter limit, so op code 2
   * uses whatever the latest draw set.
   */
  private static float scale;
  /**
   * When non-null, it is reattached to both paints on every applyPaintOps reset, tinting
   * everything any instance draws.
   */
  protected static ColorFilter colorFilter39 = null;

  /**
   * Resets both paints to a base of optional filter, anti-aliasing and fill or stroke style, then
   * applies each code in order: 0 black fill, 1 miter join, 2 miter limit of 4 × scale, 3 butt
   * cap, 4 zero-alpha stroke. Other codes are ignored, and with no codes only the base is applied.
   * The reset also drops any xfermode, colour or width set earlier in draw.
   */
  private static void applyPaintOps(final Integer... operations) {
    fillPaint.reset();
    strokePaint.reset();

    if (colorFilter39 != null) {
      fillPaint.setColorFilter(colorFilter39);
      strokePaint.setColorFilter(colorFilter39);
    }

    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);

    for (Integer op : operations) {
      switch (op) {
        case 0: {
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        }
        case 1: {
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        }
        case 2: {
          strokePaint.setStrokeMiter(4.0f * scale);
          break;
        }
        case 3: {
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        }
        case 4: {
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        }
      }
    }
  }

  @Override
  public void draw(final Canvas canvas,
                   final float width,
                   final float height,
                   final float padLeft,
                   final float padTop,
                   final boolean transparentArea) {

    // Width 300 and height 600 give scaleX ≈ 0.586 and scaleY ≈ 1.17, so scale = 300 / 512 and the
    // translate below shifts y by (600 − 300) / 2 = 150. Equal ratios take the else branch, which
    // yields the same value.
    float scaleX = width / 512.0f;
    float scaleY = height / 512.0f;

    if (scaleX < scaleY) {
      scale = width / 512.0f;
    } else {
      scale = height / 512.0f;
    }

    applyPaintOps();
    canvas.save();

    canvas.translate(padLeft + (width - scale * 512.0f) / 2.0f,
                     padTop + (height - scale * 512.0f) / 2.0f);

    matrix.reset();
    // At width and height 512, scale is 1 and the factor is 11.62, so the outline's rightmost x of
    // 44.09 maps to about 512.3.
    matrix.setScale(scale * 11.62f, scale * 11.62f);

    /** ----------------------- PATHS ----------------------- */

    canvas.save();
    // With zero alpha, the stroke pass after the fill leaves no visible mark outside outline mode.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    // The miter limit is 4 × scale, the same value op code 2 sets after each reset.
    strokePaint.setStrokeMiter(4.0f * scale);
    canvas.save();
    canvas.save();
    canvas.save();

    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    // The outer outline uses cubic curves for the body and lobe, and each lineTo pair adds a short
    // pointed tooth, e.g. 15.42,4.73 then 15.32,7.35 at the top.
    path.moveTo(44.04f, 16.04f);
    path.cubicTo(43.97f, 15.64f, 43.90f, 15.24f, 43.79f, 14.84f);
    path.cubicTo(43.64f, 14.41f, 43.46f, 13.98f, 43.26f, 13.57f);
    path.cubicTo(43.01f, 13.15f, 42.72f, 12.74f, 42.42f, 12.35f);
    path.cubicTo(42.08f, 12.00f, 41.73f, 11.65f, 41.35f, 11.34f);
    path.cubicTo(40.97f, 11.07f, 40.57f, 10.84f, 40.18f, 10.62f);
    path.cubicTo(39.79f, 10.45f, 39.41f, 10.31f, 39.03f, 10.19f);
    path.cubicTo(38.65f, 10.07f, 38.31f, 10.04f, 37.96f, 9.99f);
    path.cubicTo(37.26f, 9.88f, 36.66f, 9.97f, 36.07f, 10.02f);
    path.cubicTo(35.51f, 10.13f, 34.99f, 10.26f, 34.53f, 10.45f);
    path.cubicTo(34.07f, 10.64f, 33.65f, 10.85f, 33.29f, 11.06f);
    path.cubicTo(32.93f, 11.27f, 32.61f, 11.53f, 32.36f, 11.73f);
    path.cubicTo(32.29f, 11.78f, 32.23f, 11.84f, 32.16f, 11.90f);
    path.cubicTo(29.22f, 9.25f, 25.21f, 7.45f, 20.67f, 7.09f);
    path.cubicTo(19.28f, 6.97f, 17.92f, 7.02f, 16.60f, 7.17f);
    path.lineTo(15.42f, 4.73f);
    path.lineTo(15.32f, 7.35f);
    path.cubicTo(12.06f, 7.95f, 9.15f, 9.34f, 6.85f, 11.28f);
    path.cubicTo(6.81f, 10.21f, 5.94f, 9.36f, 4.86f, 9.36f);
    path.cubicTo(3.76f, 9.36f, 2.86f, 10.26f, 2.86f, 11.36f);
    path.cubicTo(2.86f, 13.02f, 2.74f, 13.66f, 2.66f, 13.90f);
    path.cubicTo(2.55f, 13.92f, 2.35f, 13.94f, 2.00f, 13.94f);
    path.cubicTo(0.90f, 13.94f, 0.00f, 14.84f, 0.00f, 15.94f);
    path.cubicTo(0.00f, 17.05f, 0.90f, 17.94f, 2.00f, 17.94f);
    path.cubicTo(2.12f, 17.94f, 2.22f, 17.93f, 2.34f, 17.93f);
    path.cubicTo(2.05f, 18.84f, 1.86f, 19.79f, 1.78f, 20.78f);
    path.cubicTo(1.65f, 22.43f, 1.84f, 24.05f, 2.30f, 25.59f);
    path.lineTo(0.92f, 26.71f);
    path.lineTo(2.57f, 26.39f);
    path.cubicTo(3.18f, 28.05f, 4.10f, 29.59f, 5.30f, 30.97f);
    path.lineTo(4.02f, 33.09f);
    path.lineTo(6.09f, 31.85f);
    path.cubicTo(6.71f, 32.47f, 7.40f, 33.05f, 8.13f, 33.58f);
    path.lineTo(7.53f, 36.61f);
    path.lineTo(9.34f, 34.40f);
    path.cubicTo(10.85f, 35.33f, 12.54f, 36.08f, 14.36f, 36.58f);
    path.lineTo(14.80f, 39.35f);
    path.lineTo(15.64f, 36.89f);
    path.cubicTo(16.50f, 37.07f, 17.36f, 37.21f, 18.26f, 37.29f);
    path.cubicTo(20.01f, 37.43f, 21.71f, 37.34f, 23.34f, 37.06f);
    path.lineTo(24.63f, 39.18f);
    path.lineTo(24.49f, 36.82f);
    path.cubicTo(27.51f, 36.12f, 30.22f, 34.76f, 32.35f, 32.88f);
    path.lineTo(34.89f, 34.59f);
    path.lineTo(33.42f, 31.84f);
    path.cubicTo(34.81f, 30.35f, 35.87f, 28.62f, 36.51f, 26.72f);
    path.lineTo(38.08f, 26.89f);
    path.lineTo(36.72f, 25.97f);
    path.cubicTo(36.93f, 25.20f, 37.09f, 24.41f, 37.16f, 23.60f);
    path.cubicTo(37.22f, 22.81f, 37.19f, 22.04f, 37.11f, 21.27f);
    path.cubicTo(37.63f, 21.10f, 38.13f, 20.88f, 38.63f, 20.63f);
    path.cubicTo(39.07f, 21.25f, 39.55f, 21.85f, 39.93f, 22.30f);
    path.cubicTo(40.12f, 22.54f, 40.34f, 22.74f, 40.46f, 22.86f);
    path.cubicTo(40.60f, 23.00f, 40.68f, 23.07f, 40.68f, 23.07f);
    path.cubicTo(40.68f, 23.07f, 40.76f, 23.01f, 40.92f, 22.89f);
    path.cubicTo(41.05f, 22.78f, 41.30f, 22.61f, 41.51f, 22.39f);
    path.cubicTo(41.74f, 22.17f, 42.04f, 21.92f, 42.30f, 21.60f);
    path.cubicTo(42.57f, 21.27f, 42.84f, 20.89f, 43.10f, 20.45f);
    path.cubicTo(43.35f, 20.01f, 43.56f, 19.52f, 43.76f, 18.99f);
    path.cubicTo(43.85f, 18.71f, 43.89f, 18.41f, 43.96f, 18.10f);
    path.cubicTo(44.04f, 17.80f, 44.08f, 17.48f, 44.08f, 17.12f);
    path.cubicTo(44.08f, 16.77f, 44.09f, 16.43f, 44.04f, 16.04f);
    // Each of the five moveTo calls starts a separate small round subpath of four cubics ending at
    // its own start point; all are drawn with the outline in one drawPath call.
    path.moveTo(14.97f, 26.12f);
    path.cubicTo(14.18f, 26.12f, 13.53f, 25.47f, 13.53f, 24.68f);
    path.cubicTo(13.53f, 23.88f, 14.17f, 23.24f, 14.97f, 23.24f);
    path.cubicTo(15.77f, 23.24f, 16.41f, 23.88f, 16.41f, 24.68f);
    path.cubicTo(16.41f, 25.47f, 15.77f, 26.12f, 14.97f, 26.12f);
    path.moveTo(13.83f, 15.94f);
    path.cubicTo(12.30f, 15.94f, 11.07f, 14.71f, 11.07f, 13.19f);
    path.cubicTo(11.07f, 11.66f, 12.30f, 10.43f, 13.83f, 10.43f);
    path.cubicTo(15.35f, 10.43f, 16.58f, 11.66f, 16.58f, 13.19f);
    path.cubicTo(16.58f, 14.71f, 15.35f, 15.94f, 13.83f, 15.94f);
    path.moveTo(18.26f, 19.75f);
    path.cubicTo(17.79f, 19.75f, 17.40f, 19.37f, 17.40f, 18.90f);
    path.cubicTo(17.40f, 18.42f, 17.79f, 18.04f, 18.26f, 18.04f);
    path.cubicTo(18.73f, 18.04f, 19.12f, 18.42f, 19.12f, 18.90f);
    path.cubicTo(19.12f, 19.37f, 18.73f, 19.75f, 18.26f, 19.75f);
    path.moveTo(23.09f, 31.13f);
    path.cubicTo(22.62f, 31.13f, 22.23f, 30.75f, 22.23f, 30.28f);
    path.cubicTo(22.23f, 29.80f, 22.62f, 29.42f, 23.09f, 29.42f);
    path.cubicTo(23.56f, 29.42f, 23.95f, 29.81f, 23.95f, 30.28f);
    path.cubicTo(23.95f, 30.75f, 23.56f, 31.13f, 23.09f, 31.13f);
    path.moveTo(23.09f, 23.93f);
    path.cubicTo(22.49f, 23.93f, 22.01f, 23.45f, 22.01f, 22.85f);
    path.cubicTo(22.01f, 22.26f, 22.49f, 21.77f, 23.09f, 21.77f);
    path.cubicTo(23.69f, 21.77f, 24.17f, 22.26f, 24.17f, 22.85f);
    path.cubicTo(24.17f, 23.45f, 23.69f, 23.93f, 23.09f, 23.93f);
    // Scales the path in place, so each shape must begin with path.reset() to avoid scaling twice.
    path.transform(matrix);

    // The xfermode lasts until the next applyPaintOps reset, so it is set again before each
    // drawing step.
    if (transparentArea) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }

    // Outline mode strokes in the inherited fill colour and stroke width and skips the fill.
    if (outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();

    // After the reset, this reapplies the transparent stroke, butt cap, miter join and miter
    // limit; the fill colour is set on the next line.
    applyPaintOps(4, 3, 1, 2);

    fillPaint.setColor(Color.parseColor("#000000"));

    canvas.save();

    path.reset();
    path.transform(matrix);

    if (transparentArea) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }

    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);

    canvas.restore();

    // Code 0 here sets the black fill that earlier steps set with a separate setColor call.
    applyPaintOps(4, 3, 1, 2, 0);

    canvas.restore();

    applyPaintOps(4, 3, 1, 2);

    fillPaint.setColor(Color.parseColor("#000000"));

    canvas.restore();

    applyPaintOps(4, 3, 1, 2);

    fillPaint.setColor(Color.parseColor("#000000"));

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    // Matches the save made before the stroke setup; the final restore then removes the centring
    // translate.
    canvas.restore();

    // Returns the shared paints to base so no colour or xfermode set here carries into the next
    // draw of any instance.
    applyPaintOps();

    canvas.restore();
  }

  @Override
  public void drawOutline(final Canvas canvas,
                          final float width,
                          final float height,
                          final float padLeft,
                          final float padTop,
                          final boolean transparentArea) {
    // Draws the same shape with only the outline stroke.
    outlineOnly = true;
    // draw checks outlineOnly at its drawing step, so the flag is raised for this one call and
    // lowered afterwards so later draws fill again.
    draw(canvas, width, height, padLeft, padTop, transparentArea);
    outlineOnly = false;
  }
}
