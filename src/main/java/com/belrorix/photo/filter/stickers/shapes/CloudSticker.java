/*
 * Draws a cloud shape scaled to fit the given width and height and centred in that space. draw
 * takes one uniform scale from a 512 by 512 design box. It traces the cloud outline as cubic
 * curves, scales the path with a matrix, and adds a further fixed 1.64 scale on the canvas. The
 * shape is painted either filled in a near-black colour or, when outlineOnly is set, stroked in
 * fillColor. The paints, path, matrix and scale are static, so all instances share them and draws
 * must not overlap.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CloudSticker extends ShapeSticker {

    /**
     * Reused across every draw; each is reset or overwritten before it is used.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Resets both paints, then reapplies the shared colorFilter, anti-aliasing and the fill and
     * stroke styles. Codes here differ from the circle sticker: 3 butt cap, 2 transparent stroke
     * colour, 0 miter join, 1 miter limit of 4 times scale, 4 fill colour; other codes are
     * ignored.
     */
    private static void setupPaints(Integer... attrs) {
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
        for (int attr : attrs) {
            switch (attr) {
                case 1: // miterLimit
                    strokePaint.setStrokeMiter(4 * scale);
                    break;

                case 0: // join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 3: // cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;

                case 2: // stroke
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;

                case 4: // fill
                    fillPaint.setColor(Color.parseColor("#010002"));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float fw, float fh, float columnExtra, float rowExtra, boolean clear) {
        // The box is square, so this is simply the smaller of fw and fh divided by 512: for fw
        // 1024 and fh 512, scale is 1 and the box is centred with 256 pixels spare on each side.
        scale = fw / 512 < fh / 512 ? fw / 512 : fh / 512;

        setupPaints();
        canvas.save();
        {
            canvas.translate(columnExtra + (fw - 512 * scale) / 2,
                    rowExtra + (fh - 512 * scale) / 2);
            matrix.reset();
            matrix.setScale(scale, scale);
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            // This scale sits on the canvas on top of the path matrix, so it also multiplies
            // stroke widths. The path spans about 0 to 312.33 across, and 312.33 times 1.64 is
            // about 512, so the cloud fills the box width; an outline stroke of strokeWidth
            // appears 1.64 times as wide.
            canvas.scale(1.64f, 1.64f);
            canvas.save();
            canvas.save();
            fillPaint.setColor(Color.parseColor("#010002"));
            // The outline runs clockwise round the cloud's bumps, from the bottom middle back to
            // the same point, with y from about 26.36 to 285.97 in design units.
            path.reset();
            path.moveTo(169.13f, 285.97f);
            path.cubicTo(143.05f, 285.97f, 117.84f, 275.52f, 99.27f, 257.16f);
            path.cubicTo(93.07f, 259.82f, 86.35f, 261.23f, 79.57f, 261.23f);
            path.cubicTo(52.15f, 261.23f, 29.85f, 238.92f, 29.85f, 211.5f);
            path.cubicTo(29.85f, 208.57f, 30.13f, 205.6f, 30.67f, 202.63f);
            path.cubicTo(11.39f, 188.36f, 0, 165.94f, 0, 141.83f);
            path.cubicTo(0, 103.92f, 28.62f, 71.73f, 65.85f, 66.89f);
            path.cubicTo(75.18f, 42.49f, 98.41f, 26.36f, 124.84f, 26.36f);
            path.cubicTo(147.92f, 26.36f, 169.02f, 38.97f, 180.08f, 58.93f);
            path.cubicTo(188.06f, 56.17f, 196.37f, 54.78f, 204.88f, 54.78f);
            path.cubicTo(246.83f, 54.78f, 280.95f, 88.9f, 280.95f, 130.84f);
            path.cubicTo(280.95f, 132.6f, 280.88f, 134.39f, 280.72f, 136.29f);
            path.cubicTo(299.56f, 143.66f, 312.33f, 162.02f, 312.33f, 182.55f);
            path.cubicTo(312.33f, 211.67f, 286.99f, 235, 257.48f, 232.01f);
            path.cubicTo(240.5f, 264.93f, 206.3f, 285.97f, 169.13f, 285.97f);
            // The coordinates are multiplied by scale here; the canvas then adds the translate and
            // the 1.64 factor when the path is drawn.
            path.transform(matrix);
            // With clear set, both paints use clearMode for this path.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            // Outline mode strokes the path in fillColor at strokeWidth; otherwise the fill is
            // drawn, then a stroke left transparent by the setup above.
            if (outlineOnly) {
                strokePaint.setColor(fillColor);
                strokePaint.setStrokeWidth(strokeWidth);
                canvas.drawPath(path, strokePaint);
            } else {
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
            }
            // The paints are rebuilt right after the path is drawn, which drops clearMode and any
            // outline colour and width.
            canvas.restore();
            setupPaints(2, 3, 0, 1);
            fillPaint.setColor(Color.parseColor("#010002"));
            canvas.restore();
            setupPaints(2, 3, 0, 1);
            fillPaint.setColor(Color.parseColor("#010002"));
            // Nothing more is drawn from here to the end. Each save has a matching restore, and
            // each setupPaints call rebuilds the paints; the final plain setupPaints leaves them
            // with no attribute codes applied.
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.save();
            canvas.restore();
            setupPaints(2, 3, 0, 1, 4);
            canvas.restore();
            setupPaints();
        }
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float columnExtra, float rowExtra, boolean clear) {
        // Switches draw into stroke-only mode for one call, then clears the flag so plain draws
        // fill again.
        outlineOnly = true;
        draw(canvas, width, height, columnExtra, rowExtra, clear);
        outlineOnly = false;
    }
}
