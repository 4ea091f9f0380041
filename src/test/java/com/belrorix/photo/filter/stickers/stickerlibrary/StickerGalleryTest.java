/*
 * Robolectric tests for the sticker gallery of ArtActivity. Setup writes a black 120x90 PNG, finds
 * it in the media store and opens the editor with that one photo. It then clicks the sticker
 * control and plays frames so the gallery fragment and its category drawer appear. The tests
 * choose categories, pick grid items against the limit of 12, press OK to place stickers in the
 * collage's CustomStickerFrameLayout, and drive them with synthetic touches. Placed stickers are
 * located through their base matrix, and colours on drawn or saved images are checked with near().
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belrorix.photo.filter.stickers.canvas.StickerView;
import com.belrorix.photo.filter.stickers.collage.ArtActivity;
import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

/** Job 5: the collage editor's sticker control, the sticker gallery, the placed stickers, save. */
@RunWith(RobolectricTestRunner.class)
public class StickerGalleryTest {
    /**
     * Colours the tests expect at a heart sticker's centre and at the top-left pixel of the
     * accessory art.
     */
    static final int HEART = 0xffe53935, ACCESSORY = 0xff8e24aa;

    ArtActivity activity;
    StickerGalleryFragment gallery;

    @Before
    public void openEditorAndGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        // selectedNavIndex is static and survives between tests; resetting it starts every gallery
        // on the first category.
        StickerGalleryFragment.selectedNavIndex = 0;
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLACK);
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/black.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The only row in the media store is the photo written above, and its id becomes the
        // editor's photo list.
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, null, null, null);
        c.moveToFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtActivity.class);
        intent.putExtra("photo_id_list", new long[]{c.getLong(0)});
        // One orientation per photo, zero by default.
        intent.putExtra("photo_orientation_list", new int[1]);
        c.close();
        // visible() attaches the window, so views are measured and laid out as the drawing and
        // touch tests need.
        activity = Robolectric.buildActivity(ArtActivity.class, intent).setup().visible().get();
        openGallery();
    }

    /** Half a second of screen frames: the drawer slides in the draw passes of a display. */
    void frames() {
        View screen = activity.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // 30 steps of 16 ms come to 480 ms of looper time, each step followed by a full draw.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.draw(new Canvas(frame));
        }
    }

    void openGallery() {
        activity.findViewById(R.id.btn_sticker).performClick();
        // 600 ms lets the click's posted work and fragment transaction finish before the drawer
        // frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        frames();
        // The gallery is looked up again on every open, as the fragment in the content container.
        gallery = (StickerGalleryFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    GridView grid() {
        return (GridView) gallery.getView().findViewById(R.id.gridView);
    }

    String header() {
        return ((TextView) gallery.getView().findViewById(R.id.textView_header)).getText().toString();
    }

    void pick(int position) {
        GridView grid = grid();
        // Grid children exist only for visible rows, so the child index is the position minus the
        // first visible position.
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
    }

    boolean marked(int position) {
        // The selection mark is a view inside each cell that is visible while the item is picked.
        return grid().getChildAt(position).findViewById(R.id.image_view_item_selected).getVisibility() == View.VISIBLE;
    }

    void ok() {
        gallery.getView().findViewById(R.id.sticker_gallery_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    CustomStickerFrameLayout stickerFrame() {
        // Returns the first CustomStickerFrameLayout child of the collage container, or null if
        // none has been added yet.
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.collage_container);
        for (int i = 0; i < container.getChildCount(); i++)
            if (container.getChildAt(i) instanceof CustomStickerFrameLayout)
                return (CustomStickerFrameLayout) container.getChildAt(i);
        return null;
    }

    static float[] centre(StickerView sticker) {
        // Maps the point (12,12) of the sticker's 24-unit frame through its base matrix to get its
        // centre on screen.
        float[] p = {12, 12};
        sticker.getStickerModel().getBaseMatrix().mapPoints(p);
        return p;
    }

    static float width(StickerView sticker) {
        // Maps the sticker's top edge, (0,0) to (24,0), and measures its length, so the scale
        // comes out whatever the rotation.
        float[] p = {0, 0, 24, 0};
        sticker.getStickerModel().getBaseMatrix().mapPoints(p);
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Uses the current uptime for both the down time and the event time.
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static int[] rgbDiff(int a, int b) {
        return new int[]{Math.abs(Color.red(a) - Color.red(b)), Math.abs(Color.green(a) - Color.green(b)), Math.abs(Color.blue(a) - Color.blue(b))};
    }

    static boolean near(int a, int b) {
        // Two colours are near when each RGB channel is within 40, loose enough for JPEG and
        // anti-aliasing.
        for (int d : rgbDiff(a, b)) if (d > 40) return false;
        return true;
    }

    @Test
    public void stickerControlOpensTheGalleryWithItsCategoryDrawer() {
        assertNotNull(gallery);
        assertTrue(gallery.isVisible());
        ListView nav = (ListView) gallery.getView().findViewById(R.id.sticker_nav_drawer);
        // The header row, the two default categories and the eleven fixed ones.
        assertEquals(14, nav.getAdapter().getCount());
        // The drawer starts open, the first category shows 16 stickers, and the header counts
        // against a limit of 12.
        assertTrue(gallery.drawerLayout.isDrawerVisible(Gravity.LEFT));
        assertEquals(16, grid().getAdapter().getCount());
        assertEquals("0/12 selected", header());
    }

    @Test
    public void choosingAnotherCategoryChangesTheGrid() throws Exception {
        ListView nav = (ListView) gallery.getView().findViewById(R.id.sticker_nav_drawer);
        // Row 3 comes after the header and the two default rows, so it is the first of the fixed
        // categories.
        nav.performItemClick(nav.getChildAt(3), 3, 0);
        frames();
        assertEquals(8, grid().getAdapter().getCount());
        assertEquals(R.drawable.sticker_accessory_01, ((StickerItem) grid().getAdapter().getItem(0)).resourceId);
        assertFalse(gallery.drawerLayout.isDrawerVisible(Gravity.LEFT));
        // The cells show the category's art once decoded in the background.
        ImageView cell = (ImageView) grid().getChildAt(0).findViewById(R.id.imageView);
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the looper each time so the
        // decoded bitmap can be posted to the cell.
        for (int i = 0; i < 200 && ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0) != ACCESSORY; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ACCESSORY, ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(0, 0));
        // With the drawer closed, the menu button opens it again.
        gallery.getView().findViewById(R.id.imb_fragment_sticker_menu).performClick();
        frames();
        assertTrue(gallery.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void pickingMarksItemsAndCountsThemInTheHeader() {
        pick(0);
        pick(1);
        assertTrue(marked(0));
        assertTrue(marked(1));
        assertEquals("2/12 selected", header());
        // Picking toggles: a second pick of item 0 unmarks it and lowers the count.
        pick(0);
        assertFalse(marked(0));
        assertEquals("1/12 selected", header());
    }

    @Test
    public void aThirteenthPickShowsTheLimitDialog() {
        // Twelve picks fill the limit without any dialog.
        for (int i = 0; i < 12; i++) pick(i);
        assertNull(ShadowDialog.getLatestDialog());
        pick(12);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You can choose up to 12 stickers.", shadowOf(dialog).getMessage().toString());
        // The refused pick stays unmarked, and the count stays at 12.
        assertFalse(marked(12));
        assertEquals("12/12 selected", header());
        // Unpicking is still allowed at the limit.
        pick(0);
        assertEquals("11/12 selected", header());
    }

    @Test
    public void okPlacesTheChosenStickersOnTheCollageAndClosesTheGallery() {
        pick(0);
        pick(1);
        ok();
        // Both picks become children of the sticker frame, and the gallery is hidden rather than
        // removed.
        assertEquals(2, stickerFrame().getChildCount());
        assertTrue(gallery.isHidden());
        View container = activity.findViewById(R.id.collage_container);
        Bitmap shown = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(shown));
        float[] c = centre((StickerView) stickerFrame().getChildAt(1));
        // The second sticker's centre pixel in the drawn collage must be near the heart colour.
        assertTrue(near(shown.getPixel((int) c[0], (int) c[1]), HEART));
    }

    @Test
    public void aDragMovesAStickerAndAPinchScalesIt() {
        pick(0);
        ok();
        StickerView sticker = (StickerView) stickerFrame().getChildAt(0);
        View container = activity.findViewById(R.id.collage_container);
        float[] c = centre(sticker);
        float w = width(sticker);

        container.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, c[0], c[1]));
        // A one-finger drag by (30,20) moves the centre by the same amount and leaves the size
        // alone.
        container.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, c[0] + 30, c[1] + 20));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_UP, c[0] + 30, c[1] + 20));
        float[] moved = centre(sticker);
        assertEquals(c[0] + 30, moved[0], 0.5f);
        assertEquals(c[1] + 20, moved[1], 0.5f);
        assertEquals(w, width(sticker), 0.5f);

        float x = moved[0], y = moved[1];
        // Two fingers 20 px apart around the centre spread to 40 px apart, so the width doubles
        // and the centre x stays put.
        container.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x - 10, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 10, y, x + 10, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 10, y, x + 10, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x - 20, y, x + 20, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x - 20, y, x + 20, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x - 20, y));
        assertEquals(2 * w, width(sticker), 0.5f);
        assertEquals(x, centre(sticker)[0], 0.5f);
    }

    @Test
    public void theSavedJpegHoldsTheStickers() throws Exception {
        pick(0);
        ok();
        StickerView sticker = (StickerView) stickerFrame().getChildAt(0);
        float[] c = centre(sticker);
        View container = activity.findViewById(R.id.collage_container);
        // Touching it selects and outlines it; the outline is not saved.
        container.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, c[0], c[1]));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_UP, c[0], c[1]));

        // Saving writes the JPEG and starts the next activity with the file's path in imagePath.
        activity.findViewById(R.id.btn_save).performClick();
        String path = shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath");
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(path)) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertTrue(path.endsWith(".jpg"));
        // The saved file keeps the sticker at its on-screen coordinates, in heart colour.
        assertTrue(near(saved.getPixel((int) c[0], (int) c[1]), HEART));
        // The photo beside it.
        assertTrue(near(saved.getPixel(saved.getWidth() * 7 / 8, saved.getHeight() / 2), Color.BLACK));
        float[] corner = {0, 0};
        sticker.getStickerModel().getBaseMatrix().mapPoints(corner);
        // Six pixels below the sticker's top-left corner, where the selection outline would be
        // drawn, must not be white.
        assertFalse(near(saved.getPixel((int) corner[0], (int) corner[1] + 6), Color.WHITE));
    }

    @Test
    public void reopeningCountsThePlacedStickersAgainstTheLimitWithTheMarksCleared() {
        // Eleven placed stickers still count toward the limit after reopening, while the grid
        // marks start cleared.
        for (int i = 0; i < 11; i++) pick(i);
        ok();
        openGallery();
        assertTrue(gallery.isVisible());
        assertEquals("11/12 selected", header());
        assertFalse(marked(0));
        pick(0);
        assertEquals("12/12 selected", header());
        assertNull(ShadowDialog.getLatestDialog());
        // With twelve counted, the next pick shows the limit dialog.
        pick(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theMenuWithTheDrawerOpenClearsTheSelectionAndThePlacedStickers() {
        pick(0);
        pick(1);
        ok();
        openGallery();
        pick(2);
        // With the drawer open, the menu button clears both the pending pick and the placed
        // stickers.
        assertTrue(gallery.drawerLayout.isDrawerOpen(Gravity.LEFT));
        gallery.getView().findViewById(R.id.imb_fragment_sticker_menu).performClick();
        assertEquals(0, stickerFrame().getChildCount());
        assertEquals("0/12 selected", header());
        // OK after clearing places nothing.
        ok();
        assertEquals(0, stickerFrame().getChildCount());
    }

    @Test
    public void aTouchGoesToTheStickerNearestItsCentreAndAMissToTheCollage() {
        pick(0);
        pick(1);
        ok();
        StickerView first = (StickerView) stickerFrame().getChildAt(0), second = (StickerView) stickerFrame().getChildAt(1);
        float[] a = centre(first), b = centre(second);
        // Inside both, nearer the second's centre.
        float x = a[0] + (b[0] - a[0]) * 0.75f, y = a[1] + (b[1] - a[1]) * 0.75f;
        View container = activity.findViewById(R.id.collage_container);
        container.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + 10, y));
        container.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x + 10, y));
        // The drag moves only the second sticker, by 10; the first stays where it was.
        assertEquals(b[0] + 10, centre(second)[0], 0.5f);
        assertEquals(a[0], centre(first)[0], 0.5f);

        // Only the touched one is outlined: the top edge of each, just inside.
        Bitmap shown = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(shown));
        float half = width(first) / 2;
        // White at the second sticker's top edge shows its outline; one pixel inside the first
        // sticker's top edge shows heart art, with no outline.
        assertTrue(near(shown.getPixel((int) centre(second)[0], (int) (centre(second)[1] - half)), Color.WHITE));
        assertTrue(near(shown.getPixel((int) a[0], (int) (a[1] - half) + 1), HEART));

        // A touch at (2,2), away from any sticker, is not consumed by the sticker frame, so it
        // passes on to the collage.
        assertFalse(stickerFrame().dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 2, 2)));
    }
}
