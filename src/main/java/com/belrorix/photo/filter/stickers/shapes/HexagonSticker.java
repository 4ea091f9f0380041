/*
 * Draws a flat-sided, six-cornered shape in a 723 by 625.77 unit design, with a white fill and a
 * black edge, centered and scaled to fit a w-by-h area on a Canvas. draw picks a uniform scale,
 * translates to center the shape, scales the path through the Matrix and paints it. When
 * outlineOnly is set, it only strokes the path in fillColor at strokeWidth. All drawing state is
 * static and shared across instances, and configurePaint resets the paints on each call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HexagonSticker extends ShapeSticker {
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
    // The smaller ratio keeps both sides inside. For w = 1446 and h = 625.77 the ratios are 2 and
    // 1, so scale is 1 and the x offset below is (1446 − 723)/2 = 361.5.
    scale = w / 723 < h / 625.77f ? w / 723 : h / 625.77f;
    configurePaint();
    canvas.save();
    canvas.translate(xo + (w - 723 * scale) / 2, yo + (h - 625.77f * scale) / 2);
    matrix.reset();
    // Both integer divisions equal 1, so the matrix scales by scale alone.
    matrix.setScale((728) / 728 * scale, (628) / 628 * scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#FFFFFF"));
    strokePaint.setColor(Color.parseColor("#000000"));
    // Multiplied by scale here because the matrix transforms only the path; this keeps the edge in
    // proportion to the shape.
    strokePaint.setStrokeWidth(4f * scale);
    path.reset();
    path.moveTo((723), (314));
    path.lineTo((543), (625.77f));
    path.lineTo((183), (625.77f));
    path.lineTo((0), (314));
    path.lineTo((183), (0));
    path.lineTo((543), (0));
    path.lineTo((723), (314));
    path.lineTo((723), (314));
    path.transform(matrix);
    if (clear) {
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
    configurePaint(3, 2, 0, 1);
    fillPaint.setColor(Color.parseColor("#FFFFFF"));
    strokePaint.setColor(Color.parseColor("#000000"));
    strokePaint.setStrokeWidth(4f * scale);
    canvas.restore();
    // Finalize drawing sticker
    configurePaint();
    canvas.restore();
  }

  @Override
  public void drawOutline(Canvas canvas, float w, float h, float xo, float yo, boolean clear) {
    outlineOnly = true;
    draw(canvas, w, h, xo, yo, clear);
    outlineOnly = false;
  }
}
