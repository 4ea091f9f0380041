/*
 * Both loaders decode twice. A bounds-only pass reads the width and height, sampleSize turns them
 * into a power-of-two factor, and a second pass decodes the pixels at that factor. loadById opens
 * the media store row by id for each pass because the first stream is consumed; loadByPath reads
 * the file twice.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

/** Decodes an image, from its media store row or its file, scaled down to about the given size. */
public class ThumbnailLoader {
    public static Bitmap loadById(Context context, long mediaId, int size) {
        try {
            InputStream in = context.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = sampleSize(options, size);
            options.inJustDecodeBounds = false;
            in = context.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId));
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static Bitmap loadByPath(Context context, String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // An unreadable file leaves bounds that fail the loop's test, so the sample stays 1 and
        // the second decodeFile returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options, size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The largest power of two that keeps both sides at least size (1 when size is not positive). */
    private static int sampleSize(BitmapFactory.Options options, int size) {
        int sample = 1;
        // For a 4000 x 3000 image and size 200, the sample doubles to 2, 4 and then 8, and stops
        // because 3000 / 16 is 187; the decoded bitmap is 500 x 375.
        while (size > 0 && options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        return sample;
    }
}
