package com.belrorix.photo.filter.stickers.gallery;

import java.util.ArrayList;
import java.util.List;

/** One media store bucket: its name, cover, and the ids, orientations and paths of its images. */
public class GalleryAlbum {
    /**
     * mediaIds and orientations are index-aligned, with one entry per image, newest first.
     */
    int bucketId;
    String name;
    long coverId;
    List<Long> mediaIds = new ArrayList<>();
    List<Integer> orientations = new ArrayList<>();
    List<String> paths = new ArrayList<>();
    List<GalleryItem> items;
}
