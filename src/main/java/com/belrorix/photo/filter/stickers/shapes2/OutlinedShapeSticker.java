/*
 * Draws one fixed closed shape, nine cubic curves that end back at their starting point, centred
 * in a square of 512 units times scale that fits the given area and is shifted by the given
 * offsets. draw computes scale, translates the canvas, scales the points with a matrix and then
 * fills them in black, or in outline mode strokes them with fillColor and strokeWidth, putting
 * clearMode on both paints when clear is true. The paints, path, matrix and scale are static and
 * shared by every instance, and each draw rebuilds them, so draw calls must not overlap.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class OutlinedShapeSticker extends ShapeSticker {

    /**
     * Fit factor from the latest draw; code 2 in configurePaint reads it, so draw sets it before
     * any paint setup.
     */
    private static float scale;

    
    /**
     * When not null, configurePaint puts this filter on both paints after each reset; it is shared
     * by all instances.
     */
    protected static ColorFilter colorFilter52 = null;

    /**
     * Shared objects reused by every draw: the matrix scales the points, configurePaint rebuilds
     * the paints and the path is refilled each time.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    
    /**
     * Resets both paints and then applies each numeric code in order. Codes 0 to 4 are known; any
     * other value is ignored. With no arguments, only the anti-aliasing and the fill and stroke
     * styles are left. The reset also drops any xfermode set for clear.
     */
    private static void configurePaint(Integer... attributes) {
        fillPaint.reset();
        strokePaint.reset();
        
        if(colorFilter52 != null) {
            fillPaint.setColorFilter(colorFilter52);
            strokePaint.setColorFilter(colorFilter52);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for(Integer attribute : attributes) {
            switch(attribute) {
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
     * Fits, positions and draws the shape; the saves taken here are all paired with restores, so
     * the canvas ends as it started.
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float xPosition, float yPosition, boolean clear) {
        // Smaller of the two ratios, so the square fits both sides; a 600 by 900 area gives 1.17
        // and 1.76, so scale is about 1.17. A side of 0 makes scale 0 and collapses the path.
        scale = width / 512 < height / 512 ? width / 512 : height / 512;

        configurePaint();
        // Apply positioning 
        canvas.save();
        // Centres the square and adds the offset; for 600 by 900 the square is 600 wide, so the
        // shift is (0 + xPosition, 150 + yPosition).
        canvas.translate((width - 512 * scale) / 2 + xPosition,
                        (height - 512 * scale) / 2 + yPosition);

        matrix.reset();
        // With this factor the start point (143.37, 47.07) lands at about (496, 163) times scale,
        // inside the 512-unit square.
        matrix.setScale(3.46f*scale, 3.46f*scale);

        canvas.save();
        
        
            // The same settings as codes 4, 3, 1 and 2: a fully transparent stroke colour, butt
            // caps, miter joins and a miter limit of 4 times scale.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            canvas.save();
            
            canvas.save();
            
            fillPaint.setColor(Color.parseColor("#000000"));
            // Empties the shared path so that segments from the previous draw are not drawn again.
            path.reset();
                path.moveTo(143.37f, 47.07f);
                path.cubicTo(116.37f, -11.15f, 30.44f, 2.2f, 30.44f, 2.2f);
                path.cubicTo(30.44f, 2.2f, -24.09f, 69.94f, 12.82f, 122.43f);
                path.cubicTo(39.16f, 159.88f, 82.18f, 130.97f, 84.72f, 103.24f);
                path.cubicTo(101.76f, 125.07f, 98.99f, 140.88f, 98.85f, 141.55f);
                path.cubicTo(98.34f, 144, 99.91f, 146.41f, 102.36f, 146.93f);
                path.cubicTo(103.5f, 147.17f, 104.63f, 146.96f, 105.57f, 146.42f);
                path.cubicTo(106.64f, 145.8f, 107.46f, 144.74f, 107.74f, 143.42f);
                path.cubicTo(107.91f, 142.6f, 111.29f, 124.92f, 94.51f, 101.27f);
                path.cubicTo(120.36f, 109.25f, 161.7f, 86.6f, 143.37f, 47.07f);
                // The points are scaled rather than the canvas, so strokeWidth stays in unscaled
                // canvas units.
                path.transform(matrix);
                if(clear) {
                    // When clear is set, both paints use clearMode instead of painting
                    // colour. This lasts until the next configurePaint reset.
                    fillPaint.setXfermode(this.clearMode);
                    strokePaint.setXfermode(this.clearMode);
                }
                // Outline mode draws only the stroke, in fillColor and strokeWidth; otherwise the
                // black fill goes down first and the stroke, still fully transparent, goes over
                // it.
                if (outlineOnly) {
                    strokePaint.setColor(fillColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }
            
            canvas.restore();
        
            // This reset drops the clearMode and the outline colour and width that were used for
            // the path.
            configurePaint(4, 3, 1, 2);
            fillPaint.setColor(Color.parseColor("#000000"));
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2);
            fillPaint.setColor(Color.parseColor("#000000"));
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            canvas.save();
            
            canvas.restore();
        
        
            configurePaint(4, 3, 1, 2, 0);
            
            // Closes the save taken after the matrix setup; the final restore removes the
            // translation.
            canvas.restore();
        
        
            // Puts the shared paints back to their base state, which also clears the clearMode set
            // by clear.
            configurePaint();
        
        canvas.restore();
    }

    /**
     * Sets outlineOnly for just this one draw call and then clears it, so later draw calls fill
     * again.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xPosition, float yPosition, boolean clear) {
        this.outlineOnly = true;
        this.draw(canvas, width, height, xPosition, yPosition, clear);
        this.outlineOnly = false;
    }
}
