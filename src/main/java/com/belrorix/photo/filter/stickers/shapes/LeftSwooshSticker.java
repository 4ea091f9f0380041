/*
 * Draws a single filled swoosh from a 513 by 441 design box, scaled evenly to fit the given size,
 * centred, and moved by the offsets. draw computes scale, rebuilds the paints with
 * configurePaints, saves the canvas three times and restores it three times, and builds and scales
 * the path in between. The fill paint gives the colour, while the stroke paint is set fully
 * transparent. With clear, both paints switch to clearMode just before drawing. The static fields
 * are shared by all instances, so draws must not overlap.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class LeftSwooshSticker extends ShapeSticker {
    private static float scale;

    private static final Matrix scaleMatrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();

    private static final Path shapePath = new Path();


    /**
     * Starts both paints from defaults plus the inherited colorFilter. The numbered codes then
     * adjust only the stroke paint; any other value leaves it unchanged.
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
        // For width 513 and height 882 the ratios are 1 and 2, so scale is 1 and the translate
        // adds (882 - 441) / 2 = 220.5 on y.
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
            // Moves the shape 0.15 design units right, scaled to view units; this is undone by the
            // matching restore.
            canvas.translate(0.15f * scale, 0f);
            canvas.scale(1f, 1f);
            canvas.save();
            {
                fillPaint.setColor(Color.parseColor("#010101"));
                shapePath.reset();
                shapePath.moveTo(117.8f, 4.41f);
                shapePath.cubicTo(14.56f, 22.84f, -51.8f, 289.53f, 52.66f, 384.16f);
                shapePath.cubicTo(157.12f, 478.79f, 514.75f, 454.21f, 513.52f, 328.85f);
                shapePath.cubicTo(512.29f, 203.5f, 375.39f, 102.91f, 334.09f, 74.46f);
                // The second control point equals the end point, so the last segment ends back at
                // the start and closes the outline.
                shapePath.cubicTo(187.85f, -26.32f, 117.8f, 4.41f, 117.8f, 4.41f);
                // Only the path is scaled, so the stroke miter above is multiplied by scale to
                // match.
                shapePath.transform(scaleMatrix);
                // Set right before drawing, so clear affects only this layer's two drawPath calls.
                if (clear) {
                    fillPaint.setXfermode(clearMode);
                    strokePaint.setXfermode(clearMode);
                }
                canvas.drawPath(shapePath, fillPaint);
                canvas.drawPath(shapePath, strokePaint);
            }
            canvas.restore();

            // Reconfigures the paints once the single layer is done; nothing is drawn with them
            // before configurePaints below.
            configurePaints(3, 2, 0, 1);
            fillPaint.setColor(Color.parseColor("#010101"));
        }
        canvas.restore();
        // A plain reset leaves the shared paints without clearMode or colour once draw returns.
        configurePaints();
        canvas.restore();
    }

}
