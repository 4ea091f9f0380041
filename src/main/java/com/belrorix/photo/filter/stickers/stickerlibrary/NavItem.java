/*
 * Plain data for one navigation row: title, icon resource, sort order and flags, with only the
 * new-badge flag settable after construction.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

public class NavItem {
    int iconRes;
    String title;
    int order;
    boolean hidden = false;
    boolean enabled = false;
    boolean newBadge = false;

    public NavItem(String title, int iconRes, int order) {
        this.title = title;
        this.iconRes = iconRes;
        this.order = order;
    }

    public void setNewBadge(boolean newBadge) {
        this.newBadge = newBadge;
    }
}
