/*
 * Fits the heart by first computing a uniform scale, then translating the canvas so the scaled box
 * is centred and moved by the offsets. The path is built in design units each call and mapped
 * through scaleMatrix rather than a canvas scale. It is drawn twice, once with the fill paint and
 * once with a stroke paint whose colour is fully transparent. All state is static and shared by
 * every instance, so draw must set scale before configurePaints reads it, and calls must not
 * overlap.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws one filled heart from a 512 x 424 design box, scaled to fit and centred; with clear set,
 * the heart is drawn with clearMode instead of a colour.
 */
public class HeartSticker2 extends ShapeSticker {
    /**
     * Fit factor set at the start of each draw; configurePaints uses it for the miter limit.
     */
    private static float scale;

    private static final Matrix scaleMatrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();

    private static final Path shapePath = new Path();


    /**
     * Resets both paints, dropping any transfer mode set by clear, then applies each numbered
     * command in order; other numbers do nothing.
     */
    private static void configurePaints(Integer... drawingCmd) {
        // reset clears every earlier setting, including colour, transfer mode and stroke options,
        // so each call starts from default paints.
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
        // For width 600 and height 424 the ratios are about 1.17 and 1, so scale is 1 and the
        // heart's height fills the view.
        scale = width / 512f < height / 424f ? width / 512f : height / 424f;
        configurePaints();
        canvas.save();
        // Centres the scaled box; in the same example x moves by (600 - 512) / 2 = 44 plus
        // offsetX, and y by offsetY only.
        canvas.translate(((width - (512f * scale)) / 2) + offsetX, ((height - (424f * scale)) / 2) + offsetY);
        scaleMatrix.reset();
        scaleMatrix.setScale(scale, scale);
        canvas.save();
        {
            // clearMode is applied before the stroke settings; the setters that follow do not
            // touch the transfer mode, so it stays in effect for both drawPath calls.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            // Scaled by hand because the stroke is applied to a path that is already scaled, on a
            // canvas that is not.
            strokePaint.setStrokeMiter(4f * scale);
            canvas.scale(1f, 1f);
            canvas.save();
            {
                fillPaint.setColor(Color.parseColor("#020202"));
                shapePath.reset();
                shapePath.moveTo(257.06f, 58.4f);
                shapePath.cubicTo(186.36f, -28.51f, -11.65f, -28.14f, 0.54f, 126.22f);
                shapePath.cubicTo(6.14f, 189.84f, 32.1f, 229.04f, 65.18f, 270.78f);
                shapePath.cubicTo(110.62f, 328.09f, 254.03f, 416.35f, 256.06f, 424.5f);
                shapePath.cubicTo(258.1f, 416.35f, 401.98f, 328.09f, 447.41f, 270.78f);
                shapePath.cubicTo(480.49f, 229.04f, 506.45f, 189.84f, 512.05f, 126.22f);
                shapePath.cubicTo(524.24f, -28.14f, 327.75f, -28.51f, 257.06f, 58.4f);
                // Maps design units to view units; the canvas itself only carries the centring
                // translate.
                shapePath.transform(scaleMatrix);
                canvas.drawPath(shapePath, fillPaint);
                canvas.drawPath(shapePath, strokePaint);
            }
            canvas.restore();

            // Rebuilds the paints after the only layer; the heart has already been drawn with the
            // clear state.
            configurePaints(3, 2, 0, 1);
            fillPaint.setColor(Color.parseColor("#020202"));
        }
        canvas.restore();
        // Restores default paints so neither clearMode nor the colours stay on the shared static
        // paints.
        configurePaints();
        canvas.restore();
    }

}
