/*
 * Draws one fixed closed path of curves and straight segments, scaled from a 512-unit design
 * square into the box given by centerX and centerY. The path is normally filled black, or in
 * outline mode stroked with the inherited fillColor and strokeWidth. draw computes the scale,
 * resets the shared static paints, rebuilds and transforms the path, then draws it; drawOutline
 * wraps draw with the inherited outlineOnly flag. All drawing state is static and overwritten by
 * each draw.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarIcon extends ShapeSticker {
    /**
     * Set at the start of draw and read by configurePaint for the miter limit, so that call order
     * matters.
     */
    private static float scale = 0;
    /**
     * Applied to both paints on every reset when non-null; static, so it is shared by all
     * instances.
     */
    protected static ColorFilter colorFilter23 = null;
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resets both paints, restores the filter, anti-aliasing and styles, then applies the codes in
     * order: 0 black fill, 1 miter join, 2 miter limit 4*scale, 3 butt cap, 4 transparent stroke.
     * Unknown codes are skipped.
     */
    private static void configurePaint(Integer... paintActions) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter23 != null) {
            fillPaint.setColorFilter(colorFilter23);
            strokePaint.setColorFilter(colorFilter23);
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
        // Takes the smaller ratio, so a box of centerX 300 and centerY 600 gives 300/512 ≈ 0.586
        // and the square fits the narrower side.
        scale = 
            centerX / 512 < centerY / 512 ? 
            centerX / 512 :
            centerY / 512;

        configurePaint();
        canvas.save();
        // With that box, x = (300 - 300)/2 + rotateAngle and y = (600 - 300)/2 + pivot = 150 +
        // pivot, centering the square vertically.
        canvas.translate(
            ((centerX - 512 * scale) / 2) + rotateAngle,
            ((centerY - 512 * scale) / 2) + pivot);
        matrix.reset();
        // Scales path points only; stroke width is untouched by this matrix.
        matrix.setScale(scale, scale);
        canvas.save();
        // A transparent stroke means normal mode shows just the fill; outline mode replaces the
        // color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // The path reaches 295.7 in x and 297 in y, so times 1.72 it spans about 508.6 by 510.8
        // units, nearly filling the square. This canvas scale also multiplies an outline stroke
        // width by 1.72.
        canvas.scale(1.72f, 1.72f);
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(275.43f, 100.78f);
        path.cubicTo(269.88f, 100.78f, 264.84f, 103.04f, 261.18f, 106.7f);
        path.lineTo(196.62f, 93.63f);
        path.lineTo(162.95f, 33.67f);
        path.cubicTo(165.97f, 30.1f, 167.81f, 25.48f, 167.81f, 20.44f);
        path.cubicTo(167.81f, 9.17f, 158.71f, 0f, 147.54f, 0f);
        path.cubicTo(136.36f, 0f, 127.27f, 9.17f, 127.27f, 20.44f);
        path.cubicTo(127.27f, 25.48f, 129.1f, 30.1f, 132.12f, 33.67f);
        path.lineTo(98.46f, 93.63f);
        path.lineTo(33.46f, 106.79f);
        path.cubicTo(30.12f, 104.34f, 26.02f, 102.87f, 21.57f, 102.87f);
        path.cubicTo(10.4f, 102.87f, 1.3f, 112.04f, 1.3f, 123.3f);
        path.cubicTo(1.3f, 134.57f, 10.4f, 143.74f, 21.57f, 143.74f);
        path.cubicTo(23.63f, 143.74f, 25.61f, 143.43f, 27.49f, 142.85f);
        path.lineTo(68.15f, 187.25f);
        path.lineTo(60.17f, 256.52f);
        path.cubicTo(50.86f, 258.36f, 43.81f, 266.64f, 43.81f, 276.56f);
        path.cubicTo(43.81f, 287.83f, 52.9f, 297f, 64.08f, 297f);
        path.cubicTo(75.25f, 297f, 84.34f, 287.83f, 84.34f, 276.56f);
        path.cubicTo(84.34f, 275.78f, 84.28f, 275f, 84.2f, 274.24f);
        path.lineTo(147.54f, 245.14f);
        path.lineTo(210.88f, 274.24f);
        path.cubicTo(210.8f, 275.01f, 210.74f, 275.78f, 210.74f, 276.56f);
        path.cubicTo(210.74f, 287.83f, 219.83f, 297f, 231.01f, 297f);
        path.cubicTo(242.19f, 297f, 251.28f, 287.83f, 251.28f, 276.56f);
        path.cubicTo(251.28f, 266.64f, 244.22f, 258.36f, 234.91f, 256.52f);
        path.lineTo(226.93f, 187.25f);
        path.lineTo(269.51f, 140.75f);
        path.cubicTo(271.39f, 141.33f, 273.37f, 141.65f, 275.43f, 141.65f);
        path.cubicTo(286.6f, 141.65f, 295.7f, 132.48f, 295.7f, 121.21f);
        path.cubicTo(295.69f, 109.94f, 286.6f, 100.78f, 275.43f, 100.78f);
        // Runs once on a freshly reset path, so scaling does not accumulate across draws.
        path.transform(matrix);
        if (cutOut) {
            // Both paints use the inherited clearMode until the next configurePaint reset clears
            // it.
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

        // The restores here and at the end match the three saves above; the pairs between are
        // balanced, so the canvas is returned unchanged.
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
        // Resets the shared paints to the base state before the final restore.
        configurePaint();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float centerX, float centerY, float rotateX, float rotateY, boolean cutOut) {
        // The flag stays true if draw throws, because the reset below is skipped.
        outlineOnly = true;
        this.draw(canvas, centerX, centerY, rotateX, rotateY, cutOut);
        outlineOnly = false;
    }
}
