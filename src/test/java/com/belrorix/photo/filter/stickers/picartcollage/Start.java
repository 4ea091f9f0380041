/*
 * Renders the home screen once under Robolectric and saves it as a PNG, after granting storage
 * permissions and registering the media store host as the other tests do.
 */
package com.belrorix.photo.filter.stickers.picartcollage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** The start: the host's part (storage permission, media store), then the home screen, saved as target/start.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        View screen = Robolectric.buildActivity(MainCollageActivity.class).setup().get().getWindow().getDecorView();
        // Idling runs posted layout and view work, so the decor view has its final size before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target folder does not exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
