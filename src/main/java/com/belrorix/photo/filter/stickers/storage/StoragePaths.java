/*
 * Appends the directory string resource directly to the external storage root, so the resource
 * must carry its own leading separator.
 */
package com.belrorix.photo.filter.stickers.storage;

import android.content.Context;
import android.os.Environment;

import com.candy.selfie.beauty.camera.filter.R;

public class StoragePaths {
    public static String getDirectoryPath(Context context) {
        return Environment.getExternalStorageDirectory().toString() + context.getString(R.string.directory);
    }
}
