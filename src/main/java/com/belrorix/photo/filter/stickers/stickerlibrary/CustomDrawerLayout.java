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

    public CustomDrawerLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Forces exact measure specs on both dimensions, keeping the given sizes.
    protected void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY; the parent's size is kept and only the mode is
        // replaced, so an AT_MOST or UNSPECIFIED spec is treated as exact.
        super.onMeasure(android.view.View.MeasureSpec.makeMeasureSpec(android.view.View.MeasureSpec.getSize(i), 1073741824), android.view.View.MeasureSpec.makeMeasureSpec(android.view.View.MeasureSpec.getSize(i2), 1073741824));
    }
}
