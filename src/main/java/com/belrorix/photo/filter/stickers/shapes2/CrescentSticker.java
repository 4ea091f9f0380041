/*
 * Draws a fixed black vector sticker from two closed outlines onto a Canvas, fitted and centred
 * inside a target box. draw derives a uniform scale from a 512-unit template, translates the
 * canvas once, and scales each outline with a shared matrix. It paints each outline into one
 * static Path with a static fill Paint and stroke Paint. configurePaints resets both paints
 * between outlines, so per-outline state such as the clear xfermode is reapplied each time.
 * drawOutline wraps draw with the inherited outlineOnly flag set, which turns each outline into a
 * stroke in fillColor.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class CrescentSticker extends ShapeSticker {

    /**
     * Reapplied to both paints on every configurePaints call and skipped while null; because it is
     * static, one assignment affects all instances.
     */
    protected static ColorFilter colorFilter44 = null;
    /**
     * Written by draw before any configurePaints call that uses operation 2, whose miter limit is
     * 4 × scale.
     */
    private static float scale;
    /**
     * All drawing objects are static and shared by every instance, so draw resets the matrix and
     * path before each use.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    // Resets both paints, then applies each listed style operation in order.
    private static void configurePaints(Integer... operations) {
        // reset clears xfermode, colour and stroke width too, so settings made for one outline
        // never carry into the next.
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter44 != null) {
            fillPaint.setColorFilter(colorFilter44);
            strokePaint.setColorFilter(colorFilter44);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes run in the given order: 0 black fill, 1 miter join, 2 miter limit 4 × scale, 3
        // butt cap, 4 transparent stroke; other codes do nothing.
        for (int operation : operations) {
            switch (operation) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4f * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float targetWidth, float targetHeight, float padding, float yOffset, boolean clear) {
        final float templateSize = 512f;
        // Fits the square template into the smaller target side; for a 300×600 target, scale =
        // min(0.586, 1.172) ≈ 0.586.
        scale = targetWidth / templateSize < targetHeight / templateSize ? targetWidth / templateSize : targetHeight / templateSize;
        // For that 300×600 target the fitted square is 300 wide, so dx = 0 + padding and dy = (600
        // − 300) / 2 + yOffset = 150 + yOffset.
        float dx = (targetWidth - scale * templateSize) / 2f + padding;
        float dy = (targetHeight - scale * templateSize) / 2f + yOffset;
        configurePaints();
        canvas.save();
        canvas.translate(dx, dy);
        matrix.reset();
        // Scales path units into target pixels; the widest x, 119.34, maps to about 512 × scale
        // and the lowest y, 110.33, to about 473 × scale.
        matrix.setScale(scale * 4.29f, scale * 4.29f);
        canvas.save();
        // Matches configurePaints(4, 3, 1, 2), set directly on the paints that were just reset.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First outline: a closed shape spanning about x 64.18–119.34 and y 26.09–82.44; its last
        // curve returns to the start point.
        path.moveTo(64.18f, 53.52f);
        path.cubicTo(69.9f, 51.65f, 75.57f, 49.64f, 81.34f, 47.97f);
        path.cubicTo(83.8f, 47.27f, 84.66f, 46.19f, 84.57f, 43.62f);
        path.cubicTo(84.37f, 37.74f, 84.51f, 31.84f, 84.51f, 26.09f);
        path.cubicTo(86.17f, 25.42f, 86.4f, 26.63f, 86.91f, 27.27f);
        path.cubicTo(87.74f, 28.28f, 88.42f, 29.43f, 89.24f, 30.45f);
        path.cubicTo(92.37f, 34.3f, 94.19f, 40.62f, 98.43f, 41.73f);
        path.cubicTo(102.39f, 42.76f, 107.5f, 39.27f, 112.14f, 37.92f);
        path.cubicTo(114.22f, 37.31f, 116.2f, 36.16f, 119.24f, 36.29f);
        path.cubicTo(115.43f, 41.6f, 112.11f, 46.59f, 108.37f, 51.25f);
        path.cubicTo(106.57f, 53.5f, 106.82f, 54.93f, 108.43f, 57.01f);
        path.cubicTo(112.02f, 61.66f, 115.36f, 66.5f, 119.34f, 72.0f);
        path.cubicTo(113.71f, 71.2f, 109.41f, 69.27f, 104.98f, 67.86f);
        path.cubicTo(98.01f, 65.63f, 98.03f, 65.6f, 93.76f, 71.46f);
        path.cubicTo(91.01f, 75.23f, 88.22f, 78.97f, 84.51f, 82.44f);
        path.cubicTo(84.51f, 76.47f, 84.38f, 70.49f, 84.57f, 64.52f);
        path.cubicTo(84.64f, 61.96f, 83.8f, 60.86f, 81.32f, 60.15f);
        path.cubicTo(75.57f, 58.5f, 69.93f, 56.47f, 64.25f, 54.59f);
        path.cubicTo(64.23f, 54.24f, 64.2f, 53.88f, 64.18f, 53.52f);
        path.transform(matrix);
        // Reapplied per outline because each configurePaints call clears the xfermode set here.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // In outline mode only the stroke is drawn, coloured fillColor at strokeWidth; otherwise
        // the black fill and then the transparent stroke are drawn.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Resets the paints for the second outline and sets the black fill colour directly, the
        // same as operation 0.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // Second outline: a closed shape spanning about x 0–80.41 and y 9.01–110.33, with an inner
        // curve from 67.28, 12.54 to 67.28, 102.62.
        path.moveTo(67.28f, 102.62f);
        path.cubicTo(42.41f, 102.62f, 22.25f, 82.46f, 22.25f, 57.58f);
        path.cubicTo(22.25f, 32.71f, 42.41f, 12.54f, 67.28f, 12.54f);
        path.cubicTo(67.99f, 12.54f, 68.69f, 12.56f, 69.39f, 12.6f);
        path.cubicTo(63.59f, 10.29f, 57.28f, 9.01f, 50.66f, 9.01f);
        path.cubicTo(22.68f, 9.01f, 0.0f, 31.69f, 0.0f, 59.67f);
        path.cubicTo(0.0f, 87.65f, 22.68f, 110.33f, 50.66f, 110.33f);
        path.cubicTo(61.78f, 110.33f, 72.05f, 106.74f, 80.41f, 100.67f);
        path.cubicTo(76.25f, 101.94f, 71.85f, 102.62f, 67.28f, 102.62f);
        path.transform(matrix);
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        configurePaints(4, 3, 1, 2, 0);
        // Pops the save taken before the first outline; the canvas still carries the dx, dy
        // translation.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each empty save/restore pair below keeps the canvas matrix unchanged; only the
        // configurePaints calls between them alter the paints.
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
        // The last two restores pop the remaining saves, including the dx, dy translation, so the
        // canvas leaves draw as it entered.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float targetWidth, float targetHeight, float padding, float yOffset, boolean clear) {
        // Set only around the draw call and cleared afterwards, so normal draws keep filling.
        outlineOnly = true;
        draw(canvas, targetWidth, targetHeight, padding, yOffset, clear);
        outlineOnly = false;
    }

}
