/*
 * A fixed palette fills the RecyclerView with one swatch per entry, each cell sized itemSize by
 * itemHeight. A tap stores its position in selected and redraws every cell, so that only that cell
 * shows the selected background. It then passes the colour value itself, not the position, to the
 * listener's onTabSelected. onShow forgets the highlight without redrawing.
 */
package com.belrorix.photo.filter.stickers.pattern;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.candy.selfie.beauty.camera.filter.R;

/**
 * The colour page of the pattern panel: one swatch per colour; a tap reports the colour through
 * {@link PatternGroupAdapter.ItemListener#onTabSelected(int)}.
 */
public class CategoryAdapter extends StickerBase<CategoryAdapter.SwatchHolder> {

    /**
     * A position indexes this array both when a swatch is drawn and for the value reported on a
     * tap, so the order sets both.
     */
    public static final int[] colors = {
            0xffffffff, 0xff000000, 0xff9e9e9e, 0xfff44336, 0xffe91e63, 0xff9c27b0,
            0xff3f51b5, 0xff2196f3, 0xff00bcd4, 0xff4caf50, 0xffffeb3b, 0xffff9800
    };

    PatternGroupAdapter.ItemListener listener;
    int itemSize;
    int itemHeight;
    /**
     * -1 means no swatch is highlighted.
     */
    int selected = -1;

    public CategoryAdapter(PatternGroupAdapter.ItemListener listener, int itemSize, int itemHeight) {
        this.listener = listener;
        this.itemSize = itemSize;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onShow() {
        selected = -1;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pattern_color, parent, false);
        // These layout params replace the ones from the inflated layout, so every swatch gets the
        // same cell size.
        view.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemHeight));
        return new SwatchHolder(view);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        holder.swatch.setBackgroundColor(colors[position]);
        // The cell background shows the highlight, while the inner swatch view carries the colour.
        holder.itemView.setBackgroundResource(position == selected ? R.color.pattern_item_selected : R.color.pattern_item_background);
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    class SwatchHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View swatch;

        SwatchHolder(View view) {
            super(view);
            swatch = view.findViewById(R.id.pattern_color_swatch);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder tapped while its item is being removed or rebound has no adapter position,
            // and the tap is ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            selected = position;
            // The whole list is redrawn so that the swatch highlighted before also loses its
            // background.
            notifyDataSetChanged();
            // A listener shared with the PatternGroupAdapter tab strip gets both tab positions and
            // ARGB colours through this one method.
            listener.onTabSelected(colors[position]);
        }
    }
}
