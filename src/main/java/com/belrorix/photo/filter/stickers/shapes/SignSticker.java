/*
 * Draws a fixed vector shape, given as one path in a 512x512 design box, scaled and centred into a
 * caller-given rectangle of a Canvas. The shape is either filled, or stroked in outline mode, and
 * can erase pixels instead of painting them. The scale, the matrix, both paints and the path are
 * static, so every instance shares them. Each draw call recomputes the scale before
 * configurePaints runs, because flag 2 reads it.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SignSticker extends ShapeSticker{
	/**
	 * Design-to-pixel factor set at the start of each draw; configurePaints reads it for the
	 * stroke miter.
	 */
	private static float scale;

	private static final Matrix matrix = new Matrix();
	
	private static final Paint fillPaint = new Paint();
	private static final Paint strokePaint = new Paint();
	private static final Path path = new Path();
	protected static ColorFilter colorFilter2 = null;

	/**
	 * Resets both paints and then applies the shared colour filter, when one is set. Each flag
	 * code then changes one property: 0 makes the fill black, 1 sets a miter join, 2 sets a miter
	 * limit of 4*scale, 3 sets butt caps and 4 makes the stroke fully transparent. Unknown codes
	 * are ignored, and with no flags only anti-aliasing and the two styles are set.
	 */
	private static void configurePaints(Integer... flags){
		fillPaint.reset();
		strokePaint.reset();

		if(colorFilter2 != null){
			fillPaint.setColorFilter(colorFilter2);
			strokePaint.setColorFilter(colorFilter2);
		}
		
		fillPaint.setAntiAlias(true);
		strokePaint.setAntiAlias(true);

		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint.setStyle(Paint.Style.STROKE);

		for(int flag : flags){
			switch(flag){
			case 0:
				fillPaint.setColor(Color.parseColor("#000000"));
				break;
			case 1:
				strokePaint.setStrokeJoin(Paint.Join.MITER);
				break;

			case 2:
				strokePaint.setStrokeMiter(4 * scale);
				break;

			case 3:
				strokePaint.setStrokeCap(Paint.Cap.BUTT);
				break;

			case 4:
				strokePaint.setColor(Color.argb(0, 0, 0, 0));
				break;
			}
		}
	}

	/**
	 * Saves the canvas state on entry and restores it before returning, so the caller's matrix and
	 * clip come back unchanged.
	 */
	@Override
	public void draw(Canvas canvas,  float width, float height, float xOffset, float yOffset,boolean erase) {
		
		// fit the 512x512 design box into the target area
		scale = (width / 512) < (height / 512) ? (width / 512) : (height / 512);

		configurePaints();

		canvas.save();
		// The square design box is centred along its longer side. For example, width 1024 and
		// height 512 give scale min(2, 1) = 1, so x moves by (1024 - 512) / 2 = 256 and y by 0.
		canvas.translate(xOffset+(width - (scale * 512)) / 2f, yOffset+(height - (scale * 512)) / 2f);

		matrix.reset();
		matrix.setScale(scale,scale);

       canvas.save();
       
        // The stroke stays transparent unless outline mode replaces its colour, so the stroke
        // drawn in fill mode adds nothing visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Stacks with the matrix scale, so one design unit is drawn at 1.73 * scale pixels.
        canvas.scale(1.73f,1.73f);
        canvas.save();
        
        canvas.save();
        
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(244.5f, 16.72f);
        path.cubicTo(234.71f, 13.59f, 225.51f, 12.15f, 216.94f, 12.15f);
        path.cubicTo(190.94f, 12.15f, 170.73f, 25.43f, 157.17f, 45.2f);
        path.cubicTo(174.62f, 71.74f, 183.09f, 90.06f, 183.48f, 90.91f);
        path.cubicTo(185.06f, 94.36f, 184.01f, 98.44f, 180.96f, 100.69f);
        path.lineTo(139.84f, 130.99f);
        path.lineTo(176.36f, 161.97f);
        path.cubicTo(178.02f, 163.38f, 179.04f, 165.41f, 179.17f, 167.58f);
        path.cubicTo(179.31f, 169.75f, 178.55f, 171.88f, 177.08f, 173.49f);
        path.lineTo(146.28f, 206.98f);
        path.lineTo(155.75f, 231.6f);
        path.cubicTo(157.34f, 235.73f, 155.28f, 240.36f, 151.16f, 241.94f);
        path.cubicTo(150.22f, 242.31f, 149.24f, 242.48f, 148.29f, 242.48f);
        path.cubicTo(145.07f, 242.48f, 142.04f, 240.53f, 140.82f, 237.35f);
        path.lineTo(129.57f, 208.09f);
        path.cubicTo(128.48f, 205.26f, 129.09f, 202.05f, 131.15f, 199.81f);
        path.lineTo(159.66f, 168.79f);
        path.lineTo(121.78f, 136.65f);
        path.cubicTo(119.92f, 135.06f, 118.88f, 132.72f, 118.96f, 130.27f);
        path.cubicTo(119.05f, 127.83f, 120.24f, 125.56f, 122.21f, 124.11f);
        path.lineTo(166.07f, 91.78f);
        path.cubicTo(162.86f, 85.55f, 145.35f, 56.37f, 145.18f, 56.11f);
        path.cubicTo(129.74f, 32.46f, 108.06f, 12.51f, 77.45f, 12.51f);
        path.cubicTo(69.6f, 12.51f, 61.17f, 13.82f, 52.09f, 16.72f);
        path.cubicTo(-2.34f, 34.13f, -59.27f, 148.75f, 134.78f, 279.2f);
        path.cubicTo(139.15f, 282.14f, 143.12f, 284.43f, 148.29f, 284.43f);
        path.cubicTo(153.46f, 284.43f, 158.46f, 281.43f, 162.06f, 279.02f);
        path.cubicTo(355.79f, 148.66f, 298.89f, 34.13f, 244.5f, 16.72f);
        // The path is built in design units and scaled here, while the canvas supplies the offset
        // and the extra 1.73 factor.
        path.transform(matrix);
        // With the clear mode set, the drawn area becomes transparent instead of being painted.
        if(erase){
        	fillPaint.setXfermode(clearMode);
        	strokePaint.setXfermode(clearMode);        	
        }
        // Outline mode strokes the path only, using the inherited fill colour and stroke width.
        if(outlineOnly){
    		strokePaint.setColor(fillColor);
    		strokePaint.setStrokeWidth(strokeWidth);
        	canvas.drawPath(path, strokePaint);
        }
        else{
        	canvas.drawPath(path,fillPaint);
        	canvas.drawPath(path,strokePaint);
        }
        
        canvas.restore();
        
        // Paint.reset clears the erase transfer mode and the outline colour and width, so later
        // draws start from the default styles again.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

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

        canvas.save();
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);

        // Pairs with the save made just after the translation, which drops the 1.73 scale.
        canvas.restore();
        
        configurePaints();

        // Pairs with the first save, which removes the centring translation.
        canvas.restore();
	}
	
	/**
	 * Draws only the stroke. The outline flag is set just for the length of one draw call.
	 */
	@Override
	public void drawOutline(Canvas canvas,float width, float height, float xOffset, float yOffset,boolean erase) {
		outlineOnly = true;
		draw(canvas,width,height,xOffset,yOffset,erase);
		outlineOnly = false;
	}
}
