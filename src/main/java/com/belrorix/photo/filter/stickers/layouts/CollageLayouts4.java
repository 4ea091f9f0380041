/*
 * Builds a fixed catalogue of three-cell layouts sized to a given canvas. The constructor turns
 * fixed fractions of width and height into PointF corners, so each cell is a polygon in canvas
 * units. It groups three polygons into a ShapeMask, sometimes sets that mask's enabled flag, links
 * and selected index, and appends it to the shapeMasks list inherited from LayoutBase. Masks are
 * appended in a fixed order, so a mask's position in shapeMasks equals the number in its local
 * name: mask is at 0 and mask53 at 53, 54 in all. That list is the only state the class produces.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Every layout built here holds exactly three polygons. The class defines no methods of its own,
 * so all it contributes is what the constructor leaves in the inherited shapeMasks list.
 */
public class CollageLayouts4 extends LayoutBase {

    /**
     * Matches the three polygons that every mask list in the constructor holds. It is public and
     * not final, so any code may reassign it for all instances; the constructor never reads it, so
     * changing it does not change how many polygons are built.
     */
    public static int cellCount = 3;

    /**
     * Coordinates are computed in float: each int dimension is promoted when multiplied by a float
     * fraction, so for width 1080 the fraction 0.5f gives x = 540.0. A width or height of zero
     * puts every x or y at 0 and leaves degenerate polygons; neither argument is checked.
     */
    public CollageLayouts4(int width, int height) {
        // Replaces whatever list the inherited field held with a new empty one before anything is
        // added, so the append order below alone decides each mask's position.
        this.shapeMasks = new ArrayList<>();
        new ArrayList<>();
        // Stacked top and bottom halves plus a centred inset. The inset overlaps both halves
        // rather than tiling with them, and its position, 2, is the one later passed to
        // setSelectedIndex.
        List<PointF[]> masks = new ArrayList<>();

        masks.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0f)});

        masks.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f)});

        // The inset covers 20% to 80% on both axes; for a 1000 by 800 canvas it is the rectangle
        // from (200, 160) to (800, 640), lying across the seam at y = 400 between the two halves.
        masks.add(new PointF[]{
                new PointF(width * 0.20f, height * 0.20f),
                new PointF(width * 0.20f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.20f)});

        ShapeMask mask = new ShapeMask(masks);


        mask.enabled = false;
        // The first argument of every CellSetting in this class is a polygon position in the
        // mask's list, 0 to 2. In this mask only the inset at position 2 gets a link.
        mask.links.add(new CellSetting(2, 0));
        // Selects the inset, the last of the three polygons added above.
        mask.setSelectedIndex(2);
        // Appended only after its flag, link and selection are set, which places this layout at
        // position 0 of shapeMasks.
        shapeMasks.add(mask);


        // Three full-width horizontal bands that overlap, covering 0 to 0.41601562, 0.25 to 0.768
        // and 0.60 to 1 of the height. At height 1000 the bands are 0–416, 250–768 and 600–1000,
        // so 250–416 and 600–768 are each covered twice.
        List<PointF[]> masks1 = new ArrayList<>();
        masks1.add(new PointF[]{
                new PointF(width * 0f, height * 0.41601562f),
                new PointF(width * 1f, height * 0.41601562f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0f, height * 0f)});

        // Corner order differs between polygons: this band runs bottom-left, top-left, top-right,
        // bottom-right, while the band above starts with its bottom edge and ends at the top-left
        // corner. Code that walks these arrays cannot rely on a fixed starting corner or
        // direction.
        masks1.add(new PointF[]{
                new PointF(width * 0f, height * 0.768f),
                new PointF(width * 0f, height * 0.25f),
                new PointF(width * 1f, height * 0.25f),
                new PointF(width * 1f, height * 0.768f)});

        // The third band starts at 0.60, before the middle band ends at 0.768, so the middle band
        // is the only one overlapped from both sides.
        masks1.add(new PointF[]{new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0.60f),
                new PointF(width * 1f, height * 0.60f),
                new PointF(width * 1f, height * 1f)});

        ShapeMask mask1 = new ShapeMask(masks1);


        // Unlike the first mask, every polygon gets a link here, one for each of positions 0, 1
        // and 2, and no selected index is set.
        mask1.enabled = false;
        mask1.links.add(new CellSetting(0, 105));
        mask1.links.add(new CellSetting(1, 106));
        mask1.links.add(new CellSetting(2, 107));
        shapeMasks.add(mask1);

        // Two overlapping full-height columns cover 0 to 0.6972656 and 0.31345314 to 1 of the
        // width, with a rectangle over both. At width 1000 the columns are 0–697.27 and
        // 313.45–1000, so the span 313.45–697.27 is shared.
        List<PointF[]> masks2 = new ArrayList<>();
        masks2.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(0.6972656f*width, height * 0f),
                new PointF(0.6972656f*width, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks2.add(new PointF[]{
                new PointF(0.31345314f*width, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(0.31345314f*width, height * 1f)});

        // The third polygon spans 0.142–0.84 of the width and 0.182–0.805 of the height; at 1000
        // by 1000 it runs from (142, 182) to (840, 805). It is not centred horizontally: the
        // margin is 142 on the left and 160 on the right.
        masks2.add(new PointF[]{
                new PointF(0.142f*width, 0.182f*height),
                new PointF(0.84f*width, 0.182f*height),
                new PointF(0.84f*width, 0.805f* height),
                new PointF(0.142f*width, 0.805f* height)});

        ShapeMask mask2 = new ShapeMask(masks2);


        mask2.enabled = false;
        // Positions 0, 1 and 2 receive links in that order, with second arguments 75, 77 and 76;
        // unlike the other per-position runs in this class, these are not ascending.
        mask2.links.add(new CellSetting(0, 75));
        mask2.links.add(new CellSetting(1, 77));
        mask2.links.add(new CellSetting(2, 76));
        // Selects position 2, the rectangle laid over both columns.
        mask2.setSelectedIndex(2);
        shapeMasks.add(mask2);

        // Left and right halves with a diamond on top; the diamond's corners are the edge
        // midpoints of a box running 0.25–0.75 on both axes.
        List<PointF[]> masks3 = new ArrayList<>();
        masks3.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f)});

        masks3.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f)});

        // For an 800 by 600 canvas the diamond's corners are (200, 300), (400, 450), (600, 300)
        // and (400, 150), so it straddles the seam at x = 400.
        masks3.add(new PointF[]{
                new PointF(width * 0.25f, height * .5f),
                new PointF(width * .5f, height * .75f),
                new PointF(width * .75f, height * .5f),
                new PointF(width * .5f, height * .25f)});

        ShapeMask mask3 = new ShapeMask(masks3);


        // Like mask14 and mask17, this mask selects position 2 but adds no links at all.
        mask3.enabled = false;
        mask3.setSelectedIndex(2);
        shapeMasks.add(mask3);

        // A full-height left half, then the right half cut at mid-height into two quarters; the
        // three polygons tile the canvas without overlap.
        List<PointF[]> masks4 = new ArrayList<>();
        masks4.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f)});

        masks4.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 0f)});

        // The bottom-right cell is entry 2 of masks4; the links added for mask4 use first
        // arguments 0 to 2 only.
        PointF[] lastCell = {
                new PointF(width * .50f, height * .50f),
                new PointF(width * .50f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .50f)};

        masks4.add(lastCell);


        ShapeMask mask4 = new ShapeMask(masks4);


        mask4.enabled = false;
        // Links with second arguments 99, 100 and 101 go to positions 0, 1 and 2. The next mask
        // continues the run with 102 to 104, and mask1 uses 105 to 107.
        mask4.links.add(new CellSetting(0, 99));
        mask4.links.add(new CellSetting(1, 100));
        mask4.links.add(new CellSetting(2, 101));
        shapeMasks.add(mask4);

        // A top band from 0 to 0.65 of the height sits over two bottom quarters that start at 0.5,
        // so it overlaps the top 0.15 of both quarters; at height 1000 that is the strip 500–650.
        List<PointF[]> masks5 = new ArrayList<>();
        masks5.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * .65f),
                new PointF(width * 1f, height * .65f),
                new PointF(width * 1f, height * 0f)});

        masks5.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * .5f)});

        masks5.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .5f)});

        ShapeMask mask5= new ShapeMask(masks5);


        mask5.enabled = false;
        mask5.links.add(new CellSetting(0, 102));
        mask5.links.add(new CellSetting(1, 103));
        mask5.links.add(new CellSetting(2, 104));
        shapeMasks.add(mask5);

        // Same polygons as mask11, vertical halves plus the 20%–80% inset. The two masks differ
        // only in the second argument of the link on position 2: 9 here and 1 there.
        List<PointF[]> masks6 = new ArrayList<>();
        masks6.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f)});

        masks6.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f)});

        masks6.add(new PointF[]{
                new PointF(width * 0.20f, height * 0.20f),
                new PointF(width * 0.20f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.20f)});

        ShapeMask mask6 = new ShapeMask(masks6);


        mask6.enabled = false;
        mask6.links.add(new CellSetting(2, 9));
        mask6.setSelectedIndex(2);
        shapeMasks.add(mask6);

        // Same polygons as the first mask, at position 0. Its link on position 2 carries 1 where
        // the first mask's carries 0.
        List<PointF[]> masks7 = new ArrayList<>();
        masks7.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0f)});

        masks7.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f)});

        masks7.add(new PointF[]{
                new PointF(width * 0.20f, height * 0.20f),
                new PointF(width * 0.20f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.80f),
                new PointF(width * 0.80f, height * 0.20f)});

        ShapeMask mask7 = new ShapeMask(masks7);


        mask7.enabled = false;
        mask7.links.add(new CellSetting(2, 1));
        mask7.setSelectedIndex(2);
        shapeMasks.add(mask7);


        // A left column from 0 to 0.58 of the width, cut at mid-height, and a band from 0.42 to
        // the right edge between 0.25 and 0.75 of the height. The band overlaps the column by 0.16
        // of the width, x = 420 to 580 at width 1000. Nothing covers the right side above 0.25 or
        // below 0.75 of the height.
        List<PointF[]> masks8 = new ArrayList<>();
        masks8.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(0.58f*width, height * 0.5f),
                new PointF(0.58f*width, height * 0f)});

        masks8.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 1f),
                new PointF(0.58f*width, height * 1f),
                new PointF(0.58f*width, height * 0.5f)});

        masks8.add(new PointF[]{
                new PointF(0.42f*width, 0.25f*height),
                new PointF(0.42f*width,0.75f*height),
                new PointF(1f*width,0.75f*height),
                new PointF(1f*width, 0.25f*height)});

        ShapeMask mask8 = new ShapeMask(masks8);


        mask8.enabled = false;
        // All three links share the second argument 9, unlike the per-position values used by
        // mask1, mask2, mask4 and mask5.
        mask8.links.add(new CellSetting(0, 9));
        mask8.links.add(new CellSetting(1, 9));
        mask8.links.add(new CellSetting(2, 9));
        shapeMasks.add(mask8);

        // A mirror of the previous mask with different cuts: a right column from 0.46 of the
        // width, cut at mid-height, and a left band out to 0.54 between 0.25 and 0.75 of the
        // height. They overlap by 0.08 of the width, 460 to 540 at width 1000.
        List<PointF[]> masks9 = new ArrayList<>();
        masks9.add(new PointF[]{
                new PointF(0.46f*width, height * 0f),
                new PointF(0.46f*width, height * 0.5f),
                new PointF(1f*width, height * 0.5f),
                new PointF(1f*width, height * 0f)});

        masks9.add(new PointF[]{
                new PointF(1f*width, 0.5f*height),
                new PointF(1f*width, height * 1f),
                new PointF(0.46f*width, height * 1f),
                new PointF(0.46f*width, height * 0.5f)});

        masks9.add(new PointF[]{
                new PointF(0f*width,0.25f*height),
                new PointF(0f*width,0.75f*height),
                new PointF(0.54f*width,0.75f*height),
                new PointF(0.54f*width, 0.25f*height)});

        ShapeMask mask9 = new ShapeMask(masks9);


        mask9.enabled = false;
        // All three links share the second argument 0.
        mask9.links.add(new CellSetting(0, 0));
        mask9.links.add(new CellSetting(1, 0));
        mask9.links.add(new CellSetting(2, 0));
        shapeMasks.add(mask9);

        // Three cells with thin gaps between them. The top two start 0.02 below the top edge, the
        // left one starts 0.02 from the left edge, and a gap from 0.50 to 0.52 of the width
        // separates them. At 1000 by 1000 the top cells run from (20, 20) to (500, 500) and from
        // (520, 20) to (1000, 500).
        List<PointF[]> masks10 = new ArrayList<>();
        masks10.add(new PointF[]{
                new PointF(0.02f*width, 0.02f*height),
                new PointF(0.02f*width, height * 0.5f),
                new PointF(0.5f*width, height * 0.5f),
                new PointF(0.5f*width, 0.02f*height)});

        masks10.add(new PointF[]{
                new PointF(0.52f*width, 0.02f*height),
                new PointF(1f*width, 0.02f*height),
                new PointF(1f*width, height * 0.5f),
                new PointF(0.52f*width, height * 0.5f)});

        // The bottom band spans the full width and 0.48 to 0.98 of the height. It overlaps the top
        // cells by 0.02 of the height, 480 to 500 at height 1000, and leaves the strip from 0.98
        // to the bottom edge uncovered.
        masks10.add(new PointF[]{
                new PointF(0f*width, 0.48f*height),
                new PointF(1f*width, 0.48f*height),
                new PointF(1f*width, 0.98f* height),
                new PointF(0f*width, 0.98f* height)});

        ShapeMask mask10 = new ShapeMask(masks10);


        mask10.enabled = false;
        // All three links share the second argument 1.
        mask10.links.add(new CellSetting(0, 1));
        mask10.links.add(new CellSetting(1, 1));
        mask10.links.add(new CellSetting(2, 1));
        shapeMasks.add(mask10);

        // Same polygons as mask6; here the link on position 2 carries 1.
        List<PointF[]> masks11 = new ArrayList<>();
        masks11.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f)});

        masks11.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f)});

        masks11.add(new PointF[]{
                new PointF(0.20f*width, 0.20f* height),
                new PointF(0.20f*width, 0.80f*height),
                new PointF(0.80f*width, 0.80f*height),
                new PointF(0.80f*width, 0.20f*height)});

        ShapeMask mask11 = new ShapeMask(masks11);


        mask11.enabled = false;
        mask11.links.add(new CellSetting(2, 1));
        mask11.setSelectedIndex(2);
        shapeMasks.add(mask11);

        // Three equal columns at thirds of the width, listed middle first, then left, then right;
        // at width 900 the seams fall at x = 300 and 600. No enabled, link or selection call
        // follows, so this mask keeps whatever state ShapeMask gives it on construction.
        List<PointF[]> masks12 = new ArrayList<>();
        masks12.add(new PointF[]{
                new PointF(0.333333333f *width, height * 1f),
                new PointF(0.333333333f *width, height * 0f),
                new PointF(0.666666667f *width, height * 0f),
                new PointF(0.666666667f *width, height * 1f)});

        masks12.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(0.333333333f *width, height * 1f),
                new PointF(0.333333333f *width, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks12.add(new PointF[]{
                new PointF(0.666666667f *width, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f),
                new PointF(0.666666667f *width, height * 0f)});

        ShapeMask mask12 = new ShapeMask(masks12);
        shapeMasks.add(mask12);

        // The right half comes first, then the left half cut at two thirds of the height, lower
        // piece before upper piece. So position 1 is the bottom-left cell, y = 800 to 1200 at
        // height 1200, and position 2 is the top-left cell, 0 to 800.
        List<PointF[]> masks13 = new ArrayList<>();
        masks13.add(new PointF[]{
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * 0f)});

        masks13.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, 0.666666667f* height),
                new PointF(width * 0f, 0.666666667f* height)});

        masks13.add(new PointF[]{
                new PointF(width * 0f, 0.666666667f* height),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, 0.666666667f* height)});

        ShapeMask mask13 = new ShapeMask(masks13);
        shapeMasks.add(mask13);

        // Top and bottom halves with a centred rectangle 0.20–0.80 wide and 0.25–0.75 tall. It is
        // shorter than the first mask's inset: at height 1200 it spans 300 to 900 instead of 240
        // to 960.
        List<PointF[]> masks14 = new ArrayList<>();
        masks14.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 1f, height * 0.5f),
                new PointF(width * 1f, height * 0f)});

        masks14.add(new PointF[]{
                new PointF(width * 0f, height * 0.5f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0.5f)});

        masks14.add(new PointF[]{
                new PointF(0.20f*width, 0.25f*height),
                new PointF(0.20f*width, 0.75f*height),
                new PointF(0.80f*width, 0.75f*height),
                new PointF(0.80f*width, 0.25f*height)});

        ShapeMask mask14 = new ShapeMask(masks14);


        mask14.enabled = false;
        mask14.setSelectedIndex(2);
        shapeMasks.add(mask14);

        // The right third, from 0.66666667 of the width, comes first, then the left two thirds cut
        // at mid-height, bottom piece before top piece.
        List<PointF[]> masks15 = new ArrayList<>();
        masks15.add(new PointF[]{
                new PointF(width * .66666667f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .66666667f, height * 0f)});

        masks15.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .66666667f, height * 1f),
                new PointF(width * .66666667f, height * .5f),
                new PointF(width * 0f, height * .5f)});

        masks15.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .66666667f, height * 0f),
                new PointF(width * .66666667f, height * .5f)});

        ShapeMask mask15 = new ShapeMask(masks15);
        shapeMasks.add(mask15);

        // A left half, then the right half cut into top and bottom quarters. These are the same
        // regions as mask4, but no flag, link or selection is set here.
        List<PointF[]> masks16 = new ArrayList<>();
        masks16.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks16.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 0f)});

        masks16.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .5f)});

        ShapeMask mask16 = new ShapeMask(masks16);
        shapeMasks.add(mask16);

        // Vertical halves with the same 0.20–0.80 by 0.25–0.75 centred rectangle that mask14 lays
        // over top and bottom halves.
        List<PointF[]> masks17 = new ArrayList<>();
        masks17.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * 0f)});

        masks17.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f)});

        masks17.add(new PointF[]{
                new PointF(0.20f*width, 0.25f*height),
                new PointF(0.20f*width, 0.75f*height),
                new PointF(0.80f*width, 0.75f*height),
                new PointF(0.80f*width, 0.25f*height)});

        ShapeMask mask17 = new ShapeMask(masks17);


        mask17.enabled = false;
        mask17.setSelectedIndex(2);
        shapeMasks.add(mask17);

        // The left third, then the remaining two thirds cut at mid-height. At 900 by 600 the right
        // cells run from (300, 0) to (900, 300) and from (300, 300) to (900, 600).
        List<PointF[]> masks18 = new ArrayList<>();
        masks18.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(0.333333333f * width, height * 1f),
                new PointF(0.333333333f * width, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks18.add(new PointF[]{
                new PointF(0.333333333f * width, height * 0f),
                new PointF(0.333333333f * width, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 0f)});

        masks18.add(new PointF[]{
                new PointF(0.333333333f * width, height * .5f),
                new PointF(0.333333333f * width, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .5f)});

        ShapeMask mask18 = new ShapeMask(masks18);
        shapeMasks.add(mask18);


        // The previous mask's proportions reversed: the left two thirds stay whole and the right
        // third is cut at mid-height.
        List<PointF[]> masks19 = new ArrayList<>();
        masks19.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(0.666666667f * width, height * 1f),
                new PointF(0.666666667f * width, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks19.add(new PointF[]{
                new PointF(0.666666667f * width, height * 0f),
                new PointF(0.666666667f * width, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 0f)});

        masks19.add(new PointF[]{
                new PointF(0.666666667f * width, height * .5f),
                new PointF(0.666666667f * width, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .5f)});

        ShapeMask mask19 = new ShapeMask(masks19);
        shapeMasks.add(mask19);

        // Three full-width bands of equal height, listed top to bottom; at height 900 they span
        // 0–300, 300–600 and 600–900.
        List<PointF[]> masks20 = new ArrayList<>();
        masks20.add(new PointF[]{
                new PointF(width * 0f, 0.333333333f * height),
                new PointF(width * 1f, 0.333333333f * height),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks20.add(new PointF[]{
                new PointF(width * 0f, 0.666666667f * height),
                new PointF(width * 0f, 0.333333333f * height),
                new PointF(width * 1f, 0.333333333f * height),
                new PointF(width * 1f, 0.666666667f * height)});

        masks20.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, 0.666666667f * height),
                new PointF(width * 1f, 0.666666667f * height),
                new PointF(width * 1f, height * 1f)});

        ShapeMask mask20 = new ShapeMask(masks20);
        shapeMasks.add(mask20);

        // A top band one third tall, with the lower two thirds cut into left and right halves.
        List<PointF[]> masks21 = new ArrayList<>();
        masks21.add(new PointF[]{
                new PointF(width * 0f, 0.333333333f * height),
                new PointF(width * 1f, 0.333333333f * height),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks21.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, 0.333333333f *height),
                new PointF(width * 0f, 0.333333333f *height)});

        masks21.add(new PointF[]{
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, 0.333333333f *height),
                new PointF(width * .5f, 0.333333333f *height)});

        ShapeMask mask21 = new ShapeMask(masks21);
        shapeMasks.add(mask21);

        // The bottom half is listed first, then the top half cut into left and right quarters.
        List<PointF[]> masks22 = new ArrayList<>();
        masks22.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 0f, height * .5f)});

        masks22.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks22.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * .5f, height * .5f)});

        ShapeMask mask22 = new ShapeMask(masks22);
        shapeMasks.add(mask22);

        // Bands cut at a quarter and three quarters of the height, so the middle band is twice as
        // tall as each outer one: 0–250, 250–750 and 750–1000 at height 1000.
        List<PointF[]> masks23 = new ArrayList<>();
        masks23.add(new PointF[]{
                new PointF(width * 0f, .25f * height),
                new PointF(width * 1f, .25f * height),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0f, height * 0f)});

        masks23.add(new PointF[]{
                new PointF(width * 0f, .75f * height),
                new PointF(width * 0f, .25f * height),
                new PointF(width * 1f, .25f * height),
                new PointF(width * 1f, .75f * height)});

        masks23.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, .75f * height),
                new PointF(width * 1f, .75f * height),
                new PointF(width * 1f, height * 1f)});

        ShapeMask mask23 = new ShapeMask(masks23);
        shapeMasks.add(mask23);

        // The bottom band, from two thirds of the height down, comes first, then the upper two
        // thirds cut at mid-width.
        List<PointF[]> masks24 = new ArrayList<>();
        masks24.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, .666666667f * height),
                new PointF(width * 0f, .666666667f * height)});

        masks24.add(new PointF[]{
                new PointF(width * 0f, .666666667f * height),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, .666666667f * height)});

        masks24.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, .666666667f * height),
                new PointF(width * .5f, .666666667f * height)});

        ShapeMask mask24 = new ShapeMask(masks24);
        shapeMasks.add(mask24);

        // The bottom two thirds come first as one band, then the top third cut at mid-width.
        List<PointF[]> masks25 = new ArrayList<>();
        masks25.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, .333333333f * height),
                new PointF(width * 0f, .333333333f * height)});

        masks25.add(new PointF[]{
                new PointF(width * 0f, .333333333f * height),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, .333333333f * height)});

        masks25.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, .333333333f * height),
                new PointF(width * .5f, .333333333f * height)});

        ShapeMask mask25 = new ShapeMask(masks25);
        shapeMasks.add(mask25);

        // From here on most layouts cut along diagonals. These three polygons tile the canvas with
        // every seam meeting at the centre: a left piece with a slanted lower edge, a bottom
        // triangle and a right piece. At 1000 by 1000 the left piece is (0, 0), (500, 0), (500,
        // 500), (0, 1000).
        List<PointF[]> masks26 = new ArrayList<>();
        masks26.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * 1f)});

        masks26.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks26.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * .5f)});

        ShapeMask mask26 = new ShapeMask(masks26);


        // From this mask to the end, no mask receives links or a selected index; the diagonal
        // masks only have their enabled flag cleared.
        mask26.enabled = false;
        shapeMasks.add(mask26);

        // A top triangle with its apex at the centre and two pieces below it. Each lower piece is
        // bounded by half of the bottom edge, the centre point and one side of the canvas.
        List<PointF[]> masks27 = new ArrayList<>();
        masks27.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks27.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * .5f)});

        masks27.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask27 = new ShapeMask(masks27);


        mask27.enabled = false;
        shapeMasks.add(mask27);

        // Top and bottom quadrilaterals meet a right-hand triangle at the centre; the triangle's
        // corners are the centre and the two right-hand canvas corners.
        List<PointF[]> masks28 = new ArrayList<>();
        masks28.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * .5f)});

        masks28.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        masks28.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask28 = new ShapeMask(masks28);


        mask28.enabled = false;
        shapeMasks.add(mask28);

        // A left triangle pointing at the centre, with top and bottom quadrilaterals filling the
        // rest.
        List<PointF[]> masks29 = new ArrayList<>();
        masks29.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * 1f)});

        masks29.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * .5f, height * .5f)});

        masks29.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 1f)});

        ShapeMask mask29 = new ShapeMask(masks29);


        mask29.enabled = false;
        shapeMasks.add(mask29);

        // The top and left triangles, both with their apex at the centre, together make the half
        // of the canvas above the diagonal from (width, 0) to (0, height); the third polygon is
        // the other half. Each small triangle is a quarter of the area and the large one a half.
        List<PointF[]> masks30 = new ArrayList<>();
        masks30.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks30.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * 1f)});

        masks30.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask30 = new ShapeMask(masks30);


        mask30.enabled = false;
        shapeMasks.add(mask30);

        // Top and right triangles meet at the centre, plus the lower-left half below the diagonal
        // from (0, 0) to (width, height).
        List<PointF[]> masks31 = new ArrayList<>();
        masks31.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks31.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * .5f)});

        masks31.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask31 = new ShapeMask(masks31);


        mask31.enabled = false;
        shapeMasks.add(mask31);

        // Bottom and right triangles meet at the centre, plus the upper-left half above the
        // diagonal from (0, height) to (width, 0).
        List<PointF[]> masks32 = new ArrayList<>();
        masks32.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks32.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        masks32.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f)});

        ShapeMask mask32 = new ShapeMask(masks32);


        mask32.enabled = false;
        shapeMasks.add(mask32);

        // The upper-right half above the diagonal from (0, 0) to (width, height), plus left and
        // bottom triangles meeting at the centre.
        List<PointF[]> masks33 = new ArrayList<>();
        masks33.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        masks33.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks33.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask33 = new ShapeMask(masks33);


        mask33.enabled = false;
        shapeMasks.add(mask33);

        // A left piece with a slanted lower edge, a bottom piece and the top-right quarter; the
        // slanted seam runs from the centre to the bottom-left corner.
        List<PointF[]> masks34 = new ArrayList<>();
        masks34.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * 1f)});

        masks34.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks34.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * .5f, height * .5f)});

        ShapeMask mask34 = new ShapeMask(masks34);


        mask34.enabled = false;
        shapeMasks.add(mask34);

        // The top-left quarter, a right piece and a bottom piece; the slanted seam runs from the
        // centre to the bottom-right corner.
        List<PointF[]> masks35 = new ArrayList<>();
        masks35.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        masks35.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * .5f)});

        masks35.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask35 = new ShapeMask(masks35);


        mask35.enabled = false;
        shapeMasks.add(mask35);

        // The bottom-left quarter, a top piece and a right piece; the slanted seam runs from the
        // centre to the top-right corner.
        List<PointF[]> masks36 = new ArrayList<>();
        masks36.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * .5f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * .5f, height * 1f)});

        masks36.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        // height * 0 is an int product, 0, which is widened to float when passed to PointF, so it
        // gives the same y as height * 0f elsewhere.
        masks36.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * 0),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f)});

        ShapeMask mask36 = new ShapeMask(masks36);


        mask36.enabled = false;
        shapeMasks.add(mask36);

        // The bottom-right quarter, a top piece and a left piece; the slanted seam runs from the
        // centre to the top-left corner.
        List<PointF[]> masks37 = new ArrayList<>();
        masks37.add(new PointF[]{
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, height * .5f)});

        masks37.add(new PointF[]{
                new PointF(width * 1f, height * .5f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * 0),
                new PointF(width * 1f, height * 0)});

        masks37.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask37 = new ShapeMask(masks37);


        mask37.enabled = false;
        shapeMasks.add(mask37);

        // Three diagonal bands: triangles in the top-left and bottom-right corners with a
        // parallelogram between them. The top triangle's long edge runs from (width, 0) to (0,
        // height/2). At 1000 by 1000 the areas are 250000, 500000 and 250000.
        List<PointF[]> masks38 = new ArrayList<>();
        masks38.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 0f, height * .5f)});

        masks38.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 0f, height * 1f)});

        masks38.add(new PointF[]{
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask38 = new ShapeMask(masks38);


        mask38.enabled = false;
        shapeMasks.add(mask38);

        // Bands sloping the other way: a top-right triangle, a parallelogram from (0, 0) down to
        // (width, height), and a bottom-left triangle.
        List<PointF[]> masks39 = new ArrayList<>();
        masks39.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * .5f)});

        masks39.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * .5f)});

        masks39.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask39 = new ShapeMask(masks39);


        mask39.enabled = false;
        shapeMasks.add(mask39);

        // The same banding turned upright: a left triangle whose slanted edge runs from (width/2,
        // 0) to (0, height), a parallelogram, and a right triangle.
        List<PointF[]> masks40 = new ArrayList<>();
        masks40.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 0f, height * 1f)});

        masks40.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks40.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f)});

        ShapeMask mask40 = new ShapeMask(masks40);


        mask40.enabled = false;
        shapeMasks.add(mask40);

        // Upright bands slanting the other way: a left triangle whose slanted edge runs from (0,
        // 0) to (width/2, height), a parallelogram, and a right triangle.
        List<PointF[]> masks41 = new ArrayList<>();
        masks41.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        masks41.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f)});

        masks41.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        ShapeMask mask41 = new ShapeMask(masks41);


        mask41.enabled = false;
        shapeMasks.add(mask41);

        // A downward-pointing triangle spans the whole top edge with its apex at the bottom
        // centre, flanked by two side triangles that each cover a quarter of the area.
        List<PointF[]> masks42 = new ArrayList<>();
        masks42.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * 1f)});

        masks42.add(new PointF[]{
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f)});

        masks42.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask42 = new ShapeMask(masks42);


        mask42.enabled = false;
        shapeMasks.add(mask42);

        // An upward-pointing triangle stands on the bottom edge with its apex at the top centre,
        // with a corner triangle above each of its sides.
        List<PointF[]> masks43 = new ArrayList<>();
        masks43.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        masks43.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, height * 1f)});

        masks43.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask43 = new ShapeMask(masks43);


        mask43.enabled = false;
        shapeMasks.add(mask43);

        // Two corner triangles and a hexagon that fills the rest; the hexagon is the only
        // six-point polygon in the class.
        List<PointF[]> masks44 = new ArrayList<>();
        masks44.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * 0f, height * .5f)});

        // This triangle is not a mirror of the top-left one. Its legs are 0.5 of the width and 1 −
        // 0.5833333333 ≈ 0.4167 of the height, so at 1200 by 1200 it runs from (1200, 700) down to
        // (600, 1200), while both top-left legs are 600.
        masks44.add(new PointF[]{
                new PointF(width * 1f, .5833333333f * height),
                new PointF(width * 1f, height * 1f),
                new PointF(width * .5f, height * 1f)});

        // The hexagon's vertices are the inner corners of the two triangles plus the four
        // remaining points on the canvas edges, so the three polygons tile without gaps.
        masks44.add(new PointF[]{
                new PointF(width * .5f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, .5833333333f * height),
                new PointF(width * .5f, height * 1f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, height * .5f)});

        ShapeMask mask44 = new ShapeMask(masks44);


        mask44.enabled = false;
        shapeMasks.add(mask44);

        // A top piece cut off by a line from (0, 2/3 of the height) to (width, 1/3 of the height),
        // with the part below split from the centre to 2/3 of the bottom edge. The centre lies on
        // that cut: y = 2/3 − x/3 gives 0.5 at x = 0.5, so the lower seam meets it at (width/2,
        // height/2).
        List<PointF[]> masks45 = new ArrayList<>();
        masks45.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, 0.333333333f* height),
                new PointF(width * 0f, 0.666666667f* height)});

        masks45.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, 0.666666667f* height),
                new PointF(width * 0.5f, height * .5f),
                new PointF(0.666666667f*width, height * 1f)});

        masks45.add(new PointF[]{
                new PointF(width * .5f, height * .5f),
                new PointF(width * 1f, 0.333333333f*height),
                new PointF(width * 1f, height * 1f),
                new PointF(0.666666667f*width, height * 1f)});

        ShapeMask mask45 = new ShapeMask(masks45);


        mask45.enabled = false;
        shapeMasks.add(mask45);

        // Three pieces meet at 0.583333333 (7/12) of each axis, which is (700, 700) at 1200 by
        // 1200. The top edge is cut at x = 500 (0.416666667), the left edge at y = 900 and the
        // right edge at y = 800.
        List<PointF[]> masks46 = new ArrayList<>();
        masks46.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(0.416666667f * width, height * 0f),
                new PointF(0.583333333f*width, 0.583333333f*height),
                new PointF(width * 0f, 0.75f* height)});

        masks46.add(new PointF[]{
                new PointF(0.416666667f * width, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, 0.666666667f*height),
                new PointF(0.583333333f*width, 0.583333333f*height)});

        // The bottom piece has five points because its upper boundary bends at the shared inner
        // point between the left-edge and right-edge cuts.
        masks46.add(new PointF[]{
                new PointF(width * 1f, 0.666666667f*height),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f),
                new PointF(width * 0f, 0.75f* height),
                new PointF(0.583333333f*width, 0.583333333f*height)});

        ShapeMask mask46 = new ShapeMask(masks46);


        mask46.enabled = false;
        shapeMasks.add(mask46);

        // Slanted full-width bands whose seams each lose 1/6 of the height in y from left to
        // right: the upper seam goes from 0.416666667 to 0.25 and the lower from 0.75 to
        // 0.583333333. The middle band is therefore a third of the height at both edges, 400 at
        // height 1200.
        List<PointF[]> masks47 = new ArrayList<>();
        masks47.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, .25f*height),
                new PointF(width * 0f, 0.416666667f*height)});

        masks47.add(new PointF[]{
                new PointF(width * 0f, 0.416666667f*height),
                new PointF(width * 1f, .25f*height),
                new PointF(width * 1f, 0.583333333f*height),
                new PointF(width * 0f, 0.75f*height)});

        masks47.add(new PointF[]{
                new PointF(width * 0f, 0.75f*height),
                new PointF(width * 1f, 0.583333333f*height),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask47 = new ShapeMask(masks47);
        shapeMasks.add(mask47);

        // The right half comes first, then the left half cut at mid-height, lower piece before
        // upper piece. These are mask13's regions except that the left cut sits at 0.5 instead of
        // two thirds.
        List<PointF[]> masks48 = new ArrayList<>();
        masks48.add(new PointF[]{
                new PointF(width * .5f, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * .5f, height * 0f)});

        masks48.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(width * .5f, height * 1f),
                new PointF(width * .5f, height * .5f),
                new PointF(width * 0f, height * .5f)});

        masks48.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(width * .5f, height * 0f),
                new PointF(width * .5f, height * .5f)});

        ShapeMask mask48 = new ShapeMask(masks48);
        shapeMasks.add(mask48);

        // Slanted bands around a middle band that narrows across the canvas. On the left edge it
        // spans 0.25–0.75 of the height and on the right 0.416666667–0.666666667, so at height
        // 1200 it is 600 tall on the left and 300 on the right.
        List<PointF[]> masks49 = new ArrayList<>();
        masks49.add(new PointF[]{
                new PointF(width * 0f, .25f*height),
                new PointF(width * 0f, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f, 0.416666667f*height)});

        masks49.add(new PointF[]{
                new PointF(width * 1f, 0.416666667f*height),
                new PointF(width * 1f, 0.666666667f*height),
                new PointF(width * 0f, 0.75f*height),
                new PointF(width * 0f, .25f*height)});

        masks49.add(new PointF[]{
                new PointF(width * 0f, 0.75f*height),
                new PointF(width * 1f, 0.666666667f*height),
                new PointF(width * 1f,  height * 1f),
                new PointF(width * 0f,  height * 1f)});

        ShapeMask mask49 = new ShapeMask(masks49);
        shapeMasks.add(mask49);

        // Slanted vertical columns whose seams each move right by 1/6 of the width from top to
        // bottom: 0.25 to 0.416666667 and 0.583333333 to 0.75. The middle column is a third of the
        // width at both edges, 400 at width 1200.
        List<PointF[]> masks50 = new ArrayList<>();
        masks50.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(.25f*width, height * 0f),
                new PointF(0.416666667f*width,  height * 1f),
                new PointF(width * 0f,  height * 1f)});

        masks50.add(new PointF[]{
                new PointF(.25f*width, height * 0f),
                new PointF(.583333333f*width, height * 0f),
                new PointF(.75f*width, height * 1f),
                new PointF(0.416666667f*width,  height * 1f)});

        masks50.add(new PointF[]{
                new PointF(.583333333f*width, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f,  height * 1f),
                new PointF(.75f*width,  height * 1f)});

        ShapeMask mask50 = new ShapeMask(masks50);
        shapeMasks.add(mask50);

        // Same left column as the previous mask, but the right seam slants the other way, from
        // 0.75 at the top to 0.666666667 at the bottom. The middle column is 0.5 of the width at
        // the top and 0.25 at the bottom, 600 and 300 at width 1200.
        List<PointF[]> masks51 = new ArrayList<>();
        masks51.add(new PointF[]{
                new PointF(width * 0f, height * 0f),
                new PointF(.25f*width, height * 0f),
                new PointF(0.416666667f*width,  height * 1f),
                new PointF(width * 0f,  height * 1f)});

        masks51.add(new PointF[]{
                new PointF(.25f*width, height * 0f),
                new PointF(.75f*width, height * 0f),
                new PointF(0.666666667f*width,  height * 1f),
                new PointF(0.416666667f*width,  height * 1f)});

        masks51.add(new PointF[]{
                new PointF(.75f*width, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f,  height * 1f),
                new PointF(0.666666667f*width,  height * 1f)});

        ShapeMask mask51 = new ShapeMask(masks51);
        shapeMasks.add(mask51);

        // A chevron with its point at the centre. The top-left and bottom-left pieces meet along y
        // = height/2 up to x = width/2, and their slanted edges run from the centre to 0.833333333
        // (5/6) of the width on the top and bottom edges, x = 1000 at width 1200.
        List<PointF[]> masks52 = new ArrayList<>();
        masks52.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(.833333333f*width, height * 0f),
                new PointF(width * .5f,height * .5f)});

        // The right piece has five points because its left boundary bends at the centre. It is 1/6
        // of the width across at the top and bottom edges and widest, 1/2, through the middle.
        masks52.add(new PointF[]{
                new PointF(.833333333f*width, height * 0f),
                new PointF(width * 1f, height * 0f),
                new PointF(width * 1f,height * 1f),
                new PointF(.833333333f*width, height * 1f),
                new PointF(width * .5f, height * .5f)});

        masks52.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * .5f, height * .5f),
                new PointF(.833333333f*width, height * 1f),
                new PointF(width * 0f, height * 1f)});

        ShapeMask mask52 = new ShapeMask(masks52);


        mask52.enabled = false;
        shapeMasks.add(mask52);

        // The right two thirds come first, then the left third cut at mid-height, lower piece
        // before upper piece; this is mask15 with the two column widths swapped.
        List<PointF[]> masks53 = new ArrayList<>();
        masks53.add(new PointF[]{
                new PointF(0.33333333f*width, height * 1f),
                new PointF(width * 1f, height * 1f),
                new PointF(width * 1f, height * 0f),
                new PointF(0.33333333f*width, height * 0f)});

        masks53.add(new PointF[]{
                new PointF(width * 0f, height * 1f),
                new PointF(0.33333333f*width, height * 1f),
                new PointF(0.33333333f*width, height * .5f),
                new PointF(width * 0f, height * .5f)});

        masks53.add(new PointF[]{
                new PointF(width * 0f, height * .5f),
                new PointF(width * 0f, height * 0f),
                new PointF(0.33333333f*width, height * 0f),
                new PointF(0.33333333f*width, height * .5f)});

        ShapeMask mask53 = new ShapeMask(masks53);
        // Last append; after it shapeMasks holds 54 masks at positions 0 to 53.
        shapeMasks.add(mask53);
    }

}
