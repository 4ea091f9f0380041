/*
 * Builds thirteen mosaic layouts for a canvas of the given width and height. Each layout is
 * fourteen axis-aligned rectangular tiles whose corners are fixed fractions scaled by width or
 * height. The constructor fills the inherited masks list in order, Layout1 first, wrapping each
 * layout's list of four-corner arrays in a ShapeMask. In every layout the tiles cover the whole
 * width-by-height rectangle with no gap or overlap. Neighbouring tiles compute each shared edge
 * with the same product of an int side and a float fraction, so their borders get identical float
 * values and meet exactly.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields of its own; all output goes into masks, which is inherited from
 * LayoutBase because it is used here without being declared.
 */
public class TileLayouts extends LayoutBase {

    /**
     * Equals the fourteen tiles that each of the thirteen layouts below adds. It is a mutable
     * static, so all instances share it, and the constructor never reads it because the tile lists
     * are hard-coded.
     */
    public static int tileCount = 14;

    // Each layout is a list of quadrilateral tiles whose corners are fractions of width and height.
    public TileLayouts(int width, int height) {
        // A fresh list is assigned on each construction, so an instance starts with no masks and
        // ends with thirteen. Index 0 is Layout1 and index 12 is Layout13. With width or height 0,
        // every x or y corner collapses to 0 and every tile has no area.
        masks = new ArrayList();
        new ArrayList();
        // region Layout1
        List<PointF[]> spacings1 =new ArrayList();
        // Layout1 uses column edges at 0.2, 0.4 and 0.68 of the width. This top-left tile spans
        // the first two columns, 0 to 0.4, down to 0.28. On a 1000x1000 canvas its corners are
        // (0,0), (400,0), (400,280) and (0,280), listed clockwise on screen starting at the
        // top-left.
        spacings1.add( new PointF[] {
           new PointF(0f,0f),
           new PointF(width * 0.4f, 0f),
           new PointF(width * 0.4f,height * 0.28f),
           new PointF(0f,height * 0.28f),
        } );
        // Below the wide top tile the left column narrows to 0.2. The three tiles that follow it
        // are 280, 240 and 200 pixels tall on a 1000-pixel height.
        spacings1.add( new PointF[] {
                new PointF(0f,height * 0.28f),
                new PointF(width * 0.2f ,height * 0.28f), // A 0.28 to 0.56
                new PointF(width * 0.2f,height * 0.56f),
                new PointF(0f,height * 0.56f),
        } );
        // The top of this tile reuses the exact expression that ends the tile above, height *
        // 0.56f, so the seam between them has no float gap.
        spacings1.add( new PointF[] {
                new PointF(0f,height * 0.56f),
                new PointF(width * 0.2f, height * 0.56f), //b 0.56 to 0.8
                new PointF(width * 0.2f,height * 0.8f),
                new PointF(0,height * 0.8f),
        } );
        // height * 1f gives the same float as height, so this bottom edge matches the lower edge
        // of the other columns.
        spacings1.add( new PointF[] {
                new PointF(0f,height * 0.8f),//c 0.8 to 1.0
                new PointF(width * 0.2f,height * 0.8f),
                new PointF(width * 0.2f,height * 1f),
                new PointF(0f,height * 1f),
        } );
        // The second narrow column, 0.2 to 0.4, breaks at 0.52 and 0.76 instead of the first
        // column's 0.56 and 0.8. Its horizontal seams are therefore staggered against the first
        // column's seams.
        spacings1.add( new PointF[] {
                new PointF(width * 0.2f,height * 0.28f),
                new PointF(width * 0.4f, height * 0.28f),
                new PointF(width * 0.4f,height * 0.52f),
                new PointF(width * 0.2f,height * 0.52f),
        } );
        // Middle tile of the second narrow column, 240 pixels tall at height 1000, the same as the
        // tile above it.
        spacings1.add( new PointF[] {
                new PointF(width * 0.2f,height * 0.52f),
                new PointF(width * 0.4f,height * 0.52f),
                new PointF(width * 0.4f,height * 0.76f),
                new PointF(width * 0.2f,height *  0.76f),
        } );
        // The corners start at the top-right and still run clockwise on screen: down the right
        // edge, left along the bottom, then up the left edge. That is the same turning direction
        // as the tiles that start at the top-left.
        spacings1.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.76f),
                new PointF(width * 0.4f, height * 1f),
                new PointF(width * 0.2f,height * 1f),
                new PointF(width * 0.2f,height * 0.76f),
        } );

        // The third column, 0.4 to 0.68, is 280 pixels wide at width 1000 and holds four tiles.
        // Its top tile runs from the top edge to 0.32, beside the wide top-left tile that ends at
        // 0.28.
        spacings1.add( new PointF[] {
                new PointF(width * 0.4f,0f),
                new PointF(width * 0.68f,0f),
                new PointF(width * 0.68f,height * 0.32f),
                new PointF(width * 0.4f,height * 0.32f),
        } );
        // The 0.32 to 0.48 slot is the shortest tile in this column, 160 pixels at height 1000.
        spacings1.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.32f),
                new PointF(width * 0.68f, height * 0.32f),
                new PointF(width * 0.68f,height * 0.48f),
                new PointF(width * 0.4f,height * 0.48f),
        } );
        // This tile and the next take the rest of the column at 0.48 to 0.72 and 0.72 to 1, which
        // are 240 and 280 pixels tall at height 1000.
        spacings1.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.48f),
                new PointF(width * 0.68f,height * 0.48f),
                new PointF(width * 0.68f,height * 0.72f),
                new PointF(width * 0.4f,height * 0.72f),
        } );
        spacings1.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.72f),
                new PointF(width * 0.68f,height * 0.72f),
                new PointF(width * 0.68f,height * 1f),
                new PointF(width * 0.4f,height * 1f),
        } );
        // The last column runs from 0.68 to the right edge, 320 pixels wide at width 1000, with
        // breaks at 0.28 and 0.64.
        spacings1.add( new PointF[] {
                new PointF(width * 0.68f,0f),
                new PointF(width * 1f,0f),
                new PointF(width * 1f,height * 0.28f),
                new PointF(width * 0.68f,height * 0.28f),
        } );
        // The tall middle tile of the right column covers 0.28 to 0.64, 360 pixels at height 1000.
        // The tile below it takes the remaining 360.
        spacings1.add( new PointF[] {
                new PointF(width * 0.68f,height * 0.28f),
                new PointF(width * 1f,height * 0.28f),
                new PointF(width * 1f,height * 0.64f),
                new PointF(width * 0.68f,height * 0.64f),
        } );
        spacings1.add( new PointF[] {
                new PointF(width * 0.68f,height * 0.64f),
                new PointF(width * 1f,height * 0.64f),
                new PointF(width * 1f,height * 1f),
                new PointF(width * 0.68f,height * 1f),
        } );


        // Layout1 becomes masks index 0. ShapeMask receives the tiles in the order they were
        // added, so moving an add call changes that tile's position in the list.
        masks.add(new ShapeMask(spacings1));
// endregion

        // region Layout2
        List<PointF[]> spacings2 =new ArrayList();

        // Layout2 has four parts: a left column from 0 to 0.28, a top band to 0.24, a middle block
        // from 0.28 to 0.8, and a right column from 0.8 to 1. This first tile is 280 by 320 on a
        // 1000x1000 canvas.
        spacings2.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width * 0.28f, 0f),
                new PointF(width * 0.28f,height * 0.32f),
                new PointF(0f,height * 0.32f),
        } );

        // The left column breaks at 0.32, 0.52 and 0.76, giving tile heights of 320, 200, 240 and
        // 240 at height 1000.
        spacings2.add( new PointF[] {
                new PointF(0f,height * 0.32f),
                new PointF(width * 0.28f, height * 0.32f),
                new PointF(width * 0.28f,height * 0.52f),
                new PointF(0f,height * 0.52f),
        } );



        // Third left tile, 0.52 to 0.76. Its top edge reuses height * 0.52f from the tile above.
        spacings2.add( new PointF[] {
                new PointF(0f,height * 0.52f),
                new PointF(width * 0.28f, height * 0.52f),
                new PointF(width * 0.28f,height * 0.76f),
                new PointF(0f,height * 0.76f),
        } );
        // The bottom-left tile reaches height * 1f, the full height.
        spacings2.add( new PointF[] {
                new PointF(0f,height * 0.76f),
                new PointF(width * 0.28f, height * 0.76f),
                new PointF(width * 0.28f,height * 1f),
                new PointF(0f,height * 1f),
        } );


        // The top band right of the left column is cut at 0.6, so its two tiles are 320 and 400
        // pixels wide at width 1000. Both stop at 0.24.
        spacings2.add( new PointF[] {
                new PointF(width * 0.28f,0f),
                new PointF(width * 0.6f, 0f),
                new PointF(width * 0.6f,height * 0.24f),
                new PointF(width * 0.28f,height * 0.24f),
        } );


        // This tile runs to the right edge and covers the top of the right column, which starts
        // only at 0.24.
        spacings2.add( new PointF[] {
                new PointF(width * 0.6f,0f),
                new PointF(width * 1f, 0f),
                new PointF(width * 1f,height * 0.24f),
                new PointF(width * 0.6f,height * 0.24f),
        } );

        // A full-width strip of the middle block, 0.28 to 0.8. Its bottom at 0.44 is where the
        // following pair of side-by-side tiles begins.
        spacings2.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.24f),
                new PointF(width * 0.8f, height * 0.24f),
                new PointF(width * 0.8f,height * 0.44f),
                new PointF(width * 0.28f,height * 0.44f),
        } );

        // The 0.44 to 0.64 band is split at 0.56, giving two tiles 280 and 240 pixels wide at
        // width 1000.
        spacings2.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.44f),
                new PointF(width * 0.56f, height * 0.44f),
                new PointF(width * 0.56f,height * 0.64f),
                new PointF(width * 0.28f,height * 0.64f),
        } );


        // The right half of the split band, 0.56 to 0.8. Its right edge lines up with the right
        // column's inner edge at 0.8.
        spacings2.add( new PointF[] {
                new PointF(width * 0.56f,height * 0.44f),
                new PointF( width * 0.8f, height * 0.44f),
                new PointF(width * 0.8f,height *  0.64f),
                new PointF( width * 0.56f,height * 0.64f),
        } );

        // Two more full-width strips finish the middle block. They run 0.64 to 0.8 and 0.8 to 1,
        // and are 160 and 200 pixels tall at height 1000.
        spacings2.add( new PointF[] {
                new PointF( width * 0.28f,height * 0.64f),
                new PointF(width * 0.8f, height * 0.64f),
                new PointF(width * 0.8f,height *  0.8f),
                new PointF( width * 0.28f,height *  0.8f),
        } );

        // Bottom strip of the middle block. Its top edge, height * 0.8f, is the exact bottom edge
        // of the strip above.
        spacings2.add( new PointF[] {
                new PointF( width * 0.28f,height *  0.8f),
                new PointF(width * 0.8f, height *  0.8f),
                new PointF(width * 0.8f,height * 1f),
                new PointF( width * 0.28f,height * 1f),
        } );

        // The right column, 0.8 to 1.0, begins under the top band at 0.24 and breaks at 0.52 and
        // 0.76. width * 1.0f equals the float value of width, so this edge matches tiles that use
        // width * 1f.
        spacings2.add( new PointF[] {
                new PointF(width * 0.8f,height * 0.24f),
                new PointF(width * 1.0f, height * 0.24f),
                new PointF(width * 1.0f,height * 0.52f),
                new PointF(width * 0.8f,height * 0.52f),
        } );


        // Middle tile of the right column, 240 pixels tall at height 1000. The tile above it is
        // 280.
        spacings2.add( new PointF[] {
                new PointF(width * 0.8f,height * 0.52f),
                new PointF(width * 1.0f, height * 0.52f),
                new PointF(width * 1.0f,height * 0.76f),
                new PointF(width * 0.8f,height * 0.76f),
        } );


        // The last right tile, 0.76 to 1, shares its 0.76 seam with the left column but with no
        // tile in between.
        spacings2.add( new PointF[] {
                new PointF(width * 0.8f,height * 0.76f),
                new PointF(width * 1.0f, height * 0.76f),
                new PointF(width * 1.0f,height * 1f),
                new PointF(width * 0.8f,height * 1f),
        } );


        // Layout2 lands at masks index 1.
        masks.add(new ShapeMask(spacings2));
        // endregion

        // region Layout3
        List<PointF[]> spacings3 =new ArrayList();

        // Layout3 opens with a top band to 0.2, cut at 0.48 and 0.76. On a 1000x1000 canvas the
        // first two tiles are 480 and 280 pixels wide.
        spacings3.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width * 0.48f, 0f),
                new PointF(width * 0.48f,height * 0.2f),
                new PointF(0f,height * 0.2f),
        } );


        // Second top-band tile. Its right edge at 0.76 is where the right column begins.
        spacings3.add( new PointF[] {
                new PointF(width * 0.48f,0f),
                new PointF(width * 0.76f, 0f),
                new PointF(width * 0.76f,height * 0.2f),
                new PointF(width * 0.48f,height * 0.2f),
        } );



        // The top-right tile is taller than the band beside it and reaches 0.28, so the right
        // column's seams start lower than the middle column's.
        spacings3.add( new PointF[] {
                new PointF(width * 0.76f,0f),
                new PointF(width * 1f, 0f),
                new PointF(width * 1f,height * 0.28f),
                new PointF(width * 0.76f,height * 0.28f),
        } );

        // The left column runs from 0 to 0.28 below the band. This tile covers 0.2 to 0.48, 280
        // pixels at height 1000.
        spacings3.add( new PointF[] {
                new PointF(0f,height * 0.2f),
                new PointF(width * 0.28f, height * 0.2f),
                new PointF(width * 0.28f,height * 0.48f),
                new PointF(0f,height * 0.48f),
        } );

        // The 0.48 to 0.76 slot is the only left-column row split vertically, at 0.16. At width
        // 1000 these two tiles are 160 and 120 pixels wide, both 280 tall.
        spacings3.add( new PointF[] {
                new PointF(0f,height * 0.48f),
                new PointF(width * 0.16f, height * 0.48f),
                new PointF(width * 0.16f,height * 0.76f),
                new PointF(0f,height * 0.76f),
        } );

        // Right half of the split row. Its right edge at 0.28 is the middle column's left edge.
        spacings3.add( new PointF[] {
                new PointF(width * 0.16f,height * 0.48f),
                new PointF(width * 0.28f, height * 0.48f),
                new PointF(width * 0.28f,height * 0.76f),
                new PointF(width * 0.16f,height * 0.76f),
        } );

        // The bottom-left tile spans the full left column again from 0.76 to the lower edge.
        spacings3.add( new PointF[] {
                new PointF(0f,height * 0.76f),
                new PointF(width * 0.28f, height * 0.76f),
                new PointF(width * 0.28f,height * 1f),
                new PointF(0f,height * 1f),
        } );


        // The middle column, 0.28 to 0.76, stacks four tiles each 0.2 tall, from 0.2 down to 1.0.
        // On a 1000x1000 canvas every one is 480 by 200.
        spacings3.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.2f),
                new PointF(width * 0.76f, height * 0.2f),
                new PointF(width * 0.76f,height * 0.4f),
                new PointF(width * 0.28f,height * 0.4f),
        } );

        // Second middle tile, 0.4 to 0.6. Its edges reuse the exact products of its neighbours.
        spacings3.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.4f),
                new PointF(width * 0.76f, height * 0.4f),
                new PointF(width * 0.76f,height * 0.6f),
                new PointF(width * 0.28f,height * 0.6f),
        } );

        // Third middle tile, 0.6 to 0.8.
        spacings3.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.6f),
                new PointF(width * 0.76f, height * 0.6f),
                new PointF(width * 0.76f,height * 0.8f),
                new PointF(width * 0.28f,height * 0.8f),
        } );
        // The bottom middle tile reaches the lower edge at height * 1f.
        spacings3.add( new PointF[] {
                new PointF(width * 0.28f,height * 0.8f),
                new PointF(width * 0.76f, height * 0.8f),
                new PointF(width * 0.76f,height * 1f),
                new PointF(width * 0.28f,height * 1f),
        } );

        // The right column, 0.76 to 1, continues below the 0.28 top-right tile with breaks at 0.52
        // and 0.8. Its tiles are 240, 280 and 200 pixels tall at height 1000.
        spacings3.add( new PointF[] {
                new PointF(width * 0.76f,height * 0.28f),
                new PointF(width * 1f, height * 0.28f),
                new PointF(width * 1f,height * 0.52f),
                new PointF(width * 0.76f,height * 0.52f),
        } );
        // This tile's 0.8 bottom edge lines up with the middle column's last seam.
        spacings3.add( new PointF[] {
                new PointF(width * 0.76f,height * 0.52f),
                new PointF(width * 1f, height * 0.52f),
                new PointF(width * 1f,height * 0.8f),
                new PointF(width * 0.76f,height * 0.8f),
        } );
        // The bottom-right tile, 240 by 200 on a 1000x1000 canvas.
        spacings3.add( new PointF[] {
                new PointF(width * 0.76f,height * 0.8f),
                new PointF(width * 1f, height * 0.8f),
                new PointF(width * 1f,height * 1f),
                new PointF(width * 0.76f,height * 1f),
        } );



        // Layout3 lands at masks index 2.
        masks.add(new ShapeMask(spacings3));
        // endregion

        // region Layout4
        List<PointF[]> spacings4 =new ArrayList();

        // Layout4 has three columns split at 0.4 and 0.64. The left column alternates full-width
        // rows (0 to 0.2 and 0.56 to 0.72) with rows halved at 0.2.
        spacings4.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width * 0.4f, 0f),
                new PointF(width * 0.4f,height * 0.2f),
                new PointF(0f,height * 0.2f),
        } );
        // This row, 0.2 to 0.56, is halved at 0.2 of the width. On a 1000x1000 canvas each half is
        // 200 by 360.
        spacings4.add( new PointF[] {
                new PointF(0f,height * 0.2f),
                new PointF(width * 0.2f, height * 0.2f),
                new PointF(width * 0.2f,height * 0.56f),
                new PointF(0f,height * 0.56f),
        } );
        // Right half of the first split row. Its right edge at 0.4 is the middle column's left
        // edge.
        spacings4.add( new PointF[] {
                new PointF(width * 0.2f,height * 0.2f),
                new PointF(width * 0.4f, height * 0.2f),
                new PointF(width * 0.4f,height * 0.56f),
                new PointF(width * 0.2f,height * 0.56f),
        } );
        // A full-width band across the left column, only 0.16 tall, which is 160 pixels at height
        // 1000.
        spacings4.add( new PointF[] {
                new PointF(0f,height * 0.56f),
                new PointF(width * 0.4f, height * 0.56f),
                new PointF(width * 0.4f,height * 0.72f),
                new PointF(0f,height * 0.72f),
        } );
        // The bottom row of the left column is halved again at 0.2, from 0.72 down to the lower
        // edge.
        spacings4.add( new PointF[] {
                new PointF(0f,height * 0.72f),
                new PointF(width * 0.2f, height * 0.72f),
                new PointF(width * 0.2f,height * 1f),
                new PointF(0f,height * 1f),
        } );
        // Right half of the bottom split row, 200 by 280 on a 1000x1000 canvas.
        spacings4.add( new PointF[] {
                new PointF(width * 0.2f,height * 0.72f),
                new PointF(width * 0.4f, height * 0.72f),
                new PointF(width * 0.4f,height * 1f),
                new PointF(width * 0.2f,height * 1f),
        } );
        // The middle column, 0.4 to 0.64, is 240 pixels wide at width 1000 and splits at 0.24, 0.6
        // and 0.8.
        spacings4.add( new PointF[] {
                new PointF(width * 0.4f,0f),
                new PointF(width * 0.64f, 0f),
                new PointF(width * 0.64f,height * 0.24f),
                new PointF(width * 0.4f,height * 0.24f),
        } );
        // The tallest middle tile, 0.24 to 0.6, is 360 pixels at height 1000.
        spacings4.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.24f),
                new PointF(width * 0.64f, height * 0.24f),
                new PointF(width * 0.64f,height * 0.6f),
                new PointF(width * 0.4f,height * 0.6f),
        } );
        // Middle tile from 0.6 to 0.8, 200 pixels tall at height 1000.
        spacings4.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.6f),
                new PointF(width * 0.64f, height * 0.6f),
                new PointF(width * 0.64f,height * 0.8f),
                new PointF(width * 0.4f,height * 0.8f),
        } );
        // The bottom middle tile, 0.8 to 1, is also 200 pixels tall at height 1000.
        spacings4.add( new PointF[] {
                new PointF(width * 0.4f,height * 0.8f),
                new PointF(width * 0.64f, height * 0.8f),
                new PointF(width * 0.64f,height * 1f),
                new PointF(width * 0.4f,height * 1f),
        } );
        // The right column, 0.64 to 1, breaks at 0.32, 0.52 and 0.76. None of these seams line up
        // with the middle column's 0.24, 0.6 and 0.8.
        spacings4.add( new PointF[] {
                new PointF(width * 0.64f,0f),
                new PointF(width * 1f, 0f),
                new PointF(width * 1f,height * 0.32f),
                new PointF(width * 0.64f,height * 0.32f),
        } );
        // Right-column tile from 0.32 to 0.52, 360 by 200 on a 1000x1000 canvas.
        spacings4.add( new PointF[] {
                new PointF(width * 0.64f,height * 0.32f),
                new PointF(width * 1f, height * 0.32f),
                new PointF(width * 1f,height * 0.52f),
                new PointF(width * 0.64f,height * 0.52f),
        } );
        // Right-column tile from 0.52 to 0.76, 240 pixels tall at height 1000.
        spacings4.add( new PointF[] {
                new PointF(width * 0.64f,height * 0.52f),
                new PointF(width * 1f, height * 0.52f),
                new PointF(width * 1f,height * 0.76f),
                new PointF(width * 0.64f,height * 0.76f),
        } );
        // The bottom-right tile, 0.76 to 1.
        spacings4.add( new PointF[] {
                new PointF(width * 0.64f,height * 0.76f),
                new PointF(width * 1f, height * 0.76f),
                new PointF(width * 1f,height * 1f),
                new PointF(width * 0.64f,height * 1f),
        } );


        // Layout4 lands at masks index 3.
        masks.add(new ShapeMask(spacings4));
        // endregion

        // region Layout5
        List<PointF[]> spacings5 =new ArrayList();

        // Layout5 frames the canvas with a ring of eight tiles 0.21428572 thick. On a 1400x1400
        // canvas that fraction gives about 300 pixels and 0.78571427 gives about 1100. Each corner
        // square is then 300 by 300 and each edge strip is 800 long.
        spacings5.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.21428572f, 0f),
                new PointF(width * 0.21428572f,height * 0.21428572f),
                new PointF(0f, height * 0.21428572f),
        } );

        // The top-right corner uses width itself for the right edge, the same float as width * 1f
        // elsewhere.
        spacings5.add( new PointF[] {
                new PointF(width*0.78571427f, 0f),
                new PointF(width, 0f),
                new PointF(width  ,height * 0.21428572f),
                new PointF(width * 0.78571427f, height * 0.21428572f),
        } );

        // The bottom-left corner, about 300 by 300 on a 1400 canvas.
        spacings5.add( new PointF[] {
                new PointF(0f, height * 0.78571427f),
                new PointF(width * 0.21428572f, height * 0.78571427f),
                new PointF(width * 0.21428572f, height * 1f),
                new PointF(0f, height * 1f),
        } );

        // The bottom-right corner completes the four corner squares before the edge strips are
        // added.
        spacings5.add( new PointF[] {
                new PointF(width*0.78571427f, height * 0.78571427f),
                new PointF(width, height * 0.78571427f),
                new PointF(width,height * 1f),
                new PointF(width * 0.78571427f , height * 1f),
        } );

        // The right edge strip lies between the two right corners. Its last corner writes
        // 0.78571427f * height, which gives the same float as height * 0.78571427f because float
        // multiplication is commutative. It therefore meets the corner tile below exactly.
        spacings5.add( new PointF[] {
                new PointF(width*0.78571427f, height * 0.21428572f),
                new PointF(width, height * 0.21428572f),
                new PointF(width,height * 0.78571427f),
                new PointF(width * 0.78571427f, 0.78571427f * height),
        } );

        // The top edge strip. Together with the corners and the left, bottom and right strips it
        // completes the ring, leaving an inner square from 0.21428572 to 0.78571427 on both axes.
        spacings5.add( new PointF[] {
                new PointF(width*0.21428572f, 0f),
                new PointF(width * 0.78571427f, 0f),
                new PointF(width * 0.78571427f,height * 0.21428572f),
                new PointF(width * 0.21428572f, height * 0.21428572f),
        } );

        // The left edge strip, about 300 wide and 800 tall on a 1400 canvas.
        spacings5.add( new PointF[] {
                new PointF(0f,height * 0.21428572f),
                new PointF(width*0.21428572f, 0.21428572f * height),
                new PointF(width * 0.21428572f, 0.78571427f * height),
                new PointF(0f, 0.78571427f * height),
        } );

        // The bottom edge strip, the last ring tile.
        spacings5.add( new PointF[] {
                new PointF(width*0.21428572f, height * 0.78571427f),
                new PointF(width * 0.78571427f, height * 0.78571427f),
                new PointF(width * 0.78571427f,height * 1f),
                new PointF(width * 0.21428572f , height * 1f),
        } );

        // The inner square is halved at 0.5. The left half gets three tiles with breaks at
        // 0.35714287 and 0.5, which fall near 500 and at 700 on a 1400 canvas. Their heights are
        // therefore about 200, 200 and 400.
        spacings5.add( new PointF[] {
                new PointF(width*0.21428572f, 0.21428572f * height),
                new PointF(0.5f * width, 0.21428572f * height),
                new PointF(0.5f * width,0.35714287f * height),
                new PointF(width * 0.21428572f, 0.35714287f * height),
        } );

        // Second tile of the left half, from 0.35714287 to 0.5.
        spacings5.add( new PointF[] {
                new PointF(width*0.21428572f, 0.35714287f * height),
                new PointF(0.5f * width, 0.35714287f * height),
                new PointF(0.5f * width,height * 0.5f),
                new PointF(width * 0.21428572f, height * 0.5f),
        } );

        // This tile takes the whole top of the right half, 0.21428572 to 0.5, about 400 by 400 on
        // a 1400 canvas.
        spacings5.add( new PointF[] {
                new PointF(0.5f * width, 0.21428572f * height),
                new PointF(width * 0.78571427f, 0.21428572f * height),
                new PointF(width * 0.78571427f,height * 0.5f),
                new PointF(0.5f * width, height * 0.5f),
        } );

        // The tall lower-left tile of the inner square, from 0.5 to 0.78571427.
        spacings5.add( new PointF[] {
                new PointF(width*0.21428572f, height * 0.5f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.5f * width,height * 0.78571427f),
                new PointF(width * 0.21428572f, height * 0.78571427f),
        } );

        // The lower right half splits at 0.64285713, near 900 on a 1400 canvas, giving two tiles
        // of about 200 pixels each.
        spacings5.add( new PointF[] {
                new PointF(0.5f * width, height * 0.5f),
                new PointF(width * 0.78571427f, height * 0.5f),
                new PointF(width * 0.78571427f,0.64285713f * height),
                new PointF(0.5f * width, 0.64285713f * height),
        } );

        // The last tile ends at 0.78571427, on the inner edge of the bottom strip.
        spacings5.add( new PointF[] {
                new PointF(0.5f * width, 0.64285713f * height),
                new PointF(width * 0.78571427f, 0.64285713f * height),
                new PointF(width * 0.78571427f,0.78571427f * height),
                new PointF(0.5f * width, 0.78571427f * height),
        } );

        // Layout5 lands at masks index 4.
        masks.add(new ShapeMask(spacings5));
        // endregion

        // region Layout6
        List<PointF[]> spacings6 =new ArrayList();

        // Layout6 repeats Layout5's outer ring of eight tiles with the same coordinates but adds
        // them in a different order. Matching tiles therefore sit at different list positions in
        // the two layouts.
        spacings6.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.21428572f, 0f),
                new PointF(width * 0.21428572f,height * 0.21428572f),
                new PointF(0f, height * 0.21428572f),
        } );

        // Top-right corner, second in this layout's order.
        spacings6.add( new PointF[] {
                new PointF(width*0.78571427f, 0f),
                new PointF(width, 0f),
                new PointF(width  ,height * 0.21428572f),
                new PointF(width * 0.78571427f, height * 0.21428572f),
        } );

        // The top edge strip comes third here. In Layout5 it comes sixth.
        spacings6.add( new PointF[] {
                new PointF(width*0.21428572f, 0f),
                new PointF(width * 0.78571427f, 0f),
                new PointF(width * 0.78571427f,height * 0.21428572f),
                new PointF(width * 0.21428572f, height * 0.21428572f),
        } );

        // The right edge strip, identical to Layout5's, including the commuted 0.78571427f *
        // height.
        spacings6.add( new PointF[] {
                new PointF(width*0.78571427f, height * 0.21428572f),
                new PointF(width, height * 0.21428572f),
                new PointF(width,height * 0.78571427f),
                new PointF(width * 0.78571427f, 0.78571427f * height),
        } );
        // Bottom-right corner.
        spacings6.add( new PointF[] {
                new PointF(width*0.78571427f, height * 0.78571427f),
                new PointF(width, height * 0.78571427f),
                new PointF(width,height * 1f),
                new PointF(width * 0.78571427f , height * 1f),
        } );

        // Bottom edge strip, between the two bottom corners.
        spacings6.add( new PointF[] {
                new PointF(width*0.21428572f, height * 0.78571427f),
                new PointF(width * 0.78571427f, height * 0.78571427f),
                new PointF(width * 0.78571427f,height * 1f),
                new PointF(width * 0.21428572f , height * 1f),
        } );

        // Bottom-left corner.
        spacings6.add( new PointF[] {
                new PointF(0f, height * 0.78571427f),
                new PointF(width * 0.21428572f, height * 0.78571427f),
                new PointF(width * 0.21428572f, height * 1f),
                new PointF(0f, height * 1f),
        } );



        // The left edge strip closes the ring as the eighth tile.
        spacings6.add( new PointF[] {
                new PointF(0f,height * 0.21428572f),
                new PointF(width*0.21428572f, 0.21428572f * height),
                new PointF(width * 0.21428572f, 0.78571427f * height),
                new PointF(0f, 0.78571427f * height),
        } );

        // Inside the ring the halves swap roles compared with Layout5. The left half starts with
        // one tall tile from 0.21428572 to 0.5, about 400 pixels tall on a 1400 canvas.
        spacings6.add( new PointF[] {
                new PointF(width*0.21428572f, 0.21428572f * height),
                new PointF(0.5f * width, 0.21428572f * height),
                new PointF(0.5f * width,height * 0.5f),
                new PointF(width * 0.21428572f, height * 0.5f),
        } );

        // The right half splits its upper part at 0.35714287, making two tiles of about 200 pixels
        // each above the 0.5 line.
        spacings6.add( new PointF[] {
                new PointF(0.5f * width, 0.21428572f * height),
                new PointF(width * 0.78571427f, 0.21428572f * height),
                new PointF(width * 0.78571427f,0.35714287f * height),
                new PointF(0.5f * width, 0.35714287f * height),
        } );

        // Lower of the two short upper-right tiles, ending at the 0.5 midline.
        spacings6.add( new PointF[] {
                new PointF(0.5f * width, 0.35714287f * height),
                new PointF(width * 0.78571427f, 0.35714287f * height),
                new PointF(width * 0.78571427f,height * 0.5f),
                new PointF(0.5f * width, height * 0.5f),
        } );

        // One tall tile fills the right half below 0.5, about 400 pixels on a 1400 canvas. It
        // mirrors the left half's top tile.
        spacings6.add( new PointF[] {
                new PointF(0.5f * width, height * 0.5f),
                new PointF(width * 0.78571427f, height * 0.5f),
                new PointF(width * 0.78571427f,height * 0.78571427f),
                new PointF(0.5f * width, height * 0.78571427f),
        } );

        // The last two tiles split the left half below 0.5 at 0.64285713, about 200 pixels each on
        // a 1400 canvas.
        spacings6.add( new PointF[] {
                new PointF(width*0.21428572f, height * 0.5f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.5f * width,0.64285713f * height),
                new PointF(width * 0.21428572f, 0.64285713f * height),
        } );

        // The final tile ends on the bottom strip's inner edge at 0.78571427.
        spacings6.add( new PointF[] {
                new PointF(width*0.21428572f, 0.64285713f * height),
                new PointF(0.5f * width, 0.64285713f * height),
                new PointF(0.5f * width,0.78571427f * height),
                new PointF(width * 0.21428572f, 0.78571427f * height),
        } );

        // Layout6 lands at masks index 5.
        masks.add(new ShapeMask(spacings6));
        // endregion

        // region Layout7
        List<PointF[]> spacings7 =new ArrayList();

        // On a 1600x1600 canvas, Layout7's breaks land on whole pixels: 0.1875 is 300, 0.3125 is
        // 500, 0.4375 is 700, 0.5625 is 900, 0.6875 is 1100 and 0.8125 is 1300. This first tile is
        // 500 by 400.
        spacings7.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.3125f, 0f),
                new PointF(width * 0.3125f,height * 0.25f),
                new PointF(0f, height * 0.25f),
        } );

        // The corners start at the top-right and go down, left and up, which is the same clockwise
        // turn as the top-left-first tiles. The tile spans 0.25 to 0.5.
        spacings7.add( new PointF[] {
                new PointF(width*0.3125f, 0.25f * height),
                new PointF(width *0.3125f, 0.5f * height),
                new PointF(0f, 0.5f * height),
                new PointF(0f,  0.25f * height),
        } );

        // A tall tile from 0.3125 to 0.5625 covering the whole upper half, 400 wide and 800 tall
        // on a 1600 canvas.
        spacings7.add( new PointF[] {
                new PointF(width*0.3125f, 0f),
                new PointF(width * 0.5625f, 0f),
                new PointF(width * 0.5625f,0.5f * height),
                new PointF(width * 0.3125f, 0.5f * height),
        } );
        // A thin top-right strip from 0 to 0.1875, sitting above the pair split at 0.75.
        spacings7.add( new PointF[] {
                new PointF(width*0.5625f, 0f),
                new PointF(width, 0f),
                new PointF(width, 0.1875f * height),
                new PointF(width * 0.5625f, 0.1875f * height),
        } );
        // These two tiles share the 0.1875 to 0.4375 band, split at 0.75. On a 1600 canvas they
        // are 300 and 400 pixels wide.
        spacings7.add( new PointF[] {
                new PointF(width * 0.5625f, 0.1875f * height),
                new PointF(width * 0.75f, 0.1875f * height),
                new PointF(width * 0.75f,height * 0.4375f),
                new PointF(width * 0.5625f, height * 0.4375f),
        } );

        // Right tile of that pair. It uses width alone for the right edge.
        spacings7.add( new PointF[] {
                new PointF(width * 0.75f, 0.1875f * height),
                new PointF(width , 0.1875f * height),
                new PointF(width ,height * 0.4375f),
                new PointF(width * 0.75f, height * 0.4375f),
        } );

        // A wide band from the left edge to 0.5625, between 0.5 and 0.75. Its right edge meets the
        // block on the right, which starts higher at 0.4375.
        spacings7.add( new PointF[] {
                new PointF(0f, 0.5f  *height),
                new PointF(width * 0.5625f, 0.5f  *height),
                new PointF(width *0.5625f, 0.75f *height),
                new PointF(0f, 0.75f * height),
        } );

        // The bottom row, 0.75 to 1, is cut at 0.25, 0.5, 0.6875 and 0.8125 into five tiles. On a
        // 1600 canvas they are 400, 400, 300, 200 and 300 pixels wide.
        spacings7.add( new PointF[] {
                new PointF(0f, 0.75f * height),
                new PointF(width  *0.25f, 0.75f * height),
                new PointF(width *0.25f, 1f* height),
                new PointF(0f, 1f* height),
        } );


        // Second bottom tile, 0.25 to 0.5.
        spacings7.add( new PointF[] {
                new PointF(0.25f * width, 0.75f  *height),
                new PointF(width * 0.5f, 0.75f *height),
                new PointF(width *0.5f, 1f  *height),
                new PointF(0.25f * width ,1f *height),
        } );
        // Third bottom tile, 0.5 to 0.6875.
        spacings7.add( new PointF[] {
                new PointF(0.5f * width , 0.75f  *height),
                new PointF(width *0.6875f, 0.75f  *height),
                new PointF(width * 0.6875f ,1f *height),
                new PointF(0.5f * width, 1f*height),
        } );
        // The right block, 0.4375 to 0.75, is split at 0.8125, giving tiles 400 and 300 wide on a
        // 1600 canvas. Its 0.8125 cut lines up with a bottom-row seam; its 0.5625 left edge does
        // not.
        spacings7.add( new PointF[] {
                new PointF(width * 0.5625f, 0.4375f  *height),
                new PointF(width *0.8125f, 0.4375f  *height),
                new PointF(width *0.8125f,0.75f*height),
                new PointF(width *0.5625f, 0.75f *height),
        } );
        // Right tile of that block, reaching width * 1f.
        spacings7.add( new PointF[] {
                new PointF(width *  0.8125f, 0.4375f  *height),
                new PointF(width*1f, 0.4375f  *height),
                new PointF(width *1f, 0.75f*height),
                new PointF(width *0.8125f, 0.75f *height),
        } );
        // Fourth bottom tile, the narrowest at about 200 pixels on a 1600 canvas.
        spacings7.add( new PointF[] {
                new PointF(0.6875f * width ,0.75f  *height),
                new PointF(width*0.8125f, 0.75f  *height),
                new PointF(width *0.8125f,1f*height),
                new PointF(0.6875f * width, 1f*height),
        } );

        // The bottom-right tile closes the last 0.8125 to 1 slot.
        spacings7.add( new PointF[] {
                new PointF(0.8125f *width, 0.75f  *height),
                new PointF(width*1f, 0.75f  *height),
                new PointF(width *1f, 1f*height),
                new PointF(0.8125f * width, 1f*height),
        } );
        // Layout7 lands at masks index 6.
        masks.add(new ShapeMask(spacings7));
        // endregion

        // region Layout8
        List<PointF[]> spacings8 =new ArrayList();

        // Layout8 is three columns split at 0.3 and 0.7. The outer columns hold five equal rows of
        // 0.2 and the middle one four rows of 0.25. On a 1000x1000 canvas, side tiles are 300 by
        // 200 and middle tiles 400 by 250.
        spacings8.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.3f, 0f),
                new PointF(width * 0.3f, 0.2f * height),
                new PointF(0f, 0.2f * height),
        } );

        // new PointF(0, ...) passes an int 0, which converts to 0f, the same value the other tiles
        // use for the left edge.
        spacings8.add( new PointF[] {
                new PointF(0f,0.2f * height),
                new PointF(width * 0.3f, 0.2f * height),
                new PointF(width*0.3f, 0.4f * height),
                new PointF(0, 0.4f * height),
        } );

        // Third left row, 0.4 to 0.6.
        spacings8.add( new PointF[] {
                new PointF(0f, 0.4f  *height),
                new PointF(width * 0.3f, 0.4f  *height),
                new PointF(width *0.3f, 0.6f*height),
                new PointF(0f, 0.6f*height),
        } );

        // Fourth left row, 0.6 to 0.8.
        spacings8.add( new PointF[] {
                new PointF(0f, 0.6f  *height),
                new PointF(width * 0.3f, 0.6f  *height),
                new PointF(width *0.3f, 0.8f*height),
                new PointF(0f, 0.8f*height),
        } );

        // The last left tile uses height itself for the bottom, which equals height * 1f in other
        // layouts.
        spacings8.add( new PointF[] {
                new PointF(0f,0.8f * height),
                new PointF(width * 0.3f, 0.8f * height),
                new PointF(width * 0.3f,height),
                new PointF(0, height),
        } );





        // In the middle column only the top and bottom edges match the outer columns. Its 0.25,
        // 0.5 and 0.75 breaks fall between the outer 0.2 steps.
        spacings8.add( new PointF[] {
                new PointF(0.3f *width, 0f),
                new PointF(width * 0.7f, 0f),
                new PointF(width * 0.7f, 0.25f * height),
                new PointF(0.3f * width, 0.25f * height),
        } );

        // Second middle tile, 0.25 to 0.5.
        spacings8.add( new PointF[] {
                new PointF(0.3f * width,0.25f * height),
                new PointF(width * 0.7f, 0.25f * height),
                new PointF(width*0.7f, 0.5f * height),
                new PointF(0.3f * width, 0.5f * height),
        } );

        // Third middle tile, 0.5 to 0.75.
        spacings8.add( new PointF[] {
                new PointF(0.3f *width, 0.5f  *height),
                new PointF(width * 0.7f, 0.5f  *height),
                new PointF(width *0.7f, 0.75f*height),
                new PointF(0.3f*width, 0.75f*height),
        } );

        // The bottom middle tile reaches height.
        spacings8.add( new PointF[] {
                new PointF(0.3f * width, 0.75f  *height),
                new PointF(width * 0.7f, 0.75f  *height),
                new PointF(width *0.7f, height),
                new PointF(0.3f * width, height),
        } );




        // The right column repeats the left column's 0.2 rows, mirrored across the middle.
        spacings8.add( new PointF[] {
                new PointF(width*0.7f,0f),
                new PointF(width, 0f),
                new PointF(width, 0.2f * height),
                new PointF(width*0.7f, 0.2f * height),
        } );

        // Second right tile, 0.2 to 0.4.
        spacings8.add( new PointF[] {
                new PointF(width*0.7f, 0.2f * height),
                new PointF(width * 1f, 0.2f * height),
                new PointF(width*1f, 0.4f * height),
                new PointF(width *0.7f, 0.4f * height),
        } );

        // Third right tile, 0.4 to 0.6.
        spacings8.add( new PointF[] {
                new PointF(width *0.7f, 0.4f  *height),
                new PointF(width * 1f, 0.4f  *height),
                new PointF(width *1f, 0.6f*height),
                new PointF(width *0.7f, 0.6f*height),
        } );

        // Fourth right tile, 0.6 to 0.8.
        spacings8.add( new PointF[] {
                new PointF(width *0.7f, 0.6f  *height),
                new PointF(width * 1f, 0.6f  *height),
                new PointF(width *1f, 0.8f*height),
                new PointF(width * 0.7f, 0.8f *height),
        } );

        // The last right tile ends at width and height, the canvas's bottom-right corner.
        spacings8.add( new PointF[] {
                new PointF(0.7f * width ,0.8f * height),
                new PointF(width, 0.8f * height),
                new PointF(width ,height),
                new PointF(0.7f * width, height),
        } );


        // Layout8 lands at masks index 7.
        masks.add(new ShapeMask(spacings8));
        // endregion

        // region Layout9
        List<PointF[]> spacings9 =new ArrayList();

        // Layout9 frames a 0.2-thick border around a centre square from 0.2 to 0.8. The top row is
        // split at 0.2 and 0.55, so at width 1000 its tiles are 200, 350 and 450 pixels wide.
        spacings9.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.2f, 0f),
                new PointF(width * 0.2f, 0.2f * height),
                new PointF(0f, 0.2f * height),
        } );
        // Middle top tile, 0.2 to 0.55.
        spacings9.add( new PointF[] {
                new PointF(0.2f * width,0f),
                new PointF(width * 0.55f, 0f),
                new PointF(width * 0.55f, 0.2f * height),
                new PointF(0.2f*width, 0.2f * height),
        } );
        // Top-right tile, 0.55 to the right edge.
        spacings9.add( new PointF[] {
                new PointF(0.55f * width, 0f),
                new PointF(width , 0f),
                new PointF(width , 0.2f * height),
                new PointF(0.55f * width, 0.2f * height),
        } );

        // The bottom row is added right to left, cut at 0.8 and 0.4, giving tiles 200, 400 and 400
        // pixels wide at width 1000. Each starts at its top-right corner and still turns
        // clockwise.
        spacings9.add( new PointF[] {
                new PointF(width , 0.8f* height),
                new PointF(width , height),
                new PointF(0.8f * width, height),
                new PointF(0.8f * width, 0.8f * height),
        } );
        // Middle bottom tile, 0.4 to 0.8.
        spacings9.add( new PointF[] {
                new PointF(0.8f * width, 0.8f * height),
                new PointF(0.8f * width, height),
                new PointF(0.4f * width,  height),
                new PointF(0.4f * width, 0.8f * height),
        } );

        // Bottom-left tile, 0 to 0.4.
        spacings9.add( new PointF[] {
                new PointF(0.4f * width, 0.8f * height),
                new PointF(0.4f * width, height),
                new PointF(0f, height),
                new PointF(0f, 0.8f * height),
        } );

        // The left column between the rows breaks at 0.45, giving heights of 250 and 350 at height
        // 1000.
        spacings9.add( new PointF[] {
                new PointF(0f, 0.2f * height),
                new PointF(0.2f * width, 0.2f * height),
                new PointF(0.2f * width,0.45f * height),
                new PointF(0f, 0.45f * height),
        } );
        // Lower left tile, 0.45 to 0.8.
        spacings9.add( new PointF[] {
                new PointF(0f, 0.45f * height),
                new PointF(0.2f * width,0.45f * height),
                new PointF(0.2f * width, 0.8f * height),
                new PointF(0f, 0.8f * height),
        } );

        // The right column, listed bottom up, breaks at 0.55, giving heights of 250 and 350 at
        // height 1000, the reverse of the left column. This tile starts at its bottom-right corner
        // and the next at its bottom-left; both still turn clockwise.
        spacings9.add( new PointF[] {
                new PointF(width , 0.8f* height),
                new PointF(0.8f * width, 0.8f * height),
                new PointF(0.8f * width, 0.55f * height),
                new PointF(width, 0.55f * height),
        } );

        // Upper right tile, 0.2 to 0.55.
        spacings9.add( new PointF[] {
                new PointF(0.8f * width, 0.55f * height),
                new PointF(0.8f * width, 0.2f * height),
                new PointF(width, 0.2f * height),
                new PointF(width, 0.55f * height),
        } );

        // In the centre square the upper row, 0.2 to 0.45, is cut at 0.45 and the lower row, 0.45
        // to 0.8, at 0.55. At 1000 pixels the four tiles are 250x250, 350x250, 350x350 and
        // 250x350.
        spacings9.add( new PointF[] {
                new PointF(0.2f * width , 0.2f  *height),
                new PointF(0.45f * width, 0.2f  *height),
                new PointF(0.45f * width, 0.45f * height),
                new PointF(0.2f * width , 0.45f*height),
        } );
        // Upper right centre tile.
        spacings9.add( new PointF[] {
                new PointF(0.45f * width , 0.2f  *height),
                new PointF(0.8f * width, 0.2f  *height),
                new PointF(0.8f * width, 0.45f * height),
                new PointF(0.45f * width , 0.45f*height),
        } );
        // Lower left centre tile, the largest of the four.
        spacings9.add( new PointF[] {
                new PointF(0.2f * width , 0.45f  *height),
                new PointF(0.55f * width, 0.45f  *height),
                new PointF(0.55f * width, 0.8f * height),
                new PointF(0.2f * width , 0.8f*height),
        } );

        // Lower right centre tile.
        spacings9.add( new PointF[] {
                new PointF(0.55f * width , 0.45f  *height),
                new PointF(0.8f * width, 0.45f  *height),
                new PointF(0.8f * width, 0.8f * height),
                new PointF(0.55f * width , 0.8f*height),
        } );




        // Layout9 lands at masks index 8.
        masks.add(new ShapeMask(spacings9));
        // endregion

        // region Layout10
        List<PointF[]> spacings10 =new ArrayList();

        // On a 1700-pixel side, Layout10's breaks fall at about 400 (0.23529412), 700 (0.4117647),
        // 800 (0.47058824), 900 (0.5294118), 1100 (0.64705884) and 1300 (0.7647059). This corner
        // tile is 400 by 400.
        spacings10.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.23529412f, 0f),
                new PointF(width * 0.23529412f, 0.23529412f * height),
                new PointF(0f, 0.23529412f * height),
        } );

        // The left column continues to 0.5294118 and 0.7647059, with tiles about 500 and 400 tall
        // on a 1700 canvas.
        spacings10.add( new PointF[] {
                new PointF(0f,0.23529412f * height),
                new PointF(width*0.23529412f, 0.23529412f * height),
                new PointF(width * 0.23529412f, 0.5294118f * height),
                new PointF(0f, 0.5294118f * height),
        } );
        // Third left tile, ending at 0.7647059 above the wide bottom-left tile.
        spacings10.add( new PointF[] {
                new PointF(0f ,0.5294118f * height),
                new PointF(width*0.23529412f, 0.5294118f * height),
                new PointF(width * 0.23529412f, 0.7647059f * height),
                new PointF(0f, 0.7647059f * height),
        } );
        // The bottom-left tile extends right to 0.4117647, past the left column, about 700 by 400
        // on a 1700 canvas.
        spacings10.add( new PointF[] {
                new PointF(0f ,0.7647059f * height),
                new PointF(0.4117647f*width, 0.7647059f * height),
                new PointF(0.4117647f*width, 1f * height),
                new PointF(0f, 1f * height),
        } );

        // The top row splits at 0.64705884, with tiles about 700 and 600 wide on a 1700 canvas.
        spacings10.add( new PointF[] {
                new PointF(0.23529412f  *width, 0f),
                new PointF(0.64705884f  * width, 0f),
                new PointF(0.64705884f  * width, 0.23529412f  * height ),
                new PointF(0.23529412f  * width, 0.23529412f   * height),
        } );
        // The top-right tile covers the top of the right column, which starts at 0.23529412.
        spacings10.add( new PointF[] {
                new PointF(0.64705884f  *width , 0f),
                new PointF(width, 0f),
                new PointF(width, 0.23529412f * height),
                new PointF(0.64705884f  *width, 0.23529412f   *height),
        } );

        // The right column is added bottom up, with corners starting at the bottom-right and then
        // the bottom-left; both run clockwise on screen. This tile is about 400 square on a 1700
        // canvas.
        spacings10.add( new PointF[] {
                new PointF(width, height),
                new PointF(0.7647059f * width, height),
                new PointF(0.7647059f * width, 0.7647059f * height),
                new PointF(width, 0.7647059f * height),
        } );
        // Right-column tile from 0.5294118 to 0.7647059, about 400 tall.
        spacings10.add( new PointF[] {
                new PointF(0.7647059f * width, 0.7647059f* height ),
                new PointF(0.7647059f * width, 0.5294118f * height),
                new PointF(width, 0.5294118f * height),
                new PointF(width, 0.7647059f  * height),
        } );
        // The right column's top tile, 0.23529412 to 0.5294118, is about 500 tall, mirroring the
        // left column's second tile.
        spacings10.add( new PointF[] {
                new PointF(0.7647059f *width, 0.23529412f  *height),
                new PointF(width, 0.23529412f  *height),
                new PointF(width, 0.5294118f*height),
                new PointF(0.7647059f*width, 0.5294118f*height),
        } );

        // The bottom strip between the bottom-left tile and the bottom-right square, about 600
        // wide on a 1700 canvas.
        spacings10.add( new PointF[] {
                new PointF(0.4117647f  *width, 0.7647059f  *height),
                new PointF(0.7647059f  *width, 0.7647059f  *height),
                new PointF(0.7647059f *width, height),
                new PointF(0.4117647f *width, height),
        } );
        // The centre region, 0.23529412 to 0.7647059 on both axes, is split at 0.47058824
        // vertically. The upper row is cut at 0.47058824 and the lower at 0.5294118, giving tiles
        // of about 400x400, 500x400, 500x500 and 400x500 on a 1700 canvas.
        spacings10.add( new PointF[] {
                new PointF(0.23529412f  *width, 0.23529412f  *height),
                new PointF(0.47058824f  *width, 0.23529412f  *height),
                new PointF(0.47058824f *width,0.47058824f*height),
                new PointF(0.23529412f*width,0.47058824f*height),
        } );
        // Upper right centre tile.
        spacings10.add( new PointF[] {
                new PointF(0.47058824f  *width, 0.23529412f  *height),
                new PointF(0.7647059f  *width, 0.23529412f  *height),
                new PointF(0.7647059f*width,0.47058824f*height),
                new PointF(0.47058824f*width,0.47058824f*height),
        } );
        // Lower left centre tile. Its right edge at 0.5294118 is offset from the upper row's seam.
        spacings10.add( new PointF[] {
                new PointF(0.23529412f  *width, 0.47058824f  *height),
                new PointF(0.5294118f  *width, 0.47058824f  *height),
                new PointF(0.5294118f *width,0.7647059f*height),
                new PointF(0.23529412f*width,0.7647059f*height),
        } );
        // Lower right centre tile.
        spacings10.add( new PointF[] {
                new PointF(0.5294118f  *width, 0.47058824f  *height),
                new PointF(0.7647059f  *width, 0.47058824f  *height),
                new PointF(0.7647059f*width,0.7647059f*height),
                new PointF(0.5294118f*width,0.7647059f*height),
        } );

        // Layout10 lands at masks index 9.
        masks.add(new ShapeMask(spacings10));

        // endregion

        // region Layout11
        List<PointF[]> spacings11 =new ArrayList();

        // Layout11 has two side columns, 0 to 0.36 and 0.76 to 1, with the same row breaks at 0.2,
        // 0.4 and 0.8. On a 1000x1000 canvas the left tiles are 360 wide and the right 240, with
        // heights of 200, 200, 400 and 200.
        spacings11.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.36f, 0f),
                new PointF(width * 0.36f, 0.2f * height),
                new PointF(0f, 0.2f * height),
        } );

        // Second left row, 0.2 to 0.4.
        spacings11.add( new PointF[] {
                new PointF(0f,0.2f * height),
                new PointF(width*0.36f, 0.2f * height),
                new PointF(width * 0.36f, 0.4f * height),
                new PointF(0f, 0.4f * height),
        } );
        // The tall left tile, 0.4 to 0.8.
        spacings11.add( new PointF[] {
                new PointF(0f ,0.4f * height),
                new PointF(width*0.36f, 0.4f * height),
                new PointF(width * 0.36f, 0.8f * height),
                new PointF(0f, 0.8f * height),
        } );
        // Bottom-left tile, 0.8 to 1.
        spacings11.add( new PointF[] {
                new PointF(0f ,0.8f * height),
                new PointF(0.36f*width, 0.8f * height),
                new PointF(0.36f*width, 1f * height),
                new PointF(0f, 1f * height),
        } );

        // Right-column tiles follow, in the same row order as the left.
        spacings11.add( new PointF[] {
                new PointF(0.76f  *width, 0f),
                new PointF(width, 0f),
                new PointF(width, 0.2f  * height ),
                new PointF(0.76f  * width, 0.2f   * height),
        } );
        // Second right row, 0.2 to 0.4.
        spacings11.add( new PointF[] {
                new PointF(0.76f  *width, 0.2f * height),
                new PointF(width, 0.2f * height),
                new PointF(width, 0.4f * height),
                new PointF(0.76f  *width, 0.4f   *height),
        } );
        // The tall right tile, 0.4 to 0.8.
        spacings11.add( new PointF[] {
                new PointF(0.76f  *width, 0.4f  *height),
                new PointF(width, 0.4f  *height),
                new PointF(width, 0.8f * height),
                new PointF(0.76f  * width, 0.8f * height),
        } );
        // Bottom-right tile, ending at width and height.
        spacings11.add( new PointF[] {
                new PointF(0.76f  * width, 0.8f * height),
                new PointF(width, 0.8f * height),
                new PointF(width, height),
                new PointF(0.76f  * width, height),
        } );

        // The middle column, 0.36 to 0.76, is 400 wide at width 1000. Its top row, ending at 0.28,
        // is halved at 0.56. 0f * height evaluates to 0, so this tile starts at the top edge.
        spacings11.add( new PointF[] {
                new PointF(0.36f  *width, 0f  *height),
                new PointF(0.56f  *width, 0f  *height),
                new PointF(0.56f *width, 0.28f  *height),
                new PointF(0.36f *width, 0.28f* height),
        } );
        // Right half of the top middle row.
        spacings11.add( new PointF[] {
                new PointF(0.56f  *width, 0f  *height),
                new PointF(0.76f  *width, 0f  *height),
                new PointF(0.76f *width, 0.28f  *height),
                new PointF(0.56f *width, 0.28f* height),
        } );

        // Two full-width middle tiles, 0.28 to 0.52 and 0.52 to 0.76, each 240 tall at height
        // 1000.
        spacings11.add( new PointF[] {
                new PointF(0.36f  *width, 0.28f  *height),
                new PointF(0.76f  *width, 0.28f  *height),
                new PointF(0.76f  *width, 0.52f  *height),
                new PointF(0.36f *width, 0.52f* height),
        } );
        // Second full-width middle tile.
        spacings11.add( new PointF[] {
                new PointF(0.36f  *width, 0.52f  *height),
                new PointF(0.76f  *width, 0.52f  *height),
                new PointF(0.76f  *width, 0.76f  *height),
                new PointF(0.36f *width, 0.76f* height),
        } );

        // The bottom row from 0.76 is halved at 0.56 like the top row, giving two 200 by 240 tiles
        // at 1000 pixels.
        spacings11.add( new PointF[] {
                new PointF(0.36f * width, 0.76f  *height),
                new PointF(0.56f  * width, 0.76f  *height),
                new PointF(0.56f  * width, height),
                new PointF(0.36f * width, height),
        } );
        // Right half of the bottom middle row.
        spacings11.add( new PointF[] {
                new PointF(0.56f * width, 0.76f  *height),
                new PointF(0.76f  * width, 0.76f  *height),
                new PointF(0.76f  * width, height),
                new PointF(0.56f * width, height),
        } );
        // Layout11 lands at masks index 10.
        masks.add(new ShapeMask(spacings11));

        // endregion

        //region Layout12
        List<PointF[]> spacings12 =new ArrayList();

        // Layout12's left column runs from 0 to 0.2 with breaks at 0.24, 0.44 and 0.68. On a
        // 1000x1000 canvas the tile heights are 240, 200, 240 and 320.
        spacings12.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.2f, 0f),
                new PointF(width * 0.2f, 0.24f * height),
                new PointF(0f, 0.24f * height),
        } );

        // Second left tile, 0.24 to 0.44.
        spacings12.add( new PointF[] {
                new PointF(0f,0.24f * height),
                new PointF(width*0.2f, 0.24f * height),
                new PointF(width * 0.2f, 0.44f * height),
                new PointF(0f, 0.44f * height),
        } );
        // Third left tile, 0.44 to 0.68.
        spacings12.add( new PointF[] {
                new PointF(0f ,0.44f * height),
                new PointF(width*0.2f, 0.44f * height),
                new PointF(width * 0.2f, 0.68f * height),
                new PointF(0f, 0.68f * height),
        } );
        // The bottom-left tile, 0.68 to 1.
        spacings12.add( new PointF[] {
                new PointF(0f ,0.68f * height),
                new PointF(0.2f*width, 0.68f * height),
                new PointF(0.2f*width, 1f * height),
                new PointF(0f, 1f * height),
        } );

        // The middle column, 0.2 to 0.6, has a 0.28-tall top tile followed by two 0.24-tall tiles.
        // It ends at 0.76, where the bottom row takes over.
        spacings12.add( new PointF[] {
                new PointF(0.2f  *width, 0f),
                new PointF(0.6f  * width, 0f),
                new PointF(0.6f  * width, 0.28f  * height ),
                new PointF(0.2f  * width, 0.28f   * height),
        } );
        // Middle tile from 0.28 to 0.52.
        spacings12.add( new PointF[] {
                new PointF(0.2f  *width, 0.28f * height),
                new PointF(0.6f * width, 0.28f * height),
                new PointF(0.6f * width, 0.52f * height),
                new PointF(0.2f  *width, 0.52f   *height),
        } );
        // Middle tile from 0.52 to 0.76.
        spacings12.add( new PointF[] {
                new PointF(0.2f  *width, 0.52f  *height),
                new PointF(0.6f  *width, 0.52f  *height),
                new PointF(0.6f  *width, 0.76f * height),
                new PointF(0.2f   *width, 0.76f * height),
        } );
        // The bottom row from 0.76 cuts at 0.44 and 0.68, so its first two tiles are 240 pixels
        // wide at width 1000. Their seams do not line up with the middle column's 0.6 edge.
        spacings12.add( new PointF[] {
                new PointF(0.2f   *width, 0.76f  *height),
                new PointF(0.44f  *width, 0.76f  *height),
                new PointF(0.44f  *width, height),
                new PointF(0.2f  *width, height),
        } );

        // Second bottom tile, 0.44 to 0.68.
        spacings12.add( new PointF[] {
                new PointF(0.44f * width,0.76f * height),
                new PointF(0.68f * width, 0.76f * height),
                new PointF(0.68f * width, height),
                new PointF(0.44f * width, height),
        } );

        // The last bottom slot, 0.68 to 1, is halved at 0.88, giving two 320 by 120 tiles at 1000
        // pixels.
        spacings12.add( new PointF[] {
                new PointF(0.68f * width,0.76f * height),
                new PointF(width, 0.76f * height),
                new PointF(width, height*0.88f),
                new PointF(0.68f * width, height*0.88f),
        } );

        // Lower half of that slot, reaching width and height.
        spacings12.add( new PointF[] {
                new PointF(0.68f * width,0.88f * height),
                new PointF(width, 0.88f * height),
                new PointF(width, height),
                new PointF(0.68f * width, height),
        } );



        // The right column, 0.6 to 1, ends at 0.76 above the bottom row, with breaks at 0.2 and
        // 0.4.
        spacings12.add( new PointF[] {
                new PointF(width*0.6f, 0f  *height),
                new PointF(width, 0f  *height),
                new PointF(width, height*0.2f),
                new PointF(width*0.6f, height*0.2f),
        } );
        // Second right tile, 0.2 to 0.4.
        spacings12.add( new PointF[] {
                new PointF(width*0.6f, height*0.2f),
                new PointF(width, height*0.2f),
                new PointF(width, height*0.4f),
                new PointF(width*0.6f, height*0.4f),
        } );
        // The last right tile is 360 tall at height 1000. Its bottom at 0.76 meets the bottom row.
        spacings12.add( new PointF[] {
                new PointF(width*0.6f, height*0.4f),
                new PointF(width, height*0.4f),
                new PointF(width, height*0.76f),
                new PointF(width*0.6f, height*0.76f),
        } );



        // Layout12 lands at masks index 11.
        masks.add(new ShapeMask(spacings12));

        // endregion

        // region Layout13
        List<PointF[]> spacings13 =new ArrayList();

        // Layout13's left block, 0 to 0.48, holds seven tiles. There is a full-width top row to
        // 0.2, then two rows split at different points (0.24, then 0.2), then two more full-width
        // rows.
        spacings13.add( new PointF[] {
                new PointF(0f,0f),
                new PointF(width*0.48f, 0f),
                new PointF(width * 0.48f, 0.2f * height),
                new PointF(0f, 0.2f * height),
        } );

        // The row from 0.2 to 0.36 is halved at 0.24, giving two 240 by 160 tiles at 1000 pixels.
        spacings13.add( new PointF[] {
                new PointF(0f,0.2f * height),
                new PointF(width*0.24f, 0.2f * height),
                new PointF(width * 0.24f, 0.36f * height),
                new PointF(0f, 0.36f * height),
        } );
        // Right half of that row.
        spacings13.add( new PointF[] {
                new PointF(0.24f * width,0.2f * height),
                new PointF(width * 0.48f, 0.2f * height),
                new PointF(width * 0.48f, 0.36f * height),
                new PointF(0.24f * width, 0.36f * height),
        } );
        // The row from 0.36 to 0.56 is split at 0.2, not 0.24. At width 1000 its tiles are 200 and
        // 280 wide, and their seam is offset from the row above.
        spacings13.add( new PointF[] {
                new PointF(0f ,0.36f * height),
                new PointF(0.2f*width, 0.36f * height),
                new PointF(0.2f*width, 0.56f * height),
                new PointF(0f, 0.56f * height),
        } );

        // Right part of the offset row.
        spacings13.add( new PointF[] {
                new PointF(0.2f * width,0.36f * height),
                new PointF(width * 0.48f, 0.36f * height),
                new PointF(width * 0.48f, 0.56f * height),
                new PointF(0.2f * width, 0.56f * height),
        } );
        // Two full-width rows finish the left block, 0.56 to 0.8 and 0.8 to 1, which are 240 and
        // 200 tall at height 1000.
        spacings13.add( new PointF[] {
                new PointF(0f ,0.56f * height),
                new PointF(0.48f*width, 0.56f * height),
                new PointF(0.48f*width, 0.8f * height),
                new PointF(0f, 0.8f * height),
        } );
        // The bottom-left tile reaches height.
        spacings13.add( new PointF[] {
                new PointF(0f ,0.8f * height),
                new PointF(0.48f*width, 0.8f * height),
                new PointF(0.48f*width, height),
                new PointF(0f, height),
        } );


        // The middle column, 0.48 to 0.76, is 280 wide at width 1000. It breaks at 0.44 and 0.68,
        // giving tile heights of 440, 240 and 320.
        spacings13.add( new PointF[] {
                new PointF(0.48f  *width, 0f),
                new PointF(0.76f  * width, 0f),
                new PointF(0.76f  * width, 0.44f  * height ),
                new PointF(0.48f  * width, 0.44f   * height),
        } );
        // Middle tile from 0.44 to 0.68.
        spacings13.add( new PointF[] {
                new PointF(0.48f  *width, 0.44f * height),
                new PointF(0.76f * width, 0.44f * height),
                new PointF(0.76f * width, 0.68f * height),
                new PointF(0.48f  *width, 0.68f   *height),
        } );
        // Bottom middle tile, 0.68 to 1.
        spacings13.add( new PointF[] {
                new PointF(0.48f  *width, 0.68f  *height),
                new PointF(0.76f  *width, 0.68f  *height),
                new PointF(0.76f  *width, height),
                new PointF(0.48f   *width, height),
        } );
        // The right column, 0.76 to 1, shares the middle column's 0.44 and 0.68 seams and adds one
        // at 0.24, making four tiles 240 wide.
        spacings13.add( new PointF[] {
                new PointF(0.76f   *width, 0f),
                new PointF(width, 0f),
                new PointF(width, 0.24f  *height),
                new PointF(0.76f  *width, 0.24f  *height),
        } );
        // Right tile from 0.24 to 0.44.
        spacings13.add( new PointF[] {
                new PointF(0.76f   *width, 0.24f * height),
                new PointF(width, 0.24f * height),
                new PointF(width, 0.44f * height),
                new PointF(0.76f   *width, 0.44f   *height),
        } );
        // Right tile from 0.44 to 0.68.
        spacings13.add( new PointF[] {
                new PointF(0.76f   *width, 0.44f  *height),
                new PointF(width, 0.44f  *height),
                new PointF(width, 0.68f * height),
                new PointF(0.76f   * width, 0.68f * height),
        } );
        // The bottom-right tile, 0.68 to 1.
        spacings13.add( new PointF[] {
                new PointF(0.76f * width, 0.68f  *height),
                new PointF(width, 0.68f  *height),
                new PointF(width, height),
                new PointF(0.76f * width, height),
        } );
        // Layout13 is the last entry, masks index 12, which leaves the list with thirteen layouts
        // of fourteen tiles each.
        masks.add(new ShapeMask(spacings13));

        // endregion
    }
}
