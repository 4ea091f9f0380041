/*
 * Draws a triangle-like sticker from a 512-unit square outline, fitted and centred in the area and
 * shifted by the padding. The fill covers the upper-right region above a curved, stepped edge. The
 * scale, paints and path are static, shared by all instances and rewritten on each draw call.
 * applyStrokeFlags resets the paints first, and draw then sets its stroke options.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class TriangleStickerShape extends ShapeSticker {
    /**
     * Fit factor from source units to pixels. It is static, so applyStrokeFlags uses the scale
     * stored by the most recent draw.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path shapePath = new Path();

    /**
     * Resets both paints to anti-aliased fill and stroke styles and reapplies the superclass
     * colorFilter if it is set. It then applies each flag: 0 miter join, 1 miter limit of 4 times
     * scale, 2 butt cap and 3 transparent stroke. Other values are ignored.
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
     * Both axes divide by 512. For an 800 by 400 area the ratios are 1.5625 and 0.78125, so the
     * scale is 0.78125, the drawn side is 400 px and the x offset is (800 - 400) / 2 = 200 plus
     * padding.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 512, height = 512

        scale = canvasWidth/512f < canvasHeight/512f ? canvasWidth/512f : canvasHeight/512f;
        applyStrokeFlags();
        canvas.save();

        canvas.translate(((canvasWidth - (scale*512f))/2f) + padding,((canvasHeight - (scale*512f))/2f) + paddingTop);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        // 0.13 source units scaled into pixels, applied inside the inner saves only.
        canvas.translate(0.130000f * scale, 0.000000f);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        shapePath.reset();
        // The outline starts on the right edge, curves along the bottom, steps up-left by straight
        // segments to the left side, curves to the top and closes along the top and right edges.
        shapePath.moveTo(512.330000f, 448.700000f);
        shapePath.cubicTo(512.330000f, 448.700000f, 499.130000f, 456.930000f, 479.360000f, 469.700000f);
        shapePath.cubicTo(448.920000f, 486.730000f, 387.330000f, 516.390000f, 338.160000f, 512.170000f);
        shapePath.cubicTo(310.110000f, 483.150000f, 241.380000f, 395.100000f, 241.380000f, 395.100000f);
        shapePath.lineTo(179.390000f, 303.590000f);
        shapePath.lineTo(104.600000f, 238.640000f);
        shapePath.lineTo(0.300000f, 176.650000f);
        shapePath.cubicTo(0.300000f, 176.650000f, -2.330000f, 149.750000f, 8.000000f, 112.360000f);
        shapePath.cubicTo(18.540000f, 71.880000f, 39.380000f, 29.880000f, 64.440000f, 1.150000f);
        shapePath.lineTo(511.510000f, 0.000000f);
        shapePath.lineTo(512.330000f, 448.700000f);
        shapePath.transform(scaleMatrix);
        // Applied after the paints were reset at the start of draw, so the clear mode affects only
        // this call.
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
        // Three restores balance the three saves, leaving the caller's canvas matrix unchanged,
        // and the last reset removes any clearMode.
        canvas.restore();

    }
}
