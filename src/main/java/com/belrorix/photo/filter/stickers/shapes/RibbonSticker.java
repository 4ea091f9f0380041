/*
 * Draws one closed outline on a 229 by 512 grid, made of cubic curves plus two straight edges
 * along the right and bottom. It is scaled uniformly to fit the bounds and centred, with angle
 * shifting it horizontally and alpha vertically. The fill colour is set to #010101 after each
 * reset, and the stroke is transparent. draw assigns the static scale before setPaintOptions reads
 * it. It applies the clear xfermode only after the last reset before drawing, so the reset does
 * not drop it.
 */
package com.belrorix.photo.filter.stickers.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RibbonSticker extends ShapeSticker {


    /**
     * Shared by every instance and rebuilt or reset on each draw call.
     */
    private static final Matrix matrix = new Matrix();
    private static final Paint fillPaint = new Paint();
    private static final Paint strokePaint = new Paint();
    private static final Path path = new Path();
    private static float scale;

    @Override
    public void draw(Canvas canvas, float width, float height,
                     float angle, float alpha, boolean clear) {
        float widthRatio = width/229f;
        float heightRatio = height/512f;
        // For width 458 and height 512, widthRatio is 2 and heightRatio is 1, so scale is 1 and
        // the x offset is (458 - 229) / 2 = 114.5 plus angle.
        scale = (widthRatio < heightRatio) ? widthRatio : heightRatio;
        setPaintOptions();
        canvas.save();
        canvas.translate((width-229f*scale)/2f + angle, (height-512f*scale)/2f + alpha);
        matrix.reset();
        matrix.setScale(scale, scale);

        canvas.save();

        strokePaint.setColor(Color.argb(0, 0, 0, 0));
        strokePaint.setStrokeCap(Paint.Cap.BUTT);
        strokePaint.setStrokeJoin(Paint.Join.MITER);
        strokePaint.setStrokeMiter(4f * scale);
        // A shift of 0.02 grid units converted to pixels, applied to the canvas after the matrix
        // has already scaled the path.
        canvas.translate((float)0.02 * scale, 0f);
        canvas.scale(1f, 1f);

        canvas.save();
        canvas.restore();
        setPaintOptions(3,2,0,1);

        canvas.save();
        canvas.save();
        // This must follow the preceding setPaintOptions call, because each reset returns the fill
        // colour to the Paint default.
        fillPaint.setColor(Color.parseColor("#010101"));
        path.reset();
        path.moveTo(15.96f,512.3f);
        path.cubicTo(15.96f,512.3f,39.5f,489.79f,20.06f,455.69f);
        path.cubicTo(3.69f,429.09f,27.56f,414.76f,34.04f,410.67f);
        path.cubicTo(40.52f,405.9f,23.47f,393.28f,20.06f,386.46f);
        path.cubicTo(15.28f,376.91f,49.05f,354.06f,36.77f,334.62f);
        path.cubicTo(15.96f,316.54f,4.31f,309.11f,0.96f,293.69f);
        path.cubicTo(-0.75f,285.85f,-7.23f,266.07f,28.58f,240.15f);
        path.cubicTo(58.59f,218.33f,108.04f,184.9f,112.82f,158.3f);
        path.cubicTo(115.55f,141.25f,118.11f,138f,111.11f,114.65f);
        path.cubicTo(107.02f,101.01f,130.89f,3.81f,146.92f,0.4f);
        path.cubicTo(148.63f,-0.28f,229.79f,0.4f,229.79f,0.4f);
        path.lineTo(229.79f,512.38f);
        path.lineTo(15.96f,512.3f);
        path.transform(matrix);
        // Set after the last reset so both drawPath calls below use the clear mode. The next
        // setPaintOptions call removes it again.
        if (clear) {
            fillPaint.setXfermode(clearMode);
            strokePaint.setXfermode(clearMode);
        }
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, strokePaint);
        canvas.restore();

        setPaintOptions(3,2,0,1);
        // Puts back the fill colour that the reset just cleared. Nothing else is drawn before draw
        // ends.
        fillPaint.setColor(Color.parseColor("#010101"));

        canvas.restore();

        setPaintOptions(3,2,0,1);
        fillPaint.setColor(Color.parseColor("#010101"));

        canvas.restore();

        setPaintOptions();
        // Pairs with the first save in draw. The four saves and four restores leave the canvas as
        // it was before the call.
        canvas.restore();
    }


    // Resets both paints and applies the given option codes.
    private static void setPaintOptions(Integer... options) {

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

        // The switch ignores codes it does not list, and their order does not matter because each
        // case sets a different property.
        for (int option : options) {
            switch(option) {
                case 0:
                    strokePaint.setStrokeJoin(Paint.Join.MITER);
                    break;
                case 1:
                    strokePaint.setStrokeMiter(4f * scale);
                    break;
                case 2:
                    strokePaint.setStrokeCap(Paint.Cap.BUTT);
                    break;
                case 3:
			/* transparent stroke */
                    strokePaint.setColor(Color.argb(0, 0, 0, 0));
                    break;
            }
        }
    }

}
