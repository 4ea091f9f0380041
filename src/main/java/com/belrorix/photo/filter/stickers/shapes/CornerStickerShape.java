/*
 * Draws a corner sticker from a 508 by 513 unit outline. The outline is bounded by the top edge,
 * the left edge and a curved diagonal edge, and it is fitted and centred in the area, then shifted
 * by the padding and a fixed pixel nudge. The scale, paints and path are static and shared by all
 * instances, and each draw call rewrites them. applyStrokeFlags resets the paints before draw sets
 * the shape's stroke options.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CornerStickerShape extends ShapeSticker {
    /**
     * Fit factor from source units to pixels. It is static and read by applyStrokeFlags for the
     * miter limit.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path shapePath = new Path();

    /**
     * Resets both paints to anti-aliased fill and stroke styles, with the superclass colorFilter
     * when it is non-null. It then applies flags in order: 0 miter join, 1 miter limit of 4 times
     * scale, 2 butt cap and 3 transparent stroke. Unknown flags are skipped.
     */
    private static void applyStrokeFlags(Integer... strokeFlags) {
        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null){
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (Integer flag : strokeFlags) {
            switch (flag) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4.0f * scale);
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
    }

    /**
     * The width and height use different ratios. For a 1016 by 513 area the ratios are 2 and 1, so
     * the scale is 1, the shape is drawn 508 by 513 px and the x offset is (1016 - 508) / 2 = 254,
     * plus padding, minus 4.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 508, height = 513

        scale = canvasWidth/508f < canvasHeight/513f ? canvasWidth/508f : canvasHeight/513f;
        applyStrokeFlags();
        canvas.save();

        // The -4 and -1 are raw pixels and are not multiplied by scale, so the nudge stays the
        // same at any sticker size.
        canvas.translate(((canvasWidth - (scale*508f))/2f) + padding - 4f,((canvasHeight - (scale*513f))/2f) + paddingTop - 1f);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        // 0.33 source units times scale gives a downward shift that grows with the sticker.
        canvas.translate(0.000000f, 0.330000f * scale);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        shapePath.reset();
        // The outline starts at the top-left, runs along the top edge, curves back to the
        // bottom-left near y 513.25 and closes up the left edge.
        shapePath.moveTo(0.000000f, 0.000000f);
        shapePath.lineTo(508.900000f, 0.000000f);
        shapePath.cubicTo(508.900000f, 0.000000f, 433.430000f, 102.550000f, 446.980000f, 185.270000f);
        shapePath.cubicTo(403.920000f, 175.600000f, 384.570000f, 306.210000f, 322.170000f, 332.810000f);
        shapePath.cubicTo(255.420000f, 379.250000f, 166.410000f, 448.910000f, 168.340000f, 449.400000f);
        shapePath.cubicTo(128.770000f, 443.950000f, 31.440000f, 475.030000f, 0.970000f, 513.250000f);
        shapePath.lineTo(0.000000f, 0.000000f);
        shapePath.transform(scaleMatrix);
        // Set after the reset at the start of draw, so clearMode applies only to this call.
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(shapePath,fillPaint);
        canvas.drawPath(shapePath,strokePaint);

        canvas.restore();
        applyStrokeFlags(3, 2, 0, 1);
        canvas.restore();

        applyStrokeFlags();
        // The restores balance the three saves, and the final reset clears clearMode from the
        // shared paints.
        canvas.restore();

    }
}
