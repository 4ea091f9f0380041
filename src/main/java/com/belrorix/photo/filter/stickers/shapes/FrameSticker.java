/*
 * Draws one fixed vector sticker, a rounded square border with filled pieces inside it, fitted
 * into a w by h box. The shape is authored in a space about 612 units wide, scaled by the smaller
 * of w/512 and h/512, shrunk by a further 0.84 on the canvas and centred with the given offsets.
 * The paints, path and matrix are static and rebuilt on every call, and applyPaintOptions resets
 * both paints, so settings from one call do not carry into the next. The shared ShapeSticker flag
 * outlineOnly switches from a black fill to a stroke in fillColor, and useEraser clears pixels
 * instead of painting.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class FrameSticker extends ShapeSticker {
    // Paint options for applyPaintOptions
    private static final int FILL = 0;
    /**
     * Option codes for applyPaintOptions; its switch matches on the literal values 0 to 4, so a
     * changed constant must be changed in its case as well.
     */
    private static final int MITER_JOIN = 1;
    private static final int MITER_LIMIT = 2;
    private static final int BUTT_CAP = 3;
    private static final int STROKE = 4;

    //Static variables
    protected static ColorFilter tintFilter = null;
    //Fill paint
    private static final Paint fillPaint = new Paint();

    //Stroke paint
    private static final Paint strokePaint = new Paint();

    //Shape to draw
    private static final Path shapePath = new Path();

    //Transformation matrix
    private static final Matrix transform = new Matrix();

    //Scale of shape
    private static float scale;

    /**
     * Resets both paints to defaults, reapplies tint, anti-aliasing and the fill and stroke
     * styles, then applies each option code in argument order; codes outside 0 to 4 are ignored.
     * MITER_LIMIT reads the static scale, so it takes the value from the latest draw call, and 0
     * before any.
     */
    private static void applyPaintOptions (Integer... paintOptions) {
        fillPaint.reset();
        strokePaint.reset();

        if (tintFilter != null) {
            fillPaint.setColorFilter(tintFilter);
            strokePaint.setColorFilter(tintFilter);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        for (int paintOption : paintOptions) {
            switch (paintOption) {
                case 0: // FILL
                    fillPaint.setColor (Color.parseColor("#000000"));
                    break;
                case 1: // MITER_JOIN
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2: // MITER_LIMIT
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3: // BUTT_CAP
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4: // STROKE
                    // Alpha 0 makes the stroke invisible unless its colour is set again, as
                    // outline mode does.
                    strokePaint.setColor (Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser) {
        // Fits the 512-unit box to the smaller side: for w = 1024 and h = 512, sx = 2, sy = 1 and
        // scale = 1.
        float sx = w / 512.f;
        float sy = h / 512.f;
        scale = sx < sy ? sx : sy;

        // Clears whatever an earlier call left in the shared paints.
        applyPaintOptions();

        //Center the shape on the canvas
        canvas.save();
        // Centres a square 512 × scale wide: with the numbers above, the origin moves to x = 256 +
        // xOffset and y = yOffset.
        canvas.translate((w - (512 * scale)) / 2 + xOffset, (h - (512 * scale)) / 2 + yOffset);
        transform.reset();

        transform.setScale(scale, scale);

        canvas.save();
        strokePaint.setColor (Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap (Paint.Cap.BUTT);
        strokePaint.setStrokeJoin (Paint.Join.MITER);
        strokePaint.setStrokeMiter (4 * scale);
        // Applied on top of the translation, so the path's 612-unit extent ends near 612 × 0.84 ≈
        // 514 times scale, close to the 512 × scale box.
        canvas.scale (0.84f, 0.84f);
        canvas.save();
        canvas.save();
        fillPaint.setColor (Color.parseColor("#000000"));
        shapePath.reset();
        // Inner rounded square, traced clockwise on screen.
        shapePath.moveTo (530.53f, 32.08f);
        shapePath.cubicTo (557.77f, 32.08f, 579.92f, 54.23f, 579.92f, 81.47f);
        shapePath.lineTo (579.92f, 530.63f);
        shapePath.cubicTo (579.92f, 557.81f, 557.76f, 579.92f, 530.53f, 579.92f);
        shapePath.lineTo (81.36f, 579.92f);
        shapePath.cubicTo (54.19f, 579.92f, 32.07f, 557.81f, 32.07f, 530.63f);
        shapePath.lineTo (32.07f, 81.47f);
        shapePath.cubicTo (32.07f, 54.23f, 54.19f, 32.08f, 81.36f, 32.08f);
        shapePath.lineTo (530.53f, 32.08f);
        // Outer rounded square, traced the opposite way; under Path's default winding fill the two
        // cancel inside the inner square, leaving a border about 32 units thick.
        shapePath.moveTo (530.53f, 0.0f);
        shapePath.lineTo (81.36f, 0.0f);
        shapePath.cubicTo (36.57f, 0.0f, 0.0f, 36.57f, 0.0f, 81.47f);
        shapePath.lineTo (0.0f, 530.63f);
        shapePath.cubicTo (0.0f, 575.54f, 36.57f, 612.0f, 81.36f, 612.0f);
        shapePath.lineTo (530.53f, 612.0f);
        shapePath.cubicTo (575.43f, 612.0f, 612.0f, 575.54f, 612.0f, 530.64f);
        shapePath.lineTo (612.0f, 81.47f);
        shapePath.cubicTo (612.0f, 36.57f, 575.43f, 0.0f, 530.53f, 0.0f);
        shapePath.lineTo (530.53f, 0.0f);
        // The remaining contours all lie between 54.42 and 557.58 on each axis, inside the
        // border's hole with a gap of about 22 units.
        shapePath.moveTo (292.31f, 557.58f);
        shapePath.lineTo (292.31f, 487.44f);
        shapePath.lineTo (218.06f, 557.58f);
        shapePath.lineTo (292.31f, 557.58f);
        shapePath.moveTo (431.85f, 557.58f);
        shapePath.lineTo (431.85f, 355.48f);
        shapePath.lineTo (319.8f, 461.45f);
        shapePath.lineTo (319.8f, 557.58f);
        shapePath.lineTo (431.85f, 557.58f);
        shapePath.moveTo (530.53f, 557.58f);
        shapePath.cubicTo (545.45f, 557.58f, 557.58f, 545.5f, 557.58f, 530.64f);
        shapePath.lineTo (557.58f, 236.72f);
        shapePath.lineTo (459.32f, 329.52f);
        shapePath.lineTo (459.32f, 557.58f);
        shapePath.lineTo (530.53f, 557.58f);
        shapePath.lineTo (530.53f, 557.58f);
        shapePath.moveTo (178.1f, 557.58f);
        shapePath.lineTo (557.58f, 198.88f);
        shapePath.lineTo (557.58f, 81.48f);
        shapePath.cubicTo (557.58f, 66.56f, 545.44f, 54.42f, 530.53f, 54.42f);
        shapePath.lineTo (469.18f, 54.42f);
        shapePath.lineTo (54.42f, 446.48f);
        shapePath.lineTo (54.42f, 530.64f);
        shapePath.cubicTo (54.42f, 545.49f, 66.5f, 557.57f, 81.36f, 557.57f);
        shapePath.lineTo (178.1f, 557.57f);
        shapePath.moveTo (319.8f, 157.95f);
        shapePath.lineTo (429.19f, 54.42f);
        shapePath.lineTo (319.8f, 54.42f);
        shapePath.lineTo (319.8f, 157.95f);
        shapePath.moveTo (180.16f, 289.99f);
        shapePath.lineTo (292.31f, 183.91f);
        shapePath.lineTo (292.31f, 54.42f);
        shapePath.lineTo (180.16f, 54.42f);
        shapePath.lineTo (180.16f, 289.99f);
        shapePath.moveTo (54.42f, 408.78f);
        shapePath.lineTo (152.68f, 315.84f);
        shapePath.lineTo (152.68f, 54.42f);
        shapePath.lineTo (81.36f, 54.42f);
        shapePath.cubicTo (66.51f, 54.42f, 54.42f, 66.56f, 54.42f, 81.48f);
        shapePath.lineTo (54.42f, 408.78f);
        shapePath.lineTo (54.42f, 408.78f);

        // Scales the path coordinates here, so the canvas only adds the 0.84 factor.
        shapePath.transform(transform);

        // Set after applyPaintOptions because reset() drops any xfermode; with CLEAR, every pixel
        // under the path becomes transparent.
        if (useEraser) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }

        // strokeWidth is not multiplied by scale, only by the canvas's 0.84, so the default 9.0
        // draws a line about 7.56 of the caller's canvas units wide whatever the sticker size.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);

            canvas.drawPath(shapePath, strokePaint);
        } else {
            // Black fill first; the stroke drawn after it still has the alpha 0 colour set
            // earlier.
            canvas.drawPath(shapePath, fillPaint);
            canvas.drawPath(shapePath, strokePaint);
        }

        // First of the four restores that match the four saves above; the calls between them must
        // stay balanced or the caller's canvas keeps this translation and scale.
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT);
        fillPaint.setColor (Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT);
        fillPaint.setColor (Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.save();
        canvas.restore();
        applyPaintOptions (STROKE, BUTT_CAP, MITER_JOIN, MITER_LIMIT, FILL);
        canvas.restore();

        //Reset visual settings for next shape
        applyPaintOptions();

        //Restore canvas transformation for next shape
        canvas.restore();
    }

    /**
     * Sets the shared outlineOnly flag for one draw and clears it afterwards; if draw throws, the
     * flag stays true for every sticker drawn later.
     */
    @Override
    public void drawOutline(Canvas canvas, float w, float h, float xOffset, float yOffset, boolean useEraser) {
        outlineOnly = true;
        draw(canvas, w, h, xOffset, yOffset, useEraser);
        outlineOnly = false;
    }
}
