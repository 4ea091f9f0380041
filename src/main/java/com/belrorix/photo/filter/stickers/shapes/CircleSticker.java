/*
 * Draws a black filled circle scaled to fit the given width and height and centred in that space.
 * draw works out one uniform scale for a 386 by 377 design box and builds the circle in design
 * units. It scales the path with a matrix and paints it either filled or, when outlineOnly is set
 * by drawOutline, as a stroke in fillColor. The paints, path, matrix and scale are static, so
 * every instance shares them and draw calls must run one at a time.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class CircleSticker extends ShapeSticker {

    /**
     * Reused on every draw instead of allocated; draw resets or overwrites each of these before
     * use.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Rebuilds both paints from scratch: reset drops any colour, width or transfer mode left from
     * earlier, then the shared colorFilter, anti-aliasing and fill and stroke styles are
     * reapplied. Each code then sets one stroke property (3 transparent colour, 2 butt cap, 0
     * miter join, 1 miter limit of 4 times scale), so scale must already be set; other codes are
     * ignored.
     */
    private static void setupPaints(Integer... attrs) {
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
        for (int attr : attrs) {
            switch (attr) {
                case 1: // miterLimit
                    strokePaint.setStrokeMiter(4 * scale);
                    break;

                case 0: // join
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;

                case 3: // stroke
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;

                case 2: // cap
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float fw, float fh, float columnExtra, float rowExtra, boolean clear) {
        // Picks the smaller ratio so the whole box fits: for fw 772 and fh 377 the ratios are 2
        // and 1, so scale is 1 and 193 pixels are left spare on each side.
        scale = fw / 386 < fh / 377 ? fw / 386 : fh / 377;

        setupPaints();
        canvas.save();
        {
            // Centres the scaled box in the leftover space, then adds columnExtra and rowExtra as
            // offsets.
            canvas.translate((fw - 386 * scale) / 2 + columnExtra,
                    rowExtra + (fh - 377 * scale) / 2);
            // Scaling is applied to the path, not the canvas, so strokeWidth is later used as
            // given and is not multiplied by scale.
            matrix.reset();
            matrix.setScale(scale, scale);
            canvas.save();
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            canvas.save();
            fillPaint.setColor(Color.parseColor("#FFFFFF"));
            canvas.restore();
            setupPaints(3, 2, 0, 1);
            canvas.save();
            canvas.restore();
            setupPaints(3, 2, 0, 1);
            canvas.save();
            {
                // Offsets are multiplied by scale so they stay in design units; with the next
                // translate the net shift is -165.71, -335.22, exactly the circle's left and top
                // edges, which puts its 377.14-unit bounding box at the box origin.
                canvas.translate(-197.14f * scale, -338.08f * scale);
                canvas.save();
                fillPaint.setColor(Color.argb(255, 0, 0, 0));
                canvas.translate(31.43f * scale, 2.86f * scale);
                path.reset();
                // Circle centred at 354.29, 523.79 with radius 188.57, built from four quarter
                // arcs starting at its rightmost point.
                path.moveTo(542.86f, 523.79f);
                path.cubicTo(542.86f, 627.94f, 458.43f, 712.36f, 354.29f, 712.36f);
                path.cubicTo(250.14f, 712.36f, 165.71f, 627.94f, 165.71f, 523.79f);
                path.cubicTo(165.71f, 419.65f, 250.14f, 335.22f, 354.29f, 335.22f);
                path.cubicTo(458.43f, 335.22f, 542.86f, 419.65f, 542.86f, 523.79f);
                path.transform(matrix);
                // With clear set, both paints use clearMode for this path.
                if (clear) {
                    fillPaint.setXfermode(clearMode);
                    strokePaint.setXfermode(clearMode);
                }
                // Outline mode draws only the stroke, in fillColor at strokeWidth; otherwise the
                // black fill is drawn, then a stroke whose colour is still transparent from
                // setupPaints.
                if (outlineOnly) {
                    strokePaint.setColor(fillColor);
                    strokePaint.setStrokeWidth(strokeWidth);
                    canvas.drawPath(path, strokePaint);
                } else {
                    canvas.drawPath(path, fillPaint);
                    canvas.drawPath(path, strokePaint);
                }
                canvas.restore();
                // reset also removes clearMode and any outline colour or width, so later draws do
                // not inherit them.
                setupPaints(3, 2, 0, 1);
                fillPaint.setColor(Color.argb(255, 0, 0, 0));
            }
            canvas.restore();
            setupPaints(3, 2, 0, 1);
            fillPaint.setColor(Color.argb(255, 0, 0, 0));
            canvas.restore();
            setupPaints();
        }
        // Every save above has a matching restore, so the canvas matrix returns to the caller's
        // state.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float columnExtra, float rowExtra, boolean clear) {
        // outlineOnly is shared state, so it is set only around this one draw call. If draw
        // throws, it stays true.
        outlineOnly = true;
        draw(canvas, width, height, columnExtra, rowExtra, clear);
        outlineOnly = false;
    }
}
