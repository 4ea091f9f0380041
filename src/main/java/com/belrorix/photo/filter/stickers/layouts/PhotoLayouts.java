/*
 * Divides a view of a given pixel size into thirteen arrangements of seven polygon cells each, and
 * stores them in construction order in the layouts list inherited from LayoutBase. Each
 * arrangement is a ShapeMask built from a list of PointF arrays, one array per cell. Each corner
 * is a fixed fraction of viewWidth or viewHeight, multiplied out once in the constructor. The
 * first, second and last masks have enabled set to false. The first and last use identical cells
 * and also get one CellSetting per cell index. Because each mask is appended as soon as it is
 * built, a layout's index in layouts is its place in the constructor, and a cell's index is its
 * place in that mask's list.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own beyond the static counter: the constructor does all the work, and its
 * results live in the layouts field and the ShapeMask objects it stores there.
 */
public class PhotoLayouts extends LayoutBase {
   
    /**
     * Static and not final, so it is shared by every instance and can be reassigned from anywhere.
     * Its value 7 matches the seven cells each layout below defines and the bound of the two
     * linking loops.
     */
    public static int layoutCount = 7;

    /**
     * Both sizes are taken as pixels and used only as multipliers, so the points are fixed
     * positions for this size. A zero width puts every x at 0 and a zero height every y at 0,
     * because each coordinate is either a literal 0 or a fraction times one of the sizes.
     */
    public PhotoLayouts(int viewWidth, int viewHeight) {
        super();
        // Reassigned to a fresh ArrayList before each layout, so a list already handed to one
        // ShapeMask is never appended to again while the next layout is built.
        List<PointF[]> imageArea;
        // Replaces whatever list the superclass constructor left in the field. After the
        // constructor it holds thirteen masks, in the order the add calls run.
        layouts = new ArrayList<>();
        // centre column of three cells with two offset cells on each side, cells linked
        imageArea = new ArrayList<>();
        // Corners here are listed top-left, top-right, bottom-left, bottom-right rather than
        // walking around the edge. For a 1080 by 1920 view this cell spans x 333.18 to 746.82 and
        // y 0 to 639.36.
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0f * viewHeight), new PointF(0.6915f * viewWidth, 0f * viewHeight), new PointF(0.3085f * viewWidth, 0.333f * viewHeight), new PointF(0.6915f * viewWidth, 0.333f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0.333f * viewHeight), new PointF(0.6915f * viewWidth, 0.333f * viewHeight), new PointF(0.3085f * viewWidth, 0.666f * viewHeight), new PointF(0.6915f * viewWidth, 0.666f * viewHeight)});
        // The last centre cell runs from 0.666 to the full height, so it is 0.334 of the height
        // tall while the two above it are 0.333.
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0.666f * viewHeight), new PointF(0.6915f * viewWidth, 0.666f * viewHeight), new PointF(0.3085f * viewWidth, viewHeight), new PointF(0.6915f * viewWidth, viewHeight)});
        // Side cells have the same 0.383 width as the centre column and start 0.1665 down, half a
        // cell height, so they sit between the centre rows. Their inner edges at 0.40425 and
        // 0.59575 overlap the centre column by 0.09575 of the width on each side. Their 0.02125
        // outer margins are equal, since 0.02125 plus 0.97875 is 1.
        imageArea.add(new PointF[]{new PointF(0.02125f * viewWidth, 0.1665f * viewHeight), new PointF(0.40425f * viewWidth, 0.1665f * viewHeight), new PointF(0.02125f * viewWidth, 0.4995f * viewHeight), new PointF(0.40425f * viewWidth, 0.4995f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.02125f * viewWidth, 0.4995f * viewHeight), new PointF(0.40425f * viewWidth, 0.4995f * viewHeight), new PointF(0.02125f * viewWidth, 0.8325f * viewHeight), new PointF(0.40425f * viewWidth, 0.8325f * viewHeight)});
        // Mirror of the left pair about the vertical centre line: 1 minus 0.40425 is 0.59575, and
        // 1 minus 0.02125 is 0.97875.
        imageArea.add(new PointF[]{new PointF(0.59575f * viewWidth, 0.1665f * viewHeight), new PointF(0.97875f * viewWidth, 0.1665f * viewHeight), new PointF(0.59575f * viewWidth, 0.4995f * viewHeight), new PointF(0.97875f * viewWidth, 0.4995f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.59575f * viewWidth, 0.4995f * viewHeight), new PointF(0.97875f * viewWidth, 0.4995f * viewHeight), new PointF(0.59575f * viewWidth, 0.8325f * viewHeight), new PointF(0.97875f * viewWidth, 0.8325f * viewHeight)});

        ShapeMask masks = new ShapeMask(imageArea);
        // Cleared right after construction, before the links are added and before the mask joins
        // the list.
        masks.enabled = false;
        // Bound 7 matches the seven arrays added above, so each cell index from 0 to 6 gets
        // exactly one CellSetting, each built with the value 70. Adding or removing a cell here
        // means changing this bound as well.
        for (int i = 0; i < 7; i++) {
            masks.links.add(new CellSetting(i, 70));
        }
        layouts.add(masks);

        // hexagon in the centre with surrounding pieces
        imageArea = new ArrayList<>();
        // Six vertices, symmetric about both centre lines: it spans 0.25 to 0.75 of the width and
        // 0.2 to 0.8 of the height. On a 1000 by 1000 view the top vertex is at (500, 200) and the
        // bottom one at (500, 800).
        imageArea.add(new PointF[]{new PointF(0.25f*viewWidth, 0.35f*viewHeight), new PointF(0.5f*viewWidth, 0.2f*viewHeight), new PointF(0.75f*viewWidth, 0.35f*viewHeight), new PointF(0.75f*viewWidth, 0.65f*viewHeight), new PointF(0.5f*viewWidth, 0.8f*viewHeight), new PointF(0.25f*viewWidth, 0.65f*viewHeight)});
        // The arrays in this layout hold three, four or six points, so code reading a cell cannot
        // assume four corners. Each surrounding piece reuses exact vertex values of the hexagon,
        // such as (0.25, 0.65) here, so their shared edges coincide.
        imageArea.add(new PointF[]{new PointF(0.25f*viewWidth, 0.65f*viewHeight), new PointF(0*viewWidth,      0.5f*viewHeight), new PointF(0*viewWidth,           0*viewHeight), new PointF(0.25f*viewWidth, 0*viewHeight)});
        // A triangle from the hexagon's upper-left vertex to the top edge, ending at 0.85 of the
        // width where the next piece begins.
        imageArea.add(new PointF[]{new PointF(0.25f*viewWidth, 0.35f*viewHeight), new PointF(0.25f*viewWidth,   0*viewHeight), new PointF(0.85f*viewWidth, 0*viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.85f*viewWidth, 0*viewHeight),     new PointF(1f*viewWidth,      0*viewHeight), new PointF(1f*viewWidth, 0.5f*viewHeight), new PointF(0.5f*viewWidth, 0.2f*viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.75f*viewWidth, 0.35f*viewHeight), new PointF(1f*viewWidth,      0.5f*viewHeight), new PointF(1f*viewWidth, viewHeight),        new PointF(0.75f*viewWidth, viewHeight)});
        // A triangle from the hexagon's lower-right vertex down to the bottom edge, reaching left
        // to 0.15 of the width where the last piece starts.
        imageArea.add(new PointF[]{new PointF(0.75f*viewWidth, 0.65f*viewHeight), new PointF(0.75f*viewWidth, viewHeight),        new PointF(0.15f*viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(0f*viewWidth,     0.5f*viewHeight), new PointF(0.5f*viewWidth, 0.8f*viewHeight), new PointF(0.15f*viewWidth, viewHeight), new PointF(0*viewWidth, viewHeight)});
        // Like the first mask it is disabled, but it gets no links.
        masks = new ShapeMask(imageArea);
        masks.enabled = false;
        layouts.add(masks);

        // three cells in the left column
        imageArea = new ArrayList<>();
        // Thirds are written with a float literal such as 1f / 3 so the division happens in float.
        // With 1 / 3 in int arithmetic the result would be 0, and the edge would collapse onto the
        // origin.
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, viewHeight), new PointF(0 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(0, 1f / 3 * viewHeight), new PointF(0, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 0), new PointF(0 * viewWidth, 0f), new PointF(0 * viewWidth, 1f / 3 * viewHeight)});
        // The top band ends at 5 / 12 of the height, where the float divisor keeps the result at
        // about 0.4167. The top split at 0.59999996 and the bottom split at 11 / 15 swap the wide
        // and narrow cells. On a 1500 wide view, the top cells are 400 and 600 wide, and the
        // bottom ones, 500 to 1100 and 1100 to 1500, are 600 and 400.
        imageArea.add(new PointF[]{new PointF(0.59999996f * viewWidth, 5 / 12f * viewHeight), new PointF(0.59999996f * viewWidth, 0f), new PointF(1f / 3 * viewWidth, 0f), new PointF(1f/3 * viewWidth, 5 / 12f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.59999996f * viewWidth, 5 / 12f * viewHeight), new PointF(viewWidth, 5 / 12f * viewHeight), new PointF(viewWidth, 0f), new PointF(0.59999996f * viewWidth, 0f)});
        // Spans from the left column's edge at one third to the 11 / 15 split, covering the full
        // height below the top band.
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, viewHeight), new PointF(11f / 15 * viewWidth, viewHeight), new PointF(11f / 15 * viewWidth, 5 / 12f * viewHeight), new PointF(1f / 3 * viewWidth, 5 / 12f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(11f / 15 * viewWidth, viewHeight), new PointF(viewWidth, viewHeight), new PointF(viewWidth, 5 / 12f * viewHeight), new PointF(11f / 15 * viewWidth, 5 / 12f * viewHeight)});
        // Unlike the first two masks, enabled is not touched here, so it keeps whatever value
        // ShapeMask sets. The same holds for every mask up to the last one.
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // full-height left strip, two rows of three cells on the right
        imageArea = new ArrayList<>();
        // A strip one quarter of the width across, over the full height: 270 pixels on a 1080 wide
        // view.
        imageArea.add(new PointF[]{new PointF(0, viewHeight), new PointF(1f / 4 * viewWidth, viewHeight), new PointF(1f / 4 * viewWidth, 0), new PointF(0, 0)});
        // The remaining three quarters are split into equal quarter-width columns. These three
        // cells fill the upper half, and the three after them fill the lower half.
        imageArea.add(new PointF[]{new PointF(1f / 2 * viewWidth, 0), new PointF(1f / 4 * viewWidth, 0), new PointF(1f / 4 * viewWidth, 0.5f * viewHeight), new PointF(1f / 2 * viewWidth, 0.5f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(3f / 4 * viewWidth, 0), new PointF(1f / 2 * viewWidth, 0), new PointF(1f / 2 * viewWidth, 0.5f * viewHeight), new PointF(3f / 4 * viewWidth, 0.5f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(3f / 4 * viewWidth, 0), new PointF(1 * viewWidth, 0), new PointF(1 * viewWidth, 0.5f * viewHeight), new PointF(3f / 4 * viewWidth, 0.5f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1 / 2f * viewWidth, 0.5f * viewHeight), new PointF(1 / 4f * viewWidth, 0.5f*viewHeight), new PointF(1 / 4f * viewWidth, viewHeight), new PointF(1 / 2f * viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(1 / 2f * viewWidth, 0.5f * viewHeight), new PointF(3 / 4f * viewWidth, 0.5f*viewHeight), new PointF(3 / 4f * viewWidth, viewHeight), new PointF(1 / 2f * viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(3f / 4 * viewWidth, 0.5f * viewHeight), new PointF(1 * viewWidth, 0.5f * viewHeight), new PointF(1 * viewWidth, viewHeight), new PointF(3f / 4 * viewWidth, viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // top row across, 3x3 grid below
        imageArea = new ArrayList<>();
        // Full-width band over the top third; the six cells that follow fill the lower two thirds
        // as two rows of three.
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, 1f / 3 * viewHeight), new PointF(0 * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, 2f / 3 * viewHeight), new PointF(0 * viewWidth, 1f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, 1f * viewHeight), new PointF(0 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f * viewHeight), new PointF(1f / 3 * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // middle row across, three cells above and below
        imageArea = new ArrayList<>();
        // The bottom row comes first (indexes 0 to 2), then the top row (3 to 5), and the
        // full-width middle band is index 6.
        imageArea.add(new PointF[]{new PointF(0f * viewWidth, 1f * viewHeight), new PointF(0f * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f * viewHeight), new PointF(1f / 3 * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0f * viewWidth, 1f / 3 * viewHeight), new PointF(0f * viewWidth, 0f * viewHeight), new PointF(1f / 3 * viewWidth, 0f * viewHeight), new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 0f * viewHeight), new PointF(1f / 3 * viewWidth, 0f * viewHeight), new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 0f * viewHeight), new PointF(1f * viewWidth, 0f * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight)});
        // Spans the full width between one and two thirds of the height, sharing its edges with
        // both rows of three.
        imageArea.add(new PointF[]{new PointF(0f * viewWidth, 2f / 3 * viewHeight), new PointF(0f * viewWidth, 1f / 3 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // two wide cells at the bottom left, small cells around them
        imageArea = new ArrayList<>();
        // Two cells two thirds of the width across fill the lower-left block. The right column
        // beside them holds the last two cells, and the top row holds three.
        imageArea.add(new PointF[]{new PointF(0, viewHeight), new PointF(0, 2f/3 * viewHeight), new PointF(2f/3 * viewWidth, 2f/3 * viewHeight), new PointF(2f/3 * viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 2f/3 * viewHeight), new PointF(0, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 2f/3 * viewHeight)});
        // Top row of three equal cells across the full width, each a third wide and a third high.
        imageArea.add(new PointF[]{new PointF(1f/3 * viewWidth, 0), new PointF(0, 0), new PointF(0, 1f/3 * viewHeight), new PointF(1f/3 * viewWidth, 1f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f/3 * viewWidth, 0), new PointF(2f/3 * viewWidth, 0), new PointF(2f/3 * viewWidth, 1f/3 * viewHeight), new PointF(1f/3 * viewWidth, 1f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 0), new PointF(1f * viewWidth, 0), new PointF(1f * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 1f/3  * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 2f/3 * viewHeight), new PointF(1f * viewWidth, 2f/3 * viewHeight), new PointF(1f * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 1f/3  * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f/3 * viewWidth, viewHeight), new PointF(1f * viewWidth, viewHeight), new PointF(1f * viewWidth, 2f/3  * viewHeight), new PointF(2f/3 * viewWidth, 2f/3  * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // two half-width rows in the middle and at the bottom, three cells on top
        imageArea = new ArrayList<>();
        // Index 0 is the left half of the middle band. The three top cells follow, then the right
        // half of the middle band, then the two halves of the bottom band.
        imageArea.add(new PointF[]{new PointF(0f * viewWidth, 2f / 3 * viewHeight), new PointF(0f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5f * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 0f * viewHeight), new PointF(0f * viewWidth, 0f * viewHeight), new PointF(0f * viewWidth, 1f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(1f / 3 * viewWidth, 0f * viewHeight), new PointF(2f / 3 * viewWidth, 0f * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(1f * viewWidth, 0f * viewHeight), new PointF(2f / 3 * viewWidth, 0f * viewHeight)});
        // Meets the left middle cell at 0.5 of the width, so the middle and bottom bands split in
        // half while the top row splits in thirds.
        imageArea.add(new PointF[]{new PointF(0.5f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5f * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0f * viewWidth, 1f * viewHeight), new PointF(0f * viewWidth, 2f / 3 * viewHeight), new PointF(0.5f * viewWidth, 2f / 3 * viewHeight), new PointF(0.5f * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.5f * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(0.5f * viewWidth, 2f / 3 * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // three wide cells on the left, four cells in the right column
        imageArea = new ArrayList<>();
        // Three rows two thirds of the width across fill the left side. The right third is cut
        // into four quarter-height cells.
        imageArea.add(new PointF[]{new PointF(0, 1f / 3 * viewHeight), new PointF(0, 0), new PointF(2f / 3 * viewWidth, 0), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 2f / 3 * viewHeight), new PointF(0, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 1f * viewHeight), new PointF(0, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 3 * viewHeight), new PointF(2f / 3 * viewWidth, 1f * viewHeight)});
        // Quarter steps written as 1f / 4, 2f / 4 and 3f / 4, so the middle right edge falls at
        // exactly half the height.
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 0 * viewHeight), new PointF(2f / 3 * viewWidth, 0), new PointF(2f / 3 * viewWidth, 1f / 4 * viewHeight), new PointF(1f * viewWidth, 1f / 4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 1f / 4 * viewHeight), new PointF(1f * viewWidth, 2f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 1f / 4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 2f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 2f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 3f / 4 * viewHeight), new PointF(1f * viewWidth, 3f / 4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 3f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 3f / 4 * viewHeight), new PointF(2f / 3 * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // 3x3 grid with wide cells at the top left and bottom right
        imageArea = new ArrayList<>();
        // The top row is a wide cell two thirds across plus a narrow one, the middle row has three
        // equal thirds, and the bottom row reverses the top with a narrow cell first.
        imageArea.add(new PointF[]{new PointF(0, 1f/3 * viewHeight), new PointF(0, 0), new PointF(2f/3 * viewWidth, 0), new PointF(2f/3 * viewWidth, 1f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f/3 * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 0), new PointF(1f * viewWidth, 0), new PointF(1f * viewWidth, 1f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 2f/3 * viewHeight), new PointF(0, 1f/3 * viewHeight), new PointF(1f/3 * viewWidth, 1f/3 * viewHeight), new PointF(1f/3 * viewWidth, 2f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f/3 * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 1f/3 * viewHeight), new PointF(2f/3 * viewWidth, 2f/3 * viewHeight), new PointF(1f/3 * viewWidth, 2f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(2f/3 * viewWidth, 2f/3 * viewHeight), new PointF(2f/3 * viewWidth, 1f/3 * viewHeight), new PointF(1f * viewWidth, 1f/3 * viewHeight), new PointF(1f * viewWidth, 2f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 1f * viewHeight), new PointF(1f/3 * viewWidth, 1f * viewHeight), new PointF(1f/3 * viewWidth, 2f/3 * viewHeight), new PointF(0, 2f/3 * viewHeight)});
        // The wide bottom cell runs from one third to the full width, mirroring the wide top cell
        // through the centre.
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 1f * viewHeight), new PointF(1f * viewWidth, 2f/3 * viewHeight), new PointF(1f/3 * viewWidth, 2f/3 * viewHeight), new PointF(1f/3 * viewWidth, 1f * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // two tall cells over two short ones on the left, three cells on the right
        imageArea = new ArrayList<>();
        // 0.29166666 is half of 0.5833333, so the two left columns are equally wide. On a 1200
        // wide view they meet at 350 and end at 700. Here the tall upper cells fill the top three
        // quarters of the height.
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, 3f/4 * viewHeight), new PointF(0 * viewWidth, 0), new PointF(0.29166666f * viewWidth, 0), new PointF(0.29166666f * viewWidth, 3f/4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.29166666f * viewWidth, 3f/4 * viewHeight), new PointF(0.29166666f * viewWidth, 0), new PointF(0.5833333f * viewWidth, 0), new PointF(0.5833333f * viewWidth, 3f/4 * viewHeight)});
        // The short lower cells fill the bottom quarter under the tall pair, with their top edges
        // at 3f / 4 of the height.
        imageArea.add(new PointF[]{new PointF(0, 1f * viewHeight), new PointF(0 * viewWidth, 3f/4 * viewHeight), new PointF(0.29166666f * viewWidth, 3f/4 * viewHeight), new PointF(0.29166666f * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.29166666f * viewWidth, 1f * viewHeight), new PointF(0.29166666f * viewWidth, 3f/4 * viewHeight), new PointF(0.5833333f * viewWidth, 3f/4 * viewHeight), new PointF(0.5833333f * viewWidth, 1f * viewHeight)});
        // The right column from 0.5833333 of the width is cut into thirds, so its horizontal edges
        // do not line up with the 3 / 4 split on the left.
        imageArea.add(new PointF[]{new PointF(0.5833333f * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 1f/3 * viewHeight), new PointF(0.5833333f * viewWidth, 1f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 1f/3 * viewHeight), new PointF(0.5833333f * viewWidth, 1f/3 * viewHeight), new PointF(0.5833333f * viewWidth, 2f/3 * viewHeight), new PointF(1f * viewWidth, 2f/3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.5833333f * viewWidth, 1f * viewHeight), new PointF(0.5833333f * viewWidth, 2f/3 * viewHeight), new PointF(1f * viewWidth, 2f/3 * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // two short cells over two tall ones on the left, three cells on the right
        imageArea = new ArrayList<>();
        // Same columns as the previous layout, but the split moves to one quarter, so the short
        // cells sit on top and the tall cells below.
        imageArea.add(new PointF[]{new PointF(0 * viewWidth, 1f / 4 * viewHeight), new PointF(0 * viewWidth, 0), new PointF(0.29166666f * viewWidth, 0), new PointF(0.29166666f * viewWidth, 1f / 4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.29166666f * viewWidth, 1f / 4 * viewHeight), new PointF(0.29166666f * viewWidth, 0), new PointF(0.5833333f * viewWidth, 0), new PointF(0.5833333f * viewWidth, 1f / 4 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0, 1f * viewHeight), new PointF(0 * viewWidth, 1f / 4 * viewHeight), new PointF(0.29166666f * viewWidth, 1f / 4 * viewHeight), new PointF(0.29166666f * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.29166666f * viewWidth, 1f * viewHeight), new PointF(0.29166666f * viewWidth, 1f / 4 * viewHeight), new PointF(0.5833333f * viewWidth, 1f / 4 * viewHeight), new PointF(0.5833333f * viewWidth, 1f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.5833333f * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 0 * viewHeight), new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5833333f * viewWidth, 1f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(1f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5833333f * viewWidth, 1f / 3 * viewHeight), new PointF(0.5833333f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.5833333f * viewWidth, 1f * viewHeight), new PointF(0.5833333f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 2f / 3 * viewHeight), new PointF(1f * viewWidth, 1f * viewHeight)});
        masks = new ShapeMask(imageArea);
        layouts.add(masks);

        // same cells as the first layout, cells linked
        imageArea = new ArrayList<>();
        // Coordinates are copied value for value from the first layout, including its corner
        // order, so any change to one set has to be made in the other to keep them identical.
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0f * viewHeight), new PointF(0.6915f * viewWidth, 0f * viewHeight), new PointF(0.3085f * viewWidth, 0.333f * viewHeight), new PointF(0.6915f * viewWidth, 0.333f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0.333f * viewHeight), new PointF(0.6915f * viewWidth, 0.333f * viewHeight), new PointF(0.3085f * viewWidth, 0.666f * viewHeight), new PointF(0.6915f * viewWidth, 0.666f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.3085f * viewWidth, 0.666f * viewHeight), new PointF(0.6915f * viewWidth, 0.666f * viewHeight), new PointF(0.3085f * viewWidth, viewHeight), new PointF(0.6915f * viewWidth, viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.02125f * viewWidth, 0.1665f * viewHeight), new PointF(0.40425f * viewWidth, 0.1665f * viewHeight), new PointF(0.02125f * viewWidth, 0.4995f * viewHeight), new PointF(0.40425f * viewWidth, 0.4995f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.02125f * viewWidth, 0.4995f * viewHeight), new PointF(0.40425f * viewWidth, 0.4995f * viewHeight), new PointF(0.02125f * viewWidth, 0.8325f * viewHeight), new PointF(0.40425f * viewWidth, 0.8325f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.59575f * viewWidth, 0.1665f * viewHeight), new PointF(0.97875f * viewWidth, 0.1665f * viewHeight), new PointF(0.59575f * viewWidth, 0.4995f * viewHeight), new PointF(0.97875f * viewWidth, 0.4995f * viewHeight)});
        imageArea.add(new PointF[]{new PointF(0.59575f * viewWidth, 0.4995f * viewHeight), new PointF(0.97875f * viewWidth, 0.4995f * viewHeight), new PointF(0.59575f * viewWidth, 0.8325f * viewHeight), new PointF(0.97875f * viewWidth, 0.8325f * viewHeight)});

        masks = new ShapeMask(imageArea);
        // Disabled and linked exactly like the first mask, but this mask goes in at index 12 of
        // layouts instead of index 0.
        masks.enabled = false;
        // Same bound as the first loop: one CellSetting with the value 70 for each of the seven
        // cell indexes.
        for (int i = 0; i < 7; i++) {
            masks.links.add(new CellSetting(i, 70));
        }
        // Thirteenth and final add. Any layout added later in the constructor would take index 13.
        layouts.add(masks);
    }
}
