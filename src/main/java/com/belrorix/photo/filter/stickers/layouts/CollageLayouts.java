/*
 * Builds, for a given pixel width and height, a fixed list of 71 shape masks and stores it in the
 * masks field inherited from LayoutBase. Every mask has a single outline: the four corners of the
 * whole width-by-height frame. Every mask is switched off by setting enabled to false. The first
 * mask has no links. Each of the other 70 gets exactly one CellSetting whose first argument is 0
 * and whose second argument covers 0 to 69 with no value repeated, so each value picks out exactly
 * one mask. All the work happens in one pass of the constructor, and the order of the add calls
 * fixes each mask's position in the list.
 */
package com.belrorix.photo.filter.stickers.layouts;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no methods of its own. Its whole effect is the contents of the inherited masks field,
 * which the constructor replaces and fills.
 */
public class CollageLayouts extends LayoutBase {

    /**
     * Public, static and not final, so there is one value shared by every instance, and any code
     * may reassign it at any time without creating an instance.
     */
    public static int defaultIndex = 1;
    /**
     * width and height are ints multiplied by float factors, so every coordinate comes out as a
     * float. For 1080 by 1920, each outline is (0,0), (0,1920), (1080,1920), (1080,0). No range
     * check is made: a width or height of 0 collapses the outline to a line or a point, and
     * negative sizes give negative coordinates. The implicit super() call runs before this body,
     * so the masks assignment here replaces whatever LayoutBase stored.
     */
    public CollageLayouts(int width, int height) {
        // Full-frame masks, all disabled; every mask after the first carries one cell setting.
        masks = new ArrayList<>();

        // Position 0 is the only mask whose links list stays empty, since no CellSetting is added
        // before it joins masks. Taking y as growing downward, its four points run top-left,
        // bottom-left, bottom-right, top-right: down the left edge, across the bottom, then up the
        // right edge.
        List<PointF[]> temp17 = new ArrayList<>();
        // Each block creates its own list and its own PointF objects, so no two masks are handed
        // the same list or point instance.
        temp17.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask17 = new ShapeMask(temp17);
        // enabled is set after construction, so it overrides whatever default the ShapeMask
        // constructor gives. Every one of the 71 masks is set to false the same way.
        shapeMask17.enabled = false;
        // masks.add appends, so the order of these calls sets each mask's index. Inserting,
        // removing or moving a block shifts every mask after it by one position.
        masks.add(shapeMask17);

        // Position 1, value 3. Positions 1 to 11 hold values 0 to 10 in a scrambled order (3, 7,
        // 2, 4, 6, 10, 9, 0, 8, 1, 5), so for these masks the value cannot be worked out from the
        // position.
        List<PointF[]> temp18 = new ArrayList<>();
        temp18.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask18 = new ShapeMask(temp18);
        shapeMask18.enabled = false;
        // links.add relies on the ShapeMask constructor leaving links as a list that can be
        // appended to. Each mask after the first gets exactly one entry here, and its first
        // argument is always 0.
        shapeMask18.links.add(new CellSetting(0, 3));
        masks.add(shapeMask18);


        // Position 2, value 7. The number in a variable name matches neither the position nor the
        // value: shapeMask19 sits at position 2 and carries value 7. Go by the order of the add
        // calls, not by the names.
        List<PointF[]> temp19 = new ArrayList<>();
        temp19.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask19 = new ShapeMask(temp19);
        shapeMask19.enabled = false;
        shapeMask19.links.add(new CellSetting(0, 7));
        masks.add(shapeMask19);


        // Position 3, value 2.
        List<PointF[]> temp20 = new ArrayList<>();
        temp20.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask20 = new ShapeMask(temp20);
        shapeMask20.enabled = false;
        shapeMask20.links.add(new CellSetting(0, 2));
        masks.add(shapeMask20);

        // Position 4, value 4. This is the only mask among positions 1 to 11 whose position and
        // value are equal.
        List<PointF[]> temp21 = new ArrayList<>();
        temp21.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask21 = new ShapeMask(temp21);
        shapeMask21.enabled = false;
        shapeMask21.links.add(new CellSetting(0, 4));
        masks.add(shapeMask21);

        // Position 5, value 6.
        List<PointF[]> temp22 = new ArrayList<>();
        temp22.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask22 = new ShapeMask(temp22);
        shapeMask22.enabled = false;
        shapeMask22.links.add(new CellSetting(0, 6));
        masks.add(shapeMask22);


        // Position 6, value 10, the largest value in the scrambled run at positions 1 to 11.
        List<PointF[]> temp23 = new ArrayList<>();
        temp23.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask23 = new ShapeMask(temp23);
        shapeMask23.enabled = false;
        shapeMask23.links.add(new CellSetting(0, 10));
        masks.add(shapeMask23);

        // Position 7, value 9.
        List<PointF[]> temp24 = new ArrayList<>();
        temp24.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask24 = new ShapeMask(temp24);
        shapeMask24.enabled = false;
        shapeMask24.links.add(new CellSetting(0, 9));
        masks.add(shapeMask24);

        // Position 8, value 0. The lowest value of all sits here, not at position 1.
        List<PointF[]> temp25 = new ArrayList<>();
        temp25.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask25 = new ShapeMask(temp25);
        shapeMask25.enabled = false;
        shapeMask25.links.add(new CellSetting(0, 0));
        masks.add(shapeMask25);


        // Position 9, value 8.
        List<PointF[]> temp26 = new ArrayList<>();
        temp26.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask26 = new ShapeMask(temp26);
        shapeMask26.enabled = false;
        shapeMask26.links.add(new CellSetting(0, 8));
        masks.add(shapeMask26);

        // Position 10, value 1.
        List<PointF[]> temp27 = new ArrayList<>();
        temp27.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask27 = new ShapeMask(temp27);
        shapeMask27.enabled = false;
        shapeMask27.links.add(new CellSetting(0, 1));
        masks.add(shapeMask27);

        // Position 11, value 5, the last of the scrambled run. From the next block on, the values
        // rise by one per block.
        List<PointF[]> temp28 = new ArrayList<>();
        temp28.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask28 = new ShapeMask(temp28);
        shapeMask28.enabled = false;
        shapeMask28.links.add(new CellSetting(0, 5));
        masks.add(shapeMask28);


        // Position 12, value 11. From here to the end, each mask at position p carries value p -
        // 1; for example, position 40 carries 39. Together with the scrambled run above, this
        // makes each value from 0 to 69 appear exactly once.
        List<PointF[]> temp = new ArrayList<>();
        // Multiplying by 1.0F keeps width exactly only while the int converts to float without
        // rounding, which holds for sizes up to 16,777,216.
        temp.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask = new ShapeMask(temp);
        shapeMask.enabled = false;
        shapeMask.links.add(new CellSetting(0, 11));
        masks.add(shapeMask);

        // Position 13, value 12. The suffix 2 in shapeMask2 is neither its position nor its value.
        List<PointF[]> temp2 = new ArrayList<>();
        temp2.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask2 = new ShapeMask(temp2);
        shapeMask2.enabled = false;
        shapeMask2.links.add(new CellSetting(0, 12));
        masks.add(shapeMask2);

        // Position 14, value 13.
        List<PointF[]> temp3 = new ArrayList<>();
        temp3.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask3 = new ShapeMask(temp3);
        shapeMask3.enabled = false;
        shapeMask3.links.add(new CellSetting(0, 13));
        masks.add(shapeMask3);

        // Position 15, value 14.
        List<PointF[]> temp4 = new ArrayList<>();
        temp4.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask4 = new ShapeMask(temp4);
        shapeMask4.enabled = false;
        shapeMask4.links.add(new CellSetting(0, 14));
        masks.add(shapeMask4);

        // Position 16, value 15.
        List<PointF[]> temp5 = new ArrayList<>();
        temp5.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask5 = new ShapeMask(temp5);
        shapeMask5.enabled = false;
        shapeMask5.links.add(new CellSetting(0, 15));
        masks.add(shapeMask5);

        // Position 17, value 16. The variable suffixes jump to 42 here, while the values keep
        // counting up by one.
        List<PointF[]> temp42 = new ArrayList<>();
        temp42.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask42 = new ShapeMask(temp42);
        shapeMask42.enabled = false;
        shapeMask42.links.add(new CellSetting(0, 16));
        masks.add(shapeMask42);

        // Position 18, value 17.
        List<PointF[]> temp43 = new ArrayList<>();
        temp43.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask43 = new ShapeMask(temp43);
        shapeMask43.enabled = false;
        shapeMask43.links.add(new CellSetting(0, 17));
        masks.add(shapeMask43);

        List<PointF[]> temp44 = new ArrayList<>();
        temp44.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask44 = new ShapeMask(temp44);
        shapeMask44.enabled = false;
        shapeMask44.links.add(new CellSetting(0, 18));
        masks.add(shapeMask44);

        // Position 20, value 19.
        List<PointF[]> temp45 = new ArrayList<>();
        temp45.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask45 = new ShapeMask(temp45);
        shapeMask45.enabled = false;
        shapeMask45.links.add(new CellSetting(0, 19));
        masks.add(shapeMask45);

        List<PointF[]> temp46 = new ArrayList<>();
        temp46.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask46 = new ShapeMask(temp46);
        shapeMask46.enabled = false;
        shapeMask46.links.add(new CellSetting(0, 20));
        masks.add(shapeMask46);

        // Position 22, value 21.
        List<PointF[]> temp47 = new ArrayList<>();
        temp47.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask47 = new ShapeMask(temp47);
        shapeMask47.enabled = false;
        shapeMask47.links.add(new CellSetting(0, 21));
        masks.add(shapeMask47);

        List<PointF[]> temp48 = new ArrayList<>();
        temp48.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask48 = new ShapeMask(temp48);
        shapeMask48.enabled = false;
        shapeMask48.links.add(new CellSetting(0, 22));
        masks.add(shapeMask48);

        // Position 24, value 23.
        List<PointF[]> temp49 = new ArrayList<>();
        temp49.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask49 = new ShapeMask(temp49);
        shapeMask49.enabled = false;
        shapeMask49.links.add(new CellSetting(0, 23));
        masks.add(shapeMask49);

        List<PointF[]> temp50 = new ArrayList<>();
        temp50.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask50 = new ShapeMask(temp50);
        shapeMask50.enabled = false;
        shapeMask50.links.add(new CellSetting(0, 24));
        masks.add(shapeMask50);

        // Position 26, value 25.
        List<PointF[]> temp51 = new ArrayList<>();
        temp51.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask51 = new ShapeMask(temp51);
        shapeMask51.enabled = false;
        shapeMask51.links.add(new CellSetting(0, 25));
        masks.add(shapeMask51);

        List<PointF[]> temp52 = new ArrayList<>();
        temp52.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask52 = new ShapeMask(temp52);
        shapeMask52.enabled = false;
        shapeMask52.links.add(new CellSetting(0, 26));
        masks.add(shapeMask52);

        // Position 28, value 27.
        List<PointF[]> temp53 = new ArrayList<>();
        temp53.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask53 = new ShapeMask(temp53);
        shapeMask53.enabled = false;
        shapeMask53.links.add(new CellSetting(0, 27));
        masks.add(shapeMask53);

        List<PointF[]> temp54 = new ArrayList<>();
        temp54.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask54 = new ShapeMask(temp54);
        shapeMask54.enabled = false;
        shapeMask54.links.add(new CellSetting(0, 28));
        masks.add(shapeMask54);

        // Position 30, value 29.
        List<PointF[]> temp55 = new ArrayList<>();
        temp55.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask55 = new ShapeMask(temp55);
        shapeMask55.enabled = false;
        shapeMask55.links.add(new CellSetting(0, 29));
        masks.add(shapeMask55);

        List<PointF[]> temp56 = new ArrayList<>();
        temp56.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask56 = new ShapeMask(temp56);
        shapeMask56.enabled = false;
        shapeMask56.links.add(new CellSetting(0, 30));
        masks.add(shapeMask56);

        // Position 32, value 31.
        List<PointF[]> temp57 = new ArrayList<>();
        temp57.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask57 = new ShapeMask(temp57);
        shapeMask57.enabled = false;
        shapeMask57.links.add(new CellSetting(0, 31));
        masks.add(shapeMask57);

        List<PointF[]> temp58 = new ArrayList<>();
        temp58.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask58 = new ShapeMask(temp58);
        shapeMask58.enabled = false;
        shapeMask58.links.add(new CellSetting(0, 32));
        masks.add(shapeMask58);

        // Position 34, value 33.
        List<PointF[]> temp59 = new ArrayList<>();
        temp59.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask59 = new ShapeMask(temp59);
        shapeMask59.enabled = false;
        shapeMask59.links.add(new CellSetting(0, 33));
        masks.add(shapeMask59);

        List<PointF[]> temp60 = new ArrayList<>();
        temp60.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask60 = new ShapeMask(temp60);
        shapeMask60.enabled = false;
        shapeMask60.links.add(new CellSetting(0, 34));
        masks.add(shapeMask60);

        // Position 36, value 35.
        List<PointF[]> temp61 = new ArrayList<>();
        temp61.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask61 = new ShapeMask(temp61);
        shapeMask61.enabled = false;
        shapeMask61.links.add(new CellSetting(0, 35));
        masks.add(shapeMask61);

        List<PointF[]> temp62 = new ArrayList<>();
        temp62.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask62 = new ShapeMask(temp62);
        shapeMask62.enabled = false;
        shapeMask62.links.add(new CellSetting(0, 36));
        masks.add(shapeMask62);

        // Position 38, value 37.
        List<PointF[]> temp63 = new ArrayList<>();
        temp63.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask63 = new ShapeMask(temp63);
        shapeMask63.enabled = false;
        shapeMask63.links.add(new CellSetting(0, 37));
        masks.add(shapeMask63);

        List<PointF[]> temp64 = new ArrayList<>();
        temp64.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask64 = new ShapeMask(temp64);
        shapeMask64.enabled = false;
        shapeMask64.links.add(new CellSetting(0, 38));
        masks.add(shapeMask64);

        // Position 40, value 39, the example used for the p - 1 rule above.
        List<PointF[]> temp65 = new ArrayList<>();
        temp65.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask65 = new ShapeMask(temp65);
        shapeMask65.enabled = false;
        shapeMask65.links.add(new CellSetting(0, 39));
        masks.add(shapeMask65);

        List<PointF[]> temp66 = new ArrayList<>();
        temp66.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask66 = new ShapeMask(temp66);
        shapeMask66.enabled = false;
        shapeMask66.links.add(new CellSetting(0, 40));
        masks.add(shapeMask66);

        // Position 42, value 41, the last of the blocks whose names run from 42 to 67.
        List<PointF[]> temp67 = new ArrayList<>();
        temp67.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask67 = new ShapeMask(temp67);
        shapeMask67.enabled = false;
        shapeMask67.links.add(new CellSetting(0, 41));
        masks.add(shapeMask67);

        // Position 43, value 42. The names drop back to 6 here, but the values carry on from 41
        // without a gap.
        List<PointF[]> temp6 = new ArrayList<>();
        temp6.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask6 = new ShapeMask(temp6);
        shapeMask6.enabled = false;
        shapeMask6.links.add(new CellSetting(0, 42));
        masks.add(shapeMask6);

        List<PointF[]> temp7 = new ArrayList<>();
        temp7.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask7 = new ShapeMask(temp7);
        shapeMask7.enabled = false;
        shapeMask7.links.add(new CellSetting(0, 43));
        masks.add(shapeMask7);

        // Position 45, value 44.
        List<PointF[]> temp8 = new ArrayList<>();
        temp8.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask8 = new ShapeMask(temp8);
        shapeMask8.enabled = false;
        shapeMask8.links.add(new CellSetting(0, 44));
        masks.add(shapeMask8);

        List<PointF[]> temp9 = new ArrayList<>();
        temp9.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask9 = new ShapeMask(temp9);
        shapeMask9.enabled = false;
        shapeMask9.links.add(new CellSetting(0, 45));
        masks.add(shapeMask9);

        // Position 47, value 46.
        List<PointF[]> temp10 = new ArrayList<>();
        temp10.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask10 = new ShapeMask(temp10);
        shapeMask10.enabled = false;
        shapeMask10.links.add(new CellSetting(0, 46));
        masks.add(shapeMask10);

        List<PointF[]> temp11 = new ArrayList<>();
        temp11.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask11 = new ShapeMask(temp11);
        shapeMask11.enabled = false;
        shapeMask11.links.add(new CellSetting(0, 47));
        masks.add(shapeMask11);

        // Position 49, value 48.
        List<PointF[]> temp12 = new ArrayList<>();
        temp12.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask12 = new ShapeMask(temp12);
        shapeMask12.enabled = false;
        shapeMask12.links.add(new CellSetting(0, 48));
        masks.add(shapeMask12);

        List<PointF[]> temp13 = new ArrayList<>();
        temp13.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask13 = new ShapeMask(temp13);
        shapeMask13.enabled = false;
        shapeMask13.links.add(new CellSetting(0, 49));
        masks.add(shapeMask13);

        // Position 51, value 50.
        List<PointF[]> temp14 = new ArrayList<>();
        temp14.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask14 = new ShapeMask(temp14);
        shapeMask14.enabled = false;
        shapeMask14.links.add(new CellSetting(0, 50));
        masks.add(shapeMask14);

        List<PointF[]> temp15 = new ArrayList<>();
        temp15.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask15 = new ShapeMask(temp15);
        shapeMask15.enabled = false;
        shapeMask15.links.add(new CellSetting(0, 51));
        masks.add(shapeMask15);

        // Position 53, value 52, the last of the blocks named 6 to 16.
        List<PointF[]> temp16 = new ArrayList<>();
        temp16.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask16 = new ShapeMask(temp16);
        shapeMask16.enabled = false;
        shapeMask16.links.add(new CellSetting(0, 52));
        masks.add(shapeMask16);

        // Position 54, value 53. The names move on to 30 here, while the values still rise by one.
        List<PointF[]> temp30 = new ArrayList<>();
        temp30.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask30 = new ShapeMask(temp30);
        shapeMask30.enabled = false;
        shapeMask30.links.add(new CellSetting(0, 53));
        masks.add(shapeMask30);

        List<PointF[]> temp31 = new ArrayList<>();
        temp31.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask31 = new ShapeMask(temp31);
        shapeMask31.enabled = false;
        shapeMask31.links.add(new CellSetting(0, 54));
        masks.add(shapeMask31);

        // Position 56, value 55.
        List<PointF[]> temp32 = new ArrayList<>();
        temp32.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask32 = new ShapeMask(temp32);
        shapeMask32.enabled = false;
        shapeMask32.links.add(new CellSetting(0, 55));
        masks.add(shapeMask32);

        List<PointF[]> temp33 = new ArrayList<>();
        temp33.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask33 = new ShapeMask(temp33);
        shapeMask33.enabled = false;
        shapeMask33.links.add(new CellSetting(0, 56));
        masks.add(shapeMask33);

        // Position 58, value 57.
        List<PointF[]> temp34 = new ArrayList<>();
        temp34.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask34 = new ShapeMask(temp34);
        shapeMask34.enabled = false;
        shapeMask34.links.add(new CellSetting(0, 57));
        masks.add(shapeMask34);

        List<PointF[]> temp35 = new ArrayList<>();
        temp35.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask35 = new ShapeMask(temp35);
        shapeMask35.enabled = false;
        shapeMask35.links.add(new CellSetting(0, 58));
        masks.add(shapeMask35);

        // Position 60, value 59.
        List<PointF[]> temp36 = new ArrayList<>();
        temp36.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask36 = new ShapeMask(temp36);
        shapeMask36.enabled = false;
        shapeMask36.links.add(new CellSetting(0, 59));
        masks.add(shapeMask36);

        List<PointF[]> temp37 = new ArrayList<>();
        temp37.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask37 = new ShapeMask(temp37);
        shapeMask37.enabled = false;
        shapeMask37.links.add(new CellSetting(0, 60));
        masks.add(shapeMask37);

        // Position 62, value 61.
        List<PointF[]> temp38 = new ArrayList<>();
        temp38.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask38 = new ShapeMask(temp38);
        shapeMask38.enabled = false;
        shapeMask38.links.add(new CellSetting(0, 61));
        masks.add(shapeMask38);

        List<PointF[]> temp39 = new ArrayList<>();
        temp39.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask39 = new ShapeMask(temp39);
        shapeMask39.enabled = false;
        shapeMask39.links.add(new CellSetting(0, 62));
        masks.add(shapeMask39);

        // Position 64, value 63.
        List<PointF[]> temp40 = new ArrayList<>();
        temp40.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask40 = new ShapeMask(temp40);
        shapeMask40.enabled = false;
        shapeMask40.links.add(new CellSetting(0, 63));
        masks.add(shapeMask40);

        // Position 65, value 64.
        List<PointF[]> temp41 = new ArrayList<>();
        temp41.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask41 = new ShapeMask(temp41);
        shapeMask41.enabled = false;
        shapeMask41.links.add(new CellSetting(0, 64));
        masks.add(shapeMask41);

        // Position 66, value 65. Despite its name, shapeMask0 sits near the end of the list, not
        // at its start.
        List<PointF[]> temp0 = new ArrayList<>();
        temp0.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask0 = new ShapeMask(temp0);
        shapeMask0.enabled = false;
        shapeMask0.links.add(new CellSetting(0, 65));
        masks.add(shapeMask0);

        // Position 67, value 66. shapeMask1 likewise sits far from position 1.
        List<PointF[]> temp1 = new ArrayList<>();
        temp1.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask1 = new ShapeMask(temp1);
        shapeMask1.enabled = false;
        shapeMask1.links.add(new CellSetting(0, 66));
        masks.add(shapeMask1);

        // Position 68, value 67. From here the names 68 to 70 run one above their values.
        List<PointF[]> temp68 = new ArrayList<>();
        temp68.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask68 = new ShapeMask(temp68);
        shapeMask68.enabled = false;
        shapeMask68.links.add(new CellSetting(0, 67));
        masks.add(shapeMask68);

        // Position 69, value 68.
        List<PointF[]> temp69 = new ArrayList<>();
        temp69.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask69 = new ShapeMask(temp69);
        shapeMask69.enabled = false;
        shapeMask69.links.add(new CellSetting(0, 68));
        masks.add(shapeMask69);

        // Position 70, value 69. This is the last mask, so masks ends with 71 entries at positions
        // 0 to 70, and 69 is the highest value used.
        List<PointF[]> temp70 = new ArrayList<>();
        temp70.add(new PointF[] { new PointF(width * 0.0F, height * 0.0F), new PointF(width * 0.0F, height * 1.0F), new PointF(width * 1.0F, height * 1.0F), new PointF(width * 1.0F, height * 0.0F) });
        ShapeMask shapeMask70 = new ShapeMask(temp70);
        shapeMask70.enabled = false;
        shapeMask70.links.add(new CellSetting(0, 69));
        // A block appended here would land at position 71; it keeps the p - 1 pattern only if its
        // value is 70.
        masks.add(shapeMask70);

    }
}
