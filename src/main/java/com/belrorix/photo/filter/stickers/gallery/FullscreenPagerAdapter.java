/*
 * Pager adapter that inflates one full-screen page per gallery item and fills its image view
 * through ImageLoadTask, showing a shared placeholder bitmap meanwhile. instantiateItem creates
 * the pages, and destroyItem and isViewFromObject treat the page object as the inflated view
 * itself.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.candy.selfie.beauty.camera.filter.R;
import com.belrorix.photo.filter.stickers.task.ImageLoadTask;

import java.util.ArrayList;

/**
 * Adapter for view pager items
 */
public class FullscreenPagerAdapter extends PagerAdapter {
    private final Context context;
    private ArrayList<GalleryItem> items;
    private Bitmap placeholder;

    /**
     * Constructor
     *
     * @param context context used for resources and inflating
     * @param items items to show
     */
    public FullscreenPagerAdapter(Context context, ArrayList<GalleryItem> items) {
        this.context = context;
        this.items = items;
        // The placeholder is decoded once here and reused for every page.
        placeholder = BitmapFactory.decodeResource(context.getResources(), R.drawable.empty_photo);
    }

    /**
     * A task starts only when ImageLoadTask.cancelPotentialWork returns true for this id and view.
     * The placeholder-backed AsyncDrawable is set before execute, and the true flag is what
     * differs from GalleryAdapter's thumbnail loads.
     */
    private void loadImage(long id, ImageView imageView, GalleryItem item) {
        if (ImageLoadTask.cancelPotentialWork(id, imageView)) {
            ImageLoadTask task = new ImageLoadTask(imageView, item, true);
            imageView.setImageDrawable(new ImageLoadTask.AsyncDrawable(context.getResources(), placeholder, task));
            task.execute(id);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        LayoutInflater layoutInflater =
                (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = layoutInflater.inflate(R.layout.layout_fullscreen, container, false);

        if (position < this.items.size()) {
            GalleryItem item = this.items.get(position);
            // The load key is the page position, not the item's media id.
            long id = position;
            ImageView imageView = (ImageView) itemView.findViewById(R.id.imv_fullscreen_content);
            loadImage(id, imageView, item);
            container.addView(itemView);
        }

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast needs the root of layout_fullscreen to be a RelativeLayout, since the object
        // passed in is the view instantiateItem returned.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }
}
