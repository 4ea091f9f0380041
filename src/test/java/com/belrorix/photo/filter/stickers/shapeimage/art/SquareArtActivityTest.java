/*
 * Robolectric tests for SquareArtActivity, the editor that centres a photo on a white square and
 * lets the user crop, apply filter presets through gradient masks, add fitted text and save.
 * writeJpeg makes two-coloured JPEGs in DCIM, so pixel checks can tell left from right and padding
 * from photo. Editors are opened either straight from an intent carrying the path and size extras,
 * or through the home screen's gallery and camera flow. Pixel comparisons go through assertColor's
 * tolerance because JPEG compression shifts colours slightly.
 */
package com.belrorix.photo.filter.stickers.shapeimage.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrorix.photo.filter.stickers.collage.SaveActivity;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SquareArtActivityTest {
    File dcim;

    /**
     * Each test gets storage permissions, a registered media store host and an existing DCIM
     * folder to write photos into.
     */
    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        dcim.mkdirs();
    }

    /** A JPEG whose left half is one colour and right half another. */
    static File writeJpeg(File file, int w, int h, int left, int right) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(left);
        // Clipping to the right half limits the second drawColor to x from w/2 to w; for a
        // 600-wide image the split falls at column 300.
        canvas.clipRect(w / 2, 0, w, h);
        canvas.drawColor(right);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    static SquareArtActivity open(Intent intent) {
        // setup() runs create, start and resume, and idling then finishes any work the editor
        // posts while loading.
        SquareArtActivity activity = Robolectric.buildActivity(SquareArtActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Intent editorIntent(File photo) {
        // Carries the extras the editor reads: the image path, isSession set to false and a
        // MAX_SIZE of 1500.
        return new Intent(RuntimeEnvironment.getApplication(), SquareArtActivity.class)
                .putExtra("selectedImagePath", photo.getPath()).putExtra("isSession", false)
                .putExtra("MAX_SIZE", 1500);
    }

    static SquareArtActivity open(File photo) {
        return open(editorIntent(photo));
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertColor(int expected, int actual) {
        // Compares RGB only, each channel within 11, and ignores alpha. The failure message shows
        // both colours in hex.
        assertTrue(String.format("%08x vs %08x", expected, actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 12
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 12
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 12);
    }

    MainCollageActivity home() {
        // Builds a fresh home screen and opens its image source dialog, so a test can click
        // gallery or camera next.
        MainCollageActivity home = Robolectric.buildActivity(MainCollageActivity.class).setup().get();
        click(home, R.id.btn_templates);
        return home;
    }

    @Test
    public void galleryResultOpensTheEditorWithThatImage() throws Exception {
        File photo = writeJpeg(new File(dcim, "photo.jpg"), 600, 300, Color.RED, Color.BLUE);
        MainCollageActivity home = home();
        // Looks up the media store row whose _data is the written file, to get the content URI a
        // picker would return.
        Cursor row = home.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id"}, "_data=?", new String[]{photo.getPath()}, null);
        row.moveToFirst();
        Uri picked = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getString(0));
        row.close();
        // The chooser started here is taken off the queue and answered with RESULT_OK; the editor
        // intent it causes is the next one queued.
        home.findViewById(R.id.select_dialog_button_gallery).performClick();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picked));

        SquareArtActivity editor = open(shadowOf(home).getNextStartedActivity());
        assertEquals(600, editor.photo.getWidth());
        assertEquals(300, editor.photo.getHeight());
        // The photo sits in the middle of a 600 px square, red left and blue right.
        assertEquals(600, editor.squareBitmap.getWidth());
        // A 600x300 photo in a 600 square spans rows 150 to 450. Row 50 is therefore white padding
        // above it, and columns 100 and 500 fall in the red and blue halves.
        assertColor(Color.WHITE, editor.squareBitmap.getPixel(300, 50));
        assertColor(Color.RED, editor.squareBitmap.getPixel(100, 300));
        assertColor(Color.BLUE, editor.squareBitmap.getPixel(500, 300));
        assertTrue(editor.scaledBitmapView.isShown());
    }

    @Test
    public void cameraCaptureFileOpensTheEditorToo() throws Exception {
        MainCollageActivity home = home();
        home.findViewById(R.id.select_dialog_button_camera).performClick();
        Intent camera = shadowOf(home).getNextStartedActivity();
        // The camera app writes the picture where EXTRA_OUTPUT says.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeJpeg(new File(output.getPath()), 200, 400, Color.GREEN, Color.GREEN);
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);

        SquareArtActivity editor = open(shadowOf(home).getNextStartedActivity());
        assertEquals(200, editor.photo.getWidth());
        assertEquals(400, editor.photo.getHeight());
        // The 200x400 photo sits in a 400 square with its width spanning columns 100 to 300, so
        // (200,200) is photo, not padding.
        assertColor(Color.GREEN, editor.squareBitmap.getPixel(200, 200));
    }

    @Test
    public void cropInTheOneToOneModeGivesASquarePhoto() throws Exception {
        // The controller is kept so the test can later run the editor through pause and restart.
        ActivityController<SquareArtActivity> controller = Robolectric.buildActivity(SquareArtActivity.class,
                editorIntent(writeJpeg(new File(dcim, "wide.jpg"), 600, 300, Color.RED, Color.BLUE))).setup();
        SquareArtActivity editor = controller.get();
        click(editor, R.id.square_art_crop);
        // In this mode, applying keeps the centred 300x300 part of the 600x300 photo, columns 150
        // to 450, and the square shrinks to 300 to match.
        click(editor, R.id.button2);
        click(editor, R.id.button_apply_action);
        assertEquals(300, editor.photo.getWidth());
        assertEquals(300, editor.photo.getHeight());
        assertEquals(300, editor.squareBitmap.getWidth());
        // The centred square keeps half of each colour.
        assertColor(Color.RED, editor.photo.getPixel(100, 150));
        assertColor(Color.BLUE, editor.photo.getPixel(200, 150));
        // Applying removes the crop container from the view tree.
        assertEquals(null, editor.findViewById(R.id.crop_view_container));

        // Cancel keeps the photo as it is.
        click(editor, R.id.square_art_crop);
        // Cancelling after choosing another mode leaves the 300x300 photo untouched.
        click(editor, R.id.button3);
        click(editor, R.id.button_cancel_action);
        assertEquals(300, editor.photo.getHeight());
        assertEquals(null, editor.findViewById(R.id.crop_view_container));
        // Back closes the crop, not the editor.
        click(editor, R.id.square_art_crop);
        // Back while cropping closes the crop view and must not finish the editor.
        editor.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, editor.findViewById(R.id.crop_view_container));
        assertEquals(false, editor.isFinishing());

        // Left for another app and back, the crop shows one view and keeps its 2:1 mode.
        click(editor, R.id.square_art_crop);
        click(editor, R.id.button3);
        // Runs the editor through a full stop and restart, as when the user leaves the app and
        // comes back.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one child after the restart: the crop view must not be added a second time.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.crop_view_container)).getChildCount());
        click(editor, R.id.button_apply_action);
        // The 2:1 mode on the 300x300 photo keeps the full width and half the height, giving
        // 300x150.
        assertEquals(300, editor.photo.getWidth());
        assertEquals(150, editor.photo.getHeight());
    }

    @Test
    public void twoPresetsGiveTwoDifferentResultsFromTheSamePhoto() throws Exception {
        // A flat-coloured photo means any change at one pixel can only come from the preset.
        SquareArtActivity editor = open(writeJpeg(new File(dcim, "flat.jpg"), 250, 250, 0xff8a6a4a, 0xff8a6a4a));
        LinearLayout row = (LinearLayout) editor.findViewById(R.id.square_art_filters);
        // At least two presets are needed to compare them.
        assertTrue(row.getChildCount() > 1);
        // Before any preset is chosen, this overlay pixel is the baseline that both presets must
        // differ from.
        int plain = editor.overlayBitmap.getPixel(50, 50);
        row.getChildAt(0).performClick();
        int first = editor.overlayBitmap.getPixel(50, 50);
        row.getChildAt(1).performClick();
        int second = editor.overlayBitmap.getPixel(50, 50);
        assertNotEquals(plain, first);
        assertNotEquals(first, second);
        assertTrue(editor.scaledBitmapView.isShown());
    }

    /** The square shown by the editor's view, drawn at the view's size once the fade hint is over. */
    static Bitmap shown(SquareArtActivity editor) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Bitmap screen = Bitmap.createBitmap(editor.scaledBitmapView.getWidth(),
                editor.scaledBitmapView.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing goes through the view's own draw, so the gradient mask is applied exactly as on
        // screen.
        editor.scaledBitmapView.draw(new Canvas(screen));
        return screen;
    }

    @Test
    public void linearAndRadialGradientsShowTheFilteredCopyOnlyWhereTheyLetItThrough() throws Exception {
        int colour = 0xff8a6a4a;
        SquareArtActivity editor = open(writeJpeg(new File(dcim, "flat.jpg"), 500, 500, colour, colour));
        ((LinearLayout) editor.findViewById(R.id.square_art_filters)).getChildAt(0).performClick();
        int filtered = editor.overlayBitmap.getPixel(100, 100);
        // The preset must move red by more than 30, well beyond assertColor's tolerance, so the
        // mask checks below can tell filtered from plain.
        assertTrue(Math.abs(Color.red(filtered) - Color.red(colour)) > 30);

        click(editor, R.id.square_art_linear);
        Bitmap screen = shown(editor);
        // Positions are taken in the view's size, which may differ from the 500 px photo.
        int size = screen.getWidth();
        // The linear mask lets the filtered copy through at the top tenth and shows the plain
        // photo at nine tenths down.
        assertColor(filtered, screen.getPixel(size / 2, size / 10));
        assertColor(colour, screen.getPixel(size / 2, size * 9 / 10));

        click(editor, R.id.square_art_radial);
        screen = shown(editor);
        // The radial mask shows the filtered copy at the centre and leaves the corner, a twentieth
        // of the size in, plain.
        assertColor(filtered, screen.getPixel(size / 2, size / 2));
        assertColor(colour, screen.getPixel(size / 20, size / 20));

        click(editor, R.id.square_art_none);
        screen = shown(editor);
        // With no mask, the plain photo shows even at the centre.
        assertColor(colour, screen.getPixel(size / 2, size / 2));
    }

    static MotionEvent touch(int action, float... xy) {
        // Each x,y pair becomes one pointer, with ids 0, 1 and so on; an odd trailing value is
        // dropped by the integer division.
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
        // Down and event times are zero, xPrecision and yPrecision are 1, and the remaining fields
        // are zero.
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragPinchAndTurnMoveTheGradient() throws Exception {
        int colour = 0xff8a6a4a;
        SquareArtActivity editor = open(writeJpeg(new File(dcim, "flat.jpg"), 500, 500, colour, colour));
        ((LinearLayout) editor.findViewById(R.id.square_art_filters)).getChildAt(0).performClick();
        int filtered = editor.overlayBitmap.getPixel(100, 100);
        click(editor, R.id.square_art_linear);
        android.view.View view = editor.scaledBitmapView;
        // A one-finger drag shifts the mask by the finger's travel, here 300 down.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 0));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 300));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 100, 300));
        // Moved down by 300 square pixels: the filtered copy now reaches 90% down.
        Bitmap screen = shown(editor);
        assertColor(filtered, screen.getPixel(screen.getWidth() / 2, screen.getHeight() * 9 / 10));

        // The shader's matrix is read once and checked after each gesture, so the test expects the
        // same Matrix object to be updated in place. mapVectors ignores translation, so it reveals
        // only scale and rotation.
        android.graphics.Matrix matrix = editor.gradientShader.matrix;
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger goes down 100 px to the right, with pointer index 1 packed into the
        // action.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // Moving it to 200 px apart doubles the span, so the unit vector (1,0) maps to (2,0).
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
        float[] unit = {1, 0};
        matrix.mapVectors(unit);
        assertEquals(2f, unit[0], 0.01f);
        assertEquals(0f, unit[1], 0.01f);
        // Turned a quarter round with the fingers 100 px apart again.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 200));
        unit = new float[]{1, 0};
        matrix.mapVectors(unit);
        assertEquals(0f, unit[0], 0.01f);
        assertEquals(1f, Math.abs(unit[1]), 0.01f);
        // Lifting one finger ends the gesture: the other one moving on keeps the turn.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 200));
        // After the pointer up only one finger remains; its move leaves the rotation alone, so x
        // stays 0.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 150));
        unit = new float[]{1, 0};
        matrix.mapVectors(unit);
        assertEquals(0f, unit[0], 0.01f);
    }

    @Test
    public void aTextFitsItsBox() throws Exception {
        SquareArtActivity editor = open(writeJpeg(new File(dcim, "flat.jpg"), 300, 300, Color.GRAY, Color.GRAY));
        // The size before any text is typed is taken as the largest size the fitter uses.
        float largest = editor.textView.getTextSize();
        EditText input = (EditText) editor.findViewById(R.id.square_art_text_input);
        input.setText("Hi");
        // 100 ms of looper time lets any posted refit run before the size is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(largest, editor.textView.getTextSize(), 0.5f);

        // The long text must be kept whole while the size shrinks to fit.
        input.setText("A much longer text typed by the user that cannot fit at the largest size");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(input.getText().toString(), editor.textView.getText().toString());
        assertTrue(editor.textView.getTextSize() < largest);
        // Drawing lays the text out anew at the size found.
        editor.textView.draw(new Canvas(Bitmap.createBitmap(320, 80, Bitmap.Config.ARGB_8888)));
        Layout layout = editor.textView.getLayout();
        // The laid-out height must fit inside the view minus its compound padding, and every line
        // must be no wider than the view.
        assertTrue(layout.getHeight() <= editor.textView.getHeight()
                - editor.textView.getCompoundPaddingTop() - editor.textView.getCompoundPaddingBottom());
        for (int i = 0; i < layout.getLineCount(); i++) {
            assertTrue(layout.getLineWidth(i) <= editor.textView.getWidth());
        }

        // A typed line break is no broken word: two short lines keep a size above the smallest.
        input.setText("Hi\nthere");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 20 px is the bar that two short lines are expected to stay above.
        assertTrue(editor.textView.getTextSize() > 20);
    }

    @Test
    public void saveWritesTheJpegAndOpensSaveActivity() throws Exception {
        SquareArtActivity editor = open(writeJpeg(new File(dcim, "tall.jpg"), 200, 400, Color.RED, Color.RED));
        ((EditText) editor.findViewById(R.id.square_art_text_input)).setText("WWWWWWWW");
        // The none button removes the filter mask, so the saved photo stays plain red.
        click(editor, R.id.square_art_none);
        click(editor, R.id.square_art_save);

        Intent saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
        File file = new File(saved.getStringExtra("imagePath"));
        // The file goes under PhotoCollage in external storage, and its path is passed to
        // SaveActivity as imagePath.
        assertTrue(file.getPath().startsWith(new File(Environment.getExternalStorageDirectory(), "PhotoCollage").getPath()));
        Bitmap jpeg = BitmapFactory.decodeStream(new FileInputStream(file));
        // The 200x400 photo saves as its 400x400 square: columns 100 to 300 are red, and the
        // corner at (20,20) is white padding.
        assertEquals(400, jpeg.getWidth());
        assertEquals(400, jpeg.getHeight());
        assertColor(Color.WHITE, jpeg.getPixel(20, 20));
        assertColor(Color.RED, jpeg.getPixel(200, 100));
        // The white text lies in the bottom band of the square.
        boolean textDrawn = false;
        // Red has near-zero green, so a green value above 200 in row 360, inside the photo's
        // columns, can only come from the white text.
        for (int x = 100; x < 300; x++) textDrawn |= Color.green(jpeg.getPixel(x, 360)) > 200;
        assertTrue(textDrawn);
    }
}
