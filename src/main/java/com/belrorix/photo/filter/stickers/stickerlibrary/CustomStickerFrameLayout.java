/*
 * Routes each touch gesture on a container of sticker views to a single sticker. On finger down it
 * picks the child that scores highest for the touch point, clears selection on the other children,
 * and then forwards the rest of the gesture to that child until the last finger lifts.
 * selectedIndex and selectedSticker hold the chosen child between events and are both cleared on
 * ACTION_UP.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.belrorix.photo.filter.stickers.canvas.StickerView;

public class CustomStickerFrameLayout extends FrameLayout {
    /**
     * -1 means no sticker owns the current gesture; it is set on ACTION_DOWN and reset on
     * ACTION_UP.
     */
    int selectedIndex = -1;
    StickerView selectedSticker;

    public CustomStickerFrameLayout(Context context) {
        super(context);
        this.selectedSticker = null;
    }

    public CustomStickerFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedSticker = null;
    }

    public CustomStickerFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.selectedSticker = null;
    }

    @TargetApi(21)
    public CustomStickerFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.selectedSticker = null;
    }

    // Returns the index of the child with the highest touch score, or -1.
    private int findStickerAt(float x, float y) {
        int found = -1;
        if (getChildCount() > 0) {
            // Starting at -1 means a child is chosen only if its score is above -1; with scores
            // 0.2, 0.5, 0.5 the strict comparison keeps index 1, so ties go to the lower index.
            float bestScore = -1.0f;
            for (int i = 0; i < getChildCount(); i++) {
                // Every child must be a StickerView, or this cast throws.
                float score = ((StickerView) getChildAt(i)).getTouchScore(x, y);
                if (score > bestScore) {
                    bestScore = score;
                    found = i;
                }
            }
        }
        return found;
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Masking drops the pointer index.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.selectedIndex = findStickerAt(x, y);
                // The chosen sticker's own selected state is left as is; only the other children
                // are cleared.
                if (this.selectedIndex >= 0) {
                    if (getChildCount() > 0) {
                        for (int i = 0; i < getChildCount(); i++) {
                            if (i != this.selectedIndex) {
                                ((StickerView) getChildAt(i)).setDecorateViewSelected(false);
                            }
                        }
                    }
                    this.selectedSticker = (StickerView) getChildAt(this.selectedIndex);
                    // onTouchDown receives the point before the down event itself is dispatched to
                    // the sticker.
                    this.selectedSticker.onTouchDown(x, y);
                    this.selectedSticker.dispatchTouchEvent(motionEvent);
                }
                Log.e("StickerFrameLayout", "p = " + motionEvent.getPointerCount());
                break;
            case MotionEvent.ACTION_UP:
                if (this.selectedSticker != null) {
                    this.selectedSticker.dispatchTouchEvent(motionEvent);
                }
                // Clearing both fields makes this event return false and stops routing until the
                // next ACTION_DOWN.
                this.selectedSticker = null;
                this.selectedIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.selectedSticker != null) {
                    this.selectedSticker.dispatchTouchEvent(motionEvent);
                    break;
                }
                break;
            // A non-last finger lifting is passed on, but the selection stays until ACTION_UP.
            case MotionEvent.ACTION_POINTER_UP:
                if (this.selectedSticker != null) {
                    this.selectedSticker.dispatchTouchEvent(motionEvent);
                    break;
                }
        }
        // Returning false when ACTION_DOWN hits no sticker tells the framework not to send the
        // rest of that gesture to this view.
        return this.selectedIndex >= 0;
    }
}
