/*
 * Feeds an array of NavItem entries to a list widget, one row each, showing the item's title, its
 * icon and an optional new badge. Rows are inflated from a layout once and then recycled through a
 * ViewHolder kept in the view's tag, so the child views are looked up only for newly inflated
 * rows.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.candy.selfie.beauty.camera.filter.R;

public class StickerNavAdapter extends BaseAdapter {
    Context context;
    NavItem[] items;

    /**
     * Caches a row's three child views so a recycled row needs no further lookups.
     */
    static class ViewHolder {
        ImageView badgeView;
        ImageView imageView;
        TextView titleView;

        ViewHolder() {
        }
    }

    /**
     * The context must be an Activity, since getView casts it to reach a layout inflater.
     */
    public StickerNavAdapter(Context context, NavItem[] navItemArr) {
        this.context = context;
        this.items = navItemArr;
    }

    public int getCount() {
        return this.items.length;
    }

    public Object getItem(int i) {
        return this.items;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // while leaving attachment to the list.
            view = ((Activity) this.context).getLayoutInflater().inflate(R.layout.layout_sticker_nav_list, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.titleView = (TextView) view.findViewById(R.id.nav_list_text);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.nav_list_image);
            viewHolder.badgeView = (ImageView) view.findViewById(R.id.nav_list_new_badge);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each bound field is set on every call, since a recycled row still shows the previous
        // item's values.
        viewHolder.titleView.setText(this.items[i].title);
        viewHolder.imageView.setImageResource(this.items[i].iconRes);
        if ("HeartCrownPhotoEditor".equals("FontStudioOverlay") && i == 0) {
            viewHolder.imageView.setColorFilter(ContextCompat.getColor(this.context, R.color.black_30), PorterDuff.Mode.MULTIPLY);
        }
        if (this.items[i].newBadge) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space so row layout does not shift.
            viewHolder.badgeView.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
