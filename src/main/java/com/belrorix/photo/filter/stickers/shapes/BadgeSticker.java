/*
 * Renders a fixed badge figure on an Android Canvas: an outer outline plus three straight-edged
 * inner figures, fitted into the largest square the canvas holds and shifted by dX and dY. draw
 * computes a uniform scale from a 512-unit design box and resets the shared static paints through
 * applyPaintOptions. It then builds the path in design units, scales it with the static matrix and
 * shrinks the canvas by 0.84 so the roughly 612-unit drawing fits the box. drawOutline reuses draw
 * with outlineOnly raised, which swaps the fill for a single stroke in fillColor at strokeWidth.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BadgeSticker extends ShapeSticker {

    /**
     * Copied onto both paints by every applyPaintOptions call while non-null; with null the paints
     * carry no filter, because reset runs first.
     */
    protected static ColorFilter colorFilter19 = null;

    /**
     * Matrix, paints, path and scale are static, so every BadgeSticker instance shares them; draw
     * rebuilds each one before using it.
     */
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();

    /**
     * Design-unit-to-pixel factor written at the start of draw; applyPaintOptions reads it for key
     * 2, so it must be set before any call passing that key.
     */
    private static float scale;

    /**
     * Resets both paints, reapplies the filter, anti-aliasing and styles, then applies keys in
     * order: 0 black fill, 1 miter join, 2 miter limit 4 × scale, 3 butt cap, 4 transparent
     * stroke. Unknown keys are ignored, a repeated key sets the same value again, and the reset
     * drops anything set earlier, including a clear xfermode.
     */
    private static void applyPaintOptions(Integer... optionKeys) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter19 != null) {
            fillPaint.setColorFilter(colorFilter19);
            strokePaint.setColorFilter(colorFilter19);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (Integer optionKey : optionKeys) {
            // The switch unboxes each Integer, so a null element throws NullPointerException.
            switch (optionKey) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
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
     * Draws with the top-left of the fitted square at the centred position plus (dX, dY). Four
     * saves are matched by four restores, so the canvas matrix on return equals the one on entry;
     * any added save needs its own restore.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float dX, float dY, boolean clear) {
        // Smaller of the two axis ratios: a 1024 × 768 canvas gives min(2, 1.5) = 1.5, so the
        // 512-unit box becomes 768 pixels square.
        scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f : canvasHeight / 512f;
        applyPaintOptions();

        canvas.save();
        // Centres that square: at scale 1.5 the offset is ((1024 − 768) / 2, 0) = (128, 0), plus
        // dX and dY.
        canvas.translate((canvasWidth - scale * 512f) / 2 + dX, (canvasHeight - scale * 512f) / 2 + dY);
        matrix.reset();
        // The fit scale goes into the path points through this matrix rather than onto the canvas,
        // so it does not widen strokes; only the later 0.84 canvas scale does.
        matrix.setScale(scale, scale);

        canvas.save();

        // Transparent stroke: in a normal draw without clear, the stroke call adds no visible
        // colour, so the fill is what shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // The design reaches about 612 units wide and 610 high, and 612 × 0.84 ≈ 514, so it
        // roughly fills the box. Applied after a save, so a matching restore undoes it.
        canvas.scale(0.84f, 0.84f);
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The static path still holds the previous call's points until reset.
        path.reset();
        // Outer outline: straight edges alternating with cubic corner curves, ending back at its
        // start point.
        path.moveTo(608.07f, 333.25f);
        path.lineTo(563.09f, 261.89f);
        path.cubicTo(559.53f, 256.23f, 558.33f, 249.4f, 559.74f, 242.87f);
        path.lineTo(577.6f, 160.43f);
        path.cubicTo(580.38f, 147.58f, 572.95f, 134.72f, 560.43f, 130.7f);
        path.lineTo(480.11f, 104.94f);
        path.cubicTo(473.74f, 102.9f, 468.43f, 98.44f, 465.31f, 92.53f);
        path.lineTo(426.0f, 17.9f);
        path.cubicTo(419.88f, 6.27f, 405.92f, 1.19f, 393.75f, 6.16f);
        path.lineTo(315.65f, 38.06f);
        path.cubicTo(309.46f, 40.58f, 302.53f, 40.58f, 296.34f, 38.06f);
        path.lineTo(218.26f, 6.17f);
        path.cubicTo(206.09f, 1.2f, 192.13f, 6.28f, 186.0f, 17.91f);
        path.lineTo(146.69f, 92.53f);
        path.cubicTo(143.57f, 98.44f, 138.26f, 102.9f, 131.89f, 104.94f);
        path.lineTo(51.57f, 130.7f);
        path.cubicTo(39.05f, 134.72f, 31.62f, 147.58f, 34.41f, 160.43f);
        path.lineTo(52.25f, 242.87f);
        path.cubicTo(53.67f, 249.4f, 52.46f, 256.23f, 48.9f, 261.89f);
        path.lineTo(3.93f, 333.25f);
        path.cubicTo(-3.08f, 344.38f, -0.49f, 359.0f, 9.9f, 367.06f);
        path.lineTo(76.56f, 418.74f);
        path.cubicTo(81.85f, 422.84f, 85.32f, 428.84f, 86.22f, 435.47f);
        path.lineTo(97.65f, 519.04f);
        path.cubicTo(99.42f, 532.07f, 110.81f, 541.61f, 123.94f, 541.1f);
        path.lineTo(208.22f, 537.84f);
        path.cubicTo(214.9f, 537.58f, 221.42f, 539.95f, 226.38f, 544.44f);
        path.lineTo(288.84f, 601.12f);
        path.cubicTo(298.58f, 609.95f, 313.44f, 609.95f, 323.17f, 601.12f);
        path.lineTo(385.64f, 544.44f);
        path.cubicTo(390.59f, 539.95f, 397.11f, 537.58f, 403.79f, 537.84f);
        path.lineTo(488.07f, 541.1f);
        path.cubicTo(501.21f, 541.61f, 512.59f, 532.06f, 514.37f, 519.04f);
        path.lineTo(525.79f, 435.47f);
        path.cubicTo(526.7f, 428.84f, 530.16f, 422.84f, 535.45f, 418.74f);
        path.lineTo(602.11f, 367.06f);
        path.cubicTo(612.5f, 359.0f, 615.08f, 344.38f, 608.07f, 333.25f);
        // Three more subpaths, each a run of straight segments that returns to its moveTo point;
        // they take the same paint as the outline.
        path.moveTo(235.23f, 407.92f);
        path.lineTo(160.8f, 355.93f);
        path.lineTo(191.39f, 426.83f);
        path.lineTo(171.0f, 435.63f);
        path.lineTo(124.08f, 326.91f);
        path.lineTo(145.44f, 317.69f);
        path.lineTo(221.28f, 371.09f);
        path.lineTo(189.94f, 298.49f);
        path.lineTo(210.32f, 289.69f);
        path.lineTo(257.26f, 398.41f);
        path.lineTo(235.23f, 407.92f);
        path.moveTo(280.47f, 388.39f);
        path.lineTo(233.55f, 279.67f);
        path.lineTo(314.16f, 244.87f);
        path.lineTo(322.09f, 263.27f);
        path.lineTo(263.43f, 288.59f);
        path.lineTo(273.83f, 312.69f);
        path.lineTo(328.42f, 289.12f);
        path.lineTo(336.32f, 307.44f);
        path.lineTo(281.73f, 331.0f);
        path.lineTo(294.5f, 360.59f);
        path.lineTo(355.24f, 334.38f);
        path.lineTo(363.15f, 352.7f);
        path.lineTo(280.47f, 388.39f);
        path.moveTo(464.25f, 309.08f);
        path.lineTo(407.51f, 237.13f);
        path.lineTo(421.0f, 327.73f);
        path.lineTo(397.2f, 338.01f);
        path.lineTo(324.33f, 240.49f);
        path.lineTo(346.79f, 230.79f);
        path.lineTo(395.42f, 298.4f);
        path.lineTo(383.06f, 215.14f);
        path.lineTo(409.18f, 203.87f);
        path.lineTo(461.01f, 271.59f);
        path.lineTo(444.92f, 188.45f);
        path.lineTo(467.02f, 178.91f);
        path.lineTo(487.53f, 299.03f);
        path.lineTo(464.25f, 309.08f);
        // Scales the points in place; any point added after this call stays in design units.
        path.transform(matrix);
        // clearMode stays on both paints until the next applyPaintOptions reset.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode draws only the stroke, recoloured to fillColor at strokeWidth; the fill
        // paint is not used.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Pops the innermost save; the next restore pops the one taken just after the 0.84 scale,
        // so neither undoes it.
        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        applyPaintOptions(4, 3, 1, 2, 0);
        // Pops the save taken before the 0.84 canvas scale, undoing that scale.
        canvas.restore();

        // Leaves both shared paints at defaults plus filter, dropping any clear xfermode or
        // outline colour from this call.
        applyPaintOptions();

        // Pops the first save, undoing the centring translate.
        canvas.restore();
    }

    /**
     * Raises outlineOnly for one draw so the stroke-only branch runs, then lowers it so later draw
     * calls fill again.
     */
    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float dX, float dY, boolean clear) {
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, dX, dY, clear);
        outlineOnly = false;
    }
}
