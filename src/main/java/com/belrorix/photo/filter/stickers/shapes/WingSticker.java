/*
 * Builds one closed path of cubic curves plus a straight top edge, transforms it by a scale
 * matrix, and draws it. It is filled with the colour left by the paint reset and then stroked
 * transparently. The left edge runs at x = -0.6, slightly outside the grid. draw writes the static
 * scale before setPaintOptions reads it for the miter limit. Each call ends by resetting the
 * shared paints.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws a feather shape on a 225 by 512 grid, scaled to fit and centred.
 */
public class WingSticker extends ShapeSticker {



    /**
     * Shared by every instance and rebuilt or reset on each draw call.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Read by setPaintOptions for code 1, so it must be assigned before that code is passed.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height,
                     float angle, float alpha, boolean clear) {
        float widthRatio = width/225f;
        float heightRatio = height/512f;
        // For width 450 and height 512, widthRatio is 2 and heightRatio is 1, so scale is 1 and
        // the x offset is (450 - 225) / 2 = 112.5 plus angle.
        scale = (widthRatio < heightRatio) ? widthRatio : heightRatio;
        setPaintOptions();
        canvas.save();
        canvas.translate((width-225f*scale)/2f + angle, (height-512f*scale)/2f + alpha);
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Moves the canvas by 0.02 grid units in pixels. It applies after the matrix has scaled
        // the path.
        canvas.translate((float)0.02 * scale, 0f);
        canvas.scale(1f, 1f);

        canvas.save();
        canvas.restore();
        setPaintOptions(3,2,0,1);

        canvas.save();
        canvas.save();
        path.reset();
        path.moveTo(177f,0.4f);
        path.cubicTo(177f,0.4f,159.88f,29.33f,180.21f,67.84f);
        path.cubicTo(197.32f,112.06f,266.15f,237.6f,190.9f,246.51f);
        path.cubicTo(125.64f,248.65f,139.01f,264.97f,140.26f,286.1f);
        path.cubicTo(141.16f,333.44f,104.24f,326.75f,94.62f,324.61f);
        path.cubicTo(139.55f,371.69f,97.83f,385.59f,79.64f,386.67f);
        path.cubicTo(64.3f,416.62f,72.15f,430.17f,70.01f,457.19f);
        path.cubicTo(66.8f,483.4f,36.49f,524.32f,-0.6f,509.7f);
        path.cubicTo(-0.6f,510.77f,-0.6f,0.44f,-0.6f,0.44f);
        path.lineTo(177f,0.4f);
        path.transform(matrix);
        // Set after the last reset so both drawPath calls below use it. The next setPaintOptions
        // call removes it.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(path, fillPaint);

        canvas.drawPath(path, strokePaint);
        canvas.restore();

        setPaintOptions(3,2,0,1);

        canvas.restore();

        setPaintOptions(3,2,0,1);

        canvas.restore();

        setPaintOptions();
        // Pairs with the first save in draw. Four saves and four restores leave the canvas as it
        // was before the call.
        canvas.restore();
    }


    // Resets both paints and applies the given option codes.
    private static void setPaintOptions(Integer... options) {

        fillPaint.reset();
        strokePaint.reset();
        if (colorFilter != null) {
            fillPaint.setColorFilter(colorFilter);
            strokePaint.setColorFilter(colorFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // The switch ignores codes it does not list, and their order does not matter because each
        // case sets a different property.
        for (int option : options) {
            switch(option) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3: /* transparent stroke */
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }


}
