/*
 * Builds fourteen ways of cutting a width-by-height area into nine polygons and stores them, in a
 * fixed order, in the layouts list inherited from LayoutBase. All the work happens in the
 * constructor: each braced block fills a fresh list of PointF arrays, one array per polygon, wraps
 * it in a ShapeMask and appends it, so a pattern's index is its position in the constructor.
 * Corner coordinates are fractions of the size multiplied out to absolute floats. Ten patterns are
 * axis-aligned rectangle grids; the others use notched jigsaw cells, a windmill frame, an octagon
 * and slanted columns, and four masks get flags or links changed after construction.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields of its own, and the geometry is fixed when the constructor runs, since
 * each PointF stores absolute values computed from the size passed in. Showing the same patterns
 * at another size therefore needs a new instance.
 */
public class TileLayout2 extends LayoutBase {
    /**
     * Every mask built below has exactly nine polygons, matching this value. It is public, static
     * and not final, so any code can reassign it, and nothing in this class reads it back.
     */
    public static int defaultCount = 9;

    /**
     * Both sizes are ints; each coordinate is an int times a float constant, which Java evaluates
     * in float, so a 1080 by 1920 area gives positions such as 1080 * 0.25f = 270.0. A zero width
     * or height collapses every x or y to 0 and yields polygons with no area; nothing here checks
     * the arguments.
     */
    public TileLayout2(int width, int height) {
        // A new list is assigned rather than appended to, so this constructor alone decides the
        // contents: fourteen masks, indexed 0 to 13 in the order the blocks below add them.
        // Reordering the blocks changes which index refers to which pattern.
        layouts = new ArrayList<>();
        {
            // Pattern 0 is a three-by-three grid of interlocking pieces. Inner cell edges are not
            // straight: each bends through a point near its middle, pushed toward one neighbour or
            // the other, and both neighbours list that same point, so the pieces fit like a jigsaw
            // with no gap or overlap. Grid lines use the three-digit fractions 0.333 and 0.666,
            // unlike the float thirds used by later patterns.
            List<PointF[]> pointArrayList = new ArrayList<>();
            // Top-left piece: its bottom edge rises to height 0.25 at x 0.1665. At 900 by 900 its
            // points are (0,0), (299.7,0), (299.7,299.7), (149.85,225) and (0,299.7), so the notch
            // lifts 74.7 pixels above the row line.
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.333f, height * 0.0f), new PointF(width * 0.333f, height * 0.333f), new PointF(width * 0.1665f, height * 0.25f), new PointF(width * 0.0f, height * 0.333f)});
            // Top-middle piece bends the other way: its bottom midpoint drops to 0.416, below the
            // 0.333 row line, and the centre piece starts its top edge from that same point.
            pointArrayList.add(new PointF[]{new PointF(width * 0.333f, height * 0.0f), new PointF(width * 0.666f, height * 0.0f), new PointF(width * 0.666f, height * 0.333f), new PointF(width * 0.4995f, height * 0.416f), new PointF(width * 0.333f, height * 0.333f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.666f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.333f), new PointF(width * 0.8325f, height * 0.25f), new PointF(width * 0.666f, height * 0.333f)});
            // Left-middle piece takes its top edge from the top-left piece's notch at (0.1665,
            // 0.25), bulges right to x 0.416 at mid-height and bulges down to 0.75 on its bottom
            // edge, seven points in all.
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 0.333f), new PointF(width * 0.1665f, height * 0.25f), new PointF(width * 0.333f, height * 0.333f), new PointF(width * 0.416f, height * 0.4995f), new PointF(width * 0.333f, height * 0.666f), new PointF(width * 0.1665f, height * 0.75f), new PointF(width * 0.0f, height * 0.666f)});
            // Centre piece has eight points: the four cell corners alternate with four edge
            // midpoints, each pulled inward to 0.416 or 0.584 so it receives the bulges of the
            // four neighbours. Its vertices run clockwise on screen starting at the top-left
            // corner.
            pointArrayList.add(new PointF[]{new PointF(width * 0.333f, height * 0.333f), new PointF(width * 0.4995f, height * 0.416f), new PointF(width * 0.666f, height * 0.333f), new PointF(width * 0.584f, height * 0.4995f), new PointF(width * 0.666f, height * 0.666f), new PointF(width * 0.4995f, height * 0.584f), new PointF(width * 0.333f, height * 0.666f), new PointF(width * 0.416f, height * 0.4995f)});
            // Right-middle piece mirrors the left one: its top follows the top-right notch at
            // (0.8325, 0.25), its left edge dips into the centre piece at x 0.584 and its bottom
            // bulges to 0.75.
            pointArrayList.add(new PointF[]{new PointF(width * 0.666f, height * 0.333f), new PointF(width * 0.8325f, height * 0.25f), new PointF(width * 1.0f, height * 0.333f), new PointF(width * 1.0f, height * 0.666f), new PointF(width * 0.8325f, height * 0.75f), new PointF(width * 0.666f, height * 0.666f), new PointF(width * 0.584f, height * 0.4995f)});
            // Bottom-row pieces each take their top edge from the piece above: through height 0.75
            // under the left and right columns and 0.584 under the centre.
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 0.666f), new PointF(width * 0.1665f, height * 0.75f), new PointF(width * 0.333f, height * 0.666f), new PointF(width * 0.333f, height * 1.0f), new PointF(width * 0.0f, height * 1.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.333f, height * 0.666f), new PointF(width * 0.4995f, height * 0.584f), new PointF(width * 0.666f, height * 0.666f), new PointF(width * 0.666f, height * 1.0f), new PointF(width * 0.333f, height * 1.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.666f, height * 0.666f), new PointF(width * 0.8325f, height * 0.75f), new PointF(width * 1.0f, height * 0.666f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.666f, height * 1.0f)});
            // The flags are assigned after the ShapeMask constructor returns, so these values
            // replace whatever it sets by default. This is the only pattern marked inverted, and
            // one of four marked not enabled.
            ShapeMask shapeMask = new ShapeMask(pointArrayList);
            shapeMask.enabled = false;
            shapeMask.inverted = true;
            layouts.add(shapeMask);
        }
        {
            // Pattern 1: a three-by-three grid whose border rows and columns are a quarter thick
            // and whose middle is half, so at 1000 by 1000 the corners are 250 square, the side
            // cells 500 by 250 and the centre 500 square. Polygons go top row left to right,
            // left-middle, bottom row left to right, right-middle, and the centre comes last.
            // Vertex winding differs from cell to cell.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.0f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f), new PointF(width * 0.25f, height * 0.25f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.75f, height * 0.0f), new PointF(width * 0.25f, height * 0.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.0f), new PointF(width * 1.0f, height * 0.0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.75f, height * 0.25f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.0f, height * 0.25f), new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.25f, height * 0.75f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.0f, height * 1.0f), new PointF(width * 0.0f, height * 0.75f), new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.25f, height * 1.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, height * 1.0f), new PointF(width * 0.25f, height * 1.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.75f), new PointF(width * 1.0f, height * 0.75f), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 0.75f, height * 1.0f)});
            // Right-middle and centre share the edge at x 0.75 between heights 0.25 and 0.75, and
            // both list (0.75,0.75) and (0.75,0.25) as their first two points.
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.75f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.25f, height * 0.75f)});
            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 2 keeps pattern 1's cell order but uses equal thirds. The constants
            // 0.33333334f and 0.6666667f are the float values nearest one third and two thirds;
            // every shared edge repeats the identical constant, so neighbouring polygons compute
            // the same coordinate and meet exactly.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0f, height * 0f), new PointF(width * 0.33333334f, height * 0f), new PointF(width * 0.33333334f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.33333334f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.33333334f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 1f), new PointF(width * 0.6666667f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 3 repeats pattern 2's nine polygons coordinate for coordinate and differs
            // only in the links and the enabled flag set below, so a geometry change to one of the
            // two does not carry over to the other.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0f, height * 0f), new PointF(width * 0.33333334f, height * 0f), new PointF(width * 0.33333334f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.33333334f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.33333334f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 1f), new PointF(width * 0.6666667f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            ShapeMask shapeMask = new ShapeMask(pointArrayList);
            // One CellSetting is added per polygon, indices 0 through 8 in polygon order, each
            // with 0 as its second argument, so the links line up one to one with the nine
            // polygons above and the two lists have equal length.
            shapeMask.links.add(new CellSetting(0, 0));
            shapeMask.links.add(new CellSetting(1, 0));
            shapeMask.links.add(new CellSetting(2, 0));
            shapeMask.links.add(new CellSetting(3, 0));
            shapeMask.links.add(new CellSetting(4, 0));
            shapeMask.links.add(new CellSetting(5, 0));
            shapeMask.links.add(new CellSetting(6, 0));
            shapeMask.links.add(new CellSetting(7, 0));
            shapeMask.links.add(new CellSetting(8, 0));
            shapeMask.enabled = false;
            layouts.add(shapeMask);
        }
        {
            // Pattern 4 stacks four equal bands of height 0.25. The top three bands split at x 0.5
            // into two cells each, giving polygons 0 to 5 in row order; the bottom band splits
            // into thirds for polygons 6 to 8. At 1200 by 800 the upper cells are 600 by 200 and
            // the bottom ones 400 by 200.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.25f), new PointF(width * 0f, height * 0f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.5f, height * 0.25f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0f), new PointF(width * 1.0f, height * 0f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.5f), new PointF(width * 0f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.5f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 1.0f, height * 0.25f), new PointF(width * 1.0f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.75f), new PointF(width * 0f, height * 0.5f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 0.5f, height * 0.75f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 0.5f), new PointF(width * 1.0f, height * 0.5f), new PointF(width * 1.0f, height * 0.75f)});
            // height * 1 stays an int and is widened to float by the PointF constructor, giving
            // the same bottom edge as height * 1.0f in the neighbouring points.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1.0f), new PointF(width * 0f, height * 0.75f), new PointF(width * 0.33333334f, height * 0.75f), new PointF(width * 0.33333334f, height * 1)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 1), new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 0.33333334f, height * 0.75f)});
            // width * 1 / 1f multiplies in int and then divides by 1.0f in float, which is just
            // width as a float: the right edge of the area.
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1.0f), new PointF(width * 0.6666667f, height * 0.75f), new PointF(width * 1 / 1f, height * 0.75f), new PointF(width * 1 / 1f, height * 1)});

            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 5 is a pinwheel: a centre square from 0.25 to 0.75 on both axes, ringed by
            // eight strips each 0.25 thick and 0.375 long. Each side of the ring holds two strips,
            // and each canvas corner belongs to a single strip, handed round in turn. At 800 by
            // 800 the centre is 400 square and each strip 200 by 300. The centre is polygon 6, not
            // the last one.
            List<PointF[]> pointArrayList = new ArrayList<>();

            // Expressions such as width * 1f / 4f and width * 3f / 8f compute in float from the
            // start, giving 0.25 and 0.375 of the width; the 0.375 row line here is where the left
            // side's two strips meet.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.375f), new PointF(width * 0f, height * 0.0f), new PointF(width * 1f / 4f, height * 0.0f), new PointF(width * 1f / 4f, height * 0.375f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.75f), new PointF(width * 0f, height * 0.375f), new PointF(width * 1f / 4f, height * 0.375f), new PointF(width * 1f / 4f, height * 0.75f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1.0f), new PointF(width * 0f, height * 0.75f), new PointF(width * 3f / 8f, height * 0.75f), new PointF(width * 3f / 8f, height * 1.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1f / 4f, height * 1f / 4f), new PointF(width * 5f / 8f, height * 1f / 4f), new PointF(width * 5f / 8f, height * 0.0f), new PointF(width * 1f / 4f, height * 0.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 5f / 8f, height * 1f / 4f), new PointF(width * 1f, height * 1f / 4f), new PointF(width * 1f, height * 0.0f), new PointF(width * 5f / 8f, height * 0.0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 3f / 8f, height * 0.75f), new PointF(width * 3f / 4f, height * 0.75f), new PointF(width * 3f / 4f, height * 1.0f), new PointF(width * 3f / 8f, height * 1.0f)});
            // Centre square, index 6; its four edges are shared with the inner sides of the eight
            // strips.
            pointArrayList.add(new PointF[]{new PointF(width * 1f / 4f, height * 0.75f), new PointF(width * 1f / 4f, height * 1f / 4f), new PointF(width * 3f / 4f, height * 1f / 4f), new PointF(width * 3f / 4f, height * 0.75f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1f, height * 1f / 4f), new PointF(width * 3f / 4f, height * 1f / 4f), new PointF(width * 3f / 4f, height * 5f / 8f), new PointF(width * 1f, height * 5f / 8f)});
            pointArrayList.add(new PointF[]{new PointF(width * 3f / 4f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 5f / 8f), new PointF(width * 3f / 4f, height * 5f / 8f)});

            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 6: the top third splits at x one third into a small cell and a wide one,
            // while the lower two thirds hold a tall left strip a quarter wide beside three
            // quarter-width columns in two rows. Index 0 is the tall strip, 1 and 2 the top cells,
            // 3 to 5 the middle row and 6 to 8 the bottom row.
            List<PointF[]> pointArrayList = new ArrayList<>();
            // Spans from y one third to the bottom; at 1000 by 900 that is 250 by 600 pixels.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0.25f, height * 0.33333334f), new PointF(width * 0.25f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0f, height * 0f), new PointF(width * 0.33333334f, height * 0f), new PointF(width * 0.33333334f, height * 0.33333334f)});
            // The top row splits at x one third, which is not one of the quarter lines below, so
            // its cell boundary is offset from the lower columns.
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0f), new PointF(width * 0.33333334f, height * 0f)});

            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.25f, height * 0.6666667f)});

            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 0.75f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.6666667f), new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0.6666667f)});

            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 1f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.25f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 1f), new PointF(width * 0.75f, height * 1f), new PointF(width * 0.75f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 0.75f, height * 0.6666667f)});

            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 7: the top half is two rows of three equal cells (indices 0 to 5); the
            // bottom half has one large cell two thirds wide (index 6) beside two stacked cells in
            // the remaining third (indices 7 and 8).
            List<PointF[]> pointArrayList = new ArrayList<>();
            // height * 1 / 4f multiplies in int and only then divides by a float, so the fraction
            // survives: at height 800 it is 800 / 4f = 200.0. Written as height * (1 / 4) the
            // division would happen in int and give 0.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1 / 4f), new PointF(width * 0f, height * 0f), new PointF(width * 0.33333334f, height * 0f), new PointF(width * 0.33333334f, height * 1 / 4f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 0.6666667f, height * 1 / 4f), new PointF(width * 0.33333334f, height * 1 / 4f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1 / 4f), new PointF(width * 0.6666667f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 1 / 4f)});

            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1 / 2f), new PointF(width * 0f, height * 1 / 4f), new PointF(width * 0.33333334f, height * 1 / 4f), new PointF(width * 0.33333334f, height * 1 / 2f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1 / 4f), new PointF(width * 0.33333334f, height * 1 / 4f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 1f, height * 1 / 2f), new PointF(width * 1f, height * 1 / 4f), new PointF(width * 0.6666667f, height * 1 / 4f)});

            // The large cell spans x 0 to two thirds and y half to full: at 900 by 800 that is 600
            // by 400 pixels.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1f)});

            // height * 3 / 4f gives 0.75 of the height by the same int-then-float order; 3 / 4 on
            // its own would be int division and yield 0.
            pointArrayList.add(new PointF[]{new PointF(width * 1f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 3 / 4f), new PointF(width * 1f, height * 3 / 4f)});

            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 3 / 4f), new PointF(width * 1f, height * 3 / 4f), new PointF(width * 1f, height * 1f)});
            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 8: a full-height strip 0.2 wide on the left (index 0), then four columns 0.2
            // wide, each split at half height: indices 1 to 4 are the top halves left to right and
            // 5 to 8 the bottom halves.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0f, height * 1f), new PointF(width * 0.2f, height * 1f), new PointF(width * 0.2f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.40f, height * 0f), new PointF(width * 0.2f, height * 0f), new PointF(width * 0.2f, height * 0.5f), new PointF(width * 0.40f, height * 0.5f)});
            // 0.59999996f is used for the line at x 0.6 by every polygon touching it, top and
            // bottom, so the shared edge comes from one constant and the neighbours meet without a
            // seam; changing it in only one polygon would make those edges differ.
            pointArrayList.add(new PointF[]{new PointF(width * 0.59999996f, height * 0f), new PointF(width * 0.40f, height * 0f), new PointF(width * 0.40f, height * 0.5f), new PointF(width * 0.59999996f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.80f, height * 0f), new PointF(width * 0.59999996f, height * 0f), new PointF(width * 0.59999996f, height * 0.5f), new PointF(width * 0.80f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.80f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.5f), new PointF(width * 0.80f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.20f, height * 1f), new PointF(width * 0.40f, height * 1f), new PointF(width * 0.40f, height * 0.5f), new PointF(width * 0.20f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.40f, height * 1f), new PointF(width * 0.59999996f, height * 1f), new PointF(width * 0.59999996f, height * 0.5f), new PointF(width * 0.40f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.59999996f, height * 1f), new PointF(width * 0.80f, height * 1f), new PointF(width * 0.80f, height * 0.5f), new PointF(width * 0.59999996f, height * 0.5f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.80f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.5f), new PointF(width * 0.80f, height * 0.5f)});

            ShapeMask shapeMask = new ShapeMask(pointArrayList);

            layouts.add(shapeMask);
        }
        {
            // Pattern 9: three bands of one third height; the top band has four quarter-width
            // cells (0 to 3), the middle two halves (4 and 5) and the bottom three thirds (6 to
            // 8).
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0f, height * 0f), new PointF(width * 0.25f, height * 0f), new PointF(width * 0.25f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.25f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 0.75f, height * 0f), new PointF(width * 0.5f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0f), new PointF(width * 0.75f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 1f), new PointF(width * 0.6666667f, height * 1f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f)});

            layouts.add(new ShapeMask(pointArrayList));
        }
        {
            // Pattern 10 swaps the middle and bottom splits of pattern 9: four quarters on top (0
            // to 3), three thirds in the middle (4 to 6) and two halves at the bottom (7 and 8).
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0f, height * 0f), new PointF(width * 0.25f, height * 0f), new PointF(width * 0.25f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.25f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.5f, height * 0f), new PointF(width * 0.25f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 0.75f, height * 0f), new PointF(width * 0.5f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.75f, height * 0.33333334f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0f), new PointF(width * 0.75f, height * 0f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f)});
            // width * 1 / 2f yields half the width through the same int-then-float order.
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.6666667f), new PointF(width * 1 / 2f, height * 0.6666667f), new PointF(width * 1 / 2f, height * 1f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1 / 2f, height * 1f), new PointF(width * 1f, height * 1f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1 / 2f, height * 0.6666667f)});

            layouts.add(new ShapeMask(pointArrayList));
        }

        // 中间一个正方形  四个风车
        {
            // Pattern 11 puts the centre square at index 0, spanning one third to two thirds on
            // both axes, and splits the surrounding frame into eight quadrilaterals. Each of the
            // frame's four trapezoids runs from a canvas side in to the square, bounded by the
            // diagonals from the square's corners to the canvas corners, and is halved along x 0.5
            // or y 0.5. The halves go clockwise on screen from the top-left one.
            List<PointF[]> pointArrayList = new ArrayList<>();
            pointArrayList.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            // Top-left half: from the canvas corner along the top edge to x 0.5, down to the
            // square's top edge and back along the diagonal. At 900 by 900 its points are about
            // (0,0), (450,0), (450,300) and (300,300).
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 1 / 2f, height * 0f), new PointF(width * 1 / 2f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1 / 2f, height * 0f), new PointF(width * 1 / 1f, height * 0f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 1 / 2f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1 / 1f, height * 0f), new PointF(width * 1 / 1f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 0.6666667f, height * 0.33333334f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 1 / 2f), new PointF(width * 1 / 1f, height * 1 / 2f), new PointF(width * 1f, height * 1f), new PointF(width * 0.6666667f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 1f, height * 1f), new PointF(width * 1 / 2f, height * 1f), new PointF(width * 1 / 2f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1 / 2f, height * 0.6666667f), new PointF(width * 1 / 2f, height * 1f), new PointF(width * 0f, height * 1f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 1 / 2f), new PointF(width * 0.33333334f, height * 1 / 2f), new PointF(width * 0.33333334f, height * 0.6666667f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 1 / 2f), new PointF(width * 0f, height * 0f), new PointF(width * 0.33333334f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 1 / 2f)});

            ShapeMask shapeMask = new ShapeMask(pointArrayList);
            // As with patterns 0, 3 and 12, this mask is marked not enabled after construction.
            shapeMask.enabled = false;
            layouts.add(shapeMask);
        }


        {
            // Pattern 12: an eight-point centre polygon (index 8) surrounded by alternating
            // pieces, five-point corner pieces at indices 0, 2, 4 and 6 and four-point side pieces
            // at 1, 3, 5 and 7, going clockwise on screen from the top-left corner. Inner vertices
            // of the outer pieces lie between about 0.27 and 0.73 of each side.
            List<PointF[]> pointArrayList = new ArrayList<>();
            // Top-left corner piece; at 1000 by 1000 it runs from (0,0) along the top to about
            // (272.7,0), in to two points near the centre polygon, and back out to about
            // (0,272.7).
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0.27272728f, height * 0f), new PointF(width * 0.40413222f, height * 0.27520663f), new PointF(width * 0.27355373f, height * 0.40826446f), new PointF(width * 0f, height * 0.27272728f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.27272728f, height * 0f), new PointF(width * 0.72727275f, height * 0f), new PointF(width * 0.59173554f, height * 0.27355373f), new PointF(width * 0.40413222f, height * 0.27520663f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.72727275f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.27272728f), new PointF(width * 0.72727275f, height * 0.4090909f), new PointF(width * 0.59173554f, height * 0.27355373f)});
            pointArrayList.add(new PointF[]{new PointF(width * 1f, height * 0.27272728f), new PointF(width * 1f, height * 0.72727275f), new PointF(width * 0.7264463f, height * 0.59173554f), new PointF(width * 0.7247934f, height * 0.40413222f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.7264463f, height * 0.59173554f), new PointF(width * 1f, height * 0.72727275f), new PointF(width * 1f, height * 1f), new PointF(width * 0.72727275f, height * 1f), new PointF(width * 0.59586775f, height * 0.7247934f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.59586775f, height * 0.7247934f), new PointF(width * 0.72727275f, height * 1f), new PointF(width * 0.27272728f, height * 1f), new PointF(width * 0.40826446f, height * 0.7264463f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0.40826446f, height * 0.7264463f), new PointF(width * 0.27272728f, height * 1f), new PointF(width * 0f, height * 1f), new PointF(width * 0f, height * 0.72727275f), new PointF(width * 0.27520663f, height * 0.59586775f)});
            pointArrayList.add(new PointF[]{new PointF(width * 0f, height * 0.27272728f), new PointF(width * 0.27355373f, height * 0.40826446f), new PointF(width * 0.27520663f, height * 0.59586775f), new PointF(width * 0f, height * 0.72727275f)});
            // Centre polygon lists its eight corners clockwise on screen, starting on its
            // upper-left side; each corner is also a vertex of at least one outer piece around it.
            pointArrayList.add(new PointF[]{new PointF(width * 0.27355373f, height * 0.40826446f), new PointF(width * 0.40413222f, height * 0.27520663f), new PointF(width * 0.59173554f, height * 0.27355373f), new PointF(width * 0.7247934f, height * 0.40413222f), new PointF(width * 0.7264463f, height * 0.59173554f), new PointF(width * 0.59586775f, height * 0.7247934f), new PointF(width * 0.40826446f, height * 0.7264463f), new PointF(width * 0.27520663f, height * 0.59586775f)});

            ShapeMask shapeMask = new ShapeMask(pointArrayList);
            shapeMask.enabled = false;
            layouts.add(shapeMask);
        }

        {
            // Pattern 13: three columns of three stacked pieces whose inner boundaries are slanted
            // straight lines. The left column's right edge moves from x 1/6 at the top to 5/12 at
            // the bottom and the right column's left edge mirrors it from 5/6 to 7/12, so the
            // middle column narrows downward. Indices 0 to 2 are the left column top to bottom, 3
            // to 5 the right column, 6 to 8 the middle.
            List<PointF[]> polygons = new ArrayList<>();
            // The slanted edge advances one twelfth of the width per third of the height:
            // 0.16666667, 0.25, 0.33333334, 0.41666666. At 1200 wide that is x 200, 300, 400 and
            // 500.
            polygons.add(new PointF[]{new PointF(width * 0f, height * 0f), new PointF(width * 0.16666667f, height * 0f), new PointF(width * 1 / 4f, height * 0.33333334f), new PointF(width * 0f, height * 0.33333334f)});
            polygons.add(new PointF[]{new PointF(width * 0f, height * 0.33333334f), new PointF(width * 1 / 4f, height * 0.33333334f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0f, height * 0.6666667f)});
            polygons.add(new PointF[]{new PointF(width * 0f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 0.41666666f, height * 1f), new PointF(width * 0f, height * 1f)});
            polygons.add(new PointF[]{new PointF(width * 0.8333333f, height * 0f), new PointF(width * 1f, height * 0f), new PointF(width * 1f, height * 0.33333334f), new PointF(width * 3 / 4f, height * 0.33333334f)});
            polygons.add(new PointF[]{new PointF(width * 1f, height * 0.33333334f), new PointF(width * 1f, height * 0.6666667f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 3 / 4f, height * 0.33333334f)});
            polygons.add(new PointF[]{new PointF(width * 1f, height * 0.6666667f), new PointF(width * 1f, height * 1f), new PointF(width * 0.5833333f, height * 1f), new PointF(width * 0.6666667f, height * 0.6666667f)});
            // Top middle piece fills the gap between the two slants: for a 1200-wide area it spans
            // 200 to 1000 at the top edge and 300 to 900 at one third height; the lower middle
            // pieces narrow to 400 to 800 and finally 500 to 700.
            polygons.add(new PointF[]{new PointF(width * 0.8333333f, height * 0f), new PointF(width * 3 / 4f, height * 0.33333334f), new PointF(width * 1 / 4f, height * 0.33333334f), new PointF(width * 0.16666667f, height * 0f)});
            polygons.add(new PointF[]{new PointF(width * 3 / 4f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.33333334f, height * 0.6666667f), new PointF(width * 1 / 4f, height * 0.33333334f)});
            polygons.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.6666667f), new PointF(width * 0.5833333f, height * 1f), new PointF(width * 0.41666666f, height * 1f), new PointF(width * 0.33333334f, height * 0.6666667f)});

            // Last mask appended, leaving fourteen in layouts.
            layouts.add(new ShapeMask(polygons));
        }
    }
}
