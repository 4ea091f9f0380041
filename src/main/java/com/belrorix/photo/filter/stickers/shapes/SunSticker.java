/*
 * Draws a black sun sticker of eight curved rays around a disc, from fixed coordinates in a
 * 512-unit design box that is scaled uniformly to fit the w×h area and centred in it. draw first
 * stores a fit factor in the shared static scale field, which setupPaints reads for the miter
 * limit. Then, for each of nine shapes, it rebuilds the one shared Path, scales it with the shared
 * Matrix and paints it either filled or, when outlineOnly is set, as a stroke in fillColor. The
 * Paint, Path, Matrix and scale are static, so every instance shares them and each draw pass
 * overwrites what the last one left. drawOutline turns outlineOnly on for the length of one draw
 * call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The shape geometry is hard-coded; only the placement arguments, the inherited outlineOnly,
 * fillColor, strokeWidth and clearMode fields, and colorFilter28 change what is drawn.
 */
public class SunSticker extends ShapeSticker {

    /**
     * Optional filter that setupPaints puts on both paints at every call; null leaves them
     * unfiltered. Because it is static, setting it affects every SunSticker drawn afterwards.
     */
    protected static ColorFilter colorFilter28 = null;

    /**
     * Reused on every draw; it is reset and given a uniform scale before the first path is
     * transformed.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();

    /**
     * Single scratch path: each shape resets it, adds its curves in design units, then transforms
     * it in place by matrix before drawing.
     */
    private static final Path path = new Path();
    /**
     * Fit factor from design units to pixels, written at the start of draw; setupPaints reads it
     * for key 2, so it must be set before that key is used.
     */
    private static float scale;


    /**
     * Rebuilds both paints from scratch: reset drops color, stroke width and any xfermode, so
     * clear mode and outline settings must be applied again after every call. With no keys, only
     * the filter, antialiasing and the two styles are applied.
     */
    static private void setupPaints(Integer... keys) {
        fillPaint.reset();
        strokePaint.reset();
        if(colorFilter28 != null) {
            fillPaint.setColorFilter(colorFilter28);
            strokePaint.setColorFilter(colorFilter28);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Keys run in argument order, so a later key can override an earlier one on the same
        // paint; duplicate keys just repeat a setting and unknown keys are ignored.
        for(int key: keys) {
            switch (key) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // The miter limit grows with the drawing, e.g. scale 2 gives 8.
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // Fully transparent stroke, so in fill mode the second drawPath with this
                    // paint adds no color of its own.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float w, float h, float x, float y, boolean clear) {

        // Taking the smaller ratio keeps the 512-unit box inside both dimensions, e.g. w=1024,
        // h=512 gives min(2, 1) = 1; a zero width or height gives scale 0.
        scale = ((w/512f) < (h/512f)) ? (w/512f) : (h/512f);

        // Called with no keys, so only the filter and styles are set here; the key settings are
        // applied by hand below.
        setupPaints();

        canvas.save();
        // Centres the scaled box: with w=1024, h=512 and scale 1 the origin moves to (x+256, y+0).
        canvas.translate(x + (w-512*scale)/2f, y + (h-512*scale)/2f);
        matrix.reset();
        matrix.setScale(scale,scale);
        // This save is popped only after every shape, so the 0.88 scale applied below stays in
        // force for all nine paths.
        canvas.save();

        // Desenha Sun
        float s = 0.88F;

        // The same settings setupPaints applies for keys 4, 3, 1 and 2, set directly because the
        // call above passed no keys.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // Second scale on top of matrix: a path point p lands at p × scale × 0.88 from the
        // translated origin. The rays reach 579.31 design units, and 579.31 × 0.88 ≈ 509.8 stays
        // inside the 512 box, while the disc centre at 289.66 × 0.88 ≈ 254.9 sits near its middle.
        canvas.scale(s, s);
        // Three nested saves; the first shape pops one and the two restores after the last shape
        // pop the others.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        // Top ray, reaching y = 0, given in design units before the matrix is applied.
        path.moveTo(289.65F, 109.2F);
        path.cubicTo(311.33F, 109.2F, 332.12F, 113.05F, 351.38F, 120.08F);
        path.cubicTo(352.34F, 102.35F, 349.91F, 70.25F, 323.49F, 50.66F);
        path.cubicTo(285.53F, 22.52F, 312.76F, 0.0F, 312.76F, 0.0F);
        path.cubicTo(312.76F, 0.0F, 242.74F, 14.96F, 252.21F, 113.13F);
        path.cubicTo(264.29F, 110.57F, 276.81F, 109.2F, 289.65F, 109.2F);

        // Multiplies the stored points by scale in place; the canvas translation and 0.88 scale
        // then apply at draw time.
        path.transform(matrix);

        // clearMode comes from the parent class and lasts only for this shape, because the next
        // setupPaints reset removes it; that is why every shape repeats this check.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // The stroke width is not multiplied by scale, only by the canvas 0.88, e.g. strokeWidth
        // 10 draws about 8.8 pixels wide at any sticker size.
        if(outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            // Fill mode paints the shape black, then strokes it with the transparent stroke paint.
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        // Pops one of the three nested saves; the translation and 0.88 scale made before them stay
        // in effect.
        canvas.restore();
        // Keys 4, 3, 1 and 2 restore the transparent butt-cap miter stroke; the fill color is set
        // on the next line, where later calls pass key 0 instead.
        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();
        path.reset();
        // Right ray, reaching x = 579.3.
        path.moveTo(528.65F, 255.82F);
        path.cubicTo(509.06F, 229.4F, 476.95F, 226.96F, 459.22F, 227.92F);
        path.cubicTo(466.26F, 247.19F, 470.11F, 267.98F, 470.11F, 289.65F);
        path.cubicTo(470.11F, 302.49F, 468.74F, 315.01F, 466.17F, 327.1F);
        path.cubicTo(564.35F, 336.57F, 579.3F, 266.54F, 579.3F, 266.54F);
        path.cubicTo(579.3F, 266.54F, 556.79F, 293.78F, 528.65F, 255.82F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Bottom ray, reaching y = 579.31.
        path.moveTo(266.55F, 579.31F);
        path.cubicTo(266.55F, 579.31F, 336.57F, 564.35F, 327.1F, 466.18F);
        path.cubicTo(315.02F, 468.74F, 302.5F, 470.11F, 289.66F, 470.11F);
        path.cubicTo(267.98F, 470.11F, 247.19F, 466.26F, 227.93F, 459.23F);
        path.cubicTo(226.97F, 476.96F, 229.4F, 509.06F, 255.82F, 528.65F);
        path.cubicTo(293.78F, 556.79F, 266.55F, 579.31F, 266.55F, 579.31F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Left ray, reaching x = 0.
        path.moveTo(50.66F, 323.5F);
        path.cubicTo(70.25F, 349.91F, 102.36F, 352.35F, 120.09F, 351.39F);
        path.cubicTo(113.05F, 332.12F, 109.21F, 311.33F, 109.21F, 289.66F);
        path.cubicTo(109.21F, 276.82F, 110.58F, 264.3F, 113.14F, 252.21F);
        path.cubicTo(14.96F, 242.74F, 0.0F, 312.76F, 0.0F, 312.76F);
        path.cubicTo(0.0F, 312.76F, 22.52F, 285.53F, 50.66F, 323.5F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Upper-right diagonal ray.
        path.moveTo(440.88F, 191.37F);
        path.cubicTo(517.1F, 128.63F, 478.13F, 68.5F, 478.13F, 68.5F);
        path.cubicTo(478.13F, 68.5F, 481.47F, 103.68F, 434.72F, 96.73F);
        path.cubicTo(402.16F, 91.89F, 377.72F, 112.93F, 365.87F, 126.14F);
        path.cubicTo(396.54F, 140.5F, 422.52F, 163.22F, 440.88F, 191.37F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Upper-left diagonal ray.
        path.moveTo(138.43F, 191.37F);
        path.cubicTo(156.79F, 163.22F, 182.77F, 140.5F, 213.44F, 126.14F);
        path.cubicTo(201.6F, 112.93F, 177.15F, 91.89F, 144.59F, 96.73F);
        path.cubicTo(97.84F, 103.68F, 101.18F, 68.5F, 101.18F, 68.5F);
        path.cubicTo(101.18F, 68.5F, 62.22F, 128.63F, 138.43F, 191.37F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Lower-left diagonal ray.
        path.moveTo(144.59F, 482.57F);
        path.cubicTo(177.15F, 487.41F, 201.6F, 466.38F, 213.44F, 453.17F);
        path.cubicTo(182.77F, 438.82F, 156.79F, 416.09F, 138.43F, 387.94F);
        path.cubicTo(62.22F, 450.68F, 101.18F, 510.81F, 101.18F, 510.81F);
        path.cubicTo(101.18F, 510.81F, 97.84F, 475.63F, 144.59F, 482.57F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Lower-right diagonal ray.
        path.moveTo(440.88F, 387.94F);
        path.cubicTo(422.52F, 416.09F, 396.54F, 438.82F, 365.87F, 453.17F);
        path.cubicTo(377.71F, 466.38F, 402.16F, 487.41F, 434.72F, 482.57F);
        path.cubicTo(481.47F, 475.63F, 478.13F, 510.81F, 478.13F, 510.81F);
        path.cubicTo(478.13F, 510.81F, 517.1F, 450.69F, 440.88F, 387.94F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        canvas.save();
        path.reset();
        // Central disc of twenty cubic segments spanning 125.52 to 453.79 on both axes, so its
        // radius is about 164 design units around (289.66, 289.66); it is drawn last.
        path.moveTo(427.9F, 378.08F);
        path.cubicTo(438.19F, 362.04F, 445.76F, 344.1F, 449.96F, 324.89F);
        path.cubicTo(452.44F, 313.53F, 453.79F, 301.75F, 453.79F, 289.66F);
        path.cubicTo(453.79F, 272.73F, 451.22F, 256.4F, 446.47F, 241.04F);
        path.cubicTo(442.07F, 226.84F, 435.76F, 213.49F, 427.9F, 201.23F);
        path.cubicTo(412.63F, 177.4F, 391.39F, 157.78F, 366.26F, 144.49F);
        path.cubicTo(357.37F, 139.8F, 348.02F, 135.87F, 338.27F, 132.85F);
        path.cubicTo(322.91F, 128.09F, 306.58F, 125.52F, 289.66F, 125.52F);
        path.cubicTo(277.56F, 125.52F, 265.78F, 126.87F, 254.42F, 129.35F);
        path.cubicTo(239.81F, 132.55F, 225.93F, 137.69F, 213.05F, 144.49F);
        path.cubicTo(187.92F, 157.78F, 166.68F, 177.4F, 151.41F, 201.23F);
        path.cubicTo(141.12F, 217.27F, 133.55F, 235.21F, 129.35F, 254.43F);
        path.cubicTo(126.87F, 265.78F, 125.52F, 277.56F, 125.52F, 289.66F);
        path.cubicTo(125.52F, 306.58F, 128.09F, 322.91F, 132.84F, 338.27F);
        path.cubicTo(137.24F, 352.47F, 143.55F, 365.82F, 151.41F, 378.08F);
        path.cubicTo(166.68F, 401.91F, 187.92F, 421.53F, 213.05F, 434.82F);
        path.cubicTo(221.94F, 439.51F, 231.29F, 443.45F, 241.04F, 446.47F);
        path.cubicTo(256.4F, 451.22F, 272.73F, 453.79F, 289.66F, 453.79F);
        path.cubicTo(301.75F, 453.79F, 313.54F, 452.44F, 324.89F, 449.96F);
        path.cubicTo(339.5F, 446.76F, 353.38F, 441.62F, 366.26F, 434.82F);
        path.cubicTo(391.39F, 421.53F, 412.63F, 401.91F, 427.9F, 378.08F);

        path.transform(matrix);

        if (clear) {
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
        setupPaints(4, 3, 1, 2, 0);

        // Pops the second of the three nested saves.
        canvas.restore();

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Pops the third; the 0.88 scale stays active until the save taken just before it is
        // popped.
        canvas.restore();

        setupPaints(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // Each save in this run is matched by the next restore, so the save stack ends where it
        // began; the calls in between only reset the shared paints.
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        setupPaints(4, 3, 1, 2, 0);

        // Pops the save taken before canvas.scale, removing the 0.88 factor.
        canvas.restore();

        // Leaves the shared paints holding only the filter, antialiasing and styles for the next
        // draw.
        setupPaints();

        // Pops the save taken before the translation, so the canvas returns to the state the
        // caller passed in.
        canvas.restore();

    }

    @Override
    public void drawOutline(Canvas canvas, float w, float h, float x, float y, boolean clear) {
        // The inherited flag is read in each shape's branch in draw; it is true only around this
        // one call and is set back to false afterwards, so later draw calls fill again.
        outlineOnly = true;
        draw(canvas, w, h, x, y, clear);
        outlineOnly = false;
    }

}
