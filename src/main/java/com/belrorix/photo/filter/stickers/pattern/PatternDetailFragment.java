package com.belrorix.photo.filter.stickers.pattern;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The page of a pattern folder, added under the tag "PatternDetailFragmentTAG". Pattern folders
 * live under {@link #patternDir(Context, String)}: each holds its images and a "pattern_icon" file
 * that is its tab icon.
 */
public class PatternDetailFragment extends Fragment {

    /** The folder named name inside the app's folder of pattern folders; "" gives that folder. */
    public static File patternDir(Context context, String name) {
        // For example, the name "abc" gives filesDir/patterns/abc.
        return new File(new File(context.getFilesDir(), "patterns"), name);
    }

    /** Sorts folders by name, so their tabs keep one order. */
    public static void sortFiles(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Plain string order is case-sensitive, so upper-case ASCII names sort before
                // lower-case ones.
                return a.getName().compareTo(b.getName());
            }
        });
    }

    public boolean isShowing() {
        return isVisible();
    }
}
