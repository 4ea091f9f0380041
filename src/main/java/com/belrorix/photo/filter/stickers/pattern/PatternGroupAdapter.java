/*
 * One class serves two roles, chosen by isPattern. It binds PatternItem entries, taken from a file
 * path or a drawable resource, into equal-size cells. A tap reports either the item or its
 * position. keepSelection decides whether a tap also highlights the cell. setItems swaps the list
 * and clears the highlight, and onShow clears the highlight index without redrawing.
 */
package com.belrorix.photo.filter.stickers.pattern;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.candy.selfie.beauty.camera.filter.R;

import java.util.ArrayList;

/**
 * The tab strip of the pattern panel (isPattern false: a tap reports the tab's position) and the
 * pages of pattern thumbnails (isPattern true: a tap reports the pattern).
 */
public class PatternGroupAdapter extends StickerBase<PatternGroupAdapter.ItemHolder> {

    /**
     * Positions index this list directly, so any change to it must be followed by a notify, as
     * setItems does.
     */
    public ArrayList<PatternItem> items;
    ItemListener listener;
    int itemSize;
    int itemHeight;
    boolean isPattern;
    /**
     * When false, no cell is ever highlighted, since only a tap under keepSelection sets selected.
     */
    boolean keepSelection;
    int selected = -1;

    public interface ItemListener {
        void onTabSelected(int which);

        void onPatternSelected(PatternItem patternItem);
    }

    public PatternGroupAdapter(ArrayList<PatternItem> items, ItemListener listener, int itemSize, int itemHeight, boolean isPattern, boolean keepSelection) {
        this.items = items;
        this.listener = listener;
        this.itemSize = itemSize;
        this.itemHeight = itemHeight;
        this.isPattern = isPattern;
        this.keepSelection = keepSelection;
    }

    public void setItems(ArrayList<PatternItem> items) {
        this.items = items;
        // Reset because the old index would point into the previous list.
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onShow() {
        selected = -1;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pattern, parent, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemSize, itemHeight));
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        PatternItem item = items.get(position);
        // File items are decoded from disk on every bind, at half width and height, so a 400 x 400
        // image becomes 200 x 200; resource items are set by id.
        if (item.isFile) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
        } else {
            holder.imageView.setImageResource(item.resId);
        }
        // Pattern thumbnails fill and crop their cell, while tab icons are fitted whole.
        holder.imageView.setScaleType(isPattern ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        // Set on every bind because holders are reused, so a recycled cell cannot keep an old
        // highlight.
        holder.itemView.setBackgroundResource(position == selected ? R.color.pattern_item_selected : R.color.pattern_item_background);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ItemHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.pattern_item_image);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The highlight moves before the listener runs, so a listener that calls setItems
            // still ends with no highlight.
            if (keepSelection) {
                selected = position;
                notifyDataSetChanged();
            }
            if (isPattern) {
                listener.onPatternSelected(items.get(position));
            } else {
                listener.onTabSelected(position);
            }
        }
    }
}
