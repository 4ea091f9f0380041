/*
 * Draws one fixed closed path of cubic curves and lines, defined in a 512-unit design square and
 * scaled to fit the box given by centerX and centerY. Normally the path is filled black; in
 * outline mode it is stroked with the inherited fillColor and strokeWidth. draw sets the static
 * scale, resets the shared paints through configurePaint, rebuilds and scales the path, then draws
 * it; drawOutline sets the inherited outlineOnly flag around a draw call. The paints, path, matrix
 * and scale are static, so every instance shares them and each draw overwrites them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BubbleIcon extends ShapeSticker {
    /**
     * Design-to-pixel factor, set at the start of each draw. configurePaint reads it for action 2,
     * so any call passing 2 must come after it is assigned.
     */
    private static float scale = 0;
    /**
     * When non-null, it is applied to both paints on every configurePaint call. Being static, it
     * affects every instance.
     */
    protected static ColorFilter colorFilter22 = null;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints to defaults, which also drops a transfer mode left by a cut-out draw. It
     * then reapplies the filter, anti-aliasing and styles, and runs each code in order: 0 black
     * fill, 1 miter join, 2 miter limit 4*scale, 3 butt cap, 4 transparent stroke. Other codes are
     * ignored.
     */
    private static void configurePaint(Integer... paintActions) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter22 != null) {
            fillPaint.setColorFilter(colorFilter22);
            strokePaint.setColorFilter(colorFilter22);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int paintAction : paintActions) {
            switch (paintAction) {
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
                default:
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float centerX, float centerY, float rotateAngle, float pivot, boolean cutOut) {
        // Scale is the smaller of centerX/512 and centerY/512, so the design square fits the box.
        // For example, centerX 1024 and centerY 512 give a scale of 1.
        scale = 
            centerX / 512 < centerY / 512 ? 
            centerX / 512 :
            centerY / 512;

        configurePaint();
        canvas.save();
        // Centers the scaled square and offsets it. With the example above, x = (1024 - 512)/2 +
        // rotateAngle = 256 + rotateAngle, and y = 0 + pivot.
        canvas.translate(
            ((centerX - 512 * scale) / 2) + rotateAngle,
            ((centerY - 512 * scale) / 2) + pivot);
        matrix.reset();
        // Applied to the path rather than the canvas, so it scales geometry but not stroke width.
        matrix.setScale(scale, scale);
        canvas.save();
        // The stroke is fully transparent here, so in normal mode only the black fill is visible.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Enlarges the shape 5% about the translated origin and, unlike the matrix, also
        // multiplies an outline stroke width by 1.05.
        canvas.scale(1.05f, 1.05f);
        canvas.save();
        canvas.save();

        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Coordinates are in design units, spanning 0 to 489.26 in x and 18.43 to 470.84 in y.
        path.moveTo(423.66f, 234.36f);
        path.cubicTo(411.22f, 234.35f, 399.65f, 237.81f, 389.79f, 243.82f);
        path.cubicTo(386.08f, 246.09f, 381.44f, 246.17f, 377.65f, 244.04f);
        path.cubicTo(373.86f, 241.91f, 371.53f, 237.9f, 371.53f, 233.56f);
        path.lineTo(371.53f, 155.4f);
        path.cubicTo(371.53f, 143.37f, 361.42f, 133.7f, 349.39f, 133.7f);
        path.lineTo(253.64f, 133.7f);
        path.cubicTo(249.39f, 133.7f, 245.45f, 131.45f, 243.29f, 127.79f);
        path.cubicTo(241.13f, 124.13f, 241.06f, 119.6f, 243.12f, 115.87f);
        path.cubicTo(248.34f, 106.45f, 251.31f, 95.58f, 251.31f, 84.05f);
        path.cubicTo(251.31f, 47.82f, 221.94f, 18.43f, 185.69f, 18.43f);
        path.cubicTo(149.46f, 18.43f, 120.09f, 47.83f, 120.09f, 84.06f);
        path.cubicTo(120.09f, 95.59f, 123.06f, 106.45f, 128.28f, 115.88f);
        path.cubicTo(130.34f, 119.6f, 130.28f, 124.13f, 128.12f, 127.8f);
        path.cubicTo(125.95f, 131.46f, 122.01f, 133.7f, 117.76f, 133.7f);
        path.lineTo(22.01f, 133.7f);
        path.cubicTo(9.98f, 133.7f, 0f, 143.37f, 0f, 155.4f);
        path.lineTo(0f, 231.64f);
        path.cubicTo(0f, 235.87f, 2.23f, 239.79f, 5.86f, 241.96f);
        path.cubicTo(9.49f, 244.12f, 14f, 244.23f, 17.72f, 242.21f);
        path.cubicTo(26.99f, 237.2f, 37.6f, 234.35f, 48.88f, 234.36f);
        path.cubicTo(85.11f, 234.35f, 114.49f, 263.73f, 114.49f, 299.97f);
        path.cubicTo(114.49f, 336.21f, 85.11f, 365.59f, 48.88f, 365.58f);
        path.cubicTo(37.6f, 365.58f, 26.99f, 362.73f, 17.72f, 357.72f);
        path.cubicTo(14f, 355.7f, 9.49f, 355.8f, 5.85f, 357.97f);
        path.cubicTo(2.22f, 360.14f, 0f, 364.06f, 0f, 368.29f);
        path.lineTo(0f, 449.05f);
        path.cubicTo(0f, 461.09f, 9.98f, 470.84f, 22.01f, 470.84f);
        path.lineTo(349.39f, 470.84f);
        path.cubicTo(361.41f, 470.84f, 371.53f, 461.09f, 371.53f, 449.05f);
        path.lineTo(371.53f, 366.37f);
        path.cubicTo(371.53f, 362.03f, 373.87f, 358.03f, 377.65f, 355.9f);
        path.cubicTo(381.44f, 353.77f, 386.08f, 353.84f, 389.79f, 356.1f);
        path.cubicTo(399.65f, 362.12f, 411.22f, 365.57f, 423.66f, 365.57f);
        path.cubicTo(459.9f, 365.58f, 489.26f, 336.21f, 489.26f, 299.97f);
        path.cubicTo(489.26f, 263.73f, 459.9f, 234.35f, 423.66f, 234.36f);
        // The path is rebuilt from reset on every draw, so this scale never compounds.
        path.transform(matrix);
        if (cutOut) {
            // Both paints take the inherited clearMode; the next configurePaint reset removes it.
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode draws only the stroke, using the inherited fillColor and strokeWidth.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        // These three restores plus the two at the end undo the five saves above, and every pair
        // below is balanced, so the canvas leaves draw as it entered. A new save needs a matching
        // restore.
        canvas.restore();
        configurePaint(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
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
        canvas.restore();
        // Leaves the shared paints in the base state for the next caller.
        configurePaint();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float centerX, float centerY, float rotateX, float rotateY, boolean cutOut) {
        // The flag is cleared only after draw returns; if draw throws, it stays true.
        outlineOnly = true;
        this.draw(canvas, centerX, centerY, rotateX, rotateY, cutOut);
        outlineOnly = false;
    }
}
