package com.belrorix.photo.filter.stickers.pattern;

import android.support.v7.widget.RecyclerView;

/**
 * A page of the pattern panel: a RecyclerView adapter that is told when its page is shown again
 * and when it should redraw its items.
 */
public abstract class StickerBase<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Called each time the page's tab is chosen; clears the highlighted item. */
    public abstract void onShow();

    /** Redraws every item of the page. */
    public void onRefresh() {
        // Rebinds every row, so highlights and images are drawn again. Pages need not override
        // this.
        notifyDataSetChanged();
    }
}
