/*
 * Draws a star centered inside a rectangular frame with rounded corners and a round opening, in a
 * 512 by 512 design space scaled uniformly to fit the canvas and centered. The star is drawn
 * first, then the frame, each through the same steps: reset the path, add its contours, transform
 * by the scale matrix, then fill and stroke, or stroke only in fillColor while drawOutline sets
 * outlineOnly. The paints, path, matrix and scale are static and shared by every instance, and
 * configurePaints reruns between shapes so each starts from known paint settings. Every
 * canvas.save has a matching restore, so the canvas leaves draw as it entered.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FrameSticker2 extends ShapeSticker {
    private static final Matrix matrix = new Matrix();

    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;
    /**
     * Color filter for this class's paints; configurePaints applies it to both paints whenever it
     * is non-null.
     */
    protected static ColorFilter colorFilter24 = null;

    /**
     * Rebuilds both paints from scratch, then applies each listed id in turn: 0 black fill, 1
     * miter join, 2 miter limit from scale, 3 butt cap, 4 transparent stroke. Ids outside 0 to 4
     * do nothing, and id 2 depends on draw having set scale first.
     */
    private static void configurePaints(Integer... ids) {
        fillPaint.reset();
        strokePaint.reset();

        if(colorFilter24 != null) {
            fillPaint.setColorFilter(colorFilter24);
            strokePaint.setColorFilter(colorFilter24);
        }

        fillPaint.setAntiAlias(true);

        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);

        for(int id : ids) {
            switch(id) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(scale * 4.0f);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        final float widthRatio = canvasWidth / 512.0f;
        final float heightRatio = canvasHeight / 512.0f;

        // A 512 by 1024 canvas gives ratios 1 and 2, so scale is 1 and the shape is centered with
        // a vertical shift of (1024 - 512) / 2 = 256.
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;

        this.configurePaints();

        canvas.save();

        canvas.translate(offsetX + (canvasWidth - scale * 512.0f) / 2.0f, offsetY + (canvasHeight - scale * 512.0f) / 2.0f);

        matrix.reset();

        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));

        strokePaint.setStrokeCap(Paint.Cap.BUTT);

        strokePaint.setStrokeJoin(Paint.Join.MITER);

        strokePaint.setStrokeMiter(scale * 4.0f);

        // The path coordinates span about 318 units, so this extra factor stretches them to the
        // 512 design size: 317.75 times 1.61 is about 511.6. It applies on top of matrix and,
        // being a canvas transform, also scales stroke widths.
        canvas.scale(1.61f, 1.61f);

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));

        path.reset();

        // Star contour: straight edges between its points with short curves rounding each tip; its
        // center x of 158.88 matches the center of the frame's opening.
        path.moveTo(190.86f, 114.49f);

        path.lineTo(170.32f, 72.87f);

        path.cubicTo(168.17f, 68.52f, 163.73f, 65.76f, 158.88f, 65.76f);

        path.cubicTo(154.02f, 65.76f, 149.58f, 68.52f, 147.43f, 72.87f);

        path.lineTo(126.89f, 114.49f);

        path.lineTo(80.96f, 121.17f);

        path.cubicTo(76.16f, 121.86f, 72.16f, 125.23f, 70.66f, 129.85f);

        path.cubicTo(69.16f, 134.47f, 70.41f, 139.54f, 73.89f, 142.93f);

        path.lineTo(107.13f, 175.33f);

        path.lineTo(99.28f, 221.07f);

        path.cubicTo(98.46f, 225.86f, 100.43f, 230.7f, 104.36f, 233.55f);

        path.cubicTo(108.29f, 236.41f, 113.5f, 236.79f, 117.8f, 234.53f);

        path.lineTo(158.88f, 212.93f);

        path.lineTo(199.96f, 234.53f);

        path.cubicTo(201.82f, 235.51f, 203.86f, 235.99f, 205.89f, 235.99f);

        path.cubicTo(208.54f, 235.99f, 211.17f, 235.17f, 213.4f, 233.55f);

        path.cubicTo(217.33f, 230.7f, 219.29f, 225.86f, 218.47f, 221.07f);

        path.lineTo(210.63f, 175.33f);

        path.lineTo(243.86f, 142.93f);

        path.cubicTo(247.34f, 139.54f, 248.59f, 134.47f, 247.09f, 129.85f);

        path.cubicTo(245.59f, 125.23f, 241.6f, 121.86f, 236.79f, 121.17f);

        path.lineTo(190.86f, 114.49f);

        path.transform(matrix);

        if(clear) {
            fillPaint.setXfermode(clearMode);

            strokePaint.setXfermode(clearMode);
        }

        // In outline mode only the stroke is drawn, in fillColor at strokeWidth; otherwise the
        // fill is drawn and then the transparent stroke.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);

            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Rebuilding the paints here drops any clearMode transfer mode set for the star. The next
        // shape sets it again if clear is true.
        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000")); // black

        canvas.save();

        path.reset();

        // Outer contour: a rectangle from x 8.52 to 309.23 and y 0 to 317.75, with corners rounded
        // by about 22.7 units.
        path.moveTo(286.53f, 0.0f);

        path.lineTo(31.23f, 0.0f);

        path.cubicTo(18.68f, 0.0f, 8.52f, 10.17f, 8.52f, 22.71f);

        path.lineTo(8.52f, 295.05f);

        path.cubicTo(8.52f, 307.59f, 18.69f, 317.75f, 31.23f, 317.75f);

        path.lineTo(286.53f, 317.75f);

        path.cubicTo(299.07f, 317.75f, 309.23f, 307.59f, 309.23f, 295.05f);

        path.lineTo(309.23f, 22.71f);

        path.cubicTo(309.23f, 10.17f, 299.07f, 0.0f, 286.53f, 0.0f);

        // Inner circle of radius 274.65 - 158.88 = 115.77 around (158.88, 158.88). It runs
        // opposite to the outer contour, so under the path's default non-zero winding fill it
        // stays empty and the star drawn before it shows through.
        path.moveTo(158.88f, 274.65f);

        path.cubicTo(94.89f, 274.65f, 43.11f, 222.87f, 43.11f, 158.88f);

        path.cubicTo(43.11f, 94.89f, 94.88f, 43.11f, 158.88f, 43.11f);

        path.cubicTo(222.86f, 43.11f, 274.65f, 94.89f, 274.65f, 158.88f);

        path.cubicTo(274.65f, 222.86f, 222.87f, 274.65f, 158.88f, 274.65f);

        path.transform(matrix);

        if(clear) {
            fillPaint.setXfermode(clearMode);

            strokePaint.setXfermode(clearMode);
        }

        if(outlineOnly) {
            strokePaint.setColor(fillColor);

            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Restores the base stroke settings with a black fill before the save taken ahead of the
        // star is released.
        configurePaints(4, 3, 1, 2, 0);

        canvas.restore();

        configurePaints(4, 3, 1, 2);

        fillPaint.setColor(Color.parseColor("#000000")); // black

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.save();

        canvas.restore();

        configurePaints(4, 3, 1, 2, 0);

        canvas.restore();

        // Returns the paints to their plain reset state before the last restore pops the first
        // save and undoes the centering translation.
        this.configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        outlineOnly = true;
        // Turns on outlineOnly just for this call so draw strokes each shape in fillColor, then
        // turns it off again.
        this.draw(canvas, canvasWidth, canvasHeight, offsetX, offsetY, clear);
        outlineOnly = false;
    }
}
