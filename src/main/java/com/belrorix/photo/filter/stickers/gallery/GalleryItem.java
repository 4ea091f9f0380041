/*
 * Holds one gallery grid entry and carries it between Android components as a Parcelable. An entry
 * is built from an image path alone, or from a path, count, enabled flag and media id, optionally
 * with an image path too. Which fields are set decides how the grid adapter draws the cell and
 * which ThumbnailLoader method fetches its bitmap. The Parcel constructor and writeToParcel must
 * keep the same field order, and the Activity given to the constructors is not carried across.
 */
package com.belrorix.photo.filter.stickers.gallery;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class GalleryItem implements Parcelable {
    /**
     * Starts at 0 and no constructor here sets it; the grid adapter reads it directly, and it is
     * parcelled, so a value assigned through package access survives recreation.
     */
    int selectedCount = 0;
    int thumbnailSize;
    int count;
    Activity activity;
    long mediaId;
    private String path;
    private boolean enabled;
    private String imagePath;

    /**
     * Leaves path null, so the grid adapter hides the text row for this cell, and the non-null
     * imagePath makes the load task fetch the thumbnail by path.
     */
    public GalleryItem(Activity activity, int thumbnailSize, String imagePath) {
        this.activity = activity;
        this.thumbnailSize = thumbnailSize;
        this.imagePath = imagePath;
    }

    /**
     * imagePath stays null here, so the load task falls back to the media id.
     */
    public GalleryItem(Activity activity, String path, int count, boolean enabled, long mediaId, int thumbnailSize) {
        super();

        this.path = path;
        this.enabled = enabled;
        this.count = count;
        this.activity = activity;
        this.mediaId = mediaId;
        this.thumbnailSize = thumbnailSize;
    }

    public GalleryItem(Activity activity, String path, int count, boolean enabled, long mediaId, int thumbnailSize, String imagePath) {
        this(activity, path, count, enabled, mediaId, thumbnailSize);
        this.imagePath = imagePath;
    }

    /**
     * Fields are read in the order count, path, mediaId, enabled, thumbnailSize, selectedCount,
     * imagePath; a Parcel is positional, so any reader must match the writer's order and types exactly.
     */
    protected GalleryItem(Parcel in) {
        count = in.readInt();
        path = in.readString();
        mediaId = in.readLong();
        enabled = in.readByte() != 0;
        thumbnailSize = in.readInt();
        selectedCount = in.readInt();
        imagePath = in.readString();
    }

    public String getPath() {
        return path;
    }

    public Bitmap getThumbnailById() {
        return ThumbnailLoader.loadById(activity, mediaId, thumbnailSize);
    }

    public Bitmap getThumbnailByPath() {
        return ThumbnailLoader.loadByPath(activity, imagePath, thumbnailSize);
    }

    public String getImagePath() {
        return imagePath;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads; activity is never written, and a
        // recreated item has a null activity.
        dest.writeInt(count);
        dest.writeString(path);
        dest.writeLong(mediaId);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeInt(thumbnailSize);
        dest.writeInt(selectedCount);
        dest.writeString(imagePath);
    }

    public static final Creator<GalleryItem> CREATOR = new Creator<GalleryItem>() {
        @Override
        public GalleryItem createFromParcel(Parcel in) {
            return new GalleryItem(in);
        }

        @Override
        public GalleryItem[] newArray(int size) {
            return new GalleryItem[size];
        }
    };
}
