/*
 * Draws one axis-aligned rectangle from (72.73, 74.72) to (434.39, 437.59) in a 509 by 512 unit
 * box, scaled evenly to fit the canvas, centred and moved by the offsets. The stroke is drawn with
 * a transparent colour, so it adds no colour of its own. Three saves are matched by three
 * restores.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RectSticker extends ShapeSticker {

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
        case 1: strokePaint.setStrokeMiter(4*scale); break;
        case 2: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
        case 3: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
      }
    }
  }

  @Override public void draw(Canvas canvas, float cWidth, float cHeight, float offsetX, float offsetY, boolean clear) {
     // A 1018 by 512 canvas gives min(2, 1) = 1, so the rectangle is drawn 361.66 by 362.87 pixels
     // and centred with a horizontal shift of (1018 - 509)/2 = 254.5.
     scale = (cWidth/509 < cHeight/512) ? cWidth/509 : cHeight/512;
    applyPaintSettings();
    canvas.save(); 
    canvas.translate((cWidth - 509*scale)/2f + offsetX, (cHeight - 512*scale)/2f + offsetY); 
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save(); 
    // Set once, before any drawing; no applyPaintSettings call comes between here and the two
    // drawPath calls, so the mode is still set when they run.
    if (clear) {
      fillPaint.setXfermode(clearMode); 
      strokePaint.setXfermode(clearMode); 
    } 
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4*scale);
    // Moves down 0.2 design units, multiplied by scale because the canvas is not scaled.
    canvas.translate(0f, 0.2f*scale); 
    canvas.scale(1, 1); 
    canvas.save(); 

path.reset();
path.moveTo(72.73f, 74.72f);
path.lineTo(434.39f, 74.72f);
// Each quadTo ends at the point just reached, with its control point there too, so it adds a
// zero-length segment and the outline stays a plain rectangle.
path.quadTo(434.39f, 74.72f, 434.39f, 74.72f);
path.lineTo(434.39f, 437.59f);
path.quadTo(434.39f, 437.59f, 434.39f, 437.59f);
path.lineTo(72.73f, 437.59f);
path.quadTo(72.73f, 437.59f, 72.73f, 437.59f);
path.lineTo(72.73f, 74.72f);
path.quadTo(72.73f, 74.72f, 72.73f, 74.72f);

    path.transform(matrix); 
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    applyPaintSettings(3,2,0,1); 
    canvas.restore(); 
    applyPaintSettings(); 
    canvas.restore();
  }
}
