/*
 * Builds ten collage layouts, each of which splits a picture into fifteen axis-aligned rectangles.
 * Each rectangle is four corner points already scaled to the width and height passed to the
 * constructor. The constructor fills one list of corner arrays per layout, wraps that list in a
 * ShapeMask, and appends it to the layouts list inherited from LayoutBase. A layout's index is
 * therefore the order of its append, from 0 to 9. Within every layout the rectangles cover the
 * whole picture edge to edge with no overlap. The static pieceCount equals the length of every
 * list built here.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Its only work, as shown, is done in the constructor. The constructor turns fixed proportional
 * cut lines into pixel corner points for one picture size. A different picture size needs a new
 * instance, because the points are computed once and never rescaled here.
 */
public class CollageLayoutSet extends LayoutBase {
    /**
     * Each of the ten lists built in the constructor holds exactly 15 corner arrays, so this value
     * matches every layout. Adding or removing a rectangle in any one list breaks that match. The
     * field is a static int, so the value is shared by the class as a whole rather than held per
     * instance.
     */
    public static int pieceCount = 15;

    // Each layout is a list of quadrilaterals given as fractions of the picture size.
    public CollageLayoutSet(int pictureWidth, int pictureHeight) {
        // Replaces whatever the inherited field held with an empty list. After the constructor it
        // holds exactly the ten masks appended below, at indexes 0 through 9 in append order.
        layouts = new ArrayList<>();
        List<ShapeMask> smallTemplates = new ArrayList<>();
        // Layout 0 uses cut lines at sevenths: 0.14285715, 0.2857143, 0.71428573 and 0.85714287 of
        // a side, plus 0.5 in the middle. A frame of small and tall pieces runs around a centre
        // block from 0.2857143 to 0.71428573. That centre block is itself split into two squares
        // over one wide strip.
        List<PointF[]> list = new ArrayList<>();
        {
            // Corners run top-left, top-right, bottom-right, bottom-left, which turns clockwise
            // when y grows downward. Each int dimension is promoted to float before the multiply,
            // so fractions of a pixel are kept. On a 700 by 700 picture this piece spans about
            // (0,0) to (200,100). On 600 by 900 it ends near (171.43,128.57) rather than a rounded
            // integer. A width or height of 0 collapses every x or y to 0, giving pieces of zero
            // size.
            list.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.14285715f * pictureHeight)});
        }
        {
            // Its top edge is the same product, 0.14285715f * pictureHeight, that bounds the piece
            // above. The two therefore meet on exactly the same float with no gap or overlap. A
            // cut line must be changed in every piece that uses it, or a seam opens.
            list.add(new PointF[]{new PointF(0f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.2857143f * pictureHeight)});
        }
        {
            // The top-middle block spans 0.2857143 to 0.71428573 across and the top two sevenths
            // down. On a 700 by 700 picture it covers x 200 to 500 and y 0 to 200. Its height
            // equals the two stacked pieces at its left, so their bottoms line up.
            list.add(new PointF[]{new PointF(0.2857143f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.2857143f * pictureHeight)});
        }
        {
            // The right column mirrors the left: two short pieces one seventh tall each fill the
            // top two sevenths beside the top-middle block.
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.14285715f * pictureHeight)});
        }
        {
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.14285715f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.2857143f * pictureHeight)});
        }
        {
            // A tall right-side piece covers 0.2857143 to 0.71428573 of the height. It sits level
            // with the centre block and the tall left piece added later.
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.71428573f * pictureHeight)});
        }
        {
            // The right column finishes with two more one-seventh pieces. With the tall piece
            // above, they take its column down to 1f * pictureHeight.
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.85714287f * pictureHeight)});
        }
        {
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // This corner array starts at the top-right corner (0.71428573, 0.71428573) and goes
            // down, then left, then up. It keeps the clockwise turn of the others but begins at a
            // different corner. Any code that reads a corner by its array position sees this piece
            // shifted by one place. On 700 by 700 it spans x 200 to 500 and y 500 to 700.
            list.add(new PointF[]{new PointF(0.71428573f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.71428573f * pictureHeight)});
        }
        {
            // List order here is not reading order. The bottom-left pair and the tall left piece
            // are appended only after the right column and bottom block, so a piece's index
            // follows this append sequence, not its position on the picture.
            list.add(new PointF[]{new PointF(0f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.85714287f * pictureHeight)});
        }
        {
            list.add(new PointF[]{new PointF(0f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.85714287f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The tall left piece spans 0.2857143 to 0.71428573 of the height. That closes the gap
            // between the top-left and bottom-left pairs and completes the outer frame.
            list.add(new PointF[]{new PointF(0f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.71428573f * pictureHeight)});
        }
        {
            // The centre block starts here: its top half is cut at 0.5 across into two pieces. On
            // 700 by 700 this left one covers x 200 to 350 and y 200 to 350.
            list.add(new PointF[]{new PointF(0.2857143f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // This is the right half of the centre block's top row, from 0.5 to 0.71428573 across.
            // It shares the 0.5f * pictureWidth edge with the piece before it.
            list.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.2857143f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // This piece spans the full centre width over the lower part of the centre block, from
            // 0.5 down to 0.71428573. It meets the bottom block on the 0.71428573 line.
            list.add(new PointF[]{new PointF(0.2857143f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.71428573f * pictureWidth, 0.71428573f * pictureHeight),
                    new PointF(0.2857143f * pictureWidth, 0.71428573f * pictureHeight)});
        }

        // The finished list becomes layout index 0. Each later layout builds a fresh list, so this
        // one is not changed again after being passed to ShapeMask.
        layouts.add(new ShapeMask(list));

        // Layout 1 uses two half-width columns cut into sixth-height rows. In the left column the
        // third row is split at 0.25 across. In the right column the top row and the fifth row are
        // split at 0.75 across. That gives 7 plus 8 pieces.
        List<PointF[]> list1 = new ArrayList<>();
        {
            // The left column fills first, top to bottom; the right column follows. On a 600 by
            // 900 picture this piece covers x 0 to 300 and y 0 to 150.
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.33333334f * pictureHeight)});
        }
        {
            // The third left row is the only left row cut in two. On 600 by 900 this piece covers
            // x 0 to 150 and y about 300 to 450, and the next piece takes x 150 to 300.
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0.25f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // Below the split row the left column returns to full-width rows, at 0.5, 0.6666667,
            // 0.8333333 and 1 of the height.
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.6666667f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.8333333f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The right column begins with its top row split at 0.75 across. On 600 by 900 this
            // half spans x 300 to 450 and y 0 to 150.
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            // Three full-width right rows follow, each one sixth tall, from 0.16666667 down to
            // 0.6666667.
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight)});
        }
        {
            // The fifth right row, from 0.6666667 to 0.8333333, is split at 0.75. Layout 9 is
            // identical except that it splits the sixth row instead of this one.
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight)});
        }
        {
            list1.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.8333333f * pictureHeight)});
        }
        {
            // A single full-width piece finishes the right column at 1f * pictureHeight, bringing
            // this list to 15.
            list1.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight)});
        }
        // Stored as layout index 1.
        layouts.add(new ShapeMask(list1));


        // Layout 2 uses six equal columns and two halves. In the top half, columns 1, 3 and 5
        // (counting from 1) are cut at 0.25 of the height; columns 2 and 4 stay whole. The bottom
        // half reverses this, cutting only columns 2 and 4 at 0.75, so there are 8 pieces on top
        // and 7 below.
        List<PointF[]> list2 = new ArrayList<>();

        {
            // On a 600 by 900 picture this piece spans x 0 to 100 and y 0 to 225. The piece below
            // it takes y 225 to 450.
            list2.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // An unsplit top column runs the full top half, 0 to 0.5 of the height. On 600 by 900
            // that is x 100 to 200 and y 0 to 450.
            list2.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // The double-width middle column spans 0.33333334 to 0.6666667 across. It is cut at
            // 0.25 just like the outer columns.
            list2.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // The bottom half starts here. The first column is now whole from 0.5 to 1, while the
            // column next to it is split. This swap from the top half gives the alternating
            // pattern.
            list2.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The wide middle column is whole in the bottom half, spanning x 200 to 400 and y 450
            // to 900 on 600 by 900.
            list2.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list2.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The last column is whole in the bottom half, and this list ends at 15 pieces.
            list2.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight)});
        }
        // Stored as layout index 2.
        layouts.add(new ShapeMask(list2));


        // Layout 3 has the same six column boundaries as layout 2, with three pieces per column
        // and no cut across the full width. The outer and middle columns split at 0.25 and 0.5.
        // The second and fourth columns split at 0.41666666 and 0.7083333, so their seams are
        // offset from their neighbours'.
        List<PointF[]> list3 = new ArrayList<>();

        {
            // The first column is appended top to bottom, then each column to its right. On 600 by
            // 480 this piece covers x 0 to 100 and y 0 to 120.
            list3.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // The lowest piece in an outer column is twice as tall as each piece above it: 0.5 of
            // the height versus 0.25.
            list3.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The offset column's rows have heights of about 0.417, 0.292 and 0.292 of the
            // picture. On a 600 by 480 picture they run y 0 to 200, 200 to 340 and 340 to 480, all
            // at x 100 to 200.
            list3.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.41666666f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.7083333f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The middle column is two sixths wide and uses the 0.25, 0.5 pattern. It spans x 200
            // to 400 on a 600-wide picture.
            list3.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The fourth column repeats the second column's offset cuts at 0.41666666 and
            // 0.7083333, so the layout is symmetric left to right.
            list3.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.41666666f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.41666666f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.7083333f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.7083333f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The last column matches the first, splitting at 0.25 and 0.5. Its three pieces end
            // the list at 15.
            list3.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list3.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight)});
        }
        // Stored as layout index 3.
        layouts.add(new ShapeMask(list3));


        // Layout 4 is five full-width rows of three pieces each, with vertical seams that shift
        // from row to row. Rows 1, 2, 4 and 5 are about 0.185 of the height. The middle row, from
        // 0.37037036 to 0.6296296, is about 0.259.
        List<PointF[]> list4 = new ArrayList<>();

        {
            // On a 540 by 540 picture the first row's three pieces meet at x 200 and 380, and the
            // row runs from y 0 to 100.
            list4.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.18518518f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.37037036f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 0.18518518f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.7037037f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 0.18518518f * pictureHeight)});
        }
        {
            // The second row's seams move left to x 140 and 320 on 540 by 540. A seam in one row
            // therefore never continues into the row above or below.
            list4.add(new PointF[]{new PointF(0f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.25925925f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.25925925f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.37037036f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.25925925f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.25925925f * pictureWidth, 0.37037036f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.5925926f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.18518518f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.37037036f * pictureHeight)});
        }
        {
            // The taller middle row spans y 200 to 340 on 540 by 540. Its seams sit at x 260 and
            // 400, so its left piece is the widest in this layout.
            list4.add(new PointF[]{new PointF(0f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.4814815f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.4814815f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.6296296f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.4814815f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.7407407f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(0.7407407f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.4814815f * pictureWidth, 0.6296296f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.7407407f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.37037036f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.7407407f * pictureWidth, 0.6296296f * pictureHeight)});
        }
        {
            // The fourth row's seams fall at x 160 and 320 on 540 by 540. It shares the 0.5925926
            // seam with the second row but not with the rows next to it.
            list4.add(new PointF[]{new PointF(0f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.2962963f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.2962963f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.8148148f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.2962963f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.2962963f * pictureWidth, 0.8148148f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.5925926f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6296296f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.5925926f * pictureWidth, 0.8148148f * pictureHeight)});
        }
        {
            // The last row reuses the first row's seams at 0.37037036 and 0.7037037 and ends at 1f
            // * pictureHeight, completing 15 pieces.
            list4.add(new PointF[]{new PointF(0f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.37037036f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.37037036f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list4.add(new PointF[]{new PointF(0.7037037f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8148148f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.7037037f * pictureWidth, 1f * pictureHeight)});
        }
        // Stored as layout index 4.
        layouts.add(new ShapeMask(list4));

        // Layout 5 is one left half in four quarter-height rows. Beside it is a column from 0.5 to
        // 0.75 in six rows (eighths at the top and bottom ends, quarters between). The right
        // column from 0.75 to 1 has five rows, with eighths only in the middle. That makes 4 plus
        // 6 plus 5 pieces.
        List<PointF[]> list5 = new ArrayList<>();

        {
            // On an 800-tall picture the left half's rows are 200 pixels each.
            list5.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The middle column's top quarter is split into two eighth-height pieces, y 0 to 100
            // and 100 to 200 on an 800-tall picture.
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.125f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.125f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.125f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.125f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            // The bottom quarter of the middle column is split the same way at 0.875, mirroring
            // its top.
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.875f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.875f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // In the right column only the third quarter is split, at 0.625. That gives pieces
            // from y 400 to 500 and 500 to 600 on an 800-tall picture.
            list5.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.625f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.625f * pictureHeight)});
        }
        {
            list5.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.625f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.625f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            // A final quarter-height piece closes the right column and the list at 15.
            list5.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight)});
        }

        // Stored as layout index 5.
        layouts.add(new ShapeMask(list5));

        // Layout 6 keeps layout 5's left half of four quarter rows. Its middle column, 0.5 to
        // 0.75, has four rows 0.1875 tall and one 0.25 tall. Its right column, 0.75 to 1, has six
        // rows in a 0.1875, 0.125, 0.1875 pattern repeated twice. That makes 4 plus 5 plus 6
        // pieces.
        List<PointF[]> list6 = new ArrayList<>();

        {
            list6.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // On an 800-tall picture the middle column's seams fall at y 150, 300, 450 and 600.
            // Its last piece is 200 tall.
            list6.add(new PointF[]{new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.1875f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.375f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.375f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.375f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.375f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5625f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5625f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.5625f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5625f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The right column's seams fall at y 150, 250, 400, 550 and 650 on an 800-tall
            // picture. Short 100-pixel pieces alternate with 150-pixel pieces, and none of these
            // seams lines up with the middle column's except 0.1875.
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.1875f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.1875f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.3125f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.3125f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.3125f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.3125f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6875f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.6875f * pictureHeight)});
        }
        {
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.6875f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6875f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8125f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.8125f * pictureHeight)});
        }
        {
            // The last right-column piece runs from 0.8125 to 1 and brings the list to 15.
            list6.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.8125f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8125f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight)});
        }
        // Stored as layout index 6.
        layouts.add(new ShapeMask(list6));

        // Layout 7 uses six equal columns over two halves. In the top half only the second and
        // fifth columns are cut at 0.25. In the bottom half only the third column is cut at 0.75.
        // That gives 8 pieces on top and 7 below.
        List<PointF[]> list7 = new ArrayList<>();

        {
            // On a 600 by 900 picture this piece spans x 0 to 100 and y 0 to 450. The whole first
            // column of the top half is one piece.
            list7.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            // Columns three and four meet at 0.5f * pictureWidth, which is exactly 300 on a
            // 600-wide picture. The boundary is 0.5 rather than a 0.33333334-based literal.
            list7.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.25f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.16666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.16666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The only split in the bottom half sits in the third column. It gives pieces from y
            // 450 to 675 and 675 to 900 on 600 by 900.
            list7.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 0.75f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.33333334f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.75f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.33333334f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list7.add(new PointF[]{new PointF(0.6666667f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.6666667f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The last full-height bottom piece ends the list at 15.
            list7.add(new PointF[]{new PointF(0.8333333f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.8333333f * pictureWidth, 1f * pictureHeight)});
        }

        // Stored as layout index 7.
        layouts.add(new ShapeMask(list7));

        // Layout 8 is a frame with a band 0.23076923 thick on every side: three top pieces, a left
        // and a right strip, two lower corners and a bottom strip cut in two. An inner block from
        // 0.23076923 to 0.7692308 holds three rows of two pieces whose seam alternates between
        // 0.53846157 and 0.46153846. That makes 9 frame pieces and 6 inner pieces.
        List<PointF[]> list8 = new ArrayList<>();

        {
            // On a 650 by 650 picture the band is 150 thick and the inner block spans 150 to 500
            // on both axes. This corner covers 0 to 150 in each.
            list8.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.23076923f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.23076923f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.23076923f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.7692308f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.23076923f * pictureHeight)});
        }
        {
            // The left strip fills 0.23076923 to 0.7692308 of the height between the two left
            // corners; the right strip mirrors it.
            list8.add(new PointF[]{new PointF(0f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.7692308f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.7692308f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.7692308f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.7692308f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The bottom strip between the lower corners is cut at 0.46153846. On 650 by 650 that
            // gives x 150 to 300 and 300 to 500, both at y 500 to 650.
            list8.add(new PointF[]{new PointF(0.23076923f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.46153846f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 1f * pictureHeight)});
        }
        {
            // The inner rows are appended from the bottom up. This lowest inner row, y 400 to 500
            // on 650 by 650, is split at x 350, so its index comes before the rows drawn above it.
            list8.add(new PointF[]{new PointF(0.23076923f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.7692308f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.53846157f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.7692308f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.7692308f * pictureHeight)});
        }
        {
            // In the middle inner row the right piece is appended before the left one. Its seam at
            // 0.46153846 (x 300 on 650 by 650) is offset from the 0.53846157 seam of the rows
            // above and below.
            list8.add(new PointF[]{new PointF(0.46153846f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 0.61538464f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.23076923f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.46153846f * pictureWidth, 0.61538464f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.61538464f * pictureHeight)});
        }
        {
            // The top inner row, y 150 to 300 on 650 by 650, uses the 0.53846157 seam again. It is
            // appended last but one.
            list8.add(new PointF[]{new PointF(0.23076923f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.23076923f * pictureWidth, 0.46153846f * pictureHeight)});
        }
        {
            list8.add(new PointF[]{new PointF(0.53846157f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.23076923f * pictureHeight),
                    new PointF(0.7692308f * pictureWidth, 0.46153846f * pictureHeight),
                    new PointF(0.53846157f * pictureWidth, 0.46153846f * pictureHeight)});
        }

        // Stored as layout index 8.
        layouts.add(new ShapeMask(list8));


        // Layout 9 has the same left column as layout 1 and the same split top row on the right.
        // It also has full-width right rows down to 0.8333333. It differs only in splitting the
        // bottom right row instead of the fifth.
        List<PointF[]> list9 = new ArrayList<>();

        {
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.33333334f * pictureHeight)});
        }
        {
            // As in layout 1, the third left row is cut at 0.25 across. On 600 by 900 that gives
            // pieces x 0 to 150 and 150 to 300 at y 300 to 450.
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.25f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.25f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.6666667f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0f * pictureWidth, 0.8333333f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight),
                    new PointF(0f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.75f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.16666667f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.16666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.33333334f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.5f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.5f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight)});
        }
        {
            // Here the fifth right row, from 0.6666667 to 0.8333333, stays whole across 0.5 to 1.
            // This is the point where layout 9 departs from layout 1.
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.6666667f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight)});
        }
        {
            // The bottom right row is split at 0.75. On 600 by 900 that gives x 300 to 450 and 450
            // to 600 at y 750 to 900.
            list9.add(new PointF[]{new PointF(0.5f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.5f * pictureWidth, 1f * pictureHeight)});
        }
        {
            list9.add(new PointF[]{new PointF(0.75f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(1f * pictureWidth, 0.8333333f * pictureHeight),
                    new PointF(1f * pictureWidth, 1f * pictureHeight),
                    new PointF(0.75f * pictureWidth, 1f * pictureHeight)});
        }

        // Stored as layout index 9. The layouts list ends the constructor with ten masks, each
        // built from 15 corner arrays.
        layouts.add(new ShapeMask(list9));

    }

}
