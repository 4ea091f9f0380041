/*
 * Draws a slash sticker from a 511 by 509 unit outline filled with the colour #020202. The fill is
 * the region right of a curved diagonal that runs from the top-right corner to the bottom-left
 * corner, and it is fitted, centred and offset by the padding. The paints, path and scale are
 * static fields shared by every instance and reset at the start of each draw.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class SlashStickerShape extends ShapeSticker {
    /**
     * Fit factor from source units to pixels. It is shared statically and used for the miter limit
     * in applyStrokeFlags.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path shapePath = new Path();

    /**
     * Resets both paints to anti-aliased fill and stroke, with the superclass colorFilter when it
     * is non-null. It then applies flags in order: 0 miter join, 1 miter limit of 4 times scale, 2
     * butt cap and 3 transparent stroke. Other values are ignored.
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
     * For a 1022 by 509 area the ratios are 2 and 1, so the scale is 1 and the x offset is (1022 -
     * 511) / 2 = 255.5 plus padding.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 511, height = 509

        scale = canvasWidth/511f < canvasHeight/509f ? canvasWidth/511f : canvasHeight/509f;
        applyStrokeFlags();
        canvas.save();

        canvas.translate(((canvasWidth - (scale*511f))/2f) + padding,((canvasHeight - (scale*509f))/2f) + paddingTop);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        // 0.28 source units, multiplied by scale so the shift stays in proportion.
        canvas.translate(0.280000f * scale, 0.000000f);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        // Set after the paints are reset, because the reset returns them to their default colour.
        fillPaint.setColor(Color.parseColor("#020202"));
        shapePath.reset();
        // The outline starts at the bottom-right, runs up the right edge, curves down-left to the
        // bottom-left corner and closes along the bottom edge.
        shapePath.moveTo(511.450000f, 509.030000f);
        shapePath.lineTo(511.450000f, 0.000000f);
        shapePath.cubicTo(511.450000f, 0.000000f, 410.810000f, 75.480000f, 328.060000f, 61.940000f);
        shapePath.cubicTo(337.740000f, 105.000000f, 207.100000f, 124.360000f, 180.480000f, 186.770000f);
        shapePath.cubicTo(134.030000f, 253.550000f, 64.360000f, 342.580000f, 63.870000f, 340.640000f);
        shapePath.cubicTo(70.160000f, 379.350000f, 39.280000f, 473.300000f, 0.000000f, 510.000000f);
        shapePath.lineTo(511.450000f, 509.030000f);
        shapePath.transform(scaleMatrix);
        // Applied after the paints were reset at the start of draw, so it does not carry into
        // later non-clear draws.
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
        // Three restores balance the three saves, and the last reset removes clearMode from the
        // shared paints.
        canvas.restore();

    }
}
