/*
 * Draws a sticker made of two filled shapes: a rounded frame with a circular hole, and a smaller
 * disc centred in that hole. Both shapes come from fixed coordinates on a 512-unit grid, scaled
 * evenly to fit the canvas, centred in it and shifted by cx, cy. draw computes the scale, builds
 * each shape in the shared static path, maps it through the matrix and paints it, calling
 * applyPaintOptions between shapes so every shape starts from freshly reset paints. drawOutline
 * reruns draw with outlineOnly raised, so both shapes are stroked in fillColor instead of filled.
 * The clear flag puts clearMode on the paints for each shape.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FramedCircleShape extends ShapeSticker {
    /**
     * When non-null, applyPaintOptions attaches this filter to both paints on every reset.
     * Assigning it therefore changes the colors of every later draw of any instance until it is
     * set back to null.
     */
    protected static ColorFilter colorFilter5 = null;
    /**
     * The matrix, paints, path and scale are static, so all instances share one set and each draw
     * call overwrites them. The path is cleared and rebuilt for each shape before it is
     * transformed and drawn.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Holds the grid-to-canvas factor from the most recent draw. applyPaintOptions reads it for
     * the miter limit, so it is 0 until draw has run once.
     */
    private static float scale;

    // Resets both paints to their defaults, then applies the given option codes in order
    private static void applyPaintOptions(Integer... ints) {
        // Resetting also drops any clear Xfermode, outline color or stroke width set for the
        // previous shape, which is why draw sets those again for every shape.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter5 != null) {
            fillPaint.setColorFilter(colorFilter5);
            strokePaint.setColorFilter(colorFilter5);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Each code sets one property, so the order matters only when codes repeat; values outside
        // 0 to 4 are ignored, and a null element throws NullPointerException when unboxed.
        // Example: (4, 3, 1, 2) gives a zero-alpha stroke with butt caps, miter joins and a miter
        // limit of 4*scale, while the fill keeps the opaque black that reset leaves, the same
        // color code 0 sets.
        for (int i : ints) {
            switch (i) {
                case 0: 
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1: 
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2: 
                    strokePaint.setStrokeMiter(4 * scale);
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
    public void draw (Canvas canvas, float canvasWidth, float canvasHeight, float cx, float cy, boolean clear) {
        // Path coordinates are laid out on a 512x512 grid and scaled to fit the canvas
        scale = (canvasWidth / 512) < (canvasHeight / 512) ? (canvasWidth / 512) : (canvasHeight / 512);
        // Runs after scale is assigned, so the miter limit set later by code 2 uses this call's
        // scale. With no codes, the paints are only reset, filtered, antialiased and styled.
        applyPaintOptions();
        canvas.save();
        // Centres the 512*scale square in the canvas. For a 1024x768 canvas, scale = min(2, 1.5) =
        // 1.5, so the square is 768 wide and the origin moves to (128 + cx, 0 + cy).
        canvas.translate((canvasWidth-512*scale) / 2 + cx, (canvasHeight-512*scale) / 2 + cy);
        matrix.reset();
        // The scale lives in the matrix that is applied to the path geometry rather than on the
        // canvas, so stroke widths are not multiplied by scale; only the later canvas.scale
        // changes them.
        matrix.setScale(scale, scale);

                    canvas.save();
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    strokePaint.setStrokeMiter(4*scale);
                    // This shrinks about the translated origin, not the centre. The frame is
                    // 548.16 grid units wide, and 548.16 * 0.93 ≈ 509.8, which fits inside 512.
                    // Outline strokes are also drawn at 0.93 times strokeWidth.
                    canvas.scale(0.93f, 0.93f);
                        canvas.save();
                        canvas.save();
                    
                        canvas.save();
                        // Outer frame with a circular cut-out
                        fillPaint.setColor(Color.parseColor("#000000"));
                        path.reset();
                        path.moveTo(526.76f, 131.04f);
                        path.cubicTo(512.48f, 116.77f, 495.26f, 109.63f, 475.08f, 109.63f);
                        path.lineTo(411.13f, 109.63f);
                        path.lineTo(396.57f, 70.81f);
                        path.cubicTo(392.96f, 61.48f, 386.34f, 53.44f, 376.73f, 46.68f);
                        path.cubicTo(367.11f, 39.92f, 357.27f, 36.54f, 347.18f, 36.54f);
                        path.lineTo(201.00f, 36.54f);
                        path.cubicTo(190.91f, 36.54f, 181.06f, 39.92f, 171.44f, 46.68f);
                        path.cubicTo(161.83f, 53.44f, 155.22f, 61.48f, 151.60f, 70.81f);
                        path.lineTo(137.04f, 109.63f);
                        path.lineTo(73.09f, 109.63f);
                        path.cubicTo(52.91f, 109.63f, 35.69f, 116.77f, 21.41f, 131.04f);
                        path.cubicTo(7.14f, 145.32f, 0.00f, 162.54f, 0.00f, 182.72f);
                        path.lineTo(0.00f, 438.53f);
                        path.cubicTo(0.00f, 458.71f, 7.14f, 475.94f, 21.41f, 490.21f);
                        path.cubicTo(35.69f, 504.49f, 52.91f, 511.63f, 73.09f, 511.63f);
                        path.lineTo(475.08f, 511.63f);
                        path.cubicTo(495.25f, 511.63f, 512.48f, 504.49f, 526.75f, 490.21f);
                        path.cubicTo(541.03f, 475.94f, 548.16f, 458.71f, 548.16f, 438.53f);
                        path.lineTo(548.16f, 182.72f);
                        path.cubicTo(548.17f, 162.54f, 541.03f, 145.32f, 526.76f, 131.04f);
                        // The second subpath is a circle of radius 127.91 around (274.08, 310.63).
                        // It is traced in the opposite direction to the outer contour, so under
                        // the path's default winding fill its inside stays empty and forms the
                        // hole.
                        path.moveTo(364.45f, 400.99f);
                        path.cubicTo(339.42f, 426.02f, 309.30f, 438.54f, 274.08f, 438.54f);
                        path.cubicTo(238.87f, 438.54f, 208.75f, 426.02f, 183.72f, 400.99f);
                        path.cubicTo(158.69f, 375.97f, 146.18f, 345.84f, 146.18f, 310.63f);
                        path.cubicTo(146.18f, 275.42f, 158.70f, 245.30f, 183.72f, 220.27f);
                        path.cubicTo(208.75f, 195.24f, 238.87f, 182.73f, 274.08f, 182.73f);
                        path.cubicTo(309.30f, 182.73f, 339.42f, 195.24f, 364.45f, 220.27f);
                        path.cubicTo(389.48f, 245.30f, 401.99f, 275.42f, 401.99f, 310.63f);
                        path.cubicTo(401.99f, 345.84f, 389.48f, 375.96f, 364.45f, 400.99f);

                        // The coordinates above are in grid units; this converts them to canvas
                        // units in place, after the whole shape is built.
                        path.transform(matrix);
                        // The Xfermode is set per shape because the applyPaintOptions call after
                        // each shape clears it.
                        if (clear) {
                            fillPaint.setXfermode(clearMode);
                            strokePaint.setXfermode(clearMode);
                        }
                        // Outline mode strokes the path in fillColor at strokeWidth and skips the
                        // fill. Otherwise the fill is drawn and then the stroke, whose color has
                        // zero alpha from the setup above.
                        if (outlineOnly) {
                            strokePaint.setColor(fillColor);
                            strokePaint.setStrokeWidth(strokeWidth);
                            canvas.drawPath(path, strokePaint);
                        } else {
                            canvas.drawPath(path, fillPaint);
                            canvas.drawPath(path, strokePaint);
                        }

                        // Restores the state saved just before the frame, then resets the paints
                        // to a zero-alpha, butt-capped, miter-joined stroke for the inner disc.
                        canvas.restore();applyPaintOptions(4, 3, 1, 2);
                                    fillPaint.setColor(Color.parseColor("#000000"));
                                    canvas.save();
                                    // Inner circle
                                    path.reset();
                                    // The inner disc has radius 82.23 around the same centre as
                                    // the hole, leaving a ring of 127.91 - 82.23 = 45.68 grid
                                    // units between the disc and the frame.
                                    path.moveTo(274.08f, 228.40f);
                                    path.cubicTo(251.43f, 228.40f, 232.07f, 236.44f, 215.98f, 252.53f);
                                    path.cubicTo(199.90f, 268.62f, 191.86f, 287.98f, 191.86f, 310.63f);
                                    path.cubicTo(191.86f, 333.28f, 199.90f, 352.65f, 215.98f, 368.73f);
                                    path.cubicTo(232.07f, 384.81f, 251.43f, 392.86f, 274.08f, 392.86f);
                                    path.cubicTo(296.73f, 392.86f, 316.10f, 384.81f, 332.19f, 368.73f);
                                    path.cubicTo(348.27f, 352.65f, 356.31f, 333.28f, 356.31f, 310.63f);
                                    path.cubicTo(356.31f, 287.98f, 348.27f, 268.62f, 332.19f, 252.53f);
                                    path.cubicTo(316.10f, 236.45f, 296.73f, 228.40f, 274.08f, 228.40f);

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

                                    canvas.restore();applyPaintOptions(4, 3, 1, 2, 0);
                                // This restore and the one at 155 pop the two saves taken before
                                // the frame, returning the canvas to the translated, 0.93-scaled
                                // state.
                                canvas.restore();
                                applyPaintOptions(4, 3, 1, 2);
                                            fillPaint.setColor(Color.parseColor("#000000"));
                                            canvas.restore();
                                            applyPaintOptions(4, 3, 1, 2);
                                        fillPaint.setColor(Color.parseColor("#000000"));
                                        canvas.save();

                                            // From here on, each save is restored straight away,
                                            // so the canvas is unchanged. The paints end in
                                            // whatever state the last applyPaintOptions call
                                            // leaves.
                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                                            canvas.save();

                                            canvas.restore();
                                        applyPaintOptions(4, 3, 1, 2, 0);
                    // Pops the save taken before canvas.scale(0.93f).
                    canvas.restore();
                // A plain reset, so the shared paints carry no clear Xfermode, outline color or
                // outline width into the next draw.
                applyPaintOptions();
                // Matches the first save and undoes the centring translation, so the caller's
                // canvas transform is as it was on entry.
                canvas.restore();
    }

    @Override
    public void drawOutline (Canvas canvas, float canvasWidth, float canvasHeight, float cx, float cy, boolean clear) {
        // Reuses draw with the flag raised. Without a try/finally, an exception thrown from draw
        // leaves outlineOnly true.
        outlineOnly =true;
        draw(canvas, canvasWidth, canvasHeight, cx, cy, clear);
        outlineOnly = false;
    }
}
