/*
 * Draws a figure filled in black, built from one large closed outline and two narrow closed
 * curves, centred and scaled to fit the given width and height on a Canvas. draw picks a uniform
 * scale, translates to centre a 512-unit square plus the offsets, and adds a fixed 0.56 canvas
 * scale. For each part it rebuilds the shared path, scales it with the matrix, draws it and calls
 * setupPaints. drawOutline reuses draw with outlineOnly set. The matrix, paints and path are
 * static, so every instance shares them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class PersonShape extends ShapeSticker {

    /**
     * Set at the start of each draw; setupPaints code 2 reads it for the miter limit, so it must
     * be computed before those calls.
     */
    private static float scale;
    /**
     * When non-null, it is put back on both paints after every reset, so it recolours each part,
     * the black fill included.
     */
    protected static ColorFilter colorFilter = null;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Resetting drops any Xfermode, colour and stroke width left by the previous part, so clear
     * and outline settings never leak into the next one.
     */
    private static void setupPaints(Integer... rendering)
    {
        Paint fillPaint = PersonShape.fillPaint;
        Paint strokePaint = PersonShape.strokePaint;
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
        // Codes apply in order: 0 black fill, 1 miter joins, 2 miter limit of 4 × scale, 3 butt
        // caps, 4 fully transparent stroke. Other values are skipped, and a null element throws
        // NullPointerException when it is unboxed for the switch.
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
        // The smaller ratio keeps the square inside both sides: width 300 and height 600 give
        // about 0.586 and 1.172, so scale ≈ 0.586.
        scale = width / 512 < height / 512 ? width / 512 : height / 512;

        // With that example offsetX = 0 and offsetY = (600 − 300) / 2 = 150, which centres the
        // square vertically.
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
// Coordinates here reach 920, and 920 × 0.56 ≈ 515, so this factor brings the figure to about the
// 512-unit square; it also shrinks stroke widths in outline mode.
canvas.scale(0.56f, 0.56f);
canvas.save();
canvas.save();
canvas.save();
fillPaint.setColor(Color.parseColor("#000000"));
path.reset();
// This first path spans only about a tenth of a unit around (39.45, 803.1).
path.moveTo(39.45f, 803.10f);
path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
path.cubicTo(39.45f, 803.0f, 39.45f, 803.0f, 39.45f, 803.1f);
// transform multiplies the path's coordinates by scale in place, so each part must reset the path
// before adding its own points.
path.lineTo(39.45f, 803.10f);path.transform(matrix);
            // With clear the paths erase what is beneath them instead of painting.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            // Outline mode strokes in fillColor at strokeWidth; otherwise the black fill is drawn
            // and then the transparent stroke.
            if (outlineOnly) {
                strokePaint.setColor(fillColor);
                strokePaint.setStrokeWidth(strokeWidth);
                canvas.drawPath(path, strokePaint);
            } else {
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
            }

canvas.restore();
setupPaints(4, 3, 1, 2);
// The codes above omit 0, so the black fill is set separately for the next part.
fillPaint.setColor(Color.parseColor("#000000"));
canvas.save();
path.reset();
// The large outline spans roughly x 39 to 881 and y 267 to 920, and it closes back at its start
// point (795.95, 690.6).
path.moveTo(795.95f, 690.6f);
path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
path.cubicTo(795.95f, 690.5f, 795.95f, 690.5f, 795.95f, 690.6f);
path.cubicTo(805.85f, 673.3f, 811.45f, 653.4f, 811.45f, 632.10f);
path.cubicTo(811.45f, 567.8f, 759.75f, 515.70f, 695.65f, 515.10f);
path.lineTo(695.65f, 515.10f);
path.cubicTo(706.45f, 488.8f, 706.45f, 464.8f, 706.45f, 464.80f);
path.cubicTo(706.45f, 304.0f, 597.25f, 273.6f, 547.55f, 268.10f);
path.cubicTo(539.45f, 267.2f, 533.75f, 275.8f, 537.75f, 282.9f);
path.cubicTo(542.45f, 291.2f, 545.45f, 302.7f, 541.45f, 317.20f);
path.cubicTo(531.45f, 353.0f, 492.75f, 348.0f, 474.05f, 348.00f);
path.lineTo(335.05f, 348.00f);
path.cubicTo(270.65f, 348.0f, 218.45f, 400.20f, 218.45f, 464.60f);
path.lineTo(218.45f, 464.90f);
path.cubicTo(218.45f, 482.8f, 222.45f, 500.0f, 229.65f, 515.00f);
path.lineTo(225.85f, 515.00f);
path.cubicTo(161.25f, 515.0f, 108.45f, 567.4f, 108.45f, 632.0f);
path.lineTo(108.45f, 632.00f);
path.cubicTo(108.45f, 653.3f, 114.35f, 673.3f, 124.35f, 690.50f);
path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.55f, 690.50f);
path.cubicTo(124.35f, 690.5f, 124.35f, 690.5f, 124.35f, 690.50f);
path.cubicTo(75.45f, 704.5f, 39.45f, 749.6f, 39.45f, 803.00f);
path.cubicTo(39.45f, 867.6f, 92.15f, 920.0f, 156.85f, 920.00f);
path.lineTo(763.75f, 920.00f);
path.cubicTo(828.35f, 920.0f, 880.55f, 867.7f, 880.55f, 803.00f);
path.cubicTo(880.45f, 749.6f, 844.85f, 704.6f, 795.95f, 690.60f);path.transform(matrix);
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
setupPaints(4, 3, 1, 2, 0);
canvas.save();
path.reset();
// The first narrow curve runs from a tip near y = 0, where one control point dips to −0.6, down to
// its base near y = 304.
path.moveTo(335.65f, 304.30f);
path.cubicTo(346.05f, 301.8f, 356.85f, 295.7f, 364.85f, 289.40f);
path.cubicTo(401.55f, 260.8f, 412.25f, 209.30f, 397.65f, 166.40f);
path.cubicTo(385.55f, 131.0f, 361.25f, 101.60f, 346.05f, 67.80f);
path.cubicTo(343.35f, 61.8f, 340.95f, 55.8f, 339.25f, 49.80f);
path.cubicTo(334.75f, 34.9f, 334.85f, 18.8f, 336.15f, 3.40f);
path.lineTo(336.15f, 3.30f);
path.cubicTo(336.35f, 1.1f, 334.15f, -0.60f, 332.05f, 0.20f);
path.lineTo(332.05f, 0.20f);
path.cubicTo(298.85f, 11.7f, 280.05f, 45.70f, 277.75f, 79.30f);
path.cubicTo(275.55f, 111.1f, 286.35f, 141.9f, 301.05f, 169.60f);
path.cubicTo(315.45f, 196.8f, 331.35f, 220.80f, 334.55f, 252.50f);
path.cubicTo(336.05f, 267.1f, 333.25f, 291.3f, 331.95f, 300.90f);
path.cubicTo(331.75f, 303.0f, 333.65f, 304.7f, 335.65f, 304.30f);path.transform(matrix);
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
setupPaints(4, 3, 1, 2, 0);
canvas.save();
path.reset();
// The second narrow curve is the first one shifted by (−197.9, +116.6): its start (335.65, 304.30)
// becomes (137.75, 420.90), and every later point moves by the same amount.
path.moveTo(137.75f, 420.90f);
path.cubicTo(148.15f, 418.4f, 158.95f, 412.3f, 166.95f, 406.00f);
path.cubicTo(203.65f, 377.4f, 214.35f, 325.90f, 199.75f, 283.00f);
path.cubicTo(187.65f, 247.60f, 163.35f, 218.20f, 148.15f, 184.40f);
path.cubicTo(145.45f, 178.4f, 143.05f, 172.40f, 141.35f, 166.40f);
path.cubicTo(136.85f, 151.5f, 136.95f, 135.40f, 138.25f, 120.00f);
path.lineTo(138.25f, 119.90f);
path.cubicTo(138.45f, 117.7f, 136.25f, 116.0f, 134.15f, 116.80f);
path.lineTo(134.15f, 116.80f);
path.cubicTo(100.95f, 128.3f, 82.15f, 162.30f, 79.85f, 195.90f);
path.cubicTo(77.65f, 227.7f, 88.45f, 258.50f, 103.15f, 286.20f);
path.cubicTo(117.55f, 313.4f, 133.45f, 337.40f, 136.65f, 369.10f);
path.cubicTo(138.15f, 383.7f, 135.35f, 407.9f, 134.05f, 417.50f);
path.cubicTo(133.85f, 419.7f, 135.75f, 421.4f, 137.75f, 420.90f);path.transform(matrix);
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
setupPaints(4, 3, 1, 2, 0);
canvas.restore();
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
// The last two restores undo the 0.56 scale and then the centring translate, so the caller gets
// its canvas state back.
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
