/*
 * handleGalleryResult takes the Intent a gallery pick returns and fills the public imagePath. A
 * content URI is looked up in the content resolver for its MediaStore DATA column, and any other
 * scheme uses the URI's own path. The listener set by setListener is called only when a path was
 * found.
 */
package com.belrorix.photo.filter.stickers.common;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a gallery pick (a content or file URI) into a file path in imagePath and tells the
 * listener that the image is ready.
 */
public class ImageSelector {
    public interface ImageSelectionListener {
        void onImageReady();
    }

    private final Activity activity;
    private ImageSelectionListener listener;
    public String imagePath;

    public ImageSelector(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ImageSelectionListener listener) {
        this.listener = listener;
    }

    public void handleGalleryResult(Intent data) {
        Uri uri = data == null ? null : data.getData();
        // A missing Intent, or one with no data, ends here without touching imagePath or calling
        // the listener.
        if (uri == null) return;
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = activity.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // Cleared before reading so that a null or empty cursor leaves null rather than the
            // last pick's path, and the listener is then not called.
            imagePath = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) imagePath = cursor.getString(0);
                cursor.close();
            }
        } else {
            imagePath = uri.getPath();
        }
        if (imagePath != null && listener != null) {
            listener.onImageReady();
        }
    }
}
