/*
 * Draws an overlay bitmap masked by a gradient shader over a view, and lets the user drag, pinch
 * and twist that gradient by touch. The constructor picks the current shader and points two DST_IN
 * mask paints at its primary and secondary shaders. draw() is called from the owning view's
 * onDraw, and onTouch() from its touch handling; both read the pressed and animating flags.
 * startFade() posts FadeTask, which steps progress on the view's message queue, sets the fade
 * paint's alpha from alphaAt() and redraws until progress reaches totalSteps. setMode() swaps the
 * current shader and restarts the fade for LINEAR or RADIAL.
 */
package com.belrorix.photo.filter.stickers.gradient;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;

public class MaskTransformer {
    private static final String TAG = MaskTransformer.class.getSimpleName();
    /**
     * The overlay is drawn at 2.5 times its pixel size, so a 400-pixel-wide overlay covers 1000
     * pixels of the masked area.
     */
    static float baseScale = 2.5F;
    int maxAlpha = 230;
    int fadeSpan = 8;
    int midIndex;
    int totalSteps;
    int progress;
    int step;

    boolean animating;
    boolean pressed;

    View view;
    Bitmap bitmap;
    GradientShader linearShader;
    GradientShader radialShader;
    GradientShader noneShader;
    GradientShader currentShader;

    Paint fadePaint;
    Paint primaryMaskPaint;
    Paint secondaryMaskPaint;
    Paint bitmapPaint;
    Paint pressPaint;
    Matrix savedMatrix;
    Matrix bitmapMatrix;
    private PointF downPoint;
    float[] pointerCoords;
    int width;
    int height;
    int duration = 1500;
    int frameDelay;
    int frameMs = 50;
    float startDistance;
    float startAngle;
    float angle;

    // 0 = idle, 1 = dragging, 2 = pinching
    private int touchMode;
    private PointF pinchCenter;
    private Runnable fadeTask = new FadeTask();

    public MaskTransformer(View view, Bitmap bitmap, GradientShader shader, int width, int height) {
        this.bitmapMatrix = new Matrix();
        this.pinchCenter = new PointF();
        this.pointerCoords = new float[4];
        this.totalSteps = 51;
        // With 51 steps, midIndex is 51 / 2 + 1 = 26, the centre of the fade that alphaAt() holds
        // at maxAlpha.
        this.midIndex = (this.totalSteps / 2) + 1;
        this.touchMode = 0;
        this.startDistance = 1.0F;
        this.frameDelay = 12;
        this.pressed = false;
        this.fadePaint = new Paint(1);
        this.primaryMaskPaint = new Paint(1);
        this.secondaryMaskPaint = new Paint(1);
        this.bitmapPaint = new Paint(1);
        this.pressPaint = new Paint(1);
        this.savedMatrix = new Matrix();
        this.downPoint = new PointF();
        this.animating = false;
        this.progress = 0;
        // Seeds the frame clock so the first FadeTask run has an elapsed time to measure against.
        this.lastFrameNanos = System.nanoTime();
        this.view = view;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        // DST_IN keeps what is already in the layer only where the mask shader has alpha, so these
        // rectangles cut the overlay to the gradient's shape.
        this.primaryMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.secondaryMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        this.bitmapPaint.setColor(-1);
        this.pressPaint.setColor(-536870913);
        this.fadePaint.setColor(-536870913);
        this.bitmapPaint.setFilterBitmap(true);
        this.linearShader = new GradientShader(GradientShader.GradientType.LINEAR, width, height);
        this.radialShader = new GradientShader(GradientShader.GradientType.RADIAL, width, height);
        this.noneShader = new GradientShader(GradientShader.GradientType.NONE, width, height);
        // A shader passed in replaces the default of its own type, so later setMode() calls return
        // to it; a NONE shader becomes current without taking a slot.
        if (shader != null) {
            this.currentShader = shader;
            if (shader.type == GradientShader.GradientType.LINEAR)
                this.linearShader = shader;
            else if (shader.type == GradientShader.GradientType.RADIAL)
                this.radialShader = shader;
        } else {
            this.currentShader = this.linearShader;
        }
        this.primaryMaskPaint.setShader(this.currentShader.primaryShader);
        this.secondaryMaskPaint.setShader(this.currentShader.secondaryShader);
        this.bitmapMatrix.reset();
        // Both draw paths scale the overlay the same way, so drawMasked() matches what draw()
        // shows when nothing is pressed or fading.
        this.bitmapMatrix.postScale(baseScale, baseScale);
    }

    /**
     * A static version of draw() with nothing pressed and no fade running: the scaled bitmap
     * inside a layer, cut by the primary shader; a NONE shader draws nothing.
     */
    public static void drawMasked(Canvas canvas, Bitmap bitmap, int bitmapWidth, int bitmapHeight, GradientShader linearShader) {
        Canvas localCanvas = canvas;
        Bitmap localBitmap = bitmap;
        int bw = bitmapWidth;
        int bh = bitmapHeight;
        GradientShader ls = linearShader;
        if (ls.type != GradientShader.GradientType.NONE) {
            Paint localPaint1 = new Paint(1);
            localPaint1.setFilterBitmap(true);
            int i = localCanvas.saveLayer(0.0f, 0.0f, (float) bw, (float) bh, localPaint1, 31);
            Matrix localMatrix = new Matrix();
            localMatrix.postScale(baseScale, baseScale);
            localCanvas.drawBitmap(localBitmap, localMatrix, localPaint1);
            localPaint1 = new Paint(1);
            // Paint.setShader returns the shader it was given, so the outer call leaves
            // primaryShader set.
            localPaint1.setShader(localPaint1.setShader(ls.primaryShader));
            localPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            localCanvas.drawRect(0.0f, 0.0f, (float) bw, (float) bh, localPaint1);
            localCanvas.restoreToCount(i);
        }
    }

    private void midpoint(PointF eventPointer, MotionEvent midPointerEvent) {
        eventPointer.set(
                (midPointerEvent.getX(0) + midPointerEvent.getX(1)) / 2.0F,
                (midPointerEvent.getY(0) + midPointerEvent.getY(1)) / 2.0F);
    }

    /**
     * Angle in degrees of the line from the second pointer to the first, in the range -180 to 180;
     * onTouch() rotates by the change from startAngle.
     */
    private float angleOf(MotionEvent angleOfMotionEvent) {
        return (float) Math.toDegrees(Math.atan2((angleOfMotionEvent.getY(0) - angleOfMotionEvent.getY(1)), (angleOfMotionEvent.getX(0) - angleOfMotionEvent.getX(1))));
    }

    private float spacingOf(MotionEvent spacingOfEvent) {
        float y = spacingOfEvent.getY(0) - spacingOfEvent.getY(1);
        float x = spacingOfEvent.getX(0) - spacingOfEvent.getX(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    long lastFrameNanos;

    // Fade-in up to maxAlpha, hold around midIndex, then fade out
    int alphaAt(int progress) {
        // With midIndex 26 and fadeSpan 8, step is 12: progress 10 gives 120, 17 hits the first
        // branch and gives 230, 18 to 34 give 230, 40 gives (51 - 40) * 12 = 132, and 50 gives 12.
        if (progress == this.midIndex - this.fadeSpan - 1) {
            return this.maxAlpha;
        } else if (progress < this.midIndex - this.fadeSpan) {
            return this.step * progress;
        } else if (progress > this.midIndex + this.fadeSpan) {
            return (this.totalSteps - progress) * this.step;
        } else {
            return this.maxAlpha;
        }
    }

    public void startFade() {
        this.progress = 0;
        // Integer division: 230 / (26 - 8) = 12, so the ramp reaches 12 * 17 = 204 before jumping
        // to maxAlpha.
        this.step = maxAlpha / (midIndex - fadeSpan);
        this.animating = true;
        // Removing a pending run first keeps restarts from leaving two FadeTask chains advancing
        // progress at once.
        this.view.removeCallbacks(fadeTask);
        this.view.post(fadeTask);
    }

    public void draw(Canvas canvas, Bitmap bitmap, int width, int height) {
        // Everything goes into a separate layer so the DST_IN mask trims only the overlay and the
        // fills, not what the view has already drawn beneath.
        if (this.currentShader.type != GradientShader.GradientType.NONE) {
            int i = canvas.saveLayer(0.0f, 0.0f, width, height, bitmapPaint, Canvas.ALL_SAVE_FLAG);
            // While pressed, the overlay is left out and the layer holds only the press fill, so
            // the gradient's shape shows on its own.
            if (!(pressed || bitmap == null || bitmap.isRecycled())) {
                canvas.drawBitmap(bitmap, bitmapMatrix, bitmapPaint);
            }
            if (pressed) {
                canvas.drawRect(0.0f, 0.0f, width, height, pressPaint);
            } else if (animating) {
                canvas.drawRect(0.0f, 0.0f, width, height, fadePaint);
            }
            // The secondary mask shapes the press and fade fills; the primary mask cuts the
            // overlay in the idle state.
            if (pressed || animating) {
                canvas.drawRect(0.0f, 0.0f, width, height, secondaryMaskPaint);
            } else {
                canvas.drawRect(0.0f, 0.0f, width, height, primaryMaskPaint);
            }
            canvas.restoreToCount(i);
        }
    }

    /**
     * Only LINEAR and RADIAL restart the fade; NONE switches silently, and draw() and onTouch()
     * then do nothing.
     */
    public void setMode(GradientShader.GradientType gradientType) {
        if (gradientType == GradientShader.GradientType.LINEAR) {
            this.currentShader = linearShader;
            startFade();
        } else if (gradientType == GradientShader.GradientType.RADIAL) {
            this.currentShader = radialShader;
            startFade();
        } else if (gradientType == GradientShader.GradientType.NONE) {
            this.currentShader = noneShader;
        }
        this.primaryMaskPaint.setShader(this.currentShader.primaryShader);
        this.secondaryMaskPaint.setShader(this.currentShader.secondaryShader);
        this.view.postInvalidate();
    }

    public boolean onTouch(MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed when no gradient is shown.
        if (this.currentShader.type == GradientShader.GradientType.NONE) {
            return false;
        }
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.pressed = true;
                // Each gesture starts from a snapshot of the shader matrix; every move rebuilds
                // the matrix from it, so changes never pile up between events.
                savedMatrix.set(this.currentShader.matrix);
                downPoint.set(motionEvent.getX(), motionEvent.getY());
                touchMode = 1;
                pointerCoords = null;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = 0;
                pressed = false;
                pointerCoords = null;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == 0) {
                    break;
                }
                // A pinch scales by the ratio of finger spacing to the spacing when the second
                // finger went down, about their first midpoint. A spacing of 10 pixels or less
                // keeps the old scale. Rotation then turns by the angle change about the centre,
                // and the break skips the translate below.
                if (touchMode == 2) {
                    if (motionEvent.getPointerCount() == 2) {
                        float newDist = spacingOf(motionEvent);
                        currentShader.matrix.set(savedMatrix);
                        if (newDist > 10f) {
                            float scale = newDist / startDistance;
                            currentShader.matrix.postScale(scale, scale, pinchCenter.x, pinchCenter.y);
                        }
                        if (pointerCoords != null) {
                            angle = angleOf(motionEvent);
                            currentShader.matrix.postRotate((angle - startAngle),width / 2, height / 2);
                            break;
                        }
                    }
                }
                // Reached while dragging, and also in pinch mode when two pointers are not present
                // or pointerCoords is null. It resets to the snapshot and moves by the finger's
                // offset from the down point.
                currentShader.matrix.set(savedMatrix);
                currentShader.matrix.postTranslate(motionEvent.getX() - downPoint.x, motionEvent.getY() - downPoint.y);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Fingers 10 pixels apart or closer do not start a pinch, which keeps a tiny
                // startDistance from making the scale ratio huge; touchMode stays as it was.
                startDistance = spacingOf(motionEvent);
                if (startDistance > 10f) {
                    savedMatrix.set(currentShader.matrix);
                    midpoint(pinchCenter, motionEvent);
                    touchMode = 2;
                }
                pointerCoords = new float[4];
                pointerCoords[0] = motionEvent.getX(0);
                pointerCoords[1] = motionEvent.getX(1);
                pointerCoords[2] = motionEvent.getY(0);
                pointerCoords[3] = motionEvent.getY(1);
                startAngle = angleOf(motionEvent);
                break;
        }
        // Every handled event refreshes the mask paints from the current shader and posts a
        // redraw, then consumes the event.
        this.currentShader.startFade();
        this.primaryMaskPaint.setShader(this.currentShader.primaryShader);
        this.secondaryMaskPaint.setShader(this.currentShader.secondaryShader);
        this.view.postInvalidate();
        return true;
    }

    // Inner Classes
    class FadeTask implements Runnable {
        @Override
        public void run() {
            boolean keepFading = true;
            final long currentNanos = System.nanoTime();
            final float diffMs = (currentNanos - lastFrameNanos) / 1000000f;
            // The cast binds before the division, so 130.7 ms since the last frame gives 130 / 50
            // = 2 frames; anything under 50 ms still advances one.
            final int deltaFrames = (int) diffMs / frameMs;
            int nframes = deltaFrames > 0 ? deltaFrames : 1;
            // The first tick always moves exactly one step, whatever time passed since the
            // previous animation.
            if (progress == 0)
                progress += 1;
            else
                progress += nframes;
            int alpha = alphaAt(progress);
            fadePaint.setAlpha(alpha);
            // Once progress reaches 51 the fade ends, animating is cleared and no further run is
            // posted, so draw() goes back to the primary mask.
            if (progress >= totalSteps) {
                animating = false;
                keepFading = false;
            } 
            if (keepFading) {
                view.postDelayed(this, frameDelay);
            }
            // Frames at maxAlpha skip the redraw, since the hold frames in the middle would show
            // the same fill.
            if (alpha != maxAlpha)
                view.invalidate();
            // Measured after posting, so the next run's frame count covers the delay and the time
            // the queue took.
            lastFrameNanos = System.nanoTime();
        }
    }
}
