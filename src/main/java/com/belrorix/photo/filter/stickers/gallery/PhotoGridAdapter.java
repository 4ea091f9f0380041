/*
 * Binds a list of GalleryItem entries to a GridView and loads each cell's thumbnail in the
 * background. Each load is a LoadTask whose reference is stored inside a PlaceholderDrawable
 * placed in the cell's ImageView, so the view records which task owns it. When a recycled view is
 * bound again, shouldLoad reads that task to keep it or cancel it, and onPostExecute sets the
 * bitmap only if the view still holds the same task. Views and tasks refer to each other only
 * through weak references.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.task.PooledAsyncTask;

import java.lang.ref.WeakReference;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private static final String TAG = PhotoGridAdapter.class.getSimpleName();
    String photosLabel = null;
    Context context;
    Bitmap placeholder;
    List<GalleryItem> items;
    LayoutInflater inflater;
    GridView gridView;

    public PhotoGridAdapter(Context context, List<GalleryItem> imageHash, GridView list) {
        this.items = imageHash;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = list;
        // Decoded once and shared by every PlaceholderDrawable this adapter creates.
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
        this.context = context;

        // Used as a format string with the item's count, so a %d conversion in it receives that
        // count.
        photosLabel = context.getString(R.string.gallery_photos);
    }

    /**
     * Returns true when a new load is needed. A task whose loadedId is still 0 has not reached
     * doInBackground, so it is cancelled and replaced; one with a different id is stale and
     * cancelled too. For example, a view that showed position 3 and is rebound to 7 cancels the
     * task with id 3, while a second bind of 7 during its running load returns false. Once a
     * bitmap has been set, the view no longer holds a PlaceholderDrawable, so there is no task and
     * this returns true again.
     */
    public static boolean shouldLoad(long mediaId, ImageView imageView) {
        boolean result = true;
        LoadTask task = getLoadTask(imageView);
        if (task != null) {
            long loadedId = task.loadedId;

            if (loadedId == 0 || loadedId != mediaId) {
                task.cancel(true);
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Returns null for a null view, for a view showing anything other than a PlaceholderDrawable,
     * or when the weakly held task has been collected.
     */
    private static LoadTask getLoadTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof PlaceholderDrawable) {
                final PlaceholderDrawable downloadedDrawable = (PlaceholderDrawable) drawable;
                return downloadedDrawable.getTask();
            }
        }
        return null;
    }

    /**
     * The placeholder carrying the new task is set before execute, so any check that runs while
     * the task is queued already sees it as the owner.
     */
    public void loadThumbnail(long mid, ImageView imageView, GalleryItem item) {
        if (shouldLoad(mid, imageView)) {
            final LoadTask task = new LoadTask(imageView, item);
            Drawable drawable = new PlaceholderDrawable(context.getResources(), placeholder, task);
            imageView.setImageDrawable(drawable);

            task.execute(mid);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A fresh cell is inflated and its child views cached in a ViewHolder tag; a recycled cell
        // reuses the tag, so every visibility below must be set explicitly on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, null);

            holder = new ViewHolder();

            holder.pathView = (TextView) convertView.findViewById(R.id.textView_path);
            holder.countView = (TextView) convertView.findViewById(R.id.textViewCount);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.imageView);
            holder.textContainer = convertView.findViewById(R.id.grid_item_text_container);
            holder.selectedCountView = (TextView) convertView.findViewById(R.id.textViewSelectedItemCount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String path = items.get(position).getPath();
        // An item with no path is shown as a bare image: the text row is removed from layout, and
        // the selected count shows only when above 0, otherwise it is made INVISIBLE so it still
        // takes its space.
        if (path == null || path.length() == 0) {
            if (holder.textContainer.getVisibility() == View.VISIBLE) {
                holder.textContainer.setVisibility(View.GONE);
            }

            if (items.get(position).selectedCount > 0) {
                holder.selectedCountView.setText(items.get(position).selectedCount + "");
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                    holder.selectedCountView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (holder.textContainer.getVisibility() == View.GONE) {
                holder.textContainer.setVisibility(View.VISIBLE);
            }

            holder.pathView.setText(items.get(position).getPath());
            // Falls back to a bare number, so a count of 12 shows as 12.
            if (photosLabel == null) {
                photosLabel = "%d";
            }
            holder.countView.setText(String.format(photosLabel, items.get(position).count));

            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        }

        // Passes the position, not item.mediaId, as the id used to match tasks; the bitmap itself
        // still comes from the item's mediaId or image path.
        loadThumbnail(position, holder.thumbnail, items.get(position));

        return convertView;
    }

    static class ViewHolder {
        ImageView thumbnail;
        TextView pathView;
        TextView countView;
        TextView selectedCountView;

        View textContainer;
    }

    /**
     * Draws the placeholder bitmap while pointing back to the task that will replace it.
     */
    static class PlaceholderDrawable extends BitmapDrawable {
        private final WeakReference<LoadTask> taskRef;

        public PlaceholderDrawable(Resources resources, Bitmap placeHolder, LoadTask task) {
            super(resources, placeHolder);
            taskRef = new WeakReference<>(task);
        }

        public LoadTask getTask() {
            return taskRef.get();
        }
    }

    class LoadTask extends PooledAsyncTask<Long, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewRef;
        /**
         * Set on the background thread and read by shouldLoad on the UI thread; 0 means the task
         * has not started.
         */
        private long loadedId = 0;
        private GalleryItem item;

        public LoadTask(ImageView view, GalleryItem item) {
            imageViewRef = new WeakReference<>(view);
            this.item = item;
        }

        @Override
        protected Bitmap doInBackground(Long... ids) {
            loadedId = ids[0];
            // An item made from an image path has no mediaId, so its path is used.
            return item.getImagePath() != null ? item.getThumbnailByPath() : item.getThumbnailById();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null && !bitmap.isRecycled()) {
                ImageView view = imageViewRef.get();
                LoadTask task = getLoadTask(view);
                // Only the task the view still points to may set the bitmap; a task superseded
                // after the view was rebound leaves it alone.
                if (this == task && view != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        }
    }
}
