/*
 * Builds seventeen fixed ShapeMask layouts, each cutting a w-by-h area into exactly six polygonal
 * pieces. Every vertex is a fraction of w or h, multiplied out when the constructor runs, so the
 * same proportions give pixel coordinates for whatever size is passed in, and that scale is fixed
 * at construction. The constructor fills the inherited shapes list in a fixed order: a
 * diagonal-band layout and a pentagon layout with enabled cleared, two staircase layouts with
 * inverted set, then thirteen layouts of axis-aligned rectangles with no field changed. Each mask
 * gets its own newly built list of PointF arrays, one array per piece, with the corners in order
 * around the polygon.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from the static pieceCount, everything this class does happens in its constructor, so a
 * layout's pieces exist as soon as it is created.
 */
public class TileLayout extends LayoutBase {
    // number of pieces in each layout
    public static int pieceCount = 6;

    /**
     * w and h are ints multiplied by float fractions, so each coordinate is a float; for w = 600
     * and h = 900 the point (w * 0.33333334f, h * 0.6666667f) comes out at about (200, 600). With
     * w or h at 0, every x or y collapses to 0. Every layout built here has exactly six polygons,
     * which matches pieceCount, but the constructor never reads that field, so a change to one
     * must be matched by hand in the other.
     */
    public TileLayout(int w, int h) {
        // shapes gets a new list before the first add, so each instance starts empty and ends with
        // one mask per numbered layout; a mask's index in the list is its layout number minus one.
        shapes = new ArrayList<>();
        // 1. diagonal pieces
        List<PointF[]> polygonList = new ArrayList<PointF[]>();
        // Top-left corner triangle. In this layout, adding each vertex's fraction of the width to
        // its fraction of the height always gives 0, 0.5, 1, 1.5 or 2, so the cuts are parallel
        // diagonal bands; for example (0.33333334, 0.16666667) sums to 0.5 and (0.5833333,
        // 0.41666666) to about 1.
        polygonList.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0f, h * 0f),
                new PointF(w * 0.5f, h * 0f)});

        // Left part of the band between the 0.5 and 1 diagonals. Its edge from (0.33333334,
        // 0.16666667) to (0.5833333, 0.41666666) has y minus x equal to about -0.16666667 at both
        // ends, and it is the cut shared with the next piece.
        polygonList.add(new PointF[]{
                new PointF(w * 0f, h * 0.5f),
                new PointF(w * 0.33333334f, h * 0.16666667f),
                new PointF(w * 0.5833333f, h * 0.41666666f),
                new PointF(w * 0f, h * 1f)});

        // Upper part of the same band, reaching the top edge from x = 0.5 to the top-right corner;
        // it reuses the previous piece's two cut vertices, so the halves meet without a gap.
        polygonList.add(new PointF[]{
                new PointF(w* 0.33333334f, h * 0.16666667f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 1f, h * 0f),
                new PointF(w* 0.5833333f, h * 0.41666666f)
        });

        // Right part of the band between the 1 and 1.5 diagonals. The layout is point-symmetric
        // about the centre: mapping (x, y) to (1 - x, 1 - y) turns the second piece into this one,
        // e.g. (0, 0.5) becomes (1, 0.5) and (0.5833333, 0.41666666) becomes about (0.41666666,
        // 0.5833333).
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h*0.5f),
                new PointF(w* 0.6666667f, h * 0.8333333f),
                new PointF(w * 0.41666666f, h* 0.5833333f),
        });

        // Left part of the same band; its cut from (0.41666666, 0.5833333) to (0.6666667,
        // 0.8333333) has y minus x of about 0.16666667, the half-turn image of the upper band's
        // cut.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 0.8333333f),
                new PointF(w * 0.5f, h * 1f),
                new PointF(w * 0f, h * 1f),
                new PointF(w * 0.41666666f, h* 0.5833333f),
        });

        // Bottom-right corner triangle beyond the 1.5 diagonal, the half-turn partner of the first
        // triangle; with it the six pieces cover the rectangle with no overlap.
        polygonList.add(new PointF[]{
                new PointF(w * 1f, h* 0.5f),
                new PointF(w * 1f, h * 1f),
                new PointF(w * 0.5f, h * 1f),
        });

        // ShapeMask receives the six arrays in the order they were added, so index 0 is the
        // top-left triangle and index 5 the bottom-right one.
        ShapeMask mask1 = new ShapeMask(polygonList);
        // This layout and the pentagon layout are the only ones whose enabled field is set, both
        // to false; every later mask leaves it untouched.
        mask1.enabled = false;
        shapes.add(mask1);
        // 2. central pentagon with surrounding pieces
        polygonList = new ArrayList<PointF[]>();
        // polygonList was replaced rather than cleared, so the list handed to mask1 keeps its six
        // arrays whether or not ShapeMask holds on to it. This top-right piece runs from the
        // corner down the right edge to 0.5833333 of the height and in to two pentagon vertices.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h*0.5833333f),
                new PointF(w * 0.77976190f, h*0.5909864f),
                new PointF(w * 0.67261904f, h*0.26190478f)
        });

        // Lower-right piece reaching the bottom centre; it shares the vertex (0.7797619,
        // 0.5909864) with the previous piece and the pentagon's bottom vertex (0.5, 0.7942177)
        // with the next one.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0.5833333f),
                new PointF(w*1f, h*1f),
                new PointF(w*0.5f, h*1f),
                new PointF(w*0.5f, h*0.7942177f),
                new PointF(w * 0.77976190f, h*0.5909864f)
        });

        // Mirror of the previous piece across x = 0.5: 0.22023809 and 0.7797619 add up to about 1,
        // so both side vertices of the pentagon sit at equal distances from the centre line.
        polygonList.add(new PointF[]{
                new PointF(w*0.5f, h*1f),
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.5833333f),
                new PointF(w * 0.22023809f, h*0.5909864f),
                new PointF(w*0.5f, h*0.7942177f),
        });

        // Upper-left piece; it meets the top edge at x = 0.33333334 rather than at the corner, so
        // the strip along the top from there to the right corner belongs to the next piece.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.5833333f),
                new PointF(w*0f, h*0f),
                new PointF(w*0.33333334f, h*0f),
                new PointF(w * 0.32738096f, h*0.26190478f),
                new PointF(w * 0.22023809f, h*0.5909864f)
        });

        // Trapezoid along the top edge; its lower edge is the pentagon's top side at y =
        // 0.26190478, from x = 0.32738096 to 0.67261904, which add up to 1, so that side is
        // centred.
        polygonList.add(new PointF[]{
                new PointF(w*0.33333334f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.67261904f, h*0.26190478f),
                new PointF(w * 0.32738096f, h*0.26190478f)
        });

        // Central pentagon built from the five inner vertices that the surrounding pieces repeat;
        // changing one of those coordinates means changing it in every array that uses it, or gaps
        // and overlaps appear.
        polygonList.add(new PointF[]{
                new PointF(w * 0.32738096f, h*0.26190478f),
                new PointF(w * 0.67261904f, h*0.26190478f),
                new PointF(w * 0.77976190f, h*0.5909864f),
                new PointF(w*0.5f, h*0.7942177f),
                new PointF(w * 0.22023809f, h*0.5909864f)
        });

        // As with the first layout, the pentagon is added last and sits at index 5.
        ShapeMask mask2 = new ShapeMask(polygonList);
        mask2.enabled = false;
        shapes.add(mask2);

        // 3. stepped pieces
        polygonList = new ArrayList<PointF[]>();
        // Upper-right staircase: from (0.25, 0) along the top and down the right edge to 0.75,
        // then back in quarter steps to (0.25, 0.25); each inner step corner touches one of the
        // diagonal squares added below.
        polygonList.add(new PointF[]{
                new PointF(w * 0.25f, h * 0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h*0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.25f)
        });

        // Lower-left staircase whose steps follow the same quarter-grid points as the previous
        // outline; the two staircases plus four diagonal squares fill the rectangle, since 0.375 +
        // 0.375 + 4 × 0.0625 = 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.25f),
                new PointF(w * 0.25f, h * 0.25f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.75f, h * 1f),
                new PointF(w * 0.0f, h*1f)
        });

        // Diagonal squares follow, each a quarter of the width and height; this one is the
        // top-left corner cell from (0, 0) to (0.25, 0.25).
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.25f),
                new PointF(w*0f, h*0f),
                new PointF(w*0.25f, h*0f),
                new PointF(w*0.25f, h*0.25f)

        });

        // Second diagonal cell, (0.25, 0.25) to (0.5, 0.5), in the notch left between the two
        // staircases.
        polygonList.add(new PointF[]{
                new PointF(w*0.25f, h*0.25f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.5f)

        });
        // Third diagonal cell, (0.5, 0.5) to (0.75, 0.75).
        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 0.5f, h * 0.75f)

        });
        // Bottom-right corner cell, (0.75, 0.75) to (1, 1), completing the diagonal of four
        // squares.
        polygonList.add(new PointF[]{
                new PointF(w * 0.75f, h * 0.75f),
                new PointF(w * 1f, h * 0.75f),
                new PointF(w*1f, h*1f),
                new PointF(w * 0.75f, h *1f)
        });
        // inverted shape
        ShapeMask mask3 = new ShapeMask(polygonList);
        // This and m4 are the only masks in the list that set inverted; neither touches enabled.
        mask3.inverted = true;
        shapes.add(mask3);

        // 4. stepped pieces, mirrored
        polygonList = new ArrayList<PointF[]>();

        // Mirror of the previous staircase layout across x = 0.5: each x here is 1 minus the
        // matching x there, so (0.25, 0) became (0.75, 0), and the squares now run along the other
        // diagonal, from top-right to bottom-left.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0f),
                new PointF(w * 0.75f, h * 0f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w*0f, h*0.75f)
        });

        // Lower-right staircase, fitting against the previous outline along the shared steps at
        // 0.25, 0.5 and 0.75.
        polygonList.add(new PointF[]{
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w*1f, h*0.25f),
                new PointF(w*1f, h*1f),
                new PointF(w * 0.25f, h * 1f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.75f, h * 0.5f)
        });

        // Top-right corner cell, the first of the four squares on the anti-diagonal.
        polygonList.add(new PointF[]{
                new PointF(w * 0.75f, h * 0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h*0.25f),
                new PointF(w * 0.75f, h * 0.25f)
        });

        // Second square, (0.5, 0.25) to (0.75, 0.5).
        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.25f),
                new PointF(w * 0.75f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f)
        });
        // Third square, (0.25, 0.5) to (0.5, 0.75).
        polygonList.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h * 0.75f),
                new PointF(w * 0.25f, h * 0.75f)
        });
        // Bottom-left corner cell; as in the previous layout the list holds two staircases and
        // then four squares, so indexes 2 to 5 are the squares.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.75f),
                new PointF(w * 0.25f, h * 0.75f),
                new PointF(w * 0.25f, h * 1f),
                new PointF(w*0f, h*1f)
        });
        // inverted shape
        ShapeMask m4 = new ShapeMask(polygonList);
        m4.inverted = true;
        shapes.add(m4);

        // 5. 3x3 grid, 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // From here on, every piece is an axis-aligned rectangle given as four corners, not always
        // starting from the same corner. This is the left column's top two thirds; its area of
        // about 0.222, plus three bottom cells of about 0.111 and two right strips of about 0.222,
        // adds up to 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0f),
                new PointF(w*0f, h*0f)
        });
        // The bottom row is split into three equal cells at x = 0.33333334 and 0.6666667; this is
        // the left one.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1f),
        });
        // Middle bottom cell, sharing its left edge with the previous cell and its top edge, y =
        // 0.6666667, with the strip above.
        polygonList.add(new PointF[]{new PointF(w * 0.33333334f, h * 1f),
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f)
        });
        // Right bottom cell, closing the bottom row at the right edge.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f)
        });
        // Middle-row strip from x = 0.33333334 to the right edge; with the first piece it fills
        // the band between y = 0.33333334 and 0.6666667.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h * 0.33333334f),
                new PointF(w*1f, h*0.33333334f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f)
        });
        // Top strip of the same width, so the right two thirds of the upper area are two stacked
        // strips.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0.33333334f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.33333334f, h * 0f),
                new PointF(w * 0.33333334f, h * 0.33333334f)
        });
        // From this layout on, masks are added without a local variable and no field is set on
        // them.
        shapes.add(new ShapeMask(polygonList));

        // 6. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Three equal-height bands, each split in two at a different x: the bottom band at
        // 0.6666667, the middle at 0.5 and the top at 0.33333334. This is the wide left part of
        // the bottom band.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1f)
        });
        // Narrow right third of the bottom band.
        polygonList.add(new PointF[]{new PointF(w * 0.6666667f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f)
        });
        // Left half of the middle band, split exactly at x = 0.5.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });

        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        // Narrow left third of the top band.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });

        // Wide right part of the top band; with w = 300 it spans x from about 100 to 300.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 7. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Same band structure as the previous layout, except that the bottom band splits at
        // 0.33333334, giving split points of 0.33333334, 0.5 and 0.33333334 from bottom to top.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1f)
        });
        // Wide right part of the bottom band.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f)
        });
        // The middle band's halves are the same as in the previous layout.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });

        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        // The top band is split at 0.33333334, as before.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });

        // Same rectangle as the previous layout's last piece, but its corners start from the right
        // edge at y = 0.33333334.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 8. 3x3 grid, 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // All three bands split at x = 0.33333334, so the left third forms a column of three equal
        // cells and the right two thirds form three equal strips.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 1f)
        });
        // Right strip of the bottom band, 0.6666667 of the width.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f)
        });
        // Left cell of the middle band; this split at 0.33333334 is the only difference from
        // layout seven, whose middle band splits at 0.5.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });

        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });

        // Same four corners in the same order as the last piece of layout seven.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 9. 2x3 grid, 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Every band is split at x = 0.5, giving two columns of three equal cells, starting at the
        // bottom left.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 1f)
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f)
        });
        // Middle row, left cell; the rows go from bottom to top, left then right.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });

        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.5f, h*0f),
                new PointF(w * 0.5f, h* 0.33333334f),
        });

        // Top-right cell, last of the six.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.5f, h*0f),
                new PointF(w * 0.5f, h* 0.33333334f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 10. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Bands split at 0.6666667, 0.33333334 and 0.6666667 from bottom to top, so the wide piece
        // switches sides in the middle band.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f),
                new PointF(w * 0.6666667f, h * 1f)
        });
        // Narrow right third of the bottom band.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h * 1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.6666667f, h * 0.6666667f)
        });
        // Narrow left third of the middle band, leaving the wide part of that band on the right.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });

        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.33333334f, h * 0.6666667f),
        });
        // Wide left part of the top band, matching the bottom band's split.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h* 0.33333334f),
        });

        // Narrow top-right cell.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h* 0.33333334f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 11. 6 tiles

        polygonList = new ArrayList<PointF[]>();
        // The two halves match under a half turn: the left half has two quarter-width cells above
        // a tall piece, the right half a tall piece above two quarter-width cells. Mapping (x, y)
        // to (1 - x, 1 - y) takes this cell, x 0 to 0.25 and y 0 to 0.33333334, to the last cell,
        // x 0.75 to 1 and y 0.6666667 to 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.33333334f),
                new PointF(w * 0.25f, h * 0.33333334f),
                new PointF(w * 0.25f, h *0f),
                new PointF(w*0f, h *0f)
        });
        // Second top cell, x 0.25 to 0.5.
        polygonList.add(new PointF[]{
                new PointF(w * 0.25f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0f),
                new PointF(w * 0.25f, h * 0f),
        });
        // Tall right piece from the top edge down to 0.6666667, the half-turn image of the next
        // piece.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h *0f),
                new PointF(w * 0.5f, h *0f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w*1f, h * 0.6666667f),
        });
        // Tall left piece from 0.33333334 down to the bottom edge, under the two small top cells.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h * 0.33333334f),
                new PointF(w * 0.5f, h * 0.33333334f),
                new PointF(w * 0.5f, h*1f),
        });
        // Bottom cell from x 0.5 to 0.75, below the tall right piece.
        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h*1f),
                new PointF(w * 0.75f, h*1f),
                new PointF(w * 0.75f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.75f, h*1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h * 0.6666667f),
                new PointF(w * 0.75f, h * 0.6666667f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 12. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // The left third holds three stacked cells of equal height; the right two thirds has two
        // cells across the top, down to 0.41666666 of the height, and one large block below. This
        // is the top-left cell.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w*0f, h*0f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w * 0.33333334f, h*0.6666667f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
                new PointF(w*0f, h * 0.33333334f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w * 0.33333334f, h*1f),
                new PointF(w * 0.33333334f, h*0.6666667f),
                new PointF(w*0f, h * 0.6666667f),
        });

        // Top cell of the right part, x 0.33333334 to 0.6666667; its lower edge at 0.41666666
        // falls between the left column's boundaries at 0.33333334 and 0.6666667, so the rows of
        // the two parts don't line up.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.41666666f),
        });

        // Top-right cell at the same height.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h * 0.41666666f),
                new PointF(w * 0.6666667f, h * 0.41666666f),
        });
        // Large block from y = 0.41666666 to the bottom across the whole right part; for h = 1200
        // it starts at about y = 500.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h * 0.41666666f),
                new PointF(w * 0.33333334f, h * 0.41666666f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 13. 3x2 grid, 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Three columns of thirds by two rows of halves. Pieces are listed column by column in a
        // zigzag (bottom-left, top-left, top-middle, bottom-middle, top-right, bottom-right), so
        // the index order does not read row by row.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h*0.5f),
                new PointF(w * 0.33333334f, h*0.5f),
                new PointF(w * 0.33333334f, h*1f)
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.5f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h*0.5f)
        });
        // Top-middle cell, after the left column's two cells.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0.33333334f, h *0.5f)
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*1f),
                new PointF(w * 0.6666667f, h*1f),
                new PointF(w * 0.6666667f, h*0.5f),
                new PointF(w * 0.33333334f, h*0.5f)
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h*0.5f),
                new PointF(w * 0.6666667f,h * 0.5f)
        });
        // Bottom-right cell, ending the zigzag.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h*0.5f),
                new PointF(w*1f, h*1f),
                new PointF(w * 0.6666667f, h *1f),
                new PointF(w * 0.6666667f, h*0.5f)
        });
        shapes.add(new ShapeMask(polygonList));

        // 14. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // A top band of three equal cells, a right column of two cells below it, and one 0.6666667
        // by 0.6666667 block at the lower left; areas of 3 × 0.111 + 2 × 0.111 + 0.444 add up to
        // 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h* 0.33333334f),
                new PointF(w*0f, h*0f),
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h* 0.33333334f),
                new PointF(w * 0.33333334f, h* 0.33333334f),
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w * 0.6666667f, h* 0.33333334f),
        });

        // Right column, middle cell, directly under the top-right cell.
        polygonList.add(new PointF[]{
                new PointF(w*1f, h* 0.33333334f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w * 0.6666667f, h *0.6666667f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
        });
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h*0.6666667f),
                new PointF(w * 0.6666667f, h*1f),
                new PointF(w*1f, h*1f),
                new PointF(w*1f, h * 0.6666667f),
        });
        // Large lower-left block, last in the list, covering everything left of x = 0.6666667 and
        // below y = 0.33333334.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h * 0.33333334f),
                new PointF(w * 0.6666667f, h*1f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 15. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Quarter-height rows across the left two thirds beside a tall right piece. The top row is
        // split at 0.6666667 into two pieces, and below it the right third is one piece down to
        // the bottom.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0f),
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w * 0.6666667f, h* 0.25f),
                new PointF(w*0f, h* 0.25f),
        });
        // Top-right cell above the tall right piece.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h* 0.25f),
                new PointF(w * 0.6666667f, h* 0.25f),
        });
        // Tall right piece from y = 0.25 to the bottom, three quarters of the height.
        polygonList.add(new PointF[]{
                new PointF(w * 0.6666667f, h* 0.25f),
                new PointF(w * 0.6666667f, h*1f),
                new PointF(w*1f, h*1f),
                new PointF(w * 1f, h* 0.25f),
        });
        // The remaining three pieces are left rows at 0.25 to 0.5, 0.5 to 0.75 and 0.75 to 1, each
        // 0.6666667 wide; with the top row they give 0.5 + 0.1667 + 0.0833 + 0.25 = 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h * 0.5f),
                new PointF(w*0f, h* 0.25f),
                new PointF(w * 0.6666667f, h * 0.25f),
                new PointF(w * 0.6666667f, h*0.5f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.75f),
                new PointF(w*0f, h * 0.5f),
                new PointF(w * 0.6666667f, h * 0.5f),
                new PointF(w * 0.6666667f, h*0.75f),
        });
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h* 0.75f),
                new PointF(w * 0.6666667f, h* 0.75f),
                new PointF(w * 0.6666667f, h*1f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 16. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // Full-width bands at the top and bottom, each a quarter of the height, enclose a
        // two-by-two grid of quarter-height halves.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h* 0.25f),
                new PointF(w*0f, h* 0.25f),
        });
        // Middle grid, upper-left cell.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.5f),
                new PointF(w*0f, h* 0.25f),
                new PointF(w * 0.5f, h* 0.25f),
                new PointF(w * 0.5f, h*0.5f),
        });
        // Bottom full-width band, listed third, before the rest of the grid.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h* 0.75f),
                new PointF(w * 1f, h* 0.75f),
                new PointF(w * 1f, h*1f),
        });
        // Middle grid, lower-left cell.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h * 0.75f),
                new PointF(w*0f, h* 0.5f),
                new PointF(w * 0.5f, h * 0.5f),
                new PointF(w * 0.5f, h*0.75f),
        });
        // Middle grid, upper-right cell.
        polygonList.add(new PointF[]{
                new PointF(w*0.5f, h*0.5f),
                new PointF(w*0.5f, h*0.25f),
                new PointF(w * 1f, h* 0.25f),
                new PointF(w * 1f, h * 0.5f),
        });
        // Middle grid, lower-right cell, the last grid cell.
        polygonList.add(new PointF[]{
                new PointF(w*0.5f, h*0.75f),
                new PointF(w*0.5f, h * 0.5f),
                new PointF(w * 1f, h * 0.5f),
                new PointF(w * 1f, h*0.75f),
        });
        shapes.add(new ShapeMask(polygonList));

        // 17. 6 tiles
        polygonList = new ArrayList<PointF[]>();
        // A full-width top band down to 0.25; below it a band down to 0.6666667 split into thirds,
        // then a bottom band split into halves. The heights of about 0.25, 0.4167 and 0.3333 add
        // up to 1.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0f),
                new PointF(w*1f, h*0f),
                new PointF(w*1f, h * 0.25f),
                new PointF(w*0f, h * 0.25f),
        });
        // Left third of the middle band.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*0.6666667f),
                new PointF(w*0f, h* 0.25f),
                new PointF(w * 0.33333334f, h* 0.25f),
                new PointF(w * 0.33333334f, h*0.6666667f),
        });
        // Centre third of the middle band.
        polygonList.add(new PointF[]{
                new PointF(w * 0.33333334f, h*0.6666667f),
                new PointF(w * 0.6666667f, h*0.6666667f),
                new PointF(w * 0.6666667f, h* 0.25f),
                new PointF(w * 0.33333334f, h* 0.25f),
        });
        // Left half of the bottom band, listed before the middle band's last cell.
        polygonList.add(new PointF[]{
                new PointF(w*0f, h*1f),
                new PointF(w*0f, h * 0.6666667f),
                new PointF(w * 0.5f, h * 0.6666667f),
                new PointF(w * 0.5f, h*1f),
        });
        // Right third of the middle band.
        polygonList.add(new PointF[]{
                new PointF(w*0.6666667f, h*0.6666667f),
                new PointF(w*0.6666667f, h * 0.25f),
                new PointF(w * 1f, h* 0.25f),
                new PointF(w * 1f, h * 0.6666667f),
        });
        // Right half of the bottom band, the last piece of the last layout.
        polygonList.add(new PointF[]{
                new PointF(w * 0.5f, h*1f),
                new PointF(w*0.5f, h*0.6666667f),
                new PointF(w*1f, h*0.6666667f),
                new PointF(w*1f, h*1f),
        });
        // After this add, shapes holds seventeen masks at indexes 0 to 16, in the order of the
        // numbered layout comments.
        shapes.add(new ShapeMask(polygonList));

    }
}
