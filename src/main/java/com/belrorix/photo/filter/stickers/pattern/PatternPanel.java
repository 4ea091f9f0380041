/*
 * Connects a pattern tab strip to a set of pattern pages shown in one RecyclerView and reports
 * choices to a PanelCallback. setup must run before any tab is used: it builds the tab adapter
 * from PatternLoader.loadDefaults, then buildAdapters creates one page for every tab after tab 0.
 * Selecting tab n shows page n - 1, and picking a pattern decodes it and reports it at index 0. A
 * gallery pick goes through ImageSelector, is decoded as a thumbnail and reaches onBitmapLoaded.
 */
package com.belrorix.photo.filter.stickers.pattern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.belrorix.photo.filter.stickers.collage.LayoutUtils;
import com.belrorix.photo.filter.stickers.util.AdEventLogger;
import com.belrorix.photo.filter.stickers.common.ImageSelector;

import java.util.ArrayList;

/**
 * Builds the pattern tab strip and the pattern pages of each group,
 * and forwards the user's choices to a {@link PanelCallback}.
 */
public class PatternPanel {
    /**
     * Static, so all panels share it, and each new panel replaces it with an empty list.
     */
    public static ArrayList<String> paths = new ArrayList<>();

    PanelCallback callback;

    /**
     * Tab strip items: tab 0, tab 1, one tab per folder icon, then the built-in groups; created in
     * setup, and buildAdapters relies on it.
     */
    public PatternGroupAdapter groupAdapter;
    RecyclerView recyclerView;
    LinearLayout container;
    /**
     * Page adapters, where the page for tab n sits at index n - 1.
     */
    ArrayList<StickerBase> adapters = new ArrayList<>();

    /**
     * Last gallery thumbnail that decoded successfully; the next one replaces it without recycling
     * it.
     */
    public Bitmap bitmap;

    Activity activity;
    /**
     * Stays null until openPicker runs with a non-null activity.
     */
    ImageSelector picker;
    ImageSelector.ImageSelectionListener pickerListener = new ImagePickCallback();

    /**
     * Stores the views and callback only; no adapter exists until setup is called.
     */
    public PatternPanel(FragmentActivity activity, PanelCallback callback, LinearLayout bottomPanel, RecyclerView recyclerView, int actionHeight, int imageSize) {
        this.callback = callback;
        container = bottomPanel;
        this.recyclerView = recyclerView;
        paths = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Leaves the previous thumbnail untouched, since a caller may still be drawing it. The target
     * size is half of maxSize, for example 800 gives 400.
     */
    private Bitmap decodeThumbnail(String imagePath, int maxSize) {
        Bitmap source = AdEventLogger.loadBitmap(imagePath, maxSize / 2);
        // On a failed decode the field keeps the previous bitmap, and null is returned.
        if (source == null) {
            return null;
        }
        bitmap = source;
        return source;
    }

    /**
     * Rebuilds the pages from scratch: index 0 is the category page, then one page per file-backed
     * tab in tab order, then one page per built-in group.
     */
    private void buildAdapters(final Activity activity, int itemSize, int itemHeight) {
        int groupCount = PatternLoader.patternIds.length;
        adapters.clear();
        adapters.add(new CategoryAdapter(new CategoryClickListener(), itemSize, itemHeight));

        int i;
        int count = groupAdapter.items.size();
        for (i = 0; i < count; i++) {
            if (groupAdapter.items.get(i).isFile) {
                ArrayList<PatternItem> items = PatternLoader.loadFromDirectory(groupAdapter.items.get(i).path);
                // Folders that yield no image files still add an empty page, so every later page
                // index stays in step with its tab.
                if (items != null) {
                    adapters.add(new PatternGroupAdapter(items, new PatternGroupAdapter.ItemListener() {
                        @Override
                        public void onTabSelected(int which) {
                        }

                        @Override
                        public void onPatternSelected(PatternItem patternItem) {
                            if (callback != null) {
                                // Folder patterns are decoded from their file path and others from
                                // resources; the result is always reported at index 0 and is null
                                // if decoding fails, and folder pages skip the report when no
                                // callback is set.
                                Bitmap extra = patternItem.isFile ? BitmapFactory.decodeFile(patternItem.path) : BitmapFactory.decodeResource(activity.getResources(), patternItem.resId);
                                callback.onBitmapIndexed(0, extra);
                            }
                        }
                    }, itemSize, itemHeight, true, true));
                }
            }
        }

        // Built-in pages come after the folder pages, matching the order of their icons in the tab
        // list.
        for (i = 0; i < groupCount; i++) {
            ArrayList<PatternItem> items = new ArrayList<>();
            for (int id : PatternLoader.patternIds[i]) {
                items.add(new PatternItem(id));
            }
            adapters.add(new PatternGroupAdapter(items, new PatternGroupAdapter.ItemListener() {
                @Override
                public void onTabSelected(int which) {
                }

                @Override
                public void onPatternSelected(PatternItem patternItem) {
                    Bitmap extra = patternItem.isFile ? BitmapFactory.decodeFile(patternItem.path) : BitmapFactory.decodeResource(activity.getResources(), patternItem.resId);
                    callback.onBitmapIndexed(0, extra);
                }
            }, itemSize, itemHeight, true, true));
        }

        // Rebuild the group tabs when they no longer match the pattern pages
        if (groupAdapter.items.size() != adapters.size() + 1) {
            groupAdapter.setItems(PatternLoader.loadDefaults(activity));
        }
    }

    /**
     * Returns true only when the detail fragment is found and showing; the removal is queued by
     * commit rather than applied at once.
     */
    public static boolean removeFragment(FragmentActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        PatternDetailFragment fragment = (PatternDetailFragment) fragmentManager.findFragmentByTag("PatternDetailFragmentTAG");
        if (fragment == null || !fragment.isShowing()) {
            return false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        return true;
    }

    /**
     * Does nothing without an activity; each call replaces the previous picker and wires it to the
     * same pickerListener.
     */
    public void openPicker() {
        if (activity != null) {
            picker = new ImageSelector(activity);
            picker.setListener(pickerListener);
        }
    }

    public void onActivityResult(int resultCode, Intent data) {
        // A new picker is created only while none exists yet.
        if (resultCode == Activity.RESULT_OK && picker == null) {
            openPicker();
        }
        // Checked again because openPicker leaves picker null without an activity; any result
        // other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK && picker != null) {
            picker.handleGalleryResult(data);
        }
    }

    /**
     * Order matters: the tab adapter must exist before buildAdapters reads its items. The list
     * first shows a category adapter wired to PatternClickListener until a tab swaps in a page.
     */
    public void setup(FragmentActivity activity, int itemSize, int itemHeight) {
        groupAdapter = new PatternGroupAdapter(PatternLoader.loadDefaults(activity), new TabSelectListener(), itemSize, itemHeight, false, false);
        int i = 0;
        while (i < groupAdapter.items.size()) {
            if (groupAdapter.items.get(i).isFile) {
            }
            i++;
        }
        groupAdapter.onShow();
        recyclerView.setAdapter(new CategoryAdapter(new PatternClickListener(), itemSize, itemHeight));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        buildAdapters(activity, itemSize, itemHeight);
    }

    class ImagePickCallback implements ImageSelector.ImageSelectionListener {
        ImagePickCallback() {
        }

        @Override
        public void onImageReady() {
            // 800 is the fallback bound when there is no activity to measure the screen with.
            int screenMaxSize = 800;
            if (activity != null) {
                screenMaxSize = LayoutUtils.getMaxImageSize(activity, 1, 800.0f);
            }

            Bitmap loaded = decodeThumbnail(picker.imagePath, screenMaxSize);
            // A failed decode reports nothing, so the callback only receives usable bitmaps.
            if (loaded != null) {
                callback.onBitmapLoaded(loaded);
            }
        }
    }

    class TabSelectListener implements PatternGroupAdapter.ItemListener {
        TabSelectListener() {
        }

        /**
         * Every tab change first calls onReset. Tab 0 reports index -1 with no bitmap and leaves
         * the current page in place; tab n shows adapters at n - 1, so tab 1 shows the category
         * page and tab 2 the first folder page when one exists.
         */
        @Override
        public void onTabSelected(int which) {
            if (callback != null) {
                callback.onReset();
                if (which == 0) {
                    callback.onBitmapIndexed(-1, null);
                } else if (which != 0 && adapters != null && !adapters.isEmpty()) {
                    // Reselecting the tab already shown refreshes its page in place instead of
                    // resetting the adapter.
                    if (adapters.get(which - 1) != recyclerView.getAdapter()) {
                        recyclerView.setAdapter(adapters.get(which - 1));
                        adapters.get(which - 1).onShow();
                    } else {
                        adapters.get(which - 1).onShow();
                        adapters.get(which - 1).onRefresh();
                    }
                    // The bottom panel is shown for any page tab; tab 0 does not hide it here.
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onPatternSelected(PatternItem patternItem) {
        }
    }

    /**
     * onBitmapIndexed gets index 0 with a pattern bitmap or -1 with null for tab 0, onBitmapLoaded
     * gets gallery thumbnails, onIndexSelected gets positions from the category adapters, and
     * onReset comes before each tab change.
     */
    public interface PanelCallback {
        void onBitmapIndexed(int i, Bitmap bitmap);

        void onBitmapLoaded(Bitmap bitmap);

        void onIndexSelected(int i);

        void onReset();
    }

    /**
     * Listener for the category page kept at adapters index 0, which tab 1 shows.
     */
    class CategoryClickListener implements PatternGroupAdapter.ItemListener {
        CategoryClickListener() {
        }

        @Override
        public void onTabSelected(int which) {
            if (callback != null) {
                callback.onIndexSelected(which);
            }
        }

        @Override
        public void onPatternSelected(PatternItem patternItem) {
        }
    }

    /**
     * Listener for the category adapter that setup places in the list before any tab is chosen; it
     * forwards positions the same way as CategoryClickListener.
     */
    class PatternClickListener implements PatternGroupAdapter.ItemListener {
        PatternClickListener() {
        }

        @Override
        public void onTabSelected(int which) {
            if (callback != null) {
                callback.onIndexSelected(which);
            }
        }

        @Override
        public void onPatternSelected(PatternItem patternItem) {
        }
    }
}
