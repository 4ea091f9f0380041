/*
 * Draws a fixed vector shape, laid out on a 512 by 512 grid, as eight filled cubic-curve paths
 * that are scaled to fit and centred in the given area. draw computes one uniform scale from the
 * area and moves the canvas origin so the scaled grid is centred. For each path it rebuilds the
 * shared Path, bakes the scale into its points through the shared Matrix, and paints it with fill
 * and stroke paints that configurePaints resets and restyles between paths. drawOutline runs the
 * same pass with the inherited outlineOnly flag raised, so each path is only stroked in the
 * inherited fillColor. The scratch objects and the scale are static, so every instance shares them
 * and each call overwrites what the previous one left.
 */
package com.belrorix.photo.filter.stickers.shapes2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.belrorix.photo.filter.stickers.shapes.ShapeSticker;

/**
 * Takes outlineOnly, fillColor, strokeWidth and clearMode from ShapeSticker and supplies only the
 * geometry and the paint setup.
 */
public class BlobSticker extends ShapeSticker {

    /**
     * Holds only a uniform scale, set at the start of each draw; every path is transformed by it,
     * so coordinates stay on the 512 grid while the output lands in canvas units.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    /**
     * Reused for every path and reset before each one, so points from the previous shape never
     * carry over.
     */
    private static final Path path = new Path();
    /**
     * When non-null it is applied to both paints on every configurePaints call, which means
     * setting it changes the colours of the next draw of every instance; null leaves the paints
     * without a filter.
     */
    protected static ColorFilter colorFilter38 = null;
    /**
     * draw must set this before any configurePaints call that uses op 2, because the miter limit
     * is derived from it.
     */
    private static float scale;

    /**
     * Resets both paints to their defaults and then applies each listed style operation in order.
     */
    private static void configurePaints(Integer... ops) {
        // Resetting drops any colour, filter, width or transfer mode left by the previous path, so
        // styles never leak between paths; the clear transfer mode therefore has to be set again
        // after every call.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter38 != null) {
            fillPaint.setColorFilter(colorFilter38);
            strokePaint.setColorFilter(colorFilter38);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Each code touches a different property, so the order of codes does not change the
        // result. An empty list leaves default paints with only the filter, anti-aliasing and the
        // two styles. Codes outside 0 to 4 match no case and are ignored.
        for (int op : ops) {
            switch (op) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // Depends on the current scale, for example 6 at scale 1.5 and 2 at scale 0.5.
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Fully transparent, so with the normal transfer mode the stroke pass adds
                    // nothing visible unless outline mode replaces the colour.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean clear) {
        // Fits the whole grid in the smaller side: width 600 and height 300 give 1.171875 and
        // 0.5859375, so the scale is 0.5859375 and the grid becomes 300 by 300.
        scale = (width / 512) < (height / 512) ? (width / 512) : (height / 512);
        // Runs after the scale is set, so any later op 2 sees this call's value; with no ops it
        // only clears whatever the paints held from the previous draw.
        configurePaints();
        canvas.save();
        // Centres the scaled grid along the longer side: in the 600 by 300 case x shifts by (600 -
        // 300) / 2 = 150 and y by 0, and then the offsets are added.
        canvas.translate((width - 512f * scale) / 2f + xOffset, (height - 512f * scale) / 2f + yOffset);
        matrix.reset();
        // The scale goes into the path points rather than the canvas, so the stroke width set
        // later is not multiplied by it.
        matrix.setScale(scale, scale);
        canvas.save();
        {
            // Same settings that ops 4, 3, 1 and 2 would give, set by hand because the preceding
            // configurePaints call had no ops.
            strokePaint.setColor(Color.argb(0, 0, 0, 0));
            strokePaint.setStrokeCap(Paint.Cap.BUTT);
            strokePaint.setStrokeJoin(Paint.Join.MITER);
            strokePaint.setStrokeMiter(4f * scale);
            // Enlarges everything after it by five percent about the centred origin rather than
            // the grid centre, so the shape grows right and down; at scale 1 a point at 488.84
            // lands near 513.3, just past the 512 box. Outline stroke widths are enlarged by the
            // same factor.
            canvas.scale(1.05f, 1.05f);
            // These nested saves are closed in reverse order after the last path, and each path
            // also gets its own save/restore pair.
            canvas.save();
            {
                canvas.save();
                {
                    canvas.save();
                    {
                        canvas.save();
                        {
                            // Opaque black fill, the same as op 0, before any colour filter is
                            // applied.
                            fillPaint.setColor(Color.parseColor("#000000"));
                            path.reset();
                            // Points are on the 512 grid. The path ends where it started and is
                            // never closed explicitly; filling joins the last point to the first
                            // anyway.
                            path.moveTo(264.32f, 39.49f);
                            path.cubicTo(269.85f, 32.16f, 268.96f, 16.62f, 268.17f, 2.91f);
                            path.cubicTo(268.14f, 2.31f, 268.11f, 1.74f, 268.08f, 1.15f);
                            path.cubicTo(260.33f, 0.41f, 252.48f, 0.00f, 244.54f, 0.00f);
                            path.cubicTo(214.12f, 0.00f, 185.00f, 5.61f, 158.14f, 15.77f);
                            path.cubicTo(177.30f, 24.98f, 206.97f, 40.83f, 239.95f, 64.26f);
                            path.cubicTo(251.20f, 54.57f, 259.69f, 45.63f, 264.32f, 39.49f);
                            // Bakes the scale into the points; it must come after the path is
                            // complete and before drawing, or the shape would be drawn at grid
                            // size.
                            path.transform(matrix);

                            // Set per path because the next configurePaints reset removes the
                            // transfer mode; with clear set, both passes draw with the inherited
                            // clearMode instead of the plain colour.
                            if (clear) {
                                fillPaint.setXfermode(clearMode);
                                strokePaint.setXfermode(clearMode);
                            }
                            // Only the edge is drawn, in fillColor at the inherited strokeWidth,
                            // and the fill paint is unused for this path.
                            if (outlineOnly) {
                                strokePaint.setColor(fillColor);
                                strokePaint.setStrokeWidth(strokeWidth);
                                canvas.drawPath(path, strokePaint);
                            } else {
                                // Fill first, then the transparent stroke over it; the order only
                                // matters if the stroke colour is changed.
                                canvas.drawPath(path, fillPaint);
                                canvas.drawPath(path, strokePaint);
                            }
                        }
                        canvas.restore();

                        // Restyles both paints for the next path: a transparent, butt-capped,
                        // mitered stroke, then the black fill set by hand, which matches what
                        // adding op 0 would give.
                        configurePaints(4, 3, 1, 2);
                        fillPaint.setColor(Color.parseColor("#000000"));

                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(388.16f, 178.96f);
                            path.cubicTo(376.12f, 180.32f, 365.96f, 182.29f, 357.27f, 185.07f);
                            path.cubicTo(398.80f, 257.59f, 415.00f, 349.21f, 418.96f, 415.59f);
                            path.cubicTo(460.11f, 373.66f, 486.25f, 316.98f, 488.72f, 254.19f);
                            path.cubicTo(460.36f, 219.34f, 422.80f, 175.03f, 388.16f, 178.96f);
                            path.transform(matrix);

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

                        // Here op 0 supplies the black fill, so no separate colour call follows as
                        // it does for the previous path.
                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(141.23f, 116.36f);
                            path.cubicTo(170.42f, 110.28f, 197.84f, 95.59f, 219.70f, 80.09f);
                            path.cubicTo(174.09f, 48.68f, 136.05f, 32.38f, 128.48f, 29.27f);
                            path.cubicTo(81.17f, 54.85f, 43.30f, 95.61f, 21.27f, 144.99f);
                            path.cubicTo(49.91f, 133.58f, 80.91f, 127.77f, 111.37f, 122.12f);
                            path.cubicTo(121.22f, 120.29f, 131.41f, 118.40f, 141.23f, 116.36f);
                            path.transform(matrix);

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

                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(310.17f, 123.46f);
                            path.cubicTo(312.78f, 126.08f, 315.37f, 128.74f, 317.95f, 131.46f);
                            path.cubicTo(327.48f, 141.45f, 336.11f, 152.38f, 344.04f, 163.95f);
                            path.cubicTo(355.57f, 159.59f, 369.15f, 156.50f, 385.41f, 154.67f);
                            path.cubicTo(423.72f, 150.33f, 457.78f, 180.68f, 487.02f, 214.09f);
                            path.cubicTo(480.75f, 163.44f, 459.03f, 117.60f, 426.66f, 81.46f);
                            path.cubicTo(409.00f, 83.58f, 389.30f, 87.19f, 369.23f, 93.18f);
                            path.cubicTo(356.06f, 97.11f, 335.09f, 107.80f, 310.17f, 123.46f);
                            path.transform(matrix);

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

                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(278.01f, 249.69f);
                            path.cubicTo(288.04f, 215.73f, 299.65f, 191.26f, 322.15f, 175.37f);
                            path.cubicTo(315.39f, 165.67f, 308.13f, 156.58f, 300.26f, 148.31f);
                            path.cubicTo(296.62f, 144.49f, 292.93f, 140.80f, 289.24f, 137.17f);
                            path.cubicTo(198.97f, 198.61f, 75.33f, 311.47f, 64.09f, 409.25f);
                            path.cubicTo(101.62f, 450.32f, 152.98f, 478.48f, 210.80f, 486.47f);
                            path.cubicTo(231.85f, 444.55f, 251.67f, 359.34f, 263.44f, 308.67f);
                            path.cubicTo(269.10f, 284.32f, 273.99f, 263.31f, 278.01f, 249.69f);
                            path.transform(matrix);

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

                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(175.67f, 195.84f);
                            path.cubicTo(207.14f, 166.84f, 240.38f, 140.84f, 270.77f, 119.93f);
                            path.cubicTo(260.64f, 110.97f, 250.48f, 102.71f, 240.50f, 95.13f);
                            path.cubicTo(215.25f, 114.11f, 182.19f, 132.80f, 146.21f, 140.28f);
                            path.cubicTo(136.13f, 142.38f, 125.81f, 144.30f, 115.84f, 146.15f);
                            path.cubicTo(77.40f, 153.29f, 40.50f, 160.20f, 9.47f, 177.51f);
                            path.cubicTo(3.43f, 198.79f, 0.12f, 221.21f, 0.12f, 244.42f);
                            path.cubicTo(0.12f, 296.34f, 16.36f, 344.44f, 43.96f, 384.02f);
                            path.cubicTo(61.84f, 313.23f, 123.17f, 244.21f, 175.67f, 195.84f);
                            path.transform(matrix);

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

                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(291.83f, 105.97f);
                            path.cubicTo(320.91f, 87.44f, 345.98f, 74.62f, 362.24f, 69.76f);
                            path.cubicTo(376.85f, 65.40f, 391.18f, 62.22f, 404.74f, 59.91f);
                            path.cubicTo(373.39f, 32.66f, 335.06f, 13.24f, 292.76f, 4.78f);
                            path.cubicTo(293.69f, 21.85f, 294.10f, 40.59f, 283.83f, 54.21f);
                            path.cubicTo(278.96f, 60.67f, 270.70f, 69.54f, 259.96f, 79.16f);
                            path.cubicTo(270.48f, 87.35f, 281.17f, 96.28f, 291.83f, 105.97f);
                            path.transform(matrix);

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

                        configurePaints(4, 3, 1, 2, 0);
                        canvas.save();
                        {
                            path.reset();
                            path.moveTo(301.45f, 256.61f);
                            path.cubicTo(297.63f, 269.54f, 292.82f, 290.23f, 287.25f, 314.20f);
                            path.cubicTo(270.81f, 384.95f, 255.07f, 448.26f, 236.70f, 488.64f);
                            path.cubicTo(239.30f, 488.72f, 241.91f, 488.84f, 244.54f, 488.84f);
                            path.cubicTo(301.50f, 488.84f, 353.87f, 469.30f, 395.43f, 436.63f);
                            path.cubicTo(393.79f, 367.17f, 377.13f, 268.92f, 335.19f, 195.99f);
                            path.cubicTo(318.92f, 208.08f, 310.17f, 227.10f, 301.45f, 256.61f);
                            path.transform(matrix);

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

                        // Follows the eighth and last path; like the resets below it, this leaves
                        // the paints styled but without any transfer mode.
                        configurePaints(4, 3, 1, 2, 0);
                    }
                    // Closes the wrapping saves one at a time, innermost first, with the same
                    // paint reset after each.
                    canvas.restore();

                    configurePaints(4, 3, 1, 2);
                    fillPaint.setColor(Color.parseColor("#000000"));
                }
                canvas.restore();

                configurePaints(4, 3, 1, 2);
                fillPaint.setColor(Color.parseColor("#000000"));
            }
            canvas.restore();

            configurePaints(4, 3, 1, 2);
            fillPaint.setColor(Color.parseColor("#000000"));

            // Empty groups of the source shape.
            canvas.save();
            canvas.restore();
            // Each save/restore pair in this run has nothing drawn between, so the canvas ends
            // unchanged, and the repeated resets leave the paints as a single call would.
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
        }
        // Closes the save made before the five percent enlargement, undoing it.
        canvas.restore();
        // This final reset with no ops leaves both static paints at their defaults, so a clearing
        // draw does not leave the clear transfer mode on them for the next user.
        configurePaints();
        // Undoes the centring translation, so the caller's canvas matrix ends as it was on entry.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float xOffset, float yOffset, boolean clear) {
        // draw reads this flag for every path; it is lowered again once draw returns, so later
        // plain draws fill normally.
        outlineOnly = true;
        draw(canvas, width, height, xOffset, yOffset, clear);
        outlineOnly = false;
    }
}
