/*
 * Draws a sticker from two fixed vector paths written in a 512 by 512 coordinate space. The paths
 * are fitted into the requested width and height with one uniform scale, centred, shifted by the
 * given translation and then enlarged by a further 1.2. draw sets the shared static scale first
 * and calls setupPaints before each path, so the paints start from a known state; setupPaints
 * reads that scale for its miter limit. The first path is a rectangle and the second is three
 * subpaths of curves and straight edges. drawOutline reuses draw with outlineOnly set, so the same
 * paths are stroked instead of filled.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FrameShape extends ShapeSticker {
    /**
     * Matrix, paints, path and scale are static, so every FrameShape instance shares them; draw
     * rewrites all of them on each call, and only one draw can use them at a time.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Uniform fit factor from the current draw; setupPaints effect 2 reads it, so draw assigns it
     * before calling setupPaints.
     */
    private static float scale;
    /**
     * When non-null, setupPaints puts this filter on both paints after each reset, so it affects
     * every path drawn afterwards, outlines included; null leaves colours unfiltered.
     */
    protected static ColorFilter frameColorFilter = null;
    /**
     * Resets both paints to their defaults, which also drops any clear Xfermode and stroke width,
     * then restores antialiasing and the fill and stroke styles. It then applies each effect code
     * in order: 0 black fill, 1 miter join, 2 miter limit 4 × scale, 3 butt cap, 4 fully
     * transparent stroke. Codes outside 0 to 4 are ignored, duplicates reapply the same setting,
     * and with no codes only the base setup is done.
     */
    private static void setupPaints(Integer... effects) {
        fillPaint.reset();
        strokePaint.reset();

        if (frameColorFilter != null) {
            fillPaint.setColorFilter(frameColorFilter);
            strokePaint.setColorFilter(frameColorFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int effect : effects) {
            switch (effect) {
                case 0: fillPaint.setColor(Color.parseColor("#000000"));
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
        // Path coordinates below are in this 512 × 512 space.
        float viewportWidth = 512f;
        float viewportHeight = 512f;

        float scaleX = width / viewportWidth;
        float scaleY = height / viewportHeight;

        // The smaller factor keeps the whole square inside the target: for width 1024 and height
        // 768, scaleX is 2 and scaleY is 1.5, so scale is 1.5.
        scale = scaleX < scaleY ? scaleX : scaleY;



        setupPaints();
        canvas.save();

        float imageWidth = viewportWidth * scale;
        float imageHeight = viewportHeight * scale;

        // Centres the fitted square: in that example the image is 768 × 768, so the side offset is
        // (1024 − 768) / 2 = 128 and the top offset is 0.
        float imageSideOffset = (width - imageWidth) / 2.0f;
        float imageTopOffset = (height - imageHeight) / 2.0f;

        canvas.translate(imageSideOffset + translateX,
                imageTopOffset + translateY);

        // Scale is applied to the path points through this matrix rather than to the canvas, so an
        // outline strokeWidth is not multiplied by scale, only by the 1.2 canvas factor below.
        matrix.reset();
        matrix.setScale(scale, scale);


        canvas.save();
        // These are the settings of effect codes 4, 3, 1 and 2, set directly because setupPaints
        // was called with no codes.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Enlarges everything by 20% around the translated origin, so the drawing can go past the
        // fitted box: x 363.18 at scale 1.5 lands 363.18 × 1.5 × 1.2 ≈ 653.7 pixels from the
        // offset.
        canvas.scale(1.2f, 1.2f);
        {

            canvas.save();
            {

                canvas.save();
                {

                    canvas.save();
                    {

                        canvas.save();
                        {

                            fillPaint.setColor(Color.parseColor("#000000"));
                            path.reset();
                            // This rectangle runs from (63.58, 200.27) to (363.18, 426.76); each
                            // quadTo whose control and end points equal the current point adds no
                            // length, so the four straight edges alone shape it.
                            path.moveTo(63.58f, 200.27f);
                            path.lineTo(363.18f, 200.27f);
                            path.quadTo(363.18f, 200.27f, 363.18f, 200.27f);
                            path.lineTo(363.18f, 426.76f);
                            path.quadTo(363.18f, 426.76f, 363.18f, 426.76f);
                            path.lineTo(63.58f, 426.76f);
                            path.quadTo(63.58f, 426.76f, 63.58f, 426.76f);
                            path.lineTo(63.58f, 200.27f);
                            path.quadTo(63.58f, 200.27f, 63.58f, 200.27f);
                            // Converts the points from viewport units to pixels; path was reset
                            // just above, so only this shape's points are transformed.
                            path.transform(matrix);
                            // This check must follow the latest setupPaints, because its reset
                            // drops the Xfermode.
                            if (clear) {
                                fillPaint.setXfermode(clearMode);
                                strokePaint.setXfermode(clearMode);
                            }

                            // Outline mode strokes the shape in fillColor at strokeWidth and skips
                            // the fill; otherwise the fill is drawn, then the stroke, which has a
                            // transparent colour here.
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

                        // Resets the paints for the second shape and keeps the transparent stroke,
                        // butt cap, miter join and miter limit; effect 0 is left out, so the fill
                        // colour is set on the next line.
                        setupPaints(4, 3, 1, 2);
                        {

                            fillPaint.setColor(Color.parseColor("#000000"));
                            canvas.save();
                            {

                                path.reset();
                                // This path has three subpaths: an outer outline from (332.66,
                                // 93.28) with curves above and straight edges down to y 177.27,
                                // then two curve loops from (110.82, 70.99) and (315.7, 71.19).
                                // Each subpath ends at its starting point, and all three are
                                // filled together with the path's default fill type.
                                path.moveTo(332.66f, 93.28f);
                                path.cubicTo(332.92f, 93.07f, 333.19f, 92.88f, 333.44f, 92.67f);
                                path.cubicTo(342.98f, 84.79f, 353.14f, 69.35f, 347.37f, 40.52f);
                                path.cubicTo(341.97f, 13.51f, 327.94f, 4.33f, 317.13f, 1.38f);
                                path.cubicTo(298.21f, -3.78f, 274.52f, 5.51f, 244.72f, 29.76f);
                                path.cubicTo(231.06f, 40.89f, 219.52f, 52.44f, 213.38f, 58.88f);
                                path.cubicTo(207.24f, 52.44f, 195.7f, 40.89f, 182.04f, 29.76f);
                                path.cubicTo(152.24f, 5.51f, 128.56f, -3.78f, 109.63f, 1.38f);
                                path.cubicTo(98.82f, 4.33f, 84.79f, 13.51f, 79.39f, 40.52f);
                                path.cubicTo(73.62f, 69.35f, 83.65f, 84.68f, 93.08f, 92.47f);
                                path.cubicTo(93.41f, 92.75f, 93.77f, 93.01f, 94.11f, 93.28f);
                                path.lineTo(39.09f, 93.28f);
                                path.lineTo(39.09f, 177.27f);
                                path.lineTo(195.38f, 177.27f);
                                path.lineTo(195.38f, 94.21f);
                                path.lineTo(231.38f, 95.78f);
                                path.lineTo(231.38f, 177.27f);
                                path.lineTo(387.66f, 177.27f);
                                path.lineTo(387.66f, 93.28f);
                                path.lineTo(332.66f, 93.28f);
                                path.moveTo(110.82f, 70.99f);
                                path.cubicTo(105.63f, 66.7f, 104.25f, 58.29f, 106.71f, 45.99f);
                                path.cubicTo(108.15f, 38.78f, 111.09f, 29.86f, 116.95f, 28.26f);
                                path.cubicTo(117.59f, 28.08f, 118.6f, 27.9f, 120.03f, 27.9f);
                                path.cubicTo(126.04f, 27.9f, 139.47f, 31.09f, 164.2f, 51.17f);
                                path.cubicTo(171.56f, 57.14f, 178.34f, 63.36f, 183.81f, 68.66f);
                                path.cubicTo(154.95f, 76.83f, 122.95f, 81.01f, 110.82f, 70.99f);
                                path.moveTo(315.7f, 71.19f);
                                path.cubicTo(302.94f, 81.73f, 269.58f, 77.26f, 241.75f, 69.82f);
                                path.cubicTo(247.43f, 64.27f, 254.65f, 57.59f, 262.56f, 51.17f);
                                path.cubicTo(293.18f, 26.31f, 306.47f, 27.35f, 309.81f, 28.26f);
                                path.cubicTo(315.67f, 29.86f, 318.62f, 38.78f, 320.06f, 45.99f);
                                path.cubicTo(323.76f, 64.53f, 317.7f, 69.54f, 315.7f, 71.19f);
                                path.transform(matrix);
                                // The clear mode is set again here because the setupPaints call
                                // above removed it.
                                if (clear) {
                                    fillPaint.setXfermode(clearMode);
                                    strokePaint.setXfermode(clearMode);
                                }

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

                            setupPaints(4, 3, 1, 2, 0);
                        }
                    }
                    canvas.restore();

                    setupPaints(4, 3, 1, 2);
                    {

                        fillPaint.setColor(Color.parseColor("#000000"));
                    }
                }
                canvas.restore();

                setupPaints(4, 3, 1, 2);
                {

                    fillPaint.setColor(Color.parseColor("#000000"));
                }
            }
            canvas.restore();

            setupPaints(4, 3, 1, 2);
            {

                fillPaint.setColor(Color.parseColor("#000000"));
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
                canvas.save();
                {

                }
                canvas.restore();

                setupPaints(4, 3, 1, 2, 0);
            }
        }
        // Undoes the 1.2 canvas scale, and the restore after it undoes the centring translate.
        // This leaves the canvas matrix as the caller passed it, since each save above is matched
        // by a restore.
        canvas.restore();

        // Leaves the static paints in their base state, with no clear Xfermode, for the next draw
        // by any instance.
        setupPaints();
        canvas.restore();

    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float translateX, float translateY, boolean clear) {
        // Sets the inherited flag that draw checks before each drawPath, then clears it so that
        // later draw calls fill again.
        outlineOnly = true;
        draw(canvas, width, height, translateX, translateY, clear);
        outlineOnly = false;
    }
}
