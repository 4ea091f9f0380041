/*
 * A view that draws a bitmap scaled to fit the given space and hands the masked overlay and touch
 * input to a MaskTransformer. The constructor computes one scale factor for both sides and sizes
 * the view to the scaled bitmap. It then posts a task that starts the transformer's fade once the
 * view's queue runs. onDraw scales the canvas by that factor, so the bitmap and the transformer's
 * layer are both drawn in bitmap pixel coordinates.
 */
package com.belrorix.photo.filter.stickers.gradient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ScaledBitmapView extends View {
    private static final String TAG = ScaledBitmapView.class.getSimpleName();
    Bitmap bitmap;
    int bitmapWidth;
    int bitmapHeight;
    int scaledHeight;
    int scaledWidth;
    float fitScale;
    float viewWidth;
    float viewHeight;
    Paint bitmapPaint;
    Bitmap overlayBitmap;
    MaskTransformer controller;

    public ScaledBitmapView(Context context, Bitmap bitmap, Bitmap overlayBitmap, int availableWidth, int availableHeight, GradientShader linearShader) {
        super(context);
        this.bitmapPaint = new Paint(1);
        this.fitScale = 1.0F;
        if (context != null && bitmap != null) {
            this.bitmap = bitmap;
            this.overlayBitmap = overlayBitmap;
            this.bitmapWidth = this.bitmap.getWidth();
            this.bitmapHeight = this.bitmap.getHeight();
            this.controller = new MaskTransformer(this, this.overlayBitmap, linearShader, this.bitmapWidth, this.bitmapHeight);
            this.viewWidth = (float) availableWidth;
            this.viewHeight = (float) availableHeight;
            // The smaller ratio keeps the whole bitmap in view: a 2000 by 1000 bitmap in 1080 by
            // 1500 gives min(0.54, 1.5) = 0.54, so the view is 1080 by 540.
            this.fitScale = Math.min(this.viewWidth / (float) this.bitmapWidth, this.viewHeight / (float) this.bitmapHeight);
            this.scaledWidth = (int) ((float) this.bitmapWidth * this.fitScale);
            this.scaledHeight = (int) ((float) this.bitmapHeight * this.fitScale);
            this.bitmapPaint.setFilterBitmap(true);
            // Posting defers the first fade until the view's message queue runs.
            this.post(new StartTask());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Scaling first lets the transformer use bitmapWidth and bitmapHeight as its layer bounds;
        // they map onto the scaled view size.
        canvas.scale(fitScale, fitScale);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, bitmapPaint);
        controller.draw(canvas, overlayBitmap, bitmapWidth, bitmapHeight);
    }

    @Override
    protected void onMeasure(int widthCandidate, int heightCandidate) {
        final int internalHeightCandidate = (int) (0.5 * View.MeasureSpec.getSize(heightCandidate));
        // The view always asks for exactly the fitted bitmap size, whatever the parent's measure
        // specs allow.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(this.scaledWidth, MeasureSpec.EXACTLY), 
                MeasureSpec.makeMeasureSpec(this.scaledHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returns false, letting the event pass on, when the transformer's current gradient is
        // NONE.
        return this.controller.onTouch(motionEvent);
    }


    // Inner classes
    class StartTask implements Runnable {
        @Override
        public void run() {
            controller.startFade();
        }
    }
}
