/*
 * Draws a fixed badge figure from hard-coded path coordinates: a pointed outer outline plus a
 * circular inner contour, fitted and centred into a width-by-height area at the given offsets. All
 * drawing state lives in static fields shared by every instance: two paints, a matrix, a path and
 * the current scale. draw therefore rebuilds that state on each call through applyPaintFlags
 * before using it. draw computes the scale, pushes canvas saves, builds and scales the path, then
 * paints it either as a fill plus a transparent stroke or, when outlineOnly is set, as a single
 * stroke in fillColor. drawOutline only turns outlineOnly on around a draw call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BadgeSticker2
  extends ShapeSticker
{
  /**
   * Optional filter applied to both paints on every applyPaintFlags call; null leaves colours
   * unfiltered. Because it is static, setting it affects every instance of this sticker.
   */
  protected static ColorFilter colorFilter26 = null;
  private static final Paint fillPaint = new Paint();
  private static final Paint strokePaint = new Paint();
  private static final Matrix matrix = new Matrix();
  private static final Path path = new Path();
  /**
   * Fit factor from the latest draw call. Flag 2 reads it, so miter limits follow the size most
   * recently passed to draw.
   */
  private static float scale;
  
  /**
   * Resets both paints to a base state (shared colour filter, anti-aliasing, fill and stroke
   * styles), then applies each flag code in order. The codes are 0 black fill, 1 miter joins, 2
   * miter limit of four times scale, 3 butt caps and 4 fully transparent stroke. Unknown codes are
   * ignored and repeats just reapply a setting. Because reset also clears the transfer mode, any
   * clear mode set before a call is lost.
   */
  private static void applyPaintFlags(Integer... flags)
  {
    fillPaint.reset();
    strokePaint.reset();
    if (colorFilter26 != null)
    {
      fillPaint.setColorFilter(colorFilter26);
      strokePaint.setColorFilter(colorFilter26);
    }
    fillPaint.setAntiAlias(true);
    strokePaint.setAntiAlias(true);
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    int j = flags.length;
    int i = 0;
    while (i < j)
    {
      switch (flags[i].intValue())
      {
      case 0: 
        fillPaint.setColor(Color.parseColor("#000000"));
        break;
      case 1: 
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        break;
      case 2: 
        strokePaint.setStrokeMiter(scale * 4.0F);
        break;
      case 3: 
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        break;
      case 4: 
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
      }
      i += 1;
    }
  }
  
  @Override
  public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear)
  {
    // Fit the 512x512 artwork into the target area, keeping its aspect ratio
    scale = width / 512.0F < height / 512.0F ? width / 512.0F : height / 512.0F;
    applyPaintFlags(new Integer[0]);
    canvas.save();
    // Centres the fitted square. With width 1024 and height 768, scale is 1.5 and the square is
    // 768 wide, so x shifts by (1024 - 768) / 2 = 128 plus offsetX and y by 0 plus offsetY.
    canvas.translate((width - scale * 512.0F) / 2.0F + offsetX, (height - scale * 512.0F) / 2.0F + offsetY);
    matrix.reset();
    // The matrix carries the fit scale into path coordinates only. Stroke widths are not changed
    // by a path transform, so they stay independent of this factor.
    matrix.setScale(scale, scale);
    canvas.save();
    // A transparent stroke makes the stroke pass invisible in fill mode; outline mode overrides
    // this colour below.
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(scale * 4.0F);
    // The artwork reaches about 566 by 580 units, past the 512 design square. Scaling by 0.88
    // brings 579.5 down to about 510. The scale pivots at the translated origin, not at the
    // centre.
    canvas.scale(0.88F, 0.88F);
    canvas.save();
    canvas.save();
    canvas.save();
    fillPaint.setColor(Color.parseColor("#000000"));
    path.reset();
    // Outer outline. Its last curve ends back on this start point, and filling closes each contour
    // implicitly.
    path.moveTo(565.41F, 199.96F);
    path.cubicTo(564.54F, 196.72F, 562.39F, 194.57F, 558.93F, 193.49F);
    path.lineTo(464.45F, 162.44F);
    path.lineTo(464.45F, 63.42F);
    path.cubicTo(464.45F, 59.97F, 463.05F, 57.18F, 460.24F, 55.01F);
    path.cubicTo(457.01F, 52.86F, 453.88F, 52.43F, 450.86F, 53.71F);
    path.lineTo(356.38F, 84.13F);
    path.lineTo(298.14F, 3.89F);
    path.cubicTo(296.22F, 1.3F, 293.41F, 0.0F, 289.74F, 0.0F);
    path.cubicTo(286.07F, 0.0F, 283.27F, 1.3F, 281.33F, 3.89F);
    path.lineTo(223.09F, 84.13F);
    path.lineTo(128.61F, 53.71F);
    path.cubicTo(125.58F, 52.42F, 122.46F, 52.86F, 119.23F, 55.01F);
    path.cubicTo(116.42F, 57.18F, 115.02F, 59.98F, 115.02F, 63.42F);
    path.lineTo(115.02F, 162.44F);
    path.lineTo(20.55F, 193.49F);
    path.cubicTo(17.09F, 194.58F, 14.93F, 196.73F, 14.07F, 199.96F);
    path.cubicTo(12.99F, 203.42F, 13.43F, 206.54F, 15.36F, 209.35F);
    path.lineTo(73.61F, 289.58F);
    path.lineTo(15.36F, 369.83F);
    path.cubicTo(13.42F, 372.41F, 12.99F, 375.55F, 14.07F, 379.21F);
    path.cubicTo(14.93F, 382.45F, 17.09F, 384.61F, 20.55F, 385.68F);
    path.lineTo(115.03F, 416.74F);
    path.lineTo(115.03F, 515.76F);
    path.cubicTo(115.03F, 519.21F, 116.43F, 522.0F, 119.23F, 524.16F);
    path.cubicTo(122.47F, 526.32F, 125.6F, 526.75F, 128.61F, 525.46F);
    path.lineTo(223.09F, 495.04F);
    path.lineTo(281.33F, 575.29F);
    path.cubicTo(283.49F, 578.09F, 286.29F, 579.5F, 289.75F, 579.5F);
    path.cubicTo(293.19F, 579.5F, 296.0F, 578.1F, 298.16F, 575.29F);
    path.lineTo(356.4F, 495.04F);
    path.lineTo(450.88F, 525.46F);
    path.cubicTo(453.9F, 526.75F, 457.02F, 526.32F, 460.26F, 524.16F);
    path.cubicTo(463.06F, 522.0F, 464.47F, 519.2F, 464.47F, 515.76F);
    path.lineTo(464.47F, 416.74F);
    path.lineTo(558.95F, 385.69F);
    path.cubicTo(562.4F, 384.61F, 564.56F, 382.45F, 565.43F, 379.22F);
    path.cubicTo(566.5F, 375.55F, 566.07F, 372.42F, 564.14F, 369.83F);
    path.lineTo(505.89F, 289.58F);
    path.lineTo(564.14F, 209.35F);
    path.cubicTo(566.06F, 206.54F, 566.49F, 203.42F, 565.41F, 199.96F);
    // Second contour, a circle of radius about 186 centred near (289.74, 289.58), built from
    // sixteen cubic segments.
    path.moveTo(461.39F, 361.9F);
    path.cubicTo(451.57F, 384.88F, 438.31F, 404.72F, 421.59F, 421.43F);
    path.cubicTo(404.88F, 438.16F, 385.03F, 451.42F, 362.06F, 461.23F);
    path.cubicTo(339.08F, 471.05F, 314.98F, 475.95F, 289.74F, 475.95F);
    path.cubicTo(264.5F, 475.95F, 240.4F, 471.05F, 217.43F, 461.23F);
    path.cubicTo(194.45F, 451.42F, 174.6F, 438.16F, 157.89F, 421.43F);
    path.cubicTo(141.18F, 404.72F, 127.91F, 384.87F, 118.09F, 361.9F);
    path.cubicTo(108.28F, 338.93F, 103.38F, 314.82F, 103.38F, 289.58F);
    path.cubicTo(103.38F, 264.35F, 108.28F, 240.24F, 118.09F, 217.27F);
    path.cubicTo(127.91F, 194.29F, 141.17F, 174.46F, 157.89F, 157.73F);
    path.cubicTo(174.6F, 141.02F, 194.45F, 127.75F, 217.43F, 117.94F);
    path.cubicTo(240.39F, 108.13F, 264.5F, 103.22F, 289.74F, 103.22F);
    path.cubicTo(314.98F, 103.22F, 339.08F, 108.13F, 362.05F, 117.94F);
    path.cubicTo(385.02F, 127.75F, 404.87F, 141.02F, 421.59F, 157.73F);
    path.cubicTo(438.3F, 174.46F, 451.57F, 194.3F, 461.39F, 217.27F);
    path.cubicTo(471.2F, 240.23F, 476.11F, 264.35F, 476.11F, 289.58F);
    path.cubicTo(476.11F, 314.82F, 471.2F, 338.93F, 461.39F, 361.9F);
    // Maps the design coordinates to the fitted size; the canvas scale of 0.88 then applies on top
    // at draw time.
    path.transform(matrix);
    // The transfer mode is set here, after the last applyPaintFlags call, because that reset would
    // drop it.
    if (clear)
    {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    if (outlineOnly)
    {
      // Outline mode uses fillColor and strokeWidth. The width is in canvas units, so the 0.88
      // canvas scale shrinks it but the fit scale does not.
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint);
    }
    else
    {
      // Fill first, then the transparent stroke over it.
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2) });
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();
    path.reset();
    path.transform(matrix);
    if (clear)
    {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2) });
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2) });
    fillPaint.setColor(Color.parseColor("#000000"));
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    canvas.save();
    canvas.restore();
    applyPaintFlags(new Integer[] { Integer.valueOf(4), Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(0) });
    // These last two restores match the first saves of the method, leaving the caller's canvas
    // without the translate and scales. Every save added above needs its own restore to keep this
    // balance.
    canvas.restore();
    // Leaves the shared paints in their base state for the next caller.
    applyPaintFlags(new Integer[0]);
    canvas.restore();
  }
  
  @Override
  public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear)
  {
    // Reuses draw's geometry and placement; the flag switches draw to a single stroke pass and is
    // cleared afterwards so later draw calls fill again.
    outlineOnly = true;
    draw(canvas, width, height, offsetX, offsetY, clear);
    outlineOnly = false;
  }
}
