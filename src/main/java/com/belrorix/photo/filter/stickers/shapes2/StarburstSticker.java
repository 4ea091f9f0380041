/*
 * Draws an eight-pointed starburst, fitted and centred in a 512-unit square on the caller's
 * Canvas. Its polygon is written slightly larger than the square and shrunk by the Matrix. draw
 * sets the static scale, resets the static paints through configurePaints and rebuilds the static
 * Path. It then paints the shape filled black or, under the inherited outlineOnly flag, as a
 * stroke in fillColor. Every field is static, so all instances share this state.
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

public class StarburstSticker extends ShapeSticker {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  private static float scale;
  /**
   * Optional filter that configurePaints places on both paints; with null, no filter is set.
   */
  protected static ColorFilter colorFilter60 = null;

  /**
   * After resetting, each code applies one setting: 0 black fill, 1 miter join, 2 miter limit
   * 4*scale, 3 butt caps, 4 transparent stroke. Codes outside 0 to 4 are skipped.
   */
  private static void configurePaints(Integer... args) {
    fillPaint.reset();
    strokePaint.reset();

    if(colorFilter60 != null) {
      fillPaint.setColorFilter(colorFilter60);
      strokePaint.setColorFilter(colorFilter60);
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

    scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f;
    configurePaints();
    canvas.save();
    canvas.translate((canvasWidth - 512f * scale) / 2 + translationX, (canvasHeight - 512f * scale) / 2 + translationY);
    canvas.save();
    matrix.reset();
    // The design reaches 543.99, so 0.94 brings it inside the square: 543.99 * 0.94 = 511.35.
    matrix.setScale(scale * 0.94f, scale * 0.94f);
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4 * scale);
    // Three nested saves, each closed below by a restore followed by a paint reset, so none of
    // them change the transform.
    canvas.save();
    canvas.save();
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    // Sixteen vertices alternate between outer tips, such as (380.35, 0), and inner corners, such
    // as (431.27, 105.36), giving eight points.
    path.moveTo(540.95f, 156.29f);
path.lineTo(431.27f, 105.36f);
path.lineTo(380.35f, 0.0f);
path.lineTo(270.21f, 40.3f);
path.lineTo(159.45f, 1.71f);
path.lineTo(110.17f, 107.84f);
path.lineTo(1.29f, 160.46f);
path.lineTo(42.75f, 273.77f);
path.lineTo(3.05f, 387.7f);
path.lineTo(112.73f, 438.63f);
path.lineTo(163.64f, 543.99f);
path.lineTo(273.79f, 503.69f);
path.lineTo(384.54f, 542.29f);
path.lineTo(433.82f, 436.15f);
path.lineTo(542.7f, 383.54f);
path.lineTo(501.25f, 270.23f);
path.lineTo(540.95f, 156.29f);
path.transform(matrix);
    // When clear, both paints use the base class clear mode, so the shape erases pixels
    // instead of painting them.
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    // Outline mode strokes with fillColor at strokeWidth; otherwise the fill is drawn in black and
    // the stroke stays transparent.
    if(outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    configurePaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.restore();
    configurePaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.restore();
    configurePaints(4, 3, 1, 2);
    fillPaint.setColor(Color.parseColor("#000000"));
    // Each save in these pairs is restored at once, and each configurePaints call resets both
    // paints to the same transparent stroke and black fill.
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
    // These two restores match the first two saves in draw, leaving the canvas as the caller
    // passed it.
    canvas.restore();
    configurePaints();
    canvas.restore();

  }

  @Override
  public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translationX, float translationY, boolean clear) {
    // outlineOnly is true only while draw runs here and is false again afterwards.
    outlineOnly = true;
    draw(canvas, canvasWidth, canvasHeight, translationX, translationY, clear);
    outlineOnly = false;
  }
}
