/*
 * Tests PatternLoader against folders made under PatternDetailFragment.patternDir. loadDefaults
 * returns the tab list: two fixed tabs, then one tab per folder in name order, then one per
 * built-in group in patternIds. A folder holding only its icon, or a loose file in the root, gets
 * no tab. loadFromDirectory takes the path of a folder's icon and lists that folder's image files.
 */
package com.belrorix.photo.filter.stickers.pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.candy.selfie.beauty.camera.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PatternLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each file is created empty, and the createNewFile assertion fails if the file was already
     * there.
     */
    private File folder(String name, String... files) throws IOException {
        File dir = PatternDetailFragment.patternDir(context, name);
        dir.mkdirs();
        for (String file : files) {
            assertTrue(new File(dir, file).createNewFile());
        }
        return dir;
    }

    @Test
    public void folderTabsComeSortedBetweenTheFixedTabsAndTheBuiltInGroups() throws IOException {
        folder("b", "pattern_icon.png", "one.png");
        folder("a", "pattern_icon.png", "one.png");
        // lonely holds only its icon and stray.png is not a folder, so a and b are the only folder
        // tabs.
        folder("lonely", "pattern_icon.png");
        assertTrue(new File(PatternDetailFragment.patternDir(context, ""), "stray.png").createNewFile());

        ArrayList<PatternItem> tabs = PatternLoader.loadDefaults(context);

        assertEquals(2 + 2 + PatternLoader.patternIds.length, tabs.size());
        assertEquals(R.drawable.no_pattern, tabs.get(0).resId);
        assertEquals(R.drawable.color_picker, tabs.get(1).resId);
        // a comes before b although b was created first, so folder tabs are sorted by name.
        assertTrue(tabs.get(2).path.endsWith("/a/pattern_icon.png"));
        assertTrue(tabs.get(3).path.endsWith("/b/pattern_icon.png"));
        assertEquals(R.drawable.pattern_icon_g1, tabs.get(4).resId);
    }

    @Test
    public void folderPageHoldsItsImagesButNotItsIconOrOtherFiles() throws IOException {
        File dir = folder("flowers", "pattern_icon.png", "rose.jpg", "tulip.png", "notes.txt");

        // The argument is the icon's own path, not the folder's path.
        ArrayList<PatternItem> page = PatternLoader.loadFromDirectory(new File(dir, "pattern_icon.png").getPath());

        ArrayList<String> names = new ArrayList<>();
        for (PatternItem item : page) {
            assertTrue(item.isFile);
            assertTrue(new File(item.path).isFile());
            names.add(new File(item.path).getName());
        }
        Collections.sort(names);
        // The loader's order is not asserted, so the names are sorted first; the icon and
        // notes.txt are left out.
        assertEquals(Arrays.asList("rose.jpg", "tulip.png"), names);
    }

    @Test
    public void noFolderGivesOnlyTheFixedAndBuiltInTabs() {
        assertEquals(2 + PatternLoader.patternIds.length, PatternLoader.loadDefaults(context).size());
        // A path with no separator yields an empty page instead of an error.
        assertEquals(0, PatternLoader.loadFromDirectory("no-separator").size());
    }
}
