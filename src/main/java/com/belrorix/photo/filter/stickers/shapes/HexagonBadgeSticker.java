/*
 * Draws a six-sided shape made of straight lines in a 184.75 by 172.38 unit design, centered and
 * scaled to fit a w-by-h area on a Canvas. draw takes a uniform scale for a 512-unit box, enlarges
 * the path by a further 2.77 through the Matrix, and paints it filled and stroked, or only stroked
 * in fillColor when outlineOnly is set. The paints, path, matrix and scale are static and shared
 * by all instances. configurePaint resets the paints on each call and applies the inherited
 * colorFilter when one is set.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HexagonBadgeSticker extends ShapeSticker {
  /**
   * Written by draw and read by configurePaint code 1, so draw must set it before that call.
   */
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
    scale = w / 512 < h / 512 ? w / 512 : h / 512;
    configurePaint();
    canvas.save();
    canvas.translate(xo + (w - 512 * scale) / 2, yo + (h - 512 * scale) / 2);
    matrix.reset();
    // The 2.77 factor maps the design onto the 512 box before the w/h scale: x up to 184.75
    // becomes about 511.8, and y up to 172.38 becomes about 477.5.
    matrix.setScale(1 * scale * 2.77f, 1 * scale * 2.77f);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    canvas.save();
    // No fill color is set, so the fill uses whatever color the paint has after reset.
    path.reset();
    path.moveTo((0), (92.38f));
    path.lineTo((46.19f), (12.38f));
    path.lineTo((138.57f), (12.38f));
    path.lineTo((184.75f), (92.38f));
    path.lineTo((138.57f), (172.38f));
    path.lineTo((46.19f), (172.38f));
    path.lineTo((0), (92.38f));
    path.transform(matrix);
    // With clear set, both paints clear the pixels under the shape instead of painting color.
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if (outlineOnly) {
      strokePaint.setColor(fillColor);
      // The width is used as given. The matrix scales only the path and the canvas is not scaled,
      // so the outline width does not change with w or h.
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.save();
    canvas.restore();
    configurePaint(3, 2, 0, 1);
    canvas.restore();
    // Finalize drawing sticker
    configurePaint();
    // Balances the first save, undoing the centering translate.
    canvas.restore();
  }

  @Override
  public void drawOutline(Canvas canvas, float w, float h, float xo, float yo, boolean clear) {
    outlineOnly = true;
    draw(canvas, w, h, xo, yo, clear);
    outlineOnly = false;
  }
}
