/*
 * Builds nine fixed sticker-grid masks, each made of twelve four-cornered cells, scaled to a given
 * pixel width and height. The single constructor fills the masks field inherited from LayoutBase.
 * For each mask it collects the cells as PointF arrays in a list, wraps that list in a ShapeMask
 * and appends it, so a mask's index is its place in that sequence. Every corner is a fixed
 * fraction times width or height, so neighbouring cells that use the same fraction land on exactly
 * the same float coordinate, and each mask's cells tile the whole width-by-height area. cellCount
 * records the per-mask cell count that all nine masks share.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines only a constructor and a static field, so each instance's masks are fixed once it is
 * built, for the width and height it was given.
 */
public class GridStickerLayout extends LayoutBase {
    /**
     * Each of the nine masks built below adds exactly twelve quadrilaterals, so this value matches
     * every one of them. A new mask with a different number of cells would no longer match it.
     * Being static and not final, it is one value shared by all instances and can be reassigned
     * from any code that sees it.
     */
    public static int cellCount = 12;

    // Each mask splits the area into quadrilateral cells given as fractions of width and height.
    public GridStickerLayout(int width, int height) {
        // Assigning a fresh list discards whatever the field held before. The order of the
        // masks.add calls below sets each mask's index: pointList1 is 0, pointList14 is 1,
        // pointList2 is 2, and so on through pointList8 at 8. The index therefore does not follow
        // the digits in the variable names. A width or height of zero collapses every corner on
        // that axis to 0, so all cells become degenerate.
        this.masks = new ArrayList<>();
        List<List<PointF[]>> totalMaskList = new ArrayList<>();
        // Uniform four-column, three-row grid, listed row by row from the top-left. Each cell
        // starts at its top-left corner and goes round the top edge first. For a 800 by 600 area
        // the first cell is (0,0), (200,0), (200,about 200), (0,about 200), since 0.33333334f
        // times 600 rounds to 200.
        List<PointF[]> pointList1 = new ArrayList<>();
        pointList1.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.0f * width, 0.33333334f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.33333334f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),});

        // Second row, from a third to two thirds of the height. The top edges reuse the exact
        // 0.33333334f products of the row above, so the rows meet with no gap.
        pointList1.add(new PointF[]{
                new PointF(0.0f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.0f * width, 0.6666667f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),});

        // Bottom row. Its lower edge is 1.0f times height, which equals the height exactly, so the
        // grid reaches the bottom edge.
        pointList1.add(new PointF[]{
                new PointF(0.0f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),});
        pointList1.add(new PointF[]{
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),});
        // Uniform grid, stored at index 0.
        masks.add(new ShapeMask(pointList1));


        // Same top and bottom rows as the uniform grid. The middle third is instead split at half
        // height into two rows of two half-width cells. With a height of 600, each of those split
        // rows is 100 pixels tall (200 to 300 and 300 to 400).
        List<PointF[]> pointList14 = new ArrayList<>();
        pointList14.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.0f * width, 0.33333334f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.33333334f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),});

        // Upper half of the split middle band, from a third to a half of the height, split at half
        // width.
        pointList14.add(new PointF[]{
                new PointF(0.0f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.0f * width, 0.5f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),});

        // Lower half of the split middle band, from a half to two thirds of the height.
        pointList14.add(new PointF[]{
                new PointF(0.0f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.0f * width, 0.6666667f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),});

        // Bottom row of four quarter-width cells, matching the first mask's bottom row.
        pointList14.add(new PointF[]{
                new PointF(0.0f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});


        // Remaining three bottom-row cells, left to right.
        pointList14.add(new PointF[]{
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),});
        pointList14.add(new PointF[]{
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),});
        // Stored at index 1, although its list is named pointList14.
        masks.add(new ShapeMask(pointList14));


        // Three-row grid where the top-left half-width block and the bottom-right half-width block
        // are each split into two stacked cells a sixth of the height tall. The rest stays
        // quarter-width. Turning the layout half a turn about the centre maps the top-left pair
        // onto the bottom-right pair and the top-right quarters onto the bottom-left ones.
        List<PointF[]> pointList2 = new ArrayList<>();
        pointList2.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.16666667f * height),
                new PointF(0.0f * width, 0.16666667f * height),});
        // Lower cell of the top-left pair. Its corners start at the right end of the split line,
        // not at the top-left, but go round in the same direction as the other cells.
        pointList2.add(new PointF[]{
                new PointF(0.5f * width, 0.16666667f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.0f * width, 0.33333334f * height),
                new PointF(0.0f * width, 0.16666667f * height),});
        // Two quarter-width cells fill the right half of the top row, each a full third of the
        // height tall.
        pointList2.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),});
        pointList2.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),});

        // Middle row is the plain four quarter-width cells, as in the first mask.
        pointList2.add(new PointF[]{
                new PointF(0.0f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.0f * width, 0.6666667f * height),});
        pointList2.add(new PointF[]{
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),});
        pointList2.add(new PointF[]{
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),});
        pointList2.add(new PointF[]{
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),});

        // Bottom row starts with two quarter-width cells on the left half.
        pointList2.add(new PointF[]{
                new PointF(0.0f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});


        pointList2.add(new PointF[]{
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),});
        // Right half of the bottom row is split at 0.8333333, about five sixths, of the height.
        // With a height of 600 that gives two cells of about 100 pixels each, from 400 to 500 and
        // from 500 to 600.
        pointList2.add(new PointF[]{
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.8333333f * height),
                new PointF(0.5f * width, 0.8333333f * height),});
        // Lowest cell of the bottom-right pair, the last of this mask's twelve.
        pointList2.add(new PointF[]{
                new PointF(0.5f * width, 0.8333333f * height),
                new PointF(1.0f * width, 0.8333333f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),});
        // Stored at index 2.
        masks.add(new ShapeMask(pointList2));

        // Irregular layout, not listed row by row. A quarter-height top strip comes first, then
        // the right column, then the bottom-right pair, then the left column, then the centre
        // column. The top strip holds three cells of widths 0.4375, 0.3125 and 0.25. With a width
        // of 800 these are 350, 250 and 200 pixels wide.
        List<PointF[]> pointList3 = new ArrayList<>();
        pointList3.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.4375f * width, 0.0f * height),
                new PointF(0.4375f * width, 0.25f * height),
                new PointF(0.0f * width, 0.25f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.4375f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.4375f * width, 0.25f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),});
        // Right column below the top strip runs from 0.625 to the full width, in quarter-height
        // cells. The next cell continues it down to three quarters.
        pointList3.add(new PointF[]{
                new PointF(0.625f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.625f * width, 0.5f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.625f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(0.625f * width, 0.75f * height),});
        // Bottom quarter of the right column is split at 0.8125 of the width into two cells. Each
        // is 150 pixels wide for a width of 800.
        pointList3.add(new PointF[]{
                new PointF(0.625f * width, 0.75f * height),
                new PointF(0.8125f * width, 0.75f * height),
                new PointF(0.8125f * width, 1.0f * height),
                new PointF(0.625f * width, 1.0f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.8125f * width, 0.75f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.8125f * width, 1.0f * height),});
        // Left column runs from 0 to 0.3125 of the width, with three quarter-height cells from
        // 0.25 down to the bottom edge.
        pointList3.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.3125f * width, 0.25f * height),
                new PointF(0.3125f * width, 0.5f * height),
                new PointF(0.0f * width, 0.5f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.0f * width, 0.5f * height),
                new PointF(0.3125f * width, 0.5f * height),
                new PointF(0.3125f * width, 0.75f * height),
                new PointF(0.0f * width, 0.75f * height),});
        pointList3.add(new PointF[]{
                new PointF(0.0f * width, 0.75f * height),
                new PointF(0.3125f * width, 0.75f * height),
                new PointF(0.3125f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        // Centre column between 0.3125 and 0.625 of the width is split at 0.6875 of the height
        // rather than at a quarter line. With a height of 600 the upper cell spans 150 to 412.5
        // and the lower one 412.5 to 600.
        pointList3.add(new PointF[]{
                new PointF(0.3125f * width, 0.25f * height),
                new PointF(0.625f * width, 0.25f * height),
                new PointF(0.625f * width, 0.6875f * height),
                new PointF(0.3125f * width, 0.6875f * height),});
        // Lower centre cell, the last added, so it takes index 11 in this mask.
        pointList3.add(new PointF[]{
                new PointF(0.3125f * width, 0.6875f * height),
                new PointF(0.625f * width, 0.6875f * height),
                new PointF(0.625f * width, 1.0f * height),
                new PointF(0.3125f * width, 1.0f * height),});

        // Stored at index 3.
        masks.add(new ShapeMask(pointList3));


        // Three columns by four quarter-height rows, with slanted column dividers. The left
        // divider sits at x = 0.375, 0.3125, 0.25, 0.3125 and 0.375 of the width at heights 0,
        // 0.25, 0.5, 0.75 and 1. The right divider mirrors it at 1 minus those values. So the
        // centre column is 0.25 wide at the top and bottom edges and 0.5 wide at half height.
        // Neighbouring cells reuse the same divider points, so the slanted edges coincide.
        List<PointF[]> pointList4 = new ArrayList<>();
        pointList4.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.375f * width, 0.0f * height),
                new PointF(0.3125f * width, 0.25f * height),
                new PointF(0.0f * width, 0.25f * height),});
        // Top centre cell is a trapezoid, 0.25 wide along its top edge and 0.375 wide along its
        // bottom edge.
        pointList4.add(new PointF[]{
                new PointF(0.375f * width, 0.0f * height),
                new PointF(0.625f * width, 0.0f * height),
                new PointF(0.6875f * width, 0.25f * height),
                new PointF(0.3125f * width, 0.25f * height),});
        pointList4.add(new PointF[]{
                new PointF(0.625f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.6875f * width, 0.25f * height),});
        // Second row begins. Its left cell narrows from 0.3125 to 0.25 of the width going down,
        // because the divider leans further left.
        pointList4.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.3125f * width, 0.25f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.0f * width, 0.5f * height),});

        // Centre cell of the second row, 0.375 wide at the top and 0.5 wide at half height, where
        // the column is widest.
        pointList4.add(new PointF[]{
                new PointF(0.3125f * width, 0.25f * height),
                new PointF(0.6875f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),});

        // Right cell of the second row mirrors the left one across the vertical centre line.
        pointList4.add(new PointF[]{
                new PointF(0.6875f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),});
        // From here the list jumps to the left column's third and fourth rows. After that it adds
        // the right column's, then the centre bottom, and last the centre third-row cell. List
        // position therefore does not follow row-major order.
        pointList4.add(new PointF[]{
                new PointF(0.0f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.3125f * width, 0.75f * height),
                new PointF(0.0f * width, 0.75f * height),});
        pointList4.add(new PointF[]{
                new PointF(0.0f * width, 0.75f * height),
                new PointF(0.3125f * width, 0.75f * height),
                new PointF(0.375f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        // Right column, third row. Its lower-left corner comes back in to 0.6875 as the divider
        // leans back toward the centre.
        pointList4.add(new PointF[]{
                new PointF(0.75f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(0.6875f * width, 0.75f * height),});
        pointList4.add(new PointF[]{
                new PointF(0.6875f * width, 0.75f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.625f * width, 1.0f * height),});
        // Centre bottom cell. Its corners start at the bottom-right and go round in the same
        // direction as the others.
        pointList4.add(new PointF[]{
                new PointF(0.625f * width, 1.0f * height),
                new PointF(0.375f * width, 1.0f * height),
                new PointF(0.3125f * width, 0.75f * height),
                new PointF(0.6875f * width, 0.75f * height),});
        // Centre third-row cell, added last, so it holds index 11 although it sits above the
        // centre bottom cell.
        pointList4.add(new PointF[]{
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.6875f * width, 0.75f * height),
                new PointF(0.3125f * width, 0.75f * height),});

        // Stored at index 4.
        masks.add(new ShapeMask(pointList4));

        // Four quarter-width columns, each cut into three cells by two slanted lines, forming a
        // middle band that pinches toward the centre. The band is 0.25 to 0.75 of the height at
        // the side edges, a third to two thirds at the quarter lines, and 0.41666666 to 0.5833333
        // (about 5/12 to 7/12) at the centre line. With a height of 600 it spans 150 to 450, 200
        // to 400 and 250 to 350.
        List<PointF[]> pointList5 = new ArrayList<>();
        // Top-left cell lists its corners starting at the left edge's lower corner. Its bottom
        // edge slopes down from 0.25 to a third of the height.
        pointList5.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.25f * width, 0.33333334f * height),});
        // The first four cells form the top row. Each cell's lower edge follows the slanted band
        // line, meeting the band's top at the shared corner points.
        pointList5.add(new PointF[]{
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.41666666f * height),
                new PointF(0.25f * width, 0.33333334f * height),});
        pointList5.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.41666666f * height),});
        pointList5.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.75f * width, 0.33333334f * height),});
        // After the top row, the list runs column by column, giving each column's band cell first
        // and then its bottom cell. It starts here with the left column.
        pointList5.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.0f * width, 0.75f * height),});
        pointList5.add(new PointF[]{
                new PointF(0.0f * width, 0.75f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        // Second column's band cell. Between x = 0.25 and 0.5 it narrows from a third of the
        // height to about a sixth.
        pointList5.add(new PointF[]{
                new PointF(0.5f * width, 0.41666666f * height),
                new PointF(0.5f * width, 0.5833333f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.33333334f * height),});
        pointList5.add(new PointF[]{
                new PointF(0.5f * width, 0.5833333f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.25f * width, 0.6666667f * height),

        });
        // Third column's band cell mirrors the second across the centre line, widening from about
        // a sixth back to a third of the height.
        pointList5.add(new PointF[]{
                new PointF(0.5f * width, 0.41666666f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.5833333f * height),});
        pointList5.add(new PointF[]{
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.5f * width, 0.5833333f * height),
        });
        // Right column's band cell mirrors the left one, spanning 0.25 to 0.75 of the height at
        // the right edge.
        pointList5.add(new PointF[]{
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(0.75f * width, 0.6666667f * height),});
        // Bottom-right cell, the last of twelve. Its top edge slopes from two thirds of the height
        // at x = 0.75 down to 0.75 at the right edge.
        pointList5.add(new PointF[]{
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),
        });
        // Stored at index 5.
        masks.add(new ShapeMask(pointList5));


        // Four quarter-height rows, where the middle half-height band keeps quarter-width cells at
        // its sides. Between them, a half-width centre is split into two quarter-height cells. The
        // list gives four top cells, four band cells and four bottom cells, for twelve in all.
        List<PointF[]> pointList6 = new ArrayList<>();
        pointList6.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.0f * width, 0.25f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.5f * width, 0.25f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),});

        // Left band cell is a quarter wide and half the height tall, from 0.25 to 0.75.
        pointList6.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.0f * width, 0.75f * height),});
        // Centre of the band, from 0.25 to 0.75 of the width, split at half height into an upper
        // and a lower cell.
        pointList6.add(new PointF[]{
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),});
        // Right band cell mirrors the left one.
        pointList6.add(new PointF[]{
                new PointF(0.75f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),});

        // Bottom row is four quarter-width cells, matching the top row.
        pointList6.add(new PointF[]{
                new PointF(0.0f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.5f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),});
        pointList6.add(new PointF[]{
                new PointF(0.75f * width, 0.75f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),

        });

        // Stored at index 6.
        masks.add(new ShapeMask(pointList6));


        // Three columns of widths 0.25, 0.5 and 0.25 by four quarter-height rows, listed row by
        // row from the top-left. For a width of 800 the columns are 200, 400 and 200 pixels wide.
        List<PointF[]> pointList7 = new ArrayList<>();
        pointList7.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.0f * width, 0.25f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.25f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),});

        // Second row, from 0.25 to 0.5 of the height.
        pointList7.add(new PointF[]{
                new PointF(0.0f * width, 0.25f * height),
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.0f * width, 0.5f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.25f * width, 0.25f * height),
                new PointF(0.75f * width, 0.25f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),});


        pointList7.add(new PointF[]{
                new PointF(0.75f * width, 0.25f * height),
                new PointF(1.0f * width, 0.25f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),});
        // Third row, from 0.5 to 0.75 of the height.
        pointList7.add(new PointF[]{
                new PointF(0.0f * width, 0.5f * height),
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.0f * width, 0.75f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.25f * width, 0.5f * height),
                new PointF(0.75f * width, 0.5f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.75f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),});
        // Bottom row, from 0.75 of the height to the bottom edge.
        pointList7.add(new PointF[]{
                new PointF(0.0f * width, 0.75f * height),
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.25f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});

        pointList7.add(new PointF[]{
                new PointF(0.25f * width, 0.75f * height),
                new PointF(0.75f * width, 0.75f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.25f * width, 1.0f * height),});
        pointList7.add(new PointF[]{
                new PointF(0.75f * width, 0.75f * height),
                new PointF(1.0f * width, 0.75f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),

        });

        // Stored at index 7.
        masks.add(new ShapeMask(pointList7));


        // Three-row grid where one half-width block per row is split into two cells a sixth of the
        // height tall: top-left, middle-right and bottom-left. The other half of each row keeps
        // two quarter-width cells. Compared with index 2, the middle row is split too, and the
        // bottom split sits on the left.
        List<PointF[]> pointList8 = new ArrayList<>();
        pointList8.add(new PointF[]{
                new PointF(0.0f * width, 0.0f * height),
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.5f * width, 0.16666667f * height),
                new PointF(0.0f * width, 0.16666667f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.0f * width, 0.16666667f * height),
                new PointF(0.5f * width, 0.16666667f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.0f * width, 0.33333334f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.5f * width, 0.0f * height),
                new PointF(0.75f * width, 0.0f * height),
                new PointF(0.75f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.75f * width, 0.0f * height),
                new PointF(1.0f * width, 0.0f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(0.75f * width, 0.33333334f * height),});

        // Middle row keeps two quarter-width cells on the left half.
        pointList8.add(new PointF[]{
                new PointF(0.0f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.25f * width, 0.6666667f * height),
                new PointF(0.0f * width, 0.6666667f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.25f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.25f * width, 0.6666667f * height),});
        // Right half of the middle row is split at half height into two cells. With a height of
        // 600 each is 100 pixels tall, from 200 to 300 and from 300 to 400.
        pointList8.add(new PointF[]{
                new PointF(0.5f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.33333334f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(0.5f * width, 0.5f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.5f * width, 0.5f * height),
                new PointF(1.0f * width, 0.5f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),});


        // Bottom-left half is split at 0.8333333, about five sixths, of the height, mirroring the
        // top-left split in the lower row.
        pointList8.add(new PointF[]{
                new PointF(0.0f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.5f * width, 0.8333333f * height),
                new PointF(0.0f * width, 0.8333333f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.0f * width, 0.8333333f * height),
                new PointF(0.5f * width, 0.8333333f * height),
                new PointF(0.5f * width, 1.0f * height),
                new PointF(0.0f * width, 1.0f * height),});
        // Two quarter-width cells fill the right half of the bottom row, each a full third of the
        // height tall.
        pointList8.add(new PointF[]{
                new PointF(0.5f * width, 0.6666667f * height),
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(0.75f * width, 1.0f * height),
                new PointF(0.5f * width, 1.0f * height),});
        pointList8.add(new PointF[]{
                new PointF(0.75f * width, 0.6666667f * height),
                new PointF(1.0f * width, 0.6666667f * height),
                new PointF(1.0f * width, 1.0f * height),
                new PointF(0.75f * width, 1.0f * height),

        });

        // Stored at index 8, the last mask.
        masks.add(new ShapeMask(pointList8));
    }
}
