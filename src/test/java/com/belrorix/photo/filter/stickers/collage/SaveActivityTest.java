/*
 * Runs SaveActivity under Robolectric on a 40-pixel-wide PNG written into the app's save directory
 * on external storage, then drives its buttons by id. Each button check clicks, runs queued
 * main-thread work, then inspects the next started intent or the latest toast. The share check
 * makes two passes. With activity checks on, every start fails and each button must show its own
 * message. With checks off, every button sends the image's file URI to its app package, the last
 * with no package.
 */
package com.belrorix.photo.filter.stickers.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.belrorix.photo.filter.stickers.gallery.GalleryFragmentTest;
import com.belrorix.photo.filter.stickers.picartcollage.MainCollageActivity;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    private File image;
    private SaveActivity activity;

    @Before
    public void setUp() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory() + RuntimeEnvironment.getApplication().getString(R.string.directory));
        dir.mkdirs();
        image = GalleryFragmentTest.writePng(new File(dir, "saved.png"), 40, System.currentTimeMillis());
        activity = Robolectric.buildActivity(SaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("imagePath", image.getPath())).setup().get();
    }

    /**
     * Returns null when the click started nothing. Idling the main looper first lets posted work
     * run before the check.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheSavedImage() {
        ImageView shown = (ImageView) activity.findViewById(R.id.imvSaveImage);
        assertEquals(40, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void eachShareButtonStartsItsAppOrSaysItIsMissing() {
        int[] buttons = {R.id.share_image_whatsapp, R.id.share_image_instagram, R.id.share_image_facebook,
                R.id.share_image_twitter, R.id.share_image_more};
        String[] packages = {"com.whatsapp", "com.instagram.android", "com.facebook.katana", "com.twitter.android", null};
        int[] missing = {R.string.no_whatsapp_app, R.string.no_instagram_app, R.string.no_face_app,
                R.string.save_image_no_twitter_app, R.string.no_email_intent};

        // With activity checks on, Robolectric refuses to start any intent that no registered
        // activity resolves, so each button must fall back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int i = 0; i < buttons.length; i++) {
            assertNull(click(buttons[i]));
            assertEquals(activity.getString(missing[i]), ShadowToast.getTextOfLatestToast());
        }

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        PackageInfo twitter = new PackageInfo();
        twitter.packageName = "com.twitter.android";
        // Gives the shadow package manager a Twitter package record before the second pass.
        shadowOf(activity.getPackageManager()).installPackage(twitter);
        for (int i = 0; i < buttons.length; i++) {
            Intent share = click(buttons[i]);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(packages[i], share.getPackage());
            assertEquals(Uri.fromFile(image), share.getParcelableExtra(Intent.EXTRA_STREAM));
        }
    }

    @Test
    public void fullscreenButtonOpensTheImageAndBackClosesIt() throws Exception {
        click(R.id.btn_freestyle);
        // Polled rather than checked once, since the full-screen image may appear after the click
        // returns.
        GalleryFragmentTest.waitFor(() -> GalleryFragmentTest.fullscreenImageWidth(activity) == 40);
        // The first back press only closes the full-screen fragment and the second finishes the
        // activity, so the order matters.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(FragmentHelper.getFullscreenFragment(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeBringsBackTheHomeScreen() {
        Intent home = click(R.id.menu_home);
        assertEquals(MainCollageActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutImagePathItCloses() {
        // Only an unrelated extra is passed, so the activity gets no image path and finishes
        // during setup.
        SaveActivity empty = Robolectric.buildActivity(SaveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveActivity.class).putExtra("twitter_message", "hi")).setup().get();
        assertTrue(empty.isFinishing());
    }
}
