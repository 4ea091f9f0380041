/*
 * Opens ArtActivity on one black photo, fetched from MediaStore by id, with its border panel
 * shown, then drives the background panel's tab list and page list. background() draws the collage
 * container into a bitmap, checks that the centre still shows the photo and returns pixel (2, 2)
 * from the border. The tests cover colour swatches, built-in patterns, pattern folders, a picture
 * picked from the gallery, clearing the background and the saved JPEG. A folder's tab sits at
 * index 2 and shifts every built-in group one tab later.
 */
package com.belrorix.photo.filter.stickers.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belrorix.photo.filter.stickers.collage.ArtActivity;
import com.belrorix.photo.filter.stickers.stubs.MediaStoreHost;
import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The background control of the collage editor: tabs, colour, patterns, pattern folders, own picture, save. */
@RunWith(RobolectricTestRunner.class)
public class PatternPanelTest {
    /**
     * Black stands apart from every background colour the tests set, so the centre check can tell
     * the photo from the background.
     */
    static final int PHOTO = Color.BLACK;

    ArtActivity activity;

    static File writeImage(File file, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Finds the MediaStore row whose _data equals the path. The file must already be indexed
     * there, or moveToFirst finds no row and getLong fails.
     */
    static long mediaId(String path) {
        Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{path}, null);
        c.moveToFirst();
        long id = c.getLong(0);
        c.close();
        return id;
    }

    @Before
    public void openEditorWithBorder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        File photo = writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/photo.png"), PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArtActivity.class);
        // The editor takes an array of photo ids and a matching array of orientations; here one
        // photo with orientation 0.
        intent.putExtra("photo_id_list", new long[]{mediaId(photo.getAbsolutePath())});
        intent.putExtra("photo_orientation_list", new int[1]);
        // visible() lays the views out with real sizes, which background() needs to make its
        // bitmap.
        activity = Robolectric.buildActivity(ArtActivity.class, intent).setup().visible().get();
        activity.findViewById(R.id.btn_border).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView tabs() {
        return (RecyclerView) activity.findViewById(R.id.pattern_tabs);
    }

    RecyclerView pages() {
        return (RecyclerView) activity.findViewById(R.id.pattern_pages);
    }

    /**
     * The looper is idled first so the list has bound its rows. findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, which is why the last-tab test scrolls before
     * it clicks.
     */
    void click(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    void openPanel() {
        activity.findViewById(R.id.btn_background).performClick();
        idle();
    }

    /** The collage area as drawn; pixel (2, 2) lies in the border around the cells. */
    int background() {
        View v = activity.findViewById(R.id.collage_container);
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Guards against the border pixel being read from a drawing where the photo itself is
        // missing or covered.
        assertEquals(PHOTO, bitmap.getPixel(v.getWidth() / 2, v.getHeight() / 2));
        return bitmap.getPixel(2, 2);
    }

    int firstPixel(int resId) {
        return BitmapFactory.decodeResource(activity.getResources(), resId).getPixel(0, 0);
    }

    /**
     * Allows up to 11 per channel, because the saved file is a JPEG and its compression shifts
     * colours slightly.
     */
    static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) < 12 && Math.abs(Color.green(a) - Color.green(b)) < 12
                && Math.abs(Color.blue(a) - Color.blue(b)) < 12;
    }

    @Test
    public void backgroundControlShowsTheTabs() {
        openPanel();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.background_panel).getVisibility());
        // With no pattern folders the tabs are the two fixed ones plus one per built-in group.
        assertEquals(2 + PatternLoader.patternIds.length, tabs().getAdapter().getItemCount());
        assertTrue(tabs().getChildCount() > 0);
    }

    @Test
    public void colourSwatchColoursTheBackgroundAroundTheCells() {
        openPanel();
        // Tab 1 is the colour tab, whose pages use CategoryAdapter, and swatch 3 sets colors[3].
        click(tabs(), 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pattern_page_container).getVisibility());
        assertTrue(pages().getAdapter() instanceof CategoryAdapter);
        click(pages(), 3);
        assertEquals(CategoryAdapter.colors[3], background());
    }

    @Test
    public void patternThumbnailPutsThatPatternBehindTheCells() {
        openPanel();
        // With no folders, tab 2 shows group 0, so tab 3 shows group 1 and its fifth image becomes
        // the background.
        click(tabs(), 3);
        assertEquals(PatternLoader.patternIds[1].length, pages().getAdapter().getItemCount());
        click(pages(), 4);
        assertEquals(firstPixel(PatternLoader.patternIds[1][4]), background());
    }

    @Test
    public void patternFolderAddsItsTabAndPage() throws Exception {
        File folder = PatternDetailFragment.patternDir(activity, "dots");
        writeImage(new File(folder, "pattern_icon.png"), Color.RED);
        writeImage(new File(folder, "dot.png"), Color.GREEN);
        openPanel();
        // The dots folder adds one tab at index 2.
        assertEquals(3 + PatternLoader.patternIds.length, tabs().getAdapter().getItemCount());
        click(tabs(), 2);
        assertEquals(1, pages().getAdapter().getItemCount());
        click(pages(), 0);
        // The page holds dot.png only, so the background turns green and not the red of the icon.
        assertEquals(Color.GREEN, background());
        // The built-in groups follow it.
        click(tabs(), 3);
        assertEquals(PatternLoader.patternIds[0].length, pages().getAdapter().getItemCount());
    }

    @Test
    public void folderWithoutPatternImagesKeepsTheLaterTabsOnTheirPages() throws Exception {
        File folder = PatternDetailFragment.patternDir(activity, "notes");
        writeImage(new File(folder, "pattern_icon.png"), Color.RED);
        new File(folder, "readme.txt").createNewFile();
        openPanel();
        // last is the index of the final tab once the notes folder adds its tab: 2 fixed + 1
        // folder + n groups gives indices 0 to n + 2.
        int last = 2 + PatternLoader.patternIds.length;
        assertEquals(last + 1, tabs().getAdapter().getItemCount());
        click(tabs(), 2);
        // The folder holds only its icon and a text file, so its page is empty.
        assertEquals(0, pages().getAdapter().getItemCount());
        tabs().scrollToPosition(last);
        click(tabs(), last);
        // The last tab still shows the last built-in group, so the empty folder page does not
        // shift later tabs onto the wrong group.
        assertEquals(PatternLoader.patternIds[PatternLoader.patternIds.length - 1].length, pages().getAdapter().getItemCount());
    }

    @Test
    public void ownPictureFromTheGalleryBecomesTheBackground() throws Exception {
        File picture = writeImage(new File(Environment.getExternalStorageDirectory(), "Pictures/own.png"), Color.BLUE);
        openPanel();
        activity.findViewById(R.id.btn_background_picture).performClick();
        // The picture button asks for content by ACTION_GET_CONTENT; the test replies with a
        // content Uri built from the picture's MediaStore id.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId(picture.getAbsolutePath()))));
        idle();
        assertEquals(Color.BLUE, background());
    }

    @Test
    public void firstTabClearsTheBackground() {
        openPanel();
        click(tabs(), 1);
        click(pages(), 1);
        assertEquals(CategoryAdapter.colors[1], background());
        // Tab 0 removes the colour set just before, and the border shows white.
        click(tabs(), 0);
        assertEquals(Color.WHITE, background());
    }

    @Test
    public void savedJpegShowsTheBackground() throws Exception {
        openPanel();
        // With no folders, tab 2 is built-in group 0, and page 2 picks its third pattern.
        click(tabs(), 2);
        click(pages(), 2);
        activity.findViewById(R.id.btn_save).performClick();
        // Saving starts an activity whose imagePath extra names the written file, which is then
        // decoded to check the border and the centre.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(activity).getNextStartedActivity().getStringExtra("imagePath"));
        assertTrue(near(firstPixel(PatternLoader.patternIds[0][2]), saved.getPixel(2, 2)));
        assertTrue(near(PHOTO, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }
}
