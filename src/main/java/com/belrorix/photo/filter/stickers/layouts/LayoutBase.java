package com.belrorix.photo.filter.stickers.layouts;

import java.util.List;

/**
 * Base of the layout classes: each fills one of these lists with its ShapeMask layouts, every
 * cell a polygon in canvas pixels.
 */
public class LayoutBase {
    /**
     * Scale applied to a locked item's contain fit.
     */
    public static float itemScale = 1.0F;

    /**
     * The four lists start null; a layout fills the one it uses.
     */
    public List<ShapeMask> layouts;
    public List<ShapeMask> masks;
    public List<ShapeMask> shapeMasks;
    public List<ShapeMask> shapes;
}
