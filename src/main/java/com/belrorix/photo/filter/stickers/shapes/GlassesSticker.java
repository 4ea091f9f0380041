/*
 * Draws five closed outlines laid out in a 390 by 390 unit box: two upright ovals near the top, a
 * large contour below them and a smaller oval at each side edge. The box is scaled evenly to fit
 * the canvas, centred and moved by the offsets. Each outline is rebuilt in the shared static path,
 * scaled by the matrix, then filled with a transparent stroke, or only stroked when outlineOnly is
 * set. drawOutline sets that flag for the length of one draw call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class GlassesSticker extends ShapeSticker {


  /**
   * The colour filter that applyPaintSettings puts back after each reset in this class; while it
   * is null the paints get no filter.
   */
  protected static ColorFilter colorFilter21 = null;

  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint(); 
  private static final Paint strokePaint = new Paint(); 
  private static final Path path = new Path();

  // Resets both paints, then applies the given stroke option codes.
  private static void applyPaintSettings(Integer... settings){
    // Reset clears the transfer mode and stroke settings, which is why each outline below sets
    // clearMode again after the call before it.
    fillPaint.reset(); 
    strokePaint.reset(); 
    if (colorFilter21 != null) {
      fillPaint.setColorFilter(colorFilter21); 
      strokePaint.setColorFilter(colorFilter21); 
    } 
    fillPaint.setAntiAlias(true); 
    strokePaint.setAntiAlias(true); 
    fillPaint.setStyle(Paint.Style.FILL);
    strokePaint.setStyle(Paint.Style.STROKE);
    for (Integer type : settings) {
      switch (type){
        case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
        // Reads the static scale, so draw must set scale before any call that passes code 1.
        case 1: strokePaint.setStrokeMiter(4*scale); break;
        case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
        case 3: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
      }
    }
  }

  @Override public void draw(Canvas canvas, float cWidth, float cHeight, float offsetX, float offsetY, boolean clear) {
     // Both ratios divide by 390, so this is the smaller canvas side over 390: a 780 by 1170
     // canvas gives scale 2 and a vertical centring shift of (1170 - 780)/2 = 195.
     scale = (cWidth/390 < cHeight/390) ? cWidth/390 : cHeight/390;
    applyPaintSettings();
    canvas.save(); 
    canvas.translate((cWidth - 390*scale)/2f + offsetX, (cHeight - 390*scale)/2f + offsetY); 
    matrix.reset();
    // Scaling goes onto the path and not the canvas, so the strokeWidth used in outline mode is in
    // canvas pixels and does not grow with scale.
    matrix.setScale(scale, scale);
    canvas.save(); 
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4*scale);
    canvas.scale(1, 1); 
    canvas.save(); 
    canvas.save(); 
    // Five saves are open here; each outline restores one and opens a fresh one, and the closing
    // restores bring the depth back to zero.
    canvas.save(); 
    

path.reset();
// First oval, centred on x 132.64 and running from y 26.18 to 177.86, built from four cubic
// quarters.
path.moveTo(132.64f, 177.86f);
path.cubicTo(163.8f, 177.86f, 189.15f, 143.84f, 189.15f, 102.03f);
path.cubicTo(189.15f, 60.21f, 163.8f, 26.18f, 132.64f, 26.18f);
path.cubicTo(101.49f, 26.18f, 76.14f, 60.21f, 76.14f, 102.03f);
path.cubicTo(76.14f, 143.84f, 101.49f, 177.86f, 132.64f, 177.86f);

    path.transform(matrix); 
    // Set again for every outline because the applyPaintSettings call between outlines wipes the
    // transfer mode.
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    // Outline mode draws only the stroke, with its colour from fillColor and its width from
    // strokeWidth; otherwise the fill is drawn and the stroke, which is still transparent, adds no
    // colour.
    if (outlineOnly) { 
      strokePaint.setColor(fillColor);
      strokePaint.setStrokeWidth(strokeWidth);
      canvas.drawPath(path, strokePaint); 
    } else { 
      canvas.drawPath(path, fillPaint);
      canvas.drawPath(path, strokePaint);
    }
    canvas.restore();
    // Puts the stroke back to transparent, butt caps, miter joins and a 4*scale miter limit before
    // the next outline.
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    

path.reset();
// Large contour spanning roughly x 65 to 320 and y 187.54 to 363.94, with one straight segment
// along its top.
path.moveTo(300.25f, 251.63f);
path.cubicTo(299.09f, 250.05f, 297.98f, 248.56f, 297.38f, 247.28f);
path.cubicTo(284.75f, 220.23f, 250.11f, 188.35f, 194.0f, 187.56f);
path.lineTo(191.84f, 187.54f);
path.cubicTo(136.59f, 187.54f, 102.21f, 217.74f, 88.46f, 246.01f);
path.cubicTo(87.99f, 246.98f, 86.94f, 248.23f, 85.83f, 249.56f);
path.cubicTo(84.52f, 251.12f, 83.23f, 252.71f, 82.12f, 254.44f);
path.cubicTo(70.5f, 272.51f, 64.58f, 292.86f, 65.45f, 311.74f);
path.cubicTo(66.37f, 331.77f, 74.76f, 347.87f, 89.03f, 357.05f);
path.cubicTo(94.8f, 360.75f, 101.02f, 362.62f, 107.55f, 362.62f);
path.cubicTo(121.02f, 362.62f, 133.35f, 355.04f, 147.63f, 346.25f);
path.cubicTo(156.72f, 340.65f, 166.1f, 334.88f, 176.52f, 330.56f);
path.cubicTo(177.69f, 330.17f, 182.47f, 329.58f, 190.3f, 329.58f);
path.cubicTo(199.61f, 329.58f, 206.29f, 330.41f, 207.72f, 330.9f);
path.cubicTo(217.89f, 335.39f, 226.83f, 341.29f, 235.47f, 346.97f);
path.cubicTo(248.71f, 355.7f, 261.22f, 363.94f, 274.79f, 363.94f);
path.cubicTo(280.62f, 363.94f, 286.26f, 362.4f, 291.59f, 359.38f);
path.cubicTo(320.97f, 342.69f, 326.57f, 296.89f, 304.07f, 257.29f);
path.cubicTo(302.94f, 255.3f, 301.6f, 253.45f, 300.25f, 251.63f);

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
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    

path.reset();
// Second oval, the same size as the first, centred on x 252.8.
path.moveTo(252.8f, 177.86f);
path.cubicTo(283.94f, 177.86f, 309.3f, 143.84f, 309.3f, 102.03f);
path.cubicTo(309.3f, 60.21f, 283.94f, 26.18f, 252.8f, 26.18f);
path.cubicTo(221.63f, 26.18f, 196.29f, 60.21f, 196.29f, 102.03f);
path.cubicTo(196.28f, 143.84f, 221.63f, 177.86f, 252.8f, 177.86f);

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
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    

path.reset();
// Right-side oval spanning x 301.07 to 390.13, reaching the right edge of the design box.
path.moveTo(345.6f, 138.92f);
path.cubicTo(320.62f, 138.92f, 301.07f, 164.82f, 301.07f, 197.88f);
path.cubicTo(301.07f, 230.94f, 320.63f, 256.84f, 345.6f, 256.84f);
path.cubicTo(370.56f, 256.84f, 390.13f, 230.94f, 390.13f, 197.88f);
path.cubicTo(390.13f, 164.82f, 370.57f, 138.92f, 345.6f, 138.92f);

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
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    

path.reset();
// Left-side oval spanning x 0 to 89.05, touching the left edge of the design box.
path.moveTo(89.05f, 197.88f);
path.cubicTo(89.05f, 164.82f, 69.49f, 138.92f, 44.53f, 138.92f);
path.cubicTo(19.56f, 138.92f, 0.0f, 164.82f, 0.0f, 197.88f);
path.cubicTo(0.0f, 230.94f, 19.56f, 256.84f, 44.53f, 256.84f);
path.cubicTo(69.49f, 256.84f, 89.05f, 230.94f, 89.05f, 197.88f);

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
    applyPaintSettings(3,2,0,1); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    // Each save here is undone at once, so these pairs leave the depth unchanged; each
    // applyPaintSettings call resets the paints to the same stroke settings.
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.save(); 
    canvas.restore(); 
    applyPaintSettings(3,2,0,1); 
    canvas.restore(); 
    // Leaves both paints at plain settings, with no stroke options, once drawing ends.
    applyPaintSettings(); 
    canvas.restore();
  }

  @Override public void drawOutline(Canvas canvas, float cWidth, float cHeight, float offsetX, float offsetY, boolean clear) {
    // draw reads the flag for every outline, so it stays true for the whole call and is cleared
    // after the call returns.
    outlineOnly = true;
    draw(canvas, cWidth, cHeight, offsetX, offsetY, clear);
    outlineOnly = false;
  }
}
