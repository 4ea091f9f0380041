/*
 * Draws a six-pointed badge with cut-in triangles and a central hexagon, fitted and centred in a
 * 512-unit square on the caller's Canvas. The geometry is written at half size and doubled by the
 * Matrix. It shares the same flow as the other stickers: the static scale is set first,
 * configurePaints resets the static paints, the static Path is rebuilt, and a filled or
 * outline-only drawing is chosen by the inherited outlineOnly flag. Because every field is static,
 * all instances reuse one paint pair and one path.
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

public class SparkBadgeSticker extends ShapeSticker {
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Path path = new Path();
  private static float scale;
  /**
   * Optional filter copied onto both paints each time configurePaints runs; null leaves them
   * unfiltered.
   */
  protected static ColorFilter colorFilter59 = null;

  /**
   * Codes are applied in argument order after a full reset: 0 black fill, 1 miter join, 2 miter
   * limit 4*scale, 3 butt cap, 4 transparent stroke. Unknown codes do nothing.
   */
  private static void configurePaints(Integer... args) {
    fillPaint.reset();
    strokePaint.reset();

    if(colorFilter59 != null) {
      fillPaint.setColorFilter(colorFilter59);
      strokePaint.setColorFilter(colorFilter59);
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
    // The design coordinates span 0 to 255.41, so doubling them nearly fills the square: 255.41 *
    // 2 = 510.82 units, then times scale in pixels.
    matrix.setScale(scale * 2, scale * 2);
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Cap.BUTT);
    strokePaint.setStrokeJoin(Join.MITER);
    strokePaint.setStrokeMiter(4 * scale);
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    // The outer subpath walks 12 vertices, alternating star tips and inner corners, and ends by
    // returning to 164.02, 62.98.
    path.moveTo(164.02f, 62.98f);
path.lineTo(127.71f, 0.0f);
path.lineTo(91.39f, 62.98f);
path.lineTo(16.73f, 62.98f);
path.lineTo(54.06f, 127.71f);
path.lineTo(16.73f, 192.44f);
path.lineTo(91.39f, 192.44f);
path.lineTo(127.71f, 255.41f);
path.lineTo(164.02f, 192.44f);
path.lineTo(238.68f, 192.44f);
path.lineTo(201.35f, 127.71f);
path.lineTo(238.68f, 62.98f);
path.lineTo(164.02f, 62.98f);
// Six small triangles and a hexagon centred on (127.71, 127.71) follow as separate subpaths in the
// same Path. Each ends at its own start point, and all are filled and stroked in one drawPath.
path.moveTo(68.52f, 162.35f);
path.lineTo(79.37f, 143.52f);
path.lineTo(90.23f, 162.35f);
path.lineTo(68.52f, 162.35f);
path.moveTo(79.37f, 111.89f);
path.lineTo(68.52f, 93.07f);
path.lineTo(90.23f, 93.07f);
path.lineTo(79.37f, 111.89f);
path.moveTo(127.71f, 59.71f);
path.lineTo(137.83f, 77.27f);
path.lineTo(117.58f, 77.27f);
path.lineTo(127.71f, 59.71f);
path.moveTo(127.71f, 195.7f);
path.lineTo(117.58f, 178.15f);
path.lineTo(137.83f, 178.15f);
path.lineTo(127.71f, 195.7f);
path.moveTo(139.37f, 149.77f);
path.lineTo(116.04f, 149.77f);
path.lineTo(103.32f, 127.71f);
path.lineTo(116.04f, 105.65f);
path.lineTo(139.37f, 105.65f);
path.lineTo(152.1f, 127.71f);
path.lineTo(139.37f, 149.77f);
path.moveTo(165.19f, 162.35f);
path.lineTo(176.04f, 143.52f);
path.lineTo(186.9f, 162.35f);
path.lineTo(165.19f, 162.35f);
path.moveTo(176.04f, 111.89f);
path.lineTo(165.19f, 93.07f);
path.lineTo(186.9f, 93.07f);
path.lineTo(176.04f, 111.89f);
path.transform(matrix);
    // When clear is set, both paints take the inherited clearMode transfer mode for this draw; the
    // next configurePaints reset removes it.
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    // The outline branch draws only the stroke, coloured with fillColor and sized by strokeWidth.
    // Otherwise the black fill is drawn, followed by the stroke, which is still transparent.
    if(outlineOnly) {
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    } else {
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    // Closes the save taken before the path was built; the save/restore pairs that follow leave
    // the canvas stack at the same depth.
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
    // The last two restores close the save around the drawing and the translated save, so the
    // canvas leaves draw as it came in.
    canvas.restore();
    configurePaints();
    canvas.restore();

  }

  @Override
  public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float translationX, float translationY, boolean clear) {
    // Sets the flag only for the duration of this draw and then clears it.
    outlineOnly = true;
    draw(canvas, canvasWidth, canvasHeight, translationX, translationY, clear);
    outlineOnly = false;
  }
}
