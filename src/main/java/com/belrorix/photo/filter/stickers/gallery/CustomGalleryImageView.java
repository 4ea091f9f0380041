/*
 * Image view that measures itself as a square whose side is the width its parent allows, so grid
 * cells keep equal width and height.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view for displaying gallery images
 */
public class CustomGalleryImageView extends ImageView {
    public CustomGalleryImageView(Context context) {
        super(context);
    }

    public CustomGalleryImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGalleryImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument ImageView constructor exists only from API level 21, hence the annotation.
     */
    @TargetApi(21)
    public CustomGalleryImageView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super must measure first so getMeasuredWidth holds this pass's width; a cell measured
        // 540 px wide then becomes 540 by 540.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the view square: height follows the measured width
        int measuredWidth =  this.getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measuredWidth);
    }
}
