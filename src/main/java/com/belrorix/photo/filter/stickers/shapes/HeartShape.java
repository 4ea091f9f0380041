/*
 * Draws one closed curved path written in a 645 by 585 coordinate space, fitted into the given
 * width and height with a uniform scale, centred, and shifted by the given translation. draw sets
 * the static scale, resets the shared paints through setupPaints and applies the clear Xfermode
 * once. It then fills and strokes the path, or in outline mode only strokes it. drawOutline runs
 * draw with outlineOnly set.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class HeartShape extends ShapeSticker {
    /**
     * These are shared by all HeartShape instances, are rewritten on each draw, and are separate
     * from FrameShape's own static copies.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    /**
     * Uses the same effect codes as FrameShape except that code 0 fills with #888888; the filter
     * installed after each reset is the inherited colorFilter.
     */
    private static void setupPaints(Integer... effects) {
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

        for (int effect : effects) {
            switch (effect) {
                case 0: fillPaint.setColor(Color.parseColor("#888888"));
                break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER);
                break;
                case 2: strokePaint.setStrokeMiter(4 * scale);
                break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT);
                break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0));
                break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float translateX, float translateY, boolean clear) {
        float viewportWidth = 645f;
        float viewportHeight = 585f;

        float scaleX = width / viewportWidth;
        float scaleY = height / viewportHeight;

        // For width 645 and height 1170, scaleX is 1 and scaleY is 2, so scale is 1; the image
        // stays 645 × 585 and the top offset is (1170 − 585) / 2 = 292.5.
        scale = scaleX < scaleY ? scaleX : scaleY;

        setupPaints();

        canvas.save();

        float imageWidth = viewportWidth * scale;
        float imageHeight = viewportHeight * scale;

        float imageSideOffset = (width - imageWidth) / 2.0f;
        float imageTopOffset = (height - imageHeight) / 2.0f;

        canvas.translate(imageSideOffset + translateX,
                imageTopOffset + translateY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();
        {
            // The clear mode is set once, after the reset at the start of draw and before the only
            // drawPath calls; the setupPaints calls that follow drawing drop it again.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }

            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4 * scale);
            {
                canvas.save();
                {
                    {
                        canvas.save();
                        {
                            fillPaint.setColor(Color.parseColor("#888888"));
                            path.reset();
                            // One subpath of cubic curves and two short straight segments that
                            // ends back at its start (297.3, 550.87). Control points such as
                            // (386.53, −23.89) lie outside the 645 × 585 box; they bend the curve
                            // but are not drawn.
                            path.moveTo(297.3f, 550.87f);
                            path.cubicTo(283.52f, 535.43f, 249.13f, 505.34f, 220.86f, 483.99f);
                            path.cubicTo(137.12f, 420.75f, 125.72f, 411.6f, 91.72f, 380.29f);
                            path.cubicTo(29.03f, 322.57f, 2.41f, 264.58f, 2.5f, 185.95f);
                            path.cubicTo(2.55f, 147.57f, 5.17f, 132.78f, 15.91f, 110.15f);
                            path.cubicTo(34.15f, 71.77f, 61.01f, 43.24f, 95.36f, 25.8f);
                            path.cubicTo(119.69f, 13.44f, 131.68f, 7.95f, 172.3f, 7.73f);
                            path.cubicTo(214.8f, 7.49f, 223.74f, 12.45f, 248.74f, 26.18f);
                            path.cubicTo(279.16f, 42.9f, 310.48f, 78.62f, 316.95f, 103.99f);
                            path.lineTo(320.95f, 119.66f);
                            path.lineTo(330.81f, 98.08f);
                            path.cubicTo(386.53f, -23.89f, 564.41f, -22.07f, 626.31f, 101.11f);
                            path.cubicTo(645.95f, 140.19f, 648.11f, 223.62f, 630.69f, 270.62f);
                            path.cubicTo(607.98f, 331.93f, 565.31f, 378.67f, 466.69f, 450.3f);
                            path.cubicTo(402.01f, 497.27f, 328.8f, 568.35f, 323.71f, 578.33f);
                            path.cubicTo(317.79f, 589.92f, 323.42f, 580.14f, 297.3f, 550.87f);
                            // Converts the points to pixels; no further canvas scale follows, so
                            // the fitted size is final.
                            path.transform(matrix);
                            // Outline mode strokes only, in fillColor at strokeWidth; otherwise
                            // the grey fill is drawn, then the transparent stroke.
                            if (outlineOnly) {
                                strokePaint.setColor(fillColor);
                                strokePaint.setStrokeWidth(strokeWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();
                        setupPaints(4, 3, 1, 2);
                    }
                    {

                        fillPaint.setColor(Color.parseColor("#888888"));
                    }
                    canvas.save();
                    {
                        canvas.translate(129.29f * scale, -64.29f * scale);
                    }
                    canvas.restore();
                    setupPaints(4, 3, 1, 2, 0);
                }
                canvas.restore();
                setupPaints(4, 3, 1, 2);
            }
            {
                fillPaint.setColor(Color.parseColor("#888888"));
            }
        }
        // Together with the restore below, this returns the canvas to the caller's state, and the
        // reset paints carry no Xfermode into the next draw.
        canvas.restore();
        setupPaints();
        canvas.restore();

    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float translateX, float translateY, boolean clear) {
        // The flag is cleared after draw returns, so later draws fill again.
        outlineOnly = true;
        draw(canvas, width, height, translateX, translateY, clear);
        outlineOnly = false;
    }
}
