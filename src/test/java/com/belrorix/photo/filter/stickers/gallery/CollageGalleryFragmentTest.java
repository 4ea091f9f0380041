/*
 * Drives the home screen's photo picker under Robolectric. setUp grants storage permissions,
 * registers MediaStoreHost and writes four one-colour photos, three in one folder and one in
 * another, then builds MainCollageActivity. Each test opens the picker through a home-screen
 * button with open, clicks grid cells through clickItem, and reads the editor intent the activity
 * started or whether the fragment still shows.
 */
package com.belrorix.photo.filter.stickers.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.GridView;

import com.belrorix.photo.filter.stickers.collage.ArtActivity;
import com.belrorix.photo.filter.stickers.collage.ArtActivityTest;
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

/** The picker from the home screen: albums, an album's photos, the pick handed to the editor. */
@RunWith(RobolectricTestRunner.class)
public class CollageGalleryFragmentTest {
    MainCollageActivity main;

    @Before
    public void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MediaStoreHost.register();
        // The three photos under DCIM/Camera and the one under Pictures/Trip make two albums, so
        // the album grid has two cells and the Camera cell counts 3.
        ArtActivityTest.writePhoto("DCIM/Camera/a.png", Color.RED, Color.RED);
        ArtActivityTest.writePhoto("DCIM/Camera/b.png", Color.GREEN, Color.GREEN);
        ArtActivityTest.writePhoto("DCIM/Camera/c.png", Color.BLUE, Color.BLUE);
        ArtActivityTest.writePhoto("Pictures/Trip/d.png", Color.BLACK, Color.BLACK);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any button is clicked.
        main = Robolectric.buildActivity(MainCollageActivity.class).setup().get();
    }

    /**
     * Clicks the home button, then idles the main looper so the posted fragment transaction runs
     * before the fragment is looked up. The isShowing assertion makes a test stop here if the
     * picker did not open.
     */
    CollageGalleryFragment open(int button) {
        main.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CollageGalleryFragment fragment = FragmentHelper.getGalleryFragment(main);
        assertTrue(fragment.isShowing());
        return fragment;
    }

    GridView grid(CollageGalleryFragment fragment) {
        return (GridView) fragment.getView().findViewById(R.id.gallery_grid);
    }

    void clickItem(CollageGalleryFragment fragment, int position) {
        GridView grid = grid(fragment);
        // The same number is passed as both position and row id, and no item view is given.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void picksThreePhotosOfAnAlbumForTheEditor() {
        CollageGalleryFragment fragment = open(R.id.btn_grids);
        GridView grid = grid(fragment);
        assertEquals(2, grid.getAdapter().getCount());
        // The test does not fix the album order, so it finds the Camera album's index instead of
        // assuming position 0.
        int camera = ((GalleryItem) grid.getAdapter().getItem(0)).getPath().equals("Camera") ? 0 : 1;
        assertEquals(3, ((GalleryItem) grid.getAdapter().getItem(camera)).count);

        clickItem(fragment, camera);
        assertEquals(3, grid(fragment).getAdapter().getCount());
        // After the album click the grid holds that album's three photos, and one click on each
        // selects all three.
        for (int i = 0; i < 3; i++) clickItem(fragment, i);
        assertEquals(1, ((GalleryItem) grid(fragment).getAdapter().getItem(0)).selectedCount);
        fragment.getView().findViewById(R.id.gallery_done).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ArtActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getLongArrayExtra("photo_id_list").length);
        // The photos carry no rotation, so the orientation array holds three zeros.
        assertArrayEquals(new int[3], intent.getIntArrayExtra("photo_orientation_list"));
        assertFalse(intent.getBooleanExtra("is_shape", true));
    }

    @Test
    public void shapesTakeOnePhotoAndAskForTheShapeEditor() {
        CollageGalleryFragment fragment = open(R.id.btn_shapes);
        // The first click opens whichever album sits at position 0, and the second picks its first
        // photo. In shape mode that single pick starts the editor without the done button, which
        // is why the next started activity can be read at once.
        clickItem(fragment, 0);
        clickItem(fragment, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getLongArrayExtra("photo_id_list").length);
        assertTrue(intent.getBooleanExtra("is_shape", false));
    }

    @Test
    public void backClosesTheGallery() {
        CollageGalleryFragment fragment = open(R.id.btn_grids);
        // The looper is idled so the fragment removal posted by the back press has run before
        // isShowing is checked.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.isShowing());
    }
}
