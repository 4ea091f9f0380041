/*
 * Draws a fixed vector shape, laid out in a 512 by 512 unit box, scaled to fit and centred inside
 * a maxWidth by maxHeight area of a Canvas. draw computes the fit scale, resets the shared paints
 * through configurePaint, and builds one multi-contour Path. It scales that path with the matrix,
 * then paints it filled in black, or, when the inherited outlineOnly flag is set, stroked with the
 * inherited fillColor and strokeWidth. drawOutline raises outlineOnly around a single draw call.
 * The scale, paints, matrix and path are static, so every instance shares them and each draw call
 * overwrites what the last one left.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class BulbSticker extends ShapeSticker {

    // this is the scaling factor
    private static float scale;

    /**
     * When non-null, configurePaint attaches this filter to both paints after every reset, so it
     * affects all later drawing; while null, colours are drawn unfiltered.
     */
    protected static ColorFilter colorFilter35 = null;

    /**
     * Reused on every draw call instead of allocated per call; the matrix only ever holds the
     * current fit scale.
     */
    private final static Matrix matrix = new Matrix();
    private final static Paint fillPaint = new Paint();
    private final static Paint strokePaint = new Paint();
    private final static Path path = new Path();

    /**
     * Resets both paints, then reapplies the optional filter, anti-aliasing and the fill and
     * stroke styles. It then applies each option in the order given: 0 black fill, 1 miter join, 2
     * miter limit of 4 times scale, 3 butt cap, 4 zero-alpha stroke colour. Numbers outside 0 to 4
     * are ignored, and option 2 reads the static scale, so it must run after draw has set it.
     */
    private static void configurePaint(Integer... options) {

        // Reset also drops any transfer mode set for clearing, which is why draw reapplies
        // clearMode after each call here.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter35 != null) {
            fillPaint.setColorFilter(colorFilter35);
            strokePaint.setColorFilter(colorFilter35);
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

        // Takes the smaller ratio so the whole 512 box fits both sides; for a 1024 by 512 area
        // that is min(2, 1) = 1.
        scale = (maxWidth / 512.0F) < (maxHeight / 512.0F) ? (maxWidth / 512.0F) : (maxHeight / 512.0F);

        configurePaint();

        // Balanced by the final restore, so the translation and 1.14 enlargement never leak into
        // the caller's canvas. In the 1024 by 512 example, the centring shift is (1024 - 512) / 2
        // = 256 plus offsetX across and 0 plus offsetY down.
        canvas.save();

        // center image
        canvas.translate(((maxWidth - (scale * 512.0F)) / 2.0F) + offsetX, ((maxHeight - (scale * 512.0F)) / 2.0F) + offsetY);

        matrix.reset();
        // The fit scale goes into the path points, and the canvas scale of 1.14 multiplies on top,
        // so at scale 1 a point at x 267.86 lands 267.86 × 1.14 = 305.36 units right of the
        // centred origin.
        matrix.setScale(scale, scale);

        canvas.save();

        // With zero alpha the stroke pass leaves no visible mark, so a normal draw shows only the
        // black fill; outline mode overwrites this colour.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0F * scale);
        canvas.scale(1.14F, 1.14F);

        canvas.save();
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        // The shared path must be emptied first; the three contours added below, each opened by
        // moveTo, are painted together by one drawPath call.
        path.reset();

        path.moveTo(267.86F, 164.11F);
        path.lineTo(267.86F, 140.07F);
        path.lineTo(261.39F, 140.07F);
        path.cubicTo(261.44F, 139.25F, 261.48F, 138.43F, 261.48F, 137.59F);
        path.cubicTo(261.48F, 118.75F, 247.59F, 103.09F, 229.51F, 100.32F);
        path.lineTo(229.51F, 90.38F);
        path.lineTo(234.64F, 90.38F);
        path.cubicTo(238.72F, 94.47F, 243.41F, 98.3F, 248.59F, 101.68F);
        path.cubicTo(259.59F, 108.88F, 282.14F, 114.78F, 291.92F, 99.46F);
        path.cubicTo(290.59F, 96.91F, 288.09F, 92.97F, 285.86F, 90.42F);
        path.cubicTo(284.84F, 93.6F, 266.82F, 107.57F, 236.56F, 75.4F);
        path.cubicTo(236.56F, 75.4F, 282.9F, 65.26F, 293.86F, 95.38F);
        path.cubicTo(294.93F, 90.95F, 296.69F, 86.04F, 298.42F, 81.22F);
        path.cubicTo(301.03F, 73.94F, 303.73F, 66.4F, 304.37F, 59.61F);
        path.cubicTo(305.48F, 47.86F, 299.86F, 42.07F, 294.95F, 39.27F);
        path.cubicTo(291.42F, 37.27F, 287.29F, 36.25F, 282.66F, 36.25F);
        path.cubicTo(272.4F, 36.25F, 259.33F, 41.29F, 243.81F, 51.23F);
        path.cubicTo(238.04F, 54.93F, 233.04F, 58.6F, 229.51F, 61.32F);
        path.lineTo(229.51F, 0.0F);
        path.lineTo(218.02F, 0.0F);
        path.lineTo(218.02F, 61.32F);
        path.cubicTo(214.49F, 58.6F, 209.49F, 54.93F, 203.72F, 51.23F);
        path.cubicTo(188.2F, 41.3F, 175.13F, 36.26F, 164.87F, 36.26F);
        path.cubicTo(160.24F, 36.26F, 156.11F, 37.27F, 152.58F, 39.28F);
        path.cubicTo(147.67F, 42.07F, 142.05F, 47.87F, 143.16F, 59.61F);
        path.cubicTo(143.8F, 66.4F, 146.5F, 73.94F, 149.11F, 81.23F);
        path.cubicTo(150.84F, 86.04F, 152.6F, 90.95F, 153.67F, 95.38F);
        path.cubicTo(164.63F, 65.26F, 210.97F, 75.4F, 210.97F, 75.4F);
        path.cubicTo(180.71F, 107.57F, 162.68F, 93.6F, 161.67F, 90.42F);
        path.cubicTo(159.43F, 92.97F, 156.94F, 96.91F, 155.61F, 99.46F);
        path.cubicTo(165.39F, 114.78F, 187.94F, 108.88F, 198.94F, 101.68F);
        path.cubicTo(204.11F, 98.3F, 208.81F, 94.47F, 212.89F, 90.38F);
        path.lineTo(218.02F, 90.38F);
        path.lineTo(218.02F, 100.32F);
        path.cubicTo(199.94F, 103.09F, 186.05F, 118.75F, 186.05F, 137.59F);
        path.cubicTo(186.05F, 138.43F, 186.09F, 139.25F, 186.14F, 140.07F);
        path.lineTo(179.67F, 140.07F);
        path.lineTo(179.67F, 164.11F);
        path.cubicTo(121.08F, 182.78F, 78.64F, 237.63F, 78.64F, 302.41F);
        path.cubicTo(78.64F, 382.56F, 143.62F, 447.53F, 223.77F, 447.53F);
        path.cubicTo(303.92F, 447.53F, 368.89F, 382.56F, 368.89F, 302.41F);
        path.cubicTo(368.89F, 237.63F, 326.45F, 182.78F, 267.86F, 164.11F);
        path.moveTo(130.92F, 314.31F);
        path.lineTo(115.95F, 315.24F);
        path.cubicTo(115.89F, 314.42F, 114.77F, 295.13F, 120.41F, 273.0F);
        path.cubicTo(128.12F, 242.76F, 144.82F, 221.82F, 168.69F, 212.45F);
        path.lineTo(174.17F, 226.42F);
        path.cubicTo(127.28F, 244.81F, 130.88F, 313.61F, 130.92F, 314.31F);
        path.moveTo(238.74F, 140.07F);
        path.lineTo(208.78F, 140.07F);
        path.cubicTo(208.65F, 139.26F, 208.56F, 138.44F, 208.56F, 137.59F);
        path.cubicTo(208.56F, 129.22F, 215.38F, 122.4F, 223.76F, 122.4F);
        path.cubicTo(232.14F, 122.4F, 238.96F, 129.22F, 238.96F, 137.59F);
        path.cubicTo(238.96F, 138.44F, 238.88F, 139.26F, 238.74F, 140.07F);

        // Runs once after every contour is added, and the path was reset beforehand, so the scale
        // is applied exactly once and never compounds across draws.
        path.transform(matrix);

        // Set after the last configurePaint so the reset cannot undo it before drawing.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // Outline mode strokes only, in fillColor at strokeWidth; otherwise the fill is drawn and
        // then the zero-alpha stroke.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        // This and the next two restores close the three nested saves opened before the path,
        // while each configurePaint call in between returns the stroke to its zero-alpha butt-cap
        // miter settings.
        canvas.restore();

        configurePaint(4, 3, 1,2);

        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        configurePaint(4, 3, 1,2);

        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        configurePaint(4, 3, 1,2);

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

        // Closes the save taken after the translation, undoing the 1.14 scale.
        canvas.restore();

        // Leaves both paints in their plain reset state, without clearMode, for whichever draw
        // runs next.
        configurePaint();

        // Closes the first save, undoing the centring translation.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float maxWidth, float maxHeight, float offsetX, float offsetY, boolean clear) {
        // Same geometry and fit as a normal draw, only stroked; lowering the flag afterwards makes
        // later draw calls fill again.
        outlineOnly = true;
        draw(canvas, maxWidth, maxHeight, offsetX, offsetY, clear);
        outlineOnly = false;
    }
}
