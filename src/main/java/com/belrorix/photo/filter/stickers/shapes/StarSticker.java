/*
 * Draws a sticker of eight triangular facets, defined in a 417-unit square design space and scaled
 * to fit and centred in a target rectangle. draw computes a uniform scale, translates the canvas,
 * builds the path in design units and maps it through a shared scale matrix before painting.
 * configurePaints resets the two paints between stages. drawOutline reuses draw with the inherited
 * outline flag set. Paints, path, matrix and scale are static, so all instances share them.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class StarSticker extends ShapeSticker {

    /**
     * When non-null, every configurePaints call sets this filter on both paints; being static, one
     * assignment affects all instances.
     */
    protected static ColorFilter colorFilter7 = null;

    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * The resets wipe earlier settings, including a clear xfermode, before the base style is
     * rebuilt. Codes: 0 gives a miter join, 1 a miter limit of 4 × scale, 2 a butt cap and 3 a
     * fully transparent stroke color. Other values are ignored. Code 1 reads scale, so draw must
     * set scale before calling this.
     */
    private static void configurePaints(Integer... arguments) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter7 != null) {
            fillPaint.setColorFilter(colorFilter7);
            strokePaint.setColorFilter(colorFilter7);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (Integer argument : arguments)
            switch (argument) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 1:
                    strokePaint.setStrokeMiter(4 * scale);
                    break;

                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;

                case 3:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;

                default:
                    break;

            }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float drawX, float drawY, boolean clear) {
        // Takes the smaller ratio so the whole square fits. For an 834×600 target, the ratios are
        // 2.0 and about 1.439, so scale is about 1.439 and the square is drawn 600 units wide.
        scale = canvasWidth / 417.0f < canvasHeight / 417.0f ? canvasWidth / 417.0f : canvasHeight / 417.0f;

        configurePaints(); // reset

        canvas.save();
        // Centres along the longer axis. In the example, x shifts by drawX + (834 − 600) / 2 =
        // drawX + 117, and y shifts by drawY alone.
        canvas.translate(drawX + (canvasWidth - scale * 417.0f) / 2, drawY + (canvasHeight - scale * 417.0f) / 2);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();
        /* Group */

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        // With a transparent stroke, the second drawPath in the filled case adds no visible edge.
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        canvas.scale(1.0f, 1.0f);

        canvas.save();
    /* Group */

        canvas.save();

        // Five triangles lie in an upper band from y 39.55 to about 128. Three lie in a lower band
        // from y 141.54 to about 378.
        path.reset();
        path.moveTo(333.23f, 39.55f);
        path.lineTo(278.31f, 122.56f);
        path.lineTo(221.55f, 39.55f);
        path.lineTo(333.23f, 39.55f);
        path.moveTo(269.59f, 141.54f);
        path.lineTo(147.76f, 141.54f);
        path.lineTo(208.67f, 373.21f);
        path.lineTo(269.59f, 141.54f);
        path.moveTo(151.82f, 127.94f);
        path.lineTo(265.51f, 127.94f);
        path.lineTo(208.66f, 44.79f);
        path.lineTo(151.82f, 127.94f);
        path.moveTo(139.03f, 122.56f);
        path.lineTo(195.79f, 39.55f);
        path.lineTo(84.12f, 39.55f);
        path.lineTo(139.03f, 122.56f);
        path.moveTo(195.76f, 377.58f);
        path.lineTo(133.7f, 141.54f);
        path.lineTo(0.0f, 141.54f);
        path.lineTo(195.76f, 377.58f);
        path.moveTo(0.19f, 127.94f);
        path.lineTo(126.29f, 127.94f);
        path.lineTo(71.36f, 44.91f);
        path.lineTo(0.19f, 127.94f);
        path.moveTo(345.89f, 45.06f);
        path.lineTo(291.05f, 127.95f);
        path.lineTo(416.94f, 127.95f);
        path.lineTo(345.89f, 45.06f);
        path.moveTo(283.64f, 141.54f);
        path.lineTo(221.58f, 377.56f);
        path.lineTo(417.13f, 141.55f);
        path.lineTo(283.64f, 141.55f);
        // Only the path is scaled, not the canvas, so the outline strokeWidth is applied in canvas
        // units whatever the scale.
        path.transform(matrix);

        // With clear set, both paints use clearMode, so the facets erase canvas pixels
        // instead of painting them. The next configurePaints call clears this xfermode again.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode skips the fill and strokes in fillColor at the inherited strokeWidth.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        canvas.restore();

        // This reset clears the clear xfermode and the outline color and width.
        configurePaints(3, 2, 0, 1);

        canvas.restore();

        // Each of these reset and empty save/restore pairs leaves the canvas and paints as they
        // were after the call above.
        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.save();

        canvas.restore();

        configurePaints(3, 2, 0, 1);

        canvas.restore();

        configurePaints(); // reset

        // This matches the save before the translate. The four saves and four restores balance, so
        // the caller's canvas state is unchanged.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float drawX, float drawY, boolean clear) {
        // Draw reads the flag at its outline branch. Clearing it afterwards makes later draw calls
        // fill again.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, drawX, drawY, clear);
        outlineOnly = false;
    }
}
