/*
 * Robolectric tests that drive the collage editor end to end, from generated photos to the saved
 * JPEG. Each test writes PNGs into emulated external storage and reads their ids back through a
 * MediaStore query. It then opens ArtActivity with those ids in its launch intent, clicks its
 * buttons and taps its collage view. Assertions check the editor's fields and pixels of the
 * rendered container. Colours are compared per channel with a tolerance, so scaling and JPEG loss
 * don't fail the checks.
 */
package com.belrorix.photo.filter.stickers.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belrorix.photo.filter.stickers.layouts.CollageLayouts;
import com.belrorix.photo.filter.stickers.picartcollage.MainCollageActivity;
import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The collage editor from the intent the picker sends, through its controls, to the saved JPEG. */
@RunWith(RobolectricTestRunner.class)
public class ArtActivityTest {
    /**
     * Each row holds one photo's left-half and right-half colours, and threePhotos gives row i to
     * photo i. With four photos, i % 3 gives the fourth photo the same red and yellow as the
     * first.
     */
    static final int[][] COLORS = {{Color.RED, Color.YELLOW}, {Color.GREEN, Color.CYAN}, {Color.BLUE, Color.MAGENTA}};

    @Before
    public void setUp() {
        // Granted in every setUp so the storage permission checks pass under Robolectric without
        // any prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registered before any test writes or queries photos.
        MediaStoreHost.register();
        // fillFrame is static and outlives a single test in the same JVM. It is set here and reset
        // in tearDown so one test's change cannot leak into the next.
        ArtActivity.fillFrame = true;
    }

    @After
    public void tearDown() {
        ArtActivity.fillFrame = true;
    }

    /** Writes a photo into external storage: left half one colour, right half another, a black mark left of the middle. */
    public static void writePhoto(String name, int left, int right) throws Exception {
        // 120 by 90 pixels, so each half is 60 by 90.
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The whole bitmap gets the right colour first. The clip then limits the left colour to x
        // 0 to 59.
        canvas.drawColor(right);
        canvas.clipRect(0, 0, 60, 90);
        canvas.drawColor(left);
        // clipRect intersects with the clip already set, so the black mark is the 15 by 15 square
        // at x 35 to 49, y 30 to 44, inside the left half.
        canvas.clipRect(35, 30, 50, 45);
        canvas.drawColor(Color.BLACK);
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates folders such as DCIM or Pictures, which may not exist yet in fresh storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the file holds the exact
            // colours drawn.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static long[] mediaIds() {
        // Sorted by _data, the file path, so ids come back in path order. For example DCIM/p0,
        // DCIM/p1 and DCIM/p2 give photos 0, 1 and 2 in that order.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, null, null, "_data");
        long[] ids = new long[c.getCount()];
        // The index advances once per row, so ids fills in cursor order with no gaps.
        for (int i = 0; c.moveToNext(); i++) ids[i] = c.getLong(0);
        c.close();
        return ids;
    }

    static ArtActivity openEditor(long[] ids, boolean isShape) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtActivity.class);
        intent.putExtra("photo_id_list", ids);
        // An all-zero orientation for each photo, with as many entries as there are ids.
        intent.putExtra("photo_orientation_list", new int[ids.length]);
        intent.putExtra("is_scrap_book", false);
        intent.putExtra("is_shape", isShape);
        // setup runs create, start and resume. visible attaches the window so views get measured
        // and laid out, which render needs for non-zero sizes.
        ArtActivity activity = Robolectric.buildActivity(ArtActivity.class, intent).setup().visible().get();
        // Runs the tasks posted to the main looper during start-up before the test inspects the
        // editor.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Bitmap render(ArtActivity activity) {
        View v = activity.findViewById(R.id.collage_container);
        // The bitmap matches the container's laid-out size. Bitmap.createBitmap throws if either
        // size is zero, so the activity must be laid out first.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int[] pixels(Bitmap b) {
        int[] p = new int[b.getWidth() * b.getHeight()];
        // Row-major with a stride of the width, so pixel (x, y) sits at index y * width + x.
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return p;
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one timestamp and point with no meta state. Coordinates are in the
        // view's own space.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void clickAction(ArtActivity activity, String tag) {
        ((ViewGroup) activity.findViewById(R.id.cell_controls)).findViewWithTag(tag).performClick();
    }

    /**
     * Alpha is ignored. For example 0xFFFF0000 and 0xFFE61010 differ by 25, 16 and 16, all under
     * 40, so they count as near.
     */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    static long[] threePhotos() throws Exception {
        for (int i = 0; i < 3; i++) writePhoto("DCIM/p" + i + ".png", COLORS[i][0], COLORS[i][1]);
        return mediaIds();
    }

    @Test
    public void threePhotosOpenAThreeCellLayoutShowingThem() throws Exception {
        ArtActivity activity = openEditor(threePhotos(), false);
        assertEquals(3, activity.items.size());
        Bitmap shown = render(activity);
        for (int[] photo : COLORS) {
            for (int color : photo) {
                int count = 0;
                for (int p : pixels(shown)) if (near(p, color)) count++;
                // Over 1000 matching pixels per colour means both halves of every photo are
                // visible, not just a sliver.
                assertTrue(Integer.toHexString(color), count > 1000);
            }
        }
        // Steps through every layout after the first; the count must stay at 3 on each.
        for (int i = 1; i < activity.layouts.size(); i++) {
            activity.findViewById(R.id.btn_layout).performClick();
            assertEquals("layout " + i, 3, activity.items.size());
        }
    }

    @Test
    public void layoutRotateFlipAndZoomVisiblyChangeTheCollage() throws Exception {
        ArtActivity activity = openEditor(threePhotos(), false);
        int[] before = pixels(render(activity));
        activity.findViewById(R.id.btn_layout).performClick();
        // One click moves layoutIndex from 0 to 1.
        assertEquals(1, activity.layoutIndex);
        int[] afterLayout = pixels(render(activity));
        assertFalse(Arrays.equals(before, afterLayout));

        CollageItem first = activity.items.get(0);
        // Five pixels inside the top-left corner of cell 0's outline, so the tap selects cell 0.
        tap(activity.collageView, first.outlineBounds.left + 5, first.outlineBounds.top + 5);
        assertEquals(0, activity.selectedIndex);
        int[] last = afterLayout;
        // Each action is compared with the render before it, so an action that leaves the picture
        // unchanged fails.
        for (String action : new String[]{"4", "2", "8"}) {
            clickAction(activity, action);
            int[] now = pixels(render(activity));
            assertFalse("action " + action, Arrays.equals(last, now));
            last = now;
        }
    }

    /** The turn and zoom part of a cell's matrix, without its shift. */
    static float[] turnAndZoom(CollageItem item) {
        // Matrix.getValues fills scale X, skew X, translate X, skew Y, scale Y and so on. Indices
        // 0, 1, 3 and 4 form the 2 by 2 turn-and-zoom part. The shifts at 2 and 5 are dropped
        // because the cell may move when the view is resized.
        float[] v = new float[9];
        item.transform.getValues(v);
        return new float[]{v[0], v[1], v[3], v[4]};
    }

    @Test
    public void backgroundPanelKeepsTheChosenLayoutAndCellEdits() throws Exception {
        for (int i = 0; i < 4; i++) writePhoto("DCIM/q" + i + ".png", COLORS[i % 3][0], COLORS[i % 3][1]);
        ArtActivity activity = openEditor(mediaIds(), false);
        activity.findViewById(R.id.btn_layout).performClick();
        // Two clicks leave layoutIndex at 2, which the loop below checks.
        activity.findViewById(R.id.btn_layout).performClick();
        CollageItem cell = activity.items.get(1);
        tap(activity.collageView, cell.outlineBounds.centerX(), cell.outlineBounds.centerY());
        clickAction(activity, "2");
        clickAction(activity, "8");
        float[] edited = turnAndZoom(cell);
        int height = activity.collageView.getHeight();
        // The first press opens the background panel and the collage view gets shorter. The second
        // press closes it and the height returns. Across both presses the layout, the selection
        // and cell 1's exact turn and zoom must hold.
        for (int press = 0; press < 2; press++) {
            activity.findViewById(R.id.btn_background).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(press == 0, activity.collageView.getHeight() < height);
            assertEquals(2, activity.layoutIndex);
            assertEquals(1, activity.selectedIndex);
            assertTrue(Arrays.equals(edited, turnAndZoom(activity.items.get(1))));
        }

        // A one-photo shape collage must also keep its layout and its cell's style across the
        // background panel.
        ArtActivity shape = openEditor(new long[]{mediaIds()[0]}, true);
        shape.findViewById(R.id.btn_layout).performClick();
        int chosen = shape.layoutIndex, style = shape.items.get(0).styleIndex;
        shape.findViewById(R.id.btn_background).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chosen, shape.layoutIndex);
        assertEquals(style, shape.items.get(0).styleIndex);
    }

    @Test
    public void photoPickerReplacesThePhotos() throws Exception {
        ArtActivity activity = openEditor(threePhotos(), false);
        // Black on both halves, so the centre check after the swap cannot match any of the three
        // coloured photos.
        writePhoto("Pictures/new.png", Color.BLACK, Color.BLACK);
        activity.findViewById(R.id.btn_photos).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Built from the intent the editor started, so the picker gets the same extras the editor
        // sent.
        CustomPhotoGalleryActivity picker = Robolectric.buildActivity(CustomPhotoGalleryActivity.class, pick).setup().get();
        ViewGroup grid = (ViewGroup) picker.findViewById(R.id.grdImages);
        // The picker is never made visible, so the grid is measured and laid out by hand to create
        // its rows.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        // The new photo is the last row by _id; check it alone.
        ((ViewGroup) grid.getChildAt(3)).getChildAt(1).performClick();
        picker.findViewById(R.id.btnSelect).performClick();
        // Selecting at least one photo finishes the picker with a result.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // Hands the picker's result back to the editor, as the framework would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();

        // The picked photo replaces the three earlier photos rather than being added to them.
        assertEquals(1, activity.photos.size());
        assertEquals(1, activity.items.size());
        Bitmap shown = render(activity);
        assertTrue(near(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2), Color.BLACK));
    }

    @Test
    public void photoPickerWithNothingCheckedShowsItsToastAndStays() throws Exception {
        threePhotos();
        // Started with no intent and nothing checked.
        CustomPhotoGalleryActivity picker = Robolectric.buildActivity(CustomPhotoGalleryActivity.class).setup().get();
        picker.findViewById(R.id.btnSelect).performClick();
        assertEquals("Please select at least one image", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void saveWritesTheCollageAsJpegAndOpensSaveActivity() throws Exception {
        ArtActivity activity = openEditor(threePhotos(), false);
        Bitmap shown = render(activity);
        activity.findViewById(R.id.btn_save).performClick();
        // Saving starts SaveActivity with the JPEG's path in the imagePath extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("imagePath");
        assertTrue(path.contains("/PhotoCollage/") && path.endsWith(".jpg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(shown.getWidth(), saved.getWidth());
        for (CollageItem item : activity.items) {
            int x = (int) item.outlineBounds.centerX(), y = (int) item.outlineBounds.centerY();
            // Each cell's centre must match between screen and file within the tolerance that JPEG
            // loss needs.
            assertTrue(near(shown.getPixel(x, y), saved.getPixel(x, y)));
        }
        // My collages, from the home screen, lists it.
        MainCollageActivity main = Robolectric.buildActivity(MainCollageActivity.class).setup().get();
        main.findViewById(R.id.btn_mycollages).performClick();
        // Lets the collection load before its count is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView collection = (RecyclerView) main.findViewById(R.id.rcv_collection);
        // Exactly one entry: the JPEG this test just saved.
        assertEquals(1, collection.getAdapter().getItemCount());
    }

    @Test
    public void shapeCollageFromTheIntentToTheSavedFile() throws Exception {
        writePhoto("DCIM/one.png", Color.RED, Color.RED);
        ArtActivity activity = openEditor(mediaIds(), true);
        CollageItem item = activity.items.get(0);
        // A shape intent puts the cell in mode 5, styled by the first link of the default layout.
        assertEquals(5, item.mode);
        assertEquals(activity.layouts.get(CollageLayouts.defaultIndex).links.get(0).shapeIndex, item.styleIndex);
        Bitmap shown = render(activity);
        int w = shown.getWidth(), h = shown.getHeight();
        assertTrue(near(shown.getPixel(w / 2, h / 2), Color.RED));
        // Pixel (1, 1) lies outside the shape, so it shows the white background.
        assertTrue(near(shown.getPixel(1, 1), Color.WHITE));

        activity.findViewById(R.id.btn_layout).performClick();
        // In shape mode the layout button changes the cell's style.
        assertNotEquals(item.styleIndex, activity.items.get(0).styleIndex);
        assertFalse(Arrays.equals(pixels(shown), pixels(render(activity))));

        activity.findViewById(R.id.btn_save).performClick();
        String path = shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath");
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertNotNull(saved);
        // Reuses the rendered width and height to index the saved file, whose width the save test
        // checks against the render.
        assertTrue(near(saved.getPixel(w / 2, h / 2), Color.RED));
        assertTrue(near(saved.getPixel(1, 1), Color.WHITE));
    }
}
