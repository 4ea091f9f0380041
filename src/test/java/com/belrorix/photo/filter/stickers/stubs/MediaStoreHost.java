package com.belrorix.photo.filter.stickers.stubs;

import android.os.Environment;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;

/** The host's part for the media store: an empty external storage and the stand-in registered. */
public class MediaStoreHost {
    public static void register() {
        // Robolectric keeps the external storage folder of an earlier test; start each one empty.
        delete(Environment.getExternalStorageDirectory());
        Environment.getExternalStorageDirectory().mkdirs();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) delete(f);
        }
        file.delete();
    }
}
