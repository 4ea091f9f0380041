/*
 * Draws a fixed black figure made of two separate paths, scaled uniformly to fit the canvas,
 * either filled or as an outline, optionally with the inherited clear transfer mode. draw sizes a
 * 512-unit square from the smaller canvas side and centers it. It then builds, scales and paints
 * each path in turn through the same static matrix, path and paints, calling setPaintOptions
 * between them to reset the paints. All drawing state is static and shared by every instance.
 * drawOutline runs draw with the inherited outlineOnly flag raised.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PinSticker2 extends ShapeSticker {

    // These colorFilters can be used to change the sticker color
    protected static ColorFilter colorFilter31 = null;

    /**
     * Pixels per unit of the 512-unit design square, written by each draw before setPaintOptions
     * uses it for the miter limit.
     */
    private static float scale;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Restores both paints to a known base: defaults, the color filter if set, anti-aliasing, and
     * fill or stroke style. Any transfer mode, color or width added while drawing is dropped.
     * Codes: 0 black fill, 1 miter join, 2 miter limit 4 * scale, 3 butt cap, 4 transparent
     * stroke. Unknown codes do nothing.
     */
    private static void setPaintOptions(Integer... styles) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter31 != null) {
            fillPaint.setColorFilter(colorFilter31);
            strokePaint.setColorFilter(colorFilter31);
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
        // Uses the smaller side so the square fits; e.g. a 600x900 canvas gives scale 600 / 512 =
        // 1.171875.
        scale = canvasWidth / 512 < canvasHeight / 512 ? canvasWidth / 512 : canvasHeight / 512;
        
        setPaintOptions();
        
        canvas.save();
        // With that example the square is 600 pixels wide, so the offset is x = 0 and y = (900 -
        // 600) / 2 = 150, plus the sticker translation.
        canvas.translate((canvasWidth-scale*512.0f)/2+stickerXTranslation, (canvasHeight-scale*512.0f)/2+stickerYTranslation);
        matrix.reset();
        // Coordinates span about 50 units, and 50 * 10.24 = 512, so the figure fills the square;
        // at scale 1.171875 each unit becomes exactly 12 pixels.
        matrix.setScale(scale*10.24f, scale*10.24f);
        canvas.save();
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4*scale);
        // Shifts both paths right by 0.01 design units. The shift is undone by the restore that
        // matches the save just before it.
        canvas.translate(0.01f*scale, 0);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The shared path is cleared so no points from an earlier draw are kept.
        path.reset();
        path.moveTo(26.12f, 14.49f);
        path.cubicTo(27.0f, 13.02f, 28.39f, 10.92f, 30.15f, 8.9f);
        path.lineTo(30.15f, 8.9f);
        path.cubicTo(31.64f, 7.19f, 34.55f, 5.0f, 34.55f, 5.0f);
        path.cubicTo(34.99f, 4.66f, 34.94f, 4.2f, 34.44f, 3.97f);
        path.lineTo(30.92f, 2.33f);
        path.cubicTo(30.42f, 2.09f, 29.75f, 2.26f, 29.42f, 2.7f);
        path.cubicTo(29.42f, 2.7f, 26.81f, 6.44f, 23.75f, 14.39f);
        path.cubicTo(14.27f, 10.11f, 5.26f, 16.11f, 5.26f, 26.56f);
        path.cubicTo(5.26f, 37.46f, 13.65f, 54.04f, 25.0f, 49.03f);
        path.cubicTo(36.95f, 54.21f, 44.75f, 37.47f, 44.75f, 26.56f);
        path.cubicTo(44.75f, 16.02f, 36.65f, 9.85f, 26.12f, 14.49f);
        // The path is scaled in place rather than the canvas, so strokeWidth stays in canvas
        // pixels.
        path.transform(matrix);


        // Paints take the inherited clearMode as their transfer mode for this path.
        if (clear) {
            this.fillPaint.setXfermode(clearMode);
            this.strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes only, in fillColor at strokeWidth; otherwise the fill is drawn,
        // then the transparent stroke.
        if(outlineOnly) {
            this.strokePaint.setColor(fillColor);
            this.strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, this.strokePaint);
        } else {
            canvas.drawPath(path, this.fillPaint);
            canvas.drawPath(path, this.strokePaint);
        }
        canvas.restore();
        // Resets the paints between the two paths, removing the clear mode and outline color. This
        // is why the second path checks clear and outlineOnly again.
        setPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        // Rebuilds the shared path with the second shape. The same matrix is applied, so both
        // parts share one coordinate frame.
        path.reset();
        path.moveTo(24.0f, 10.96f);
        path.cubicTo(24.55f, 10.91f, 25.03f, 10.42f, 25.07f, 9.88f);
        path.cubicTo(25.07f, 9.88f, 25.43f, 5.61f, 22.45f, 2.64f);
        path.cubicTo(19.47f, -0.34f, 15.21f, 0.01f, 15.21f, 0.01f);
        path.cubicTo(14.66f, 0.06f, 14.18f, 0.54f, 14.14f, 1.09f);
        path.cubicTo(14.14f, 1.09f, 13.78f, 5.36f, 16.75f, 8.34f);
        path.cubicTo(19.73f, 11.31f, 24.0f, 10.96f, 24.0f, 10.96f);
        path.transform(matrix);


        // Needed again because the reset after the first path removed its transfer mode.
        if (clear) {
            this.fillPaint.setXfermode(clearMode);
            this.strokePaint.setXfermode(clearMode);
        }
        // The outline color and width must also be set again, since the reset cleared them.
        if(outlineOnly) {
            this.strokePaint.setColor(fillColor);
            this.strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, this.strokePaint);
        } else {
            canvas.drawPath(path, this.fillPaint);
            canvas.drawPath(path, this.strokePaint);
        }
        canvas.restore();
        setPaintOptions(4, 3, 1, 2, 0);
        canvas.restore();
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
        canvas.restore();
        setPaintOptions();
        // Pops the first save, removing the centering translate. The saves and restores in draw
        // balance, so the canvas returns to the caller unchanged.
        canvas.restore();
    }


    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float stickerXTranslation, float stickerYTranslation, boolean clear) {
        // outlineOnly is true only during this call, so ordinary draw calls still fill the figure.
        outlineOnly=true;
        this.draw(canvas,canvasWidth, canvasHeight, stickerXTranslation, stickerYTranslation, clear);
        outlineOnly=false;
    }
}
