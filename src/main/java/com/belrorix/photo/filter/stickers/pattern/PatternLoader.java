/*
 * Supplies pattern data from two sources: fixed drawable tables for six built-in groups, and image
 * folders found under the pattern directory on disk. loadDefaults builds the tab list with the two
 * fixed leading icons first, then each folder's pattern_icon file, then the built-in group icons.
 * PatternPanel turns each folder icon path back into that folder's page through loadFromDirectory.
 * addFolderPatterns walks the folders in sorted order, so tab order and page order agree.
 */
package com.belrorix.photo.filter.stickers.pattern;

import android.content.Context;

import com.candy.selfie.beauty.camera.filter.R;

import java.io.File;
import java.util.ArrayList;

public class PatternLoader {

    /**
     * Entries 2 to 7 pair with patternIds rows 0 to 5 in order, so a new built-in group needs an
     * entry in both arrays.
     */
    public static final int[] iconIds = {
            R.drawable.no_pattern, R.drawable.color_picker,
            R.drawable.pattern_icon_g1, R.drawable.pattern_icon_g2, R.drawable.pattern_icon_g3,
            R.drawable.pattern_icon_g4, R.drawable.pattern_icon_g5, R.drawable.pattern_icon_g6
    };

    /**
     * Each row is one built-in group's page in display order; rows may differ in length, the first
     * has 16 entries and the others 12.
     */
    public static final int[][] patternIds = {
            {
                    R.drawable.pattern_g1_01, R.drawable.pattern_g1_02, R.drawable.pattern_g1_03, R.drawable.pattern_g1_04, R.drawable.pattern_g1_05, R.drawable.pattern_g1_06, R.drawable.pattern_g1_07, R.drawable.pattern_g1_08, R.drawable.pattern_g1_09, R.drawable.pattern_g1_10, R.drawable.pattern_g1_11, R.drawable.pattern_g1_12, R.drawable.pattern_g1_13, R.drawable.pattern_g1_14, R.drawable.pattern_g1_15, R.drawable.pattern_g1_16
            },
            {
                    R.drawable.pattern_g2_01, R.drawable.pattern_g2_02, R.drawable.pattern_g2_03, R.drawable.pattern_g2_04, R.drawable.pattern_g2_05, R.drawable.pattern_g2_06, R.drawable.pattern_g2_07, R.drawable.pattern_g2_08, R.drawable.pattern_g2_09, R.drawable.pattern_g2_10, R.drawable.pattern_g2_11, R.drawable.pattern_g2_12
            },
            {
                    R.drawable.pattern_g3_01, R.drawable.pattern_g3_02, R.drawable.pattern_g3_03, R.drawable.pattern_g3_04, R.drawable.pattern_g3_05, R.drawable.pattern_g3_06, R.drawable.pattern_g3_07, R.drawable.pattern_g3_08, R.drawable.pattern_g3_09, R.drawable.pattern_g3_10, R.drawable.pattern_g3_11, R.drawable.pattern_g3_12
            },
            {
                    R.drawable.pattern_g4_01, R.drawable.pattern_g4_02, R.drawable.pattern_g4_03, R.drawable.pattern_g4_04, R.drawable.pattern_g4_05, R.drawable.pattern_g4_06, R.drawable.pattern_g4_07, R.drawable.pattern_g4_08, R.drawable.pattern_g4_09, R.drawable.pattern_g4_10, R.drawable.pattern_g4_11, R.drawable.pattern_g4_12
            },
            {
                    R.drawable.pattern_g5_01, R.drawable.pattern_g5_02, R.drawable.pattern_g5_03, R.drawable.pattern_g5_04, R.drawable.pattern_g5_05, R.drawable.pattern_g5_06, R.drawable.pattern_g5_07, R.drawable.pattern_g5_08, R.drawable.pattern_g5_09, R.drawable.pattern_g5_10, R.drawable.pattern_g5_11, R.drawable.pattern_g5_12
            },
            {
                    R.drawable.pattern_g6_01, R.drawable.pattern_g6_02, R.drawable.pattern_g6_03, R.drawable.pattern_g6_04, R.drawable.pattern_g6_05, R.drawable.pattern_g6_06, R.drawable.pattern_g6_07, R.drawable.pattern_g6_08, R.drawable.pattern_g6_09, R.drawable.pattern_g6_10, R.drawable.pattern_g6_11, R.drawable.pattern_g6_12
            }
    };

    /**
     * Returns the tab list in the order PatternPanel maps to its pages: two fixed entries, then
     * folder icons, then built-in group icons.
     */
    public static ArrayList<PatternItem> loadDefaults(Context context) {
        ArrayList<PatternItem> items = new ArrayList<>();
        // The two leading entries always come first, so tabs 0 and 1 keep fixed meanings for
        // PatternPanel.
        items.add(new PatternItem(iconIds[0]));
        items.add(new PatternItem(iconIds[1]));
        // Folder icons sit between the fixed entries and the group icons; with two folders the
        // list has 2 + 2 + 6 = 10 items.
        addFolderPatterns(context, items, true);
        for (int i = 2; i < iconIds.length; i++) {
            items.add(new PatternItem(iconIds[i]));
        }
        return items;
    }

    /**
     * Lists the patterns of the folder that holds imagePath, so passing a folder's icon path
     * yields its sibling images; the result is never null and is empty when the folder is missing
     * or has fewer than two entries.
     */
    static ArrayList<PatternItem> loadFromDirectory(String imagePath) {
        // Keeps everything up to and including the last separator, for example
        // /x/set1/pattern_icon.png becomes /x/set1/.
        String path = imagePath.substring(0, imagePath.lastIndexOf(File.separator) + 1);
        ArrayList<PatternItem> result = new ArrayList<>();
        File dir = new File(path);
        if (dir != null && dir.exists()) {
            String[] fileNames = dir.list();
            if (fileNames != null && fileNames.length > 1) {
                for (String fileName : fileNames) {
                    // Any name containing icon is skipped so the folder's tab icon is not offered
                    // as a pattern; jpg and png are matched anywhere in the name, not only as the
                    // extension.
                    if (!fileName.contains("icon")) {
                        if (fileName.contains("jpg") || fileName.contains("png")) {
                            result.add(new PatternItem(path + "/" + fileName));
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Appends file-backed items from each subfolder of the pattern directory: with iconsOnly true
     * only names containing pattern_icon, otherwise every other name. A subfolder with fewer than
     * two entries, or one that list returns null for, adds nothing.
     */
    static void addFolderPatterns(Context context, ArrayList<PatternItem> items, boolean iconsOnly) {
        File dir = PatternDetailFragment.patternDir(context, "");
        File[] roots = dir.listFiles();
        if (roots != null && roots.length > 0) {
            // Sorting fixes the folder order, which decides both tab order and page order, since
            // listFiles returns files in no guaranteed order.
            PatternDetailFragment.sortFiles(roots);
            for (int i = 0; i < roots.length; i++) {
                String[] names = roots[i].list();
                if (names != null && names.length > 1) {
                    for (String name : names) {
                        if (iconsOnly) {
                            if (name.contains("pattern_icon")) {
                                // This absolute icon path is what PatternPanel later hands to
                                // loadFromDirectory to find the rest of the folder.
                                items.add(new PatternItem(roots[i].getAbsolutePath() + "/" + name));
                            }
                        } else if (!name.contains("pattern_icon")) {
                            items.add(new PatternItem(roots[i].getAbsolutePath() + "/" + name));
                        }
                    }
                }
            }
        }
    }

}
