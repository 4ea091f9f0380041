/*
 * Draws a two-piece vector shape scaled to fit and centred in a maxWidth by maxHeight area of a
 * Canvas. Each piece is filled in black, or, with the inherited outlineOnly flag set, stroked in
 * fillColor at strokeWidth. draw derives the fit scale from a 512-unit box, then builds, scales
 * and paints two separate paths in turn, reusing one static Path, Matrix and pair of Paints shared
 * by every instance. configurePaint resets the paints before and between the pieces, so the
 * optional colour filter, styles and stroke settings are reapplied each time. drawOutline wraps
 * one draw call with outlineOnly raised.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LinkSticker extends ShapeSticker {

    // this is the scaling factor
    private static float scale;

    /**
     * When non-null, configurePaint attaches this filter to both paints after each reset; while
     * null, nothing is filtered.
     */
    protected static ColorFilter colorFilter34 = null;

    private final static Matrix matrix = new Matrix();
    private final static Paint fillPaint = new Paint();
    private final static Paint strokePaint = new Paint();
    private final static Path path = new Path();

    /**
     * Resets both paints and reapplies filter, anti-aliasing and styles, then each option in turn:
     * 0 black fill, 1 miter join, 2 miter limit of 4 times scale, 3 butt cap, 4 zero-alpha stroke.
     * Unknown numbers are ignored; option 2 needs scale already set by draw.
     */
    private static void configurePaint(Integer... options) {

        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter34 != null) {
            fillPaint.setColorFilter(colorFilter34);
            strokePaint.setColorFilter(colorFilter34);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (final Integer option : options) {
            switch (option) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;

                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 2:
                    strokePaint.setStrokeMiter(4.0F * scale);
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
    public void draw(Canvas canvas, float maxWidth, float maxHeight, float offsetX, float offsetY, boolean clear) {

        // Smaller ratio wins so the box fits both sides; for a 300 by 600 area scale is 300 / 512
        // ≈ 0.586, giving a centring shift of 0 across and (600 - 300) / 2 = 150 down.
        scale = (maxWidth / 512.0F) < (maxHeight / 512.0F) ? (maxWidth / 512.0F) : (maxHeight / 512.0F);

        configurePaint();

        // Balanced by the last restore in draw, so the translation and canvas scale stay local to
        // this call.
        canvas.save();

        // center image
        canvas.translate(((maxWidth - (scale * 512.0F)) / 2.0F) + offsetX, ((maxHeight - (scale * 512.0F)) / 2.0F) + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F * scale);
        // The path coordinates reach 921.3, and this 0.58 factor brings that extreme to 921.3 ×
        // 0.58 ≈ 534.35 times scale.
        canvas.scale(0.58F, 0.58F);

        canvas.save();
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        // The shared path is emptied so it holds only the first piece's single closed contour.
        path.reset();

        path.moveTo(447.02F, 0.0F);
        path.cubicTo(447.52F, 6.5F, 447.72F, 13.0F, 447.72F, 19.5F);
        path.cubicTo(447.72F, 88.9F, 420.72F, 154.1F, 371.63F, 203.2F);
        path.lineTo(293.52F, 281.3F);
        path.cubicTo(252.92F, 321.9F, 230.62F, 375.8F, 230.62F, 433.2F);
        path.cubicTo(230.62F, 490.6F, 252.92F, 544.5F, 293.52F, 585.1F);
        path.cubicTo(334.13F, 625.7F, 388.02F, 648.0F, 445.43F, 648.0F);
        path.cubicTo(502.82F, 648.0F, 556.73F, 625.7F, 597.32F, 585.1F);
        path.lineTo(675.43F, 507.0F);
        path.cubicTo(724.53F, 457.9F, 789.73F, 430.9F, 859.13F, 430.9F);
        path.cubicTo(865.63F, 430.9F, 872.02F, 431.1F, 878.43F, 431.6F);
        path.cubicTo(876.53F, 321.7F, 833.73F, 212.5F, 749.82F, 128.6F);
        path.cubicTo(666.02F, 44.8F, 556.83F, 2.0F, 447.02F, 0.0F);

        // Applied once after the contour is complete; the earlier reset keeps scale from
        // compounding across draws.
        path.transform(matrix);

        // Must follow the last configurePaint, whose reset would otherwise drop clearMode.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes only; otherwise the fill is drawn and then the zero-alpha stroke.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // The reset here also removes clearMode, which is why the second piece sets it again.
        configurePaint(4, 3, 1,2);

        fillPaint.setColor(Color.parseColor("#000000"));

        // The second piece gets its own save and a freshly reset path, so it draws independently
        // of the first.
        canvas.save();

        path.reset();

        path.moveTo(707.23F, 538.8F);
        path.lineTo(629.13F, 616.9F);
        path.cubicTo(580.02F, 666.0F, 514.83F, 693.0F, 445.43F, 693.0F);
        path.cubicTo(376.02F, 693.0F, 310.82F, 666.0F, 261.73F, 616.9F);
        path.cubicTo(212.63F, 567.8F, 185.63F, 502.6F, 185.63F, 433.2F);
        path.cubicTo(185.63F, 363.8F, 212.63F, 298.6F, 261.73F, 249.5F);
        path.lineTo(339.83F, 171.4F);
        path.cubicTo(380.43F, 130.8F, 402.73F, 76.9F, 402.73F, 19.5F);
        path.cubicTo(402.73F, 13.5F, 402.43F, 7.5F, 401.93F, 1.5F);
        path.cubicTo(302.23F, 9.9F, 204.83F, 52.3F, 128.63F, 128.6F);
        path.cubicTo(-42.88F, 300.1F, -42.88F, 578.2F, 128.63F, 749.8F);
        path.cubicTo(300.13F, 921.3F, 578.23F, 921.3F, 749.83F, 749.8F);
        path.cubicTo(826.03F, 673.6F, 868.43F, 576.3F, 876.93F, 476.6F);
        path.cubicTo(871.03F, 476.1F, 865.13F, 475.9F, 859.13F, 475.9F);
        path.cubicTo(801.73F, 475.9F, 747.73F, 498.2F, 707.23F, 538.8F);

        // Same single scaling of the freshly built points as for the first piece.
        path.transform(matrix);

        // Reapplied because the configurePaint between the pieces cleared it.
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

        // Option 0 also returns the fill to black for any later drawing.
        configurePaint(4, 3, 1, 2, 0);

        // This and the next restore close two of the three nested saves opened before the first
        // piece.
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

        // Closes the save taken after the translation, undoing the 0.58 scale.
        canvas.restore();

        configurePaint();

        // Closes the first save, undoing the centring translation.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float maxWidth, float maxHeight, float offsetX, float offsetY, boolean clear) {
        // Reuses draw's fit and geometry with the flag raised, then lowers it so later draw calls
        // fill again.
        outlineOnly = true;
        draw(canvas, maxWidth, maxHeight, offsetX, offsetY, clear);
        outlineOnly = false;
    }
}
