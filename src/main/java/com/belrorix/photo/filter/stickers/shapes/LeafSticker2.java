/*
 * Draws one closed shape made of four cubic curves, laid out in a 512 by 501 unit box, scaled
 * evenly to fit the canvas, centred and moved by the offsets. The matrix applies the scale to the
 * path, while the canvas only takes pixel translations. The three saves are undone by three
 * restores.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafSticker2 extends ShapeSticker {

  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint(); 
  private static final Paint strokePaint = new Paint(); 
  private static final Path path = new Path();

  // Resets both paints, then applies the given stroke option codes.
  private static void applyPaintSettings(Integer... settings){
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
    for (Integer type : settings) {
      switch (type){
        case 0: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
        // Uses the static scale that draw assigns at its start, so draw must set it before any
        // call that passes code 1.
        case 1: strokePaint.setStrokeMiter(4*scale); break;
        case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
        case 3: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
      }
    }
  }

  @Override public void draw(Canvas canvas, float cWidth, float cHeight, float offsetX, float offsetY, boolean clear) {
     // A 512 by 1002 canvas gives min(1, 2) = 1, so the shape keeps its design size and is centred
     // with a vertical shift of (1002 - 501)/2 = 250.5.
     scale = (cWidth/512 < cHeight/501) ? cWidth/512 : cHeight/501;
    applyPaintSettings();
    canvas.save(); 
    canvas.translate((cWidth - 512*scale)/2f + offsetX, (cHeight - 501*scale)/2f + offsetY); 
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save();
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4*scale);
    // Together with the next translate this moves the shape 2.18*scale right and 9.75*scale up;
    // both are multiplied by scale by hand because the canvas stays unscaled.
    canvas.translate(0.38f*scale, 0f); 
    canvas.scale(1, 1); 
    canvas.translate(1.8f*scale, -9.75f*scale); 
    canvas.save(); 

path.reset();
path.moveTo(-1.77f, 269.73f);
path.cubicTo(-1.77f, 269.73f, 211.7f, 38.57f, 244.72f, 12.62f);
path.cubicTo(277.74f, -13.32f, 499.47f, 144.71f, 510.08f, 252.04f);
path.cubicTo(517.88f, 330.89f, 348.51f, 481.43f, 240.4f, 511.5f);
path.cubicTo(196.76f, 467.86f, -1.77f, 269.73f, -1.77f, 269.73f);

    path.transform(matrix); 
    // Applied after the last reset, so it is still on the paints when the path is drawn.
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    applyPaintSettings(3,2,0,1); 
    canvas.restore(); 
    applyPaintSettings(); 
    canvas.restore();
  }
}
