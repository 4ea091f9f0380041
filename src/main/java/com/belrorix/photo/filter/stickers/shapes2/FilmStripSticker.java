/*
 * Draws a film-strip shape: a rectangle with two notches in its top and bottom edges and four
 * square windows through its body. The shape is fitted uniformly into a target area and centred,
 * or only stroked when drawOutline is used. draw works out a fit factor, scales the path through a
 * shared Matrix, centres it with a canvas translation and enlarges it slightly. It then fills or
 * strokes the path with two static paints that applyPaintOptions rebuilds between steps. Matrix,
 * paints, path and scale are static and shared by every instance, so draw calls must not run at
 * the same time.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class FilmStripSticker extends ShapeSticker {

   /**
    * Reapplied to both paints after each reset whenever it is non-null, so a set filter changes
    * the colour of every pass.
    */
   protected static ColorFilter colorFilter46 = null;

   private static final Matrix matrix = new Matrix();
   private static final Paint fillPaint = new Paint();
   private static final Paint strokePaint = new Paint();

   private static final Path path = new Path();

   /**
    * Written at the start of draw and read by option 2, which sets the miter limit to four times
    * this value.
    */
   private static float scale;

   /**
    * reset() wipes every paint property, including any Xfermode left by a clearing draw, so the
    * filter, anti-aliasing and FILL/STROKE styles are set again first. Codes then apply in any
    * order because each touches its own property: 0 black fill, 1 miter join, 2 miter limit, 3
    * butt cap, 4 transparent stroke. Other values do nothing.
    */
   private static void applyPaintOptions(Integer... paintOptions) {
      fillPaint.reset();
      strokePaint.reset();

	   if (colorFilter46 != null) {
		   fillPaint.setColorFilter(colorFilter46);
		   strokePaint.setColorFilter(colorFilter46);
	   }

      fillPaint.setAntiAlias(true);
      strokePaint.setAntiAlias(true);
      fillPaint.setStyle(Paint.Style.FILL);
      strokePaint.setStyle(Paint.Style.STROKE);
	   for (int option : paintOptions) {
		      switch (option) {
			      case 0: {
				         fillPaint.setColor(Color.parseColor("#000000"));
				         break;
			      }
			      case 1: {
				         strokePaint.setStrokeJoin(Paint.Join.MITER);
				         break;
			      }
			      case 2: {
				         strokePaint.setStrokeMiter(4 * scale);
				         break;
			      }
			      case 3: {
				         strokePaint.setStrokeCap(Paint.Cap.BUTT);
				         break;
			      }
			      case 4: {
				         strokePaint.setColor(Color.argb(0, 0, 0, 0));
				         break;
			      }
		      }
	   }
   }

   @Override
   public void draw(Canvas canvas, float margin, float bottomMargin, float offsetX, float offsetY, boolean shouldClear) {
      // Uniform fit of the 512-unit design box: margin 256 and bottomMargin 512 give min(0.5, 1.0)
      // = 0.5, so width decides.
      scale = (margin / 512 < bottomMargin / 512) ? (margin / 512) : (bottomMargin / 512);
      applyPaintOptions();
      // Matched by the last restore in draw. In the example above the scaled box is 256 square, so
      // x moves by offsetX and y by (512 - 256) / 2 + offsetY = 128 + offsetY.
      canvas.save();
    // translate by half the difference
      canvas.translate((margin - 512 * scale) / 2 + offsetX, (bottomMargin - 512 * scale) / 2 + offsetY);
      matrix.reset();
      // The fit factor goes into the path points rather than the canvas, so it does not widen the
      // outline stroke.
      matrix.setScale(scale, scale); // scale to fit bounds

	   // 0
      canvas.save();

		   // Same stroke settings as options 4, 3, 1 and 2: the stroke starts transparent with
		   // butt caps and miter joins.
		   strokePaint.setColor(Color.argb(0, 0, 0, 0));
		   strokePaint.setStrokeCap(Paint.Cap.BUTT);
		   strokePaint.setStrokeJoin(Paint.Join.MITER);
		   strokePaint.setStrokeMiter(4 * scale);

      // A 6 percent enlargement about the translated origin; it grows the strip toward the lower
      // right and also thickens outline strokes by 1.06.
      canvas.scale(1.06f, 1.06f);

		   // 1
      canvas.save();

      // 1.1: draw the path
      canvas.save();

      fillPaint.setColor(Color.parseColor("#000000"));
      path.reset();
      // Outer outline in design units: the body spans x 0 to 485.21 and y 60.65 to 424.56. Top and
      // bottom edges dip 30.33 units inward over x 30.33 to 90.98 and x 394.24 to 454.89, forming
      // four notches.
      path.moveTo(454.89f, 60.65f);
      path.lineTo(454.89f, 90.98f);
      path.lineTo(394.24f, 90.98f);
      path.lineTo(394.24f, 60.65f);
      path.lineTo(90.98f, 60.65f);
      path.lineTo(90.98f, 90.98f);
      path.lineTo(30.33f, 90.98f);
      path.lineTo(30.33f, 60.65f);
      path.lineTo(0, 60.65f);
      path.lineTo(0, 424.56f);
      path.lineTo(30.33f, 424.56f);
      path.lineTo(30.33f, 394.24f);
      path.lineTo(90.98f, 394.24f);
      path.lineTo(90.98f, 424.56f);
      path.lineTo(394.24f, 424.56f);
      path.lineTo(394.24f, 394.24f);
      path.lineTo(454.89f, 394.24f);
      path.lineTo(454.89f, 424.56f);
      path.lineTo(485.21f, 424.56f);
      path.lineTo(485.21f, 60.65f);
      path.lineTo(454.89f, 60.65f);
      // Four 60.65-unit squares, two per side, between the notches. They are wound opposite to the
      // outer outline, so under either fill rule they stay unpainted.
      path.moveTo(90.98f, 333.58f);
      path.lineTo(30.33f, 333.58f);
      path.lineTo(30.33f, 272.93f);
      path.lineTo(90.98f, 272.93f);
      path.lineTo(90.98f, 333.58f);
      path.moveTo(90.98f, 212.28f);
      path.lineTo(30.33f, 212.28f);
      path.lineTo(30.33f, 151.63f);
      path.lineTo(90.98f, 151.63f);
      path.lineTo(90.98f, 212.28f);
      path.moveTo(454.89f, 333.58f);
      path.lineTo(394.24f, 333.58f);
      path.lineTo(394.24f, 272.93f);
      path.lineTo(454.89f, 272.93f);
      path.lineTo(454.89f, 333.58f);
      path.moveTo(454.89f, 212.28f);
      path.lineTo(394.24f, 212.28f);
      path.lineTo(394.24f, 151.63f);
      path.lineTo(454.89f, 151.63f);
      path.lineTo(454.89f, 212.28f);
      // Converts design units to the fitted size; e.g. at scale 0.5 the 485.21-unit width becomes
      // about 242.6.
      path.transform(matrix);

   		 // set blend mode
		if (shouldClear) {
			// Both paints get the clear mode, so either pass erases the pixels it covers; the next
			// applyPaintOptions call removes it.
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}

      // Outline mode strokes the shape and its windows in fillColor with strokeWidth. Otherwise
      // the fill paint covers the shape and the transparent stroke follows.
      if (outlineOnly) {
         strokePaint.setColor(fillColor);
         strokePaint.setStrokeWidth(strokeWidth);
         canvas.drawPath(path, strokePaint);
      } else {
         canvas.drawPath(path, fillPaint);
         canvas.drawPath(path, strokePaint);
      }

      // Ends step 1.1; paints return to the default options with a black fill.
      canvas.restore();

      applyPaintOptions(4, 3, 1, 2);
      fillPaint.setColor(Color.parseColor("#000000"));
               
         // Ends group 1; the 1.06 enlargement from group 0 still applies.
         canvas.restore();
         
      applyPaintOptions(4, 3, 1, 2);
      fillPaint.setColor(Color.parseColor("#000000"));
            
	   // 1.2
      canvas.save();

      canvas.restore();

   // 2
   applyPaintOptions(4, 3, 1, 2, 0);
      // Each numbered group rebuilds the same paint options and saves then restores the canvas, so
      // no transform carries between groups.
      canvas.save();

      canvas.restore();
      

	   // 3
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 4
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 5
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 6
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 7
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 8
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 9
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 10
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 11
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 12
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 13
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 14
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      

	   // 15
      applyPaintOptions(4, 3, 1, 2, 0);
      canvas.save();

      canvas.restore();
      
      applyPaintOptions(4, 3, 1, 2, 0);

      
         // Ends group 0 and removes the 1.06 enlargement.
         canvas.restore();
         
      // Final reset so no clear mode or stroke settings carry into the next draw.
      applyPaintOptions();
   // Undoes the centring translation and restores the caller's canvas state.
   canvas.restore();
   }

  @Override
   public void drawOutline(Canvas canvas, float width, float height,
         float offsetX, float offsetY, boolean shouldClear) {
	  // drawOutline forwards width and height as the fitting margins and sets outlineOnly just for
	  // the duration of this draw call.
	  outlineOnly = true;
      draw(canvas, width, height, offsetX, offsetY, shouldClear);
	  outlineOnly = false;
   }
}
