/*
 * Draws five separate paths defined on a 512 by 512 grid, scaled to fit the bounds and centred,
 * with angle and alpha added as x and y offsets. A further canvas scale of 0.93 shrinks the
 * result. Each path is either filled black with a transparent stroke or, in outline mode, only
 * stroked with fillColor at strokeWidth. drawOutline turns outline mode on around a call to draw.
 * After every path, setPaintOptions resets the static paints and drops the clear xfermode and
 * outline colour, so both are applied again before each path. The colour filter comes from
 * tintFilter, not colorFilter.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class ShieldShape extends ShapeSticker {

    @Override
    public void drawOutline(Canvas canvas, float width, float height,
                            float angle, float alpha, boolean clear) {
        // Every path branch in draw reads outlineOnly, so setting it for the whole call makes all
        // five paths stroke-only. It is switched back after draw returns.
        outlineOnly = true;
        draw(canvas, width, height, angle, alpha, clear);
        outlineOnly = false;
    }

    /**
     * Static, so the same tint applies to every ShieldShape. setPaintOptions copies it onto both
     * paints each time the paints are reset.
     */
    protected static ColorFilter tintFilter = null;
    /**
     * Static drawing objects shared by every ShieldShape. draw resets the matrix and rebuilds the
     * path for each of the five shapes.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    /**
     * Written in draw before the first setPaintOptions call that passes code 2, which reads it for
     * the miter limit.
     */
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height,
                     float angle, float alpha, boolean clear) {
        float widthRatio = width/512f;
        float heightRatio = height/512f;
        // For width 1024 and height 768, widthRatio is 2 and heightRatio is 1.5, so scale is 1.5.
        // The offsets are then (1024 - 768) / 2 = 128 horizontally and 0 vertically, before angle
        // and alpha.
        scale = (widthRatio < heightRatio) ? widthRatio : heightRatio;
        setPaintOptions();
        canvas.save();
        canvas.translate((width-512f*scale)/2f + angle, (height-512f*scale)/2f + alpha);
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);

        // This scales the canvas, so unlike the matrix it also shrinks strokes: a strokeWidth of
        // 10 draws about 9.3 pixels wide. Some coordinates reach 550.81, and 550.81 × 0.93 ≈
        // 512.25, which brings them back to about the grid edge. The scale is about the translated
        // corner, so the shape is not re-centred.
        canvas.scale(0.93f, 0.93f);
        canvas.save();
        canvas.save();
        canvas.save();

        fillPaint.setColor(Color.parseColor("#000000"));
        path.reset();
        path.moveTo(376.01f,275.4f);
        path.cubicTo(376.01f,330.93f,330.84f,376.11f,275.31f,376.11f);
        path.cubicTo(249.36f,376.11f,225.76f,366.15f,207.88f,349.98f);
        path.lineTo(103.19f,490.32f);
        path.cubicTo(150.34f,528.13f,210.16f,550.81f,275.31f,550.81f);
        path.cubicTo(427.41f,550.81f,550.71f,427.5f,550.71f,275.41f);
        path.cubicTo(550.71f,266.6f,550.25f,257.91f,549.44f,249.32f);
        path.lineTo(374.69f,259.92f);
        path.cubicTo(375.48f,264.98f,376.01f,270.13f,376.01f,275.4f);
        path.transform(matrix);
        // The xfermode must be set after the preceding reset, because setting it earlier would be
        // wiped before drawing. The same check is repeated before each path for that reason.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // outline mode strokes the shape only, otherwise it is filled
        if (outlineOnly) {
            // These replace the transparent stroke. strokeWidth is not multiplied by scale, so
            // only the 0.93 canvas scale changes its drawn width.
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }

        canvas.restore();

        // Codes follow this class's own numbering, where 0 is black fill and 4 is transparent
        // stroke. This list omits 0, so the next line sets the fill to black explicitly.
        setPaintOptions(4,3,1,2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.save();
        path.reset();
        path.moveTo(371.87f,247.03f);
        path.lineTo(541.48f,204.6f);
        path.cubicTo(537.99f,191.47f,533.57f,178.73f,528.27f,166.46f);
        path.lineTo(368.73f,237.99f);
        path.cubicTo(369.91f,240.94f,370.97f,243.96f,371.87f,247.03f);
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

        canvas.restore();

        // Including code 0 makes the reset paint the fill black, so no explicit fill colour is
        // needed before the next path.
        setPaintOptions(4,3,1,2,0);

        canvas.save();
        path.reset();
        // Two subpaths are traced in opposite directions. Under the path's default winding fill,
        // the area inside the inner loop is left unfilled and the shape forms a ring.
        path.moveTo(275.31f,363.87f);
        path.cubicTo(324.09f,363.87f,363.77f,324.18f,363.77f,275.4f);
        path.cubicTo(363.77f,226.62f,324.09f,186.94f,275.31f,186.94f);
        path.cubicTo(226.53f,186.94f,186.85f,226.62f,186.85f,275.4f);
        path.cubicTo(186.85f,324.18f,226.53f,363.87f,275.31f,363.87f);
        path.moveTo(275.31f,229.56f);
        path.cubicTo(300.63f,229.56f,321.15f,250.09f,321.15f,275.41f);
        path.cubicTo(321.15f,300.72f,300.63f,321.24f,275.31f,321.24f);
        path.cubicTo(249.99f,321.24f,229.47f,300.72f,229.47f,275.4f);
        path.cubicTo(229.47f,250.08f,249.99f,229.56f,275.31f,229.56f);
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

        canvas.restore();

        setPaintOptions(4,3,1,2,0);

        canvas.save();
        path.reset();
        path.moveTo(2.58f,313.43f);
        path.cubicTo(10.27f,369.01f,34.49f,419.29f,70.19f,459.12f);
        path.lineTo(198.67f,340.56f);
        path.cubicTo(186.1f,325.8f,177.73f,307.4f,175.36f,287.16f);
        path.lineTo(2.58f,313.43f);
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

        canvas.restore();

        setPaintOptions(4,3,1,2,0);

        canvas.save();
        path.reset();
        path.moveTo(275.31f,174.7f);
        path.cubicTo(312.92f,174.7f,345.74f,195.47f,363.03f,226.1f);
        path.lineTo(506.87f,126.4f);
        path.cubicTo(457.85f,50.39f,372.49f,0.0f,275.31f,0.0f);
        path.cubicTo(125.65f,0.0f,3.95f,119.41f,0.1f,268.15f);
        path.lineTo(174.68f,274.04f);
        path.cubicTo(175.42f,219.15f,220.24f,174.7f,275.31f,174.7f);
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

        canvas.restore();

        setPaintOptions(4,3,1,2,0);

        // Pairs with one of the three nested saves made before the first path. The per-path save
        // and restore pairs are already closed at this point.
        canvas.restore();

        setPaintOptions(4,3,1,2);
        fillPaint.setColor(Color.parseColor("#000000"));

        canvas.restore();

        setPaintOptions(4,3,1,2);
        fillPaint.setColor(Color.parseColor("#000000"));

        // empty groups
        canvas.save();
        canvas.restore();
        // Each of these pairs only saves, restores and resets the paints. Nothing is drawn, and
        // the paints end in the state of the last reset.
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);
        canvas.save();
        canvas.restore();
        setPaintOptions(4,3,1,2,0);

        // Together with the final restore, this pairs with the two saves at the top of draw. Five
        // saves and five restores keep the canvas stack balanced.
        canvas.restore();

        // Called both before and after drawing, so the paints are in their base state at both
        // ends of draw.
        setPaintOptions();
        canvas.restore();
    }


    // Resets both paints and applies the given option codes.
    private static void setPaintOptions(Integer... options) {
        fillPaint.reset();
        strokePaint.reset();
        // tintFilter is static, so a change to it takes effect at the next reset in every
        // ShieldShape.
        if (tintFilter != null) {
            fillPaint.setColorFilter(tintFilter);
            strokePaint.setColorFilter(tintFilter);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);

        // The switch ignores codes it does not list, and their order does not matter because each
        // case sets a different property.
        for (int option : options) {
            switch(option) {
                case 0:
			/* black fill */
                    fillPaint.setColor(Color.parseColor("#000000"));
                    break;
                case 1:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 2:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 3:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 4:
			/* transparent stroke */
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }


}
