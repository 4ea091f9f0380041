package com.belrorix.photo.filter.stickers.canvas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.belrorix.photo.filter.stickers.stickerlibrary.StickerModel;

/**
 * One placed sticker, filling its CustomStickerFrameLayout: the bitmap is drawn through the
 * model's base matrix, moved with one finger, scaled and rotated with two, and outlined while
 * selected. The frame picks the sticker (getTouchScore) and forwards it the gesture.
 */
public class StickerView extends View {
    Bitmap bitmap;
    StickerModel model;
    boolean decorateSelected = false;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    Paint decoratePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // Gesture state: the matrix when the gesture (or its two-finger part) began.
    Matrix startMatrix = new Matrix();
    boolean pinching = false;
    float startX, startY;
    float startDistance, startAngle, midX, midY;

    public StickerView(Context context, Bitmap bitmap, StickerModel model) {
        super(context);
        this.bitmap = bitmap;
        this.model = model;
        decoratePaint.setStyle(Paint.Style.STROKE);
        decoratePaint.setStrokeWidth(3);
        decoratePaint.setColor(0xffffffff);
    }

    public StickerModel getStickerModel() {
        return model;
    }

    /**
     * -1 when (x, y) is outside the sticker; otherwise a positive score, higher the nearer the
     * point is to the sticker's centre.
     */
    public float getTouchScore(float x, float y) {
        Matrix inverse = new Matrix();
        // A singular base matrix, such as a scale of 0, cannot be inverted, so the touch counts as
        // outside.
        if (!model.getBaseMatrix().invert(inverse)) return -1;
        float[] pt = {x, y};
        // Maps the screen point back into bitmap pixels, so the bounds test holds for any rotation
        // or scale.
        inverse.mapPoints(pt);
        if (pt[0] < 0 || pt[1] < 0 || pt[0] > bitmap.getWidth() || pt[1] > bitmap.getHeight()) return -1;
        float[] center = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        model.getBaseMatrix().mapPoints(center);
        // The score lies in (0, 1]: 1 at the centre, 0.5 one pixel away, 0.01 at 99 px.
        return 1f / (1f + (float) Math.hypot(x - center[0], y - center[1]));
    }

    public void setDecorateViewSelected(boolean selected) {
        decorateSelected = selected;
        invalidate();
    }

    public void onTouchDown(float x, float y) {
        setDecorateViewSelected(true);
        startGesture(x, y);
    }

    void startGesture(float x, float y) {
        startMatrix.set(model.getBaseMatrix());
        startX = x;
        startY = y;
        pinching = false;
    }

    /**
     * Moves, scales and rotates the sticker. Returns false so that a down reaching every sticker
     * through the normal dispatch is left to the frame, which forwards the gesture to one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float dx = event.getX(1) - event.getX(0);
                    float dy = event.getY(1) - event.getY(0);
                    float distance = (float) Math.hypot(dx, dy);
                    float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
                    // The first two-finger move only records the start distance, angle and
                    // midpoint. Scaling begins on the next move.
                    if (!pinching) {
                        startMatrix.set(model.getBaseMatrix());
                        startDistance = distance;
                        startAngle = angle;
                        midX = (event.getX(0) + event.getX(1)) / 2;
                        midY = (event.getY(0) + event.getY(1)) / 2;
                        pinching = true;
                    } else if (startDistance > 0) {
                        float scale = distance / startDistance;
                        // The matrix is reset to the start every move, so scale and turn are
                        // measured from the pinch start and do not compound. Fingers going from
                        // 100 to 150 px apart give a scale of 1.5.
                        model.getBaseMatrix().set(startMatrix);
                        model.getBaseMatrix().postScale(scale, scale, midX, midY);
                        model.getBaseMatrix().postRotate(angle - startAngle, midX, midY);
                        invalidate();
                    }
                } else {
                    // Back to one finger after a pinch: the drag restarts here, so the sticker
                    // does not jump by the distance moved since the first down.
                    if (pinching) {
                        startGesture(event.getX(), event.getY());
                    }
                    model.getBaseMatrix().set(startMatrix);
                    model.getBaseMatrix().postTranslate(event.getX() - startX, event.getY() - startY);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen carries on moving from where it is now.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                startGesture(event.getX(remaining), event.getY(remaining));
                break;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, model.getBaseMatrix(), paint);
        if (decorateSelected) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            // The four edges are endpoint pairs for drawLines: top, right, bottom, left. They are
            // mapped so the outline follows the sticker's turn and scale.
            float[] pts = {0, 0, w, 0, w, 0, w, h, w, h, 0, h, 0, h, 0, 0};
            model.getBaseMatrix().mapPoints(pts);
            canvas.drawLines(pts, decoratePaint);
        }
    }
}
