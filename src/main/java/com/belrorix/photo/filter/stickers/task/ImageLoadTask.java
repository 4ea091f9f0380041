/*
 * Loads a gallery thumbnail off the main thread and sets it on an ImageView only while that view
 * still points to this task. The view holds an AsyncDrawable that weakly references its current
 * task. cancelPotentialWork uses that link to cancel a stale load before a new one starts, and
 * onPostExecute uses it to drop results for views that were rebound meanwhile. The task holds its
 * view only weakly as well.
 */
package com.belrorix.photo.filter.stickers.task;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belrorix.photo.filter.stickers.gallery.GalleryItem;

import java.lang.ref.WeakReference;

public class ImageLoadTask extends SerialAsyncTask<Long, Void, Bitmap> {
    private final WeakReference<ImageView> imageViewRef;
    private boolean preferThumbnail;
    private GalleryItem imageSource;
    /**
     * Stays 0 until doInBackground runs, and cancelPotentialWork treats 0 as an unknown id.
     */
    private long imageId = 0;

    public ImageLoadTask(ImageView imageView, GalleryItem galleryItem, boolean preferThumbnail) {
        this.imageViewRef = new WeakReference<>(imageView);
        this.imageSource = galleryItem;
        this.preferThumbnail = preferThumbnail;
    }

    private static ImageLoadTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }

        return null;
    }

    /**
     * Returns true when the caller should start a new load: either no task is attached, or the
     * attached task is for another id or has no id yet, in which case it is cancelled with
     * interruption. Example: if id 42 is loading, asking for 42 returns false, while asking for 7
     * cancels it and returns true.
     */
    public static boolean cancelPotentialWork(long imageId, ImageView imageView) {
        final ImageLoadTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final long bitmapImageId = bitmapWorkerTask.imageId;
            if (bitmapImageId == 0 || bitmapImageId != imageId) {
                bitmapWorkerTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected Bitmap doInBackground(Long... params) {
        // The id comes from the first execute argument and is recorded before loading starts.
        imageId = params[0];
        // The path-based thumbnail is used only when it is preferred and a path exists; otherwise
        // the lookup goes by id.
        if (preferThumbnail && imageSource.getImagePath() != null) {
            return imageSource.getThumbnailByPath();
        } else {
            return imageSource.getThumbnailById();
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageViewRef != null && bitmap != null && !bitmap.isRecycled()) {
            final ImageView imageView = imageViewRef.get();
            final ImageLoadTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
            // The identity check keeps an older load from overwriting a view that has since been
            // bound to a newer task.
            if (this == bitmapWorkerTask && imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Placeholder drawable set on the view while loading, serving as the view's link back to its
     * current task.
     */
    public static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<ImageLoadTask> bitmapWorkerTaskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             ImageLoadTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskRef = new WeakReference<ImageLoadTask>(bitmapWorkerTask);
        }

        public ImageLoadTask getBitmapWorkerTask() {
            return bitmapWorkerTaskRef.get();
        }
    }
}
