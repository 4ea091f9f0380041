/*
 * Draws one fixed vector icon, laid out in a 512 by 512 unit square, onto the caller's canvas,
 * scaled to fit, centred and then shifted by an offset. Each draw call rebuilds the whole outline
 * into one shared Path, scales it with a shared Matrix, and paints it with one of two shared
 * Paints: filled black, or stroked in fillColor when outlineOnly is set. The paints, path, matrix
 * and scale are static, so every instance shares them and each draw overwrites what the last one
 * left. applyPaintFlags rebuilds the paints from defaults and reads scale, so draw sets scale
 * before calling it. drawOutline reuses draw by toggling outlineOnly around the call.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Takes clearMode, fillColor, strokeWidth and outlineOnly from its superclasses, and draw reads
 * all four.
 */
public class PathIconSticker extends ShapeSticker {

    /**
     * Converts path coordinates from 512-unit design space to pixels; draw resets it and sets it
     * again on every call.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * When non-null, applyPaintFlags puts this filter on both paints after each reset. Because it
     * is protected and static, one assignment changes how every instance draws.
     */
    protected static ColorFilter colorFilter25 = null;
    /**
     * Pixels per design unit. Flag 2 in applyPaintFlags derives the miter limit from it, so it
     * must be assigned before that flag runs.
     */
    private static float scale;

    // Resets both paints, then applies each listed style flag in order.
    private static void applyPaintFlags(Integer... flags) {
        // reset drops every earlier setting, including an xfermode, stroke width, colour and
        // filter. The settings below are then rebuilt from Paint defaults.
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter25 != null) {
            fillPaint.setColorFilter(colorFilter25);
            strokePaint.setColorFilter(colorFilter25);
        }

        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        int FLAGS_LENGTH = flags.length;
        // Flags are applied left to right. A value outside 0 to 4 matches no case and is ignored,
        // and a repeated flag only sets the same value again.
        for (int i = 0; i < FLAGS_LENGTH; i++) {
            switch (flags[i]) {
                case 0:
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    // Example: with scale 1.5 the miter limit becomes 4 * 1.5 = 6.
                    strokePaint.setStrokeMiter(4 * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
                    // A fully transparent stroke, so in fill mode the stroke pass adds no visible
                    // pixels unless its colour is replaced, as the outlineOnly branch of draw
                    // does.
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

    @Override
    public void draw(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        // Takes the smaller axis ratio so the whole square fits. For a 1024 by 768 canvas that is
        // min(2.0, 1.5) = 1.5. A zero-sized canvas gives 0 and collapses the icon to a point.
        scale = (canvasWidth / 512) < (canvasHeight / 512) ? (canvasWidth / 512) : (canvasHeight / 512);
        // Called with no flags once scale is set, giving anti-aliased FILL and STROKE paints with
        // only colorFilter25 applied.
        applyPaintFlags();
        canvas.save();
        // Centres the scaled square, then adds the offsets. In the 1024 by 768 example, scale*512
        // = 768, so x moves by (1024 - 768) / 2 = 128 plus offsetX, and y moves by 0 plus offsetY.
        canvas.translate((canvasWidth - (scale * 512)) / 2 + offsetX, (canvasHeight - (scale * 512)) / 2 + offsetY);

        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        // Sets the same values that flags 4, 3, 1 and 2 would apply: a transparent stroke, butt
        // caps, miter joins and a miter limit of 4*scale.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);

        // Enlarges the drawing by 3% about the translated corner rather than the centre, so the
        // icon grows right and down past the fitted square. At scale 1.5 its box spans 768 * 1.03
        // ≈ 791 pixels.
        canvas.scale(1.03f, 1.03f);
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // Coordinates below are in design units. The reset is needed because the path is shared,
        // so it would otherwise still hold the previous call's contours.
        path.reset();
        // First contour: the large outer shape, traced with cubic curves from this point back to
        // the same point and reaching from about y 0 to y 497.
        path.moveTo((float) 303.96, (float) 129.45);
        path.cubicTo((float) 318.19, (float) 110.7, (float) 334.86, (float) 93.62, (float) 351.19, (float) 78.84);
        path.cubicTo((float) 361.92, (float) 69.13, (float) 353.66, (float) 55.17, (float) 342.61, (float) 52.79);
        path.cubicTo((float) 341.04, (float) 52.32, (float) 339.36, (float) 51.99, (float) 337.43, (float) 52.03);
        path.cubicTo((float) 312.5, (float) 52.55, (float) 292.66, (float) 60.35, (float) 276.11, (float) 73.31);
        path.cubicTo((float) 279.75, (float) 56.24, (float) 284.81, (float) 39.5, (float) 291.97, (float) 23.31);
        path.cubicTo((float) 297.82, (float) 10.07, (float) 288.43, (float) -1.88, (float) 274.18, (float) 0.25);
        path.cubicTo((float) 260.57, (float) 2.29, (float) 247.05, (float) 1.21, (float) 233.49, (float) 4.18);
        path.cubicTo((float) 225.96, (float) 5.82, (float) 222.52, (float) 11.22, (float) 222.21, (float) 17.03);
        path.cubicTo((float) 221.9, (float) 18.52, (float) 221.74, (float) 20.12, (float) 221.93, (float) 21.94);
        path.cubicTo((float) 223.95, (float) 40.8, (float) 224.76, (float) 59.69, (float) 224.33, (float) 78.56);
        path.cubicTo((float) 207.24, (float) 64.31, (float) 184.69, (float) 56.37, (float) 161.55, (float) 54.66);
        path.cubicTo((float) 145.13, (float) 53.45, (float) 141.16, (float) 76.12, (float) 153.61, (float) 83.92);
        path.cubicTo((float) 174.25, (float) 96.87, (float) 191.71, (float) 113.31, (float) 201.21, (float) 133.82);
        path.cubicTo((float) 168.14, (float) 115.26, (float) 122.37, (float) 104.93, (float) 79.91, (float) 148.29);
        path.cubicTo((float) 1.54, (float) 228.34, (float) 70.12, (float) 416.14, (float) 248.09, (float) 496.2);
        path.lineTo((float) 250.95, (float) 497.25);
        path.cubicTo((float) 428.92, (float) 417.19, (float) 495.3, (float) 228.33, (float) 416.92, (float) 148.29);
        path.cubicTo((float) 377.94, (float) 108.47, (float) 336.14, (float) 113.92, (float) 303.96, (float) 129.45);
        // Eight more contours follow, each started by its own moveTo. Each is a vertical capsule
        // about 19 units wide and 57 tall, made of two curves for the bottom end, a straight left
        // side, two curves for the top end and a straight right side.
        path.moveTo((float) 110.63, (float) 287.8);
        path.cubicTo((float) 110.63, (float) 293.09, (float) 106.35, (float) 297.36, (float) 101.06, (float) 297.36);
        path.cubicTo((float) 95.78, (float) 297.36, (float) 91.5, (float) 293.09, (float) 91.5, (float) 287.8);
        path.lineTo((float) 91.5, (float) 249.55);
        path.cubicTo((float) 91.5, (float) 244.26, (float) 95.78, (float) 239.99, (float) 101.06, (float) 239.99);
        path.cubicTo((float) 106.35, (float) 239.99, (float) 110.63, (float) 244.26, (float) 110.63, (float) 249.55);
        path.lineTo((float) 110.63, (float) 287.8);
        path.moveTo((float) 177.56, (float) 364.3);
        path.cubicTo((float) 177.56, (float) 369.59, (float) 173.29, (float) 373.86, (float) 168.0, (float) 373.86);
        path.cubicTo((float) 162.71, (float) 373.86, (float) 158.44, (float) 369.59, (float) 158.44, (float) 364.3);
        path.lineTo((float) 158.44, (float) 326.05);
        path.cubicTo((float) 158.44, (float) 320.76, (float) 162.71, (float) 316.49, (float) 168.0, (float) 316.49);
        path.cubicTo((float) 173.29, (float) 316.49, (float) 177.56, (float) 320.76, (float) 177.56, (float) 326.05);
        path.lineTo((float) 177.56, (float) 364.3);
        path.moveTo((float) 177.56, (float) 201.74);
        path.cubicTo((float) 177.56, (float) 207.03, (float) 173.29, (float) 211.3, (float) 168.0, (float) 211.3);
        path.cubicTo((float) 162.71, (float) 211.3, (float) 158.44, (float) 207.03, (float) 158.44, (float) 201.74);
        path.lineTo((float) 158.44, (float) 163.49);
        path.cubicTo((float) 158.44, (float) 158.2, (float) 162.71, (float) 153.93, (float) 168.0, (float) 153.93);
        path.cubicTo((float) 173.29, (float) 153.93, (float) 177.56, (float) 158.2, (float) 177.56, (float) 163.49);
        path.lineTo((float) 177.56, (float) 201.74);
        path.moveTo((float) 254.06, (float) 459.93);
        path.cubicTo((float) 254.06, (float) 465.22, (float) 249.79, (float) 469.49, (float) 244.5, (float) 469.49);
        path.cubicTo((float) 239.21, (float) 469.49, (float) 234.94, (float) 465.22, (float) 234.94, (float) 459.93);
        path.lineTo((float) 234.94, (float) 421.68);
        path.cubicTo((float) 234.94, (float) 416.39, (float) 239.21, (float) 412.12, (float) 244.5, (float) 412.12);
        path.cubicTo((float) 249.79, (float) 412.12, (float) 254.06, (float) 416.39, (float) 254.06, (float) 421.68);
        path.lineTo((float) 254.06, (float) 459.93);
        path.moveTo((float) 254.06, (float) 287.8);
        path.cubicTo((float) 254.06, (float) 293.09, (float) 249.79, (float) 297.36, (float) 244.5, (float) 297.36);
        path.cubicTo((float) 239.21, (float) 297.36, (float) 234.94, (float) 293.09, (float) 234.94, (float) 287.8);
        path.lineTo((float) 234.94, (float) 249.55);
        path.cubicTo((float) 234.94, (float) 244.26, (float) 239.21, (float) 239.99, (float) 244.5, (float) 239.99);
        path.cubicTo((float) 249.79, (float) 239.99, (float) 254.06, (float) 244.26, (float) 254.06, (float) 249.55);
        path.lineTo((float) 254.06, (float) 287.8);
        path.moveTo((float) 340.13, (float) 364.3);
        path.cubicTo((float) 340.13, (float) 369.59, (float) 335.85, (float) 373.86, (float) 330.56, (float) 373.86);
        path.cubicTo((float) 325.27, (float) 373.86, (float) 321.0, (float) 369.59, (float) 321.0, (float) 364.3);
        path.lineTo((float) 321.0, (float) 326.05);
        path.cubicTo((float) 321.0, (float) 320.76, (float) 325.27, (float) 316.49, (float) 330.56, (float) 316.49);
        path.cubicTo((float) 335.85, (float) 316.49, (float) 340.12, (float) 320.76, (float) 340.12, (float) 326.05);
        path.lineTo((float) 340.12, (float) 364.3);
        path.moveTo((float) 340.13, (float) 201.74);
        path.cubicTo((float) 340.13, (float) 207.03, (float) 335.85, (float) 211.3, (float) 330.56, (float) 211.3);
        path.cubicTo((float) 325.27, (float) 211.3, (float) 321.0, (float) 207.03, (float) 321.0, (float) 201.74);
        path.lineTo((float) 321.0, (float) 163.49);
        path.cubicTo((float) 321.0, (float) 158.2, (float) 325.27, (float) 153.93, (float) 330.56, (float) 153.93);
        path.cubicTo((float) 335.85, (float) 153.93, (float) 340.12, (float) 158.2, (float) 340.12, (float) 163.49);
        path.lineTo((float) 340.12, (float) 201.74);
        path.moveTo((float) 407.06, (float) 287.8);
        path.cubicTo((float) 407.06, (float) 293.09, (float) 402.79, (float) 297.36, (float) 397.5, (float) 297.36);
        path.cubicTo((float) 392.21, (float) 297.36, (float) 387.94, (float) 293.09, (float) 387.94, (float) 287.8);
        path.lineTo((float) 387.94, (float) 249.55);
        path.cubicTo((float) 387.94, (float) 244.26, (float) 392.21, (float) 239.99, (float) 397.5, (float) 239.99);
        path.cubicTo((float) 402.79, (float) 239.99, (float) 407.06, (float) 244.26, (float) 407.06, (float) 249.55);
        path.lineTo((float) 407.06, (float) 287.8);
        // Scales the finished path into pixels here, so the canvas transforms above only add the
        // centring offset and the 3% enlargement.
        path.transform(matrix);
        // When clear, both paints use clearMode, so the icon's shape is cut out of what is
        // already on the canvas instead of being painted over it. applyPaintFlags later resets
        // this xfermode.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode makes a single stroke in fillColor at strokeWidth. Otherwise the shape is
        // filled black and then stroked with the still-transparent stroke paint.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // Five saves were made above, and exactly five restores run by the end of draw: three
        // here, one after the save and restore pairs, and one last. The caller's canvas matrix
        // therefore comes back unchanged.
        canvas.restore();
        // These calls run after the only drawPath calls, so they change only the state left in the
        // shared paints, not the pixels already drawn.
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();

        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.save();
        canvas.restore();
        applyPaintFlags(4, 3, 1, 2, 0);
        canvas.restore();
        // Leaves both shared paints with only anti-aliasing, their styles and colorFilter25 set,
        // ready for the next draw by any instance.
        applyPaintFlags();

        canvas.restore();
    }

    @Override
    public void drawOutline(Canvas canvas, float canvasWidth, float canvasHeight, float offsetX, float offsetY, boolean clear) {
        // Sets the inherited outlineOnly flag for one draw call so that draw takes the stroke
        // branch, then clears it so later draw calls fill again.
        outlineOnly = true;
        draw(canvas, canvasWidth, canvasHeight, offsetX, offsetY, clear);
        outlineOnly = false;
    }

}
