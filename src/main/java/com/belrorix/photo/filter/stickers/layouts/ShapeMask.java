/*
 * Holds one entry's polygons by reference, flags such as enabled and inverted, lists of links and
 * tags, an optional int mask array read by index, and a selected-polygon index that starts at -1.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeMask {
    boolean inverted = false;
    public List<PointF[]> paths;
    public int[][] masks = null;
    boolean locked = false;
    public List<Object> tags = new ArrayList<Object>();
    public List<CellSetting> links = new ArrayList<CellSetting>();
    int selectedIndex = -1;
    public boolean enabled = true;

    public ShapeMask(List<PointF[]> paths) {
        this.paths = paths;
    }

    public boolean isInverted() {
        return this.inverted;
    }

    public int[] getMask(int ix) {
        // Returns null instead of throwing when masks is unset or ix falls outside its bounds.
        if (this.masks == null || ix >= this.masks.length || ix < 0) return null;
        return this.masks[ix];
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    // Out-of-range indices are ignored
    public void setSelectedIndex(int idx) {
        if (idx < 0 || idx >= this.paths.size()) return;
        this.selectedIndex = idx;
    }
}
