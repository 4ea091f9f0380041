/*
 * Tests the list of collages saved by the app. setUp writes three PNGs into the app's save folder,
 * 30, 40 and 50 px wide with rising modification times, plus a newer 60 px image in DCIM, then
 * opens the list through btn_mycollages. Because each test image has its own width, a loaded
 * bitmap's width shows which file is on screen. The tests cover newest-first order, opening full
 * screen and closing it with back, restoring full screen after the activity is recreated, the
 * share intent, and delete with its confirmation dialog. The static helpers write images, idle the
 * main looper, poll for background loads and read the full-screen page.
 */
package com.belrorix.photo.filter.stickers.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belrorix.photo.filter.stickers.collage.FragmentHelper;
import com.belrorix.photo.filter.stickers.picartcollage.MainCollageActivity;
import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {
    /**
     * Filled newest first, because setUp inserts each file at index 0: after setUp it holds
     * collage2 (50 px), collage1 (40 px), collage0 (30 px).
     */
    private final List<File> saved = new ArrayList<>();
    private ActivityController<MainCollageActivity> controller;
    private MainCollageActivity activity;

    /** Saves images 30, 40 and 50 px wide, each newer than the last, and one outside the app's folder. */
    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        File dir = new File(Environment.getExternalStorageDirectory() + RuntimeEnvironment.getApplication().getString(R.string.directory));
        dir.mkdirs();
        for (int i = 0; i < 3; i++) {
            // For i = 0, 1, 2 the width is 30, 40, 50 and the time grows by 1000 ms each step, so
            // a larger i means a newer and wider file.
            saved.add(0, writePng(new File(dir, "collage" + i + ".png"), 30 + 10 * i, 1000000000000L + i * 1000));
        }
        new File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        // This file is the newest and the widest, yet the list has three rows, so only the app's
        // folder is listed.
        writePng(new File(Environment.getExternalStorageDirectory(), "DCIM/other.png"), 60, 1000000009000L);
        controller = Robolectric.buildActivity(MainCollageActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.btn_mycollages).performClick();
        idle();
    }

    /**
     * The height is always 20; only the width tells the images apart. The modification time is set
     * after the stream is closed, so the write does not overwrite it.
     */
    public static File writePng(File file, int width, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the image loads (ImageLoadTask works on its own threads). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 300 times with a 10 ms sleep, about 3 s in all, and idles the main looper
        // between polls so results posted from the loader threads are delivered. The last
        // assertion fails the test if the condition never came true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The width of the image the full-screen pager shows on its current page, -1 while loading. */
    public static int fullscreenImageWidth(FragmentActivity activity) {
        ViewPager pager = (ViewPager) FragmentHelper.getFullscreenFragment(activity).getView().findViewById(R.id.vpg_fullscreen_img);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            ImageView image = (ImageView) page.findViewById(R.id.imv_fullscreen_content);
            // The current page is the child whose left edge equals the pager's scroll offset. An
            // AsyncDrawable placeholder is skipped, so the method returns -1 until the real bitmap
            // is set.
            if (page.getLeft() == pager.getScrollX() && !(image.getDrawable() instanceof com.belrorix.photo.filter.stickers.task.ImageLoadTask.AsyncDrawable)
                    && image.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
            }
        }
        return -1;
    }

    private GalleryFragment fragment() {
        return FragmentHelper.getCollectionFragment(activity);
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView list = (RecyclerView) fragment().getView().findViewById(R.id.rcv_collection);
        return list.findViewHolderForAdapterPosition(position);
    }

    private List<String> shownPaths() {
        List<String> paths = new ArrayList<>();
        // Reads the paths from the fragment's first album rather than from the adapter rows.
        for (GalleryItem item : fragment().albums.get(0).items) paths.add(item.getImagePath());
        return paths;
    }

    @Test
    public void myCollagesShowsTheSavedImagesNewestFirst() throws Exception {
        assertEquals(3, ((RecyclerView) fragment().getView().findViewById(R.id.rcv_collection)).getAdapter().getItemCount());
        // Newest first: row 0 is collage2 and row 2 is collage0.
        assertEquals(saved.get(0).getPath(), shownPaths().get(0));
        assertEquals(saved.get(2).getPath(), shownPaths().get(2));
        ImageView thumbnail = (ImageView) row(0).itemView.findViewById(R.id.item_collection_thumbnail);
        // Row 0's thumbnail must end up as the 50 px image, collage2.
        waitFor(() -> ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth() == 50);
    }

    @Test
    public void tapOpensFullscreenAtThatImageAndBackClosesItThenTheFragment() throws Exception {
        row(1).itemView.findViewById(R.id.item_collection_thumbnail).performClick();
        idle();
        // Tapping row 1 opens the pager at index 1, and the image it loads is the 40 px collage1.
        assertEquals(1, ((ViewPager) FragmentHelper.getFullscreenFragment(activity).getView()
                .findViewById(R.id.vpg_fullscreen_img)).getCurrentItem());
        waitFor(() -> fullscreenImageWidth(activity) == 40);

        // The first back press closes only the full-screen view; the second closes the list but
        // leaves the activity running.
        activity.onBackPressed();
        idle();
        assertNull(FragmentHelper.getFullscreenFragment(activity));
        assertTrue(fragment().isShowing());
        activity.onBackPressed();
        idle();
        assertNull(fragment());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void recreatedFullscreenShowsTheSameImage() throws Exception {
        row(2).itemView.findViewById(R.id.item_collection_thumbnail).performClick();
        idle();
        // The saved state is written to a Parcel and read back, so everything stored in it must
        // survive parcelling as it does when a process is restored. The test class loader is
        // passed so the app's own Parcelable types can be rebuilt.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(state);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // The old activity is destroyed before a new one is built from the restored bundle.
        controller.pause().stop().destroy();

        MainCollageActivity again = Robolectric.buildActivity(MainCollageActivity.class).setup(restored).get();
        // Row 2 was collage0, the only 30 px image, so this width shows the recreated pager
        // reopened on the same file.
        waitFor(() -> fullscreenImageWidth(again) == 30);
    }

    @Test
    public void shareSendsTheImageFile() {
        row(0).itemView.findViewById(R.id.imb_collection_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared stream is a file Uri of the newest saved file, the one in row 0.
        assertEquals(Uri.fromFile(saved.get(0)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksAndYesRemovesTheImageFromListAndMediaStore() {
        row(1).itemView.findViewById(R.id.imb_collection_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog and keeps all three images.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(3, shownPaths().size());

        row(1).itemView.findViewById(R.id.imb_collection_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button removes collage1 both from the list and from MediaStore, whose query
        // by its path then returns no rows.
        assertEquals(2, shownPaths().size());
        assertFalse(shownPaths().contains(saved.get(1).getPath()));
        Cursor rows = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DATA + "=?",
                new String[]{saved.get(1).getPath()}, null);
        assertEquals(0, rows.getCount());
        rows.close();
    }
}
