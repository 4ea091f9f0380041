/*
 * Feeds one category's StickerItem array to the sticker GridView and decodes each sticker drawable
 * off the UI thread at half width and height. loadImage puts an AsyncDrawable placeholder on the
 * ImageView that holds a weak reference to its BitmapLoadTask. needsLoad and onPostExecute read
 * that link back through getBitmapTask, so a recycled cell cancels or ignores a load started for
 * another position. getView also shows or hides each cell's selected indicator from the item's
 * selectedCount.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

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

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.task.PooledAsyncTask;

import java.lang.ref.WeakReference;

public class StickerGridAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * One holder field is reused: each getView call overwrites it with the current cell's holder
     * before using it.
     */
    ViewHolder holder;

    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    GridView gridView;
    Bitmap placeholderBitmap;
    StickerItem[] stickers;
    Context context;

    static class ViewHolder {
        ImageView imageView;
        ImageView selectedIndicator;
    }

    /**
     * Placeholder drawable that links an ImageView to the task loading its bitmap; the weak
     * reference lets a finished or dropped task be collected.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<BitmapLoadTask> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapLoadTask task) {
            super(res, bitmap);
            taskRef = new WeakReference<BitmapLoadTask>(task);
        }

        public BitmapLoadTask getTask() {
            return taskRef.get();
        }
    }

    public StickerGridAdapter(Context context, StickerItem[] stickers, GridView gridView){
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView;
        placeholderBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
        this.context = context;
        // inSampleSize 2 halves each dimension, so a 200x200 drawable decodes to 100x100, a
        // quarter of the pixels.
        decodeOptions.inSampleSize = 2;
        this.stickers = stickers;
    }

    /**
     * Decodes one drawable resource for one ImageView, held weakly so a destroyed view can be
     * collected.
     */
    class BitmapLoadTask extends PooledAsyncTask<Long,Void,Bitmap> {
        private final WeakReference<ImageView> imageRef;

        private int resourceId;
        private Resources resources;
        private long loadingId = 0;

        public BitmapLoadTask(ImageView v, Resources res, Integer resourceId){
            imageRef = new WeakReference<ImageView>(v);
            this.resourceId = resourceId;
            this.resources = res;
        }

        // Decode the bitmap in a background thread.
        @Override
        protected Bitmap doInBackground(Long... params) {
            // Stores the key on the background thread; it stays 0 until the task starts running.
            loadingId = params[0];
            return BitmapFactory.decodeResource(resources, resourceId, decodeOptions);
        }

        // Once decoded, show the bitmap if the view is still bound to this task.
        @Override
        protected void onPostExecute(Bitmap result) {
            // A cancelled task discards its bitmap, so nothing is shown.
            if(isCancelled()){
                result = null;
            }
            if(imageRef != null && result != null){
                ImageView imageView = imageRef.get();
                BitmapLoadTask task = getBitmapTask(imageView);
                // The view is set only if its current AsyncDrawable still points to this task; a
                // recycled cell bound to a newer task keeps that task's image.
                if(this == task && imageView != null) imageView.setImageBitmap(result);
            }
        }
    }

    /**
     * Returns false only when the view's current task is already loading the same key; any other
     * task on the view is cancelled first.
     */
    public static boolean needsLoad(long key, ImageView imageView){
        boolean needsLoad = true;
        BitmapLoadTask task = getBitmapTask(imageView);
        if(task != null){
            // A task that has not started yet (loadingId 0) is also cancelled and replaced, even
            // if it was queued for this key.
            if(task.loadingId == 0 || task.loadingId != key) task.cancel(true);
            else needsLoad = false;
        }
        return needsLoad;
    }

    private static BitmapLoadTask getBitmapTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable downloadedDrawable = (AsyncDrawable)drawable;
                return downloadedDrawable.getTask();
            }
        }
        return null;
    }

    public StickerItem getStickerItem(int position){ return stickers[position]; }

    /**
     * getView passes the grid position as the id, so the position is also the key needsLoad
     * compares.
     */
    public void loadImage(long id, ImageView view, int resourceId){
        if(needsLoad(id, view)){
            BitmapLoadTask task = new BitmapLoadTask(view, context.getResources(), resourceId);
            AsyncDrawable downloadDrawable = new AsyncDrawable(context.getResources(), placeholderBitmap, task);
            view.setImageDrawable(downloadDrawable);
            task.execute(new Long[]{id});
        }
    }

    /**
     * Does not redraw; the caller must call notifyDataSetChanged, as NavItemClickListener does.
     */
    public void setStickers(StickerItem[] items){
        stickers = items;
    }

    @Override
    public int getCount() {
        return stickers.length;
    }

    @Override
    public Object getItem(int position) {
        return getStickerItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids repeat across categories.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled views keep their holder in the tag, so the findViewById lookups run only for
        // new views.
        if(view == null){
            view = inflater.inflate(R.layout.item_sticker_grid, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.imageView);
            holder.selectedIndicator = (ImageView) view.findViewById(R.id.image_view_item_selected);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder) view.getTag();
        }

        // Starts or keeps a decode whenever the item's loaded flag is false.
        if(stickers[position].loaded == false){
            loadImage(position, holder.imageView, stickers[position].resourceId);
        }

        // The indicator is set on every bind because a recycled view may still show the previous
        // item's state.
        if(stickers[position].selectedCount > 0){
            if(holder.selectedIndicator.getVisibility() == View.INVISIBLE) holder.selectedIndicator.setVisibility(View.VISIBLE);
        }
        else{
            if(holder.selectedIndicator.getVisibility() == View.VISIBLE) holder.selectedIndicator.setVisibility(View.INVISIBLE);
        }

        return view;
    }
}
