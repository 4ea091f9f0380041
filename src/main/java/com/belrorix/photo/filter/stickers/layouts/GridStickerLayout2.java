/*
 * Builds, once per instance, 37 collage layouts and appends them to the inherited shapeMasks list
 * in a fixed order, so each layout's list position is set by where its block sits below. Every
 * layout fills a new point list with five polygons, whose corners are fractions of the
 * constructor's width and height multiplied out to absolute floats, wraps that list in a
 * ShapeMask, and for some layouts sets enabled, inverted, links or the selected index before
 * appending it. Because the corners are computed only here, the layouts fit only the size passed
 * in, and another size needs a new instance.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Predefined five-cell collage layouts. Every cell is a polygon whose corners are
 * fractions of the given width and height.
 */
public class GridStickerLayout2 extends LayoutBase {

    /**
     * Static and not final, so it is a single class-wide value that any code may reassign at run
     * time, with the new value seen through every instance and by every later reader.
     */
    public static int defaultSpacing = 5;

    /**
     * Each coordinate is an int multiplied by a float fraction, so it is a float between 0 and the
     * argument for non-negative input; with width 1080 and height 1920 a fraction of 0.5 gives x
     * 540.0 and y 960.0. A width or height of zero collapses every polygon onto a line or a point,
     * negative values mirror the points below zero, and nothing here rejects either case. Ints
     * above 2^24 lose integer precision when widened to float.
     */
    public GridStickerLayout2(int width, int height) {
        // Assigned before any add, replacing whatever list the field held, so the entries from
        // position 0 onward are exactly the layouts appended below in source order.
        shapeMasks = new ArrayList<>();

        // Pointed at a new ArrayList before each layout, so once a ShapeMask has been built from a
        // list no later add in this constructor reaches that list, whether or not ShapeMask keeps
        // the reference.
        List<PointF[]> bitmapPoints;

        // Layout index 0, a pinwheel: four blades of 0.7083333 by 0.29166666 wrap a centre square.
        // The two cut fractions add up to about 1, so all four blades have the same size in
        // fraction terms and the five cells cover the frame with no overlap: 4 × 0.7083333 ×
        // 0.29166666 ≈ 0.826, plus 0.4166667² ≈ 0.174, gives 1.
        bitmapPoints = new ArrayList<>();
        // Bottom blade: x from 0 to 0.7083333 of width and y from 0.7083333 to 1 of height, taking
        // y = 0 as the top edge under Android's y-down canvas convention. For a 1080 × 1080 frame
        // its inner corner lands at about (765, 765).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.7083333f),
                new PointF(width * 0.7083333f, height * 0.7083333f),
                new PointF(width * 0.7083333f, height * 1f)
        });
        // Left blade: x 0 to 0.29166666, y 0 to 0.7083333, so it meets the bottom blade along y =
        // 0.7083333 and together they fill the whole strip from x 0 to 0.29166666.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.29166666f, height * 0.0f),
                new PointF(width * 0.29166666f, height * 0.7083333f),
                new PointF(width * 0.0f, height * 0.7083333f)
        });
        // Top blade: x 0.29166666 to 1, y 0 to 0.29166666; it begins where the left blade ends, so
        // the two share the edge x = 0.29166666 over y 0 to 0.29166666.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.29166666f),
                new PointF(width * 0.29166666f, height * 0.29166666f),
                new PointF(width * 0.29166666f, height * 0.0f)
        });
        // Right blade: x 0.7083333 to 1, y 0.29166666 to 1, closing the ring; its lower edge at y
        // = 1 continues the bottom blade's lower edge beyond x 0.7083333.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.7083333f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.29166666f),
                new PointF(width * 0.7083333f, height * 0.29166666f)
        });
        // Centre square bounded by the blades' inner edges, 0.29166666 to 0.7083333 on both axes;
        // on a 1000 × 800 frame that is x 291.7 to 708.3 and y 233.3 to 566.7, so it is square
        // only when width equals height.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.29166666f, height * 0.7083333f),
                new PointF(width * 0.29166666f, height * 0.29166666f),
                new PointF(width * 0.7083333f, height * 0.29166666f),
                new PointF(width * 0.7083333f, height * 0.7083333f)
        });

        // Appended with none of enabled, inverted, links or selected index changed, so its state
        // is whatever the ShapeMask constructor gives it.
        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 1: four corner cells with their inner corners cut away and an eight-vertex
        // centre that fills the cut-outs. The cuts pass through (0.5, 0.2), about (0.389, 0.389)
        // and (0.2, 0.5) and their mirror images, so the corner cells and the centre share edges
        // and leave no gaps.
        bitmapPoints = new ArrayList<>();
        // Top-left cell: the quadrant x 0 to 0.5, y 0 to 0.5 with its inner corner replaced by the
        // two-segment cut through (0.38889167, 0.38889167); its six vertices are listed in order
        // round the outline.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.2f),
                new PointF(width * 0.38889167f, height * 0.38889167f),
                new PointF(width * 0.2f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        // Top-right cell, the left-right mirror of the top-left one: its cut vertex at x
        // 0.61111087 mirrors 0.38889167 across x = 0.5, since 1 − 0.38889167 ≈ 0.611.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.8f, height * 0.5f),
                new PointF(width * 0.61111087f, height * 0.38889167f),
                new PointF(width * 0.5f, height * 0.2f)
        });
        // Bottom-left cell, the mirror of the top-left cell across y = 0.5, with its cut vertex at
        // (0.38889167, 0.6110833).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.2f, height * 0.5f),
                new PointF(width * 0.38889167f, height * 0.6110833f),
                new PointF(width * 0.5f, height * 0.8f),
                new PointF(width * 0.5f, height * 1f)
        });
        // Bottom-right cell, using the cut vertex (0.61110836, 0.61110836), the same value the
        // centre polygon lists for that corner.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.8f),
                new PointF(width * 0.61110836f, height * 0.61110836f),
                new PointF(width * 0.8f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        // Centre polygon: eight vertices copied value for value from the corner cells' cut points,
        // walking from (0.5, 0.8) past the bottom-left cut, (0.2, 0.5), the top-left cut, (0.5,
        // 0.2) and on round. Because the numbers are identical, a change to any cut point has to
        // be made both here and in the corner cell that shares it, or a gap or an overlap opens
        // between them.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.8f),
                new PointF(width * 0.38889167f, height * 0.6110833f),
                new PointF(width * 0.2f, height * 0.5f),
                new PointF(width * 0.38889167f, height * 0.38889167f),
                new PointF(width * 0.5f, height * 0.2f),
                new PointF(width * 0.61111087f, height * 0.38889167f),
                new PointF(width * 0.8f, height * 0.5f),
                new PointF(width * 0.61110836f, height * 0.61110836f)
        });

        // Held in a local so its fields can be set before it is appended; this layout sets enabled
        // to false and inverted to true, a pairing no other layout here uses, since the two later
        // layouts that set inverted leave enabled alone.
        ShapeMask shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMask.inverted = true;
        shapeMasks.add(shapeMask);

        // Layout index 2: the four half-by-half quadrants plus a centre square from 0.2 to 0.8 on
        // both axes that lies over all of them. The square overlaps each quadrant by 0.3 × 0.3 =
        // 0.09 of the frame, so the five areas add up to 1.36 rather than 1.
        bitmapPoints = new ArrayList<>();
        // Top-left quadrant, x and y 0 to 0.5; these four quadrant polygons, in this order, recur
        // in the layouts at indices 5 to 8.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        // Bottom-left quadrant: x 0 to 0.5, y 0.5 to 1.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        // Top-right quadrant: x 0.5 to 1, y 0 to 0.5; the quadrants run top-left, bottom-left,
        // top-right, bottom-right, so indices 0 to 3 are not in reading order.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        // Centre square, x and y 0.2 to 0.8, appended last so it sits at index 4; on a 1000 × 1000
        // frame it spans 200 to 800 and reaches 300 pixels into each quadrant.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        // One CellSetting is appended to links, built from 4 and 0; index 7 uses the same five
        // polygons but appends one for each of 0 to 4, so the two layouts differ only in their
        // links.
        shapeMask.links.add(new CellSetting(4, 0));
        // 4 is the list position of the centre square, the last polygon added.
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 3: quadrants that overlap one another, plus a larger centre square. Cells
        // on the low side end at 0.5352 and cells on the high side start at 0.4648; since 0.5352 +
        // 0.4648 = 1, neighbouring cells overlap by 0.0704 of the frame, evenly about 0.5. On a
        // 1000-wide frame the left column ends at 535.2 and the right column begins at 464.8.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5352f),
                new PointF(width * 0.5352f, height * 0.5352f),
                new PointF(width * 0.5352f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        // Bottom-left cell runs from y 0.4648 to 1, overlapping the top-left cell in the band y
        // 0.4648 to 0.5352.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5352f, height * 1f),
                new PointF(width * 0.5352f, height * 0.4648f),
                new PointF(width * 0.0f, height * 0.4648f)
        });
        // Top-right cell starts at x 0.4648, overlapping the top-left cell in the band x 0.4648 to
        // 0.5352.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.4648f, height * 0.5352f),
                new PointF(width * 1f, height * 0.5352f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.4648f, height * 0.0f)
        });
        // Bottom-right cell, x and y 0.4648 to 1, so all four corner cells share the small square
        // 0.4648 to 0.5352 around the frame centre.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.4648f, height * 1f),
                new PointF(width * 0.4648f, height * 0.4648f),
                new PointF(width * 1f, height * 0.4648f),
                new PointF(width * 1f, height * 1f)
        });
        // Centre square from 0.181 to 0.819, 0.638 of the frame on each side, larger than the 0.6
        // square of index 2 and still overlapping every corner cell.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.181f, height * 0.181f),
                new PointF(width * 0.181f, height * 0.819f),
                new PointF(width * 0.819f, height * 0.819f),
                new PointF(width * 0.819f, height * 0.181f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        // Five links are appended, one for each first argument 0 to 4 in ascending order, each
        // with its own second value; ShapeMask receives them in this order.
        shapeMask.links.add(new CellSetting(0, 97));
        shapeMask.links.add(new CellSetting(1, 94));
        shapeMask.links.add(new CellSetting(2, 96));
        shapeMask.links.add(new CellSetting(3, 95));
        shapeMask.links.add(new CellSetting(4, 98));
        // 4 matches the list position of the centre square.
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 4: five equal diamonds in a quincunx, with the centre diamond listed first
        // instead of last as in the layouts around it. Each diamond has half-diagonals of 0.25, so
        // area 2 × 0.25 × 0.25 = 0.125; the five cover 0.625 of the frame, and the triangles along
        // the edges and in the corners, 0.375 in all, belong to no cell.
        bitmapPoints = new ArrayList<>();
        // Centre diamond with tips at (0.5, 0.25), (0.25, 0.5), (0.5, 0.75) and (0.75, 0.5); each
        // of its four edges is also an edge of one corner diamond.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        // Top-left diamond centred on (0.25, 0.25), its tips touching the top and left frame edges
        // at 0.25.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f)

        });
        // Top-right diamond, centred on (0.75, 0.25).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.75f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 1f, height * 0.25f)
        });
        // Bottom-left diamond, centred on (0.25, 0.75).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.75f),
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.5f, height * 0.75f)
        });
        // Bottom-right diamond, centred on (0.75, 0.75).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.75f, height * 1f),
                new PointF(width * 1f, height * 0.75f)
        });

        // Stored with enabled off and with no links or selected index set.
        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 5: the quadrants of index 2 plus a centre diamond instead of a square. Its
        // tips sit at 0.252 and 0.748, so each half-diagonal is 0.248 and the diamond covers 2 ×
        // 0.248² ≈ 0.123 of the frame, lying over the point where the four quadrants meet.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        // Centre diamond at index 4; on a 1000 × 1000 frame its tips are at 252 and 748 on each
        // axis.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.252f),
                new PointF(width * 0.252f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.748f),
                new PointF(width * 0.748f, height * 0.5f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        // Four links with first arguments 0 to 3 and consecutive second values; none is added for
        // 4, the diamond, which is still passed to setSelectedIndex below.
        shapeMask.links.add(new CellSetting(0, 78));
        shapeMask.links.add(new CellSetting(1, 79));
        shapeMask.links.add(new CellSetting(2, 80));
        shapeMask.links.add(new CellSetting(3, 81));
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 6: quadrants plus a centre square from 0.25 to 0.75, which covers a quarter
        // of the frame and overlaps each quadrant by 0.25 × 0.25 = 0.0625. Index 8 repeats these
        // five polygons without links.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.25f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        // A single CellSetting built from 4 and 1, where index 2, with its otherwise similar
        // setup, passes 4 and 0.
        shapeMask.links.add(new CellSetting(4, 1));
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 7: the same five polygons as index 2, including the 0.2 to 0.8 centre
        // square; only the links differ.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.8f),
                new PointF(width * 0.8f, height * 0.2f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        // Five links with first arguments 0 to 4 in ascending order, each with second value 0.
        shapeMask.links.add(new CellSetting(0, 0));
        shapeMask.links.add(new CellSetting(1, 0));
        shapeMask.links.add(new CellSetting(2, 0));
        shapeMask.links.add(new CellSetting(3, 0));
        shapeMask.links.add(new CellSetting(4, 0));
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 8: the five polygons of index 6 again, with enabled off and selected index
        // 4 but no links appended.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.25f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMask.setSelectedIndex(4);
        shapeMasks.add(shapeMask);

        // Layout index 9: a picture frame of four trapezoids with mitred corners around a centre
        // square one third wide. Each trapezoid has parallel sides 1 and 0.333 and depth 0.333,
        // giving (1 + 0.333) / 2 × 0.333 ≈ 0.222; four of them plus the centre's 0.111 make 1, so
        // the cells fill the frame.
        bitmapPoints = new ArrayList<>();
        // Top trapezoid: the full top edge narrowing to the centre square's top side, its slanted
        // sides running along the frame diagonals from (0, 0) and (1, 0).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f)
        });
        // Right trapezoid, sharing the diagonal from (1, 0) to (0.6666667, 0.33333334) with the
        // top one.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });
        // Bottom trapezoid, sharing the diagonal from (0.6666667, 0.6666667) to (1, 1) with the
        // right one.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        // Left trapezoid, sharing one diagonal with the top trapezoid and one with the bottom
        // trapezoid.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Centre square, the middle third on both axes.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 10: on a three-by-three grid of thirds, two L-shaped hexagons take three
        // grid squares each and three single squares take the rest, 3 + 3 + 1 + 1 + 1 = 9. The
        // centre square sits at index 3 here, not 4.
        bitmapPoints = new ArrayList<>();
        // Upper-left L: the left two squares of the top row plus the left square of the middle
        // row, walked as six vertices with the inner corner at (0.33333334, 0.33333334).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        // Lower-right L: the right square of the middle row plus the right two squares of the
        // bottom row.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });
        // Top-right square, the one top-row square the upper L leaves.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        // Bottom-left square, the one bottom-row square the lower L leaves.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });

        // inverted is set to true while enabled keeps the value the ShapeMask constructor gives
        // it, unlike the inverted layout at index 1, which also turns enabled off.
        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.inverted = true;
        shapeMasks.add(shapeMask);

        // Layout index 11: the left-right mirror of index 10, with the L shapes at lower-left and
        // upper-right and single squares at top-left, centre and bottom-right; the centre is again
        // at index 3.
        bitmapPoints = new ArrayList<>();
        // Lower-left L: the left square of the middle row plus the left two squares of the bottom
        // row.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Upper-right L: the right two squares of the top row plus the right square of the middle
        // row.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        // Configured like index 10: inverted on, enabled untouched.
        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.inverted = true;
        shapeMasks.add(shapeMask);

        // Layout index 12: four right triangles cutting off the corners and a centre diamond whose
        // tips touch the midpoints of the four frame edges. Each triangle has legs of 0.5 and area
        // 0.125, and the diamond has diagonals of 1 and area 0.5, so half the frame is the centre
        // cell.
        bitmapPoints = new ArrayList<>();
        // Top-right corner triangle; the corners then follow clockwise on a y-down canvas:
        // top-right, bottom-right, bottom-left, top-left.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.5f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        // Centre diamond through the edge midpoints; on a 1080 × 1920 frame its tips are at (0,
        // 960), (540, 0), (1080, 960) and (540, 1920), so it stretches whenever width and height
        // differ.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 13: each quadrant loses its inner corner to a small triangle, and those
        // four triangles together form the centre diamond. Each pentagon has area 0.25 − 0.5 ×
        // 0.25 × 0.25 = 0.21875, four of them make 0.875, and the diamond with half-diagonals 0.25
        // adds 0.125 to reach 1.
        bitmapPoints = new ArrayList<>();
        // Top-left pentagon: the quadrant with the triangle (0.5, 0.25), (0.25, 0.5), (0.5, 0.5)
        // removed.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Centre diamond; each of its four edges is the cut edge of one pentagon.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.25f, height * 0.5f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 14: a pinwheel of four quadrilaterals around the middle-third square, the
        // blades split by diagonal cuts from (1, 0) to (0.6666667, 0.33333334) and from (0, 1) to
        // (0.33333334, 0.6666667). The top and right cells are trapezoids of about 0.278 each, the
        // left and bottom cells about 0.167 each, and with the centre's 0.111 the total is 1.
        bitmapPoints = new ArrayList<>();
        // Top cell: the full top edge down to y 0.33333334, its right end cut by the diagonal
        // toward the centre square's top-right corner.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });
        // Right cell: the full right edge, bounded on the left by x 0.6666667 and on top by the
        // same diagonal as the top cell.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        // Left cell: x 0 to 0.33333334, between y 0.33333334 and the diagonal that reaches the
        // frame corner (0, 1).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Bottom cell: from that diagonal to x 0.6666667 along the bottom band; it shares the
        // corner (0, 1) with the left cell.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 15: four pinwheel blades around a centre diamond. Each blade's inner edge
        // is one straight line through a diamond tip, so the diamond's sides continue the blades'
        // edges; four blades of 0.21875 each plus the diamond's 0.125 make 1.
        bitmapPoints = new ArrayList<>();
        // Top-left blade: from the top edge at 0.75 its inner edge runs straight to (0.25, 0.5),
        // passing the diamond's top tip (0.5, 0.25); the shoelace sum over its four vertices gives
        // (0.375 + 0.0625) / 2 = 0.21875.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.25f)
        });
        // Top-right blade: down the right edge to 0.75, then back along a line through the
        // diamond's right tip (0.75, 0.5) to (0.5, 0.25).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.75f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 0.5f, height * 0.25f)
        });
        // Bottom-right blade, from the right edge at 0.75 along the bottom to x 0.25.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        // Bottom-left blade, from the left edge at 0.25 down to the bottom edge at 0.25.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.25f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.25f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Centre diamond with half-diagonals of 0.25.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.25f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.75f),
                new PointF(width * 0.25f, height * 0.5f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 16: a tall centre diamond spanning the full height, its tips at the
        // midpoints of the top and bottom edges and at x 0.25 and 0.75 halfway down, with four
        // trapezoids filling the sides. Each trapezoid has parallel sides 0.5 and 0.25 over a
        // height of 0.5, area 0.1875; four make 0.75 and the diamond's 1 × 0.5 / 2 = 0.25
        // completes the frame.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.5f, height * 1f)
        });
        // Centre diamond; on a 1000 × 1000 frame its tips are (500, 0), (750, 500), (500, 1000)
        // and (250, 500).
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.25f, height * 0.5f)
        });

        shapeMask = new ShapeMask(bitmapPoints);
        shapeMask.enabled = false;
        shapeMasks.add(shapeMask);

        // Layout index 17; this layout and every later one is appended without any ShapeMask field
        // being changed. The left half is split at y 0.5 into two cells and the right half into
        // three bands a third high; on a 900 × 900 frame each right-hand cell is 450 × 300.
        bitmapPoints = new ArrayList<>();
        // Bottom-left cell, x 0 to 0.5 and y 0.5 to 1, listed before the top-left cell.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        // Bottom third of the right column; the right-column cells are listed bottom, top, then
        // middle.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 18: the bottom half split at x 0.5 into two cells and the top half split
        // into three columns a third wide.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.5f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 19: three horizontal bands a third high; the bottom band splits at x
        // 0.33333334, the middle band stays whole and the top band splits at x 0.6666667.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 1f)
        });
        // Bottom-right cell, x 0.33333334 to 1, twice the width of its neighbour.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 20: the bands of index 19 with the splits swapped, the bottom band cut at x
        // 0.6666667 and the top band at x 0.33333334.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 21: a left column a third wide split at y 0.5, a large top-right cell, and
        // two equal cells below that cell.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 0.0f)
        });
        // Large cell from x 0.33333334 to 1 and y 0 to 0.6666667, two thirds by two thirds, about
        // 0.444 of the frame.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 22: index 21 with the left column split at y 0.33333334 instead of 0.5; the
        // other three cells are identical.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 23: a top band split at x 0.41666666 and the lower two thirds split at x
        // 0.5833333, the right part of the lower area cut again at y 0.6666667. On a 1200-wide
        // frame the top split falls at 500 and the lower split at 700.
        bitmapPoints = new ArrayList<>();
        // Large lower-left cell, x 0 to 0.5833333 and y 0.33333334 to 1.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5833333f, height * 1f),
                new PointF(width * 0.5833333f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.5833333f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.5833333f, height * 0.33333334f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.41666666f, height * 0.0f),
                new PointF(width * 0.41666666f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.41666666f, height * 0.0f),
                new PointF(width * 0.41666666f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 24: a full-height left column a third wide and a two-by-two grid filling
        // the rest, its columns split at x 0.6666667 and its rows at y 0.5.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 25: a top row of three cells down to y 0.41666666, and below it a cell two
        // thirds wide beside one a third wide.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.41666666f),
                new PointF(width * 0.33333334f, height * 0.41666666f),
                new PointF(width * 0.33333334f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.41666666f),
                new PointF(width * 0.33333334f, height * 0.41666666f),
                new PointF(width * 0.33333334f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.0f),
                new PointF(width * 0.6666667f, height * 0.41666666f),
                new PointF(width * 1f, height * 0.41666666f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.6666667f, height * 0.41666666f),
                new PointF(width * 0.0f, height * 0.41666666f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.41666666f),
                new PointF(width * 0.6666667f, height * 0.41666666f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 26: a full-height left cell out to x 0.5833333, with the right strip cut
        // into four bands a quarter high; on a 1000 × 800 frame each band is about 416.7 wide and
        // 200 high.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.25f),
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0.25f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.5f),
                new PointF(width * 0.5833333f, height * 0.75f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 1f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 0.75f),
                new PointF(width * 0.5833333f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 27: a full-width top band a third high above a two-by-two grid of
        // half-width cells, each a third high.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 28: the upside-down counterpart of index 27, two rows of half-width cells
        // above a full-width bottom band, listed from the top-left cell.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 29: a full-width bottom band, a middle band split at x 0.41666666 and a top
        // band split at x 0.5833333, so the two splits are offset by about 0.167 of the width.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.41666666f, height * 0.6666667f),
                new PointF(width * 0.41666666f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.41666666f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.41666666f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.33333334f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 30: top band split at x 0.5833333, bottom band split at x 0.41666666 and a
        // whole middle band, which is appended last.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.41666666f, height * 0.6666667f),
                new PointF(width * 0.41666666f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.41666666f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.41666666f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 31: like index 30 but with both splits at x 0.5, giving four equal cells
        // around a full-width middle band.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 0.6666667f),
                new PointF(width * 0.5f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.5f, height * 0.33333334f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 32: a top half in two cells and a bottom half in three, with slanted
        // dividers. The top divider runs from (0.5833333, 0) to (0.5, 0.5); the bottom ones run
        // from x 0.25 and 0.75 at y 0.5 out to 0.33333334 and 0.6666667 at the bottom edge.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 0.5f, height * 0.5f),
                new PointF(width * 0.0f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 0.5f, height * 0.5f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5f),
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.33333334f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        // Middle bottom trapezoid, 0.5 wide at the top and about 0.333 at the bottom, area (0.5 +
        // 0.333) / 2 × 0.5 ≈ 0.208.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.25f, height * 0.5f),
                new PointF(width * 0.75f, height * 0.5f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.33333334f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 33: a slanted middle band between a top cell and a bottom cell, cut into
        // three pieces at x 0.33333334 and 0.6666667. The band's upper edge runs from y 0.16666667
        // at the left to 0.41666666 at the right and its lower edge from 0.8333333 to 0.5833333,
        // so its height shrinks from about 0.667 to 0.167 across the frame.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 1f),
                new PointF(width * 0.0f, height * 0.8333333f),
                new PointF(width * 1f, height * 0.5833333f),
                new PointF(width * 1f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.16666667f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.41666666f)
        });
        // Left piece of the band: its right-hand vertices lie on the band's edges, for example
        // 0.16666667 + 0.25 × 0.33333334 ≈ 0.25 on the upper edge and 0.8333333 − 0.25 ×
        // 0.33333334 ≈ 0.75 on the lower, so the pieces meet the top and bottom cells without
        // gaps.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.8333333f),
                new PointF(width * 0.0f, height * 0.16666667f),
                new PointF(width * 0.33333334f, height * 0.25f),
                new PointF(width * 0.33333334f, height * 0.75f)
        });
        // Middle piece, between y 0.25 and 0.75 at its left side and 0.33333334 and 0.6666667 at
        // its right side.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.75f)
        });
        // Right piece, only about 0.167 high where it meets the right edge.
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.41666666f),
                new PointF(width * 1f, height * 0.5833333f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 34: the left-right mirror of index 33, the band growing from about 0.167
        // high at the left edge to 0.667 at the right. Its upper edge falls and its lower edge
        // rises by 0.25 per unit of width, so at x 0.6666667 they sit at 0.25 and 0.75.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.41666666f),
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.16666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5833333f),
                new PointF(width * 1f, height * 0.8333333f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.5833333f),
                new PointF(width * 0.0f, height * 0.41666666f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 0.6666667f, height * 0.75f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.25f),
                new PointF(width * 1f, height * 0.16666667f),
                new PointF(width * 1f, height * 0.8333333f),
                new PointF(width * 0.6666667f, height * 0.75f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 35: three bands a third high, the middle one whole and the top and bottom
        // each cut by a slanted divider. The top divider leans from x 0.33333334 at y 0 to
        // 0.41666666 at y 0.33333334, the bottom one from 0.5833333 at y 0.6666667 to 0.6666667 at
        // y 1.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 0.41666666f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.41666666f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.5833333f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.6666667f, height * 1f)
        });

        shapeMasks.add(new ShapeMask(bitmapPoints));

        // Layout index 36: full-width top and bottom bands a third high, with the middle band cut
        // into three equal cells; the two full bands come first in the list.
        bitmapPoints = new ArrayList<>();
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.0f),
                new PointF(width * 1f, height * 0.0f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 0.0f, height * 0.33333334f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.6666667f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0.0f, height * 1f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.0f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.33333334f, height * 0.6666667f),
                new PointF(width * 0.0f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.33333334f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 0.6666667f, height * 0.6666667f),
                new PointF(width * 0.33333334f, height * 0.6666667f)
        });
        bitmapPoints.add(new PointF[]{
                new PointF(width * 0.6666667f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.33333334f),
                new PointF(width * 1f, height * 0.6666667f),
                new PointF(width * 0.6666667f, height * 0.6666667f)
        });

        // Appended last, at index 36.
        shapeMasks.add(new ShapeMask(bitmapPoints));
    }
}
