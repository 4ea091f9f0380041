/*
 * Draws a filled plus-shaped cross, scaled uniformly to fit a given area and centred in it, or
 * only its outline when drawOutline is used. draw computes a fit factor, applies it to the path
 * through a shared Matrix and centres the result with a canvas translation. It then paints with
 * two shared Paint objects that applyPaintOptions resets and configures between steps. The matrix,
 * paints, path and scale are all static, so every instance shares them and draw calls must not
 * interleave.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class CrossSticker extends ShapeSticker {

   /**
    * When non-null, applyPaintOptions attaches this filter to both paints after every reset, so it
    * affects each pass; null leaves colours unfiltered.
    */
   protected static ColorFilter colorFilter45 = null;

   private static final Matrix matrix = new Matrix();
   private static final Paint fillPaint = new Paint();
   private static final Paint strokePaint = new Paint();

   private static final Path path = new Path();

   /**
    * Fit factor from the latest draw call; option 2 of applyPaintOptions reads it, so draw must
    * set it before any call that passes 2.
    */
   private static float scale;

   /**
    * Resets both paints, which clears colour, Xfermode and stroke settings, then restores the
    * colour filter, anti-aliasing and styles before applying each code: 0 black fill, 1 miter
    * joins, 2 miter limit 4*scale, 3 butt caps, 4 transparent stroke. Each code sets a different
    * property, so their order does not matter; unknown codes are ignored and an empty call gives
    * plain reset paints.
    */
   private static void applyPaintOptions(Integer... paintOptions) {
      fillPaint.reset();
      strokePaint.reset();

	   if (colorFilter45 != null) {
		   fillPaint.setColorFilter(colorFilter45);
		   strokePaint.setColorFilter(colorFilter45);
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
      // Takes the smaller ratio so a 512-unit design box fits both dimensions; e.g. margin 1024
      // and bottomMargin 768 give min(2, 1.5) = 1.5.
      scale = (margin / 512 < bottomMargin / 512) ? (margin / 512) : (bottomMargin / 512);
      applyPaintOptions();
      // Pairs with the final restore. With scale 1.5 the box is 768 wide, leaving 256 spare, so x
      // shifts by 128 + offsetX and y by offsetY.
      canvas.save();
    // translate by half the difference
      canvas.translate((margin - 512 * scale) / 2 + offsetX, (bottomMargin - 512 * scale) / 2 + offsetY);
      matrix.reset();
      // Scaling the path coordinates instead of the canvas keeps the fit factor out of the outline
      // stroke width.
      matrix.setScale(scale, scale); // scale to fit bounds

	   // 0
      canvas.save();

		   // Sets by hand what options 4, 3, 1 and 2 would set, giving a transparent stroke for
		   // the fill pass.
		   strokePaint.setColor(Color.argb(0, 0, 0, 0));
		   strokePaint.setStrokeCap(Paint.Cap.BUTT);
		   strokePaint.setStrokeJoin(Paint.Join.MITER);
		   strokePaint.setStrokeMiter(4 * scale);

      // Enlarges about the translated origin, so the cross grows toward the lower right; at scale
      // 1 the bottom edge at 468.45 lands near 510.6. This also multiplies the outline stroke
      // width by 1.09.
      canvas.scale(1.09f, 1.09f);

		   // 1
      canvas.save();

      // 1.1: draw the path
      canvas.save();

      fillPaint.setColor(Color.parseColor("#000000"));
      path.reset();
      // One closed outline: a vertical bar from x 177.94 to 290.52 spanning y 0 to 468.45, crossed
      // by a horizontal bar from x 47.14 to 421.31 between y 99.02 and 211.6. The extra collinear
      // points do not change the shape.
      path.moveTo(290.52f, 0);
      path.lineTo(260.52f, 0);
      path.lineTo(207.94f, 0);
      path.lineTo(177.94f, 0);
      path.lineTo(177.94f, 30);
      path.lineTo(177.94f, 99.02f);
      path.lineTo(77.14f, 99.02f);
      path.lineTo(47.14f, 99.02f);
      path.lineTo(47.14f, 129.02f);
      path.lineTo(47.14f, 181.6f);
      path.lineTo(47.14f, 211.6f);
      path.lineTo(77.14f, 211.6f);
      path.lineTo(177.94f, 211.6f);
      path.lineTo(177.94f, 438.45f);
      path.lineTo(177.94f, 468.45f);
      path.lineTo(207.94f, 468.45f);
      path.lineTo(260.52f, 468.45f);
      path.lineTo(290.52f, 468.45f);
      path.lineTo(290.52f, 438.45f);
      path.lineTo(290.52f, 211.6f);
      path.lineTo(391.31f, 211.6f);
      path.lineTo(421.31f, 211.6f);
      path.lineTo(421.31f, 181.6f);
      path.lineTo(421.31f, 129.02f);
      path.lineTo(421.31f, 99.02f);
      path.lineTo(391.31f, 99.02f);
      path.lineTo(290.52f, 99.02f);
      path.lineTo(290.52f, 30);
      path.lineTo(290.52f, 0);
      path.lineTo(290.52f, 0);
      path.transform(matrix);

   		 // set blend mode
		if (shouldClear) {
			// This Xfermode lasts only until the next applyPaintOptions reset, so clearing affects
			// just the cross drawn below.
			fillPaint.setXfermode(clearMode);
			strokePaint.setXfermode(clearMode);
		}

      // Outline mode strokes in fillColor at strokeWidth; otherwise the shape gets the black fill
      // pass and then the transparent stroke pass.
      if (outlineOnly) {
         strokePaint.setColor(fillColor);
         strokePaint.setStrokeWidth(strokeWidth);
         canvas.drawPath(path, strokePaint);
      } else {
         canvas.drawPath(path, fillPaint);
         canvas.drawPath(path, strokePaint);
      }

      // Pops the 1.1 save; the paints are then reset to black fill with the transparent mitered
      // stroke.
      canvas.restore();

      applyPaintOptions(4, 3, 1, 2);
      fillPaint.setColor(Color.parseColor("#000000"));
               
         // Pops group 1; the 1.09 enlargement stays because it belongs to group 0.
         canvas.restore();
         
      applyPaintOptions(4, 3, 1, 2);
      fillPaint.setColor(Color.parseColor("#000000"));
            
	   // 1.2
      canvas.save();

      canvas.restore();

   // 2
   applyPaintOptions(4, 3, 1, 2, 0);
      // Each numbered group resets the paints the same way and pushes then pops the canvas,
      // leaving its state unchanged.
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

      
         // Pops group 0, removing the 1.09 enlargement.
         canvas.restore();
         
      // Leaves both paints reset with no options, dropping any clear Xfermode before the next
      // draw.
      applyPaintOptions();
   // Matches the first save, removing the centring translation.
   canvas.restore();
   }

  @Override
   public void drawOutline(Canvas canvas, float width, float height,
         float offsetX, float offsetY, boolean shouldClear) {
	  // width and height become draw's margin and bottomMargin; outlineOnly switches draw to
	  // stroke-only for this one call and is cleared once it returns.
	  outlineOnly = true;
      draw(canvas, width, height, offsetX, offsetY, shouldClear);
	  outlineOnly = false;
   }
}
