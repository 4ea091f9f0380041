/*
 * Holds one sticker's drawable resource id plus the load flag and selection count the gallery
 * reads.
 */
package com.belrorix.photo.filter.stickers.stickerlibrary;

public class StickerItem {
    public int resourceId;
    boolean loaded = false;
    int selectedCount = 0;
    public String name;
    public StickerItem(int id){ resourceId = id; selectedCount = 0; loaded = false; }
}
