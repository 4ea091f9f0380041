/*
 * Draws a fixed vector ball shape, scaled to fit a square centered in the canvas and shifted by a
 * pivot offset. draw computes a fit scale and resets the shared paints through configurePaints. It
 * then rebuilds the path from coordinates in a roughly 49-unit box, maps it onto the 512-unit
 * design square with a matrix, and paints it either filled or as an outline. drawOutline reuses
 * draw by setting the inherited outlineOnly flag around the call. All drawing state lives in
 * static fields, so every instance shares one path, matrix and pair of paints, and each draw call
 * rebuilds them before use.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A ShapeSticker with hard-coded geometry; it adds no instance fields and relies on the inherited
 * outlineOnly, fillColor, strokeWidth and clearMode members.
 */
public class BallSticker extends ShapeSticker {

    /**
     * Optional filter given to both paints each time configurePaints runs; while it is null the
     * paints draw their plain colors. Being static, a value set here affects every BallSticker.
     */
    protected static ColorFilter colorFilter27 = null;
    /**
     * Maps path coordinates onto the scaled design square; it is reset and rescaled at the start
     * of each draw.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    /**
     * Reused by every draw call: it is cleared before the subpaths are added, then transformed in
     * place by matrix, so its points are in canvas pixels only after that transform.
     */
    private static final Path path = new Path();
    /**
     * Fit factor from the 512-unit design square to the canvas, written by draw before
     * configurePaints reads it for the miter limit.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float
            pivotX, float pivotY, boolean clear) {
        // Takes the smaller of the two ratios so the square fits both dimensions; for a 1024 by
        // 768 canvas the ratios are 2 and 1.5, so scale is 1.5.
        scale = canvasWidth / 512f < canvasHeight / 512f ? canvasWidth / 512f :
                canvasHeight / 512f;
        // Must follow the scale assignment, since style code 2 reads scale; with no arguments it
        // only resets the paints to anti-aliased fill and stroke styles.
        configurePaints();

        canvas.save();
        // Centers the scaled square and adds the pivot offset; for 1024 by 768 at scale 1.5 the
        // square is 768 px, giving an offset of 128 + pivotX horizontally and 0 + pivotY
        // vertically.
        canvas.translate((canvasWidth - 512 * scale) / 2f + pivotX,
                (canvasHeight - 512 * scale) / 2f + pivotY);
        matrix.reset();
        // Path coordinates span about 0 to 49 units, and 49 × 10.45 ≈ 512, so the shape fills the
        // design square; at scale 1.5 the factor is 15.675 and the shape spans about 768 px.
        matrix.setScale(10.45f * scale, 10.45f * scale);

        canvas.save();
        // Fully transparent stroke color: in the filled branch the stroke pass leaves no visible
        // mark, and the outline branch overrides this color.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        // The miter limit grows with the scale, for example 6 at scale 1.5.
        strokePaint.setStrokeMiter(4.0f * scale);

        // Together with the earlier saves this makes four nested saves, matched by four restores
        // below; the last of those restores removes the translation.
        canvas.save();

        canvas.save();

        {
            fillPaint.setColor(Color.parseColor("#000000"));
            // The path is static and still holds the previous call's geometry, so it must be
            // cleared here or each draw would append another copy of the shape.
            path.reset();
            // First subpath: a closed loop of four curves around roughly (24.5, 24.5).
            path.moveTo(39.53f, 18.11f);
            path.cubicTo(36.0f, 9.81f, 26.41f, 5.94f, 18.11f, 9.46f);
            path.cubicTo(9.81f, 12.99f, 5.94f, 22.58f, 9.47f, 30.89f);
            path.cubicTo(12.99f, 39.19f, 22.58f, 43.06f, 30.88f, 39.53f);
            path.cubicTo(39.19f, 36.0f, 43.06f, 26.41f, 39.53f, 18.11f);
            // Second subpath: a smaller closed shape lying within the first loop, toward its upper
            // left.
            path.moveTo(21.88f, 12.62f);
            path.cubicTo(14.46f, 15.77f, 10.66f, 23.84f, 12.64f, 31.41f);
            path.cubicTo(12.35f, 30.92f, 12.09f, 30.41f, 11.86f, 29.87f);
            path.cubicTo(8.89f, 22.89f, 12.14f, 14.82f, 19.13f, 11.86f);
            path.cubicTo(22.21f, 10.55f, 25.5f, 10.45f, 28.47f, 11.35f);
            path.cubicTo(26.27f, 11.31f, 24.03f, 11.7f, 21.88f, 12.62f);
            // Third subpath: a long closed contour that reaches 0 and 49 on both axes, alternating
            // points near the rim with points set further in.
            path.moveTo(49.0f, 24.88f);
            path.cubicTo(49.0f, 24.79f, 49.0f, 24.69f, 48.99f, 24.59f);
            path.cubicTo(47.85f, 24.02f, 46.54f, 22.61f, 45.34f, 20.67f);
            path.cubicTo(45.77f, 18.43f, 46.49f, 16.65f, 47.36f, 15.7f);
            path.cubicTo(47.33f, 15.61f, 47.3f, 15.52f, 47.26f, 15.43f);
            path.cubicTo(45.94f, 15.32f, 44.13f, 14.45f, 42.23f, 13.02f);
            path.cubicTo(41.71f, 10.71f, 41.65f, 8.7f, 42.09f, 7.45f);
            path.cubicTo(42.02f, 7.38f, 41.96f, 7.31f, 41.89f, 7.24f);
            path.cubicTo(40.67f, 7.65f, 38.75f, 7.57f, 36.53f, 7.05f);
            path.cubicTo(35.26f, 5.16f, 34.5f, 3.39f, 34.45f, 2.11f);
            path.cubicTo(34.36f, 2.07f, 34.27f, 2.03f, 34.18f, 2.0f);
            path.cubicTo(33.17f, 2.85f, 31.28f, 3.51f, 28.92f, 3.85f);
            path.cubicTo(26.91f, 2.58f, 25.45f, 1.2f, 24.88f, 0.0f);
            path.cubicTo(24.78f, -0.0f, 24.69f, 0.0f, 24.59f, 0.0f);
            path.cubicTo(24.02f, 1.15f, 22.6f, 2.45f, 20.67f, 3.65f);
            path.cubicTo(18.43f, 3.22f, 16.65f, 2.5f, 15.7f, 1.63f);
            path.cubicTo(15.61f, 1.67f, 15.52f, 1.7f, 15.43f, 1.73f);
            path.cubicTo(15.33f, 3.06f, 14.45f, 4.87f, 13.02f, 6.77f);
            path.cubicTo(10.71f, 7.29f, 8.7f, 7.35f, 7.45f, 6.91f);
            path.cubicTo(7.38f, 6.97f, 7.31f, 7.04f, 7.25f, 7.11f);
            path.cubicTo(7.65f, 8.33f, 7.58f, 10.25f, 7.05f, 12.47f);
            path.cubicTo(5.16f, 13.75f, 3.39f, 14.5f, 2.11f, 14.55f);
            path.cubicTo(2.07f, 14.64f, 2.04f, 14.73f, 2.0f, 14.82f);
            path.cubicTo(2.85f, 15.83f, 3.51f, 17.73f, 3.85f, 20.08f);
            path.cubicTo(2.58f, 22.09f, 1.2f, 23.55f, 0.0f, 24.12f);
            path.cubicTo(-0.0f, 24.21f, 0.0f, 24.31f, 0.0f, 24.41f);
            path.cubicTo(1.15f, 24.98f, 2.46f, 26.39f, 3.66f, 28.33f);
            path.cubicTo(3.22f, 30.56f, 2.5f, 32.35f, 1.63f, 33.29f);
            path.cubicTo(1.67f, 33.39f, 1.7f, 33.48f, 1.74f, 33.56f);
            path.cubicTo(3.06f, 33.67f, 4.87f, 34.54f, 6.77f, 35.97f);
            path.cubicTo(7.29f, 38.29f, 7.35f, 40.3f, 6.91f, 41.55f);
            path.cubicTo(6.98f, 41.62f, 7.04f, 41.69f, 7.11f, 41.75f);
            path.cubicTo(8.33f, 41.35f, 10.25f, 41.42f, 12.47f, 41.94f);
            path.cubicTo(13.75f, 43.83f, 14.5f, 45.61f, 14.55f, 46.89f);
            path.cubicTo(14.64f, 46.93f, 14.73f, 46.96f, 14.82f, 47.0f);
            path.cubicTo(15.83f, 46.14f, 17.72f, 45.48f, 20.08f, 45.15f);
            path.cubicTo(22.09f, 46.42f, 23.55f, 47.8f, 24.12f, 49.0f);
            path.cubicTo(24.21f, 49.0f, 24.31f, 48.99f, 24.41f, 48.99f);
            path.cubicTo(24.98f, 47.85f, 26.39f, 46.54f, 28.33f, 45.34f);
            path.cubicTo(30.56f, 45.77f, 32.35f, 46.49f, 33.3f, 47.36f);
            path.cubicTo(33.39f, 47.33f, 33.48f, 47.3f, 33.56f, 47.26f);
            path.cubicTo(33.67f, 45.94f, 34.55f, 44.13f, 35.98f, 42.23f);
            path.cubicTo(38.29f, 41.71f, 40.3f, 41.65f, 41.55f, 42.09f);
            path.cubicTo(41.62f, 42.02f, 41.69f, 41.96f, 41.76f, 41.89f);
            path.cubicTo(41.35f, 40.67f, 41.42f, 38.75f, 41.94f, 36.53f);
            path.cubicTo(43.84f, 35.26f, 45.61f, 34.5f, 46.89f, 34.45f);
            path.cubicTo(46.93f, 34.36f, 46.96f, 34.27f, 47.0f, 34.18f);
            path.cubicTo(46.15f, 33.17f, 45.48f, 31.27f, 45.15f, 28.92f);
            path.cubicTo(46.42f, 26.91f, 47.8f, 25.45f, 49.0f, 24.88f);
            // Fourth subpath: a closed contour of many short curves spanning about 6.7 to 42.3 on
            // each axis, ending where it started.
            path.moveTo(42.1f, 27.12f);
            path.cubicTo(42.04f, 27.52f, 41.98f, 27.92f, 41.9f, 28.31f);
            path.cubicTo(41.83f, 28.62f, 41.74f, 28.92f, 41.65f, 29.23f);
            path.cubicTo(41.59f, 29.48f, 41.53f, 29.72f, 41.45f, 29.96f);
            path.cubicTo(41.34f, 30.3f, 41.21f, 30.64f, 41.08f, 30.97f);
            path.cubicTo(41.0f, 31.17f, 40.93f, 31.37f, 40.85f, 31.57f);
            path.cubicTo(40.71f, 31.89f, 40.55f, 32.19f, 40.4f, 32.5f);
            path.cubicTo(40.29f, 32.71f, 40.19f, 32.93f, 40.08f, 33.13f);
            path.cubicTo(39.94f, 33.4f, 39.77f, 33.65f, 39.61f, 33.9f);
            path.cubicTo(39.46f, 34.14f, 39.32f, 34.39f, 39.16f, 34.62f);
            path.cubicTo(39.02f, 34.82f, 38.87f, 35.01f, 38.73f, 35.2f);
            path.cubicTo(38.52f, 35.47f, 38.32f, 35.75f, 38.09f, 36.01f);
            path.cubicTo(37.97f, 36.16f, 37.84f, 36.29f, 37.72f, 36.43f);
            path.cubicTo(37.45f, 36.72f, 37.19f, 37.01f, 36.9f, 37.28f);
            path.cubicTo(36.79f, 37.39f, 36.67f, 37.5f, 36.55f, 37.6f);
            path.cubicTo(36.24f, 37.88f, 35.94f, 38.16f, 35.62f, 38.42f);
            path.cubicTo(35.47f, 38.53f, 35.31f, 38.64f, 35.17f, 38.75f);
            path.cubicTo(34.86f, 38.98f, 34.56f, 39.2f, 34.23f, 39.42f);
            path.cubicTo(33.97f, 39.59f, 33.7f, 39.73f, 33.43f, 39.89f);
            path.cubicTo(33.21f, 40.02f, 32.99f, 40.16f, 32.76f, 40.29f);
            path.cubicTo(32.24f, 40.56f, 31.71f, 40.81f, 31.16f, 41.03f);
            path.cubicTo(30.03f, 41.48f, 28.88f, 41.81f, 27.72f, 42.02f);
            path.cubicTo(26.56f, 42.24f, 25.37f, 42.34f, 24.15f, 42.31f);
            path.cubicTo(23.55f, 42.3f, 22.96f, 42.25f, 22.38f, 42.19f);
            path.cubicTo(22.17f, 42.16f, 21.97f, 42.12f, 21.77f, 42.09f);
            path.cubicTo(21.41f, 42.03f, 21.04f, 41.98f, 20.69f, 41.9f);
            path.cubicTo(20.36f, 41.83f, 20.03f, 41.73f, 19.7f, 41.63f);
            path.cubicTo(19.48f, 41.57f, 19.26f, 41.52f, 19.04f, 41.45f);
            path.cubicTo(18.68f, 41.34f, 18.33f, 41.2f, 17.98f, 41.06f);
            path.cubicTo(17.8f, 40.98f, 17.61f, 40.92f, 17.43f, 40.84f);
            path.cubicTo(17.1f, 40.7f, 16.78f, 40.53f, 16.46f, 40.37f);
            path.cubicTo(16.26f, 40.27f, 16.06f, 40.18f, 15.87f, 40.08f);
            path.cubicTo(15.6f, 39.92f, 15.34f, 39.75f, 15.07f, 39.59f);
            path.cubicTo(14.84f, 39.44f, 14.61f, 39.31f, 14.38f, 39.15f);
            path.cubicTo(14.17f, 39.01f, 13.97f, 38.85f, 13.77f, 38.7f);
            path.cubicTo(13.51f, 38.49f, 13.24f, 38.3f, 12.99f, 38.09f);
            path.cubicTo(12.84f, 37.96f, 12.69f, 37.81f, 12.54f, 37.68f);
            path.cubicTo(12.26f, 37.42f, 11.98f, 37.17f, 11.72f, 36.9f);
            path.cubicTo(11.6f, 36.77f, 11.48f, 36.64f, 11.36f, 36.5f);
            path.cubicTo(11.09f, 36.21f, 10.83f, 35.92f, 10.58f, 35.61f);
            path.cubicTo(10.45f, 35.45f, 10.33f, 35.27f, 10.2f, 35.1f);
            path.cubicTo(9.99f, 34.81f, 9.78f, 34.53f, 9.58f, 34.23f);
            path.cubicTo(9.39f, 33.93f, 9.21f, 33.61f, 9.03f, 33.3f);
            path.cubicTo(8.93f, 33.11f, 8.81f, 32.94f, 8.72f, 32.76f);
            path.cubicTo(8.45f, 32.24f, 8.19f, 31.7f, 7.97f, 31.15f);
            path.cubicTo(7.51f, 30.02f, 7.18f, 28.86f, 6.97f, 27.71f);
            path.cubicTo(6.76f, 26.56f, 6.66f, 25.36f, 6.68f, 24.15f);
            path.cubicTo(6.7f, 23.55f, 6.74f, 22.96f, 6.81f, 22.38f);
            path.cubicTo(6.83f, 22.16f, 6.88f, 21.94f, 6.92f, 21.72f);
            path.cubicTo(6.97f, 21.37f, 7.02f, 21.03f, 7.09f, 20.69f);
            path.cubicTo(7.17f, 20.34f, 7.27f, 20.0f, 7.36f, 19.66f);
            path.cubicTo(7.42f, 19.45f, 7.47f, 19.24f, 7.53f, 19.04f);
            path.cubicTo(7.65f, 18.67f, 7.8f, 18.31f, 7.94f, 17.94f);
            path.cubicTo(8.01f, 17.77f, 8.07f, 17.6f, 8.14f, 17.43f);
            path.cubicTo(8.29f, 17.09f, 8.46f, 16.76f, 8.63f, 16.43f);
            path.cubicTo(8.72f, 16.24f, 8.81f, 16.05f, 8.91f, 15.87f);
            path.cubicTo(9.07f, 15.59f, 9.24f, 15.31f, 9.42f, 15.03f);
            path.cubicTo(9.55f, 14.82f, 9.68f, 14.6f, 9.83f, 14.38f);
            path.cubicTo(9.98f, 14.16f, 10.15f, 13.95f, 10.31f, 13.73f);
            path.cubicTo(10.5f, 13.48f, 10.69f, 13.23f, 10.89f, 12.99f);
            path.cubicTo(11.03f, 12.82f, 11.19f, 12.66f, 11.34f, 12.5f);
            path.cubicTo(11.58f, 12.24f, 11.82f, 11.97f, 12.08f, 11.72f);
            path.cubicTo(12.22f, 11.58f, 12.38f, 11.45f, 12.53f, 11.32f);
            path.cubicTo(12.8f, 11.07f, 13.07f, 10.82f, 13.36f, 10.59f);
            path.cubicTo(13.55f, 10.44f, 13.75f, 10.3f, 13.95f, 10.16f);
            path.cubicTo(14.21f, 9.96f, 14.47f, 9.76f, 14.74f, 9.58f);
            path.cubicTo(15.07f, 9.37f, 15.41f, 9.18f, 15.76f, 8.98f);
            path.cubicTo(15.91f, 8.9f, 16.06f, 8.8f, 16.22f, 8.71f);
            path.cubicTo(16.74f, 8.44f, 17.28f, 8.19f, 17.84f, 7.97f);
            path.cubicTo(18.97f, 7.51f, 20.12f, 7.18f, 21.27f, 6.97f);
            path.cubicTo(22.43f, 6.75f, 23.62f, 6.65f, 24.84f, 6.68f);
            path.cubicTo(25.44f, 6.69f, 26.03f, 6.73f, 26.61f, 6.8f);
            path.cubicTo(26.8f, 6.83f, 26.99f, 6.87f, 27.18f, 6.9f);
            path.cubicTo(27.56f, 6.95f, 27.93f, 7.01f, 28.3f, 7.09f);
            path.cubicTo(28.62f, 7.16f, 28.94f, 7.26f, 29.26f, 7.35f);
            path.cubicTo(29.5f, 7.41f, 29.73f, 7.46f, 29.95f, 7.54f);
            path.cubicTo(30.31f, 7.65f, 30.65f, 7.79f, 31.0f, 7.92f);
            path.cubicTo(31.18f, 8.0f, 31.38f, 8.06f, 31.56f, 8.14f);
            path.cubicTo(31.89f, 8.28f, 32.21f, 8.45f, 32.52f, 8.61f);
            path.cubicTo(32.72f, 8.71f, 32.92f, 8.8f, 33.12f, 8.91f);
            path.cubicTo(33.39f, 9.06f, 33.66f, 9.23f, 33.92f, 9.39f);
            path.cubicTo(34.15f, 9.54f, 34.39f, 9.68f, 34.61f, 9.83f);
            path.cubicTo(34.83f, 9.98f, 35.03f, 10.14f, 35.23f, 10.3f);
            path.cubicTo(35.49f, 10.49f, 35.75f, 10.68f, 36.0f, 10.89f);
            path.cubicTo(36.17f, 11.03f, 36.32f, 11.18f, 36.48f, 11.33f);
            path.cubicTo(36.75f, 11.57f, 37.01f, 11.81f, 37.26f, 12.07f);
            path.cubicTo(37.41f, 12.22f, 37.54f, 12.37f, 37.67f, 12.53f);
            path.cubicTo(37.92f, 12.8f, 38.17f, 13.07f, 38.4f, 13.35f);
            path.cubicTo(38.56f, 13.55f, 38.7f, 13.77f, 38.85f, 13.97f);
            path.cubicTo(39.04f, 14.22f, 39.23f, 14.47f, 39.4f, 14.73f);
            path.cubicTo(39.64f, 15.09f, 39.86f, 15.48f, 40.07f, 15.86f);
            path.cubicTo(40.13f, 15.98f, 40.21f, 16.09f, 40.27f, 16.2f);
            path.cubicTo(40.54f, 16.73f, 40.79f, 17.27f, 41.02f, 17.83f);
            path.cubicTo(41.47f, 18.97f, 41.81f, 20.12f, 42.02f, 21.28f);
            path.cubicTo(42.23f, 22.43f, 42.33f, 23.62f, 42.3f, 24.83f);
            path.cubicTo(42.29f, 25.44f, 42.25f, 26.03f, 42.18f, 26.61f);
            path.cubicTo(42.16f, 26.79f, 42.13f, 26.95f, 42.1f, 27.12f);
            // Transforms the points themselves rather than the canvas, so stroke widths are not
            // multiplied by the matrix; only the canvas translation still applies when drawing.
            path.transform(matrix);

            // The clear transfer mode is set after configurePaints so it lasts through the paint
            // pass; the next configurePaints reset drops it again, so it does not carry into a
            // later draw.
            if (clear) {
                fillPaint.setXfermode(clearMode);
                strokePaint.setXfermode(clearMode);
            }

            // Outline mode strokes with the sticker's fill color at the inherited strokeWidth,
            // which is in canvas pixels because the path is already transformed; no fill is drawn.
            if (outlineOnly) {
                strokePaint.setColor(fillColor);
                strokePaint.setStrokeWidth(strokeWidth);
                canvas.drawPath(path, strokePaint);
            } else {
                // Filled mode draws the black fill, which colorFilter27 may recolor, then the
                // stroke pass with its transparent color.
                canvas.drawPath(path, fillPaint);
                canvas.drawPath(path, strokePaint);
            }
            // Pops the innermost of the four saves.
            canvas.restore();

            // Resetting the paints also removes any clear transfer mode, then reapplies the
            // transparent stroke, butt cap, miter join and scaled miter limit.
            configurePaints(4, 3, 1, 2);
            fillPaint.setColor(Color.parseColor("#000000"));
        }

        // Pops the third save, leaving the two outer ones open.
        canvas.restore();

        configurePaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each save and restore pair that follows leaves the canvas as it was, and each
        // configurePaints call with codes 4, 3, 1, 2 and 0 leaves the paints in the same state as
        // the call just before it.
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

        // Closes the two outer saves; the final restore undoes the centering translation, so the
        // caller's canvas matrix and clip are back to their state before draw.
        canvas.restore();
        // Leaves the static paints reset, without any style codes applied.
        configurePaints();
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight,
            float pivotX, float pivotY, boolean clear) {
        // draw reads this flag to choose the stroke-only branch; it is cleared again after the
        // call so later plain draws fill the shape.
        outlineOnly = true;
        this.draw(canvas, canvasWidth, canvasHeight, pivotX, pivotY, clear);
        outlineOnly = false;
    }

    // Resets both paints, then applies each listed style code in turn.
    private static void configurePaints(Integer... args) {
        // Reset wipes the color, transfer mode and stroke settings left by the previous call, so
        // only the settings made below apply.
        fillPaint.reset();
        strokePaint.reset();

        // Checked on every call, so a filter assigned between draws takes effect at the next
        // reset.
        if (colorFilter27 != null) {
            // When a color filter is set, all paints share it
            fillPaint.setColorFilter(colorFilter27);
            strokePaint.setColorFilter(colorFilter27);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // Codes are applied in order, but each one sets a different property, so order and
        // duplicates do not change the result, and values outside 0 to 4 are ignored; for example
        // 4, 3, 1, 2 at scale 1.5 gives a transparent, butt-capped, miter-joined stroke with limit
        // 6.
        for (int option : args) {
            switch(option) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                // Reads the static scale, so draw must assign it before calling with this code.
                case 2: strokePaint.setStrokeMiter(4.0f * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
                default: break;
            }
        }
    }
}
