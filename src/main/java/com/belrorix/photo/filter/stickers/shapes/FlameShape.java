/*
 * Draws one black flame path, centred and scaled to fit the given width and height on a Canvas.
 * draw picks a uniform scale, translates to centre a 512-unit square plus the offsets, bakes the
 * scale into the path with the matrix, and adds a fixed canvas scale before drawing. drawOutline
 * reuses draw with outlineOnly set, so the path is stroked instead of filled. The matrix, paints
 * and path are static, so every instance shares them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FlameShape extends ShapeSticker {

    private static float scale;
    protected static ColorFilter colorFilter = null;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, which drops any Xfermode, colour or stroke width left from the last
     * step, then reapplies colorFilter, anti-aliasing and styles. Codes: 0 black fill, 1 miter
     * joins, 2 miter limit of 4 × scale, 3 butt caps, 4 transparent stroke; any other value is
     * skipped.
     */
    private static void setupPaints(Integer... rendering)
    {
        Paint fillPaint = FlameShape.fillPaint;
        Paint strokePaint = FlameShape.strokePaint;
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter != null)
        {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0, l = rendering.length; i < l; i++) {

            switch (rendering[i]) {
                case 0:
                    //fill
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    //joins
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

    @Override
    public void draw(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean clear) {
        // The smaller ratio keeps the square inside both sides: width 1024 and height 768 give 2.0
        // and 1.5, so scale is 1.5, offsetX = (1024 − 768) / 2 = 128 and offsetY = 0.
        scale = width / 512 < height / 512 ? width / 512 : height / 512;

        float offsetX = (width - (512 * scale)) / 2;
        float offsetY = (height - (512 * scale)) / 2;
  setupPaints();
  	canvas.save();
	canvas.translate(offsetX + xOffset, offsetY + yOffset);
    matrix.reset();
    matrix.setScale(scale, scale);
canvas.save();
strokePaint.setColor(Color.argb(0, 0, 0, 0));
strokePaint.setStrokeCap(Paint.Cap.BUTT);
strokePaint.setStrokeJoin(Paint.Join.MITER);
strokePaint.setStrokeMiter(4 * scale);
// Path coordinates reach 246, and 246 × 2.08 ≈ 512, so this fixed factor makes the flame fill the
// square; the canvas also multiplies stroke widths by it.
canvas.scale(2.08f, 2.08f);
canvas.save();
canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
path.moveTo(208.25f, 121.20f);
path.cubicTo(213.82f, 154.21f, 199.87f, 160.86f, 199.87f, 160.86f);
path.cubicTo(199.87f, 160.86f, 212.51f, 134.05f, 195.64f, 107.89f);
path.cubicTo(188.95f, 97.55f, 184.87f, 82.28f, 186.72f, 76.36f);
path.cubicTo(178.56f, 82.76f, 175.27f, 100.38f, 175.27f, 100.38f);
path.cubicTo(175.27f, 100.38f, 166.32f, 82.28f, 167.80f, 58.13f);
path.lineTo(146.18f, 92.42f);
path.cubicTo(146.18f, 92.42f, 146.90f, 65.34f, 136.07f, 53.39f);
path.cubicTo(125.23f, 41.45f, 105.60f, 31.07f, 125.23f, 0.00f);
path.cubicTo(125.23f, 0.00f, 74.75f, 29.23f, 95.82f, 81.88f);
path.cubicTo(112.55f, 123.70f, 71.79f, 92.42f, 86.69f, 56.56f);
path.cubicTo(86.69f, 56.56f, 58.31f, 64.54f, 68.43f, 109.96f);
path.cubicTo(68.43f, 109.96f, 51.59f, 105.15f, 52.91f, 85.25f);
path.cubicTo(52.91f, 85.25f, 39.37f, 115.53f, 53.59f, 146.61f);
path.cubicTo(53.59f, 146.61f, 37.90f, 145.84f, 40.12f, 118.73f);
path.cubicTo(9.44f, 163.55f, 29.07f, 246.00f, 121.23f, 246.00f);
// The last curve returns to the start point, which closes the outline; transform then multiplies
// every coordinate by scale in place.
path.cubicTo(204.43f, 246.00f, 239.01f, 183.81f, 208.25f, 121.20f);path.transform(matrix);
            // With clear the paths erase what is beneath them instead of painting.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            // Outline mode strokes the path in fillColor at strokeWidth; otherwise the black fill
            // is drawn, followed by a stroke whose colour is transparent.
            if (outlineOnly) {
                strokePaint.setColor(fillColor);
                strokePaint.setStrokeWidth(strokeWidth);
                canvas.drawPath(path, strokePaint);
            } else {
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
            }

canvas.restore();
// Resetting here clears the clear-mode Xfermode and the outline stroke settings before any later
// step.
setupPaints(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.restore();
setupPaints(4, 3, 1, 2);
fillPaint.setColor(Color.parseColor("#000000"));
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
canvas.save();
canvas.restore();
setupPaints(4, 3, 1, 2, 0);
// These two restores undo the 2.08 scale and then the centring translate, so the caller gets its
// canvas state back.
canvas.restore();
setupPaints();
canvas.restore();
    }

    /**
     * outlineOnly goes back to false only if draw returns without throwing.
     */
    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean clear) {
        outlineOnly = true;
        draw(canvas, width, height, xOffset, yOffset, clear);
        outlineOnly = false;
    }
}
