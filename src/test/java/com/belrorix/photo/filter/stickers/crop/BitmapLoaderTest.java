/*
 * Writes a 1600 × 400 JPEG tagged with a 90-degree EXIF rotation. It then checks that
 * decodeOrientedBitmap with a 400 limit samples the image by 4 and turns it upright.
 */
package com.belrorix.photo.filter.stickers.crop;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class BitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void decodesSampledAndTurnedByExifOrientation() throws Exception {
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(1600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        exif.saveAttributes();

        // Single-element arrays act as out-parameters for the sample size and the rotation.
        int[] scale = new int[1];
        int[] rotation = new int[1];
        Bitmap bmp = BitmapLoader.decodeOrientedBitmap(file.getAbsolutePath(), 400, scale, rotation);

        assertEquals(4, scale[0]);
        assertEquals(90, rotation[0]);
        // Sampling gives 400 × 100, and the quarter turn swaps the sides to 100 × 400.
        assertEquals(100, bmp.getWidth());
        assertEquals(400, bmp.getHeight());
    }
}
