/*
 * Draws one fixed shape, built from hard-coded path points, centred in a square of 512 units times
 * scale that fits inside the given width and height and is shifted by the given offsets. draw
 * works out scale, translates the canvas, scales the path points with a matrix and draws them:
 * filled black, or in outline mode stroked with fillColor and strokeWidth, with clearMode on both
 * paints when clear is true. The paints, path, matrix and scale are static and shared by every
 * instance, and each draw rebuilds them before use, so draw calls must not overlap. drawOutline
 * reuses draw by setting outlineOnly around one call.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class DetailedShapeSticker extends ShapeSticker {

    /**
     * Fit factor from the latest draw call. configurePaint reads it for code 2, so it must be set
     * before that code is used, as draw does on its first line.
     */
    private static float scale;

    
    /**
     * Optional filter shared by all instances; when not null, configurePaint puts it back on both
     * paints after every reset, so it also applies to the black fill.
     */
    protected static ColorFilter colorFilter53 = null;

    /**
     * Reused drawing objects: matrix holds the path scale, the paints are rebuilt by
     * configurePaint, and path is refilled on each draw.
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
        
        if(colorFilter53 != null) {
            fillPaint.setColorFilter(colorFilter53);
            strokePaint.setColorFilter(colorFilter53);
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
     * Fits, positions and draws the shape, then leaves the canvas as it found it, since every save
     * taken here is paired with a later restore.
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float xPosition, float yPosition, boolean clear) {
        // Takes the smaller of the two ratios so the square fits both sides; for a 1024 by 768
        // area the ratios are 2 and 1.5, giving scale 1.5 and a 768-unit square. If either side is
        // 0, scale is 0 and the path collapses to a point.
        scale = width / 512 < height / 512 ? width / 512 : height / 512;

        configurePaint();
        // Apply positioning 
        canvas.save();
        // Centres the square and adds the offset; for 1024 by 768 with scale 1.5 the shift is (128
        // + xPosition, 0 + yPosition).
        canvas.translate((width - 512 * scale) / 2 + xPosition,
                        (height - 512 * scale) / 2 + yPosition);

        matrix.reset();
        // The path points reach x 25.26, and 25.26 times 20.27 is about 512, so before scale is
        // applied the shape spans the width of the 512-unit square.
        matrix.setScale(20.27f*scale, 20.27f*scale);

        canvas.save();
        
        
            // These are the settings that codes 4, 3, 1 and 2 give: a fully transparent colour,
            // butt caps, miter joins and a miter limit of 4 times scale. Outline mode replaces the
            // colour and width further down.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);

            canvas.save();
            
            canvas.save();
            
            fillPaint.setColor(Color.parseColor("#000000"));
            // The shared path still holds the segments from the previous draw, so it is emptied
            // before the points are added.
            path.reset();
                path.moveTo(15.36f, 9.69f);
                path.cubicTo(15.36f, 9.69f, 14.61f, 10.8f, 14.29f, 9.69f);
                path.cubicTo(13.98f, 8.58f, 12.95f, 4.74f, 12.53f, 4.46f);
                path.cubicTo(12.12f, 4.19f, 12.12f, 4.19f, 12.12f, 4.19f);
                path.cubicTo(12.12f, 4.19f, 12.04f, 5.69f, 11.52f, 5.49f);
                path.cubicTo(11.01f, 5.29f, 7.21f, 3.28f, 6.89f, 2.84f);
                path.lineTo(6.57f, 2.44f);
                path.cubicTo(6.57f, 2.44f, 6.93f, 5.77f, 6.06f, 5.06f);
                path.cubicTo(6.06f, 5.06f, 7.17f, 7.83f, 3.49f, 8.11f);
                path.cubicTo(3.49f, 8.11f, 4.67f, 11.19f, 8.04f, 12.86f);
                path.cubicTo(8.04f, 12.86f, 9.19f, 14.64f, 7.09f, 14.36f);
                path.cubicTo(7.09f, 14.36f, 4.16f, 13.96f, 3.76f, 13.61f);
                path.cubicTo(3.76f, 13.61f, 2.22f, 16.62f, 0, 16.74f);
                path.cubicTo(0, 16.74f, 2.66f, 18.24f, 2.34f, 20.89f);
                path.cubicTo(2.34f, 20.89f, 7.44f, 20.93f, 7.25f, 21.72f);
                path.cubicTo(7.05f, 22.52f, 6.69f, 23.32f, 6.69f, 23.32f);
                path.cubicTo(6.69f, 23.32f, 11.4f, 22.4f, 12.12f, 21.13f);
                path.cubicTo(12.12f, 21.13f, 13.1f, 22.12f, 13.19f, 23.07f);
                path.cubicTo(13.19f, 23.07f, 15.88f, 22.48f, 15.64f, 20.77f);
                path.cubicTo(15.64f, 20.77f, 16.91f, 21.72f, 17.07f, 23.32f);
                path.lineTo(17.62f, 22.95f);
                path.cubicTo(17.62f, 22.95f, 17.3f, 21.29f, 16.16f, 19.98f);
                path.cubicTo(16.16f, 19.98f, 15.64f, 18.67f, 16.94f, 19.35f);
                path.cubicTo(16.94f, 19.35f, 20.03f, 20.38f, 22.64f, 18.52f);
                path.cubicTo(22.64f, 18.52f, 19.76f, 17.57f, 19.64f, 16.54f);
                path.cubicTo(19.64f, 16.54f, 25.03f, 13.21f, 25.26f, 11);
                path.cubicTo(25.26f, 11, 23.32f, 11.19f, 22.29f, 10.36f);
                path.cubicTo(22.29f, 10.36f, 20.98f, 9.97f, 22.68f, 5.57f);
                path.cubicTo(22.68f, 5.57f, 21.46f, 6.3f, 21.06f, 1.94f);
                path.cubicTo(21.06f, 1.94f, 18.01f, 6.6f, 16.55f, 5.02f);
                path.cubicTo(16.55f, 5.02f, 15.16f, 8.07f, 15.36f, 9.69f);
                // Scaling the points rather than the canvas keeps the stroke width in unscaled
                // canvas units, so strokeWidth is not multiplied by 20.27 times scale.
                path.transform(matrix);
                if(clear) {
                    // When clear is set, both paints use clearMode instead of painting
                    // colour. This lasts until the next configurePaint reset.
                    fillPaint.setXfermode(this.clearMode);
                    strokePaint.setXfermode(this.clearMode);
                }
                // In outline mode only the stroke is drawn, with fillColor and strokeWidth.
                // Otherwise the black fill is drawn first and then the stroke, whose colour is
                // still fully transparent.
                if (outlineOnly) {
                    strokePaint.setColor(fillColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }
            
            canvas.restore();
        
            // Resets both paints, dropping the clearMode and the outline colour and width that
            // were set for the path above.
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
            
            // Restores the save taken right after the matrix was set up; the final restore below
            // then removes the translation.
            canvas.restore();
        
        
            // Puts the shared paints back to their base state, which also clears the clearMode set
            // by clear.
            configurePaint();
        
        canvas.restore();
    }

    /**
     * Outline mode lasts for this one call: the flag is set, draw runs with the same arguments,
     * and the flag goes back to false so later draw calls fill again.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xPosition, float yPosition, boolean clear) {
        this.outlineOnly = true;
        this.draw(canvas, width, height, xPosition, yPosition, clear);
        this.outlineOnly = false;
    }
}
