/*
 * Draws a fixed vector sticker onto a Canvas. The sticker is two shapes, and each is one outer
 * contour plus five small closed sub-contours. draw fits a 512-unit design square into the given
 * width and height, using the smaller of the two ratios, centres it and adds the offsets. Each
 * shape is then built in a shared static Path and scaled by a Matrix before it is painted. Every
 * instance shares the Matrix, the Path, both Paints and scale, so draw rebuilds them on each call
 * before use. drawOutline reuses draw with the inherited outlineOnly flag switched on, so only
 * strokes are drawn.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class OutlinedSticker extends ShapeSticker {

    /**
     * Static and shared by every instance; draw resets it and applies the same 4.56 scale factor
     * before each shape is transformed.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * When non-null, applyPaintFlags reapplies this filter to both paints after every reset, so it
     * stays in force for every shape drawn.
     */
    protected static ColorFilter colorFilter = null;
    /**
     * Written at the start of draw and read by applyPaintFlags code 1, so draw must set it before
     * any call that passes code 1.
     */
    private static float scale;


    /**
     * Resets both paints to anti-aliased FILL and STROKE styles, then applies each integer code in
     * argument order. Code 0 sets a miter join, 1 sets the miter limit to 4 times scale, 2 makes
     * the stroke colour fully transparent, 3 sets a butt cap and 4 sets the fill colour. Any other
     * code is ignored, and a call with no codes leaves only the reset defaults.
     */
    private static void applyPaintFlags(Integer... arr) {
        // Paint.reset also drops any Xfermode and stroke width set by an earlier shape, so a clear
        // mode never carries over to the next group.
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

        for(int flag : arr) {
            switch(flag) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    // The limit follows the fitted size; with scale 0.5 it is 2.0.
                    strokePaint.setStrokeMiter(4.0f * scale);
                    break;
                case 2:
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    fillPaint.setColor(Color.parseColor("#010002"));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean shouldClear) {
        // With width 1024 and height 768 the ratios are 2.0 and 1.5, so scale is 1.5 and the
        // design square becomes 768 by 768.
        float widthRatio = width / 512.0f;
        float heightRatio = height / 512.0f;
        scale = widthRatio < heightRatio ? widthRatio : heightRatio;

        applyPaintFlags();
        canvas.save();
        // Centres the scaled square on the longer side; in that example leftSpace is (1024 - 768)
        // / 2 = 128 and topSpace is 0.
        float leftSpace = (width - scale * 512.0f) / 2.0f;
        float topSpace = (height - scale * 512.0f) / 2.0f;
        canvas.translate(leftSpace + offsetX, topSpace + offsetY);

        matrix.reset();
        // The path coordinates reach about 112.3, and 112.3 * 4.56 is about 512, so the shapes
        // fill the 512-unit design square before scale is applied.
        matrix.setScale(4.56f * scale, 4.56f * scale);

        // This is one of four nested saves; the restores that close them run down to the last line
        // of draw, which returns the caller's canvas state including the translate.
        canvas.save();

        // These calls give the same stroke setup as codes 2, 3, 0 and 1, and they are needed
        // because the applyPaintFlags call above passed no codes.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4.0f * scale);

        canvas.save();

        canvas.save();

        fillPaint.setColor(Color.parseColor("#010002"));
        // The static path still holds the last shape drawn, so it must be cleared before a new
        // outline starts.
        path.reset();
        path.moveTo(107.44f, 31.47f);
        path.cubicTo(108.39f, 30.16f, 109.03f, 28.50f, 109.17f, 26.64f);
        path.cubicTo(109.29f, 24.84f, 108.95f, 23.10f, 108.18f, 21.62f);
        path.cubicTo(107.43f, 20.20f, 106.29f, 19.15f, 104.97f, 18.50f);
        path.cubicTo(104.16f, 15.06f, 101.69f, 12.52f, 98.50f, 12.16f);
        path.cubicTo(96.98f, 9.03f, 94.25f, 6.96f, 91.06f, 6.96f);
        path.lineTo(90.66f, 6.97f);
        path.cubicTo(89.89f, 7.02f, 89.18f, 7.21f, 88.49f, 7.47f);
        path.cubicTo(86.76f, 4.94f, 84.22f, 3.33f, 81.33f, 3.33f);
        path.lineTo(80.90f, 3.34f);
        path.cubicTo(79.33f, 3.42f, 77.92f, 4.00f, 76.70f, 4.87f);
        path.cubicTo(74.17f, 1.43f, 70.53f, -0.49f, 66.73f, 0.11f);
        path.cubicTo(60.56f, 1.10f, 56.89f, 7.97f, 58.19f, 16.08f);
        path.cubicTo(58.86f, 20.21f, 60.74f, 23.65f, 63.24f, 25.90f);
        path.cubicTo(62.34f, 27.22f, 61.68f, 28.66f, 61.40f, 30.26f);
        path.cubicTo(59.84f, 39.25f, 66.40f, 44.79f, 70.74f, 48.46f);
        path.cubicTo(71.71f, 49.29f, 72.64f, 50.06f, 73.39f, 50.83f);
        path.cubicTo(76.05f, 53.57f, 76.51f, 58.14f, 74.43f, 61.01f);
        path.cubicTo(74.28f, 61.21f, 74.04f, 61.50f, 73.74f, 61.86f);
        path.cubicTo(70.67f, 65.57f, 62.51f, 75.42f, 65.70f, 86.14f);
        path.cubicTo(67.51f, 92.25f, 71.75f, 96.05f, 78.29f, 97.41f);
        path.cubicTo(80.12f, 97.79f, 81.87f, 97.98f, 83.51f, 97.98f);
        path.cubicTo(93.39f, 97.98f, 99.48f, 91.13f, 99.81f, 79.65f);
        path.cubicTo(99.93f, 75.26f, 100.62f, 71.82f, 101.98f, 68.78f);
        path.cubicTo(106.45f, 58.65f, 113.68f, 42.17f, 107.44f, 31.47f);
        // Each moveTo starts a separate closed sub-contour, which is filled and stroked with the
        // outer contour under the path's fill rule.
        path.moveTo(70.45f, 23.28f);
        path.cubicTo(67.40f, 23.77f, 64.28f, 20.17f, 63.49f, 15.24f);
        path.cubicTo(62.70f, 10.30f, 64.53f, 5.91f, 67.58f, 5.42f);
        path.cubicTo(70.63f, 4.93f, 73.74f, 8.53f, 74.53f, 13.46f);
        path.cubicTo(75.32f, 18.39f, 73.50f, 22.79f, 70.45f, 23.28f);
        path.moveTo(81.88f, 21.20f);
        path.cubicTo(79.74f, 21.32f, 77.86f, 18.62f, 77.67f, 15.16f);
        path.cubicTo(77.48f, 11.71f, 79.06f, 8.82f, 81.19f, 8.70f);
        path.cubicTo(83.33f, 8.58f, 85.21f, 11.29f, 85.40f, 14.74f);
        path.cubicTo(85.59f, 18.19f, 84.01f, 21.09f, 81.88f, 21.20f);
        path.moveTo(91.50f, 22.48f);
        path.cubicTo(89.78f, 22.57f, 88.25f, 20.38f, 88.09f, 17.57f);
        path.cubicTo(87.94f, 14.77f, 89.22f, 12.42f, 90.95f, 12.33f);
        path.cubicTo(92.69f, 12.23f, 94.22f, 14.43f, 94.37f, 17.23f);
        path.cubicTo(94.52f, 20.04f, 93.24f, 22.39f, 91.50f, 22.48f);
        path.moveTo(97.30f, 24.96f);
        path.cubicTo(96.02f, 24.87f, 95.10f, 23.11f, 95.25f, 21.05f);
        path.cubicTo(95.40f, 18.97f, 96.55f, 17.37f, 97.83f, 17.46f);
        path.cubicTo(99.11f, 17.55f, 100.03f, 19.30f, 99.89f, 21.37f);
        path.cubicTo(99.74f, 23.45f, 98.58f, 25.05f, 97.30f, 24.96f);
        path.moveTo(101.75f, 29.13f);
        path.cubicTo(100.73f, 29.06f, 99.99f, 27.66f, 100.11f, 26.00f);
        path.cubicTo(100.23f, 24.35f, 101.15f, 23.07f, 102.17f, 23.14f);
        path.cubicTo(103.20f, 23.21f, 103.93f, 24.61f, 103.81f, 26.27f);
        path.cubicTo(103.69f, 27.92f, 102.77f, 29.20f, 101.75f, 29.13f);
        // The path is built in design units and scaled once at the end, so the literal coordinates
        // stay independent of the canvas size.
        path.transform(matrix);
        // Both paints take the inherited clearMode, so the fill and stroke passes both use it;
        // this has to be repeated for each shape because the paint resets between shapes remove
        // it.
        if (shouldClear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // In outline mode the fill is skipped and only the stroke is drawn, in fillColor at the
        // inherited strokeWidth, which is not multiplied by scale. Otherwise the shape is filled,
        // then stroked with the transparent colour at the hairline width left by reset.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        // Closes the group opened just before the first shape.
        canvas.restore();
        // Resets both paints, which also drops clearMode and the outline colour, then restores the
        // transparent butt, miter stroke; the fill colour is set again below because reset cleared
        // it.
        applyPaintFlags(2, 3, 0, 1);
        fillPaint.setColor(Color.parseColor("#010002"));

        canvas.save();
        path.reset();
        // The second shape sits on the left, from about x -1.4 to 54.1, and is painted the same
        // way as the first.
        path.moveTo(53.16f, 20.91f);
        path.cubicTo(51.67f, 17.33f, 48.91f, 14.97f, 45.57f, 14.43f);
        path.cubicTo(41.78f, 13.82f, 38.14f, 15.75f, 35.61f, 19.19f);
        path.cubicTo(34.38f, 18.31f, 32.97f, 17.74f, 31.39f, 17.65f);
        path.lineTo(30.97f, 17.64f);
        path.cubicTo(28.08f, 17.64f, 25.54f, 19.25f, 23.81f, 21.79f);
        path.cubicTo(23.12f, 21.53f, 22.40f, 21.33f, 21.63f, 21.28f);
        path.lineTo(21.24f, 21.27f);
        path.cubicTo(18.05f, 21.27f, 15.32f, 23.34f, 13.81f, 26.47f);
        path.cubicTo(10.63f, 26.83f, 8.18f, 29.34f, 7.35f, 32.75f);
        path.cubicTo(6.52f, 33.15f, 5.76f, 33.72f, 5.13f, 34.45f);
        path.cubicTo(3.68f, 36.12f, 2.96f, 38.49f, 3.13f, 40.97f);
        path.cubicTo(3.26f, 42.82f, 3.90f, 44.47f, 4.86f, 45.79f);
        path.cubicTo(-1.38f, 56.48f, 5.85f, 72.97f, 10.33f, 83.15f);
        path.cubicTo(11.68f, 86.14f, 12.37f, 89.58f, 12.50f, 93.97f);
        path.cubicTo(12.83f, 105.45f, 18.93f, 112.30f, 28.80f, 112.30f);
        path.cubicTo(30.43f, 112.30f, 32.19f, 112.11f, 34.02f, 111.72f);
        path.cubicTo(40.55f, 110.36f, 44.78f, 106.58f, 46.61f, 100.46f);
        path.cubicTo(49.79f, 89.75f, 41.64f, 79.90f, 38.57f, 76.19f);
        path.cubicTo(38.27f, 75.82f, 38.02f, 75.54f, 37.87f, 75.33f);
        path.cubicTo(35.79f, 72.46f, 36.26f, 67.89f, 38.92f, 65.15f);
        path.cubicTo(39.66f, 64.38f, 40.60f, 63.60f, 41.57f, 62.78f);
        path.cubicTo(45.91f, 59.11f, 52.46f, 53.56f, 50.90f, 44.58f);
        path.cubicTo(50.62f, 42.99f, 49.97f, 41.54f, 49.06f, 40.23f);
        path.cubicTo(51.56f, 37.97f, 53.45f, 34.53f, 54.10f, 30.41f);
        path.cubicTo(54.65f, 27.05f, 54.31f, 23.68f, 53.16f, 20.91f);
        path.moveTo(10.55f, 43.45f);
        path.cubicTo(9.53f, 43.52f, 8.61f, 42.24f, 8.49f, 40.58f);
        path.cubicTo(8.37f, 38.93f, 9.10f, 37.52f, 10.13f, 37.45f);
        path.cubicTo(11.15f, 37.38f, 12.07f, 38.66f, 12.19f, 40.32f);
        path.cubicTo(12.30f, 41.98f, 11.57f, 43.38f, 10.55f, 43.45f);
        path.moveTo(15.00f, 39.28f);
        path.cubicTo(13.72f, 39.37f, 12.56f, 37.76f, 12.41f, 35.69f);
        path.cubicTo(12.27f, 33.61f, 13.19f, 31.86f, 14.46f, 31.77f);
        path.cubicTo(15.74f, 31.68f, 16.90f, 33.29f, 17.05f, 35.36f);
        path.cubicTo(17.19f, 37.43f, 16.27f, 39.19f, 15.00f, 39.28f);
        path.moveTo(20.79f, 36.80f);
        path.cubicTo(19.05f, 36.71f, 17.77f, 34.36f, 17.93f, 31.55f);
        path.cubicTo(18.08f, 28.75f, 19.61f, 26.55f, 21.34f, 26.65f);
        path.cubicTo(23.07f, 26.74f, 24.36f, 29.09f, 24.20f, 31.89f);
        path.cubicTo(24.05f, 34.70f, 22.52f, 36.89f, 20.79f, 36.80f);
        path.moveTo(30.42f, 35.52f);
        path.cubicTo(28.28f, 35.40f, 26.71f, 32.51f, 26.90f, 29.05f);
        path.cubicTo(27.09f, 25.60f, 28.97f, 22.89f, 31.10f, 23.01f);
        path.cubicTo(33.24f, 23.13f, 34.82f, 26.02f, 34.63f, 29.48f);
        path.cubicTo(34.44f, 32.94f, 32.55f, 35.64f, 30.42f, 35.52f);
        path.moveTo(48.80f, 29.55f);
        path.cubicTo(48.01f, 34.48f, 44.89f, 38.09f, 41.85f, 37.59f);
        path.cubicTo(38.80f, 37.10f, 36.97f, 32.71f, 37.77f, 27.77f);
        path.cubicTo(38.56f, 22.84f, 41.67f, 19.24f, 44.72f, 19.73f);
        path.cubicTo(47.77f, 20.22f, 49.60f, 24.62f, 48.80f, 29.55f);
        path.transform(matrix);
        if (shouldClear) {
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
        // Passing code 4 as well also restores the fill colour, so the paints end in the same
        // state the second shape started with.
        applyPaintFlags(2, 3, 0, 1, 4);

        // Closes the save made before the first shape.
        canvas.restore();

        applyPaintFlags(2, 3, 0, 1);
        fillPaint.setColor(Color.parseColor("#010002"));

        // Empty groups below draw nothing; each only resets the paints
        canvas.save();
        canvas.restore();
        // Every pair below leaves the canvas matrix unchanged and runs the same reset with codes
        // 2, 3, 0, 1 and 4.
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        canvas.save();
        canvas.restore();
        applyPaintFlags(2, 3, 0, 1, 4);

        // Closes the outer group opened before the stroke setup.
        canvas.restore();
        // Leaves both paints in their reset default state, with no xfermode, for the next draw.
        applyPaintFlags();
        // Undoes the centring translate, so the caller's canvas matrix is the same after draw as
        // before it.
        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float width, float height, float offsetX, float offsetY, boolean shouldClear) {
        // outlineOnly is an inherited instance field; it is set only around this one draw call, so
        // later plain draw calls fill the shapes again.
        outlineOnly = true;
        this.draw(canvas, width, height, offsetX, offsetY, shouldClear);
        outlineOnly = false;
    }

}
