/*
 * Grid adapter for gallery thumbnails. Each bound cell starts an ImageLoadTask for its item with a
 * shared placeholder. Taps on the thumbnail, share or delete buttons go to one ItemActionListener
 * with the adapter position, and share and delete also pass the item's image path. The adapter
 * works directly on the list it is given, so removeItem changes the caller's list too, and the
 * caller must notify the adapter afterwards.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.task.ImageLoadTask;

import java.util.List;

/**
 * Adapter for gallery item view holders
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ItemViewHolder> {

    private List<GalleryItem> items;
    private Context context;
    private final Bitmap placeholder;
    /**
     * May be null; each click handler checks it and does nothing until setItemListener has been
     * called.
     */
    private ItemActionListener listener;

    /**
     * Constructor
     * @param items items to show
     */
    public GalleryAdapter(Context context, List<GalleryItem> items) {
        // The list is stored by reference, so GalleryFragment's album list shrinks when removeItem
        // runs.
        this.items = items;
        this.context = context;
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    /**
     *
     * @param id id of the item which thumbnail will be loaded
     * @param imageView image view to load image in for
     * @param item gallery item to load thumbnail for
     */
    public void loadThumbnail(long id, ImageView imageView, GalleryItem item) {
        // Work starts only when ImageLoadTask.cancelPotentialWork returns true for this id and
        // view. The placeholder-backed AsyncDrawable is set before execute, so a recycled cell
        // shows the placeholder rather than its previous image.
        if (ImageLoadTask.cancelPotentialWork(id, imageView)) {
            ImageLoadTask task = new ImageLoadTask(imageView, item, false);
            imageView.setImageDrawable(new ImageLoadTask.AsyncDrawable(context.getResources(), placeholder, task));
            task.execute(id);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Binds item view holder
     * @param holder view holder
     * @param position position of this item in the list
     */
    public void bindItem(ItemViewHolder holder, int position) {
        GalleryItem item = items.get(position);
        // The position doubles as the load id, so a recycled holder bound to a new position loads
        // under a different id than before.
        loadThumbnail(position, holder.thumbnail, item);
    }

    public ItemViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        return new ItemViewHolder(view);
    }

    public void setItemListener(ItemActionListener itemListener) { listener = itemListener; }

    /**
     * Removes item from position
     * @param position position to be removed
     */
    public void removeItem(int position) {
        // Sends no change notification itself; GalleryFragment follows it with
        // notifyDataSetChanged.
        items.remove(position);
    }

    /**
     * Gallery item listener interface
     */
    public interface ItemActionListener {
        void onItemClick(View view, int position);
        void onItemDelete(View view, int position, String path);
        void onItemShare(View view, int position, String path);
    }

    /**
     * View holder for the gallery item
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        ImageButton shareButton;
        ImageButton deleteButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView)itemView.findViewById(R.id.item_collection_thumbnail);
            thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, getAdapterPosition());
                    }
                }
            });

            shareButton = (ImageButton) itemView.findViewById(R.id.imb_collection_share);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    // getAdapterPosition returns NO_POSITION (-1) while the holder's position is
                    // unknown. The range check keeps items.get from failing on that value or on a
                    // list that shrank after a delete.
                    int pos = getAdapterPosition();
                    if (pos < 0 || pos >= items.size()) {
                        return;
                    }

                    GalleryItem item = items.get(pos);
                    listener.onItemShare(view, getAdapterPosition(), item.getImagePath());
                }
            });

            deleteButton = (ImageButton) itemView.findViewById(R.id.imb_collection_delete);
            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener == null) {
                        return;
                    }
                    int pos = getAdapterPosition();
                    if (pos < 0 || pos >= items.size()) {
                        return;
                    }
                    GalleryItem item = items.get(pos);
                    listener.onItemDelete(view, getAdapterPosition(), item.getImagePath());
                }
            });
        }
    }
}
