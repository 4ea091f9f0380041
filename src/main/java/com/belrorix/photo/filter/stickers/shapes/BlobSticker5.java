/*
 * Draws a fixed black shape, scaled to fit the canvas, either filled or as an outline only,
 * optionally with the inherited clear transfer mode. draw picks a uniform scale from the smaller
 * canvas side and centers a 512-unit square. It then rebuilds one path, scales it with the shared
 * matrix and paints it with the shared paints, whose settings setPaintOptions rebuilds. The scale,
 * matrix, paints and path are static, so every instance writes to the same objects on each draw.
 * drawOutline reuses draw by raising the inherited outlineOnly flag around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BlobSticker5 extends ShapeSticker {

    // These colorFilters can be used to change the sticker color
    protected static ColorFilter colorFilter32 = null;

    /**
     * Pixels per unit of the 512-unit design square, set at the start of each draw.
     * setPaintOptions reads it for the miter limit, so it must be set before code 2 is passed.
     */
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints to defaults, which also drops any transfer mode, color or stroke width
     * set while drawing. It then re-adds the color filter if one is set, plus anti-aliasing and
     * the fill and stroke styles. Each code sets one option: 0 black fill, 1 miter join, 2 miter
     * limit of 4 * scale, 3 butt cap, 4 fully transparent stroke. Other values are ignored, and
     * with no codes only the basic settings apply.
     */
    private static void setPaintOptions(Integer... styles) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter32 != null) {
            fillPaint.setColorFilter(colorFilter32);
            strokePaint.setColorFilter(colorFilter32);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int style: styles) {
            switch (style) {
                case 0: // FILL_COLOR
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1: // JOIN_MITER
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2: // MITER_LIMIT
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3: // CAP_BUTT
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4: // STROKE_COLOR
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float stickerXTranslation, float stickerYTranslation, boolean clear) {
        // Takes the smaller ratio so the 512-unit square fits both sides; e.g. a 1024x768 canvas
        // gives min(2, 1.5) = 1.5.
        scale = canvasWidth / 512 < canvasHeight / 512 ? canvasWidth / 512 : canvasHeight / 512;
        
        setPaintOptions();
        
        canvas.save();
        // Centers the scaled square, then adds the sticker offset. In the 1024x768 example the
        // square is 768 wide, so x = (1024 - 768) / 2 = 128 and y = 0 before the offsets.
        canvas.translate((canvasWidth-scale*512.0f)/2+stickerXTranslation, (canvasHeight-scale*512.0f)/2+stickerYTranslation);
        matrix.reset();
        // The path spans about 90 units, and 90 * 5.69 is about 512, so the shape fills the
        // centered square; at scale 1.5 each unit becomes 8.535 pixels.
        matrix.setScale(scale*5.69f, scale*5.69f);
        canvas.save();
        // A transparent stroke gives the filled pass no visible edge; only the outline branch
        // gives the stroke a color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4*scale);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The path object is shared, so it is cleared first; otherwise the previous draw's points
        // would be kept and scaled a second time.
        path.reset();
        path.moveTo(49.65f, 6.82f);
        path.cubicTo(52.88f, 3.02f, 58.34f, 0.19f, 62.85f, 0.0f);
        path.cubicTo(63.42f, 5.28f, 61.31f, 10.56f, 58.18f, 14.37f);
        path.cubicTo(55.05f, 18.18f, 49.92f, 21.14f, 44.89f, 20.74f);
        path.cubicTo(44.2f, 15.58f, 46.74f, 10.19f, 49.65f, 6.82f);
        path.moveTo(75.29f, 78.83f);
        path.cubicTo(71.55f, 84.31f, 67.68f, 89.77f, 61.57f, 89.88f);
        path.cubicTo(55.56f, 89.99f, 53.63f, 86.31f, 46.77f, 86.31f);
        path.cubicTo(39.91f, 86.31f, 37.76f, 89.77f, 32.08f, 90.0f);
        path.cubicTo(26.19f, 90.22f, 21.7f, 84.07f, 17.93f, 78.61f);
        path.cubicTo(10.23f, 67.44f, 4.35f, 47.03f, 12.25f, 33.26f);
        path.cubicTo(16.17f, 26.42f, 23.19f, 22.09f, 30.79f, 21.98f);
        path.cubicTo(36.58f, 21.87f, 42.05f, 25.89f, 45.59f, 25.89f);
        path.cubicTo(49.13f, 25.89f, 55.78f, 21.06f, 62.76f, 21.77f);
        path.cubicTo(65.68f, 21.89f, 73.88f, 22.95f, 79.15f, 30.68f);
        path.cubicTo(78.73f, 30.96f, 69.36f, 36.43f, 69.47f, 47.82f);
        path.cubicTo(69.58f, 61.44f, 81.36f, 65.96f, 81.5f, 66.02f);
        path.cubicTo(81.39f, 66.34f, 79.62f, 72.48f, 75.29f, 78.83f);
        // Scales the path points in place, so the canvas stays unscaled and the stroke width is
        // applied in canvas pixels.
        path.transform(matrix);


        // Both paints take the inherited clearMode as their transfer mode, so the shape is drawn
        // with that mode instead of plain black.
        if (clear) {
            this.fillPaint.setXfermode(clearMode);
            this.strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, colored with fillColor at strokeWidth; otherwise the
        // black fill is drawn, followed by the transparent stroke.
        if(outlineOnly) {
            this.strokePaint.setColor(fillColor);
            this.strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, this.strokePaint);
        } else {
            canvas.drawPath(path, this.fillPaint);
            canvas.drawPath(path, this.strokePaint);
        }
        canvas.restore();
        // Resetting the paints here keeps this draw's clear mode and outline color from carrying
        // over into later drawing.
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
        setPaintOptions();
        // Matches the first save, undoing the centering translate. Saves and restores in draw are
        // balanced, so the caller gets the canvas back in its earlier state.
        canvas.restore();
    }


    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float stickerXTranslation, float stickerYTranslation, boolean clear) {
        // The flag is raised only for this one draw call and then lowered, so later plain draw
        // calls fill the shape again.
        outlineOnly=true;
        this.draw(canvas,canvasWidth, canvasHeight, stickerXTranslation, stickerYTranslation, clear);
        outlineOnly=false;
    }
}
