/*
 * Draws a fixed black vector sticker made of four closed outlines onto a Canvas, fitted and
 * centred inside a target box. draw takes a uniform scale from a 512-unit template and translates
 * the canvas. It then rebuilds one shared static Path per outline, scales it with a matrix, and
 * paints it with a fill Paint and a stroke Paint. configurePaints resets both paints after each
 * outline, so per-outline settings such as the clear xfermode must be applied again each time.
 * drawOutline runs the same drawing with the inherited outlineOnly flag set, which replaces
 * fill-plus-stroke with a stroke in fillColor.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

public class ChainSticker extends ShapeSticker {

    /**
     * Applied to both paints on every configurePaints call; while null no filter is set, and being
     * static, assigning it changes every instance's next draw.
     */
    protected static ColorFilter colorFilter43 = null;
    /**
     * Set at the start of each draw and read by configurePaints for operation 2, so draw must
     * assign it before any configurePaints call that passes 2.
     */
    private static float scale;
    /**
     * Matrix, paints and path are static and shared by every instance, so each draw resets and
     * rebuilds them instead of keeping per-instance geometry.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    // Resets both paints, then applies each listed style operation in order.
    private static void configurePaints(Integer... operations) {
        // Paint.reset drops colour, xfermode, stroke width and stroke style, which is why draw
        // reapplies the clear xfermode and outline colour for each outline.
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter43 != null) {
            fillPaint.setColorFilter(colorFilter43);
            strokePaint.setColorFilter(colorFilter43);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Codes: 0 opaque black fill, 1 miter join, 2 miter limit 4 × scale, 3 butt cap, 4 fully
        // transparent stroke colour; any other code is ignored.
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
        // Takes the smaller ratio so the whole 512-unit template fits; for a 1024×512 target,
        // scale = min(2, 1) = 1.
        scale = targetWidth / templateSize < targetHeight / templateSize ? targetWidth / templateSize : targetHeight / templateSize;
        // Centres the fitted square and adds the caller's offsets: for that 1024×512 target, dx =
        // (1024 − 512) / 2 + padding = 256 + padding and dy = 0 + yOffset.
        float dx = (targetWidth - scale * templateSize) / 2f + padding;
        float dy = (targetHeight - scale * templateSize) / 2f + yOffset;
        configurePaints();
        canvas.save();
        canvas.translate(dx, dy);
        matrix.reset();
        // Path coordinates are scaled by the matrix rather than the canvas, so canvas translations
        // stay in target pixels; the largest coordinate, about 44.83, becomes roughly 520 × scale.
        matrix.setScale(scale * 11.59f, scale * 11.59f);
        canvas.save();
        // Same settings configurePaints(4, 3, 1, 2) would give, applied directly to the paints
        // just reset at the top of draw.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Shifts every outline right by 0.01 × scale pixels; the shift lasts until the restore
        // that pops the save taken just before it, near the end of draw.
        canvas.translate(0.01f * scale, 0f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // First outline, above the centre point: it spans y from about −0.67 to 20.84 in path
        // units and ends where it started.
        path.moveTo(21.23f, 20.38f);
        path.cubicTo(21.7f, 20.84f, 22.46f, 20.84f, 22.93f, 20.38f);
        path.cubicTo(25.26f, 18.06f, 31.58f, 11.77f, 31.71f, 11.64f);
        path.cubicTo(34.37f, 8.98f, 34.37f, 4.66f, 31.71f, 2.0f);
        path.cubicTo(29.05f, -0.66f, 24.75f, -0.67f, 22.08f, 1.98f);
        path.cubicTo(19.42f, -0.67f, 15.12f, -0.66f, 12.46f, 2.0f);
        path.cubicTo(9.8f, 4.66f, 9.8f, 8.98f, 12.46f, 11.64f);
        path.cubicTo(12.59f, 11.77f, 18.91f, 18.06f, 21.23f, 20.38f);
        path.transform(matrix);
        // Needed before every outline because the configurePaints call after the previous outline
        // reset the xfermode.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only a stroke in fillColor at strokeWidth; otherwise the black fill
        // is drawn and then the stroke with its transparent colour.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();
        // Prepares the paints for the next outline: transparent stroke, butt cap, miter join,
        // miter limit 4 × scale, then black fill set directly.
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        path.reset();
        // Second outline, the first mirrored below the centre: y from about 23.32 to 44.83.
        path.moveTo(22.93f, 23.79f);
        path.cubicTo(22.46f, 23.32f, 21.7f, 23.32f, 21.23f, 23.79f);
        path.cubicTo(18.91f, 26.11f, 12.59f, 32.4f, 12.46f, 32.52f);
        path.cubicTo(9.8f, 35.19f, 9.8f, 39.5f, 12.46f, 42.17f);
        path.cubicTo(15.12f, 44.82f, 19.42f, 44.83f, 22.08f, 42.19f);
        path.cubicTo(24.75f, 44.83f, 29.05f, 44.83f, 31.71f, 42.17f);
        path.cubicTo(34.37f, 39.51f, 34.37f, 35.19f, 31.71f, 32.52f);
        path.cubicTo(31.58f, 32.4f, 25.26f, 26.11f, 22.93f, 23.79f);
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
        canvas.save();
        path.reset();
        // Third outline, right of the centre: x from about 23.32 to 44.83.
        path.moveTo(42.17f, 12.46f);
        path.cubicTo(39.51f, 9.8f, 35.19f, 9.8f, 32.52f, 12.46f);
        path.cubicTo(32.39f, 12.59f, 26.1f, 18.91f, 23.79f, 21.23f);
        path.cubicTo(23.32f, 21.7f, 23.32f, 22.46f, 23.79f, 22.93f);
        path.cubicTo(26.1f, 25.26f, 32.39f, 31.58f, 32.52f, 31.71f);
        path.cubicTo(35.18f, 34.37f, 39.5f, 34.37f, 42.17f, 31.71f);
        path.cubicTo(44.82f, 29.05f, 44.83f, 24.75f, 42.19f, 22.08f);
        path.cubicTo(44.83f, 19.42f, 44.83f, 15.12f, 42.17f, 12.46f);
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
        canvas.save();
        path.reset();
        // Fourth outline, left of the centre: x from about −0.66 to 20.84.
        path.moveTo(20.38f, 22.93f);
        path.cubicTo(20.84f, 22.46f, 20.84f, 21.7f, 20.38f, 21.23f);
        path.cubicTo(18.06f, 18.91f, 11.77f, 12.59f, 11.64f, 12.46f);
        path.cubicTo(8.98f, 9.8f, 4.66f, 9.8f, 2.0f, 12.46f);
        path.cubicTo(-0.66f, 15.12f, -0.66f, 19.42f, 1.98f, 22.08f);
        path.cubicTo(-0.66f, 24.75f, -0.66f, 29.05f, 2.0f, 31.71f);
        path.cubicTo(4.66f, 34.37f, 8.98f, 34.37f, 11.64f, 31.71f);
        path.cubicTo(11.77f, 31.58f, 18.06f, 25.26f, 20.38f, 22.93f);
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
        // These two restores pop the nested saves taken before the first outline; the 0.01 × scale
        // shift is still in effect afterwards.
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each empty save/restore pair below leaves the canvas matrix as it was; only the
        // configurePaints calls between them change the paints.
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
        // Pops the save taken before the 0.01 × scale shift; the final restore removes the dx, dy
        // translation, so saves and restores balance and the canvas leaves draw as it entered.
        canvas.restore();
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float targetWidth, float targetHeight, float padding, float yOffset, boolean clear) {
        // The flag is set only for this one draw call and cleared afterwards, so a later plain
        // draw fills again.
        outlineOnly = true;
        draw(canvas, targetWidth, targetHeight, padding, yOffset, clear);
        outlineOnly = false;
    }

}
