/*
 * Builds a fixed catalogue of collage grids, each a ShapeMask made of eleven four-cornered cells
 * that together cover the w×h rectangle with no gaps or overlaps. All the work happens in the
 * constructor, which fills the inherited layouts list one grid after another, so a grid's index in
 * that list is set by the order of the blocks below. Every corner is a fraction of w or h, so the
 * same fractions give the same proportions at any size. Most grids are axis-aligned rectangles;
 * the seventh and the last use slanted edges, so their cells are trapezoids.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state of its own; everything it produces goes into the layouts field inherited from
 * LayoutBase.
 */
public class CollageLayouts2 extends LayoutBase {

    /**
     * Set to 11, the same as the number of cells in every mask built below. It is public, static
     * and not final, so any code can change it, and the constructor never reads it; the
     * constructor adds thirteen masks.
     */
    public static int layoutTypes = 11;

    /**
     * Coordinates come from multiplying the int size by float fractions, so they are floats and
     * are not rounded to whole pixels. For w = 700, the 2/7 line lands at 200.0. A zero w or h
     * collapses every cell to a line or a point, since every x or every y then becomes 0.
     */
    public CollageLayouts2(int w, int h) {
        // Assigns a fresh list, so whatever LayoutBase's constructor left in the field is replaced
        // rather than added to.
        layouts = new ArrayList<>();

        ArrayList<ShapeMask> subLayouts = new ArrayList<>();

        // pos is given a new list before each grid rather than cleared. If ShapeMask keeps the
        // list it is handed instead of copying it, clearing pos would change a mask that has
        // already been added.
        List<PointF[]> pos = new ArrayList<>();
        // Grid one has three columns split at 2/7 and 5/7 of the width. The left column breaks at
        // 5/14 and 9/14 of the height, the middle at 3, 6, 9 and 11 fourteenths, and the right at
        // 6 and 9. Each cell lists its corners as top-left, top-right, bottom-right, bottom-left,
        // with y growing downward. For w = 700 and h = 1400 this first cell is (0,0), (200,0),
        // (200,500), (0,500).
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * (2f / 7f), h * 0f), new PointF(w * (2f / 7f), h * (5f / 14f)), new PointF(w * 0f, h * (5f / 14f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (5f / 14f)), new PointF(w * (2f / 7f), h * (5f / 14f)), new PointF(w * (2f / 7f), h * (9f / 14f)), new PointF(w * 0f, h * (9f / 14f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (9f / 14f)), new PointF(w * (2f / 7f), h * (9f / 14f)), new PointF(w * (2f / 7f), h * (14f / 14f)), new PointF(w * 0f, h * (14f / 14f)) });
        // Neighbouring cells build a shared edge from the identical expression, for example h *
        // (3f / 14f) as this cell's bottom and the next cell's top. The float results are
        // therefore equal, and no hairline gap or overlap appears between them.
        pos.add(new PointF[] { new PointF(w * (2f / 7f), h * 0f), new PointF(w * (5f / 7f), h * 0f), new PointF(w * (5f / 7f), h * (3f / 14f)), new PointF(w * (2f / 7f), h * (3f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 7f), h * (3f / 14f)), new PointF(w * (5f / 7f), h * (3f / 14f)), new PointF(w * (5f / 7f), h * (6f / 14f)), new PointF(w * (2f / 7f), h * (6f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 7f), h * (6f / 14f)), new PointF(w * (5f / 7f), h * (6f / 14f)), new PointF(w * (5f / 7f), h * (9f / 14f)), new PointF(w * (2f / 7f), h * (9f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 7f), h * (9f / 14f)), new PointF(w * (5f / 7f), h * (9f / 14f)), new PointF(w * (5f / 7f), h * (11f / 14f)), new PointF(w * (2f / 7f), h * (11f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 7f), h * (11f / 14f)), new PointF(w * (5f / 7f), h * (11f / 14f)), new PointF(w * (5f / 7f), h * (14f / 14f)), new PointF(w * (2f / 7f), h * (14f / 14f)) });
        // The right column starts at 5/7 and ends at 7f / 7f, which is exactly 1, so its right
        // edge sits on w.
        pos.add(new PointF[] { new PointF(w * (5f / 7f), h * (0f / 14f)), new PointF(w * (7f / 7f), h * (0f / 14f)), new PointF(w * (7f / 7f), h * (6f / 14f)), new PointF(w * (5f / 7f), h * (6f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 7f), h * (6f / 14f)), new PointF(w * (7f / 7f), h * (6f / 14f)), new PointF(w * (7f / 7f), h * (9f / 14f)), new PointF(w * (5f / 7f), h * (9f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 7f), h * (9f / 14f)), new PointF(w * (7f / 7f), h * (9f / 14f)), new PointF(w * (7f / 7f), h * (14f / 14f)), new PointF(w * (5f / 7f), h * (14f / 14f)) });

        // Cells were added column by column, left to right, and top to bottom within each column,
        // so list position follows that reading order.
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid two works in sixteenths. Two side columns 3/16 wide run from the top down to 12/16,
        // each split at 5/16. A full-width bottom strip from 12/16 down is halved at 8/16, and the
        // centre block between 3/16 and 13/16 is divided further below.
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * (3f /16f), h * 0f), new PointF(w * (3f /16f), h * (5f /16f)), new PointF(w * 0f, h * (5f /16f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (5f /16f)), new PointF(w * (3f /16f), h * (5f /16f)), new PointF(w * (3f /16f), h * (12f /16f)), new PointF(w * 0f, h * (12f /16f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (12f /16f)), new PointF(w * (8f /16f), h * (12f /16f)), new PointF(w * (8f /16f), h * (16f /16f)), new PointF(w * 0f, h * (16f /16f)) });
        pos.add(new PointF[] { new PointF(w * (8f /16f), h * (12f /16f)), new PointF(w * (16f /16f), h * (12f /16f)), new PointF(w * (16f /16f), h * (16f /16f)), new PointF(w * (8f /16f), h * (16f /16f)) });

        // The right column mirrors the left one, spanning 13/16 to 16/16 with the same 5/16 and
        // 12/16 breaks.
        pos.add(new PointF[] { new PointF(w * (13f /16f), h * 0f), new PointF(w * (16f /16f), h * 0f), new PointF(w * (16f /16f), h * (5f /16f)), new PointF(w * (13f /16f), h * (5f /16f)) });
        pos.add(new PointF[] { new PointF(w * (13f /16f), h * (5f /16f)), new PointF(w * (16f /16f), h * (5f /16f)), new PointF(w * (16f /16f), h * (12f /16f)), new PointF(w * (13f /16f), h * (12f /16f)) });

        // The centre block has a full-width band from 0 to 3/16. Below it, two rows running from
        // 3/16 to 7/16 and from 7/16 to 12/16 are each halved at 8/16.
        pos.add(new PointF[] { new PointF(w * (3f /16f), h * 0f), new PointF(w * (13f /16f), h * 0f), new PointF(w * (13f /16f), h * (3f /16f)), new PointF(w * (3f /16f), h * (3f /16f)) });
        pos.add(new PointF[] { new PointF(w * (3f /16f), h * (3f /16f)), new PointF(w * (8f /16f), h * (3f /16f)), new PointF(w * (8f /16f), h * (7f /16f)), new PointF(w * (3f /16f), h * (7f /16f)) });
        pos.add(new PointF[] { new PointF(w * (8f /16f), h * (3f /16f)), new PointF(w * (13f /16f), h * (3f /16f)), new PointF(w * (13f /16f), h * (7f /16f)), new PointF(w * (8f /16f), h * (7f /16f)) });

        // The lower-right centre cell is added before its lower-left neighbour, so in this grid
        // list order does not run left to right.
        pos.add(new PointF[] { new PointF(w * (8f /16f), h * (7f /16f)), new PointF(w * (13f /16f), h * (7f /16f)), new PointF(w * (13f /16f), h * (12f /16f)), new PointF(w * (8f /16f), h * (12f /16f)) });

        pos.add(new PointF[] { new PointF(w * (3f /16f), h * (7f /16f)), new PointF(w * (8f /16f), h * (7f /16f)), new PointF(w * (8f /16f), h * (12f /16f)), new PointF(w * (3f /16f), h * (12f /16f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid three mixes fourteenths and sixteenths. h * (0f / 16f) is still 0, the left column
        // breaks at 3/14 and 6/14, and then it breaks at 12/16 = 0.75. For h = 1400 those breaks
        // fall at 300, 600 and 1050.
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (0f / 16f)), new PointF(w * (4f / 14f), h * (0f / 16f)), new PointF(w * (4f / 14f), h * (3f / 14f)), new PointF(w * (0f / 14f), h * (3f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (3f / 14f)), new PointF(w * (4f / 14f), h * (3f / 14f)), new PointF(w * (4f / 14f), h * (6f / 14f)), new PointF(w * (0f / 14f), h * (6f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (6f / 14f)), new PointF(w * (4f / 14f), h * (6f / 14f)), new PointF(w * (4f / 14f), h * (12f / 16f)), new PointF(w * (0f / 14f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (12f / 16f)), new PointF(w * (4f / 14f), h * (12f / 16f)), new PointF(w * (4f / 14f), h * (16f / 16f)), new PointF(w * (0f / 14f), h * (16f / 16f)) });

        // Two top cells share the span from 4/14 to 11/14. The 7.5/14 line splits it into two
        // equal widths of 3.5/14, each 6/14 tall.
        pos.add(new PointF[] { new PointF(w * (4f / 14f), h * (0f / 16f)), new PointF(w * (7.5f / 14f), h * (0f / 16f)), new PointF(w * (7.5f / 14f), h * (6f / 14f)), new PointF(w * (4f / 14f), h * (6f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (7.5f / 14f), h * (0f / 16f)), new PointF(w * (11f / 14f), h * (0f / 16f)), new PointF(w * (11f / 14f), h * (6f / 14f)), new PointF(w * (7.5f / 14f), h * (6f / 14f)) });
        // The right column, from 11/14 to the edge, uses its own breaks at 2.5/14 and 9.5/14,
        // which match no other line in this grid. Its cells stagger against the left column.
        pos.add(new PointF[] { new PointF(w * (11f / 14f), h * (0f / 16f)), new PointF(w * (14f / 14f), h * (0f / 16f)), new PointF(w * (14f / 14f), h * (2.5f / 14f)), new PointF(w * (11f / 14f), h * (2.5f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (11f / 14f), h * (2.5f / 14f)), new PointF(w * (14f / 14f), h * (2.5f / 14f)), new PointF(w * (14f / 14f), h * (9.5f / 14f)), new PointF(w * (11f / 14f), h * (9.5f / 14f)) });
        pos.add(new PointF[] { new PointF(w * (11f / 14f), h * (9.5f / 14f)), new PointF(w * (14f / 14f), h * (9.5f / 14f)), new PointF(w * (14f / 14f), h * (16f / 16f)), new PointF(w * (11f / 14f), h * (16f / 16f)) });
        // The centre block fills the gap left by the three columns. It runs from 4/14 to 11/14
        // across and from 6/14 down to 12/16, and a strip from 12/16 to the bottom edge sits below
        // it.
        pos.add(new PointF[] { new PointF(w * (4f / 14f), h * (6f / 14f)), new PointF(w * (11f / 14f), h * (6f / 14f)), new PointF(w * (11f / 14f), h * (12f / 16f)), new PointF(w * (4f / 14f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (4f / 14f), h * (12f / 16f)), new PointF(w * (11f / 14f), h * (12f / 16f)), new PointF(w * (11f / 14f), h * (16f / 16f)), new PointF(w * (4f / 14f), h * (16f / 16f)) });

        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid four is in sixteenths. The top half is cut into columns at 6/16 and 10/16, and each
        // column is split once at its own height: 3/16 on the left, 5/16 in the middle and 4/16 on
        // the right.
        pos.add(new PointF[] { new PointF(w * (0f / 16f), h * (0f / 16f)), new PointF(w * (6f / 16f), h * (0f / 16f)), new PointF(w * (6f / 16f), h * (3f / 16f)), new PointF(w * (0f / 16f), h * (3f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 16f), h * (3f / 16f)), new PointF(w * (6f / 16f), h * (3f / 16f)), new PointF(w * (6f / 16f), h * (8f / 16f)), new PointF(w * (0f / 16f), h * (8f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 16f), h * (0f / 16f)), new PointF(w * (10f / 16f), h * (0f / 16f)), new PointF(w * (10f / 16f), h * (5f / 16f)), new PointF(w * (6f / 16f), h * (5f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 16f), h * (5f / 16f)), new PointF(w * (10f / 16f), h * (5f / 16f)), new PointF(w * (10f / 16f), h * (8f / 16f)), new PointF(w * (6f / 16f), h * (8f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 16f), h * (0f / 16f)), new PointF(w * (16f / 16f), h * (0f / 16f)), new PointF(w * (16f / 16f), h * (4f / 16f)), new PointF(w * (10f / 16f), h * (4f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 16f), h * (4f / 16f)), new PointF(w * (16f / 16f), h * (4f / 16f)), new PointF(w * (16f / 16f), h * (8f / 16f)), new PointF(w * (10f / 16f), h * (8f / 16f)) });
        // The band from 8/16 to 12/16 is halved at 8/16 horizontally, giving two equal half-width
        // cells.
        pos.add(new PointF[] { new PointF(w * (0f / 16f), h * (8f / 16f)), new PointF(w * (8f / 16f), h * (8f / 16f)), new PointF(w * (8f / 16f), h * (12f / 16f)), new PointF(w * (0f / 16f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (8f / 16f), h * (8f / 16f)), new PointF(w * (16f / 16f), h * (8f / 16f)), new PointF(w * (16f / 16f), h * (12f / 16f)), new PointF(w * (8f / 16f), h * (12f / 16f)) });
        // The bottom row reuses the 6/16 and 10/16 column lines from the top half, so its three
        // cells line up with the top columns.
        pos.add(new PointF[] { new PointF(w * (0f / 16f), h * (12f / 16f)), new PointF(w * (6f / 16f), h * (12f / 16f)), new PointF(w * (6f / 16f), h * (16f / 16f)), new PointF(w * (0f / 16f), h * (16f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 16f), h * (12f / 16f)), new PointF(w * (10f / 16f), h * (12f / 16f)), new PointF(w * (10f / 16f), h * (16f / 16f)), new PointF(w * (6f / 16f), h * (16f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 16f), h * (12f / 16f)), new PointF(w * (16f / 16f), h * (12f / 16f)), new PointF(w * (16f / 16f), h * (16f / 16f)), new PointF(w * (10f / 16f), h * (16f / 16f)) });

        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid five has four rows, each a quarter of the height. w * (0f / 14f) is 0 and w * (14f
        // / 14f) is exactly w, so the outer edges land on the rectangle despite the mix with
        // sixteenths. The top row splits at 5/16 and 10/16, which for w = 1120 gives 350 and 700.
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (0f / 16f)), new PointF(w * (5f / 16f), h * (0f / 16f)), new PointF(w * (5f / 16f), h * (4f / 16f)), new PointF(w * (0f / 14f), h * (4f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 16f), h * (0f / 16f)), new PointF(w * (10f / 16f), h * (0f / 16f)), new PointF(w * (10f / 16f), h * (4f / 16f)), new PointF(w * (5f / 16f), h * (4f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 16f), h * (0f / 16f)), new PointF(w * (14f / 14f), h * (0f / 16f)), new PointF(w * (14f / 14f), h * (4f / 16f)), new PointF(w * (10f / 16f), h * (4f / 16f)) });
        // The second row is halved at 7/14, which is exactly one half of the width.
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (4f / 16f)), new PointF(w * (7f / 14f), h * (4f / 16f)), new PointF(w * (7f / 14f), h * (8f / 16f)), new PointF(w * (0f / 14f), h * (8f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (7f / 14f), h * (4f / 16f)), new PointF(w * (14f / 14f), h * (4f / 16f)), new PointF(w * (14f / 14f), h * (8f / 16f)), new PointF(w * (7f / 14f), h * (8f / 16f)) });
        // The third row is quartered with 3.5/14, 7/14 and 10.5/14, that is 0.25, 0.5 and 0.75 of
        // the width.
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (8f / 16f)), new PointF(w * (3.5f / 14f), h * (8f / 16f)), new PointF(w * (3.5f / 14f), h * (12f / 16f)), new PointF(w * (0f / 14f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (3.5f / 14f), h * (8f / 16f)), new PointF(w * (7f / 14f), h * (8f / 16f)), new PointF(w * (7f / 14f), h * (12f / 16f)), new PointF(w * (3.5f / 14f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (7f / 14f), h * (8f / 16f)), new PointF(w * (10.5f / 14f), h * (8f / 16f)), new PointF(w * (10.5f / 14f), h * (12f / 16f)), new PointF(w * (7f / 14f), h * (12f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (10.5f / 14f), h * (8f / 16f)), new PointF(w * (14f / 14f), h * (8f / 16f)), new PointF(w * (14f / 14f), h * (12f / 16f)), new PointF(w * (10.5f / 14f), h * (12f / 16f)) });
        // The bottom row repeats the halving at 7/14, so its split lines up with the second row's.
        pos.add(new PointF[] { new PointF(w * (0f / 14f), h * (12f / 16f)), new PointF(w * (7f / 14f), h * (12f / 16f)), new PointF(w * (7f / 14f), h * (16f / 16f)), new PointF(w * (0f / 14f), h * (16f / 16f)) });
        pos.add(new PointF[] { new PointF(w * (7f / 14f), h * (12f / 16f)), new PointF(w * (14f / 14f), h * (12f / 16f)), new PointF(w * (14f / 14f), h * (16f / 16f)), new PointF(w * (7f / 14f), h * (16f / 16f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid six works in elevenths. The corners hold 3-wide cells: the top-left is 0 to 4 tall,
        // the bottom-left 7 to 11, and the top-right and the lower-right stack use 8 to 11 across.
        // A middle band from 4 to 7 holds a 5-wide cell on the left and a 3-wide cell beside it.
        pos.add(new PointF[] { new PointF(w * (0f / 11f), h * (0f / 11f)), new PointF(w * (3f / 11f), h * (0f / 11f)), new PointF(w * (3f / 11f), h * (4f / 11f)), new PointF(w * (0f / 11f), h * (4f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 11f), h * (4f / 11f)), new PointF(w * (5f / 11f), h * (4f / 11f)), new PointF(w * (5f / 11f), h * (7f / 11f)), new PointF(w * (0f / 11f), h * (7f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (0f / 11f), h * (7f / 11f)), new PointF(w * (3f / 11f), h * (7f / 11f)), new PointF(w * (3f / 11f), h * (11f / 11f)), new PointF(w * (0f / 11f), h * (11f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 11f), h * (4f / 11f)), new PointF(w * (8f / 11f), h * (4f / 11f)), new PointF(w * (8f / 11f), h * (7f / 11f)), new PointF(w * (5f / 11f), h * (7f / 11f)) });
        // The bottom row between 3/11 and 8/11 is split unevenly at 6/11, giving widths of 3/11
        // and 2/11.
        pos.add(new PointF[] { new PointF(w * (3f / 11f), h * (7f / 11f)), new PointF(w * (6f / 11f), h * (7f / 11f)), new PointF(w * (6f / 11f), h * (11f / 11f)), new PointF(w * (3f / 11f), h * (11f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 11f), h * (7f / 11f)), new PointF(w * (8f / 11f), h * (7f / 11f)), new PointF(w * (8f / 11f), h * (11f / 11f)), new PointF(w * (6f / 11f), h * (11f / 11f)) });
        // The right column below 4/11 is split at 6/11. The lower cell, from 6/11 to the bottom,
        // is added before the short upper cell from 4/11 to 6/11.
        pos.add(new PointF[] { new PointF(w * (8f / 11f), h * (6f / 11f)), new PointF(w * (11f / 11f), h * (6f / 11f)), new PointF(w * (11f / 11f), h * (11f / 11f)), new PointF(w * (8f / 11f), h * (11f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (8f / 11f), h * (4f / 11f)), new PointF(w * (11f / 11f), h * (4f / 11f)), new PointF(w * (11f / 11f), h * (6f / 11f)), new PointF(w * (8f / 11f), h * (6f / 11f)) });
        // The top centre, from 3/11 to 8/11, is split into two bands at 2/11. Its bottom at 4/11
        // meets the middle band's top.
        pos.add(new PointF[] { new PointF(w * (3f / 11f), h * (0f / 11f)), new PointF(w * (8f / 11f), h * (0f / 11f)), new PointF(w * (8f / 11f), h * (2f / 11f)), new PointF(w * (3f / 11f), h * (2f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (3f / 11f), h * (2f / 11f)), new PointF(w * (8f / 11f), h * (2f / 11f)), new PointF(w * (8f / 11f), h * (4f / 11f)), new PointF(w * (3f / 11f), h * (4f / 11f)) });
        pos.add(new PointF[] { new PointF(w * (8f / 11f), h * (0f / 11f)), new PointF(w * (11f / 11f), h * (0f / 11f)), new PointF(w * (11f / 11f), h * (4f / 11f)), new PointF(w * (8f / 11f), h * (4f / 11f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid seven has slanted sides, so cells are trapezoids rather than rectangles. 0.375 and
        // 0.625 equal 12/32 and 20/32. With w = h = 320, this cell is (0,0), (120,0), (100,80),
        // (0,80): its right edge leans inward from 120 at the top to 100 at 8/32.
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * 0.375f, h * 0f), new PointF(w * (10f / 32f), h * (8f / 32f)), new PointF(w * 0f, h * (8f / 32f)) });
        // The top middle cell widens from 12 to 20 thirty-seconds at the top to 10 to 22 at 8/32.
        // This matches the leaning edges of both neighbours.
        pos.add(new PointF[] { new PointF(w * 0.375f, h * 0f), new PointF(w * 0.625f, h * 0f), new PointF(w * (22f / 32f), h * (8f / 32f)), new PointF(w * (10f / 32f), h * (8f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0.625f, h * 0f), new PointF(w * 1f, h * 0f), new PointF(w * 1f, h * (8f / 32f)), new PointF(w * (22f / 32f), h * (8f / 32f)) });
        // In the second band the lean continues. The left cell narrows from 10/32 to 8/32 and the
        // middle widens to 8/32 and 24/32, so the centre reaches its widest at half height.
        pos.add(new PointF[] { new PointF(w * 0f, h * (8f / 32f)), new PointF(w * (10f / 32f), h * (8f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * 0f, h * (16f / 32f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 32f), h * (8f / 32f)), new PointF(w * (22f / 32f), h * (8f / 32f)), new PointF(w * (24f / 32f), h * (16f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)) });
        pos.add(new PointF[] { new PointF(w * (22f / 32f), h * (8f / 32f)), new PointF(w * 1f, h * (8f / 32f)), new PointF(w * 1f, h * (16f / 32f)), new PointF(w * (24f / 32f), h * (16f / 32f)) });
        // Below half height the lean reverses. The lower-left cells widen from 8/32 to 10/32 at
        // 24/32, then to 12/32 at the bottom edge.
        pos.add(new PointF[] { new PointF(w * 0f, h * (16f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * (10f / 32f), h * (24f / 32f)), new PointF(w * 0f, h * (24f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (24f / 32f)), new PointF(w * (10f / 32f), h * (24f / 32f)), new PointF(w * (12f / 32f), h * (1f)), new PointF(w * 0f, h * 1f) });
        pos.add(new PointF[] { new PointF(w * (24f / 32f), h * (16f / 32f)), new PointF(w * 1f, h * (16f / 32f)), new PointF(w * 1f, h * (24f / 32f)), new PointF(w * (22f / 32f), h * (24f / 32f)) });
        pos.add(new PointF[] { new PointF(w * (22f / 32f), h * (24f / 32f)), new PointF(w * 1f, h * (24f / 32f)), new PointF(w * 1f, h * 1f), new PointF(w * (20f / 32f), h * (32f / 32f)) });
        // The centre cell takes the whole lower half, from 8/32 to 24/32 at the middle down to
        // 12/32 to 20/32 at the bottom. Its slanted sides pass through 10/32 and 22/32 at
        // three-quarter height, exactly where the side cells break. Its corners start at
        // bottom-right but run in the same screen-clockwise direction as the others.
        pos.add(new PointF[] { new PointF(w * (20f / 32f), h * 1f), new PointF(w * (12f / 32f), h * 1f), new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * (24f / 32f), h * (16f / 32f)) });
        layouts.add(new ShapeMask(pos
        ));

        pos = new ArrayList<>();
        // Grid eight uses decimal fractions. A left part 0.6 wide is cut at 0.28, 0.60 and 0.80 of
        // the height. Its two lower rows split at 0.28 and at 0.32 respectively, so their inner
        // edges are offset.
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * 0.6f, h * 0f), new PointF(w * 0.6f, h * 0.28f), new PointF(w * 0f, h * 0.28f) });
        pos.add(new PointF[] { new PointF(w * 0f, h * 0.28f), new PointF(w * 0.6f, h * 0.28f), new PointF(w * 0.6f, h * 0.60f), new PointF(w * 0f, h * 0.60f) });
        pos.add(new PointF[] { new PointF(w * 0f, h * 0.60f), new PointF(w * 0.28f, h * 0.60f), new PointF(w * 0.28f, h * 0.80f), new PointF(w * 0f, h * 0.80f) });
        pos.add(new PointF[] { new PointF(w * 0.28f, h * 0.60f), new PointF(w * 0.6f, h * 0.60f), new PointF(w * 0.6f, h * 0.80f), new PointF(w * 0.28f, h * 0.80f) });
        pos.add(new PointF[] { new PointF(w * 0f, h * 0.80f), new PointF(w * 0.32f, h * 0.80f), new PointF(w * 0.32f, h * 1f), new PointF(w * 0f, h * 1f) });
        pos.add(new PointF[] { new PointF(w * 0.32f, h * 0.80f), new PointF(w * 0.6f, h * 0.80f), new PointF(w * 0.6f, h * 1f), new PointF(w * 0.32f, h * 1f) });
        // The right part, from 0.6 to the edge, is split at 0.8 across its top row and then runs
        // as full-width bands breaking at 0.28, 0.48 and 0.72.
        pos.add(new PointF[] { new PointF(w * 0.6f, h * 0f), new PointF(w * 0.8f, h * 0f), new PointF(w * 0.8f, h * 0.28f), new PointF(w * 0.6f, h * 0.28f) });
        pos.add(new PointF[] { new PointF(w * 0.8f, h * 0f), new PointF(w * 1f, h * 0f), new PointF(w * 1f, h * 0.28f), new PointF(w * 0.8f, h * 0.28f) });
        pos.add(new PointF[] { new PointF(w * 0.6f, h * 0.28f), new PointF(w * 1f, h * 0.28f), new PointF(w * 1f, h * 0.48f), new PointF(w * 0.6f, h * 0.48f) });
        // The corners start at top-right and go down first, not at top-left. They still trace the
        // rectangle from 0.6 to 1 across and 0.48 to 0.72 down in the same screen-clockwise
        // direction.
        pos.add(new PointF[] { new PointF(w * 1f, h * 0.48f), new PointF(w * 1f, h * 0.72f), new PointF(w * 0.6f, h * 0.72f), new PointF(w * 0.6f, h * 0.48f) });
        pos.add(new PointF[] { new PointF(w * 0.6f, h * 0.72f), new PointF(w * 1f, h * 0.72f), new PointF(w * 1f, h * 1f), new PointF(w * 0.6f, h * 1f) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid nine works in eighteenths. The top band, down to 6/18, has side cells 5/18 wide.
        // Between them, the space from 5/18 to 13/18 holds a strip 3/18 tall over two cells split
        // at 9/18.
        pos.add(new PointF[] { new PointF(w * 0f, h * (0f / 18f)), new PointF(w * (5f / 18f), h * (0f / 18f)), new PointF(w * (5f / 18f), h * (6f / 18f)), new PointF(w * 0f, h * (6f / 18f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 18f), h * (0f / 18f)), new PointF(w * (13f / 18f), h * (0f / 18f)), new PointF(w * (13f / 18f), h * (3f / 18f)), new PointF(w * (5f / 18f), h * (3f / 18f)) });
        pos.add(new PointF[] { new PointF(w * (5f / 18f), h * (3f / 18f)), new PointF(w * (9f / 18f), h * (3f / 18f)), new PointF(w * (9f / 18f), h * (6f / 18f)), new PointF(w * (5f / 18f), h * (6f / 18f)) });
        pos.add(new PointF[] { new PointF(w * (9f / 18f), h * (3f / 18f)), new PointF(w * (13f / 18f), h * (3f / 18f)), new PointF(w * (13f / 18f), h * (6f / 18f)), new PointF(w * (9f / 18f), h * (6f / 18f)) });
        pos.add(new PointF[] { new PointF(w * (13f / 18f), h * (0f / 18f)), new PointF(w * 1f, h * (0f / 18f)), new PointF(w * 1f, h * (6f / 18f)), new PointF(w * (13f / 18f), h * (6f / 18f)) });
        // The band from 6/18 to 10/18 is halved at 9/18 across the full width.
        pos.add(new PointF[] { new PointF(w * 0f, h * (6f / 18f)), new PointF(w * (9f / 18f), h * (6f / 18f)), new PointF(w * (9f / 18f), h * (10f / 18f)), new PointF(w * 0f, h * (10f / 18f)) });
        pos.add(new PointF[] { new PointF(w * (9f / 18f), h * (6f / 18f)), new PointF(w * 1f, h * (6f / 18f)), new PointF(w * 1f, h * (10f / 18f)), new PointF(w * (9f / 18f), h * (10f / 18f)) });
        // The lower part, from 10/18 down, has a left column 7/18 wide split at 14/18, a tall
        // centre cell from 7/18 to 13/18, and a tall right cell.
        pos.add(new PointF[] { new PointF(w * 0f, h * (10f / 18f)), new PointF(w * (7f / 18f), h * (10f / 18f)), new PointF(w * (7f / 18f), h * (14f / 18f)), new PointF(w * 0f, h * (14f / 18f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (14f / 18f)), new PointF(w * (7f / 18f), h * (14f / 18f)), new PointF(w * (7f / 18f), h * (18f/ 18f)), new PointF(w * 0f, h * (18f/ 18f)) });
        pos.add(new PointF[] { new PointF(w * (7f / 18f), h * (10f / 18f)), new PointF(w * (13f / 18f), h * (10f / 18f)), new PointF(w * (13f / 18f), h * (18f/ 18f)), new PointF(w * (7f / 18f), h * (18f/ 18f)) });
        pos.add(new PointF[] { new PointF(w * (13f / 18f), h * (10f / 18f)), new PointF(w * 1f, h * (10f / 18f)), new PointF(w * 1f, h * (18f/ 18f)), new PointF(w * (13f / 18f), h * (18f/ 18f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid ten works in twentieths, with rows every 5/20 (a quarter of the height). The top
        // row is halved at 10/20. The second row splits at 6/20 and 14/20, and the two lower rows
        // each split at 6/20 and 12/20.
        pos.add(new PointF[] { new PointF(w * 0f, h * (0f / 20f)), new PointF(w * (10f / 20f), h * (0f / 20f)), new PointF(w * (10f / 20f), h * (5f / 20f)), new PointF(w * 0f, h * (5f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 20f), h * (0f / 20f)), new PointF(w * (20f / 20f), h * (0f / 20f)), new PointF(w * (20f / 20f), h * (5f / 20f)), new PointF(w * (10f / 20f), h * (5f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (5f / 20f)), new PointF(w * (6f / 20f), h * (5f / 20f)), new PointF(w * (6f / 20f), h * (10f / 20f)), new PointF(w * 0f, h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 20f), h * (5f / 20f)), new PointF(w * (14f / 20f), h * (5f / 20f)), new PointF(w * (14f / 20f), h * (10f / 20f)), new PointF(w * (6f / 20f), h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (14f / 20f), h * (5f / 20f)), new PointF(w * (20f / 20f), h * (5f / 20f)), new PointF(w * (20f / 20f), h * (10f / 20f)), new PointF(w * (14f / 20f), h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (10f / 20f)), new PointF(w * (6f / 20f), h * (10f / 20f)), new PointF(w * (6f / 20f), h * (15f / 20f)), new PointF(w * 0f, h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 20f), h * (10f / 20f)), new PointF(w * (12f / 20f), h * (10f / 20f)), new PointF(w * (12f / 20f), h * (15f / 20f)), new PointF(w * (6f / 20f), h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (12f / 20f), h * (10f / 20f)), new PointF(w * 1f, h * (10f / 20f)), new PointF(w * 1f, h * (15f / 20f)), new PointF(w * (12f / 20f), h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (15f / 20f)), new PointF(w * (6f / 20f), h * (15f / 20f)), new PointF(w * (6f / 20f), h * (20f / 20f)), new PointF(w * 0f, h * (20f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 20f), h * (15f / 20f)), new PointF(w * (12f / 20f), h * (15f / 20f)), new PointF(w * (12f / 20f), h * (20f / 20f)), new PointF(w * (6f / 20f), h * (20f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (12f / 20f), h * (15f / 20f)), new PointF(w * 1f, h * (15f / 20f)), new PointF(w * 1f, h * (20f / 20f)), new PointF(w * (12f / 20f), h * (20f / 20f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid eleven repeats grid ten apart from the inner splits. The second row splits at 6/20
        // and 12/20 and the third at 8/20 and 14/20, so the columns of the middle rows no longer
        // line up.
        pos.add(new PointF[] { new PointF(w * 0f, h * (0f / 20f)), new PointF(w * (10f / 20f), h * (0f / 20f)), new PointF(w * (10f / 20f), h * (5f / 20f)), new PointF(w * 0f, h * (5f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (10f / 20f), h * (0f / 20f)), new PointF(w * (20f / 20f), h * (0f / 20f)), new PointF(w * (20f / 20f), h * (5f / 20f)), new PointF(w * (10f / 20f), h * (5f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (5f / 20f)), new PointF(w * (6f / 20f), h * (5f / 20f)), new PointF(w * (6f / 20f), h * (10f / 20f)), new PointF(w * 0f, h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 20f), h * (5f / 20f)), new PointF(w * (12f / 20f), h * (5f / 20f)), new PointF(w * (12f / 20f), h * (10f / 20f)), new PointF(w * (6f / 20f), h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (12f / 20f), h * (5f / 20f)), new PointF(w * (20f / 20f), h * (5f / 20f)), new PointF(w * (20f / 20f), h * (10f / 20f)), new PointF(w * (12f / 20f), h * (10f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (10f / 20f)), new PointF(w * (8f / 20f), h * (10f / 20f)), new PointF(w * (8f / 20f), h * (15f / 20f)), new PointF(w * 0f, h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (8f / 20f), h * (10f / 20f)), new PointF(w * (14f / 20f), h * (10f / 20f)), new PointF(w * (14f / 20f), h * (15f / 20f)), new PointF(w * (8f / 20f), h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (14f / 20f), h * (10f / 20f)), new PointF(w * 1f, h * (10f / 20f)), new PointF(w * 1f, h * (15f / 20f)), new PointF(w * (14f / 20f), h * (15f / 20f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (15f / 20f)), new PointF(w * (6f / 20f), h * (15f / 20f)), new PointF(w * (6f / 20f), h * (20f / 20f)), new PointF(w * 0f, h * (20f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (6f / 20f), h * (15f / 20f)), new PointF(w * (12f / 20f), h * (15f / 20f)), new PointF(w * (12f / 20f), h * (20f / 20f)), new PointF(w * (6f / 20f), h * (20f / 20f)) });
        pos.add(new PointF[] { new PointF(w * (12f / 20f), h * (15f / 20f)), new PointF(w * 1f, h * (15f / 20f)), new PointF(w * 1f, h * (20f / 20f)), new PointF(w * (12f / 20f), h * (20f / 20f)) });
        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid twelve works in sixths and uses three equal columns. The outer columns are cut into
        // equal thirds at 2/6 and 4/6.
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * (2f / 6f), h * 0f), new PointF(w * (2f / 6f), h * (2f / 6f)), new PointF(w * 0f, h * (2f / 6f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (2f / 6f)), new PointF(w * (2f / 6f), h * (2f / 6f)), new PointF(w * (2f / 6f), h * (4f / 6f)), new PointF(w * 0f, h * (4f / 6f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (4f / 6f)), new PointF(w * (2f / 6f), h * (4f / 6f)), new PointF(w * (2f / 6f), h * (6f / 6f)), new PointF(w * 0f, h * (6f / 6f)) });
        // The middle column is cut at 1/6, 2/6, 4/6 and 5/6. This gives two short cells at the
        // top, a double-height cell at the centre and two short cells at the bottom. Those five
        // cells, plus three per side column, make up the grid's eleven.
        pos.add(new PointF[] { new PointF(w * (2f / 6f), h * (0f / 6f)), new PointF(w * (4f / 6f), h * (0f / 6f)), new PointF(w * (4f / 6f), h * (1f / 6f)), new PointF(w * (2f / 6f), h * (1f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 6f), h * (1f / 6f)), new PointF(w * (4f / 6f), h * (1f / 6f)), new PointF(w * (4f / 6f), h * (2f / 6f)), new PointF(w * (2f / 6f), h * (2f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 6f), h * (2f / 6f)), new PointF(w * (4f / 6f), h * (2f / 6f)), new PointF(w * (4f / 6f), h * (4f / 6f)), new PointF(w * (2f / 6f), h * (4f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 6f), h * (4f / 6f)), new PointF(w * (4f / 6f), h * (4f / 6f)), new PointF(w * (4f / 6f), h * (5f / 6f)), new PointF(w * (2f / 6f), h * (5f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (2f / 6f), h * (5f / 6f)), new PointF(w * (4f / 6f), h * (5f / 6f)), new PointF(w * (4f / 6f), h * (6f / 6f)), new PointF(w * (2f / 6f), h * (6f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (4f / 6f), h * (0f / 6f)), new PointF(w * (6f / 6f), h * (0f / 6f)), new PointF(w * (6f / 6f), h * (2f / 6f)), new PointF(w * (4f / 6f), h * (2f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (4f / 6f), h * (2f / 6f)), new PointF(w * (6f / 6f), h * (2f / 6f)), new PointF(w * (6f / 6f), h * (4f / 6f)), new PointF(w * (4f / 6f), h * (4f / 6f)) });
        pos.add(new PointF[] { new PointF(w * (4f / 6f), h * (4f / 6f)), new PointF(w * (6f / 6f), h * (4f / 6f)), new PointF(w * (6f / 6f), h * (6f / 6f)), new PointF(w * (4f / 6f), h * (6f / 6f)) });

        layouts.add(new ShapeMask(pos));

        pos = new ArrayList<>();
        // Grid thirteen has the same outline and side cells as grid seven and regroups only the
        // slanted centre.
        pos.add(new PointF[] { new PointF(w * 0f, h * 0f), new PointF(w * 0.375f, h * 0f), new PointF(w * (10f / 32f), h * (8f / 32f)), new PointF(w * 0f, h * (8f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (8f / 32f)), new PointF(w * (10f / 32f), h * (8f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * 0f, h * (16f / 32f)) });
        // The top centre trapezoid spans from the top edge down to half height. Its sides pass
        // through 10/32 and 22/32 at 8/32, where the side cells break. Grid seven splits this
        // region into two cells.
        pos.add(new PointF[] { new PointF(w * 0.375f, h * 0f), new PointF(w * 0.625f, h * 0f), new PointF(w * (24f / 32f), h * (16f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0.625f, h * 0f), new PointF(w * 1f, h * 0f), new PointF(w * 1f, h * (8f / 32f)), new PointF(w * (22f / 32f), h * (8f / 32f)) });
        pos.add(new PointF[] { new PointF(w * (22f / 32f), h * (8f / 32f)), new PointF(w * 1f, h * (8f / 32f)), new PointF(w * 1f, h * (16f / 32f)), new PointF(w * (24f / 32f), h * (16f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (16f / 32f)), new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * (10f / 32f), h * (24f / 32f)), new PointF(w * 0f, h * (24f / 32f)) });
        pos.add(new PointF[] { new PointF(w * 0f, h * (24f / 32f)), new PointF(w * (10f / 32f), h * (24f / 32f)), new PointF(w * (12f / 32f), h * 1f), new PointF(w * 0f, h * 1f) });
        pos.add(new PointF[] { new PointF(w * (24f / 32f), h * (16f / 32f)), new PointF(w * 1f, h * (16f / 32f)), new PointF(w * 1f, h * (24f / 32f)), new PointF(w * (22f / 32f), h * (24f / 32f)) });
        pos.add(new PointF[] { new PointF(w * (22f / 32f), h * (24f / 32f)), new PointF(w * 1f, h * (24f / 32f)), new PointF(w * 1f, h * 1f), new PointF(w * (20f / 32f), h * 1f) });
        // The lower centre is split at 24/32 into two trapezoids. The bottom one is added first
        // and the one directly under the half-height line comes last.
        pos.add(new PointF[] { new PointF(w * (10f / 32f), h * (24f / 32f)), new PointF(w * (22f / 32f), h * (24f / 32f)), new PointF(w * (20f / 32f), h * 1f), new PointF(w * (12f / 32f), h * 1f) });
        pos.add(new PointF[] { new PointF(w * (8f / 32f), h * (16f / 32f)), new PointF(w * (24f / 32f), h * (16f / 32f)), new PointF(w * (22f / 32f), h * (24f / 32f)), new PointF(w * (10f / 32f), h * (24f / 32f)) });
        // After this add, layouts holds thirteen masks of eleven cells each, in the order of the
        // blocks above.
        layouts.add(new ShapeMask(pos));

    }
}
