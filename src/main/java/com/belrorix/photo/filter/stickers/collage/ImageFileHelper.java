package com.belrorix.photo.filter.stickers.collage;

import java.io.File;

/** Prepares a saved image file for sharing. */
public class ImageFileHelper {
    /** Share targets get a file Uri, so the saved file is made readable to other apps. */
    public static void handleImageFile(String path) {
        // false makes the file readable by all users, not only its owner; the result is not
        // checked.
        new File(path).setReadable(true, false);
    }
}
