/*
 * Robolectric tests for the collage app's home screen. Each test starts from an activity that is
 * built and set up with storage permissions granted and the media store host registered. It then
 * clicks buttons through a helper that idles the main looper and returns the next started intent.
 * The tests cover which views show, the store link's fallback from market URI to web page to
 * toast, the gallery and camera dialog, the two-press back exit, the fragments for grids, shapes
 * and my collages, the permission request, and how a picked or captured photo reaches
 * SquareArtActivity.
 */
package com.belrorix.photo.filter.stickers.picartcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.belrorix.photo.filter.stickers.collage.FragmentHelper;
import com.belrorix.photo.filter.stickers.shapeimage.art.SquareArtActivity;
import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainCollageActivityTest {
    private ActivityController<MainCollageActivity> controller;
    private MainCollageActivity activity;

    /**
     * Permissions and the media store host are set before setup(), so the activity's create, start
     * and resume callbacks already see them.
     */
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        controller = Robolectric.buildActivity(MainCollageActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Clicks the view and drains the main looper so posted work runs. It then takes the next
     * intent the activity started off the shadow's queue, or returns null when none was started.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsItsButtonsAndBanner() {
        // All six buttons and the banner must be visible on launch, while the image source dialog
        // stays hidden.
        for (int id : new int[]{R.id.btn_grids, R.id.btn_templates, R.id.btn_shapes, R.id.btn_store,
                R.id.btn_mycollages, R.id.btn_create, R.id.adv_home}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertFalse(activity.findViewById(R.id.select_image_container).isShown());
    }

    @Test
    public void storeOpensMarketElseWebPageElseToast() {
        // Activity checking is off by default, so the market intent is started even though nothing
        // resolves it.
        Intent market = click(R.id.btn_store);
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());

        // From here an intent starts only if some activity resolves it. The market link therefore
        // fails, and the activity falls back to the web page that the fake browser entry resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getData(), click(R.id.btn_store).getData());

        // With neither intent resolvable, nothing is started and the toast is the last fallback.
        shadowOf(activity.getPackageManager()).removeResolveInfosForIntent(web, "browser");
        assertNull(click(R.id.btn_store));
        assertEquals("Can't open browser to go to store", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void templatesDialogPicksFromGalleryOrCamera() {
        View dialog = activity.findViewById(R.id.select_image_container);
        click(R.id.btn_templates);
        assertTrue(dialog.isShown());
        // The gallery button returns a chooser whose EXTRA_INTENT holds the GET_CONTENT request
        // for images, and choosing closes the dialog.
        Intent chooser = click(R.id.select_dialog_button_gallery);
        assertFalse(dialog.isShown());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // The dialog has to be opened again because choosing a source hid it.
        click(R.id.btn_templates);
        Intent camera = click(R.id.select_dialog_button_camera);
        assertFalse(dialog.isShown());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is told to write to pic.jpg in the external storage root, and the result test
        // later writes that same file.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "pic.jpg").getPath(),
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    }

    @Test
    public void backClosesDialogThenNeedsTwoPressesWithin2s() {
        click(R.id.btn_templates);
        // The first back press only closes the open dialog: no toast and no finish.
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.select_image_container).isShown());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        // With no dialog open, a back press shows the hint toast and arms the exit. Waiting 2100
        // ms, just past the 2 s window, disarms it, so the third press only re-arms and the fourth
        // finishes.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.save_image_lib_press_back), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridsShapesAndMyCollagesShowTheirFragmentsAndBackClosesThem() {
        // Each button shows its fragment, and back removes or hides it once the looper has run the
        // fragment transaction.
        click(R.id.btn_grids);
        assertTrue(FragmentHelper.getGalleryFragment(activity).isShowing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FragmentHelper.getGalleryFragment(activity).isShowing());

        click(R.id.btn_shapes);
        assertTrue(FragmentHelper.getGalleryFragment(activity).isShowing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        click(R.id.btn_mycollages);
        assertTrue(FragmentHelper.getCollectionFragment(activity).isShowing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The collection fragment is removed rather than hidden, and the activity keeps running.
        assertNull(FragmentHelper.getCollectionFragment(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutStoragePermissionTheFragmentWaitsForIt() {
        // Write permission is denied after setup, so the click has to request it instead of
        // showing the fragment.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.btn_mycollages);
        assertNull(FragmentHelper.getCollectionFragment(activity));
        // The asserted request code is the one the activity passes with its permission request.
        assertEquals(114, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void galleryOrCameraResultOpensSquareArtWithThePhoto() throws Exception {
        // The photo is written into DCIM and read back as the first row of the media store query,
        // so the test relies on it being that row.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dir.mkdirs();
        File photo = writePng(new File(dir, "photo.png"));
        android.database.Cursor row = activity.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, null);
        row.moveToFirst();
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getString(0));
        row.close();

        click(R.id.btn_templates);
        Intent chooser = click(R.id.select_dialog_button_gallery);
        // Delivers RESULT_OK with the content URI as the picker would. The activity turns the URI
        // back into the file path and starts SquareArtActivity.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent square = shadowOf(activity).getNextStartedActivity();
        assertEquals(SquareArtActivity.class.getName(), square.getComponent().getClassName());
        assertEquals(photo.getPath(), square.getStringExtra("selectedImagePath"));
        // Only a positive MAX_SIZE is required; its exact value is left to the activity.
        assertTrue(square.getIntExtra("MAX_SIZE", 0) > 0);

        click(R.id.btn_templates);
        Intent camera = click(R.id.select_dialog_button_camera);
        // Plays the camera app's part: the file appears at the EXTRA_OUTPUT path before the result
        // arrives with null data, so the activity has to take the path from its own output file.
        writePng(new File(Environment.getExternalStorageDirectory(), "pic.jpg"));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        square = shadowOf(activity).getNextStartedActivity();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "pic.jpg").getPath(),
                square.getStringExtra("selectedImagePath"));
    }

    /**
     * Writes a 40x30 ARGB bitmap as PNG. The quality of 100 has no effect because PNG is lossless.
     * The same file is returned so callers can use it inline.
     */
    static File writePng(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
