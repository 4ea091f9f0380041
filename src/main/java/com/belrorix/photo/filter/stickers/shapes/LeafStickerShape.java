/*
 * Draws a leaf-edged sticker from a 512 by 510 unit outline filled with the colour #020202. The
 * fill covers the area below and left of a curved, stepped edge, and it is fitted, centred and
 * shifted by the padding. The scale, paints and path are static and shared by all instances, and
 * each draw overwrites them. applyStrokeFlags resets the paints, and draw then sets the fill
 * colour and stroke options.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafStickerShape extends ShapeSticker {
    /**
     * Fit factor from source units to pixels. It is static, so applyStrokeFlags reads the value
     * stored by the latest draw.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path shapePath = new Path();

    /**
     * Resets both paints to anti-aliased fill and stroke styles and reapplies the superclass
     * colorFilter if it is set. It then applies each flag: 0 miter join, 1 miter limit of 4 times
     * scale, 2 butt cap and 3 transparent stroke. Other values do nothing.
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
     * Uses the tighter axis. For a 512 by 1020 area the ratios are 1 and 2, so the scale is 1, the
     * x offset is 0 plus padding and the y offset is (1020 - 510) / 2 = 255 plus paddingTop.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 512, height = 510

        scale = canvasWidth/512f < canvasHeight/510f ? canvasWidth/512f : canvasHeight/510f;
        applyStrokeFlags();
        canvas.save();

        canvas.translate(((canvasWidth - (scale*512f))/2f) + padding,((canvasHeight - (scale*510f))/2f) + paddingTop);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        // 0.05 source units scaled to pixels, applied only inside the inner saves.
        canvas.translate(0.050000f * scale, 0.000000f);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        // The colour must be set after the reset, which puts the paint back to its default colour.
        // Any colorFilter still acts on this colour.
        fillPaint.setColor(Color.parseColor("#020202"));
        shapePath.reset();
        // The outline starts on the left edge, curves across the top, steps down by straight
        // segments to the right edge, curves to the bottom and closes along the left side.
        shapePath.moveTo(0.720000f, 65.420000f);
        shapePath.cubicTo(0.720000f, 65.420000f, 11.170000f, 52.900000f, 30.970000f, 40.100000f);
        shapePath.cubicTo(61.480000f, 23.030000f, 122.360000f, -3.780000f, 171.620000f, 0.440000f);
        shapePath.cubicTo(199.720000f, 29.530000f, 270.310000f, 117.860000f, 270.310000f, 117.860000f);
        shapePath.lineTo(332.420000f, 209.560000f);
        shapePath.lineTo(407.360000f, 274.630000f);
        shapePath.lineTo(511.860000f, 336.740000f);
        shapePath.cubicTo(511.860000f, 336.740000f, 514.500000f, 363.690000f, 504.140000f, 401.150000f);
        shapePath.cubicTo(493.590000f, 441.720000f, 471.420000f, 489.330000f, 446.150000f, 509.500000f);
        shapePath.lineTo(0.000000f, 510.270000f);
        shapePath.lineTo(0.720000f, 65.420000f);
        shapePath.transform(scaleMatrix);
        // Set after the paints were reset at the start of draw, so the clear mode lasts only for
        // this call.
        if (clear){
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(shapePath,fillPaint);
        canvas.drawPath(shapePath,strokePaint);

        canvas.restore();
        applyStrokeFlags(3, 2, 0, 1);
        fillPaint.setColor(Color.parseColor("#020202"));
        canvas.restore();

        applyStrokeFlags();
        // Three restores balance the three saves, leaving the caller's canvas matrix as it was.
        canvas.restore();

    }
}
