/*
 * Draws a spike sticker from a 505 by 509 unit outline. The outline is bounded by the right edge,
 * the bottom edge and a curved edge that reaches a point near the top-left, and it is fitted,
 * centred and shifted by the padding plus 8 pixels down. The scale, paints and path are static and
 * shared across instances, and each draw overwrites them. applyStrokeFlags resets the paints
 * before draw sets the stroke options.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SpikeStickerShape extends ShapeSticker {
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
     * Resets both paints to anti-aliased fill and stroke styles and reapplies the superclass
     * colorFilter if it is non-null. It then applies flags: 0 miter join, 1 miter limit of 4 times
     * scale, 2 butt cap and 3 transparent stroke. Unknown flags are ignored.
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
     * Uses the tighter axis ratio. For a 505 by 1018 area the ratios are 1 and 2, so the scale is
     * 1 and the y offset is (1018 - 509) / 2 + paddingTop + 8 = 262.5 + paddingTop.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 505, height = 509

        scale = canvasWidth/505f < canvasHeight/509f ? canvasWidth/505f : canvasHeight/509f;
        applyStrokeFlags();
        canvas.save();

        // The extra 8 is in raw pixels and is not multiplied by scale, so it stays fixed at any
        // sticker size.
        canvas.translate(((canvasWidth - (scale*505f))/2f) + padding,((canvasHeight - (scale*509f))/2f) + paddingTop + 8f);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        // 0.31 source units times scale gives a small rightward shift that scales with the
        // sticker.
        canvas.translate(0.310000f * scale, 0.000000f);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        shapePath.reset();
        // The outline starts at the bottom-right, runs left along the bottom, curves up to the
        // left point near y 108.66 and then to the tip near the top, sweeps right across the top
        // and closes down the right edge. Its last top point at y -2.5 lies 2.5 units above the
        // fitted box.
        shapePath.moveTo(505.130000f, 510.130000f);
        shapePath.lineTo(174.900000f, 510.130000f);
        shapePath.cubicTo(174.900000f, 510.130000f, 181.300000f, 466.750000f, 180.050000f, 419.080000f);
        shapePath.cubicTo(178.650000f, 372.130000f, 167.750000f, 324.940000f, 160.630000f, 306.140000f);
        shapePath.cubicTo(149.720000f, 270.560000f, 122.110000f, 219.270000f, 80.340000f, 175.140000f);
        shapePath.cubicTo(45.060000f, 137.080000f, 18.260000f, 120.720000f, 0.160000f, 108.660000f);
        shapePath.cubicTo(18.930000f, 91.160000f, 36.430000f, 70.390000f, 49.470000f, 51.340000f);
        shapePath.cubicTo(64.460000f, 29.450000f, 74.410000f, 9.700000f, 79.060000f, 0.050000f);
        shapePath.cubicTo(94.330000f, 9.550000f, 132.210000f, 34.010000f, 188.480000f, 49.600000f);
        shapePath.cubicTo(216.290000f, 57.300000f, 249.520000f, 61.440000f, 287.330000f, 63.410000f);
        shapePath.cubicTo(314.140000f, 64.800000f, 353.010000f, 62.540000f, 398.030000f, 48.320000f);
        shapePath.cubicTo(448.480000f, 32.630000f, 492.250000f, 6.380000f, 504.430000f, -2.500000f);
        shapePath.lineTo(505.130000f, 510.130000f);
        shapePath.transform(scaleMatrix);
        // Set after the reset at the start of draw, so the clear mode applies only to this call.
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
        // The restores match the three saves, and the final reset leaves the shared paints without
        // clearMode.
        canvas.restore();

    }


}
