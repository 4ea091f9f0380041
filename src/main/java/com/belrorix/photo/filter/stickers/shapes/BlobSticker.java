/*
 * Draws one closed shape made of four cubic curves, laid out in a 510 by 504 unit box, scaled
 * evenly to fit the canvas, centred, then moved by the given offsets. draw sets the shared static
 * scale first, because applyPaintSettings reads it for the miter limit. The matrix scales the path
 * while the canvas only gets translations, so stroke widths stay in canvas pixels. Three nested
 * saves are matched by three restores, which leaves the canvas state as it was.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker extends ShapeSticker {

  private static float scale;
  private static final Matrix matrix = new Matrix();
  private static final Paint fillPaint = new Paint(); 
  private static final Paint strokePaint = new Paint(); 
  private static final Path path = new Path();

  // Resets both paints, then applies the given stroke option codes.
  private static void applyPaintSettings(Integer... settings){
    // Paint.reset drops any colour filter and transfer mode, so the filter is set again here and
    // clear mode must be applied after each call; codes other than 0 to 3 fall through the switch
    // and change nothing.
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
     // Takes the smaller ratio so the whole box fits: a 1020 by 504 canvas gives min(2, 1) = 1,
     // and the translate below then centres it with an x shift of (1020 - 510)/2 = 255 and a y
     // shift of 0.
     scale = (cWidth/510 < cHeight/504) ? cWidth/510 : cHeight/504;
    applyPaintSettings();
    canvas.save(); 
    canvas.translate((cWidth - 510*scale)/2f + offsetX, (cHeight - 504*scale)/2f + offsetY); 
    matrix.reset();
    matrix.setScale(scale, scale);
    canvas.save(); 
    strokePaint.setColor(Color.argb(0, 0, 0, 0));
    strokePaint.setStrokeCap(Paint.Cap.BUTT);
    strokePaint.setStrokeJoin(Paint.Join.MITER);
    strokePaint.setStrokeMiter(4*scale);
    canvas.scale(1, 1); 
    // The shift is in pixels, so it is multiplied by scale by hand, since the canvas itself is not
    // scaled.
    canvas.translate(0.5f*scale, -6.67f*scale); 
    canvas.save(); 
    
fillPaint.setColor(Color.parseColor("#010101"));
path.reset();
path.moveTo(246.01f, 6.88f);
path.cubicTo(246.01f, 6.88f, 506.66f, 237.64f, 510.25f, 253.19f);
path.cubicTo(513.83f, 268.73f, 371.55f, 531.77f, 236.44f, 510.25f);
path.cubicTo(102.1f, 488.85f, 2.1f, 271.12f, -0.29f, 251.99f);
path.cubicTo(35.58f, 218.51f, 246.01f, 6.88f, 246.01f, 6.88f);

    path.transform(matrix); 
    if (clear) {
      fillPaint.setXfermode(clearMode);
      strokePaint.setXfermode(clearMode);
    }
    canvas.drawPath(path, fillPaint);
    canvas.drawPath(path, strokePaint);
    canvas.restore();
    applyPaintSettings(3,2,0,1); 
    fillPaint.setColor(Color.parseColor("#010101"));
    canvas.restore(); 
    applyPaintSettings(); 
    canvas.restore();
  }
}
