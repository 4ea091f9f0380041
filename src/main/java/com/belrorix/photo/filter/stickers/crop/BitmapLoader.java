/*
 * Decodes image files into bitmaps that are downsampled by a power-of-two factor against a target
 * edge length, and turns them upright according to their EXIF orientation tag.
 * decodeOrientedBitmap reads the tag and has decodeSampledBitmap do the decoding. It then applies
 * a 90, 180 or 270 degree rotation. The chosen sample size and rotation are reported through the
 * caller's one-element arrays. getSampledImageSize repeats the bounds-only pass to predict the
 * sampled dimensions without decoding any pixels. The heap helpers estimate memory headroom as the
 * app's memory class minus native heap allocation.
 */
package com.belrorix.photo.filter.stickers.crop;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapLoader {
    /**
     * Worked number: with 80,000,000 available bytes, size is 1,000,000 and the result is 1000.
     * The cast truncates toward zero, and a negative heap estimate gives NaN from sqrt, which
     * casts to 0.
     */
    public static int getMemorySampleSize(Context context) {
        // Square root of a fraction of the free heap bytes
        double size = BitmapLoader.getAvailableHeapBytes(context) / 80.0;

        return (int) Math.sqrt(size);
    }

    public static Bitmap decodeSampledBitmap(File inputFile, int screenSize, int[] scaleResults) {
        Bitmap bmp = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass decodes only the header, so outWidth and outHeight are filled without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(inputFile), null, options);

            int bigEdge = Math.max(options.outWidth, options.outHeight);

            // Scale doubles while half the longer edge would still be at least screenSize. For a
            // 4000 px edge and screenSize 1000, 4000 becomes 2000 (scale 2), then 1000 (scale 4),
            // and 500 stops the loop, so scale is 4.
            int scale = 1;
            while (bigEdge / 2 >= screenSize && bigEdge / 2 >= screenSize) {
                bigEdge /= 2;
                scale *= 2;
            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scale;

            // Only element 0 is written, so the array needs length at least one. If the first open
            // throws FileNotFoundException, the array is left untouched and null is returned.
            scaleResults[0] = scale;

            bmp = BitmapFactory.decodeStream(new FileInputStream(inputFile), null, options2);
        } catch (FileNotFoundException e) {
        }

        return bmp;
    }

    /**
     * Returns null for a null path. rotationResults[0] is written only for the three rotation tags
     * and otherwise keeps whatever the caller put there.
     */
    public static Bitmap decodeOrientedBitmap(String path, int screenSize, int[] scaleResults, int[] rotationResults) {
        Bitmap bmp = null;

        if (path == null) {
            return null;
        }

        String rotationTag = "";
        try {
            ExifInterface exif = new ExifInterface(path);
            rotationTag = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        // getAttribute yields null when the tag is absent, and a failed read leaves the empty
        // string. Normalising here keeps the contentEquals checks below from dereferencing null.
        rotationTag = rotationTag == null ? "" : rotationTag;

        File file = new File(path);

        // The tag is stored as text, so it is compared with the decimal form of the integer
        // constant.
        if (rotationTag.contentEquals("" + ExifInterface.ORIENTATION_ROTATE_90)) {
            Bitmap origBmp = null;
            rotationResults[0] = 90;
            origBmp = decodeSampledBitmap(file, screenSize, scaleResults);

            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // createBitmap with the matrix builds a new rotated bitmap, swapping width and height
            // for 90 and 270. The unrotated source is recycled because only the copy is returned.
            bmp = Bitmap.createBitmap(origBmp, 0, 0, origBmp.getWidth(), origBmp.getHeight(), matrix, false);
            origBmp.recycle();
        } else if (rotationTag.contentEquals("" + ExifInterface.ORIENTATION_ROTATE_270)) {
            Bitmap origBmp = null;
            rotationResults[0] = 270;
            origBmp = decodeSampledBitmap(file, screenSize, scaleResults);

            Matrix matrix = new Matrix();
            matrix.postRotate(270);
            bmp = Bitmap.createBitmap(origBmp, 0, 0, origBmp.getWidth(), origBmp.getHeight(), matrix, false);
            origBmp.recycle();
        } else if (rotationTag.contentEquals("" + ExifInterface.ORIENTATION_ROTATE_180)) {
            Bitmap origBmp = null;
            rotationResults[0] = 180;
            origBmp = decodeSampledBitmap(file, screenSize, scaleResults);

            Matrix matrix = new Matrix();
            matrix.postRotate(180);
            bmp = Bitmap.createBitmap(origBmp, 0, 0, origBmp.getWidth(), origBmp.getHeight(), matrix, false);
            origBmp.recycle();
        } else {
            bmp = decodeSampledBitmap(file, screenSize, scaleResults);
        }

        return bmp;
    }

    /**
     * Returns (-1, -1) when no downsampling would occur, and null if the file cannot be opened.
     */
    public static Point getSampledImageSize(File inputFile, int screenSize) {
        Point sampledSize = null;

        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(inputFile), null, options);

            int width = options.outWidth;
            int height = options.outHeight;

            int scale = 1;
            int bigEdge = Math.max(width, height);
            // Example: a 3000x2000 image with screenSize 1000 halves once to 1500x1000 (scale 2).
            // Then 750 is not above 1000, so (1500, 1000) is returned.
            while (bigEdge / 2 > screenSize) {
                bigEdge /= 2;
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            if (scale == 1) {
                sampledSize = new Point(-1, -1);
            } else {
                sampledSize = new Point(width, height);
            }
        } catch (FileNotFoundException e) {
        }

        return sampledSize;
    }

    public static long getAvailableHeapBytes(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Memory class is given in megabytes
        return am.getMemoryClass() * 1024 * 1024 - Debug.getNativeHeapAllocatedSize();
    }
}
