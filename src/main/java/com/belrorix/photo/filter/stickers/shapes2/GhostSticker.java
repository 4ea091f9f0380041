/*
 * Draws a ghost-shaped silhouette, defined in a 512-unit design square, onto a caller's Canvas.
 * The shape is scaled to fit the canvas, centred, and shifted by the given offset. draw works out
 * the fit scale, resets the shared paints through configurePaints and builds the outline into the
 * shared Path. It then scales the path with the Matrix and paints it either as a black fill or,
 * while drawOutline has set the inherited outlineOnly flag, as a stroke. The paints, path, matrix
 * and scale are all static, so every instance shares them and one draw relies on no other draw of
 * this class running alongside it.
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

public class GhostSticker extends ShapeSticker {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  /**
   * Fit factor from the design square to the canvas; configurePaints reads it for the miter limit,
   * so it must be set before that call.
   */
  private static float scale;
  /**
   * When non-null, configurePaints puts this filter on both paints; when null, the paints draw
   * their colours unfiltered.
   */
  protected static ColorFilter colorFilter61 = null;

  /**
   * Resets both paints to anti-aliased fill and stroke styles, then applies each code in order: 0
   * gives a black fill, 1 a miter join, 2 a miter limit of 4*scale, 3 butt caps, and 4 a fully
   * transparent stroke colour. Any other code is ignored, and an empty call leaves only the base
   * setup.
   */
  private static void configurePaints(Integer... args) {
    fillPaint.reset();
    strokePaint.reset();

    if(colorFilter61 != null) {
      fillPaint.setColorFilter(colorFilter61);
      strokePaint.setColorFilter(colorFilter61);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Style.FILL);
    strokePaint.setStyle(Style.STROKE);
    for(int arg : args) {
      switch(arg) {
        case 0:
          fillPaint.setColor(Color.parseColor("#000000"));
          break;
        case 1:
          strokePaint.setStrokeJoin(Join.MITER);
          break;
        case 2:
          strokePaint.setStrokeMiter(4*scale);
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
  public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float translationX, float translationY, boolean clear) {

    // Takes the smaller axis ratio so the whole square fits: a 1024x768 canvas gives min(2, 1.5) =
    // 1.5.
    scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f;
    configurePaints();
    canvas.save();
    // Centres the scaled square and adds the offset; in the example, x = (1024 - 768)/2 = 128 and
    // y = 0, before translationX and translationY are added.
    canvas.translate((canvasWidth - 512f * scale) / 2 + translationX, (canvasHeight - 512f * scale) / 2 + translationY);
    canvas.save();
    matrix.reset();
    matrix.setScale(scale, scale);
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4 * scale);
    // Adds a further 4 percent about the translated origin, so a scale of 1.5 yields a
    // 798.72-pixel square; the matching restore near the end undoes it.
    canvas.scale(1.04f, 1.04f);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    path.moveTo(489.74f, 236.59f);
    path.cubicTo(489.14f, 233.99f, 487.52f, 231.8f, 485.35f, 230.43f);
    path.cubicTo(486.8f, 228.22f, 487.34f, 225.46f, 486.72f, 222.76f);
    path.cubicTo(485.67f, 218.21f, 481.66f, 215.14f, 476.74f, 215.14f);
    path.cubicTo(476.16f, 215.14f, 475.57f, 215.18f, 475f, 215.27f);
    path.cubicTo(465.85f, 216.69f, 457.42f, 217.4f, 449.93f, 217.4f);
    path.cubicTo(449.93f, 217.4f, 449.93f, 217.4f, 449.92f, 217.4f);
    path.cubicTo(403.81f, 217.4f, 391.82f, 191.48f, 373.68f, 152.25f);
    path.cubicTo(369.99f, 144.26f, 366.16f, 136.01f, 361.75f, 127.33f);
    path.cubicTo(354.91f, 113.89f, 343.41f, 101.29f, 327.57f, 89.86f);
    path.cubicTo(313.07f, 79.42f, 295.25f, 70.16f, 274.6f, 62.34f);
    path.cubicTo(235.93f, 47.73f, 190.07f, 39.35f, 148.75f, 39.35f);
    path.cubicTo(126.65f, 39.35f, 107.31f, 41.7f, 91.24f, 46.34f);
    path.cubicTo(73.84f, 51.37f, 61.1f, 58.8f, 53.67f, 68.63f);
    path.cubicTo(24.76f, 106.91f, 71.4f, 132.45f, 73.81f, 179.52f);
    path.cubicTo(48.73f, 158.17f, 20.13f, 145.62f, 2.19f, 150.08f);
    path.cubicTo(1.35f, 150.29f, 0.63f, 150.82f, 0.29f, 151.61f);
    path.cubicTo(-0.04f, 152.41f, 0.04f, 153.32f, 0.51f, 154.05f);
    path.cubicTo(29.9f, 199.02f, 29.89f, 257.35f, 0.49f, 302.63f);
    path.cubicTo(0.02f, 303.36f, -0.23f, 304.38f, 0.29f, 305.08f);
    path.cubicTo(1.69f, 306.96f, 5.97f, 307.07f, 7.93f, 307.07f);
    path.cubicTo(26.73f, 307.07f, 61.5f, 293.25f, 73.92f, 275.52f);
    path.cubicTo(78.69f, 349.54f, -54.85f, 431.11f, 205.35f, 390.81f);
    path.cubicTo(189.04f, 415.81f, 155.71f, 433.74f, 161.04f, 445.38f);
    path.cubicTo(167.71f, 459.98f, 279.33f, 446.86f, 306.4f, 372.85f);
    path.cubicTo(391.74f, 346.49f, 396.72f, 250.74f, 479.24f, 250.74f);
    path.cubicTo(490.88f, 250.51f, 490.35f, 239.23f, 489.74f, 236.59f);
    // A second, roughly circular subpath of radius about 12.45 around (357.16, 213.38) joins the
    // same Path, so it is filled and stroked together with the body.
    path.moveTo(357.16f, 225.83f);
    path.cubicTo(350.28f, 225.83f, 344.71f, 220.26f, 344.71f, 213.38f);
    path.cubicTo(344.71f, 206.51f, 350.28f, 200.93f, 357.16f, 200.93f);
    path.cubicTo(364.03f, 200.93f, 369.61f, 206.51f, 369.61f, 213.38f);
    path.cubicTo(369.61f, 220.26f, 364.03f, 225.83f, 357.16f, 225.83f);
    // The matrix scales only the coordinates, so the outline strokeWidth is not multiplied by
    // scale, though the canvas 1.04 factor still widens it.
    path.transform(matrix);
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if(outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    // Each save below has a matching restore, so these pairs leave the canvas transform as it was.
    // The configurePaints calls leave a transparent, butt-capped, mitered stroke and a black fill.
    canvas.restore();
    configurePaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.save();
    canvas.restore();
    configurePaints(4, 3, 1, 2, 0);
    canvas.restore();
    configurePaints();
    canvas.restore();

  }

  @Override
  public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translationX, float translationY, boolean clear) {
    // outlineOnly is held true only while draw runs, so later plain draw calls fill the shape
    // again.
    outlineOnly = true;
    draw(canvas, canvasWidth, canvasHeight, translationX, translationY, clear);
    outlineOnly = false;
  }
}
