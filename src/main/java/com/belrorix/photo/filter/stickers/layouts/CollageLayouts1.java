/*
 * Builds a fixed set of collage layouts. Each layout is a ShapeMask made from a list of thirteen
 * four-point cells, with corners given as fractions of the width and height passed to the
 * constructor. All the work happens in the constructor: it replaces the inherited layouts list and
 * appends ten masks in a fixed order, so a mask's index in that list is its position here. Corner
 * points are computed once, so a canvas of another size needs a new instance. The second and
 * seventh masks are set to not enabled, and the second also gets one CellSetting entry per cell.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LayoutBase and fills its layouts field. The class declares no members besides the count
 * and the constructor.
 */
public class CollageLayouts1 extends LayoutBase{
    /**
     * Thirteen matches the number of cells in every mask built below. The field is public, static
     * and not final, so any code can reassign it, but a new value changes none of the cell lists
     * built here.
     */
    public static int defaultCount = 13;

    /**
     * width and height are ints multiplied by float fractions, so each corner is a float in the
     * same units. For example, a width of 1001 times 0.25f gives 250.25, not a rounded value. Zero
     * or negative sizes are not checked; with width 0, every x coordinate becomes 0.
     */
    public CollageLayouts1(int width, int height){
        // Assigning a new list drops anything LayoutBase put there before, so the ten adds that
        // follow fully define the list's contents and order.
        layouts = new ArrayList<>();

        //地图
        List<PointF[]> pos1 = new ArrayList<>();
        //左上
        pos1.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.25f, 0), new PointF(width * 0.25f, height * 0.25f), new PointF(0, height * 0.25f)});
        //中上
        pos1.add(new PointF[]{new PointF(width * 0.25f, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.25f, height * 0.25f)});
        //右上
        pos1.add(new PointF[]{new PointF(width * 0.5f, 0), new PointF(width * 0.75f, 0), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        //右上
        pos1.add(new PointF[]{new PointF(width * 0.75f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.25f), new PointF(width * 0.75f, height * 0.25f)});
        //右中上
        pos1.add(new PointF[]{new PointF(width * 0.75f, height * 0.25f), new PointF(width * 1, height * 0.25f), new PointF(width * 1, height * 0.5f), new PointF(width * 0.75f, height * 0.5f)});
        //右中下
        pos1.add(new PointF[]{new PointF(width * 0.75f, height * 0.5f), new PointF(width * 1, height * 0.5f), new PointF(width * 1, height * 0.75f), new PointF(width * 0.75f, height * 0.75f)});
        //右下
        pos1.add(new PointF[]{new PointF(width * 1, height * 0.75f), new PointF(width * 1, height * 1), new PointF(width * 0.75f, height * 1), new PointF(width * 0.75f, height * 0.75f)});
        //中下右
        pos1.add(new PointF[]{new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, height * 1), new PointF(width * 0.5f, height * 1)});
        //中下
        pos1.add(new PointF[]{new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 1), new PointF(width * 0.25f, height * 1)});
        //左下
        pos1.add(new PointF[]{new PointF(0, height * 0.75f), new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.25f, height * 1), new PointF(0, height * 1)});
        //左中下
        pos1.add(new PointF[]{new PointF(0, height * 0.5f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.25f, height * 0.75f), new PointF(0, height * 0.75f)});
        //左中上
        pos1.add(new PointF[]{new PointF(0, height * 0.25f), new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.25f, height * 0.5f), new PointF(0, height * 0.5f)});
        //中间
        pos1.add(new PointF[]{new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.25f, height * 0.75f)});
        // The first mask is a 4x4 grid of quarter-width, quarter-height squares. The twelve border
        // squares stay separate, and the four inner squares merge into one cell spanning 0.25 to
        // 0.75 on both axes; for 1000x800, the centre cell runs from (250,200) to (750,600). Each
        // PointF[] lists its four corners in order around the cell's edge, though some cells start
        // from a different corner than others.
        ShapeMask mask1 = new ShapeMask(pos1);

        // Stored at index 0 of layouts. With 1000x800, its first cell runs from (0,0) to
        // (250,200).
        layouts.add(mask1);

        //组合
        List<PointF[]> pos2 = new ArrayList<>();
        //左上
        pos2.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.25f, 0), new PointF(width * 0.25f, height * 0.25f), new PointF(0, height * 0.25f)});
        //中上
        pos2.add(new PointF[]{new PointF(width * 0.25f, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.25f), new PointF(width * 0.25f, height * 0.25f)});
        //右上
        pos2.add(new PointF[]{new PointF(width * 0.5f, 0), new PointF(width * 0.75f, 0), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.5f, height * 0.25f)});
        //右上
        pos2.add(new PointF[]{new PointF(width * 0.75f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.25f), new PointF(width * 0.75f, height * 0.25f)});
        //右中上
        pos2.add(new PointF[]{new PointF(width * 0.75f, height * 0.25f), new PointF(width * 1, height * 0.25f), new PointF(width * 1, height * 0.5f), new PointF(width * 0.75f, height * 0.5f)});
        //右中下
        pos2.add(new PointF[]{new PointF(width * 0.75f, height * 0.5f), new PointF(width * 1, height * 0.5f), new PointF(width * 1, height * 0.75f), new PointF(width * 0.75f, height * 0.75f)});
        //右下
        pos2.add(new PointF[]{new PointF(width * 1, height * 0.75f), new PointF(width * 1, height * 1), new PointF(width * 0.75f, height * 1), new PointF(width * 0.75f, height * 0.75f)});
        //中下右
        pos2.add(new PointF[]{new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, height * 1), new PointF(width * 0.5f, height * 1)});
        //中下
        pos2.add(new PointF[]{new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.5f, height * 0.75f), new PointF(width * 0.5f, height * 1), new PointF(width * 0.25f, height * 1)});
        //左下
        pos2.add(new PointF[]{new PointF(0, height * 0.75f), new PointF(width * 0.25f, height * 0.75f), new PointF(width * 0.25f, height * 1), new PointF(0, height * 1)});
        //左中下
        pos2.add(new PointF[]{new PointF(0, height * 0.5f), new PointF(width * 0.25f, height * 0.5f), new PointF(width * 0.25f, height * 0.75f), new PointF(0, height * 0.75f)});
        //左中上
        pos2.add(new PointF[]{new PointF(0, height * 0.25f), new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.25f, height * 0.5f), new PointF(0, height * 0.5f)});
        //中间
        pos2.add(new PointF[]{new PointF(width * 0.25f, height * 0.25f), new PointF(width * 0.75f, height * 0.25f), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.25f, height * 0.75f)});
        // Every corner here equals the corresponding corner in the first mask, point for point.
        // This mask differs only in the links entries and the enabled flag set next.
        ShapeMask mask2 = new ShapeMask(pos2);
        // Thirteen CellSetting entries follow. Their first arguments run 0 through 12, the same
        // range as the indices of the thirteen cells in pos2, and their second argument is always
        // 0.
        mask2.links.add(new CellSetting(0, 0));
        mask2.links.add(new CellSetting(1, 0));
        mask2.links.add(new CellSetting(2, 0));
        mask2.links.add(new CellSetting(3, 0));
        mask2.links.add(new CellSetting(4, 0));
        mask2.links.add(new CellSetting(5, 0));
        mask2.links.add(new CellSetting(6, 0));
        mask2.links.add(new CellSetting(7, 0));
        mask2.links.add(new CellSetting(8, 0));
        mask2.links.add(new CellSetting(9, 0));
        mask2.links.add(new CellSetting(10, 0));
        mask2.links.add(new CellSetting(11, 0));
        mask2.links.add(new CellSetting(12, 0));
        // Set only after the links list is filled. This mask and the seventh are the only two
        // given false here; the others keep whatever value ShapeMask starts with.
        mask2.enabled = false;
        // Stored at index 1 of layouts.
        layouts.add(mask2);

        //拼接
        List<PointF[]> pos3 = new ArrayList<>();
        //左上
        pos3.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.3125f, 0), new PointF(width * 0.3125f, height * 0.1875f), new PointF(0, height * 0.1875f)});
        //左中上
        pos3.add(new PointF[]{new PointF(width * 0.3125f, height * 0.1875f), new PointF(width * 0.3125f, height * 0.4375f), new PointF(0, height * 0.4375f), new PointF(0, height * 0.1875f)});
        //左中下
        pos3.add(new PointF[]{new PointF(width * 0.3125f, height * 0.4375f), new PointF(width * 0.3125f, height * 0.8125f), new PointF(0, height * 0.8125f), new PointF(0, height * 0.4375f)});
        //左下上
        pos3.add(new PointF[]{new PointF(0, height * 0.8125f), new PointF(width * 0.375f, height * 0.8125f), new PointF(width * 0.375f, height * 1), new PointF(0, height * 1)});
        //左下下
        pos3.add(new PointF[]{new PointF(width * 0.375f, height * 0.8125f), new PointF(width * 0.625f, height * 0.8125f), new PointF(width * 0.625f, height * 1), new PointF(width * 0.375f, height * 1)});
        //中上
        pos3.add(new PointF[]{new PointF(width * 0.3125f, 0), new PointF(width * 0.625f, 0), new PointF(width * 0.625f, height * 0.25f), new PointF(width * 0.3125f, height * 0.25f)});
        //中中上
        pos3.add(new PointF[]{new PointF(width * 0.3125f, height * 0.25f), new PointF(width * 0.625f, height * 0.25f), new PointF(width * 0.625f, height * 0.5f), new PointF(width * 0.3125f, height * 0.5f)});
        //中下右
        pos3.add(new PointF[]{new PointF(width * 0.625f, height * 0.5f), new PointF(width * 0.625f, height * 0.8125f), new PointF(width * 0.3125f, height * 0.8125f), new PointF(width * 0.3125f, height * 0.5f)});
        //右上
        pos3.add(new PointF[]{new PointF(width * 0.625f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.1875f), new PointF(width * 0.625f, height * 0.1875f)});
        //右中上右
        pos3.add(new PointF[]{new PointF(width * 0.625f, height * 0.1875f), new PointF(width * 0.8125f, height * 0.1875f), new PointF(width * 0.8125f, height * 0.625f), new PointF(width * 0.625f, height * 0.625f)});
        //右中上左
        pos3.add(new PointF[]{new PointF(width * 0.8125f, height * 0.1875f), new PointF(width * 1, height * 0.1875f), new PointF(width * 1, height * 0.625f), new PointF(width * 0.8125f, height * 0.625f)});
        //右中下
        pos3.add(new PointF[]{new PointF(width * 0.625f, height * 0.625f), new PointF(width * 1, height * 0.625f), new PointF(width * 1, height * 0.8125f), new PointF(width * 0.625f, height * 0.8125f)});
        //右下
        pos3.add(new PointF[]{new PointF(width * 1, height * 0.8125f), new PointF(width * 1, height * 1), new PointF(width * 0.625f, height * 1), new PointF(width * 0.625f, height * 0.8125f)});
        // The third mask is built on sixteenths: 0.3125 is 5/16, 0.1875 is 3/16, 0.4375 is 7/16,
        // 0.8125 is 13/16, 0.375 is 6/16 and 0.625 is 10/16. Above y = 13/16, the columns meet at
        // x = 5/16 and 10/16, while the bottom strip splits at 6/16 and 10/16 instead. The left
        // column's horizontal seams (3/16, 7/16) differ from the middle column's (4/16, 8/16), so
        // the rows are staggered.
        ShapeMask mask3 = new ShapeMask(pos3);

        // Stored at index 2 of layouts.
        layouts.add(mask3);

        // The fourth mask works in eighteenths: 0.22222222 is 4/18, 0.2777778 is 5/18, 0.44444445
        // is 8/18, 0.5555556 is 10/18, 0.6666667 is 12/18, 0.7222222 is 13/18, 0.7777778 is 14/18
        // and 0.8333333 is 15/18. Its cells split into a left half and a right half at x = 0.5,
        // and no cell crosses that line.
        List<PointF[]> pos4 = new ArrayList<>();
        //左上
        pos4.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.2777778f, 0), new PointF(width * 0.2777778f, height * 0.22222222f), new PointF(0, height * 0.22222222f)});
        //左中
        pos4.add(new PointF[]{new PointF(0, height * 0.22222222f), new PointF(width * 0.2777778f, height * 0.22222222f), new PointF(width * 0.2777778f, height * 0.44444445f), new PointF(0, height * 0.44444445f)});
        //中上
        pos4.add(new PointF[]{new PointF(width * 0.2777778f, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.44444445f), new PointF(width * 0.2777778f, height * 0.44444445f)});
        //右上
        pos4.add(new PointF[]{new PointF(width * 0.5f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.2777778f), new PointF(width * 0.5f, height * 0.2777778f)});
        //左下
        pos4.add(new PointF[]{new PointF(0, height * 0.44444445f), new PointF(width * 0.5f, height * 0.44444445f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(0, height * 0.6666667f)});
        //左底左
        pos4.add(new PointF[]{new PointF(0, height * 0.6666667f), new PointF(width * 0.2777778f, height * 0.6666667f), new PointF(width * 0.2777778f, height * 0.8333333f), new PointF(0, height * 0.8333333f)});
        //左底右
        pos4.add(new PointF[]{new PointF(width * 0.2777778f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.6666667f), new PointF(width * 0.5f, height * 0.8333333f), new PointF(width * 0.2777778f, height * 0.8333333f)});
        //左底底
        pos4.add(new PointF[]{new PointF(0, height * 0.8333333f), new PointF(width * 0.5f, height * 0.8333333f), new PointF(width * 0.5f, height * 1), new PointF(0, height * 1)});
        //右中左
        pos4.add(new PointF[]{new PointF(width * 0.5f, height * 0.2777778f), new PointF(width * 0.7222222f, height * 0.2777778f), new PointF(width * 0.7222222f, height * 0.5555556f), new PointF(width * 0.5f, height * 0.5555556f)});
        //右中右
        pos4.add(new PointF[]{new PointF(width * 0.7222222f, height * 0.2777778f), new PointF(width * 1, height * 0.2777778f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 0.7222222f, height * 0.5555556f)});
        //右下
        pos4.add(new PointF[]{new PointF(width * 0.5f, height * 0.5555556f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 1, height * 0.7777778f), new PointF(width * 0.5f, height * 0.7777778f)});
        //右底
        pos4.add(new PointF[]{new PointF(width * 0.5f, height * 0.7777778f), new PointF(width * 0.7222222f, height * 0.7777778f), new PointF(width * 0.7222222f, height * 1), new PointF(width * 0.5f, height * 1)});
        //右底右
        pos4.add(new PointF[]{new PointF(width * 0.7222222f, height * 0.7777778f), new PointF(width * 1, height * 0.7777778f), new PointF(width * 1, height * 1), new PointF(width * 0.7222222f, height * 1)});
        // With a 1800x1800 canvas, the wide top-right cell runs from (900,0) to (1800,500). The
        // cell directly below its right part runs from (1300,500) to (1800,1000).
        ShapeMask mask4 = new ShapeMask(pos4);

        // Stored at index 3 of layouts.
        layouts.add(mask4);

        // The fifth mask also uses eighteenths, adding 0.33333334 as 6/18. A top band 6/18 high is
        // split at x = 5/18, 9/18 and 14/18, and its third piece is cut again at height 4/18.
        // Below the band, seams at x = 8/18 and 12/18 separate a left block of three cells, a
        // middle column of two and a right column of three stacked cells.
        List<PointF[]> pos5 = new ArrayList<>();
        //左上
        pos5.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.2777778f, 0), new PointF(width * 0.2777778f, height * 0.33333334f), new PointF(0, height * 0.33333334f)});
        //中上
        pos5.add(new PointF[]{new PointF(width * 0.2777778f, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.33333334f), new PointF(width * 0.2777778f, height * 0.33333334f)});
        //右上
        pos5.add(new PointF[]{new PointF(width * 0.5f, 0), new PointF(width * 0.7777778f, 0), new PointF(width * 0.7777778f, height * 0.22222222f), new PointF(width * 0.5f, height * 0.22222222f)});
        //右中上
        pos5.add(new PointF[]{new PointF(width * 0.5f, height * 0.22222222f), new PointF(width * 0.7777778f, height * 0.22222222f), new PointF(width * 0.7777778f, height * 0.33333334f), new PointF(width * 0.5f, height * 0.33333334f)});
        //右上右
        pos5.add(new PointF[]{new PointF(width * 0.7777778f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.33333334f), new PointF(width * 0.7777778f, height * 0.33333334f)});
        //左中
        pos5.add(new PointF[]{new PointF(0, height * 0.33333334f), new PointF(width * 0.22222222f, height * 0.33333334f), new PointF(width * 0.22222222f, height * 0.6666667f), new PointF(0, height * 0.6666667f)});
        //中中
        pos5.add(new PointF[]{new PointF(width * 0.22222222f, height * 0.33333334f), new PointF(width * 0.44444445f, height * 0.33333334f), new PointF(width * 0.44444445f, height * 0.6666667f), new PointF(width * 0.22222222f, height * 0.6666667f)});
        //左下
        pos5.add(new PointF[]{new PointF(0, height * 0.6666667f), new PointF(width * 0.44444445f, height * 0.6666667f), new PointF(width * 0.44444445f, height * 1), new PointF(0, height * 1)});
        //右中
        pos5.add(new PointF[]{new PointF(width * 0.44444445f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 0.6666667f, height * 0.7222222f), new PointF(width * 0.44444445f, height * 0.7222222f)});
        //中下
        pos5.add(new PointF[]{new PointF(width * 0.44444445f, height * 0.7222222f), new PointF(width * 0.6666667f, height * 0.7222222f), new PointF(width * 0.6666667f, height * 1), new PointF(width * 0.44444445f, height * 1)});
        //右右中
        pos5.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.33333334f), new PointF(width * 1, height * 0.33333334f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 0.6666667f, height * 0.5555556f)});
        //右右下
        pos5.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.5555556f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 1, height * 0.7777778f), new PointF(width * 0.6666667f, height * 0.7777778f)});
        //右底
        pos5.add(new PointF[]{new PointF(width * 0.6666667f, height * 0.7777778f), new PointF(width * 1, height * 0.7777778f), new PointF(width * 1, height * 1), new PointF(width * 0.6666667f, height * 1)});
        // For a 1800x1800 canvas, the middle column splits at y = 1300 (0.7222222 times 1800),
        // while the right column splits at 1000 and 1400. The two columns therefore share no inner
        // horizontal seam.
        ShapeMask mask5 = new ShapeMask(pos5);

        // Stored at index 4 of layouts.
        layouts.add(mask5);

        //交叉
        List<PointF[]> pos6 = new ArrayList<>();
        //上
        pos6.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.2777778f, 0), new PointF(width * 0.2777778f, height * 0.2777778f), new PointF(0, height * 0.2777778f)});
        //上1
        pos6.add(new PointF[]{new PointF(width * 0.2777778f, 0), new PointF(width * 0.5555556f, 0), new PointF(width * 0.5555556f, height * 0.2777778f), new PointF(width * 0.2777778f, height * 0.2777778f)});
        //上2
        pos6.add(new PointF[]{new PointF(width * 0.5555556f, 0), new PointF(width * 0.8333333f, 0), new PointF(width * 0.8333333f, height * 0.2777778f), new PointF(width * 0.5555556f, height * 0.2777778f)});
        //上3
        pos6.add(new PointF[]{new PointF(width * 0.8333333f, 0), new PointF(width * 1, 0), new PointF(width * 1, height * 0.2777778f), new PointF(width * 0.8333333f, height * 0.2777778f)});
        //左
        pos6.add(new PointF[]{new PointF(0, height * 0.2777778f), new PointF(width * 0.33333334f, height * 0.2777778f), new PointF(width * 0.33333334f, height * 0.5f), new PointF(0, height * 0.5f)});
        //左1
        pos6.add(new PointF[]{new PointF(0, height * 0.5f), new PointF(width * 0.33333334f, height * 0.5f), new PointF(width * 0.33333334f, height * 0.7222222f), new PointF(0, height * 0.7222222f)});
        //左2
        pos6.add(new PointF[]{new PointF(0, height * 0.7222222f), new PointF(width * 0.16666667f, height * 0.7222222f), new PointF(width * 0.16666667f, height * 1), new PointF(0, height * 1)});
        //左3
        pos6.add(new PointF[]{new PointF(width * 0.16666667f, height * 0.7222222f), new PointF(width * 0.33333334f, height * 0.7222222f), new PointF(width * 0.33333334f, height * 1), new PointF(width * 0.16666667f, height * 1)});
        //中
        pos6.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.2777778f), new PointF(width * 0.7222222f, height * 0.2777778f), new PointF(width * 0.7222222f, height * 0.5555556f), new PointF(width * 0.33333334f, height * 0.5555556f)});
        //中下
        pos6.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.5555556f), new PointF(width * 0.7222222f, height * 0.5555556f), new PointF(width * 0.7222222f, height * 0.7777778f), new PointF(width * 0.33333334f, height * 0.7777778f)});
        //中底
        pos6.add(new PointF[]{new PointF(width * 0.33333334f, height * 0.7777778f), new PointF(width * 0.7222222f, height * 0.7777778f), new PointF(width * 0.7222222f, height * 1), new PointF(width * 0.33333334f, height * 1)});
        //右上
        pos6.add(new PointF[]{new PointF(width * 0.7222222f, height * 0.2777778f), new PointF(width * 1, height * 0.2777778f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 0.7222222f, height * 0.5555556f)});
        //右中
        pos6.add(new PointF[]{new PointF(width * 0.7222222f, height * 0.5555556f), new PointF(width * 1, height * 0.5555556f), new PointF(width * 1, height * 1), new PointF(width * 0.7222222f, height * 1)});
        // The sixth mask has a top row of four cells, 5/18 high, with seams at 5/18, 10/18 and
        // 15/18 of the width. Below it sit a left column 6/18 wide, a middle column from 6/18 to
        // 13/18 and a right column to the edge, each with its own split heights. The bottom of the
        // left column halves at 3/18 (0.16666667), and the last right cell spans from 10/18 to the
        // bottom edge.
        ShapeMask mask6 = new ShapeMask(pos6);

        // Stored at index 5 of layouts.
        layouts.add(mask6);

        //非对齐
        List<PointF[]> pos7 = new ArrayList<>();
        //左上
        pos7.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.3f, 0), new PointF(width * 0.4f, height * 0.25f), new PointF(0, height * 0.25f)});
        //上
        pos7.add(new PointF[]{new PointF(width * 0.3f, 0), new PointF(width * 0.65f, 0), new PointF(width * 0.75f, height * 0.2f), new PointF(width * 0.4f, height * 0.25f)});
        //右上
        pos7.add(new PointF[]{new PointF(width * 0.65f, 0), new PointF(width * 1f, 0), new PointF(width * 1f, height * 0.25f), new PointF(width * 0.75f, height * 0.2f)});
        //右
        pos7.add(new PointF[]{new PointF(width * 0.75f, height * 0.2f), new PointF(width, height * 0.25f), new PointF(width, height * 0.5f), new PointF(width * 0.7f, height * 0.45f)});
        //中
        pos7.add(new PointF[]{new PointF(width * 0.4f, height * 0.25f), new PointF(width * 0.75f, height * 0.2f), new PointF(width * 0.7f, height * 0.45f), new PointF(width * 0.35f, height * 0.55f)});
        //左
        pos7.add(new PointF[]{new PointF(0, 0.25f * height), new PointF(width * 0.4f, height * 0.25f), new PointF(width * 0.35f, height * 0.55f), new PointF(0, height * 0.5f)});
        //左下
        pos7.add(new PointF[]{new PointF(0, 0.5f * height), new PointF(width * 0.35f, height * 0.55f), new PointF(width * 0.4f, height * 0.75f), new PointF(0, height * 0.80f)});
        //下
        pos7.add(new PointF[]{new PointF(width * 0.35f, 0.55f * height), new PointF(width * 0.7f, height * 0.45f), new PointF(width * 0.7f, height * 0.75f), new PointF(width * 0.40f, height * 0.75f)});
        //右
        pos7.add(new PointF[]{new PointF(width * 0.7f, 0.45f * height), new PointF(width, height * 0.5f), new PointF(width, height * 0.6f), new PointF(width * 0.7f, height * 0.75f)});
        //下
        pos7.add(new PointF[]{new PointF(width * 0.7f, height * 0.75f), new PointF(width * 0.8f, height * 0.70f), new PointF(width * 0.90f, height), new PointF(width * 0.60f, height)});
        //底
        pos7.add(new PointF[]{new PointF(width * 0.8f, height * 0.7f), new PointF(width, height * 0.6f), new PointF(width, height), new PointF(width * 0.90f, height)});
        //左下
        pos7.add(new PointF[]{new PointF(0, height * 0.8f), new PointF(width * 0.4f, height * 0.75f), new PointF(width * 0.35f, height), new PointF(0, height)});
        //中下
        pos7.add(new PointF[]{new PointF(width * 0.4f, height * 0.75f), new PointF(width * 0.70f, height * 0.75f), new PointF(width * 0.60f, height), new PointF(width * 0.35f, height)});
        // The seventh mask uses slanted quadrilaterals instead of axis-aligned boxes. Neighbouring
        // cells reuse the same inner corner points, so their edges meet; for example, (0.4w,
        // 0.25h) is a corner of the first, second, fifth and sixth cells. The point (0.8w, 0.7h)
        // lies on the straight line from (w, 0.6h) to (0.7w, 0.75h), so the two cells under that
        // line together match the lower edge of the ninth cell.
        ShapeMask mask7 = new ShapeMask(pos7);
        // Given false like the second mask; its thirteen cells are still built and added to
        // layouts.
        mask7.enabled = false;
        // Stored at index 6 of layouts.
        layouts.add(mask7);

        //框
        List<PointF[]> pos8 = new ArrayList<>();
        //左上
        pos8.add(new PointF[]{new PointF(0, height * 0.3f), new PointF(0, height * 0.0f), new PointF(width * 0.25f, 0), new PointF(width * 0.25f, height * 0.3f)});
        //上
        pos8.add(new PointF[]{new PointF(width * 0.25f, 0), new PointF(width * 0.5f, 0), new PointF(width * 0.5f, height * 0.3f), new PointF(width * 0.25f, height * 0.3f)});
        //上
        pos8.add(new PointF[]{new PointF(width * 0.5f, 0), new PointF(width * 0.75f, 0), new PointF(width * 0.75f, height * 0.3f), new PointF(width * 0.5f, height * 0.3f)});
        //右上
        pos8.add(new PointF[]{new PointF(width * 0.75f, 0), new PointF(width * 1f, 0), new PointF(width * 1f, height * 0.25f), new PointF(width * 0.75f, height * 0.25f)});
        //右
        pos8.add(new PointF[]{new PointF(width, height * 0.25f), new PointF(width, height * 0.6f), new PointF(width * 0.75f, height * 0.6f), new PointF(0.75f * width, height * 0.25f)});
        //右中
        pos8.add(new PointF[]{new PointF(width, height * 0.6f), new PointF(width, height * 0.85f), new PointF(0.75f * width, height * 0.85f), new PointF(0.75f * width, height * 0.6f)});
        //右底
        pos8.add(new PointF[]{new PointF(0.75f * width, height * 0.85f), new PointF(width, height * 0.85f), new PointF(width, height), new PointF(0.75f * width, height)});
        //左上
        pos8.add(new PointF[]{new PointF(0, height * 0.30f), new PointF(0.4f * width, height * 0.3f), new PointF(0.4f * width, 0.55f * height), new PointF(0, height * 0.55f)});
        //左中
        pos8.add(new PointF[]{new PointF(0.4f * width, height * 0.55f), new PointF(0.4f * width, 0.8f * height), new PointF(0, height * 0.80f), new PointF(0, height * 0.55f)});
        //中上
        pos8.add(new PointF[]{new PointF(0.4f * width, height * 0.3f), new PointF(0.75f * width, height * 0.3f), new PointF(0.75f * width, height * 0.5f), new PointF(0.4f * width, 0.5f * height)});
        //中下
        pos8.add(new PointF[]{new PointF(0.4f * width, height * 0.5f), new PointF(0.75f * width, height * 0.5f), new PointF(0.75f * width, height * 0.8f), new PointF(0.4f * width, 0.8f * height)});
        //左下
        pos8.add(new PointF[]{new PointF(0.3f * width, height * 0.8f), new PointF(0.75f * width, height * 0.8f), new PointF(0.75f * width, height), new PointF(0.3f * width, height)});
        //底
        pos8.add(new PointF[]{new PointF(0, height * 0.8f), new PointF(0.3f * width, height * 0.8f), new PointF(0.3f * width, height), new PointF(0, height)});
        // The eighth mask is a frame of cells around two stacked middle cells spanning x 0.4 to
        // 0.75 and y 0.3 to 0.8. The top row is 0.3 high except the top-right cell, which stops at
        // 0.25 so the right column can start there. The bottom strip from 0.8 down splits at x =
        // 0.3 rather than at the left column's 0.4.
        ShapeMask mask8 = new ShapeMask(pos8);
        // Stored at index 7 of layouts.
        layouts.add(mask8);

        //蜂巢
        List<PointF[]> pos9 = new ArrayList<>();
        // The ninth mask works in thirteenths: 0.23076923 is 3/13, 0.30769232 is 4/13, 0.46153846
        // is 6/13, 0.53846157 is 7/13, 0.61538464 is 8/13, 0.6923077 is 9/13 and 0.7692308 is
        // 10/13. Blank lines group the rows as three, three, three, then four cells, for thirteen
        // in total. This first cell is the 3/13 by 3/13 top-left corner.
        pos9.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.23076923f, 0), new PointF(width * 0.23076923f, height * 0.23076923f), new PointF(0, height * 0.23076923f)});
        // Spans 3/13 to 8/13 across, so the top row's widths are 3, 5 and 5 thirteenths.
        pos9.add(new PointF[]{new PointF(width * 0.23076923f, 0), new PointF(width * 0.61538464f, 0), new PointF(width * 0.61538464f, height * 0.23076923f), new PointF(width * 0.23076923f, height * 0.23076923f)});
        pos9.add(new PointF[]{new PointF(width * 0.61538464f, 0), new PointF(width * 1f, 0), new PointF(width * 1f, height * 0.23076923f), new PointF(width * 0.61538464f, height * 0.23076923f)});

        // The second row runs from 3/13 to 6/13 of the height and moves the seams to 4/13 and
        // 9/13, giving widths of 4, 5 and 4 thirteenths. No vertical seam continues straight down
        // from the row above.
        pos9.add(new PointF[]{new PointF(0, height * 0.23076923f), new PointF(width * 0.30769232f, height * 0.23076923f), new PointF(width * 0.30769232f, height * 0.46153846f), new PointF(0, height * 0.46153846f)});
        pos9.add(new PointF[]{new PointF(width * 0.30769232f, height * 0.23076923f), new PointF(width * 0.6923077f, height * 0.23076923f), new PointF(width * 0.6923077f, height * 0.46153846f), new PointF(width * 0.30769232f, height * 0.46153846f)});
        pos9.add(new PointF[]{new PointF(width * 0.6923077f, height * 0.23076923f), new PointF(width * 1f, height * 0.23076923f), new PointF(width * 1f, height * 0.46153846f), new PointF(width * 0.6923077f, height * 0.46153846f)});

        // The third row is the tallest at 4/13 of the height, from 6/13 to 10/13, and reuses the
        // first row's seams at 3/13 and 8/13.
        pos9.add(new PointF[]{new PointF(0, height * 0.46153846f), new PointF(width * 0.23076923f, height * 0.46153846f), new PointF(width * 0.23076923f, height * 0.7692308f), new PointF(0, height * 0.7692308f)});
        pos9.add(new PointF[]{new PointF(width * 0.23076923f, height * 0.46153846f), new PointF(width * 0.61538464f, height * 0.46153846f), new PointF(width * 0.61538464f, height * 0.7692308f), new PointF(width * 0.23076923f, height * 0.7692308f)});
        pos9.add(new PointF[]{new PointF(width * 0.61538464f, height * 0.46153846f), new PointF(width * 1f, height * 0.46153846f), new PointF(width * 1f, height * 0.7692308f), new PointF(width * 0.61538464f, height * 0.7692308f)});

        // The last row is 3/13 high and has four cells, with seams at 4/13, 7/13 and 10/13 for
        // widths of 4, 3, 3 and 3 thirteenths.
        pos9.add(new PointF[]{new PointF(0, height * 0.7692308f), new PointF(width * 0.30769232f, height * 0.7692308f), new PointF(width * 0.30769232f, height * 1f), new PointF(0, height * 1f)});
        pos9.add(new PointF[]{new PointF(width * 0.30769232f, height * 0.7692308f), new PointF(width * 0.53846157f, height * 0.7692308f), new PointF(width * 0.53846157f, height * 1f), new PointF(width * 0.30769232f, height * 1f)});
        pos9.add(new PointF[]{new PointF(width * 0.53846157f, height * 0.7692308f), new PointF(width * 0.7692308f, height * 0.7692308f), new PointF(width * 0.7692308f, height * 1f), new PointF(width * 0.53846157f, height * 1f)});
        pos9.add(new PointF[]{new PointF(width * 0.7692308f, height * 0.7692308f), new PointF(width * 1f, height * 0.7692308f), new PointF(width * 1f, height * 1f), new PointF(width * 0.7692308f, height * 1f)});

        // For 1300x1300, the final cell runs from (1000,1000) to (1300,1300).
        ShapeMask mask9 = new ShapeMask(pos9);
        // Stored at index 8 of layouts.
        layouts.add(mask9);

        // The tenth mask works in fourteenths: 0.21428572 is 3/14, 0.2857143 is 4/14, 0.35714287
        // is 5/14, 0.5 is 7/14, 0.64285713 is 9/14, 0.71428573 is 10/14 and 0.78571427 is 11/14.
        List<PointF[]> pos10 = new ArrayList<>();
        // The top-left cell is 4/14 wide and 3/14 high. The next cell added lies below it rather
        // than beside it, so list indices here do not run left to right along rows.
        pos10.add(new PointF[]{new PointF(0, 0), new PointF(width * 0.2857143f, 0), new PointF(width * 0.2857143f, height * 0.21428572f), new PointF(0, height * 0.21428572f)});
        // Spans 5/14 across and 3/14 to 7/14 down, wider than the cell above it. The second row's
        // seams therefore sit at 5/14 and 10/14, while the top row's sit at 4/14 and 9/14.
        pos10.add(new PointF[]{new PointF(0, height * 0.21428572f), new PointF(width * 0.35714287f, height * 0.21428572f), new PointF(width * 0.35714287f, height * 0.5f), new PointF(0, height * 0.5f)});

        // Finishes the top row with cells from 4/14 to 9/14 and from 9/14 to the right edge.
        pos10.add(new PointF[]{new PointF(width * 0.2857143f, 0), new PointF(width * 0.64285713f, 0), new PointF(width * 0.64285713f, height * 0.21428572f), new PointF(width * 0.2857143f, height * 0.21428572f)});
        pos10.add(new PointF[]{new PointF(width * 0.64285713f, 0), new PointF(width * 1f, 0), new PointF(width * 1f, height * 0.21428572f), new PointF(width * 0.64285713f, height * 0.21428572f)});

        // Completes the second row, giving it widths of 5, 5 and 4 fourteenths.
        pos10.add(new PointF[]{new PointF(width * 0.35714287f, height * 0.21428572f), new PointF(width * 0.71428573f, height * 0.21428572f), new PointF(width * 0.71428573f, height * 0.5f), new PointF(width * 0.35714287f, height * 0.5f)});
        pos10.add(new PointF[]{new PointF(width * 0.71428573f, height * 0.21428572f), new PointF(width * 1f, height * 0.21428572f), new PointF(width * 1f, height * 0.5f), new PointF(width * 0.71428573f, height * 0.5f)});

        // The third row runs from 7/14 to 11/14 of the height and returns to the top row's seams
        // at 4/14 and 9/14.
        pos10.add(new PointF[]{new PointF(0, height * 0.5f), new PointF(width * 0.2857143f, height * 0.5f), new PointF(width * 0.2857143f, height * 0.78571427f), new PointF(0, height * 0.78571427f)});
        pos10.add(new PointF[]{new PointF(width * 0.2857143f, height * 0.5f), new PointF(width * 0.64285713f, height * 0.5f), new PointF(width * 0.64285713f, height * 0.78571427f), new PointF(width * 0.2857143f, height * 0.78571427f)});
        pos10.add(new PointF[]{new PointF(width * 0.64285713f, height * 0.5f), new PointF(width * 1f, height * 0.5f), new PointF(width * 1f, height * 0.78571427f), new PointF(width * 0.64285713f, height * 0.78571427f)});

        // The bottom row is 3/14 high and splits into four cells at 3/14, 7/14 and 11/14 across,
        // for widths of 3, 4, 4 and 3 fourteenths.
        pos10.add(new PointF[]{new PointF(0, height * 0.78571427f), new PointF(width * 0.21428572f, height * 0.78571427f), new PointF(width * 0.21428572f, height * 1f), new PointF(0, height * 1f)});
        pos10.add(new PointF[]{new PointF(width * 0.21428572f, height * 0.78571427f), new PointF(width * 0.5f, height * 0.78571427f), new PointF(width * 0.5f, height * 1f), new PointF(width * 0.21428572f, height * 1f)});
        pos10.add(new PointF[]{new PointF(width * 0.5f, height * 0.78571427f), new PointF(width * 0.78571427f, height * 0.78571427f), new PointF(width * 0.78571427f, height * 1f), new PointF(width * 0.5f, height * 1f)});
        // With 1400x1400, this last cell spans (1100,1100) to (1400,1400), a 300-pixel square.
        pos10.add(new PointF[]{new PointF(width * 0.78571427f, height * 0.78571427f), new PointF(width * 1f, height * 0.78571427f), new PointF(width * 1f, height * 1f), new PointF(width * 0.78571427f, height * 1f)});

        // Like the other nine masks, this one receives exactly thirteen cells, matching
        // defaultCount.
        ShapeMask mask10 = new ShapeMask(pos10);
        // Stored at index 9. Once the constructor returns, layouts holds these ten masks in the
        // order added.
        layouts.add(mask10);
    }
}
