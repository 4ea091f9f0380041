/*
 * Draws a rounded cloud outline and two zigzag shapes below it, fitted and centred in a
 * width-by-height box from a 512-unit design space. draw picks a uniform scale and centring
 * offset. For each shape it rebuilds the shared static path, scales it through the static matrix
 * and paints it with the static paints, which applyPaintOps resets between shapes. drawOutline
 * reruns draw with the inherited outlineOnly flag raised. Every save in draw is matched by a
 * restore, so the caller's canvas matrix comes back unchanged.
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
public class CloudBoltSticker extends ShapeSticker {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * Assigned at the start of draw and read by applyPaintOps for the miter limit.
   */
  private static float scale;
  /**
   * When non-null, it is reattached to both paints on every applyPaintOps reset, so it tints all
   * shapes of all instances.
   */
  protected static ColorFilter colorFilter40 = null;

  /**
   * Resets both paints to a base of optional filter, anti-aliasing and fill or stroke style, then
   * applies each code in order: 0 black fill, 1 miter join, 2 miter limit of 4 × scale, 3 butt
   * cap, 4 zero-alpha stroke. Other codes are ignored. The reset also drops any xfermode, colour
   * or width set earlier in draw.
   */
  private static void applyPaintOps(final Integer... operations) {
    fillPaint.reset();
    strokePaint.reset();

    if (colorFilter40 != null) {
      fillPaint.setColorFilter(colorFilter40);
      strokePaint.setColorFilter(colorFilter40);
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

    // The smaller ratio keeps the whole design inside the box: width 1024 and height 512 give
    // scale 1, and the translate below shifts x by (1024 − 512) / 2 = 256.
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
    matrix.setScale(scale, scale);

    /** ----------------------- PATHS ----------------------- */

    canvas.save();
    // With zero alpha, the stroke pass after each fill leaves no visible mark outside outline
    // mode.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4.0f * scale);
    // Applied on top of the matrix scale, so the cloud's rightmost x of 444.13 reaches about
    // 510.75 design units.
    canvas.scale(1.15f, 1.15f);
    canvas.save();
    canvas.save();
    canvas.save();

    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    path.moveTo(375.77f, 103.23f);
    path.cubicTo(376.91f, 98.03f, 377.51f, 92.67f, 377.51f, 87.19f);
    path.cubicTo(377.51f, 39.27f, 332.12f, 0.43f, 276.13f, 0.43f);
    path.cubicTo(236.21f, 0.43f, 201.68f, 20.18f, 185.15f, 48.88f);
    path.cubicTo(181.73f, 48.59f, 178.26f, 48.43f, 174.75f, 48.43f);
    path.cubicTo(133.36f, 48.43f, 97.76f, 69.67f, 82.02f, 100.10f);
    path.cubicTo(35.29f, 107.84f, 0.00f, 143.02f, 0.00f, 185.27f);
    path.cubicTo(0.00f, 233.18f, 45.39f, 272.02f, 101.38f, 272.02f);
    path.lineTo(342.75f, 272.02f);
    path.cubicTo(398.74f, 272.02f, 444.13f, 233.18f, 444.13f, 185.27f);
    path.cubicTo(444.13f, 147.25f, 415.55f, 114.94f, 375.77f, 103.23f);
    // Scales the path in place, so each shape begins with path.reset().
    path.transform(matrix);

    // The xfermode lasts until the next applyPaintOps reset, so it is set again before every
    // shape.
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

    applyPaintOps(4, 3, 1, 2);

    fillPaint.setColor(Color.parseColor("#000000"));

    canvas.save();

    path.reset();
    // Six straight segments returning to the start point enclose the region the fill covers.
    path.moveTo(289.23f, 280.02f);
    path.lineTo(203.68f, 371.37f);
    path.lineTo(279.62f, 371.37f);
    path.lineTo(239.52f, 443.70f);
    path.lineTo(327.89f, 347.63f);
    path.lineTo(251.94f, 347.63f);
    path.lineTo(289.23f, 280.02f);
    path.transform(matrix);

    if (transparentArea) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }

    if (outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();

    applyPaintOps(4, 3, 1, 2, 0);

    canvas.save();

    path.reset();
    path.moveTo(168.74f, 294.85f);
    path.lineTo(116.25f, 350.89f);
    path.lineTo(162.84f, 350.89f);
    path.lineTo(138.24f, 395.27f);
    path.lineTo(192.45f, 336.33f);
    path.lineTo(145.86f, 336.33f);
    path.lineTo(168.74f, 294.85f);
    path.transform(matrix);

    if (transparentArea) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }

    if (outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();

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

    // Matches the save made before canvas.scale and removes the 1.15 factor; the final restore
    // then removes the centring translate.
    canvas.restore();

    // Returns the shared paints to base so no colour or xfermode from this call carries into the
    // next draw.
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
    // draw checks outlineOnly for every shape, so lowering it afterwards returns later draws to
    // filled mode.
    draw(canvas, width, height, padLeft, padTop, transparentArea);
    outlineOnly = false;
  }
}
