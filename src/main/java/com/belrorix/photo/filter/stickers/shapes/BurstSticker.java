/*
 * Renders one fixed closed shape, built from cubic curves in a 512-unit design box, centered and
 * scaled to fit a w-by-h area at (xo, yo) on a Canvas. draw computes a uniform scale, moves the
 * canvas origin, scales the path through a Matrix, and paints it either filled and stroked or,
 * when outlineOnly is set, only stroked in fillColor at strokeWidth. The paints, path, matrix and
 * scale are static, so every instance of the class shares them, and configurePaint resets the
 * paints each time. drawOutline reuses draw by toggling outlineOnly around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BurstSticker extends ShapeSticker {
  /**
   * Set by draw before any configurePaint call that passes code 2, which reads it for the miter
   * limit.
   */
  private static float scale;
  /**
   * Read by configurePaint instead of the inherited filter; it starts null, so no filter is
   * applied until something assigns it.
   */
  protected static ColorFilter colorFilter17 = null;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();

  // Resets both paints, then applies each code: 0 black fill, 1 miter join, 2 miter limit, 3 butt cap, 4 transparent stroke
  private static void configurePaint(Integer... configuration) {
    // Resetting first drops any color, width or xfermode left by the previous draw, so the codes
    // only add settings. The codes are independent, so their order and any duplicates make no
    // difference. An unknown code is skipped by the switch, and a null element throws
    // NullPointerException when it is unboxed.
    fillPaint.reset();
    strokePaint.reset();
    if (colorFilter17 != null) {
      fillPaint.setColorFilter(colorFilter17);
      strokePaint.setColorFilter(colorFilter17);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    for (Integer config : configuration)
      switch (config) {
        case 4 :
          strokePaint.setColor(Color.argb(0, 0, 0, 0));
          break;
        case 0 :
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        case 3 :
          strokePaint.setStrokeCap(Paint.Cap.BUTT);
          break;
        case 1 :
          strokePaint.setStrokeJoin(Paint.Join.MITER);
          break;
        case 2 :
          strokePaint.setStrokeMiter(4f * scale);
          break;
      }
  }


  @Override
  public void draw(Canvas canvas, float w, float h, float xo, float yo, boolean clear) {
    // Takes the smaller ratio so the 512 box fits both ways; for w = 1024 and h = 768 the ratios
    // are 2 and 1.5, so scale is 1.5.
    scale = w / 512 < h / 512 ? w / 512 : h / 512;
    configurePaint();
    canvas.save();
    // Centers the scaled box in the leftover space: with those numbers x shifts by xo + (1024 −
    // 768)/2 = xo + 128 and y by yo.
    canvas.translate(xo + (w - 512 * scale) / 2, yo + (h - 512 * scale) / 2);
    matrix.reset();
    matrix.setScale(1 * scale, 1 * scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4f * scale);
    // Applies on top of the matrix. The path reaches x 338.18 and y 384.13, and times 1.33 these
    // land near 450 and 511, inside the 512 box. It also widens strokes, so an outline strokeWidth
    // of 3 draws about 4 pixels wide.
    canvas.scale(1.33f, 1.33f);
    canvas.save();
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    path.moveTo((304.73f), (335.24f));
    path.cubicTo((304.73f), (335.24f), (287.41f), (302.00f), (281.21f), (274.95f));
    path.cubicTo((273.48f), (236.48f), (338.18f), (183.55f), (301.79f), (141.51f));
    path.cubicTo((295.79f), (136.25f), (313.93f), (107.23f), (309.52f), (99.62f));
    path.cubicTo((306.58f), (108.07f), (296.66f), (121.66f), (296.66f), (121.66f));
    path.cubicTo((296.66f), (121.66f), (296.20f), (80.77f), (288.12f), (71.77f));
    path.cubicTo((290.14f), (87.85f), (288.94f), (104.39f), (288.94f), (104.39f));
    path.cubicTo((288.94f), (104.39f), (276.63f), (69.20f), (264.31f), (63.96f));
    path.cubicTo((277.06f), (76.40f), (276.44f), (95.58f), (276.44f), (95.58f));
    path.cubicTo((276.44f), (95.58f), (255.86f), (56.25f), (227.18f), (56.98f));
    path.cubicTo((248.11f), (68.37f), (253.26f), (84.55f), (253.26f), (84.55f));
    path.cubicTo((253.26f), (84.55f), (117.64f), (66.17f), (142.26f), (13.97f));
    path.cubicTo((123.15f), (18.75f), (123.15f), (71.31f), (123.15f), (71.31f));
    path.cubicTo((123.15f), (71.31f), (104.39f), (39.70f), (135.64f), (0));
    path.cubicTo((70.58f), (40.8f), (95.57f), (113.96f), (95.57f), (113.96f));
    path.cubicTo((95.57f), (113.96f), (81.6f), (112.85f), (74.24f), (61.39f));
    path.cubicTo((59.92f), (124.62f), (99.98f), (157.69f), (99.98f), (157.69f));
    path.cubicTo((99.98f), (157.69f), (84.17f), (185.63f), (93), (198.86f));
    path.cubicTo((101.83f), (212.08f), (81.23f), (241.88f), (81.60f), (251.43f));
    path.cubicTo((81.97f), (260.98f), (97.05f), (259.89f), (97.05f), (259.89f));
    path.cubicTo((97.05f), (259.89f), (91.15f), (275.70f), (104.03f), (277.53f));
    path.cubicTo((101.09f), (278.63f), (95.95f), (288.93f), (110.65f), (294.81f));
    path.cubicTo((106.24f), (295.91f), (97.42f), (347.37f), (160.64f), (315.03f));
    path.cubicTo((184.16f), (327.15f), (197.03f), (384.13f), (197.03f), (384.13f));
    path.lineTo((304.73f), (335.24f));
    path.transform(matrix);
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    // Outline mode draws only the stroke, recolored to fillColor; otherwise the black fill is
    // drawn, then the transparent stroke over it.
    if (outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaint(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.restore();
    configurePaint(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaint(4, 3, 1, 2, 0);
    // Pops the save that wrapped the 1.33 scale, leaving only the centering translate in effect.
    canvas.restore();
    // Finalize drawing sticker
    configurePaint();
    // Balances the first save, so the caller's canvas gets back the transform it was passed with.
    canvas.restore();
  }

  @Override
  public void drawOutline(Canvas canvas, float w, float h, float xo, float yo, boolean clear) {
    // draw reads this inherited flag; it is set back to false only if draw returns normally.
    outlineOnly = true;
    draw(canvas, w, h, xo, yo, clear);
    outlineOnly = false;
  }
}
