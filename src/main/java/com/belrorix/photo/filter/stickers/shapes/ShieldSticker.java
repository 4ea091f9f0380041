/*
 * Draws one fixed closed outline of straight edges and two rounded corners, in a 375 by 511 unit
 * design, centered and scaled to fit a w-by-h area on a Canvas. draw picks a uniform scale,
 * translates to center the shape and shifts it slightly down, scales the path through the Matrix,
 * then paints the fill and the stroke. outlineOnly is not read here. The paints, path, matrix and
 * scale are static and shared across instances, and configurePaint resets the paints on each call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShieldSticker extends ShapeSticker {
  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();

  // Resets both paints, then applies each code: 0 miter join, 1 miter limit, 2 butt cap, 3 transparent stroke
  private static void configurePaint(Integer... configuration) {
    fillPaint.reset();
    strokePaint.reset();
    if (colorFilter != null) {
      fillPaint.setColorFilter(colorFilter);
      strokePaint.setColorFilter(colorFilter);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    for (Integer config : configuration)
      switch (config) {
        case 3 :
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        case 2 :
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        case 0 :
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        case 1 :
          strokePaint.setStrokeMiter(4f * scale);
          break;
      }
  }


  @Override
  public void draw(Canvas canvas, float w, float h, float xo, float yo, boolean clear) {
    // For w = 750 and h = 511 the ratios are 2 and 1, so scale is 1 and the x offset below is (750
    // − 375)/2 = 187.5.
    scale = w / 375 < h / 511 ? w / 375 : h / 511;
    configurePaint();
    canvas.save();
    canvas.translate(xo + (w - 375 * scale) / 2, yo + (h - 511 * scale) / 2);
    matrix.reset();
    matrix.setScale(1 * scale, 1 * scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    // Shifts the shape down by 0.54 design units, scaled the same way as the path.
    canvas.translate(0, 0.54f * scale);
    canvas.scale(1, 1);
    canvas.save();
    path.reset();
    path.moveTo((375.79f), (511));
    path.cubicTo((375.79f), (511), (375.79f), (147.70f), (375.79f), (107.80f));
    path.cubicTo((374.83f), (84.34f), (360.70f), (3.84f), (269.09f), (0));
    path.lineTo((0.01f), (0));
    path.cubicTo((0.01f), (0), (0.43f), (375.23f), (0.01f), (387.16f));
    path.cubicTo((-0.4f), (404.85f), (7.42f), (502.36f), (110.69f), (510.18f));
    path.cubicTo((111.51f), (510.59f), (375.79f), (511), (375.79f), (511));
    path.transform(matrix);
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.restore();
    // Finalize drawing sticker
    configurePaint();
    // Balances the first save, so the caller's canvas keeps its original transform.
    canvas.restore();
  }
}
