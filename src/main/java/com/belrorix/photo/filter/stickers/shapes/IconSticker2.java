/*
 * Draws a fixed black vector icon, defined in a 512-unit design square, scaled uniformly to fit
 * and centered in a given box on an Android Canvas, either filled or as an outline. draw computes
 * a fit factor and stores it in a static field that applyPaintOptions reads. It then builds a
 * static Path from hard-coded Bézier coordinates, scales it with a static Matrix and paints it
 * with two static Paints shared by every instance and every call. drawOutline reuses draw by
 * setting the inherited outlineOnly flag around it. A non-null colorFilter3 is put back on both
 * paints every time they are reset.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class IconSticker2 extends ShapeSticker {
    /**
     * Fit factor from the latest draw call; it must be set before applyPaintOptions is given code
     * 2, because that code multiplies it into the stroke miter.
     */
    private static float scale;

    /**
     * Shared by all instances; when non-null it is put back on both paints after each reset in
     * applyPaintOptions, so setting it affects the next draw of any instance.
     */
    protected static ColorFilter colorFilter3 = null;

    /**
     * Resets both paints to defaults, which also drops the color, xfermode and stroke width left
     * by the previous step. It then restores the color filter, anti-aliasing and fill/stroke
     * styles and applies each code in order: 0 black fill, 1 miter join, 2 miter limit 4×scale, 3
     * butt cap, 4 fully transparent stroke. Codes outside 0–4 match no case and are ignored, and a
     * null element throws NullPointerException when unboxed. With no codes the paints stay at that
     * baseline.
     */
    private static void applyPaintOptions(Integer... paintTypes) {
        fillPaint.reset();
        strokePaint.reset();

        if (colorFilter3 != null) {
            fillPaint.setColorFilter(colorFilter3);
            strokePaint.setColorFilter(colorFilter3);
        }
        fillPaint.setAntiAlias(true);
        strokePaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        for (final Integer paintType : paintTypes) {
            switch (paintType) {
                case 0: fillPaint.setColor(Color.parseColor("#000000")); break;
                case 1: strokePaint.setStrokeJoin(Paint.Join.MITER); break;
                case 2: strokePaint.setStrokeMiter(4 * scale); break;
                case 3: strokePaint.setStrokeCap(Paint.Cap.BUTT); break;
                case 4: strokePaint.setColor(Color.argb(0, 0, 0, 0)); break;
            }
        }
    }

    /**
     * Reused on every call; draw resets it before setScale, so each draw starts from identity.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    /**
     * strokePaint and path are static like fillPaint, so all instances draw through the same
     * objects.
     */
    private static final Paint strokePaint = new Paint();    private static final Path path = new Path();
    @Override
    public void draw(Canvas canvas, float baseWidth, float baseHeight,float baseLeft,float baseTop, boolean toClear) {
        // Uniform fit factor: the smaller of the two axis ratios against 512, so the design square
        // fits the box without distortion. For a 1024×512 box the ratios are 2 and 1, so scale is
        // 1.
        scale = baseWidth / 512F < baseHeight / 512F ? baseWidth / 512F : baseHeight / 512F;
        applyPaintOptions();
        canvas.save();
        // Centers the scaled 512 square in the box; for the 1024×512 box at left 0, x shifts by
        // (1024−512)/2 = 256 and y by 0.
        canvas.translate(baseLeft + (baseWidth - (scale * 512F)) / 2F, baseTop + (baseHeight - (scale * 512F)) / 2F);
        matrix.reset();
        matrix.setScale(scale, scale);
        // Saved before the 0.89 scale so that a later restore undoes the scale while keeping the
        // translation.
        canvas.save();
        // Same settings as codes 4, 3, 1 and 2; the stroke is fully transparent, so in filled mode
        // only the fill shows.
        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4 * scale);
        // Shrinks everything drawn afterwards about the translated origin, the top-left of the
        // centered square, and shrinks stroke widths by the same factor. The path's largest
        // end-point x, 577.23, lands at about 513.7 design units.
        canvas.scale(0.89f, 0.89f);
        // These three saves and the two above are matched by the five unpaired restores below, so
        // the canvas ends the call in the state it started in.
        canvas.save();
        canvas.save();
        canvas.save();
        fillPaint.setColor(Color.parseColor("#000000"));
        // The static path must be cleared, or contours from the previous call would pile up and
        // the earlier matrix scale would be applied again.
        path.reset();
        // Main outline in design units, running slightly past 512 on x; it ends back at this start
        // point.
        path.moveTo(577.23F,65.05F);
        path.cubicTo(573.65F,68.84F,570.38F,72.17F,567.27F,75.64F);
        path.cubicTo(547.08F,98.23F,522.88F,114.5F,492.82F,120.11F);
        path.cubicTo(476.46F,123.16F,459.58F,123.35F,443.08F,125.81F);
        path.cubicTo(387.88F,134.06F,350.29F,163.41F,333.82F,217.91F);
        path.cubicTo(329.53F,232.1F,324.96F,246.3F,319.12F,259.89F);
        path.cubicTo(314.19F,271.36F,307.22F,281.96F,300.79F,293.62F);
        path.cubicTo(297.46F,289.33F,295.37F,286.64F,293.2F,283.86F);
        path.cubicTo(295.82F,278.28F,297.06F,272.95F,292.85F,268.26F);
        path.cubicTo(292.56F,253.77F,294.72F,239.48F,299.08F,225.94F);
        path.cubicTo(302.72F,216.45F,307.43F,207.39F,313.52F,198.93F);
        path.cubicTo(319.22F,191F,327.37F,184.82F,334.43F,177.86F);
        path.cubicTo(338.98F,173.38F,344.31F,169.39F,345.41F,161.29F);
        path.cubicTo(338.73F,161.43F,334.96F,164.56F,331.87F,168.51F);
        path.cubicTo(306.5F,192.16F,291.43F,224.99F,289.79F,259.39F);
        path.cubicTo(289.76F,259.34F,289.74F,259.29F,289.72F,259.23F);
        path.cubicTo(286.46F,228.11F,272.43F,198.87F,250.19F,176.9F);
        path.cubicTo(249.22F,175.34F,248.26F,173.77F,247.29F,172.22F);
        path.cubicTo(243.75F,166.6F,239.81F,161.7F,231.66F,162.44F);
        path.cubicTo(232.82F,166.32F,234.3F,169.98F,236.9F,172.48F);
        path.cubicTo(241.6F,177F,247.41F,180.39F,251.98F,185.02F);
        path.cubicTo(271.56F,204.86F,280.12F,230.11F,286.13F,256.51F);
        path.cubicTo(286.18F,256.72F,286.22F,256.93F,286.27F,257.14F);
        path.cubicTo(286.58F,259.61F,286.81F,262.11F,286.98F,264.61F);
        path.cubicTo(286.53F,266.13F,285.5F,267.58F,283.44F,268.94F);
        path.cubicTo(281.59F,270.16F,280.55F,275.37F,281.58F,277.66F);
        path.cubicTo(284.56F,284.3F,280.61F,287.52F,276.67F,292.1F);
        path.cubicTo(274.27F,288.63F,272.24F,285.89F,270.4F,283.03F);
        path.cubicTo(257.2F,262.48F,249.84F,239.54F,242.97F,216.35F);
        path.cubicTo(235.98F,192.71F,223.97F,172.07F,204.95F,155.94F);
        path.cubicTo(180.01F,134.78F,150.41F,125.22F,118.42F,124.27F);
        path.cubicTo(72.73F,122.9F,34.99F,106.28F,5.81F,70.82F);
        path.cubicTo(4.15F,68.8F,1.95F,67.21F,0F,65.42F);
        path.cubicTo(4.77F,100.18F,17.41F,130.62F,42.07F,155.32F);
        path.cubicTo(27.39F,163.84F,25.8F,171.27F,35.35F,184.51F);
        path.cubicTo(37.98F,188.15F,40.84F,191.77F,44.2F,194.7F);
        path.cubicTo(50.89F,200.54F,58.01F,205.91F,64.94F,211.46F);
        path.cubicTo(56.39F,218.4F,55.32F,223.65F,63.2F,231.74F);
        path.cubicTo(72.16F,240.95F,82.4F,248.91F,92.31F,257.61F);
        path.cubicTo(87.57F,267.24F,88.96F,273.46F,99.44F,279.78F);
        path.cubicTo(105.49F,283.42F,112.28F,287.31F,119.04F,287.96F);
        path.cubicTo(137.69F,289.77F,156.5F,290.66F,175.24F,290.55F);
        path.cubicTo(195.7F,290.42F,215.86F,291.59F,235.66F,297.11F);
        path.cubicTo(232.03F,297.51F,228.44F,297.26F,224.85F,297.11F);
        path.cubicTo(202.93F,296.22F,181.4F,298.28F,160.57F,305.6F);
        path.cubicTo(123.09F,318.75F,102.46F,348.33F,104.5F,386F);
        path.cubicTo(105.27F,400.34F,113.13F,405.84F,126.94F,401.72F);
        path.cubicTo(128.84F,401.15F,130.77F,400.71F,131.53F,400.51F);
        path.cubicTo(133.29F,409.42F,133.78F,418.36F,136.92F,426.23F);
        path.cubicTo(141.28F,437.16F,150.56F,434.3F,157.46F,431.41F);
        path.cubicTo(161F,438.22F,162.74F,446.63F,167.78F,449.85F);
        path.cubicTo(173.14F,453.27F,181.64F,451.77F,189.65F,452.5F);
        path.cubicTo(186.35F,470.03F,180.6F,486.5F,165.52F,497.95F);
        path.cubicTo(159.25F,502.72F,151.95F,504.56F,143.06F,500.75F);
        path.cubicTo(145.22F,499.45F,146.63F,498.82F,147.78F,497.87F);
        path.cubicTo(152.32F,494.13F,153.49F,489.43F,150.25F,484.48F);
        path.cubicTo(146.99F,479.49F,142F,479.01F,136.87F,481.32F);
        path.cubicTo(131.49F,483.73F,128.78F,491.33F,130.66F,497.85F);
        path.cubicTo(133.6F,508.11F,143.56F,514.83F,154.05F,512.03F);
        path.cubicTo(161.84F,509.94F,169.68F,506.63F,176.39F,502.19F);
        path.cubicTo(209.89F,480.02F,228F,447.66F,236.84F,409.23F);
        path.cubicTo(243.02F,382.33F,249.64F,355.48F,263.42F,331.22F);
        path.cubicTo(267.04F,324.86F,272.55F,319.57F,277.7F,313.15F);
        path.cubicTo(282.38F,321.18F,284.85F,327.01F,280.05F,333.58F);
        path.cubicTo(278.75F,335.38F,278.16F,338.14F,278.23F,340.42F);
        path.cubicTo(278.79F,356.79F,279.13F,373.19F,280.58F,389.48F);
        path.cubicTo(281.05F,394.75F,284.62F,399.75F,287.49F,406.58F);
        path.cubicTo(290.23F,402.82F,291.87F,401.34F,292.56F,399.5F);
        path.cubicTo(300.78F,377.8F,302.36F,355.34F,295.92F,333.26F);
        path.cubicTo(293.67F,325.56F,295.13F,320.5F,298.79F,312.34F);
        path.cubicTo(304.29F,318.95F,310.11F,323.92F,313.32F,330.22F);
        path.cubicTo(319.43F,342.22F,324.99F,354.67F,329.07F,367.48F);
        path.cubicTo(335.18F,386.65F,339.32F,406.43F,345.17F,425.69F);
        path.cubicTo(355.25F,458.85F,374.33F,485.67F,403.98F,504.17F);
        path.cubicTo(410.14F,508.01F,417.39F,510.86F,424.51F,512.24F);
        path.cubicTo(438.41F,514.96F,451.64F,500.09F,445.98F,488.22F);
        path.cubicTo(444.23F,484.54F,438.82F,481.47F,434.56F,480.56F);
        path.cubicTo(432.26F,480.07F,427.66F,484.19F,426.24F,487.23F);
        path.cubicTo(423.96F,492.14F,426.45F,496.41F,431.54F,498.83F);
        path.cubicTo(432.28F,499.18F,432.73F,500.12F,433.48F,500.96F);
        path.cubicTo(412.61F,507.65F,385.49F,477.08F,388.95F,451.58F);
        path.cubicTo(411.43F,452.96F,411.56F,455.9F,418.82F,431.09F);
        path.cubicTo(434.76F,436.45F,442.15F,431.87F,443.96F,415.13F);
        path.cubicTo(444.49F,410.26F,444.04F,405.29F,444.04F,399.76F);
        path.cubicTo(446.74F,400.6F,448.48F,401.16F,450.22F,401.68F);
        path.cubicTo(464.44F,405.95F,473.14F,400.3F,472.54F,385.4F);
        path.cubicTo(472.06F,373.66F,470.88F,361.29F,466.71F,350.47F);
        path.cubicTo(455.29F,320.81F,430.28F,306.95F,400.91F,301.35F);
        path.cubicTo(381.56F,297.65F,361.55F,297.39F,342.75F,295.67F);
        path.cubicTo(352.02F,294.36F,362.59F,291.9F,373.22F,291.56F);
        path.cubicTo(393.88F,290.9F,414.58F,291.64F,435.25F,291.38F);
        path.cubicTo(450.29F,291.2F,464.83F,288.42F,477.73F,280.05F);
        path.cubicTo(488.17F,273.28F,489.83F,267.28F,484.55F,256.26F);
        path.cubicTo(489.11F,253.15F,493.85F,250.24F,498.23F,246.85F);
        path.cubicTo(502.83F,243.28F,507.67F,239.74F,511.32F,235.3F);
        path.cubicTo(514.71F,231.17F,518.01F,226.07F,518.79F,221.01F);
        path.cubicTo(519.27F,217.88F,514.96F,214.02F,512.75F,210.41F);
        path.cubicTo(525.56F,202.6F,537.41F,193.28F,545.09F,179.74F);
        path.cubicTo(550.92F,169.47F,548.52F,162.52F,537.97F,157.15F);
        path.cubicTo(537.28F,156.8F,536.71F,156.23F,536.11F,155.69F);
        path.cubicTo(537.77F,153.9F,539.14F,151.88F,540.18F,149.72F);
        path.cubicTo(563.29F,119.58F,580.89F,80.48F,577.23F,65.05F);
        // Second, small contour; a fill paints it as closed even without close().
        path.moveTo(174.95F,445.03F);
        path.cubicTo(175.26F,444.95F,175.57F,444.85F,175.88F,444.73F);
        path.cubicTo(176.53F,445.1F,177.2F,445.46F,177.88F,445.79F);
        path.cubicTo(176.9F,445.68F,175.92F,445.43F,174.95F,445.03F);
        // Scales the coordinates in place by the fit factor, so the canvas transform only adds the
        // translation and the 0.89 shrink.
        path.transform(matrix);
        // Clear mode applies to this draw only; the next applyPaintOptions reset removes it from
        // both paints.
        if (toClear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        // Outline mode strokes with the inherited fillColor and strokeWidth and skips the fill;
        // otherwise the fill is drawn first, then the transparent stroke.
        if (outlineOnly) {
            strokePaint.setColor(fillColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, strokePaint);
        } else {
            canvas.drawPath(path, fillPaint);
            canvas.drawPath(path, strokePaint);
        }
        // First of three restores that unwind the nested saves; each is followed by a reset to the
        // stroke baseline with a black fill.
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        canvas.restore();
        applyPaintOptions(4, 3, 1, 2);
        fillPaint.setColor(Color.parseColor("#000000"));
        // Each empty save/restore pair leaves the canvas as it was, and the resets between them
        // rebuild the same paint state each time, including the black fill set by code 0.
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
        // Undoes the 0.89 scale.
        canvas.restore();
        // Leaves the shared paints at the plain baseline, with no xfermode, for the next caller.
        applyPaintOptions();
        // Undoes the centering translation, matching the first save.
        canvas.restore();
    }

    /**
     * Runs draw with outlineOnly set and clears it afterwards, so only this one draw strokes the
     * path instead of filling it.
     */
    @Override
    public void drawOutline(Canvas canvas, float baseWidth, float baseHeight,float baseLeft,float baseTop ,boolean toClear) {
        outlineOnly = true;
        draw(canvas, baseWidth, baseHeight,baseLeft,baseTop, toClear);
        outlineOnly = false;
    }

}
