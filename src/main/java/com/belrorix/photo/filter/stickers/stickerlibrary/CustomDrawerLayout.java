package com.belrorix.photo.filter.stickers.stickerlibrary;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * Drawer layout that always measures itself as exactly the size it is given, whatever mode the
 * parent asked for.
 */
public class CustomDrawerLayout extends DrawerLayout {
    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomDrawerLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    // Forces exact measure specs on both dimensions, keeping the given sizes.
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's size is kept and only the mode is replaced, so an AT_MOST or UNSPECIFIED
        // spec is treated as exact.
        super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec(android.view.View.MeasureSpec.getSize(widthMeasureSpec), android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(android.view.View.MeasureSpec.getSize(heightMeasureSpec), android.view.View.MeasureSpec.EXACTLY));
    }
}
