/*
 * Holds one pattern entry, either a drawable resource id or a file path, with isFile telling which
 * is set.
 */
package com.belrorix.photo.filter.stickers.pattern;

public class PatternItem {

    public int resId;
    public String path;
    public boolean isFile = false;

    public PatternItem(int resId) {
        this.resId = resId;
        this.isFile = false;
    }

    public PatternItem(String path) {
        this.path = path;
        this.isFile = true;
    }

}
