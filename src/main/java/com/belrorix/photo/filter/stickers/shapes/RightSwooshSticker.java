/*
 * Draws the horizontal mirror of the left swoosh in the same 513 by 441 box: each x here is about
 * 513.5 minus the matching x there. draw fits and centres the box, moves it by the offsets, then
 * builds the path in design units and scales it through scaleMatrix. The result is drawn with a
 * fill paint and a fully transparent stroke. With clear, both paints use clearMode. All fields are
 * static, so every instance shares them, and calls to draw must not overlap.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

@SuppressWarnings("ALL")
public class RightSwooshSticker extends ShapeSticker {
    private static float scale;

    private static final Matrix scaleMatrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();

    private static final Path shapePath = new Path();


    /**
     * Resets both paints, reapplies the inherited colorFilter and anti-aliasing, then runs the
     * codes in order. Code 1 reads scale, so it is only meaningful after draw has set it.
     */
    private static void configurePaints(Integer... drawingCmd) {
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

        for (int cmd : drawingCmd) {
            switch (cmd) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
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
     * Draws all the Vector Layers on {@link Canvas}
     */
    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean clear) {
        // For a 1026 by 441 view the ratios are 2 and 1, so scale is 1 and x is shifted by 256.5.
        scale = width / 513f < height / 441f ? width / 513f : height / 441f;
        configurePaints();
        canvas.save();
        canvas.translate(((width - (513f * scale)) / 2) + offsetX, ((height - (441f * scale)) / 2) + offsetY);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        canvas.save();
        {
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f * scale);

            // Same 0.15 unit rightward nudge as the left swoosh, multiplied by scale so it stays
            // proportional.
            canvas.translate(0.15f * scale, 0f);
            canvas.scale(1f, 1f);
            canvas.save();
            {
                fillPaint.setColor(Color.parseColor("#010101"));
                shapePath.reset();
                shapePath.moveTo(395.73f, 4.41f);
                shapePath.cubicTo(498.96f, 22.84f, 565.33f, 289.53f, 460.87f, 384.16f);
                // The end point at x 0 touches the left edge of the design box.
                shapePath.cubicTo(356.4f, 478.79f, -1.23f, 454.21f, 0.0f, 328.85f);
                shapePath.cubicTo(1.23f, 203.5f, 138.14f, 102.91f, 179.43f, 74.46f);
                shapePath.cubicTo(325.68f, -26.32f, 395.73f, 4.41f, 395.73f, 4.41f);
                shapePath.transform(scaleMatrix);
                // The transfer mode is set last, after the colours, so it governs both drawPath
                // calls below.
                if (clear) {
                    fillPaint.setXfermode(clearMode);
                    strokePaint.setXfermode(clearMode);
                }
                canvas.drawPath(shapePath, fillPaint);
                canvas.drawPath(shapePath, strokePaint);
            }
            canvas.restore();

            // Rebuilds the paints after the only layer; configurePaints below replaces these
            // settings before anything else is drawn.
            configurePaints(3, 2, 0, 1);
            fillPaint.setColor(Color.parseColor("#010101"));
        }
        canvas.restore();
        // Leaves the static paints at defaults, which removes clearMode.
        configurePaints();
        canvas.restore();
    }

}
