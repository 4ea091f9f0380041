package com.belrorix.photo.filter.stickers.collage;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Image size limits for the editors, from the memory left to the app.
 */
public class LayoutUtils {
    private static final String TAG = "LayoutUtils";

    /**
     * The largest side each of count images may have: upperLimit / sqrt(count), lowered when the
     * memory left could not hold count such ARGB images one and a half times over.
     */
    public static int getMaxImageSize(Context context, int count, float upperLimit) {
        Runtime runtime = Runtime.getRuntime();
        // This is the heap limit minus the heap in use.
        long free = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
        // Each ARGB pixel takes 4 bytes. With 48 MB free and 4 images, 48e6 / (4 * 1.5 * 4) = 2e6,
        // whose root is about 1414 px.
        int byMemory = (int) Math.sqrt(free / (count * 1.5 * 4));
        // An upperLimit of 2048 with 4 images gives 1024.
        int limit = (int) (upperLimit / Math.sqrt(count));
        return Math.min(byMemory, limit);
    }

    /** Logs the memory left before an editor opens. */
    public static void prepareEditor(Activity activity) {
        Runtime runtime = Runtime.getRuntime();
        Log.d(TAG, "free memory before editor: "
                + (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) / 1024 + " KB");
    }
}
