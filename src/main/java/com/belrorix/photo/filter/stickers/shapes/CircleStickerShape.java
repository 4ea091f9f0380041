/*
 * Draws a filled circle sticker from a 511-unit square outline onto an Android Canvas, fitted and
 * centred in the given area and shifted by the padding. draw works out the fit scale, scales the
 * path coordinates with scaleMatrix, and paints the path with a fill paint and then a fully
 * transparent stroke paint. The scale, paints and path are static, so every instance of the class
 * shares them and each draw call rewrites them. applyStrokeFlags resets both paints before draw
 * sets the options for this shape.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CircleStickerShape extends ShapeSticker {
    /**
     * Fit factor from source units to pixels. It is static, so the miter limit set in
     * applyStrokeFlags uses whatever scale the latest draw stored.
     */
    private static float scale;
    private static final Matrix scaleMatrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path shapePath = new Path();

    /**
     * Resets both paints to anti-aliased fill and stroke styles and reapplies the superclass
     * colorFilter when it is non-null. It then applies each flag in order: 0 sets a miter join, 1
     * sets the miter limit to 4 times scale, 2 sets a butt cap and 3 sets a transparent stroke
     * colour. Other values are ignored, and an empty call only resets.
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
     * Takes the smaller axis ratio so the shape fits both ways. For a 1022 by 600 area the scale
     * is min(2, 1.174) = 1.174, so the drawn side is about 600 px and the x offset is (1022 - 600)
     * / 2 = 211 plus padding.
     */
    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight,float padding, float paddingTop, boolean clear){

        //width = 511, height = 511

        scale = canvasWidth/511f < canvasHeight/511f ? canvasWidth/511f : canvasHeight/511f;
        // Resetting first drops any clearMode left on the shared paints by an earlier clear draw.
        applyStrokeFlags();
        canvas.save();

        canvas.translate(((canvasWidth - (scale*511f))/2f) + padding,((canvasHeight - (scale*511f))/2f) + paddingTop);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale,scale);

        canvas.save();
        // When clear is set, both paints take the superclass clearMode transfer mode, so the shape
        // acts on the pixels already on the canvas instead of painting the fill colour.
        if (clear){
        fillPaint.setXfermode(clearMode);
        strokePaint.setXfermode(clearMode);
        }
        strokePaint.setColor(Color.argb(0,0,0,0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f*scale);
        canvas.scale(1.000000f, 1.000000f);
        canvas.save();
        // The path is rebuilt in source units on every call and then scaled into pixels by
        // scaleMatrix, not by the canvas, so the translations above stay in pixels.
        shapePath.reset();
        shapePath.moveTo(511.990000f, 256.000000f);
        shapePath.cubicTo(511.990000f, 133.640000f, 426.150000f, 31.360000f, 311.410000f, 6.030000f);
        shapePath.cubicTo(293.560000f, 2.090000f, 275.030000f, 0.000000f, 256.000000f, 0.000000f);
        shapePath.cubicTo(116.250000f, 0.000000f, 2.670000f, 111.980000f, 0.060000f, 251.110000f);
        shapePath.cubicTo(0.030000f, 252.740000f, 0.000000f, 254.360000f, 0.000000f, 256.000000f);
        shapePath.cubicTo(0.000000f, 397.380000f, 114.610000f, 511.990000f, 256.000000f, 511.990000f);
        shapePath.cubicTo(292.700000f, 511.990000f, 327.600000f, 504.250000f, 359.160000f, 490.330000f);
        shapePath.cubicTo(447.540000f, 451.370000f, 509.710000f, 363.880000f, 511.920000f, 261.620000f);
        shapePath.cubicTo(511.960000f, 259.750000f, 511.990000f, 257.880000f, 511.990000f, 256.000000f);
        shapePath.transform(scaleMatrix);
        canvas.drawPath(shapePath,fillPaint);
        canvas.drawPath(shapePath,strokePaint);

        canvas.restore();
        applyStrokeFlags(3, 2, 0, 1);
        canvas.restore();

        applyStrokeFlags();
        // Three restores match the three saves, so the caller's canvas matrix is unchanged on
        // return, and the last reset leaves both paints without clearMode.
        canvas.restore();

    }
}
